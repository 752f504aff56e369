package com.sydedex.yananwgh

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yananwgh.bean.FiveAQIData
import com.sydedex.yanan.utils.ZFRecyclerItemDecoration as RecyclerItemDecoration
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.PieChartManagger
import com.sydedex.yananwgh.utils.PieTwoChartManagger
import com.luck.picture.lib.tools.ScreenUtils
import java.util.Date
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YanMainActivity : ImmersionFragment() {

    var mSpinnerSelect : Array<String> = arrayOf()

    lateinit var pieWRYChartManagger: PieTwoChartManagger
    lateinit var pieChartManagger: PieTwoChartManagger
    lateinit var qyPieChartManagger: PieTwoChartManagger
    lateinit var txPieChartManagger: PieTwoChartManagger
    lateinit var pieWaterChartManagger: PieChartManagger

    var isQ = false
    lateinit var mSpinnerAdapter: ArrayAdapter<String>
    private val fiveaqiTQ = ArrayList<FiveAQIData>()

    /**
     * Highlights the quxian tab and dims zhandian. Shows kqzl_rcy and cl_top_view, hides kqzd_rcy
     * and cl_top_two_view, then loads the rank.
     */
    fun initAQI() {
        requireView().findViewById<View>(R.id.zhandian_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
        requireView().findViewById<TextView>(R.id.zhandian_text).setTextColor(Color.parseColor("#7D7D7D"))
        requireView().findViewById<View>(R.id.quxian_view).setBackgroundResource(R.drawable.btn_shape_onclick)
        requireView().findViewById<TextView>(R.id.quxian_text).setTextColor(Color.parseColor("#539FF9"))
        requireView().findViewById<TextView>(R.id.quxian_text).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        requireView().findViewById<ConstraintLayout>(R.id.cl_top_view).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.kqzd_rcy).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.kqzl_rcy).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.cl_top_two_view).visibility = View.GONE
        getZdRank()

    }

    /**
     * Both date labels use the device's current time in the default locale and time zone.
     */
    fun initShuiZhi() {
        val formatCb = SimpleDateFormat("yyyy-MM")
        val dateCb = Date(System.currentTimeMillis())
        requireView().findViewById<TextView>(R.id.sz_cb_spinner).setText(formatCb.format(dateCb))

        val format = SimpleDateFormat("yyyy")
        val date = Date(System.currentTimeMillis())
        requireView().findViewById<TextView>(R.id.select_water_time).setText(format.format(date))

        requireView().findViewById<View>(R.id.guokao_view).setBackgroundResource(R.drawable.btn_shape_onclick)
        requireView().findViewById<TextView>(R.id.guokao_text).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        requireView().findViewById<TextView>(R.id.guokao_text).setTextColor(Color.parseColor("#539FF9"))

        requireView().findViewById<View>(R.id.chujing_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
        requireView().findViewById<TextView>(R.id.chujing_text).setTextColor(Color.parseColor("#7D7D7D"))

        requireView().findViewById<View>(R.id.dibiao_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
        requireView().findViewById<TextView>(R.id.dibiao_text).setTextColor(Color.parseColor("#7D7D7D"))

        val booleanMbkh = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("mbkh", false)
        // Reads back the year written just above, so yearSz is the current year.
        val yearSz = requireView().findViewById<TextView>(R.id.select_water_time).text.toString()
        // main_eight is shown and loaded only when the "mbkh" key is true.
        if (booleanMbkh) {
            requireView().findViewById<ConstraintLayout>(R.id.main_eight).visibility = View.VISIBLE
            waterQualityApp(waterKhSelect, yearSz,"")
        } else
            requireView().findViewById<ConstraintLayout>(R.id.main_eight).visibility = View.GONE
    }



    /**
     * Runs on every return to view, so the sections always follow the current "select_info" flags
     * and their requests are sent again each time.
     */
    override fun onVisible() {
        super.onVisible()
        showDy()
    }

    /**
     * Used as the first argument by initShuiZhi's waterQualityApp call.
     */
    private var waterKhSelect: String = "0"

    /**
     * Gated on the same "hjsj" key; main_one stays hidden unless it is true.
     */
    fun showFiveAQI() {
        val booleanItem = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("hjsj", false)
        if (booleanItem) {
            requireView().findViewById<View>(R.id.main_one).visibility = View.VISIBLE
            getShiFiveAQITq()
        } else {
            requireView().findViewById<View>(R.id.main_one).visibility = View.GONE
        }
    }

    /**
     * Each flag defaults to false, so a section stays hidden until its key is stored as true.
     */
    fun showDy() {
        val booleanItem = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("hjsj", false)
        val booleanKb = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("hbkb", false)
        val booleanWry = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("wry", false)
        val booleanDq = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("dq", false)
        val booleanHjTs = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("hjts", false)
        val booleanMbkh = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("mbkh", false)
        val booleanSz = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("sz", false)
        val booleanYDY = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("ydy", false)

        if(booleanWry){
            requireView().findViewById<View>(R.id.main_four).visibility = View.VISIBLE
            countCorpByStatus("1")
            getCorpInfoGisTj()
            getwrwtj("DYHW")
        }else
            requireView().findViewById<View>(R.id.main_four).visibility = View.GONE

        if(booleanDq){
            requireView().findViewById<View>(R.id.main_two).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.main_server).visibility = View.VISIBLE
            getYlDayAndTargetDayByYear("610600")
        }else{
            requireView().findViewById<View>(R.id.main_two).visibility = View.GONE
            requireView().findViewById<View>(R.id.main_server).visibility = View.GONE
        }


        if(booleanHjTs){
            requireView().findViewById<View>(R.id.main_six).visibility = View.VISIBLE
            statusTjByCityCode0("2021","04")
        }else{
            requireView().findViewById<View>(R.id.main_six).visibility = View.GONE
        }

        if(booleanSz){
            // Needs sz_cb_spinner to hold "yyyy-MM" text, as initShuiZhi writes it. For example,
            // "2024-05" gives "2024" and "05"; text with no "-" makes formatCb[1] throw.
            val formatCb = requireView().findViewById<TextView>(R.id.sz_cb_spinner).text.toString().split("-")
            requireView().findViewById<View>(R.id.main_three).visibility = View.VISIBLE
            getQWaterQuality("0")
            getChaobiaoWrwTj(formatCb[0],formatCb[1])
        }else{
            requireView().findViewById<View>(R.id.main_three).visibility = View.GONE
        }
        if(booleanYDY){
            requireView().findViewById<View>(R.id.main_five).visibility = View.VISIBLE
            getYdyjc()
            getYcDrjcqk()
        }else{
            requireView().findViewById<View>(R.id.main_five).visibility = View.GONE
        }
    }

    fun getData() {
        // Runs on the main dispatcher, so view writes after the suspended call stay on the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val resource = getService().getKbList()
                when (resource.code) {
                    0 -> {
                        // With no rows, the hbkb_time label keeps its previous text.
                        if(resource.rows.size>0)
                        // Keeps the first 10 characters of the newest row's time, e.g. "2024-05-01
                        // 12:00:00" becomes "2024-05-01". A null createTime throws here and lands
                        // in the catch below.
                        requireView().findViewById<TextView>(R.id.hbkb_time).text = "更新至"+resource.rows[0].createTime!!.substring(
                            0,
                            10
                        )+",快去看看吧!"
                    }
                    else -> Toast.makeText(
                        MainApplication.mContext,
                        "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Throwable) {
                // Every Throwable ends here, including requireView failing after the view is gone,
                // and is shown as a toast.
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    fun setRcyData(){
        getMFiveAdapter().setData(fiveaqiTQ)
        // Lays the five-AQI items out in 5 columns.
        val gridLayoutManager = GridLayoutManager(requireContext(), 5)
        requireView().findViewById<RecyclerView>(R.id.dq_rcy_time).layoutManager = gridLayoutManager
        // Each call adds one more decoration on top of any already attached.
        requireView().findViewById<RecyclerView>(R.id.dq_rcy_time).addItemDecoration(
            RecyclerItemDecoration(ScreenUtils.dip2px(requireContext(),1f),
                ScreenUtils.dip2px(requireContext(),1f),
                1
            )
        )
        requireView().findViewById<RecyclerView>(R.id.dq_rcy_time).adapter = getMFiveAdapter()
    }


    fun setSpinner(){
        // The adapter is built from the array held at this moment. Reassigning mSpinnerSelect
        // later does not change it.
        mSpinnerAdapter = ArrayAdapter(requireContext(),R.layout.yj_item_select,mSpinnerSelect)
        mSpinnerAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.sz_dbl_spinner).adapter = mSpinnerAdapter
        // A Spinner reports its initial selection once laid out, so position 0 fires
        // getQWaterQuality("0") without user input.
        requireView().findViewById<Spinner>(R.id.sz_dbl_spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long
            ) {
                // Positions 0 to 2 map to codes "0" to "2"; any other position is ignored.
                if(position == 0){
                    getQWaterQuality("0")
                }else if(position == 1){
                    getQWaterQuality("1")
                }else if(position == 2){
                    getQWaterQuality("2")
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
    }

}
