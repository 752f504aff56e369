/*
 * Shows the result page after a task is rejected or withdrawn, chosen by the "activity" string
 * extra. initView sets the message texts from that value, and clickListen uses the same stored
 * value when the confirm button is tapped. A missing extra makes the !! in initView throw.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.activity_task_fail.*

class TaskFailActivity : BaseActivity() {
    // Assigned in initView before clickListen, which reads it from the button handler.
    lateinit var activity: String
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // 获取 intent
        val intent = this.intent
        // 获取 intent 保存的当前 activity 名称的值
        activity = intent.getStringExtra("activity")!!
        // Values other than the three below leave the layout's own texts.
        when (activity) {
            "bhsqTask" -> {
                task_fail.text = "申请已驳回"
                next_cz_content.visibility = View.GONE
            }
            "failTask" -> {
                task_fail.text = "任务已驳回"
                next_cz_content.visibility = View.VISIBLE
            }
            "chTask" -> {
                task_fail.text = "撤回任务成功"
                // The visibility of next_cz_content is not set here, so it keeps its layout value.
                next_cz_content.text = "该任务已回归到初始接收状态"
            }
        }
        clickListen()
    }

    fun clickListen() {
        qr_fh.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // All three known values go to WGTaskActivity and close this screen; other values
                // make the tap do nothing.
                when (activity) {
                    "bhsqTask" -> {
                        startActivity(Intent(this@TaskFailActivity, WGTaskActivity::class.java))
                        finish()
                    }
                    "failTask" -> {
                        startActivity(Intent(this@TaskFailActivity, WGTaskActivity::class.java))
                        finish()
                    }
                    "chTask" -> {
                        startActivity(Intent(this@TaskFailActivity, WGTaskActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_task_fail
    }
}
