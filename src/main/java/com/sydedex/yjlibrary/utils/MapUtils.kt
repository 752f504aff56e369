/*
 * Applies a custom map style read from two asset files, and tests by ray casting whether a
 * coordinate lies inside a polygon. addCustomMap reads both assets and hands the bytes to the map.
 * Either loader returns null if its asset cannot be opened, so the style data passed on may be
 * null. The class holds no state.
 */
package com.sydedex.yjlibrary.utils

import android.content.Context

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng

import java.io.IOException
import java.io.InputStream
import java.util.ArrayList

class MapUtils {

    /**
     * 自定义地图样式
     *
     */
    fun addCustomMap(context: Context, aMap: AMap) {
        val mapStyleOptions = CustomMapStyleOptions()
        mapStyleOptions.isEnable = true
        mapStyleOptions.styleData = getAssetsStyle(context)
        mapStyleOptions.styleExtraData = getAssetsStyleExtra(context)
        aMap.setCustomMapStyle(mapStyleOptions)
    }

    /**
     * 从asset中读取地图样式文件
     */
    fun getAssetsStyle(context: Context): ByteArray? {
        // Stays null when opening the asset throws, and the caller then receives that null.
        var buffer: ByteArray? = null
        var `is`: InputStream? = null
        try {
            `is` = context.resources.assets.open("style.data")
            val lenght = `is`!!.available()
            buffer = ByteArray(lenght)
            `is`.read(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                // The safe call is needed because is is still null when open failed.
                `is`?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return buffer
    }

    /**
     * 从asset中读取地图样式扩展文件
     */
    fun getAssetsStyleExtra(context: Context): ByteArray? {
        var buffer: ByteArray? = null
        var `is`: InputStream? = null
        try {
            // Same steps as getAssetsStyle, reading the extra style asset.
            `is` = context.resources.assets.open("style_extra.data")
            val lenght = `is`!!.available()
            buffer = ByteArray(lenght)
            `is`.read(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                `is`?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return buffer
    }

    //判断点是否在多边形内（射线法）
    /**
     * @param point 检测点
     * @param APoints 多边形的顶点
     * @return 点在多边形内返回true,否则返回false
     */
     fun ptInPolygon(point: LatLng, APoints: ArrayList<LatLng> /*顶点数组*/): Boolean {
        // With no vertices the loop does not run and the result is false.
        val N = APoints.size
        var intersectCount = 0//交点个数
        for (i in 0 until N) {
            val p1 = APoints[i]
            // The modulo wraps the last vertex back to the first, so an unclosed vertex list still
            // forms a closed ring.
            val p2 = APoints[(i + 1) % APoints.size]
            //平行于纬线方向的射线与竖直边不计交点
            if (p1.longitude == p2.longitude) {
                // These edges run parallel to the ray, and skipping them also avoids division by
                // zero below.
                continue
            }
            //交点不在边的经度范围内
            if (point.longitude < Math.min(p1.longitude, p2.longitude) || point.longitude >= Math.max(p1.longitude, p2.longitude)) {
                continue
            }
            //求交点纬度
            val latInters = (point.longitude - p1.longitude) * (p2.latitude - p1.latitude) / (p2.longitude - p1.longitude) + p1.latitude
            // Only crossings north of the point count, so the ray points toward increasing
            // latitude.
            if (latInters > point.latitude) {
                ++intersectCount
            }
        }

        // For the square lat/lon 0..10 and the point (5, 5), only the top edge crosses, at
        // latitude 10, giving a count of 1, so the point is inside.
        return if (intersectCount % 2 == 1) {//奇数在多边形内
            true
        } else { //偶数在多边形外
            false
        }
    }
}
