/*
 * Shows a confirmation message picked by the "activity" intent extra and, when jx_zp is pressed,
 * opens a follow-up task screen and closes itself. initView must store the extra before
 * clickListen attaches the handler that reads it. A key that is not listed leaves the layout's
 * text as it is, and the button then does nothing.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.activity_task_success_two.*

class TaskSuccessTwoActivity:BaseActivity() {
    // Set once in initView and read later by the click handler.
    lateinit  var activity: String
    override fun getLayout(): Int {
        return R.layout.activity_task_success_two
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The !! throws if the extra is missing, so every caller must pass "activity".
        activity = intent.getStringExtra("activity")!!
        // Each known key maps to one message shown in task_success.
        when (activity) {
            "successTask" -> {
                task_success.text = "任务已办结"
            }
            "jsTask" -> {
                task_success.text = "任务接收成功"
            }
            "taskSq" -> {
                task_success.text = "延期申请已提交"
            }
            "taskfk" -> {
                task_success.text = "任务反馈已提交"
            }
            "zpTask" -> {
                task_success.text = "任务指派成功"
            }
            "wjsc" -> {
                task_success.text = "上传文件成功"
            }
            "wthf" -> {
                task_success.text = "问题回复成功"
            }
            "bhsqTask"->{
                task_success.text = "申请延期已同意"
            }
        }
        // The listener is attached only after activity is assigned, so the handler never reads an
        // uninitialized lateinit.
        clickListen()
    }

    fun clickListen() {
      jx_zp.setOnClickListener {
          // Clicks are acted on only when ClickUtils.isFastClick() returns true.
          if(ClickUtils.isFastClick()){
              // "successTask", "zpTask" and "bhsqTask" go to WGTaskActivity. "jsTask", "taskSq",
              // "taskfk" and "wjsc" go to WGYStartTaskActivity. "wthf" goes to XJTaskActivity.
              // finish() then removes this screen from the back stack.
              when(activity){
                  "successTask" -> {
                      startActivity(Intent(this,WGTaskActivity::class.java))
                      finish()
                  }
                  "jsTask" -> {
                      startActivity(Intent(this,WGYStartTaskActivity::class.java))
                      finish()
                  }
                  "taskSq" -> {
                      startActivity(Intent(this,WGYStartTaskActivity::class.java))
                      finish()
                  }
                  "taskfk" -> {
                      startActivity(Intent(this,WGYStartTaskActivity::class.java))
                      finish()
                  }
                  "zpTask" -> {
                      startActivity(Intent(this,WGTaskActivity::class.java))
                      finish()
                  }
                  "wjsc" -> {
                      startActivity(Intent(this,WGYStartTaskActivity::class.java))
                      finish()
                  }
                  "wthf" -> {
                      startActivity(Intent(this,XJTaskActivity::class.java))
                      finish()
                  }
                  "bhsqTask"->{
                      startActivity(Intent(this,WGTaskActivity::class.java))
                      finish()
                  }
              }
          }
      }
    }
}
