package com.sydedex.yananwgh

import android.os.Build
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yananwgh.bean.FiveAQIData
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YanMainActivity : ImmersionFragment() {

    lateinit var mPWXKLSpinnerAdapter: ArrayAdapter<String>
    lateinit var mWRYSpinnerAdapter: ArrayAdapter<String>
    val fiveaqiTQ = ArrayList<FiveAQIData>()
    val hjentriesmin = ArrayList<Entry>()
    val hjentriesmax = ArrayList<Entry>()
    var waterKhSelect = ""
    var mWRYSpinnerSelect: Array<String> = arrayOf()
    var mpwxklSpinnerSelect: Array<String> = arrayOf()

    fun setWRYSpinner() {
        // The adapter is rebuilt from the array as it is now, so the array must be filled before
        // this is called.
        mWRYSpinnerAdapter =
            ArrayAdapter(requireContext(), R.layout.yj_item_select, mWRYSpinnerSelect)
        //设置下拉列表的风格
        mWRYSpinnerAdapter.setDropDownViewResource(
            R.layout.support_simple_spinner_dropdown_item
        )
        //将adapter 添加到spinner中
        requireView().findViewById<Spinner>(R.id.txt_gx_time).adapter = mWRYSpinnerAdapter

        //添加事件Spinner事件监听
        requireView().findViewById<Spinner>(R.id.txt_gx_time).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?, position: Int, id: Long
                ) {
                    // Positions map to status codes "1" and "2". This order must match
                    // mWRYSpinnerSelect, and other positions are ignored.
                    if (position == 0) {
                        countCorpByStatus("1")
                    } else if (position == 1) {
                        countCorpByStatus("2")
                    }

                }
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }


    }

    fun setPWXKLSpinner() {
        mPWXKLSpinnerAdapter =
            ArrayAdapter(requireContext(), R.layout.yj_item_select, mpwxklSpinnerSelect)
        //设置下拉列表的风格
        mPWXKLSpinnerAdapter.setDropDownViewResource(
            R.layout.support_simple_spinner_dropdown_item
        )
        //将adapter 添加到spinner中
        requireView().findViewById<Spinner>(R.id.pw_xkl_spinner).adapter =
            mPWXKLSpinnerAdapter

        //添加事件Spinner事件监听
        requireView().findViewById<Spinner>(R.id.pw_xkl_spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?, position: Int, id: Long
                ) {
                    // Positions map to pollutant codes in this order, which must match
                    // mpwxklSpinnerSelect. Other positions do nothing.
                    if (position == 0) {
                        getwrwtj("DYHW")
                    } else if (position == 1) {
                        getwrwtj("EYHL")
                    } else if (position == 2) {
                        getwrwtj("KLW")
                    } else if (position == 3) {
                        getwrwtj("AD")
                    } else if (position == 4) {
                        getwrwtj("HXXYL")
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

    }

    fun selectEndTime(type: String) {
        val calendar = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        // Calendar months are zero-based, so this is the first day of January 2000, the earliest
        // date the picker allows.
        calendar.set(2000, 0, 1)
        calendar2.time = Date()
        // Kotlin turns this indexed assignment into Calendar.set(year, month, date) with today's
        // own values, so the date stays today and the time of day is kept.
        calendar2[calendar2[Calendar.YEAR], calendar2[Calendar.MONTH]] =
            calendar2[Calendar.DATE]

        // Only the year and month wheels are shown, and the range runs from the lower bound to
        // today.
        val pvTime: TimePickerView =
            TimePickerBuilder(requireContext(),
                com.bigkoo.pickerview.listener.OnTimeSelectListener { date, _ ->
                    val format = SimpleDateFormat("yyyy-MM")
                    val time: String = format.format(date)
                    // The "yyyy-MM" text splits into year and zero-padded month, e.g. "2000-03"
                    // gives "2000" and "03".
                    val time1 = time.split("-")

                    // Type "0" fills the station text and statistics, and "1" fills the over-limit
                    // ones. Any other type updates nothing.
                    if (type == "0") {
                        requireView().findViewById<TextView>(R.id.ts_spinner).text = time
                        statusTjByCityCode0(time1[0], time1[1])
                    } else if (type == "1") {
                        requireView().findViewById<TextView>(R.id.sz_cb_spinner).text = time
                        getChaobiaoWrwTj(time1[0], time1[1])
                    }

                })
                .setDate(calendar2)
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        false,
                        false,
                        false,
                        false
                    )
                )
                .setRangDate(calendar, calendar2)
                .build()
        pvTime.show()
    }

    fun selectWaterEndTime(type: String) {
        val calendar = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        // Month index 1 is February, so the lower bound here is the first day of February 2000.
        calendar.set(2000, 1, 1)
        calendar2.time = Date()
        calendar2[calendar2[Calendar.YEAR], calendar2[Calendar.MONTH]] =
            calendar2[Calendar.DATE]

        val pvTime: TimePickerView =
            TimePickerBuilder(requireContext(),
                com.bigkoo.pickerview.listener.OnTimeSelectListener { date, _ ->
                    val format = SimpleDateFormat("yyy")
                    val time: String = format.format(date)

                    requireView().findViewById<TextView>(R.id.select_water_time).text =
                        time

                    // Uses whatever waterKhSelect holds when the year is picked.
                    waterQualityApp(waterKhSelect, time, "")
                })
                .setLabel(
                    "年",
                    null,
                    null,
                    null,
                    null,
                    null
                )
                .setDate(calendar2)
                .setType(
                    booleanArrayOf(
                        true,
                        false,
                        false,
                        false,
                        false,
                        false
                    )
                )
                .setRangDate(calendar, calendar2)
                .build()
        pvTime.show()
    }

    /**
     * 空气质量预报列表数据及折线图
     */
    fun getShiFiveAQITq() {
        // Cleared before each request so repeated calls do not append duplicates. The lists stay
        // empty if the request fails.
        fiveaqiTQ.clear()
        hjentriesmin.clear()
        hjentriesmax.clear()
        // Runs on the main dispatcher so the adapter, views and toasts are updated on the UI
        // thread. If the view is gone when the response arrives, requireView throws and the catch
        // turns it into a toast.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = getService().getShiFiveAQIData("610600")
                if (bean.code == 0) {
                    fiveaqiTQ.addAll(bean.data)
                    mFiveAdapter.setData(fiveaqiTQ)
                    mFiveAdapter.notifyDataSetChanged()
                    // An empty data list makes this index throw; the catch below then shows it as
                    // a toast and the chart is not drawn.
                    var dy = fiveaqiTQ[0].AQIMIN.toFloat()
                    var gy = fiveaqiTQ[0].AQIMAX.toFloat()
                    // After the loop, dy is the lowest AQIMIN and gy the highest AQIMAX of all
                    // days, e.g. mins 40, 35, 50 give dy = 35. These set the chart's axis range.
                    for (y in fiveaqiTQ.indices) {
                        if (y < fiveaqiTQ.size - 1) {
                            if (!(dy < fiveaqiTQ[y + 1].AQIMIN.toFloat())) {
                                dy = fiveaqiTQ[y + 1].AQIMIN.toFloat()
                            }
                            if (!(gy > fiveaqiTQ[y + 1].AQIMAX.toFloat())) {
                                gy = fiveaqiTQ[y + 1].AQIMAX.toFloat()
                            }
                        }
                        // The x value is the day's position in the list (0, 1, 2, ...), not a
                        // date.
                        hjentriesmin.add(Entry(y.toFloat(), fiveaqiTQ[y].AQIMIN.toFloat()))
                        hjentriesmax.add(Entry(y.toFloat(), fiveaqiTQ[y].AQIMAX.toFloat()))
                    }
                    val aqimin = LineDataSet(hjentriesmin, "")
                    val aqimax = LineDataSet(hjentriesmax, "")


                    Log.e("TAG", "hjentriesmin: ${hjentriesmin.size}")
                    barlinecharview.initBarLineChart(
                        requireView().findViewById<LineChart>(R.id.week_aqi),
                        dy,
                        gy
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        barlinecharview.setLineDataSet(aqimin, aqimax)
                    } else {
                        barlinecharview.setLineDataSet(aqimin, aqimax)
                    }

                } else {
                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * 按年份获取达标天数统计并设置饼图
     */
    fun getYlDayAndTargetDayByYear(areaCode: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = getService().getYlDayAndTargetDayByYear(areaCode, "2021")
                if (bean.code == 0) {
                    setPieChartData(bean.data)
                } else {
                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

}
