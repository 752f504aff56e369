package com.sydedex.oalibrary.activity.assess

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.AssessWKHAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.AssessWkhRow
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.utils.widget.layout.WrapContentLinearLayoutManager
import com.sydedex.oalibrary.utils.widget.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 考核评分: the staff of one department in a check, as 未考核 (STATUS "0") and 已考核 (with their
 * score). With activityType "kh" the grader opens MarkActivity on someone not yet scored; "db"
 * (supervision, or a check that has ended) only shows them. Without a deptId the department is
 * the one the user leads. The list is read again each time the screen shows, so it is current
 * when MarkActivity comes back here after a score.
 */
class AssessGradeActivity : AppActivity() {
    val service: OaAddressApi by lazy { RetrofitUtilsTwo.getInstance().getApiServier(OaAddressApi::class.java) }
    val adapter: AssessWKHAdapter by lazy { AssessWKHAdapter(this) }
    val allRows = ArrayList<AssessWkhRow>()
    val listData = ArrayList<AssessWkhRow>()
    var id = ""
    var deptId = ""
    var activityType = ""
    var tab = "1"

    override fun getLayoutId(): Int = R.layout.act_assess_grade

    override fun initView() {
        id = intent.getStringExtra("id").toString()
        deptId = intent.getStringExtra("deptId") ?: ""
        activityType = intent.getStringExtra("activityType") ?: "db"
        findViewById<TitleBar>(R.id.grade_bar).title = intent.getStringExtra("name") ?: "考核评分"
        findViewById<RecyclerView>(R.id.grade_rcy).layoutManager = WrapContentLinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.grade_rcy).adapter = adapter
        findViewById<TextView>(R.id.grade_wkh).setOnClickListener { showTab("1") }
        findViewById<TextView>(R.id.grade_ykh).setOnClickListener { showTab("2") }
        adapter.setOnClickListener { position ->
            if (ClickUtils.isFastClick() && tab == "1" && activityType == "kh") {
                startActivity(
                    Intent(this, MarkActivity::class.java)
                        .putExtra("userId", listData[position].USER_ID.toString())
                        .putExtra("name", listData[position].USER_NAME)
                        .putExtra("id", id)
                )
            }
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    fun showTab(which: String) {
        tab = which
        findViewById<TextView>(R.id.grade_wkh).setTextColor(resources.getColor(if (which == "1") R.color.oa_main_title else R.color.black60))
        findViewById<TextView>(R.id.grade_ykh).setTextColor(resources.getColor(if (which == "2") R.color.oa_main_title else R.color.black60))
        listData.clear()
        listData.addAll(allRows.filter { (it.STATUS == "1") == (which == "2") })
        adapter.setData(listData, which, activityType)
        adapter.notifyDataSetChanged()
    }

    fun getData() {
        val userId = getSharedPreferences("user", MODE_PRIVATE).getString("userId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getCheckDeptP(id, deptId, userId)
                if (bean.code == 0) {
                    allRows.clear()
                    allRows.addAll(bean.rows)
                    findViewById<TextView>(R.id.grade_wkh).text = "未考核 ${allRows.count { it.STATUS != "1" }}"
                    findViewById<TextView>(R.id.grade_ykh).text = "已考核 ${allRows.count { it.STATUS == "1" }}"
                    showTab(tab)
                } else {
                    toast(bean.msg)
                }
            } catch (e: Throwable) {
                toast(OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
}
