/*
 * Base screen class: onCreate sets the content view from the layout id a subclass returns from
 * getLayout, then runs initView and then initData, so views exist before initData runs.
 */
package com.sydedex.yjlibrary.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar

abstract class YJBaseActivity : AppCompatActivity() {

    abstract fun getLayout(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(savedInstanceState)
    }

    private fun init(savedInstanceState: Bundle?){
        setContentView(getLayout())
        initView(savedInstanceState)
        initData()
    }

    /**
     * Overrides that skip the super call lose the light status-bar font set here.
     */
    open fun initView(savedInstanceState: Bundle?){
        //默认浅色字体
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }
    open fun initData(){}

    fun goActivity(activity: Activity,intentClass: Class<Activity>){
        val intent = Intent()
        intent.setClass(activity,intentClass)
        this.startActivity(intent)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
