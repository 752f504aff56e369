/*
 * Holds helpers for an AMap map and keeps no state. Two readers load the files style.data and
 * style_extra.data from the app's assets as byte arrays, and addCustomMap hands both to the map as
 * a custom style. ptInPolygon tests whether a coordinate lies inside a polygon by counting edge
 * crossings.
 */
package com.sydedex.yananwgh.utils

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import java.io.IOException
import java.io.InputStream

class MapUtils {
    //添加自定义地图样式
    fun addCustomMap(context: Context, aMap: AMap) {
        // Both asset reads happen here; a read that fails yields null, which is passed to the
        // options as is.
        val customMapStyleOptions = CustomMapStyleOptions()
            .setEnable(true)
            .setStyleData(getAssetsStyle(context))
            .setStyleExtraData(getAssetsStyleExtra(context))
        aMap.setCustomMapStyle(customMapStyleOptions)
    }


    /**
     * 把style内容读取为byte数组。
     *
     * @param context 用于读取assets的context
     * @return 返回的结果，作为CustomMapStyleOptions的样式数据来使用
     */
    fun getAssetsStyle(context: Context): ByteArray? {
        // Stays null if opening or reading fails, so the caller gets null instead of an exception.
        var bytes: ByteArray? = null
        var `is`: InputStream? = null
        try {
            val res: Resources = context.getResources()
            val assetManager: AssetManager = res.getAssets()
            `is` = assetManager.open("style.data")
            // The buffer is sized from available() and filled by a single read whose returned
            // count is not used.
            bytes = ByteArray(`is`.available())
            `is`.read(bytes)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Close errors are only logged, so the bytes already read are still returned.
            try {
                `is`?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return bytes
    }

    /**
     * 把style_extra内容读取为byte数组。
     *
     * @param context 用于读取assets的context
     * @return 返回的结果，作为CustomMapStyleOptions的样式扩展数据来使用
     */
    fun getAssetsStyleExtra(context: Context): ByteArray? {
        var bytes: ByteArray? = null
        var `is`: InputStream? = null
        try {
            val res: Resources = context.getResources()
            val assetManager: AssetManager = res.getAssets()
            // Same steps as getAssetsStyle, reading style_extra.data instead.
            `is` = assetManager.open("style_extra.data")
            bytes = ByteArray(`is`.available())
            `is`.read(bytes)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                `is`?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return bytes
    }

    /**
     * 这个方法用来判断指定坐标点是否落入多边形边界内。
     *
     * @param point 要判断的坐标点
     * @param APoints 多边形的顶点
     * @return 点在多边形内返回true
     */
    fun ptInPolygon(point: LatLng, APoints: ArrayList<LatLng>): Boolean {
        // Treats longitude as the horizontal coordinate and counts edges crossed by a ray from the
        // point toward greater latitude; an empty list skips the loop and returns false.
        var intersectCount = 0
        for (j in APoints.indices) {
            val p1 = APoints[j]
            // The modulo pairs the last vertex with the first to close the polygon.
            val p2 = APoints[(j + 1) % APoints.size]
            // Skips edges of constant longitude, which would divide by zero below, and edges whose
            // longitude span excludes the point; the half-open range counts a shared vertex for
            // only one edge.
            if (p1.longitude == p2.longitude || point.longitude < Math.min(
                    p1.longitude,
                    p2.longitude
                )
                || point.longitude >= Math.max(
                    p1.longitude,
                    p2.longitude
                )
            ) {
                continue
            }
            // Interpolates the edge's latitude at the point's longitude; for p1 LatLng(0,0), p2
            // LatLng(10,10) and point longitude 4, x = 0 + 4*10/10 = 4.
            val x: Double =
                p1.latitude + (point.longitude - p1.longitude) * (p2.latitude - p1.latitude) / (p2.longitude - p1.longitude)
            // Only crossings on the greater-latitude side count; an odd total means inside, e.g. a
            // point in a square's center crosses only its upper edge, giving 1 and true.
            if (x > point.latitude) {
                intersectCount++
            }
        }
        return intersectCount % 2 == 1
    }
}
