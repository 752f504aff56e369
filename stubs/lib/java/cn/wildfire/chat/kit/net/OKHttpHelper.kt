// Stand-in for WildFireChat's chat kit (cn.wildfire.chat.kit), which no registry serves.
package cn.wildfire.chat.kit.net

import android.content.Context
import com.sydedex.baselibrary.MainApplication

/**
 * The HTTP session helper: the session cookies the app's requests carry are kept on this phone
 * (prefs "cookie", written by the cookie interceptor).
 */
object OKHttpHelper {
    fun clearCookies() {
        MainApplication.mContext?.getSharedPreferences("cookie", Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
    }
}
