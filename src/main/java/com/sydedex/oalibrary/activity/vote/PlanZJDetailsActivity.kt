/*
 * Shows one work summary chosen by the "id" intent extra. getZjData runs service.workSummary on a
 * main-thread coroutine, fills the text views from the returned vo and passes its fileList to the
 * adapter. The adapter shows the shared listData, and the click listener reads the same list by
 * position to open the tapped file in FileDownLoadingBrowseActivity. The progress dialog is hidden
 * on success, on a non-zero code and on any thrown error.
 */
package com.sydedex.oalibrary.activity.vote

import android.content.Intent

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.activity.FileDownLoadingBrowseActivity
import com.sydedex.oalibrary.adapter.PlanFileListZJAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.utils.widget.toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlanZJDetailsActivity: AppActivity() {
    lateinit var type:String

    val service: OaAddressApi by lazy { RetrofitUtilsTwo.getInstance().getApiServier(OaAddressApi::class.java) }
    val adapter: PlanFileListZJAdapter by lazy { PlanFileListZJAdapter(this) }
    /**
     * Row positions given to onclick index into this list, so it must hold the adapter's items in
     * the same order.
     */
    val listData=ArrayList<PlanFileBean>()

    override fun getLayoutId(): Int {
        return R.layout.act_zj_plan_details
    }

    override fun initView() {

        // If the "id" extra is missing, getStringExtra gives null and toString turns that into the
        // text "null", which is sent as the id.
        getZjData(intent.getStringExtra("id").toString())



    }

    override fun initData() {
        findViewById<RecyclerView>(R.id.rcy_zj_file).adapter=adapter
        adapter.setOnClickListener(object :PlanFileListZJAdapter.OnClickListener{
            override fun onclick(i: Int) {
                // The file opens only when ClickUtils.isFastClick() returns true for this tap.
                if (ClickUtils.isFastClick()){
                    val intent = Intent()
                    intent.setClass(context, FileDownLoadingBrowseActivity().javaClass)
                    intent.putExtra("url",listData[i].fileUrl);intent.putExtra("filetype","工作计划");startActivity(intent)
                }
            }
        })
    }

    fun getZjData(id: String){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                showDialog()
                val  codec= service.workSummary(id)
                // Only code 0 counts as success; any other code shows a toast and leaves the views
                // as they were.
                if (codec.code == 0){
                    listData.addAll(codec.vo.fileList)
                    adapter.setData(listData)
                    // type picks the title suffix: "1" weekly, "2" monthly, "3" yearly report; any
                    // other value leaves plan_title unchanged.
                    when(codec.vo.type) {
                        "1" -> {
                            findViewById<AppCompatTextView>(R.id.plan_title).text=codec.vo.personName+"的周报"
                        }
                        "2" -> {
                            findViewById<AppCompatTextView>(R.id.plan_title).text=codec.vo.personName+"的月报"
                        }
                        "3" -> {
                            findViewById<AppCompatTextView>(R.id.plan_title).text=codec.vo.personName+"的年报"
                        }
                    }
                    findViewById<AppCompatTextView>(R.id.plan_time).text=codec.vo.createTime
                    findViewById<AppCompatTextView>(R.id.plan_content).text=codec.vo.content
                    findViewById<AppCompatTextView>(R.id.czbz_content).text=codec.vo.insufficient
                    findViewById<AppCompatTextView>(R.id.wcqk_content).text=codec.vo.cs
                    findViewById<AppCompatTextView>(R.id.txt_yhb).text="已汇报给："+codec.vo.reportNamnes
                    hideDialog()
                } else {
                    hideDialog()
                    toast(this@PlanZJDetailsActivity, "接口返回异常")
                }

            }catch (e:Throwable){
                hideDialog()
                val exceptionHandler = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@PlanZJDetailsActivity,exceptionHandler)
            }
        }
    }
}
