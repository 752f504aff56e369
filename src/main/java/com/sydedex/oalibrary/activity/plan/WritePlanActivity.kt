package com.sydedex.oalibrary.activity.plan

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.hjq.bar.TitleBar
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.PersonListRow
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.utils.widget.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 写计划: a week ("id" 1), month (2) or year (3) plan, sent to the people picked in
 * SelectPersonActivity. WritePlanZJActivity writes a report the same way.
 */
open class WritePlanActivity : AppActivity() {
    val service: OaAddressApi by lazy { RetrofitUtilsTwo.getInstance().getApiServier(OaAddressApi::class.java) }
    lateinit var type: String
    val reportList = ArrayList<PersonListRow>()
    open val kinds = arrayOf("周计划", "月计划", "年计划")

    override fun getLayoutId(): Int = R.layout.act_write_plan

    override fun initView() {
        type = intent.getStringExtra("id").toString()
        findViewById<TitleBar>(R.id.write_plan_bar).title = "写" + kinds[(type.toIntOrNull() ?: 1).coerceIn(1, 3) - 1]
        findViewById<TextView>(R.id.plan_report_person).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                startActivityForResult(Intent(this, SelectPersonActivity::class.java), SELECT_PERSON)
            }
        }
        findViewById<TextView>(R.id.plan_submit).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                submit()
            }
        }
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // SelectPersonActivity answers with result code 0 either way: the picked rows, or "" when
        // the user went back, which keeps the earlier choice.
        val picked = data?.getBundleExtra("bundle")?.getSerializable("data")
        if (requestCode == SELECT_PERSON && picked is ArrayList<*> && picked.isNotEmpty()) {
            reportList.clear()
            picked.forEach { reportList.add(it as PersonListRow) }
            findViewById<TextView>(R.id.plan_report_person).text = reportList.joinToString("、") { it.userName }
        }
    }

    /** The text fields sent besides type, person and recipients; null when one is missing. */
    open fun fields(): Map<String, String>? {
        val content = findViewById<EditText>(R.id.plan_content).text.toString().trim()
        if (content.isEmpty()) {
            toast("请输入计划内容")
            return null
        }
        return mapOf("content" to content)
    }

    open suspend fun save(parts: Map<String, RequestBody>): PlanSuccessBean = service.saveWorkPlan(parts)

    fun submit() {
        val fields = fields() ?: return
        if (reportList.isEmpty()) {
            toast("请选择汇报人")
            return
        }
        val sp = getSharedPreferences("user", MODE_PRIVATE)
        val values = HashMap(fields)
        values["type"] = type
        values["personId"] = sp.getString("userId", "").toString()
        values["personName"] = sp.getString("userName", "").toString()
        values["personArry"] = reportList.joinToString(",") { it.userId.toString() }
        val parts = HashMap<String, RequestBody>()
        values.forEach { (k, v) -> parts[k] = RequestBody.create(MediaType.parse("text/plain"), v) }
        showDialog()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = save(parts)
                hideDialog()
                if (bean.code == 0) {
                    toast("提交成功")
                    finish()
                } else {
                    toast(bean.msg)
                }
            } catch (e: Throwable) {
                hideDialog()
                toast(OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    companion object {
        const val SELECT_PERSON = 1
    }
}
