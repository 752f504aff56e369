/*
 * Gives subclasses a fixed startup order: onCreate sets the content view from the getLayout id,
 * then calls initView with the saved state, then initData. Both hooks are empty by default, so
 * subclasses only override what they need.
 */
package com.sydedex.yanan.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class ZFBaseActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(savedInstanceState)
    }

    /**
     * 初始化
     */
    private fun init(savedInstanceState: Bundle?) {
        // The layout is set first so views looked up in initView already exist.
        setContentView(getLayout())
        initView(savedInstanceState)
        initData()

    }
    /**
     * 初始化布局
     */
    abstract fun getLayout(): Int

    /**
     * 初始化view
     */
    open fun initView(savedInstanceState: Bundle?) {}

    /**
     * 初始化数据
     */
    open fun initData() {

    }
    /** 跳转页面 */
    fun goActivity(activity: Activity, intentClass: Class<out Activity>) {
        // The activity argument only serves as the Intent's source context, while this activity
        // performs the launch.
        val intent = Intent()
        intent.setClass(activity, intentClass)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()


    }
}
