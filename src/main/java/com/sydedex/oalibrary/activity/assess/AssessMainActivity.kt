/*
 * Shows the assessments for the user stored in the "user" preferences. Two tab labels switch
 * between the status "2" list and the status "3" list, and a separate request fills in a count for
 * each tab. Tapping a row copies its fields into the activity's properties, saves its commentType
 * and opens a bottom panel. Each of the panel's three buttons asks the server whether the user may
 * act on the chosen id. When the server allows it, the button starts one of three activities and
 * passes the saved fields as extras. Each request runs in a coroutine on the main dispatcher, and
 * any failure is shown as a toast.
 */
package com.sydedex.oalibrary.activity.assess

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.AssessInHardAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.AssessRow
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.utils.widget.toast
import com.sydedex.oalibrary.utils.widget.layout.WrapContentLinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AssessMainActivity : AppActivity() {

    /**
     * Built on first use. The activity shares it for its three requests: list, counts and
     * permission check.
     */
    val service by lazy {
        RetrofitUtilsTwo.getInstance().getApiServier(OaAddressApi::class.java)
    }
    val adapter by lazy { AssessInHardAdapter(this) }
    /**
     * The same list object is handed to the adapter, so clearing or filling it changes what the
     * adapter shows. The row click handler reads from it by adapter position.
     */
    val dataList = arrayListOf<AssessRow>()
    /**
     * These fields start empty and are overwritten by each row tap. valiJurisdiction later reads
     * them to build the intent extras, so they always describe the most recently tapped row.
     */
    var id = ""
    var name = ""
    var createByName = ""
    var titleName = ""
    var createTime = ""
    var endTime = ""

    override fun getLayoutId(): Int = R.layout.act_assess_main

    /**
     * The adapter starts in mode "1", which matches the status "2" list that initData loads first.
     */
    override fun initView() {
        adapter.setData(dataList, "1")
        findViewById<RecyclerView>(R.id.kh_have_done_list).layoutManager =
            WrapContentLinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.kh_have_done_list).adapter = adapter
    }

    /**
     * The counts and the first list are requested before the listeners are attached, and the two
     * requests do not wait for each other.
     */
    override fun initData() {
        getNum()
        getList("2")
        clickListen()
    }

    /**
     * A value of 0 marks the first tab (status "2") and 1 marks the second tab (status "3").
     * valiJurisdiction also reads it to choose the activityType extra for type "2".
     */
    var listType = 0
    @SuppressLint("CommitPrefEdits")
    fun clickListen() {
        setHiden(listType)
        findViewById<AppCompatTextView>(R.id.kh_in_hard).setOnClickListener {
            // Every handler in this method acts only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                listType = 0
                setHiden(listType)
                getList("2")
            }
        }
        findViewById<AppCompatTextView>(R.id.kh_have_done).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                listType = 1
                setHiden(listType)
                getList("3")
            }
        }

        adapter.setOnClickListener(object : AssessInHardAdapter.OnClickListener {
            override fun onclick(position: Int) {
                if (ClickUtils.isFastClick()) {
                    // The position must be a valid index into dataList, because the adapter is
                    // bound to that same list. A null createByName is stored as an empty string.
                    id = dataList[position].id
                    name = dataList[position].deptNames
                    titleName = dataList[position].name
                    createTime = dataList[position].createTime
                    endTime = dataList[position].endDate
                    createByName = dataList[position].createByName ?: ""
                    // The panel and the bj_yy view are shown together here and hidden together by
                    // every panel button.
                    findViewById<View>(R.id.bj_yy).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.assess_bottom_view).visibility = View.VISIBLE
                    // commentType goes to the "oa" preferences rather than into an intent extra.
                    getSharedPreferences("oa", Context.MODE_PRIVATE).edit {
                        putString("commentType", dataList[position].commentType)
                        apply()
                    }
                }
            }
        })

        findViewById<AppCompatImageView>(R.id.cancle_view).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                findViewById<ConstraintLayout>(R.id.assess_bottom_view).visibility = View.GONE
                findViewById<View>(R.id.bj_yy).visibility = View.GONE
            }
        }
        // Each panel button passes the current id and its own type: wd_cj sends "3", kh_db sends
        // "1" and kh_pf sends "2".
        findViewById<ConstraintLayout>(R.id.wd_cj).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                findViewById<ConstraintLayout>(R.id.assess_bottom_view).visibility = View.GONE
                findViewById<View>(R.id.bj_yy).visibility = View.GONE
                valiJurisdiction(id, "3")
            }
        }
        findViewById<ConstraintLayout>(R.id.kh_db).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                findViewById<ConstraintLayout>(R.id.assess_bottom_view).visibility = View.GONE
                findViewById<View>(R.id.bj_yy).visibility = View.GONE
                valiJurisdiction(id, "1")
            }
        }
        findViewById<ConstraintLayout>(R.id.kh_pf).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                findViewById<ConstraintLayout>(R.id.assess_bottom_view).visibility = View.GONE
                findViewById<View>(R.id.bj_yy).visibility = View.GONE
                valiJurisdiction(id, "2")
            }
        }
    }

    /**
     * Both tabs are first reset to the dimmed colour with hidden indicators, and then only the tab
     * for position is highlighted. Any value other than 0 or 1 leaves both tabs dimmed.
     */
    fun setHiden(position: Int) {
        findViewById<AppCompatTextView>(R.id.kh_in_hard).setTextColor(resources.getColor(R.color.black60))
        findViewById<AppCompatTextView>(R.id.kh_have_done).setTextColor(resources.getColor(R.color.black60))
        findViewById<AppCompatImageView>(R.id.img_in_hard).visibility = View.INVISIBLE
        findViewById<AppCompatImageView>(R.id.img_have_done).visibility = View.INVISIBLE
        when (position) {
            0 -> {
                findViewById<AppCompatTextView>(R.id.kh_in_hard).setTextColor(resources.getColor(R.color.black))
                findViewById<AppCompatImageView>(R.id.img_in_hard).visibility = View.VISIBLE
            }
            1 -> {
                findViewById<AppCompatTextView>(R.id.kh_have_done).setTextColor(resources.getColor(R.color.black))
                findViewById<AppCompatImageView>(R.id.img_have_done).visibility = View.VISIBLE
            }
        }
    }

    /**
     * 列表
     * status：2=进行中；3=已结束
     */
    fun getList(status: String) {
        // If no userId is stored, an empty string is sent.
        val userId =
            getSharedPreferences("user", Context.MODE_PRIVATE).getString("userId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The request asks for page "1" with a size of "100" and an empty third argument,
                // filtered by status and user.
                val bean = service.assessList("1", "100", "", status, userId)
                if ("success" == bean.msg) {
                    // The two branches differ only in the mode given to setData: "1" for status
                    // "2" and "2" for any other status.
                    if (status == "2") {
                        val size1 = bean.rows.size
                        dataList.clear()
                        adapter.notifyItemRangeChanged(0, size1)
                        dataList.addAll(bean.rows)
                        adapter.setData(dataList, "1")
                        adapter.notifyItemRangeChanged(0, dataList.size)
                    } else {
                        val size2 = bean.rows.size
                        dataList.clear()
                        adapter.notifyItemRangeChanged(0, size2)
                        dataList.addAll(bean.rows)
                        adapter.setData(dataList, "2")
                        adapter.notifyItemRangeChanged(0, dataList.size)
                    }
                } else {
                    // This runs when the call succeeded but msg is not "success". The list is then
                    // left as it was.
                    Toast.makeText(this@AssessMainActivity, "接口返回异常", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // OaRxExceptionUtil turns the throwable into the text shown to the user.
                val errorMsg = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@AssessMainActivity, errorMsg)
            }
        }
    }

    /**
     * 获取数字列表
     */
    fun getNum() {
        val userId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("userId", "")
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.cheStatusCount(userId!!)
                if ("success" == bean.msg) {
                    // Each label shows a fixed prefix followed by its count. For example, a
                    // status2 value of 4 gives "进行中  4".
                    findViewById<AppCompatTextView>(R.id.kh_in_hard).text =
                        "进行中  ${bean.vo.status2}"
                    findViewById<AppCompatTextView>(R.id.kh_have_done).text =
                        "已结束  ${bean.vo.status3}"
                } else {
                    Toast.makeText(this@AssessMainActivity, "接口返回异常", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                val errorMsg = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@AssessMainActivity, errorMsg)
            }
        }
    }

    /**
     * 校验权限并跳转
     */
    fun valiJurisdiction(checkId: String,type: String) {
        // userName is read on every call but is used only by type "3".
        val userId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("userId", "")
        val userName = getSharedPreferences("user", Context.MODE_PRIVATE).getString("userName", "")
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.valiJurisdiction(userId!!,checkId,type)
                // The permission decision is made only when code is 0. A type other than "1", "2"
                // or "3" does nothing.
                if (bean.code == 0) {
                    when(type){
                        "1" -> {
                            if (bean.vo.jurisdiction){
                                // The extras come from the row fields saved by the most recent
                                // tap, not from checkId.
                                startActivity(Intent(this@AssessMainActivity, AssessSupronActivity::class.java)
                                    .putExtra("id", id)
                                    .putExtra("name", name)
                                    .putExtra("createByName", createByName)
                                    .putExtra("titleName",titleName)
                                    .putExtra("createTime",createTime)
                                    .putExtra("endTime",endTime))
                            }else{
                                toast(this@AssessMainActivity, "无此权限")
                            }
                        }
                        "2" -> {
                            if (bean.vo.jurisdiction){
                                // Grading opens with activityType "db" when the second tab is
                                // active and "kh" otherwise.
                                if (listType == 1){
                                    startActivity(Intent(this@AssessMainActivity, AssessGradeActivity::class.java)
                                        .putExtra("id", id)
                                        .putExtra("name", name)
                                        .putExtra("activityType","db"))
                                }else{
                                    startActivity(Intent(this@AssessMainActivity, AssessGradeActivity::class.java)
                                        .putExtra("id", id)
                                        .putExtra("name", name)
                                        .putExtra("activityType","kh"))
                                }
                            }else{
                                toast(this@AssessMainActivity, "无此权限")
                            }
                        }
                        "3" -> {
                            if (bean.vo.jurisdiction){
                                // Unlike the other types, this one sends the stored user's id and
                                // name. The name extra carries userName, not the row's department
                                // names.
                                startActivity(Intent(this@AssessMainActivity, AssessCjDetailsActivity::class.java)
                                    .putExtra("userId",userId)
                                    .putExtra("id", id)
                                    .putExtra("name",userName))
                            }else{
                                toast(this@AssessMainActivity, "无此权限")
                            }
                        }
                    }
                } else {
                    // This toast covers any non-zero code. A denied permission with code 0 shows
                    // "无此权限" instead.
                    Toast.makeText(this@AssessMainActivity, "接口返回异常", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                val errorMsg = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@AssessMainActivity, errorMsg)
            }
        }
    }
}
