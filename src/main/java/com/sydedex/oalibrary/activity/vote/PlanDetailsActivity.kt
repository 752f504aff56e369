/*
 * Shows one work plan and its attached files. initView reads the plan id from the intent and
 * starts getData, while initData binds PlanFileListAdapter to rcy_file and sets its click handler.
 * getData shows a dialog, fetches the plan, appends its files to listData and fills the title,
 * time, content and report-to text. It hides the dialog on each exit path: success, a non-zero
 * code, or a thrown error. Tapping a file opens FileDownLoadingBrowseActivity with that file's
 * URL.
 */
package com.sydedex.oalibrary.activity.vote

import android.content.Intent
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.activity.FileDownLoadingBrowseActivity
import com.sydedex.oalibrary.adapter.PlanFileListAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.PlanDetailsFile
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.utils.widget.toast
import kotlinx.android.synthetic.main.act_plan_details.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlanDetailsActivity : AppActivity() {
    /**
     * Retrofit网络请求组件
     */
    val service by lazy {
        RetrofitUtilsTwo.getInstance()
            .getApiServier(OaAddressApi::class.java)
    }
    val adapter by lazy { PlanFileListAdapter(this) }
    /**
     * Handed to the adapter through setData, so a clicked position indexes the same list the
     * adapter shows.
     */
    val listData = ArrayList<PlanDetailsFile>()
    override fun getLayoutId(): Int = R.layout.act_plan_details

    override fun initView() {
        // A missing extra becomes the string "null" here.
        val id = intent.getStringExtra("id").toString()
        getData(id)
    }

    override fun initData() {

        rcy_file.adapter = adapter

        adapter.setOnClickListener(object : PlanFileListAdapter.OnClickListener{
            override fun onclick(position: Int) {

                // The browser opens only when isFastClick returns true; this local intent shadows
                // the Activity's own intent inside the block.
                if (ClickUtils.isFastClick()) {
                    val intent = Intent()
                    intent.setClass(context, FileDownLoadingBrowseActivity()::class.java)
                    intent.putExtra("url", listData[position].fileUrl)
                    intent.putExtra("filetype", "工作计划")
                    startActivity(intent)

                }
            }

        })
    }

    /**
     * 获取计划
     */
    fun getData(id: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                showDialog()
                val bean = service.workPlan(id)
                // Success is code 0; a type other than "1", "2" or "3" (week, month, year) leaves
                // plan_title unchanged.
                if (bean.code == 0) {

                    listData.addAll( bean.vo.fileList)
                    adapter.setData( listData)

                    when (bean.vo.type) {
                        "1" -> plan_title.text = bean.vo.personName + "的周计划"
                        "2" -> plan_title.text = bean.vo.personName + "的月计划"
                        "3" -> plan_title.text = bean.vo.personName + "的年计划"
                    }
                    //时间
                    plan_time.text = bean.vo.createTime
                    //内容
                    plan_content.text = bean.vo.content
                    //汇报给谁
                    txt_yhb.text="已汇报给："+bean.vo.reportNamnes


                    hideDialog()

                } else {
                    hideDialog()
                    toast(this@PlanDetailsActivity, "接口返回异常")
                }
            } catch (e: Throwable) {
                // The dialog is hidden here too, so a failed request does not leave it showing.
                hideDialog()
                toast(this@PlanDetailsActivity, OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
}
