/*
 * Shows a result screen whose text depends on the "activity" string extra, and returns to
 * WGTaskActivityHx when confirmed. Three values are handled: "bhsqTask" and "failTask" each set
 * their own message and hide or show next_cz_content, and "chTask" sets a message and replaces
 * that content text.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.activity_task_fail.*

class TaskFailActivityHx : HxBaseActivity() {
    lateinit var activity:String
    override fun getLayout(): Int = R.layout.activity_task_fail

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The !! throws if the intent has no "activity" extra; an unrecognised value leaves the
        // layout's default texts untouched.
        activity = intent.getStringExtra("activity")!!
        when(activity){
            "bhsqTask"->{
                task_fail.setText("申请已驳回")
                next_cz_content.visibility=View.GONE
            }
            "chTask"->{
                task_fail.setText("撤回任务成功")
                next_cz_content.setText("该任务已回归到初始接收状态")
            }
            "failTask"->{
                task_fail.setText("任务已驳回")
                next_cz_content.visibility=View.VISIBLE
            }
        }
        clickListen()
    }
    fun clickListen(){
        qr_fh.setOnClickListener {
            if(ClickUtils.isFastClick()){
                // All three handled values open WGTaskActivityHx and finish this screen; any other
                // value makes the button do nothing, and the tap is also ignored unless
                // ClickUtils.isFastClick() returns true.
                when(activity){
                    "bhsqTask"->{
                        startActivity(Intent(this@TaskFailActivityHx,WGTaskActivityHx::class.java))
                        finish()
                    }
                    "chTask"->{
                        startActivity(Intent(this@TaskFailActivityHx,WGTaskActivityHx::class.java))
                        finish()
                    }
                    "failTask"->{
                        startActivity(Intent(this@TaskFailActivityHx,WGTaskActivityHx::class.java))
                        finish()
                    }
                }
            }
        }
    }

}
