/*
 * Shows a home screen of counters and a grid of seven menu entries. initView fetches the counters
 * in a coroutine, wires the three tab headers and the back button, then fills the grid. getData
 * stores nine figures in String fields, and setView later copies one group of three into the
 * shared number labels. Until the response arrives, those fields are empty, so picking a tab shows
 * blank numbers.
 */
package com.sydedex.yjlibrary.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.adapter.YjMainAdapter
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.YJMenuData
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yjlibrary.http.YJRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yjlibrary.utils.YJClickUtils
import kotlinx.android.synthetic.main.act_yj_main.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YJMainActivity : YJBaseActivity() {

    /**
     * Created on first access, which happens inside getData's coroutine.
     */
    val service by lazy { YJRetrofitUtils.getInstance().getApiServier(YJAddressApi::class.java) }

    val yjmainAdapter by lazy { YjMainAdapter(this) }

    /**
     * initRecycler appends seven entries each time it runs. Their order must match the index
     * switch in the click listener.
     */
    val yjmenulist: ArrayList<YJMenuData> = ArrayList()

    /**
     * These nine fields stay empty strings until getData succeeds. They are read only by setView.
     */
    var airZd: String = ""
    var airJd: String = ""
    var airYb: String = ""
    var waterZd: String = ""
    var waterJd: String = ""
    var waterYb: String = ""
    var yjdwNum: String = ""
    var yjryNum: String = ""
    var yjwzNum: String = ""

    override /**
     * 设置界面
     */
    fun getLayout() = R.layout.act_yj_main

    override /**
     * 设置View
     */
    fun initView(bundle: Bundle?) {
        super.initView(bundle)

        // Returns as soon as the coroutine is launched, so clickListen and initRecycler run before
        // any data arrives.
        getData()

        clickListen()

        initRecycler()
    }

    /**
     * 改变界面
     */
    fun setView(position: String) {

        // Every tab is first reset to the unselected style so that only the chosen one ends up
        // highlighted. Any position other than "0", "1" or "2" leaves all three unselected and the
        // labels unchanged.
        yjsj_view.setTextColor(resources.getColor(R.color.top_text_color_no))
        yjsj_view.setBackgroundResource(R.drawable.main_top_bg)

        sfxy_view.setTextColor(resources.getColor(R.color.top_text_color_no))
        sfxy_view.setBackgroundResource(R.drawable.main_top_bg)

        qfxy_view.setTextColor(resources.getColor(R.color.top_text_color_no))
        qfxy_view.setBackgroundResource(R.drawable.main_top_bg)

        when (position) {
            "0" -> {
                yjsj_view.setTextColor(resources.getColor(R.color.top_text_color))
                yjsj_view.setBackgroundResource(R.drawable.main_top_bg_have)

                fxy_num.text = "应急机构(个)"
                yjsj_num.text = "应急人员(名)"
                yjwz_num.text = "应急物资(种)"

                // Tab "0" shows the top counts; tabs "1" and "2" reuse the same three labels for
                // water and air risk levels.
                fxy.text = yjdwNum
                yjsj.text = yjryNum
                mgy.text = yjwzNum
            }
            "1" -> {
                sfxy_view.setTextColor(resources.getColor(R.color.top_text_color))
                sfxy_view.setBackgroundResource(R.drawable.main_top_bg_have)

                fxy_num.text = "重大风险"
                yjsj_num.text = "较大风险"
                yjwz_num.text = "一般风险"

                fxy.text = waterZd
                yjsj.text = waterJd
                mgy.text = waterYb
            }
            "2" -> {
                qfxy_view.setTextColor(resources.getColor(R.color.top_text_color))
                qfxy_view.setBackgroundResource(R.drawable.main_top_bg_have)

                fxy_num.text = "重大风险"
                yjsj_num.text = "较大风险"
                yjwz_num.text = "一般风险"

                fxy.text = airZd
                yjsj.text = airJd
                mgy.text = airYb
            }
        }


    }

    /**
     * 创建列表
     */
    fun initRecycler() {

        yjmenulist.add(YJMenuData("事件上报", R.drawable.yj_yqtb))
        yjmenulist.add(YJMenuData("应急事件", R.drawable.yj_yjsj))
        yjmenulist.add(YJMenuData("应急机构", R.drawable.yj_yjjg))
        yjmenulist.add(YJMenuData("专家库", R.drawable.yj_zjk))
        yjmenulist.add(YJMenuData("危险品库", R.drawable.yj_wxpk))
        yjmenulist.add(YJMenuData("应急直播", R.drawable.yj_yjzb))
        yjmenulist.add(YJMenuData("预案下载", R.drawable.yaxz))

        // The list is handed to the adapter before the adapter is attached to the RecyclerView.
        yjmainAdapter.setData(yjmenulist)

        //设置网格布局
        val gridLayout = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        //拿到recyclerView
        yj_mian_recyclerView.layoutManager = gridLayout
        // With three columns, the seven entries fill rows of 3, 3 and 1.
        yj_mian_recyclerView.adapter = yjmainAdapter

        yjmainAdapter.setOnClickListener(object : YjMainAdapter.OnClickListener {
            override fun onclick(i: Int) {
                // The index i follows yjmenulist order, so index 0 opens the report screen. Any
                // other index falls back to that same screen.
                when (i) {
                    0 -> goActivity(this@YJMainActivity, YJYQTBMianActivity().javaClass)
                    1 -> goActivity(this@YJMainActivity, YJSJListActivity().javaClass)
                    2 -> goActivity(this@YJMainActivity, YJZZActivity().javaClass)
                    3 -> goActivity(this@YJMainActivity, YJZJKListActivity().javaClass)
                    // This entry is the only one started directly, so that it can pass the extra
                    // "where" = "main".
                    4 -> startActivity(Intent(this@YJMainActivity, YJWXPKActivity().javaClass).putExtra("where","main"))
                    5 -> goActivity(this@YJMainActivity, YJZBActivity().javaClass)
                    6 -> goActivity(this@YJMainActivity, YJYAMainActivity().javaClass)
                    else -> goActivity(this@YJMainActivity, YJYQTBMianActivity().javaClass)
                }
            }
        })
    }

    /**
     * 点击事件
     */
    fun clickListen() {
        yjsj_view.setOnClickListener { setView("0") }
        sfxy_view.setOnClickListener { setView("1") }
        qfxy_view.setOnClickListener { setView("2") }

        view_yjzh_back.setOnClickListener {
            // finish() runs only when YJClickUtils.isFastClick() returns true.
            if (YJClickUtils.isFastClick()) {
                finish()
            }
        }
    }

    /**
     * 获取首页数据
     */
    fun getData() {
        // Runs on the main thread, so the label updates below can touch views directly while
        // getAppHello suspends.
        CoroutineScope(Dispatchers.Main).launch {
            try {

                val data = service.getAppHello()

                // A code of 0 means success; any other code shows the server's msg.
                if (data.code == 0) {

                    // Keeps the first ten characters, so "YYYY-MM-DD hh:mm:ss" becomes "YYYY-MM-DD
                    // 更新". A time shorter than ten characters throws and is caught below.
                    update_time_yj.text = data.data.time.substring(0, 10) + " " + "更新"

                    // top must hold at least three entries in the order agencies, personnel,
                    // materials. Fewer entries throw an index error, which is caught below.
                    yjdwNum = data.data.top[0].NUM
                    yjryNum = data.data.top[1].NUM
                    yjwzNum = data.data.top[2].NUM

                    // Writes the same figures that setView("0") would show.
                    fxy.text = yjdwNum
                    yjsj.text = yjryNum
                    mgy.text = yjwzNum

                    airZd = data.data.wxyfx.airZD
                    airJd = data.data.wxyfx.airJD
                    airYb = data.data.wxyfx.airYB

                    waterZd = data.data.wxyfx.waterZD
                    waterJd = data.data.wxyfx.waterJD
                    waterYb = data.data.wxyfx.waterYB

                } else {
                    Toast.makeText(this@YJMainActivity, data.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // Catches any Throwable, including the index and substring errors above. Fields
                // assigned before the failure keep their new values.
                Toast.makeText(this@YJMainActivity, YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
