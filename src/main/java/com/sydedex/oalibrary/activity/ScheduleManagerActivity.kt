/*
 * Shows a month calendar that marks the days holding schedules, with a list of the schedules for
 * the selected day below it. initView reads the user id, takes today's date from the calendar,
 * sets up the list and listeners, then makes two requests: one for the month's marked days and one
 * for the day's schedules. Selecting a day reloads the day list, and changing the month reloads
 * the markers. The year, month and day fields and the mglist list are shared by these listeners,
 * the requests and the adapter. After a pause, onResume reloads both for the stored date.
 */
package com.sydedex.oalibrary.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.ScheduleAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.ScheduleData
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.other.ClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScheduleManagerActivity : AppActivity(){

    val service: OaAddressApi by lazy {
        OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }
    val mAdapter: ScheduleAdapter by lazy {
        ScheduleAdapter(this)
    }
    /**
     * Hold the selected date, starting at today from initView. onCalendarSelect updates them,
     * onResume reloads from them, and getScheduleListMonth builds its markers from year and month.
     */
    var year:Int=0
    var month:Int=0
    var day:Int=0
    var mglist = arrayListOf<ScheduleData>()
    var userid: String = ""
    var isPause = false
    val TAG = "ScheduleManagerActivity"
    var mCalendarHeight = 0
    override fun getLayoutId(): Int {
        return R.layout.actschedule_manager
    }

    override fun initView() {
        // getString falls back to "" when no userId is stored, so the requests are then sent with
        // an empty id.
        userid = context.getSharedPreferences("user",MODE_PRIVATE).getString("userId","").toString()
        val calendarView = findViewById<CalendarView>(R.id.calendar_view)

        year = calendarView.curYear
        month = calendarView.curMonth
        day = calendarView.curDay
        val text = findViewById<TextView>(R.id.month_year_text_view)
        text.setText("$year" + "年" + month + "月")
        // This date is not zero-padded, so March 5 gives "year-3-5", unlike the padded strings
        // sent in the requests.
        initRecycler(year.toString()+"-"+ month +"-"+ day)
        initOnclick()
        // The month is padded to two digits: month 3 becomes "03" and month 11 stays "11".
        getScheduleListMonth(
            userid,
            "$year" + "-" + if(month>=10) month else "0$month"
        )

        getScheduleList(
            userid,
            "$year" + "-" + (if(month>=10) month else "0$month") + "-" + (if(day>=10) day else "0$day")
        )
    }

    override fun initData() {

    }

    /**
     * 初始化日程列表
     */
    fun initRecycler(date: String) {
        // The same mglist object is handed to the adapter here and in every later setData call, so
        // the requests fill the list the adapter was given.
        mAdapter.setData(mglist,date)
        val llm = LinearLayoutManager(this)
        llm.orientation = LinearLayoutManager.VERTICAL
        (findViewById<View>(R.id.schesule_recyclerview) as RecyclerView?)!!.layoutManager = llm
        (findViewById<View>(R.id.schesule_recyclerview) as RecyclerView?)!!.adapter = mAdapter

    }
    fun initOnclick() {
        findViewById<View>(R.id.schedule_top_view).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                onBackPressed()
            }

        })
        findViewById<View>(R.id.go_next_view).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Moves the calendar to the next month; the month change this causes is handled by
                // the OnMonthChangeListener set below.
                findViewById<CalendarView>(R.id.calendar_view).scrollToNext(false)
            }
        })
        findViewById<View>(R.id.go_back_view).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                findViewById<CalendarView>(R.id.calendar_view).scrollToPre(false)
            }
        })

        findViewById<ImageView>(R.id.oa_new).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val intent = Intent()
                intent.setClass(this@ScheduleManagerActivity,ScheduleAddActivity::class.java)
                // The "type" extra set to "new_sch" is what this screen passes to
                // ScheduleAddActivity when creating a schedule.
                intent.putExtra("type","new_sch")
                startActivity(intent)
            }

        })
        mAdapter.setOnClickListener(object : ScheduleAdapter.OnClickListener{
            override fun onclick(i: Int) {
                if(ClickUtils.isFastClick()){
                    // Guards mglist[i] against a list that getScheduleListMonth or getScheduleList
                    // has just cleared. The tapped item is passed as a Serializable under "data",
                    // inside a Bundle stored under the "bundle" extra.
                    if(mglist.size>0){
                        val intent = Intent(this@ScheduleManagerActivity,ScheduleEditDeleteActivity::class.java)
                        val bundle = Bundle()
                        bundle.putSerializable("data",mglist[i])
                        intent.putExtra("bundle",bundle)
                        startActivity(intent)
                    }
                }
            }

        })
        findViewById<CalendarView>(R.id.calendar_view).setOnCalendarSelectListener(object:com.haibin.calendarview.CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
                Log.e("TAG", "onCalendarOutOfRange: $calendar")
                val text = findViewById<TextView>(R.id.month_year_text_view)
                // For an out-of-range date, the title is set to the bare month number. The !!
                // throws if the calendar is null.
                text.setText(calendar!!.month.toString())
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Storing the selection lets onResume reload this same day after another screen
                // closes.
                year = calendar!!.year
                month = calendar.month
                day = calendar.day

                Log.e("TAG", "onCalendarOutOfRange:---- $isClick======${calendar.toString()}" )

                // 日期格式：yyyy-MM-dd
                getScheduleList(userid,
                    calendar.year.toString() + "-" + (if(calendar.month>=10) calendar.month else "0"+"${calendar.month}") + "-" + (if(calendar.day>=10) calendar.day else "0"+"${calendar.day}")
                )
            }

        })
        findViewById<CalendarView>(R.id.calendar_view).setOnMonthChangeListener(object:com.haibin.calendarview.CalendarView.OnMonthChangeListener{
            override fun onMonthChange(year: Int, month: Int) {
                val text = findViewById<TextView>(R.id.month_year_text_view)
                text.setText("$year" + "年" + month + "月")
                getScheduleListMonth(userid, year.toString() + "-" + if(month>=10) month else "0"+"$month" )
            }

        })
    }

    private fun dipToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0,
        // which is 28.
        return (dpValue * scale + 0.5f).toInt()
    }


    /**
     * 生成带标记的日历日期
     * */
    fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar? {
        // Builds a Calendar for one day with the given scheme colour and text, and adds an empty
        // Scheme to it. It never returns null, even though the return type is nullable.
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        calendar.addScheme(Calendar.Scheme())
        return calendar
    }

    fun getScheduleListMonth(userid: String,date : String){
        mglist.clear()
        // The loading dialog is shown here and hidden on the success, error-message and exception
        // paths alike.
        showDialog()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = service.getScheduleListMonth(userid,date)
                if(response.msg=="success"){
                    Log.e("TAG", "getScheduleListMonth: ${response.data.toString()}" )
                    val map = HashMap<String,Calendar>()
                    // Each entry of response.data is parsed with toInt() as a day of the stored
                    // year and month, not of the date argument. A non-numeric entry throws and
                    // ends in the catch block. The map is keyed by each marker Calendar's
                    // toString().
                    response.data.forEach { re ->
                        map.put(getSchemeCalendar(year,month,re.toInt(),-0xffffff,"").toString(),getSchemeCalendar(year,month,re.toInt(),-0xffffff,"")!!)
                    }
                    findViewById<CalendarView>(R.id.calendar_view).setSchemeDate(map)
                    hideDialog()
                }
                else {
                    hideDialog()
                    Toast.makeText(
                        this@ScheduleManagerActivity,
                        "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } catch (e: Throwable) {

                hideDialog()
                // fillInStackTrace() returns the same throwable, which exceptionHandler turns into
                // the text shown in the toast.
                Toast.makeText(this@ScheduleManagerActivity,
                    OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun getScheduleList(userid: String,date : String){
        // The list is cleared before the request, so the failure paths below show an empty list
        // with a count of 0.
        mglist.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = service.getScheduleList(userid,date)
                if(response.msg=="success"){
                    Log.e("TAG", "getScheduleList: ${response.data.size}" )
                    findViewById<TextView>(R.id.Recycler_title).setText("当天日程 : "+response.data.size)
                    // The list is cleared again right before filling it. If requests overlap, the
                    // last response to arrive replaces the list instead of adding to it.
                    mglist.clear()
                    mglist.addAll(response.data)
                    mAdapter.setData(mglist,date)
                    mAdapter.notifyDataSetChanged()
                }
                else {
                    findViewById<TextView>(R.id.Recycler_title).setText("当天日程 : 0")
                    mAdapter.setData(mglist,date)
                    mAdapter.notifyDataSetChanged()
                    Log.e(TAG, "getScheduleList: 服务异常，请稍后再试")
                }

            } catch (e: Throwable) {
                findViewById<TextView>(R.id.Recycler_title).setText("当天日程 : 0")
                mAdapter.setData(mglist,date)
                mAdapter.notifyDataSetChanged()
                Log.e(TAG, "getScheduleList: ${OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())}" )

            }
        }
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        if(isPause){
            // Reloading only when isPause is set skips the first onResume, whose data initView has
            // already requested.
            isPause = false
            getScheduleList(userid,"$year" + "-" + (if(month>=10) month else "0$month") + "-" + if(day>=10) day else "0$day")
            // Without parentheses, the if/else takes the rest of the expression, but the padded
            // month string comes out the same.
            getScheduleListMonth(userid,"$year"+"-"+if((month)>=10) month else  "0"+"$month")
        }
    }
}
