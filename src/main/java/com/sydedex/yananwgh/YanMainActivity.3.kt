package com.sydedex.yananwgh

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yanan.ZFMainActivity
import com.sydedex.yananwgh.activity.GFWorkActivity
import com.sydedex.yananwgh.activity.HBKBActivity
import com.sydedex.yananwgh.activity.MessageListActivity
import com.sydedex.yananwgh.activity.SubDYActivity
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.NoScrollViewPager
import com.sydedex.yjlibrary.activity.YJMainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class YanMainActivity : ImmersionFragment() {

    /**  -----------------------------------首页部分代码------------------------------------------*/
    var isQ = true

    //水环境选择的考核情况,0-国考、1-出境、2-地表
    var waterKhSelect = "0"

    /**
     * Must run only after the fragment's view exists, since every lookup uses requireView(), which
     * throws otherwise.
     */
    fun clickListen(){
        requireView().findViewById<ImageView>(R.id.img_gjbz).setOnClickListener(
            object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // Each action below runs only when ClickUtils.isFastClick() returns true, so
                    // the guarded handlers ignore the taps it rejects.
                    if (ClickUtils.isFastClick()){
                        getUserIdData()
                    }
                }
            })
        requireView().findViewById<ImageView>(R.id.img_dfxfg).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ClickUtils.isFastClick()) {
                        val intent = Intent(requireContext(), GFWorkActivity::class.java)
                        startActivity(intent)
                    }
                }
            })
        requireView().findViewById<ImageView>(R.id.img_gjfg).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ClickUtils.isFastClick()) {
                        val intent = Intent(requireContext(), YJMainActivity::class.java)
                        startActivity(intent)
                    }
                }
            })
        requireView().findViewById<ImageView>(R.id.img_dfbz).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ClickUtils.isFastClick()) {
                        val intent = Intent(requireContext(), ZFMainActivity::class.java)
                        startActivity(intent)
                    }
                }
            })
        requireView().findViewById<ImageView>(R.id.img_oa).setOnClickListener { }
        requireView().findViewById<View>(R.id.view_bg_hbkx).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {

                    val intent = Intent(requireContext(), HBKBActivity::class.java)
                    startActivity(intent)
                }
            }
        })

        requireView().findViewById<ImageView>(R.id.img_go_dy).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    val intent = Intent(requireContext(), SubDYActivity::class.java)
                    startActivity(intent)
                }
            }
        })


        // selectEndTime takes a string key, "0" here and "1" for sz_cb_spinner, so both spinners
        // share one picker routine.
        requireView().findViewById<TextView>(R.id.ts_spinner).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    selectEndTime("0")
                }
            }
        })
        requireView().findViewById<TextView>(R.id.sz_cb_spinner).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    selectEndTime("1")
                }
            }
        })

        requireView().findViewById<LinearLayout>(R.id.ll_qh_sq).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    // isQ tracks which page vp_one shows: true means page 0, false means page 1.
                    // The qh_txt label names the page the next tap switches to, not the one on
                    // screen, so the label, flag and page index must change together.
                    if (isQ) {
                        requireView().findViewById<TextView>(R.id.qh_txt).text = "切换到气环境"
                        isQ = false
                        requireView().findViewById<NoScrollViewPager>(R.id.vp_one).currentItem = 1
                    } else {
                        requireView().findViewById<TextView>(R.id.qh_txt).text = "切换到水环境"
                        isQ = true
                        requireView().findViewById<NoScrollViewPager>(R.id.vp_one).currentItem = 0
                    }
                }
            }
        })
        requireView().findViewById<TextView>(R.id.sxq_select).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    // pvCustomOptions has to be built before this view can be tapped, or show()
                    // has nothing to open.
                    pvCustomOptions.show()
                }
            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.main_refreshLayout).setOnRefreshListener(object :OnRefreshListener{
            // Reloads every home-page section in one pass, so a section added to the page also
            // needs its loader called here.
            override fun onRefresh(it: RefreshLayout) {
                    //刷新
                    showDy()
                    getData()
                    getListData()
                    getTQInfo()
                getUpdate()
                showFiveAQI()
                initShuiZhi()
                topDQandWaterView()
                // The spinner closes after a fixed 2000 ms delay, not when the loaders above
                // report back, so it can close before their data arrives.
                requireView().findViewById<SmartRefreshLayout>(R.id.main_refreshLayout).finishRefresh(2000)
            }
        })


        // zhandian_view and quxian_view act as a two-way tab. Each handler styles itself as
        // selected (bold, #539FF9) and the other as unselected (normal, #7D7D7D), and shows one of
        // kqzd_rcy or kqzl_rcy and one of the two top views. Both handlers must be edited together
        // or the tabs fall out of step.
        requireView().findViewById<View>(R.id.zhandian_view).setOnClickListener(object : View.OnClickListener {
            // Unlike most handlers here, this one has no isFastClick check, so every tap restyles
            // the tab and calls the loader again.
            override fun onClick(v: View?) {
                requireView().findViewById<View>(R.id.zhandian_view).setBackgroundResource(R.drawable.btn_shape_onclick)
                requireView().findViewById<TextView>(R.id.zhandian_text).setTextColor(Color.parseColor("#539FF9"))
                requireView().findViewById<TextView>(R.id.zhandian_text).setTextColor(Color.parseColor("#539FF9"))
                requireView().findViewById<TextView>(R.id.zhandian_text).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                requireView().findViewById<View>(R.id.quxian_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
                requireView().findViewById<TextView>(R.id.quxian_text).setTextColor(Color.parseColor("#7D7D7D"))
                requireView().findViewById<TextView>(R.id.quxian_text).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                requireView().findViewById<RecyclerView>(R.id.kqzd_rcy).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.kqzl_rcy).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.cl_top_view).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.cl_top_two_view).visibility = View.VISIBLE
                // Station mode loads its list through getDqzdBypcode(), while the quxian tab loads
                // through getZdRank().
                getDqzdBypcode()
            }
        })

        requireView().findViewById<View>(R.id.quxian_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<View>(R.id.quxian_view).setBackgroundResource(R.drawable.btn_shape_onclick)
                requireView().findViewById<TextView>(R.id.quxian_text).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                requireView().findViewById<TextView>(R.id.quxian_text).setTextColor(Color.parseColor("#539FF9"))
                requireView().findViewById<View>(R.id.zhandian_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
                requireView().findViewById<TextView>(R.id.zhandian_text).setTextColor(Color.parseColor("#7D7D7D"))
                requireView().findViewById<TextView>(R.id.zhandian_text).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                requireView().findViewById<RecyclerView>(R.id.kqzd_rcy).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.kqzl_rcy).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.cl_top_view).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.cl_top_two_view).visibility = View.GONE
                getZdRank()
            }
        })

        // guokao, chujing and dibiao form a three-way tab. Each handler marks itself selected and
        // resets the other two, so a fourth tab would need changes in every handler.
        requireView().findViewById<View>(R.id.guokao_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The year is read from select_water_time at tap time, so a year picked earlier
                // still applies when the user switches tabs.
                val year = requireView().findViewById<TextView>(R.id.select_water_time).text.toString()
                requireView().findViewById<View>(R.id.guokao_view).setBackgroundResource(R.drawable.btn_shape_onclick)
                requireView().findViewById<TextView>(R.id.guokao_text).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                requireView().findViewById<TextView>(R.id.guokao_text).setTextColor(Color.parseColor("#539FF9"))
                requireView().findViewById<View>(R.id.chujing_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
                requireView().findViewById<TextView>(R.id.chujing_text).setTextColor(Color.parseColor("#7D7D7D"))
                requireView().findViewById<TextView>(R.id.chujing_text).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                requireView().findViewById<View>(R.id.dibiao_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
                requireView().findViewById<TextView>(R.id.dibiao_text).setTextColor(Color.parseColor("#7D7D7D"))
                requireView().findViewById<TextView>(R.id.dibiao_text).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // Stored before the request so that later reloads reuse the chosen assessment type
                // ("0", "1" or "2", per the field's comment).
                waterKhSelect = "0"
                // The third argument is always passed as "" from these tabs.
                waterQualityApp(waterKhSelect, year, "")
            }
        })

        requireView().findViewById<View>(R.id.chujing_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val year = requireView().findViewById<TextView>(R.id.select_water_time).text.toString()
                requireView().findViewById<View>(R.id.chujing_view).setBackgroundResource(R.drawable.btn_shape_onclick)
                requireView().findViewById<TextView>(R.id.chujing_text).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                requireView().findViewById<TextView>(R.id.chujing_text).setTextColor(Color.parseColor("#539FF9"))
                requireView().findViewById<View>(R.id.guokao_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
                requireView().findViewById<TextView>(R.id.guokao_text).setTextColor(Color.parseColor("#7D7D7D"))
                requireView().findViewById<TextView>(R.id.guokao_text).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                requireView().findViewById<View>(R.id.dibiao_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
                requireView().findViewById<TextView>(R.id.dibiao_text).setTextColor(Color.parseColor("#7D7D7D"))
                requireView().findViewById<TextView>(R.id.dibiao_text).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                waterKhSelect = "1"
                waterQualityApp(waterKhSelect, year, "")
            }
        })

        requireView().findViewById<View>(R.id.dibiao_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val year = requireView().findViewById<TextView>(R.id.select_water_time).text.toString()
                requireView().findViewById<View>(R.id.dibiao_view).setBackgroundResource(R.drawable.btn_shape_onclick)
                requireView().findViewById<TextView>(R.id.dibiao_text).setTextColor(Color.parseColor("#539FF9"))
                requireView().findViewById<TextView>(R.id.dibiao_text).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                requireView().findViewById<View>(R.id.guokao_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
                requireView().findViewById<TextView>(R.id.guokao_text).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                requireView().findViewById<TextView>(R.id.guokao_text).setTextColor(Color.parseColor("#7D7D7D"))
                requireView().findViewById<View>(R.id.chujing_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
                requireView().findViewById<TextView>(R.id.chujing_text).setTextColor(Color.parseColor("#7D7D7D"))
                requireView().findViewById<TextView>(R.id.chujing_text).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                waterKhSelect = "2"
                waterQualityApp(waterKhSelect, year, "")
            }
        })

        requireView().findViewById<TextView>(R.id.select_water_time).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // selectWaterEndTime gets key "2". This is a different routine from
                    // selectEndTime, which the spinners use with "0" and "1".
                    selectWaterEndTime("2")
                }
            })

        requireView().findViewById<TextSwitcher>(R.id.tzgg).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
            }
        })
        requireView().findViewById<View>(R.id.msg_bg).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {

                    val intent = Intent(requireContext(), MessageListActivity::class.java)
                    startActivity(intent)
                }
            }
        })
        requireView().findViewById<TextView>(R.id.ydy_update).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    getYdyjc()
                }
            }
        })

    }

}
