/*
 * Shows the success page after a task is created, set up from the "activity" string extra. Only
 * "newTask" is handled: it sets the texts, and its two buttons either reopen task creation or
 * return to task management, closing this screen each time.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.activity_task_success.*

class TaskSuccessActivity : BaseActivity() {

    // Assigned in initView and read by both click handlers.
    lateinit var activity: String
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // 获取 intent
        val intent = this.intent
        // 获取 intent 保存的当前 activity 名称的值
        activity = intent.getStringExtra("activity")!!
        // Any other value leaves the layout texts and makes both buttons do nothing.
        when (activity) {
            "newTask" -> {
                task_success.text = "任务创建成功"
                jx_zp.text = "继续创建任务"
                back_task.text = "返回任务管理"
            }
        }
        clickListen()
    }

    fun clickListen() {
        jx_zp.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                when (activity) {
                    "newTask" -> {
                        // Opens a new creation screen rather than returning to an earlier one, and
                        // this screen finishes.
                        startActivity(Intent(this@TaskSuccessActivity, WGZAddNewTaskActivity::class.java))
                        finish()
                    }
                }
            }
        }
        // Goes to WGTaskActivity when the value is "newTask"; any other value makes the tap do
        // nothing.
        back_task.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                when (activity) {
                    "newTask" -> {
                        startActivity(Intent(this@TaskSuccessActivity, WGTaskActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_task_success
    }
}
