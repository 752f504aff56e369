/*
 * Shows one user's attendance for a month and for a chosen day, using a calendar view, summary
 * counters and a list of entries from the adapter. On view creation, setView reads the user id and
 * the current date and starts three requests: the day's clock records, the month's statistics and
 * the user's clock rule. Calendar callbacks then reload the day when a date is picked, and the
 * month when the page changes. Each request runs in its own Main-thread coroutine and writes its
 * results straight into views looked up by id or held in the TextView fields.
 */
package com.sydedex.oalibrary.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.GoWorkStatisticsAdapter
import com.sydedex.oalibrary.bean.OutCLockData
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.ui.ReadJsonFile

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StatisticsFragment : ImmersionFragment() {

    /**
     * Set in onAttach and used only by the back button, so it is ready before any click can
     * happen.
     */
    lateinit var mContext: Activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = requireActivity()
    }

    override fun initImmersionBar() {
        // Keeps the status bar text light rather than dark for this screen.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }
    /**
     * setView must run first: it fills the TextView fields that the later request callbacks
     * dereference with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        initRecycler()
        clickListen()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_statistics, container, false)
    }

    /**
     * The default is always overwritten in setView. If the "userid" argument is missing, the
     * template turns the null into the text "null".
     */
    var userid = "27"
    fun setView(){
        // requireArguments throws when the fragment was created without an arguments bundle.
        userid = "${requireArguments().getString("userid")}"
        // Placeholders stay visible until the monthly request fills these counters or resets them
        // to "--".
        requireView().findViewById<TextView>(R.id.count_h_num).text = "---"
        requireView().findViewById<TextView>(R.id.late_num).text = "---"
        requireView().findViewById<TextView>(R.id.leave_num).text = "---"

        goworktime = requireView().findViewById<TextView>(R.id.gowork_time)
        noworktime = requireView().findViewById<TextView>(R.id.no_work_time)
        goworkis = requireView().findViewById(R.id.gowork_is)
        noworkis = requireView().findViewById(R.id.nowork_is)

        requireView().findViewById<TextView>(R.id.gowork_time).text = "month"
        requireView().findViewById<TextView>(R.id.no_work_time).text = "dayOfMonth"

        val year: Int = requireView().findViewById<CalendarView>(R.id.calendarview).curYear
        val month: Int = requireView().findViewById<CalendarView>(R.id.calendarview).curMonth
        val day: Int = requireView().findViewById<CalendarView>(R.id.calendarview).curDay
        // The title and the year and month header use the calendar's current date. onMonthChange
        // rewrites both in the same format.
        requireView().findViewById<TextView>(R.id.kpi_statistics_title).text = "${month}月统计"
        requireView().findViewById<TextView>(R.id.month_year_text).text = "${year}年${month}月"

        // The three requests are independent, and their responses may arrive in any order.
        getGoOutclockingInfo(userid,"${year}-${month}-${day}")
        getgetClockRecordInfo(userid,year,month)
        getUserClockRule(userid)

    }
    /**
     * These are the reference times for the late and early-leave checks. getUserClockRule only
     * writes text views and never changes them.
     */
    var standard_goworktime = "9:00"
    var standard_outworktime = "18:00"

    /**
     * Lazy, so the adapter is created on first use in initRecycler, once the fragment has a
     * context.
     */
    val mAdapter by lazy { GoWorkStatisticsAdapter(context) }

    /**
     * This same list is shared with the adapter. getGoOutclockingInfo clears it and refills it for
     * each selected day.
     */
    var mglist = ArrayList<OutCLockData>()
    /**
     * A counter that lets getGoOutclockingInfo tell its newest request apart from older ones still
     * in flight.
     */
    private var dayRequest = 0
    fun initRecycler() {
        mAdapter.setData(mglist)
        val manager = LinearLayoutManager(context)
        manager.setOrientation(LinearLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.s_goout_list_recycler).setLayoutManager(manager)
        requireView().findViewById<RecyclerView>(R.id.s_goout_list_recycler).setAdapter(mAdapter)
    }

    fun clickListen(){
        requireView().findViewById<View>(R.id.kpi_statistics_back).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                mContext.onBackPressed()
            }
        })
        requireView().findViewById<View>(R.id.go_next_mouth_view).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                requireView().findViewById<CalendarView>(R.id.calendarview).scrollToNext(false)
            }
        })
        requireView().findViewById<View>(R.id.go_back_mouth_view).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                requireView().findViewById<CalendarView>(R.id.calendarview).scrollToPre(false)
            }
        })

        // A date selection reloads only that day's records. Month statistics reload separately,
        // through the month-change listener.
        requireView().findViewById<CalendarView>(R.id.calendarview).setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {
                Log.e("TAG", "onCalendarOutOfRange: $calendar")
            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // The day's date is sent unpadded, so month 3, day 5 becomes "year-3-5". The
                // monthly request pads months instead.
                getGoOutclockingInfo(userid,"${calendar.year}-${calendar.month}-${calendar.day}")
                Log.e("TAG", "onCalendarOutOfRange:---- $isClick======${calendar.toString()}")
            }
        })

        requireView().findViewById<CalendarView>(R.id.calendarview).setOnMonthChangeListener(object :
            CalendarView.OnMonthChangeListener {
            override fun onMonthChange(year: Int, month: Int) {
                requireView().findViewById<TextView>(R.id.kpi_statistics_title).text = "${month}月统计"
                requireView().findViewById<TextView>(R.id.month_year_text).text = "${year}年${month}月"
                // Paging the calendar refreshes the counters and markers for the new month. The
                // day list is left as it was.
                getgetClockRecordInfo(userid,year,month)
            }
        })

    }
    /**
     * Builds a marker calendar for one day. The shown code never returns null, despite the
     * nullable return type.
     */
    fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar? {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        // An empty Scheme is attached alongside the scheme text and color set above.
        calendar.addScheme(Calendar.Scheme())
        return calendar
    }

    /**
     * Lazy, so the Retrofit service is fetched once, on the first request.
     */
    val service: OaAddressApi by lazy { OaOtherRetrofitUtils.getInstance()
        .getApiServier(OaAddressApi::class.java)
    }
    var goworktime: TextView? = null
    var noworktime : TextView? = null
    var goworkis : TextView? = null
    var noworkis : TextView? = null

    fun  getUserClockRule(userId:String){
        // A missing data payload throws at the !! below and ends in the catch, which shows the
        // error text as a toast.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val data =service.getgetUserClockRule(userId)
                if (data.msg == "success") {
                    requireView().findViewById<TextView>(R.id.time_count_text).setText(data.data!!.gotime)
                    requireView().findViewById<TextView>(R.id.no_work_time_text).setText(data.data!!.offtime)
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    activity ?: return@launch,
                    OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun getgetClockRecordInfo(userid:String,year:Int, month:Int){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The month is zero-padded to two digits, so month 3 is sent as "-03" while month
                // 11 stays "-11".
                val data =service.getMonthKPIInfo(userid,if (month>=10)"$year-$month" else "$year-0$month")
                if (data.msg == "success") {
                    if (data.data!=null){
                        // Every entry in cqRecord is parsed as a day number of this month. An
                        // entry that is not numeric throws, and the catch then resets the counters
                        // to "--".
                        var map = HashMap<String, Calendar>()
                        for (i in data.data!!.cqRecord){
                            // The key is the marker's own toString. Both calls build equal
                            // calendars from the same fields, so a repeated day just overwrites
                            // its entry.
                            map.put("${getSchemeCalendar(year, month,i.toInt(), -0xffffff, "考").toString()}",getSchemeCalendar(year, month,i.toInt(), -0xffffff, "考")!!)
                        }
                        // The new map replaces the markers on the calendar with this month's set.
                        requireView().findViewById<CalendarView>(R.id.calendarview).setSchemeDate(map)
                        requireView().findViewById<TextView>(R.id.count_h_num).text = data.data!!.totalTime
                        requireView().findViewById<TextView>(R.id.late_num).text = data.data!!.cdZt.CDCOUNT
                        requireView().findViewById<TextView>(R.id.leave_num).text = data.data!!.cdZt.ZTCOUNT
                    }

                }else{
                    requireView().findViewById<TextView>(R.id.count_h_num).text = "--"
                    requireView().findViewById<TextView>(R.id.late_num).text = "--"
                    requireView().findViewById<TextView>(R.id.leave_num).text = "--"
                    // requireActivity throws if the fragment has detached. That exception falls
                    // into the catch below.
                    Toast.makeText(
                        requireActivity(),
                        "暂无数据",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Throwable) {
                // Safe calls mean a response that arrives after the view is gone does nothing
                // here, instead of throwing.
                view?.findViewById<TextView>(R.id.count_h_num)?.text = "--"
                view?.findViewById<TextView>(R.id.late_num)?.text = "--"
                view?.findViewById<TextView>(R.id.leave_num)?.text = "--"
            }
        }
    }

    /**
     * Clears the shared list, then loads the in and out records for one date and sets the punch-in
     * and punch-out labels and badges.
     */
    fun getGoOutclockingInfo(userid:String,date:String){
        mglist.clear()
        // Each call takes a new number. Only the coroutine whose number still matches dayRequest
        // may touch the views. For example, if you pick day A and then day B, A's late reply
        // carries 1 while dayRequest is 2, so it is dropped.
        val request = ++dayRequest
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val data =service.getgetClockRecordInfo(userid,date)
                if (request != dayRequest) return@launch
                if (data.msg == "success") {

                    // The out entries go to the list and adapter before the in record is checked
                    // for the punch labels.
                    mglist.addAll(data.data.out)
                    mAdapter.setData(mglist)
                    mAdapter.notifyDataSetChanged()
                    if (data.data == null && data.data.`in` == null) {
                        if (data.data.out.isNullOrEmpty()) {
                            goworktime!!.text = "上班打卡："+"--"
                            goworktime!!.setTextColor(Color.parseColor("#FF5A5A"))
                            goworkis!!.text = "--"
                            noworktime!!.text = "下班打卡--"
                            noworktime!!.setTextColor(Color.parseColor("#FF5A5A"))
                            noworkis!!.text = "--"
                            return@launch
                        }
                    }

                    // A missing or empty punch-in time shows the not-punched text with the red
                    // abnormal badge.
                    if ( data.data.`in`.gowork.isNullOrEmpty()){
                        goworktime!!.text = "未打卡"
                        goworktime!!.setTextColor(Color.parseColor("#FF5A5A"))
                        goworkis!!.text = "异常"
                        goworkis!!.setTextColor(Color.parseColor("#FF5A5A"))
                        goworkis!!.setBackgroundResource(R.drawable.btn_shape_red_d)
                    }else{
                        // The value is split on a space and the second part is kept, with its
                        // seconds cut off at the last colon. So "... 08:55:12" is shown as
                        // "08:55".
                        goworktime!!.text = "上班打卡："+data.data.`in`.gowork.split(" ")[1].substring(0,data.data.`in`.gowork.split(" ")[1].lastIndexOf(":"))
                        goworktime!!.setTextColor(Color.parseColor("#FF5A5A"))
                        // A positive comparison against standard_goworktime gives the green
                        // on-time badge. Zero or below gives the red late badge.
                        if (ReadJsonFile.TimetoTimeValue(standard_goworktime,data.data.`in`.gowork.split(" ")[1])>0){
                            goworkis!!.text = "正常"
                            goworkis!!.setTextColor(Color.parseColor("#4CBC4F"))
                            goworkis!!.setBackgroundResource(R.drawable.btn_shape_lv_d_6)
                        }else{
                            goworkis!!.text = "迟到"
                            goworkis!!.setTextColor(Color.parseColor("#FF5A5A"))
                            goworkis!!.setBackgroundResource(R.drawable.btn_shape_red_d)
                        }
                    }

                    // Same handling as punch-in, applied to the punch-out time.
                    if ( data.data.`in`.offwork.isNullOrEmpty()){
                        noworktime!!.text = "未打卡"
                        noworktime!!.setTextColor(Color.parseColor("#FF5A5A"))
                        noworkis!!.text = "异常"
                        noworkis!!.setTextColor(Color.parseColor("#FF5A5A"))
                        noworkis!!.setBackgroundResource(R.drawable.btn_shape_red_d)
                    }else{
                        noworktime!!.text = "下班打卡："+data.data.`in`.offwork.split(" ")[1].substring(0,data.data.`in`.offwork.split(" ")[1].lastIndexOf(":"))
                        noworktime!!.setTextColor(Color.parseColor("#FF5A5A"))
                        // Here the sign is reversed: a negative comparison against
                        // standard_outworktime counts as on time, and anything else as leaving
                        // early.
                        if (ReadJsonFile.TimetoTimeValue(standard_outworktime,data.data.`in`.offwork.split(" ")[1])<0){
                            noworkis!!.text = "正常"
                            noworkis!!.setTextColor(Color.parseColor("#4CBC4F"))
                            noworkis!!.setBackgroundResource(R.drawable.btn_shape_lv_d_6)
                        }else{
                            noworkis!!.text = "早退"
                            noworkis!!.setTextColor(Color.parseColor("#FF5A5A"))
                            noworkis!!.setBackgroundResource(R.drawable.btn_shape_red_d)
                        }
                    }


                }else{
                    // A response other than success resets both labels to "--", sets the badges to
                    // the none text, and still adds any out entries to the list.
                    goworktime!!.text = "上班打卡："+"--"
                    goworktime!!.setTextColor(Color.parseColor("#FF5A5A"))
                    goworkis!!.text = "无"
                    noworktime!!.text = "下班打卡--"
                    noworktime!!.setTextColor(Color.parseColor("#FF5A5A"))
                    noworkis!!.text = "无"
                    Log.e("TAG", "getGoOutclockingInfo: $data")
                    mglist.addAll(data.data.out)
                    mAdapter.setData(mglist)
                    mAdapter.notifyDataSetChanged()
                    Toast.makeText(
                        requireActivity(),
                        "暂无数据",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Throwable) {
                // Stale failures are ignored too, so an old error cannot overwrite a newer day's
                // result.
                if (request != dayRequest) return@launch
                goworktime!!.text = "上班打卡："+"--"
                goworktime!!.setTextColor(Color.parseColor("#FF5A5A"))
                goworkis!!.text = "无"
                noworktime!!.text = "下班打卡--"
                noworktime!!.setTextColor(Color.parseColor("#FF5A5A"))
                noworkis!!.text = "无"

                // The list was cleared when this call started, so this refresh shows it empty
                // unless other entries were added in between.
                mAdapter.setData(mglist)
                mAdapter.notifyDataSetChanged()
                Log.e("TAG", "getGoOutclockingInfo: ${OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())}")
            }
        }
    }

}
