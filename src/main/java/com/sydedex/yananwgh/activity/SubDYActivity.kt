/*
 * Lets the user pick which of seven fixed topic menus to follow, keeps the picks in the
 * "select_info" preferences and then opens the chat main screen. initView builds the list,
 * restores each entry's flag by its menutitle, then shows it as a two-column grid where each tap
 * flips one entry and moves the counter num. The lists, num and sp are shared by every method, so
 * getDataList must fill mdatalist and sp must be set before ReadDataList runs. Both buttons save
 * through SaveDataList before leaving; the confirm button only does so when num is above zero.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.FunMenuAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.FunMenuData
import com.sydedex.yananwgh.activity.MainActivity as ChatMainActivity
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.activity_sub_d_y.*

class SubDYActivity : BaseActivity() {
    // Built on first use, which is the setData call in initRecycler.
    val mAdapter by lazy { FunMenuAdapter(this) }
    // Entries in display order; adapter positions index straight into this list.
    val mdatalist = ArrayList<FunMenuData>()
    // Assigned in initView; ReadDataList dereferences it with !!, so it must not run before that
    // assignment.
    var sp: SharedPreferences? = null
    // Count of entries whose menustate is true, used to block confirming with nothing chosen.
    var num: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        sp = getSharedPreferences("select_info", Context.MODE_PRIVATE);
        // Starts every entry unselected, so only titles found in preferences come back selected.
        getDataList(false)
        ReadDataList()
        clickListen()
        initRecycler()
    }

    fun initRecycler() {
        mAdapter.setData(mdatalist)
        val linearLayoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        menu_recyclerView.layoutManager = linearLayoutManager
        menu_recyclerView.adapter = mAdapter

        mAdapter.setOnClickListener(object : FunMenuAdapter.OnClickListener {
            override fun onclick(position: Int) {
                // Flips the tapped entry; the count is then adjusted from its new state.
                mdatalist[position].menustate = !mdatalist[position].menustate
                for (d in mdatalist) {
                    System.out.print(d)
                }
                // For example, with num at 2, tapping an unselected entry makes it true and num 3,
                // and tapping it again brings num back to 2.
                num = if (mdatalist[position].menustate) num + 1 else num - 1
                txt_select_num.text = num.toString()
                mAdapter.setCurrten(position)
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    // Appends seven entries without clearing the list, each with menustate set to state.
    fun getDataList(state: Boolean) {
        mdatalist.add(FunMenuData("dqs", R.drawable.dq_sz, "大气", state))
        mdatalist.add(FunMenuData("szs", R.drawable.sz_s, "水质", state))
        mdatalist.add(FunMenuData("wrys", R.drawable.wry_s, "污染源", state))
        mdatalist.add(FunMenuData("wgf", R.drawable.wgf_bg, "危固废", state))
        mdatalist.add(FunMenuData("ydys", R.drawable.ydy_s, "移动源", state))
        mdatalist.add(FunMenuData("mbkhs", R.drawable.mbkh_s, "目标考核", state))
        mdatalist.add(FunMenuData("hjtss", R.drawable.hjts_s, "环境投诉", state))
    }

    fun ReadDataList() {
        // 读取存储
        val sp = sp
        for (d in mdatalist) {
            // A title with no stored key keeps the state given to getDataList.
            if (sp!!.contains(d.menutitle)) {
                val result = sp.getBoolean(d.menutitle, false)
                d.menustate = result
            }
            // Counts restored selections so that num matches the grid on screen.
            d.also { if (it.menustate) num += 1 }
            txt_select_num.text = num.toString()
        }
        initRecycler()
    }

    fun SaveDataList() {
        // 创建实例
        val msp = getSharedPreferences("select_info", Context.MODE_PRIVATE)
        val mssp: SharedPreferences.Editor = msp.edit()
        // Writes a flag into the same preferences file that holds the menu selections.
        mssp.putBoolean("isFirst", true)
        // 提交
        mssp.apply()
        mssp.apply()
        // 数据存储
        for (data in mdatalist) {
            // With sp null, the selections are not written.
            val editor = sp?.edit()
            editor?.putBoolean(data.menutitle, data.menustate)
            // 提交
            editor?.apply()
            editor?.apply()
        }

    }

    fun clickListen() {
        btn_dy.setOnClickListener {
            // Each handler acts only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                // A count of zero means nothing is selected, so the user stays here and gets a
                // toast.
                if (num == 0) {
                    toast(this@SubDYActivity, "您还没选择关注信息")
                } else {
                    SaveDataList()
                    // 跳转
                    goActivity(this@SubDYActivity, ChatMainActivity().javaClass)
                    finish()
                }
            }
        }
        // 一键全选
        all_select.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // The entries added here, all true, come after the existing ones, so when
                // SaveDataList writes by menutitle the true value is written last for every title.
                getDataList(true)
                SaveDataList()
                goActivity(this@SubDYActivity, ChatMainActivity().javaClass)
                finish()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_sub_d_y
    }
}
