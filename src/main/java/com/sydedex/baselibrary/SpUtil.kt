/*
 * Wraps the default MMKV store in one object so callers can save and read typed values by key.
 * Each encode overload writes only the value types it handles. Each decode method falls back to a
 * fixed default when the key is missing.
 */
package com.sydedex.baselibrary

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

object SpUtil {
    /**
     * Kept nullable, so every call below goes through a safe call and each decode method returns a
     * nullable type.
     */
    var mmkv:MMKV?
    init {
        //第一步：初始化对象
        mmkv = MMKV.defaultMMKV()
    }
    fun encode(key: String,any: Any?) {

        //第二步：保存数据
        when (any) {
            is String -> {
                mmkv?.encode(key, any)
            }
            is Float -> {
                mmkv?.encode(key, any)
            }
            is Boolean -> {
                mmkv?.encode(key, any)
            }
            is Int -> {
                mmkv?.encode(key, any)
            }
            is Long -> {
                mmkv?.encode(key, any)
            }
            is Double -> {
                mmkv?.encode(key, any)
            }
            is ByteArray -> {
                mmkv?.encode(key, any)
            }
        }
    }

    fun  <T : Parcelable> encode(key: String,t: T?) {
        // A null value leaves any existing entry for the key unchanged rather than removing it.
        if (t == null) {
            return;
        }
        mmkv?.encode(key, t)
    }
    fun encode(key: String,sets: Set<String>?) {
        if (sets == null) {
            return
        }
        mmkv?.encode(key, sets)
    }
    fun decodeInt(key: String): Int? {
        //第三步：取出数据
        return mmkv?.decodeInt(key, 0)
    }

    fun decodeDouble(key: String): Double? {
        return mmkv?.decodeDouble(key, 0.0)
    }

    fun decodeLong(key: String): Long? {
        return mmkv?.decodeLong(key, 0)
    }

    fun decodeBoolean(key: String): Boolean? {
        return mmkv?.decodeBool(key, false)
    }

    fun decodeFloat(key: String): Float? {
        return mmkv?.decodeFloat(key, 0f)
    }

    fun decodeByteArray(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    fun decodeString(key: String): String? {
        // A missing key reads back as an empty string, not null.
        return mmkv?.decodeString(key, "")
    }

    fun <T : Parcelable> decodeParcelable(key: String,tClass: Class<T>): T? {
        return mmkv?.decodeParcelable(key, tClass)
    }
    fun decodeStringSet(key: String): Set<String>? {
        return mmkv?.decodeStringSet(key, Collections.emptySet())
    }

    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    fun clearAll() {
        mmkv?.clearAll()
    }
}
