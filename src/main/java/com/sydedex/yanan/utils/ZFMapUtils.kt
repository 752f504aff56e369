/*
 * Applies a custom AMap style built from two asset files: addCustomMap reads style.data and
 * style_extra.data into byte arrays and hands both to CustomMapStyleOptions before setting it on
 * the map. The two readers are identical apart from the asset name and return null when opening
 * the asset fails.
 */
package com.sydedex.yanan.utils

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CustomMapStyleOptions
import java.io.IOException
import java.io.InputStream

//地图工具类
class ZFMapUtils {
    //加载自定义地图
    fun addCustomMap(context: Context, aMap: AMap) {
        val mapStyleOptions = CustomMapStyleOptions()
        mapStyleOptions.setEnable(true)
        mapStyleOptions.setStyleData(getAssetsStyle(context))
        mapStyleOptions.setStyleExtraData(getAssetsStyleExtra(context))
        aMap.setCustomMapStyle(mapStyleOptions)
    }

    // 加载assets里的style文件
    fun getAssetsStyle(context: Context): ByteArray? {
        var buffer: ByteArray? = null
        var ins: InputStream? = null
        try {
            ins = context.resources.assets
                    .open("style.data")

            // The buffer is allocated before reading, so a read that throws still returns a
            // zero-filled array rather than null.
            buffer = ByteArray(ins.available())
            ins.read(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                // ins stays null when open throws, so close runs only for a stream that was
                // opened, on success and on failure alike.
                if (ins != null) {
                    ins.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return buffer
    }

    // 加载assets里的style extra文件
    fun getAssetsStyleExtra(context: Context): ByteArray? {
        var buffer: ByteArray? = null
        var ins: InputStream? = null
        try {
            ins = context.resources.assets
                    .open("style_extra.data")

            buffer = ByteArray(ins.available())
            ins.read(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                if (ins != null) {
                    ins.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return buffer
    }
}
