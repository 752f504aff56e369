/*
 * Shows a confirmation screen after a task action and sends the user on when its button is tapped.
 * The caller's "activity" string extra is read once in initView and kept in a field. That key
 * picks both the message set into R.id.task_success and the screen that clickListen opens, so
 * initView must run before any tap. An unknown key leaves the layout's own text and makes the
 * button do nothing.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.utils.ClickUtils

class TaskSuccessTwoActivityHx : HxBaseActivity(){
    override fun getLayout(): Int {
        return R.layout.activity_task_success_two
    }

    /**
     * Key sent by the launching screen; it is lateinit, so it stays unset until initView assigns
     * it, and reading it earlier throws.
     */
    lateinit var activity : String
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // The !! makes a missing "activity" extra throw at startup, so every caller must pass one.
        activity = intent.getStringExtra("activity")!!

        // There is no else branch: a key not listed here leaves R.id.task_success with whatever
        // text the layout gives it.
        when(activity){
            "successTask" ->
            {
                findViewById<TextView>(R.id.task_success).text = "任务已办结"
            }
            "jsTask" ->
            {
                findViewById<TextView>(R.id.task_success).text = "任务接收成功"
            }
            "taskSq" ->
            {
                findViewById<TextView>(R.id.task_success).text = "延期申请已提交"
            }
            "taskfk" ->
            {
                findViewById<TextView>(R.id.task_success).text = "任务反馈已提交"
            }
            "zpTask" ->
            {
                findViewById<TextView>(R.id.task_success).text = "任务指派成功"
            }
            "wjsc" ->
            {
                findViewById<TextView>(R.id.task_success).text = "上传文件成功"
            }
            "wthf" ->
            {
                findViewById<TextView>(R.id.task_success).text = "问题回复成功"
            }
            "bhsqTask" ->
            {
                findViewById<TextView>(R.id.task_success).text = "申请延期已同意"
            }

        }
        clickListen()
    }
    fun clickListen(){
        // The click handler reads the activity field, which is why initView calls this method only
        // after setting that field.
        findViewById<TextView>(R.id.jx_zp).setOnClickListener {

            // Navigation runs only when ClickUtils.isFastClick() returns true; otherwise the tap
            // is ignored.
            if (ClickUtils.isFastClick()) {
                // Keys successTask, zpTask and bhsqTask go to WGTaskActivityHx; jsTask, taskSq,
                // taskfk and wjsc go to WGYStartTaskActivityHx; wthf goes to XJTaskActivityHx.
                // Each branch calls finish() after startActivity, so this screen is removed from
                // the back stack under the new one.
                when(activity){
                    "successTask" ->
                    {
                        val intent = Intent(this, WGTaskActivityHx::class.java)
                        startActivity(intent)
                        finish()
                    }
                    "jsTask" ->
                    {
                        val intent = Intent(this, WGYStartTaskActivityHx::class.java)
                        startActivity(intent)
                        finish()
                    }
                    "taskSq" ->
                    {
                        val intent = Intent(this, WGYStartTaskActivityHx::class.java)
                        startActivity(intent)
                        finish()
                    }
                    "taskfk" ->
                    {
                        val intent = Intent(this, WGYStartTaskActivityHx::class.java)
                        startActivity(intent)
                        finish()
                    }
                    "zpTask" ->
                    {
                        val intent = Intent(this, WGTaskActivityHx::class.java)
                        startActivity(intent)
                        finish()
                    }
                    "wjsc" ->
                    {
                        val intent = Intent(this, WGYStartTaskActivityHx::class.java)
                        startActivity(intent)
                        finish()
                    }
                    "wthf" ->
                    {
                        val intent = Intent(this, XJTaskActivityHx::class.java)
                        startActivity(intent)
                        finish()
                    }
                    "bhsqTask" ->
                    {
                        val intent = Intent(this, WGTaskActivityHx::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }

    }
}
