package com.sydedex.yananwgh

import android.app.Dialog
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.github.mikephil.charting.data.PieEntry
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yananwgh.bean.WaterGKRow
import com.sydedex.yananwgh.bean.YCMainBean
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.PieTwoChartManagger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YanMainActivity : ImmersionFragment() {
    val waterGkListData: ArrayList<WaterGKRow> = ArrayList<WaterGKRow>()
    /**
     * Must be assigned before setPieChartWryData runs, or the lateinit access throws.
     */
    lateinit var qyPieChartManagger: PieTwoChartManagger
    var ydydialog: Dialog? = null

    /**
     * 水质总公开
     */
    fun waterQualityApp(type: String, year: String, month: String) {
        // Cleared before the request is sent, so the list stays empty after a failed call or a
        // non-zero code.
        waterGkListData.clear()
        //启动协程
        CoroutineScope(Dispatchers.Main).launch {
            // Launched on Main, so the view updates after the suspending call already run on the
            // UI thread.
            try {
                val twTjBean =
                    getService().waterQualityApp(type, year, "12")
                if (twTjBean.code == 0) {
                    waterGkListData.addAll(twTjBean.rows);
                    getSzAdapter().setData(waterGkListData)
                    getSzAdapter().notifyDataSetChanged()
                } else {
                    Toast.makeText(
                        MainApplication.mContext,
                        "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } catch (e: Throwable) {
                // Network and parsing errors, and any exception from the view updates above, end
                // here as a short message.
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show();
            }
        }
    }


    /**
     * 延渡源检查
     */
    fun getYdyjc() {
        //启动协程
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val twTjBean = getService().getYdyjc()
                if (twTjBean.code == 0) {
                    // requireView throws IllegalStateException when the view is gone, and the
                    // catch below shows that as a toast as well.
                    requireView().findViewById<TextView>(R.id.jcjg_num).text =
                        twTjBean.data.jcjg.toString() + ""
                    requireView().findViewById<TextView>(R.id.drjc_num).text =
                        twTjBean.data.drjc.toString() + ""
                    requireView().findViewById<TextView>(R.id.zthgl_num).text =
                        twTjBean.data.hgl.toString() + "%"
                    requireView().findViewById<TextView>(R.id.byyzl_num).text =
                        twTjBean.data.byyzl.toString() + ""
                    requireView().findViewById<TextView>(R.id.zlsl_num).text =
                        twTjBean.data.byzls.toString() + ""
                    // If byzls is zero the quotient is NaN or Infinity; toInt turns NaN into 0 and
                    // Infinity into Int.MAX_VALUE, which ProgressBar caps at its max. Example:
                    // byyzl 3, byzls 4 gives 75.0, so progress 75.
                    val zb = ((twTjBean.data.byyzl.toDouble() / twTjBean.data.byzls) * 100);
                    requireView().findViewById<ProgressBar>(R.id.zb_view).progress = zb.toInt()

                } else {
                    Toast.makeText(
                        MainApplication.mContext,
                        "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show();
            }
        }
    }

    /**
     * 废气厂区排水废气
     */
    fun getYcDrjcqk() {
        //启动协程
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val twTjBean = getService().getYcDrjcqk()
                if (twTjBean.code == 0) {
                    requireView().findViewById<TextView>(R.id.cyhg_num).text =
                        twTjBean.data.hgsl.toString() + ""
                    requireView().findViewById<TextView>(R.id.fjhga_num).text =
                        twTjBean.data.bhgsl.toString() + ""
                    requireView().findViewById<TextView>(R.id.ydy_jc_num).text =
                        twTjBean.data.yczs.toString() + ""
                    setPieChartWryData(twTjBean)
                } else {
                    Toast.makeText(
                        MainApplication.mContext,
                        "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show();
            }
        }
    }

    fun setPieChartWryData(data: YCMainBean) {
        //废气抽测
        val entries1: ArrayList<PieEntry> = ArrayList()
        val ydyjcColors = ArrayList<Int>()
        // If either count is positive, both slices are drawn, even one of size zero. The colours
        // are added in the same order as the entries, so hgsl gets no_select_jc and bhgsl gets
        // ydy_fjhg.
        if (data.data.hgsl > 0 || data.data.bhgsl > 0) {
            ydyjcColors.add(resources.getColor(R.color.no_select_jc))
            ydyjcColors.add(resources.getColor(R.color.ydy_fjhg))
            entries1.add(PieEntry(data.data.hgsl.toFloat()))
            entries1.add(PieEntry(data.data.bhgsl.toFloat()))
        } else {
            // When both counts are zero, a single slice of weight 1 in the wsj colour keeps the
            // ring visible instead of leaving the chart empty.
            ydyjcColors.add(resources.getColor(R.color.wsj))
            entries1.add(PieEntry(1f));
        }
        qyPieChartManagger.showRingPieChart(entries1, ydyjcColors, "")
    }

    /**
     * 抽测 污染物统计
     */
    fun getChaobiaoWrwTj(year: String, month: String) {
        //启动协程
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val twTjBean =
                    getService().getChaobiaoWrwTj("610600", year + "-" + month)
                if (twTjBean.code == 0) {
                    // toInt truncates, so a value of 7.9 fills the bar to 7, while the text below
                    // shows the full value.
                    requireView().findViewById<ProgressBar>(R.id.pb_ad).progress =
                        twTjBean.data.ad.toInt()
                    requireView().findViewById<ProgressBar>(R.id.pb_zd).progress =
                        twTjBean.data.zd.toInt()
                    requireView().findViewById<ProgressBar>(R.id.pb_zl).progress =
                        twTjBean.data.zl.toInt()
                    requireView().findViewById<ProgressBar>(R.id.pb_cod).progress =
                        twTjBean.data.hxxyl.toInt()
                    requireView().findViewById<ProgressBar>(R.id.pb_ph).progress =
                        twTjBean.data.ph.toInt()

                    requireView().findViewById<TextView>(R.id.cod_num).text = twTjBean.data.hxxyl.toString()
                    requireView().findViewById<TextView>(R.id.ad_num).text = twTjBean.data.ad.toString()
                    requireView().findViewById<TextView>(R.id.ph_num).text = twTjBean.data.ph.toString()
                    requireView().findViewById<TextView>(R.id.zd_num).text = twTjBean.data.zd.toString()
                    requireView().findViewById<TextView>(R.id.zl_num).text = twTjBean.data.zl.toString()
                } else {
                    Toast.makeText(
                        MainApplication.mContext,
                        "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show();
            }
        }
    }
}
