/*
 * Lets the user create a new schedule entry or edit an existing one, picking the mode from the
 * "type" intent extra. initView fills the title, time fields and button label, either from the
 * current time or from a ScheduleData passed in the "bundle" extra, then wires the click handlers.
 * The submit handler checks the inputs, adds ":00" seconds to the minute-precision times, and
 * picks create or edit by the submit button's label. Both requests run in a Main-dispatcher
 * coroutine against the lazily built service and close the screen when the reply's msg is
 * "success".
 */
package com.sydedex.oalibrary.activity

import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.ScheduleAddData
import com.sydedex.oalibrary.bean.ScheduleData
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.ui.ReadJsonFile
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScheduleAddActivity : AppActivity() {


    /**
     * Built on first access, which happens inside the first save or edit request.
     */
    val service: OaAddressApi by lazy {
        OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }

    override fun getLayoutId(): Int = R.layout.act_schedule_add

    /**
     * Stays null in new mode; the edit path reads it with !!, so edit mode needs the "bundle"
     * extra to hold a ScheduleData under "data".
     */
    var data: ScheduleData? = null
    /**
     * Filled from the "user" shared preferences in initData and sent only with new entries, not
     * with edits.
     */
    var userid: String = ""
    var time_start: String = ""
    val time_end: String = ""
    var type: String = ""

    override fun initView() {
        // A missing extra gives null, which toString() turns into the text "null", so any value
        // other than "new_sch", missing included, opens edit mode.
        type = intent.getStringExtra("type").toString()
        if (type == "new_sch") {
            findViewById<TextView>(R.id.add_s_top_title).setText("新建日程")
            // Both fields start at the same current minute, formatted by getTime as "yyyy-MM-dd
            // HH:mm".
            findViewById<TextView>(R.id.setting_time_start).setText(getTime(Date()))
            findViewById<TextView>(R.id.setting_time_end).setText(getTime(Date()))
            findViewById<TextView>(R.id.submit_btn_text).setText("完成")
        } else {
            findViewById<TextView>(R.id.add_s_top_title).setText("编辑日程")
            findViewById<TextView>(R.id.submit_btn_text).setText("提交")
            data = intent.getBundleExtra("bundle")!!.getSerializable("data") as ScheduleData
            findViewById<EditText>(R.id.add_s_content_text).setText(data!!.title)
            // Stored times longer than 16 characters are cut at the last colon, so a "yyyy-MM-dd
            // HH:mm:ss" value loses ":ss" and matches the picker's 16-character format; shorter
            // values are shown unchanged.
            findViewById<TextView>(R.id.setting_time_start).setText(
                if (data!!.starttime.length > 16) {
                    data!!.starttime.substring(0, data!!.starttime.lastIndexOf(":"))
                } else {
                    data!!.starttime
                }
            )
            findViewById<TextView>(R.id.setting_time_end).setText(
                if (data!!.endtime.length > 16) {
                    data!!.endtime.substring(0, data!!.endtime.lastIndexOf(":"))
                } else {
                    data!!.endtime
                }
            )
            findViewById<EditText>(R.id.add_explain_content).setText(data!!.description)
        }
        // Handlers are attached only after the labels are set, because the submit handler later
        // reads the button label to choose its mode.
        initOnclick()
    }

    override fun initData() {
        userid =
            getContext().getSharedPreferences("user", MODE_PRIVATE).getString("userId", "")
                .toString()
    }

    fun initOnclick() {
        findViewById<View>(R.id.add_s__back).setOnClickListener {
            onBackPressed()
        }
        // Both time rows call selectEndTime, each passing the TextView the picker should fill.
        findViewById<View>(R.id.add_s_view_three_a).setOnClickListener {
            selectEndTime(findViewById<TextView>(R.id.setting_time_start))

        }
        findViewById<View>(R.id.add_s_view_three_b).setOnClickListener {
            selectEndTime(findViewById<TextView>(R.id.setting_time_end))
        }
        findViewById<TextView>(R.id.submit_btn_text).setOnClickListener {
            val startTime = findViewById<TextView>(R.id.setting_time_start).text.toString().trim()
            val endTime = findViewById<TextView>(R.id.setting_time_end).text.toString().trim()
            val content = findViewById<EditText>(R.id.add_s_content_text).text.toString().trim()
            val explain =
                findViewById<EditText>(R.id.add_explain_content).text.toString().trim()

            if (content.isEmpty()) {
                Toast.makeText(getContext(), "请输入日程名", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (explain.isEmpty()) {
                Toast.makeText(getContext(), "请输入日程内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The literal placeholder texts count as not chosen, the same as an empty field.
            if (startTime.isEmpty() || startTime == "开始时间") {
                Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (endTime.isEmpty() || endTime == "结束时间") {
                Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // A negative result from the helper means the end is before the start, and the form is
            // not sent.
            if (ReadJsonFile.EndStartTimeSubtractionSS(endTime, startTime) < 0) {
                Toast.makeText(getContext(), "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The part before the space is the date, so "否" is sent when both times fall on the
            // same day and "是" when they span different days.
            val allday = if (startTime.split(" ")[0] == endTime.split(" ")[0]) "否" else "是"

            Log.e("TAG", "getSchedulSave: " + findViewById<TextView>(R.id.submit_btn_text).getText().toString())
            Log.e("TAG", "initOnclick: " + explain.length)
           // "完成" is set only in new mode in initView, so the label selects between creating and
           // editing.
           if( findViewById<TextView>(R.id.submit_btn_text).getText().equals("完成")) {
               getSchedulSave(
                   ScheduleAddData(
                       userid,
                       content,
                       explain,
                       "$startTime:00",
                       "$endTime:00",
                       "",
                       "",
                       allday
                   )
               )
           }else{
               // This local shadows the data field, which is why the id below is read through
               // this.
               val data= ScheduleAddData(
                   userid,
                   content,
                   explain,
                   "$startTime:00",
                   "$endTime:00",
                   "",
                   "",
                   allday
               )
               // The id comes from the ScheduleData loaded in initView; remind and repeat are sent
               // as empty strings in both modes.
               getSchedulEdit(data,this!!.data!!.id)
           }
        }
    }

    //选择时间
    fun selectEndTime(textview: TextView) {
//时间选择器
        val pvTime = TimePickerBuilder(this@ScheduleAddActivity) { date, v ->
            textview.text = getTime(date)
        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .build()
        // Only now is passed to the picker below.
        val instance = Calendar.getInstance()
        val now = Calendar.getInstance()
        instance.set(2000, 0, 1, 1, 1)
        now.time = Date()
        // Copies the current year, month, day, hour and minute back into the calendar.
        now.set(
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH),
            now.get(Calendar.DAY_OF_MONTH),
            now.get(Calendar.HOUR_OF_DAY),
            now.get(Calendar.MINUTE)
        );
        // The picker always opens at the current time, not at the time already shown in the field
        // it fills.
        pvTime.setDate(now)
        pvTime.show()
    }

    /**
     * Returns the date as "yyyy-MM-dd HH:mm" in the default time zone, the format submit relies on
     * when it appends ":00" and splits on the space.
     */
    fun getTime(date: Date): String {
        val ss = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val calendar = Calendar.getInstance()
        calendar.time = date;

        // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one indexes ss from 0 to 6.
        var week_of_date = calendar[Calendar.DAY_OF_WEEK] - 1;
        if (week_of_date < 0) week_of_date = 0;
        val formater = SimpleDateFormat("yyyy-MM-dd HH:mm") //指定时间格式

        val parts = formater.format(date).split(" ")
        val day = parts[0]
        val week = ss[week_of_date]
        val hourMinute = parts[1]
        return formater.format(date)
    }

    //保存新日程
    fun getSchedulSave(schedule: ScheduleAddData) {
        // Runs on the main thread, so the toasts and onBackPressed below are called on the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                Log.e("TAG", "getSchedulSave: ${schedule.toString()}")
                // Every field goes into a string map with the keys the service expects, including
                // userId, which the edit request does not send.
                val map = HashMap<String, String>()
                map["userId"] = schedule.userId
                map["title"] = schedule.title
                map["description"] = schedule.description
                map["starttime"] = schedule.starttime
                map["endtime"] = schedule.endtime
                map["remind"] = schedule.remind
                map["repeat"] = schedule.repeat
                map["allday"] = schedule.allday

                val result = service.getSchedulSave(
                    map
                )
                // Only a msg of exactly "success" counts; any other reply shows a generic toast
                // and leaves the form open so it can be sent again.
                if (result.msg == "success") {
                    Toast.makeText(applicationContext, "日程添加成功", Toast.LENGTH_SHORT).show()
                    this@ScheduleAddActivity?.onBackPressed()
                } else {
                    Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }

            } catch (t: Throwable) {
                // Any failure, including network errors, is turned into a user-facing message by
                // OaRxExceptionUtil instead of being rethrown.
                Toast.makeText(
                    applicationContext,
                    OaRxExceptionUtil.exceptionHandler(t.fillInStackTrace()), Toast.LENGTH_SHORT
                ).show()


            }
        }
    }

    //提交日程修改
    fun getSchedulEdit(schedule: ScheduleAddData, id: String) {
        // The dialog is shown before the request, and each branch below hides it, so it is
        // dismissed on success, on failure and on exceptions.
        showDialog()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = HashMap<String, String>()
                // Edits identify the entry by id and carry no userId.
                map["id"] = id
                map["title"] = schedule.title
                map["description"] = schedule.description
                map["starttime"] = schedule.starttime
                map["endtime"] = schedule.endtime
                map["remind"] = schedule.remind
                map["repeat"] = schedule.repeat
                map["allday"] = schedule.allday

                val result = service.getSchedulEdit(
                    map
                )
                if (result.msg == "success") {

                    // Unlike creation, a successful edit closes the screen without a toast.
                    hideDialog()
                    this@ScheduleAddActivity?.onBackPressed()
                } else {
                    hideDialog()
                    Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }

            } catch (t: Throwable) {
                hideDialog()
                Toast.makeText(
                    applicationContext,
                    OaRxExceptionUtil.exceptionHandler(t.fillInStackTrace()), Toast.LENGTH_SHORT
                ).show()

            }
        }
    }

}
