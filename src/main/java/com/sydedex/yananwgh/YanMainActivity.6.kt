package com.sydedex.yananwgh

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.PieEntry
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yananwgh.activity.WghMainActivity
import com.sydedex.yananwgh.activity.XZAQIActivity
import com.sydedex.yananwgh.adapter.KQZLAdapter
import com.sydedex.yananwgh.bean.KQZDListData
import com.sydedex.yananwgh.bean.KQZSData
import com.sydedex.yananwgh.bean.WaterGKRow
import com.sydedex.yananwgh.bean.YLDBLData
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.PieTwoChartManagger
import com.sydedex.yananwgh.utils.WeiboDialogUtils
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fragment that loads air quality ranking, key area stations, water overview and the ring chart
 * data.
 */
class YanMainActivity : ImmersionFragment() {

    lateinit var pieChartManagger: PieTwoChartManagger

    //空气质量数据集合
    val kqzsListData = java.util.ArrayList<KQZSData>()

    val waterGkListData = java.util.ArrayList<WaterGKRow>()


    //空气质量空气质量站点 数据集合
    val kqzdListData = java.util.ArrayList<KQZDListData>()


    fun getUserIdData() {
        val wghUserSp: SharedPreferences = MainApplication.mContext!!.getSharedPreferences("user", Context.MODE_PRIVATE)
        val userId = wghUserSp.getString("userId", "").toString()
        // Runs on the main thread, so the dialog, toasts and startActivity all touch the UI from
        // the right thread.
        CoroutineScope(Dispatchers.Main).launch {

            dialog = WeiboDialogUtils.createLoadingDialog(context, "")
            try {
                val userBean = service.getWgryxxByUserId(userId)
                if (userBean.code == 0) {
                    // Only a non-null sfwgz gives grid access. Without it no preferences are
                    // written and WghMainActivity is not started.
                    if (userBean.data.sfwgz != null) {
                        //写入登录
                        val wghUserSp: SharedPreferences = MainApplication.mContext!!.getSharedPreferences("user", Context.MODE_PRIVATE)
                        val wghUserSpEdit: SharedPreferences.Editor = wghUserSp.edit()
                        wghUserSpEdit.putString("wgryId", userBean.data.wgryId.toString())
                        wghUserSpEdit.putString("wgryjb", userBean.data.wgryjb)
                        wghUserSpEdit.putString("sfwg", userBean.data.sfwgz.toString())
                        wghUserSpEdit.apply()
                        wghUserSpEdit.apply()
                        WeiboDialogUtils.closeDialog(dialog)
                        val intent = Intent(requireContext(), WghMainActivity().javaClass)
                        startActivity(intent)
                    } else {
                        Toast.makeText(activity, "该账号没有网格化权限，请联系管理员！", Toast.LENGTH_SHORT).show()
                    }


                } else {
                    WeiboDialogUtils.closeDialog(dialog)
                    Toast.makeText(MainApplication.mContext, userBean.msg, Toast.LENGTH_SHORT).show()

                }
            } catch (e: Throwable) {
                WeiboDialogUtils.closeDialog(dialog)
                Toast.makeText(
                    MainApplication.mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()

            }
        }

    }


    //设置饼图数据
    fun setPieChartData(data: YLDBLData) {

        val entries: MutableList<PieEntry> = java.util.ArrayList()

        val yltnum: MutableList<Int> = java.util.ArrayList()
        entries.add(PieEntry(data.NOW_YL.toFloat()))
        // The second slice is the rest of yearNow after NOW_YL, so the ring shows NOW_YL against
        // the whole year; e.g. 150 and 365 give slices of 150 and 215.
        entries.add(PieEntry((data.yearNow - data.NOW_YL).toFloat()))
        // Colors are matched to entries by position, so this list must keep the same order as the
        // slices above.
        yltnum.add(resources.getColor(R.color.yltnum))
        yltnum.add(resources.getColor(R.color.ylts))
        pieChartManagger.showRingPieChart(entries, yltnum, "")

        val mbNum = requireView().findViewById<TextView>(R.id.mbts_num)
        mbNum.text = data.NOW_YL_MB.toString().trim()

        val mbTv = requireView().findViewById<TextView>(R.id.mbwcd_num)
        mbTv.text = data.NOW_YL.toString()


        // Share of the target reached, as a 0–1 ratio; e.g. NOW_YL 150 and NOW_YL_MB 300 give 0.5,
        // which sets progress to 50.
        val mbzb: Double = (data.NOW_YL).toDouble() / (data.NOW_YL_MB).toDouble()
        val progressBar = requireView().findViewById<ProgressBar>(R.id.mbts_bottom_view)
        progressBar.progress = (mbzb * 100).toInt()

        // Percentage of yearNow reached. The text keeps only its first four characters, e.g. 150
        // of 365 gives 41.0958…, shown as "41.0".
        val ylzb: Double = (data.NOW_YL.toDouble() / data.yearNow.toDouble()) * 100
        if (ylzb.toString().length > 4) {
            val ylzbTv = requireView().findViewById<TextView>(R.id.yl_zb_num)
            ylzbTv.text = ylzb.toString().substring(0, 4)
        } else {
            val ylzbTv = requireView().findViewById<TextView>(R.id.yl_zb_num)
            ylzbTv.text = ylzb.toString()
        }

    }


    fun initKQZLRcy() {
        //设置通知栏显示
        (requireView().findViewById<TextSwitcher>(R.id.tzgg) as TextSwitcher).setFactory {
            TextView(requireContext())
        }

        //空气质量列表
        kqAdapter.setData(kqzsListData)
        val kqManager = LinearLayoutManager(requireContext())
        kqManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.kqzl_rcy).layoutManager = kqManager
        requireView().findViewById<RecyclerView>(R.id.kqzl_rcy).adapter = kqAdapter

        kqAdapter.setOnClickListener(object : KQZLAdapter.OnClickListener {
            override fun onclick(position: Int) {
                // Only rows for 宝塔区 open XZAQIActivity; any other area only shows a toast.
                if (kqzsListData[position].area == "宝塔区") {
                    val bundles = Bundle()

                    // The row goes into a Bundle under "data", and that Bundle goes into the
                    // intent under "bundle", so the receiver has to read both keys.
                    bundles.putSerializable("data", (kqzsListData[position]) as Serializable?)
                    val intent = Intent()
                    intent.setClass(requireContext(), XZAQIActivity().javaClass)
                    intent.putExtra("bundle", bundles)
                    startActivity(intent)
                } else {
                    Toast.makeText(MainApplication.mContext, "暂无数据", Toast.LENGTH_SHORT).show()
                }

            }
        })


        //重点区域空气质量站点
        kqZdAdapter.setData(kqzdListData)
        val mageKQZDRcyManager = LinearLayoutManager(requireContext())
        mageKQZDRcyManager.orientation = LinearLayoutManager.VERTICAL
        mageKQZDRcyManager.canScrollVertically()
        requireView().findViewById<RecyclerView>(R.id.kqzd_rcy).layoutManager = mageKQZDRcyManager
        requireView().findViewById<RecyclerView>(R.id.kqzd_rcy).adapter = kqZdAdapter
        requireView().findViewById<RecyclerView>(R.id.kqzd_rcy).adapter = kqZdAdapter

        //水质概况
        szAdapter.setData(waterGkListData)
        val szGkRcyManager = LinearLayoutManager(requireContext())
        szGkRcyManager.canScrollVertically()
        szGkRcyManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.szgk_rcy).layoutManager = szGkRcyManager
        requireView().findViewById<RecyclerView>(R.id.szgk_rcy).adapter = szAdapter

    }


    // 空气质量排名
    fun getZdRank() {
        // Cleared before the request, so each call replaces the rows instead of adding to them.
        kqzsListData.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Same region code as the one passed to getDqzdBypcode.
                val zdRankBean = service.getZdRank("610600")
                if (zdRankBean.code == 0) {
                    val data = zdRankBean.data
                    kqzsListData.addAll(data)
                    // The adapter gets the same list again, and notifyDataSetChanged redraws it
                    // with the new rows.
                    kqAdapter.setData(kqzsListData)
                    kqAdapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * 获取单区站点列表
     */
    fun getDqzdBypcode() {
        kqzdListData.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val dqzdList = service.getDqzdBypcode("610600")
                if (dqzdList.code == 0) {
                    val data = dqzdList.data
                    kqzdListData.addAll(data)
                    kqZdAdapter.setData(kqzdListData)
                    kqZdAdapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()

            }
        }
    }

}
