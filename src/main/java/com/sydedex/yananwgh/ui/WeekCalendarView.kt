/*
 * A horizontal row of seven day cells, Monday to Sunday, for the week that holds selected, rebuilt
 * from scratch by showWeek after each change. Days outside the optional start and end bounds,
 * compared by calendar day, are grey and ignore taps; the selected day is white on blue. setRange
 * clamps selected into the new range first.
 */
package com.sydedex.yananwgh.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import java.util.Calendar
import java.util.Date

/**
 * One week of days (Monday to Sunday) around the selected day; a tap selects a day inside the
 * range given to setRange.
 */
class WeekCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var start: Calendar? = null
    private var end: Calendar? = null
    /**
     * Starts as the current time and is changed in place; getSelectedDate returns a new Date of
     * its time.
     */
    private val selected: Calendar = Calendar.getInstance()

    init {
        orientation = HORIZONTAL
        showWeek()
    }

    fun setRange(start: Calendar, end: Calendar) {
        this.start = start
        this.end = end
        if (!inRange(selected)) {
            // Moves to the bound it fell past, taking that bound's time of day as well.
            selected.timeInMillis = if (selected.before(start)) start.timeInMillis else end.timeInMillis
        }
        showWeek()
    }

    fun getSelectedDate(): Date = selected.time

    private fun inRange(day: Calendar): Boolean =
        (start == null || sameOrAfter(day, start!!)) && (end == null || sameOrAfter(end!!, day))

    private fun sameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)

    private fun sameOrAfter(a: Calendar, b: Calendar) = sameDay(a, b) || a.after(b)

    private fun showWeek() {
        removeAllViews()
        val day = selected.clone() as Calendar
        // Steps back to Monday: DAY_OF_WEEK runs from 1 (Sunday) to 7, so Wednesday (4) goes back
        // (4 + 5) % 7 = 2 days and Sunday goes back 6.
        day.add(Calendar.DATE, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7))
        for (i in 0 until 7) {
            // A clone per cell, since day keeps advancing and the click handler captures cell.
            val cell = day.clone() as Calendar
            val text = TextView(context)
            text.text = "${"一二三四五六日"[i]}\n${cell.get(Calendar.DAY_OF_MONTH)}"
            text.gravity = Gravity.CENTER
            text.setPadding(0, 12, 0, 12)
            text.setTextColor(if (!inRange(cell)) Color.LTGRAY else if (sameDay(cell, selected)) Color.WHITE else Color.BLACK)
            if (sameDay(cell, selected)) {
                text.setBackgroundColor(Color.rgb(0x3D, 0x8F, 0xFD))
            }
            text.setOnClickListener {
                if (inRange(cell)) {
                    selected.timeInMillis = cell.timeInMillis
                    showWeek()
                }
            }
            addView(text, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            day.add(Calendar.DATE, 1)
        }
    }
}
