package com.sydedex.oalibrary.activity

import android.icu.util.ChineseCalendar
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.hjq.bar.TitleBar
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.base.AppActivity
import java.util.GregorianCalendar

/**
 * 万年历: a month calendar; the line above it gives the chosen day (today at first) with its date
 * in the Chinese lunar calendar.
 */
class LunarCalendarActivity : AppActivity() {

    override fun getLayoutId(): Int = R.layout.act_lunar_calendar

    override fun initView() {
        findViewById<TitleBar>(R.id.lunar_title_bar).setTitle("万年历")
        val calendarView = findViewById<CalendarView>(R.id.lunar_calendar_view)
        showDay(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {
            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                showDay(calendar.year, calendar.month, calendar.day)
            }
        })
    }

    override fun initData() {
    }

    fun showDay(year: Int, month: Int, day: Int) {
        findViewById<TextView>(R.id.lunar_date_text).text = "${year}年${month}月${day}日 农历${lunarDate(year, month, day)}"
    }

    companion object {
        private const val MONTHS = "正二三四五六七八九十冬腊"
        private const val DIGITS = "一二三四五六七八九十"

        /** The lunar month and day of a Gregorian date, e.g. 2024-02-10 gives "正月初一". */
        fun lunarDate(year: Int, month: Int, day: Int): String {
            val lunar = ChineseCalendar()
            lunar.timeInMillis = GregorianCalendar(year, month - 1, day).timeInMillis
            val m = lunar.get(ChineseCalendar.MONTH)
            val d = lunar.get(ChineseCalendar.DAY_OF_MONTH)
            val leap = if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) "闰" else ""
            val dayName = when {
                d <= 10 -> "初" + DIGITS[d - 1]
                d < 20 -> "十" + DIGITS[d - 11]
                d == 20 -> "二十"
                d < 30 -> "廿" + DIGITS[d - 21]
                else -> "三十"
            }
            return leap + MONTHS[m] + "月" + dayName
        }
    }
}
