/*
 * Loads one person's assessment header and its list of scoring items, lets the user score each
 * item through MarkListAdapter, and submits the scores. initView must run before the fetches,
 * since getData and fetchListData read userId and checkId from the intent extras it copies. Both
 * fetches and the submit run as coroutines on the main dispatcher. Each checks that msg equals
 * "success" and shows a toast otherwise or on any thrown error. listData is shared: fetchListData
 * fills it and hands it to the adapter, and the submit button compares its size with the adapter's
 * selections.
 */
package com.sydedex.oalibrary.activity.assess

import android.view.View
import androidx.core.widget.NestedScrollView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.MarkListAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.utils.widget.toast
import kotlinx.android.synthetic.main.act_mark.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MarkActivity : AppActivity() {
    override fun getLayoutId(): Int {
        return R.layout.act_mark
    }

    /**
     * Created on first use, which is the first fetch.
     */
    val service by lazy { RetrofitUtilsTwo.getInstance().getApiServier(OaAddressApi::class.java) }
    val adapter by lazy { MarkListAdapter(this) }
    val listData = ArrayList<MarkList>()
    var userId = ""
    var name = ""
    var checkId = ""
    var commentType = ""

    override fun initView() {
        val preferences = getSharedPreferences("oa", MODE_PRIVATE)
        commentType = preferences.getString("commentType", "").toString()
        clickListen()
        // getStringExtra returns null for a missing extra, and toString on that null gives the
        // text "null", so these fields are never null.
        userId = intent.getStringExtra("userId").toString()
        name = intent.getStringExtra("name").toString()
        checkId = intent.getStringExtra("id").toString()
        mark_rcy.adapter = adapter
    }

    override fun initData() {
        getData()
        fetchListData()
    }

    fun clickListen() {
        img_mark_back.setOnClickListener {
            if (ClickUtils.isFastClick())
                finish()
        }
        // Show the top bar once the content is scrolled past 80px
        mark_ns.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 80)
                top_view.visibility = View.VISIBLE
            else
                top_view.visibility = View.INVISIBLE
        })
       bottom_view.setOnClickListener {
           if (ClickUtils.isFastClick()){
               // Submission needs a selection for every loaded item: with 5 rows and 4 selections
               // the toast shows and nothing is sent.
               if (listData.size != adapter.selectedItem.size){
                   toast("还有未评分选项")
                   return@setOnClickListener
               }
               updateNum()
           }
       }
    }


    fun getData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getPersonDetail(userId, checkId)
                if ("success" == bean.msg) {
                    if (bean.vo != null) {
                        about_type_cj.text = name + "关于" + bean.vo.NAME +"的考核"
                        df_num.text = bean.vo.FRACTION
                        dept_name.text = bean.vo.DEPT_NAME
                        khr_name.text = bean.vo.CHECK_PERSON
                        // Keeps the first ten characters of each date; a shorter string throws,
                        // which the catch below turns into a toast.
                        val startDate = bean.vo.START_DATE.substring(0, 10)
                        val endDate = bean.vo.END_DATE.substring(0, 10)
                        assess_time.text = "$startDate~$endDate"
                    }
                } else toast("接口返回异常")
            } catch (e: Throwable) {
                toast(OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    fun fetchListData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.checkPersonList(checkId, userId)
                if ("success" == bean.msg) {
                    // Rows are appended to listData so the submit check in clickListen can count
                    // them.
                    listData.addAll(bean.rows)
                    adapter.setData(listData,commentType)
                } else toast("接口返回异常")
            } catch (e: Throwable) {
                toast(OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    fun updateNum() {
        showDialog()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val data = adapter.selectedItem
                val lists = ArrayList<ScoreList>()
                // Each selectedItem value is one item's ScoreList; they are copied into a list for
                // the Score payload.
                for (entry in data.values) {
                    lists.add(entry)
                }
                val score = Score(checkId,userId,lists)
                val result = service.score(score)
                if ("success" == result.msg) {
                    // hideDialog runs on every outcome so the dialog opened by showDialog never
                    // stays up.
                    hideDialog()
                    toast("提交成功")
                    startActivity(AssessGradeActivity:: class.java)
                    finish()
                } else {
                    hideDialog()
                    toast("接口返回异常")
                }
            } catch (e: Throwable) {
                hideDialog()
                toast(OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

}
