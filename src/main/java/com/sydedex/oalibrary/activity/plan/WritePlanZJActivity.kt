package com.sydedex.oalibrary.activity.plan

import android.widget.EditText
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.utils.widget.toast
import okhttp3.RequestBody

/**
 * 写汇报: a week ("id" 1), month (2) or year (3) report: the work done, how far it got (cs) and
 * what fell short (insufficient), sent to the people picked.
 */
class WritePlanZJActivity : WritePlanActivity() {
    override val kinds = arrayOf("周报", "月报", "年报")

    override fun getLayoutId(): Int = R.layout.act_write_plan_zj

    override fun fields(): Map<String, String>? {
        val content = findViewById<EditText>(R.id.plan_content).text.toString().trim()
        if (content.isEmpty()) {
            toast("请输入工作内容")
            return null
        }
        return mapOf(
            "content" to content,
            "cs" to findViewById<EditText>(R.id.plan_cs).text.toString().trim(),
            "insufficient" to findViewById<EditText>(R.id.plan_insufficient).text.toString().trim()
        )
    }

    override suspend fun save(parts: Map<String, RequestBody>): PlanSuccessBean = service.saveWorkSummary(parts)
}
