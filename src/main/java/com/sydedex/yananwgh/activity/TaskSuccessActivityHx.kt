/*
 * Shows a success screen driven by the "activity" string extra; only "newTask" is recognised, and
 * it relabels the title and both buttons. With that value, jx_zp opens WGZAddNewTaskActivityHx and
 * back_task opens WGTaskActivityHx, and each finishes this screen.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.activity_task_success.*

class TaskSuccessActivityHx : HxBaseActivity() {
    lateinit var activity:String
    override fun getLayout(): Int = R.layout.activity_task_success

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Throws if the extra is missing; any value other than "newTask" keeps the layout texts
        // and leaves both buttons doing nothing.
        activity = intent.getStringExtra("activity")!!
        if(activity=="newTask"){
            task_success.setText("任务创建成功")
            jx_zp.setText("继续创建任务")
            back_task.setText("返回任务管理")
        }
        clickListen()
    }
    fun clickListen(){
        jx_zp.setOnClickListener {
            // Both buttons act only when ClickUtils.isFastClick() returns true and the extra is
            // "newTask".
            if(ClickUtils.isFastClick()){
                if(activity=="newTask"){
                    startActivity(Intent(this@TaskSuccessActivityHx,WGZAddNewTaskActivityHx::class.java))
                    finish()
                }
            }
        }
        back_task.setOnClickListener {
            if(ClickUtils.isFastClick()){
                if(activity=="newTask"){
                    startActivity(Intent(this@TaskSuccessActivityHx,WGTaskActivityHx::class.java))
                    finish()
                }
            }
        }
    }
}
