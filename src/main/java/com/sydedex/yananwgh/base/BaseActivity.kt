/*
 * Sets up each subclass screen in a fixed order: onCreate sets the layout from getLayout, then
 * runs initView and initData. It also pins the font scale to 1 on every resource lookup, offers a
 * helper to start another activity, and passes IM Resource results to a callback with an optional
 * toast.
 */
package com.sydedex.yananwgh.base

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.im.common.interfaceOrImplement.OnResourceParseCallback
import com.sydedex.yananwgh.im.common.net.Resource

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(savedInstanceState)
    }

    /**
     * Resets fontScale to 1 so the system font-size setting does not resize text; for example, a
     * scale of 1.3 is set back to 1 before the resources are returned.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        if (res != null && res.configuration != null && res.configuration.fontScale != 1f) {
            val configuration = res.configuration
            configuration.fontScale = 1f
            res.updateConfiguration(configuration, res.displayMetrics)
        }
        return res
    }

    abstract fun getLayout(): Int

    /**
     * 加载视图之后逻辑
     */
    open fun initData() {

    }

    /**
     * The layout is set first so its views exist before initView and then initData run.
     */
    private fun init(savedInstanceState: Bundle?) {
        setContentView(getLayout())
        initView(savedInstanceState)
        initData()
    }

    /**
     * 初始化视图
     * @param savedInstanceState Bundle?
     */
    open fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * Starts intentClass with this activity's startActivity; the activity argument is only the
     * Intent's source context.
     */
    fun goActivity(activity: Activity, intentClass: Class<out Activity>) {
        val intent = Intent()
        intent.setClass(activity, intentClass)
        startActivity(intent)
    }

    /**
     * Hands an IM result to the callback: its data on success, else its error (shown unless the
     * callback hides it).
     */
    fun <T> parseResource(response: Resource<T>?, callback: OnResourceParseCallback<T>) {
        // A null result is dropped, so neither onSuccess nor onError is called.
        if (response == null) return
        if (response.status == Resource.Status.SUCCESS) {
            callback.onSuccess(response.data)
        } else {
            if (!callback.hideErrorMsg) {
                Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
            }
            callback.onError(response.errorCode, response.message)
        }
    }
}
