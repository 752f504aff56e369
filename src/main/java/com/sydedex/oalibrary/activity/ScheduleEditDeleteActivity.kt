/*
 * Shows one schedule entry passed in through the intent and offers a hidden menu to edit or delete
 * it. initView reads the serialized ScheduleData from the "bundle" extra, fills the title, time
 * and description views, then wires the click handlers and builds the two-item menu. Edit forwards
 * the same data to ScheduleAddActivity and closes this screen. Delete asks for confirmation, then
 * posts the entry's id as a form field and goes back when the server answers "success". The
 * isClick flag and the menu's visibility change together on each tap of the more button.
 */
package com.sydedex.oalibrary.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.OASchMenuAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.OASuccessBean
import com.sydedex.oalibrary.bean.OaMainList
import com.sydedex.oalibrary.bean.ScheduleData
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.ui.CommDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 日程编辑
 */
class ScheduleEditDeleteActivity : AppActivity() {
    /**
     * Built lazily, so the Retrofit service is only created when the first delete request runs.
     */
    val service: OaAddressApi by lazy {
        OaOtherRetrofitUtils.getInstance().getApiServier(
            OaAddressApi::class.java
        )
    }
    /**
     * Filled in initView; the later data!! uses assume that has already happened.
     */
    var data: ScheduleData? = null
    val adapter: OASchMenuAdapter by lazy { OASchMenuAdapter(this) }
    /**
     * Menu rows in display order: index 0 is edit and index 1 is delete, which matches the
     * positions handled in the adapter's onclick.
     */
    var mglist= arrayListOf<OaMainList>()

    /**
     * Falls back to an empty string when no "userId" is stored under the "user" preferences.
     */
    var userid = ""
    var time_start = ""
    val time_end = ""
    /**
     * True while the menu is hidden, so the next tap on the more button shows it.
     */
    var isClick=true
    var TAG="ScheduleEditDeleteActivity"

    override fun initData() {
        userid =
            getContext().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("userId", "").toString()
    }

    override fun initView() {
        val bundle = intent.getBundleExtra("bundle")
        // Both the bundle and its "data" entry must be present: a missing bundle throws at !!, and
        // the cast fails if "data" is absent or is not a ScheduleData.
        data = bundle!!.getSerializable("data") as ScheduleData
        findViewById<TextView>(R.id.sch_ed_content_text).setText(data!!.title)
        // Values longer than 16 characters are cut at their last colon, so a 19-character time
        // ending in 09:30:00 is shown ending in 09:30; values of 16 characters or fewer are shown
        // unchanged.
        findViewById<TextView>(R.id.setting_time_start).text =
            if (data!!.starttime.length>16) data!!.starttime.substring(0, data!!.starttime.lastIndexOf(":")) else data!!.starttime
        findViewById<TextView>(R.id.setting_time_end).text =
            if (data!!.endtime.length>16) data!!.endtime.substring(0, data!!.endtime.lastIndexOf(":")) else data!!.endtime
        findViewById<TextView>(R.id.sch_ed_explain_content).text =
            data!!.description
        initOnclick()
        initRecycler()
    }



    override fun getLayoutId(): Int {
        return R.layout.act_schedule_edit_delete
    }

    fun initRecycler() {
        val findViewById=findViewById<RecyclerView>(R.id.sch_ed_more_recyclerview)
        // Starts hidden to agree with isClick being true.
        findViewById.visibility=View.GONE
        // initRecycler appends to mglist without clearing it first.
        mglist.add(OaMainList(R.drawable.edit_icon, "编辑", "#333333"))
        mglist.add(OaMainList(R.drawable.sch_delete_icon, "删除", "#FF5A5A"))
        adapter.setData(mglist)
        val manger = LinearLayoutManager(this)
        manger.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.sch_ed_more_recyclerview).setLayoutManager(manger)
        findViewById<RecyclerView>(R.id.sch_ed_more_recyclerview).setAdapter(adapter)
        adapter!!.setOnClickListener(object : OASchMenuAdapter.OnClickListener {
            override fun onclick(position: Int) {
                when (position) {
                    0 -> {
                        // The edit action runs only when ClickUtils.isFastClick() returns true.
                        if (ClickUtils.isFastClick()){
                            startActivity(Intent(this@ScheduleEditDeleteActivity,ScheduleAddActivity().javaClass).apply {
                                putExtra("bundle",Bundle().apply {
                                    putSerializable("data",this@ScheduleEditDeleteActivity.data)
                                })
                                putExtra("type","sch_ed")
                            })
                            // Finishing here removes this screen from the back stack, so leaving
                            // the editor does not return to it.
                            finish()
                        }
                    }
                    1 -> {
                        // Delete only opens the confirmation dialog; the request is sent from its
                        // positive button.
                        DeleteCommDialog()
                    }
                }
            }
        })
    }

    fun initOnclick() {
        findViewById<View>(R.id.sch_ed_back).setOnClickListener {
            if (ClickUtils.isFastClick()){
               onBackPressed()
            }
        }
        findViewById<View>(R.id.sch_ed_more).setOnClickListener {
            if (ClickUtils.isFastClick()){
                // Each accepted tap flips visibility and isClick together, alternating between
                // shown and hidden.
                if (isClick){
                    findViewById<RecyclerView>(R.id.sch_ed_more_recyclerview).visibility=View.VISIBLE
                    isClick = !isClick
                }else{
                    findViewById<RecyclerView>(R.id.sch_ed_more_recyclerview).visibility=View.GONE
                    isClick = !isClick
                }

            }
        }
    }

    fun DeleteCommDialog(){
        val builder = CommDialog.Builder(getContext())
        builder.setTitle("删除提示")
        builder.setMessage("是否删除当前日程")

        builder.setPositiveButton("确定",
            DialogInterface.OnClickListener { dialog, which ->
                getSchedulDelect(data!!.id)
                dialog.dismiss()
            })

        builder.setNegativeButton("取消",
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
        builder.create().show()
    }

    /**
     * Formats the date as "yyyy-MM-dd HH:mm:ss" and splits it at the space, returning the date and
     * the time on two lines, for example a value ending in 14:05:09 gives its date line, then
     * "14:05:09".
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val weekDays =
            arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val cal: Calendar = Calendar.getInstance()
        cal.setTime(date)
        var w = cal.get(Calendar.DAY_OF_WEEK) - 1
        if (w < 0) w = 0
        val s = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date).split(" ")
        return s[0] + "\n" + s[1]
    }

    fun getSchedulDelect(ids:String){
        showDialog()
        // Runs on the Main dispatcher; any exception from the request or the response handling is
        // caught below.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val gson=Gson()
                val requestDataMap = hashMapOf<String, String>(
                    "ids" to ids
                )
                val batchDel: OASuccessBean = service.getSchedulDelect(generateRequestBody(requestDataMap))
                Log.e(TAG, "getSchedulDelect: "+batchDel.toString()  )
                // Only a msg of exactly "success" counts as deleted; any other msg shows a toast
                // and keeps the screen open.
                if (batchDel.msg.equals("success")){
                    hideDialog()
                    Toast.makeText(
                        applicationContext,
                        "日程已删除",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    onBackPressed()
                }else{
                    hideDialog()
                    Toast.makeText(
                        applicationContext,
                        "暂无数据",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } catch (e: Throwable) {
                // The progress dialog opened by showDialog is hidden on every path: success,
                // failure and exception.
                hideDialog()
                Log.e(TAG,
                    "generateRequestBody: " + OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                )

            }

        }

    }
    /**
     * Wraps each string value in its own RequestBody with media type multipart/form-data, keyed by
     * the same name; for example "ids" to "42" becomes "ids" mapped to a body containing 42.
     */
    fun generateRequestBody(requestDataMap: Map<String, String>): Map<String, RequestBody> {
        val requestBodyMap = HashMap<String, RequestBody>()
        for (key in requestDataMap.keys) {
            // A null value becomes an empty body instead of failing.
            val body = RequestBody.create(MediaType.parse("multipart/form-data"), requestDataMap[key] ?: "")
            Log.e(TAG, "generateRequestBody: "+requestDataMap[key] +body.contentType()+key )
            requestBodyMap[key] = body
        }
        return requestBodyMap
    }
}
