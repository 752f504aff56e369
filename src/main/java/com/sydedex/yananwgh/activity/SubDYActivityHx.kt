/*
 * Lets the user choose which of seven function menus to follow, and stores each choice as a
 * boolean in the "select_info" preferences. initView builds the list with every state false. It
 * then applies any stored states and counts the selected entries into num, and only then wires the
 * buttons and the two-column grid. Tapping a grid cell flips that entry and moves num by one, so
 * num keeps matching the number of selected entries. Confirming saves every state plus an
 * "isFirst" flag, opens MainActivity and closes this screen.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.activity.MainActivity
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.FunMenuAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.FunMenuData
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.activity_sub_d_y.*

class SubDYActivityHx : HxBaseActivity() {
    // Count of selected entries, shown in txt_select_num; a value of 0 stops the confirm button
    // from saving.
    var num = 0
    // Assigned in initView before ReadDataList runs, which dereferences it with !!, so that order
    // must hold.
    var sp: SharedPreferences? = null
    val mAdapter: FunMenuAdapter by lazy {
        FunMenuAdapter(this)
    }
    // Entries are read and changed by position in onclick, so the order here must match the order
    // the adapter shows.
    val mdatalist = ArrayList<FunMenuData>()
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        sp = getSharedPreferences("select_info", Context.MODE_PRIVATE)
        // Order matters: the list must be filled before ReadDataList applies stored states and
        // before the grid's click handler indexes into it.
        getDataList(false)
        ReadDataList()
        clickListen()
        initRecycler()
    }
    fun initRecycler(){
        mAdapter.setData(mdatalist)
        val manager = GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false)
        menu_recyclerView.layoutManager = manager
        menu_recyclerView.adapter = mAdapter
        mAdapter.setOnClickListener(object :FunMenuAdapter.OnClickListener{
            override fun onclick(position: Int) {
                // Example: with two entries selected (num 2), tapping an unselected one sets it
                // true and num becomes 3; tapping it again brings num back to 2.
                mdatalist[position].menustate= !mdatalist[position].menustate
                for (str in mdatalist) {
                    System.out.print(str)
                }
                num= if(mdatalist[position].menustate){
                    num+1
                }else{
                    num-1
                }
                txt_select_num.setText(num.toString())
                mAdapter.setCurrten(position)
                mAdapter.notifyDataSetChanged()
            }

        })
    }
    // Appends and never clears: each call adds seven entries with the given state, so a second
    // call grows the list to fourteen.
    fun getDataList(state: Boolean ){
        mdatalist.add(FunMenuData("dqs",R.drawable.dq_sz,"大气",state))
        mdatalist.add(FunMenuData("szs",R.drawable.sz_s,"水质",state))
        mdatalist.add(FunMenuData("wrys",R.drawable.wry_s,"污染源",state))
        mdatalist.add(FunMenuData("wgf",R.drawable.wgf_bg,"危固废",state))
        mdatalist.add(FunMenuData("ydys",R.drawable.ydy_s,"移动源",state))
        mdatalist.add(FunMenuData("mbkhs",R.drawable.mbkh_s,"目标考核",state))
        mdatalist.add(FunMenuData("hjtss",R.drawable.hjts_s,"环境投诉",state))
    }
    fun ReadDataList(){

        for(a in mdatalist){
            // A key already stored overrides the default state; a missing key keeps the state that
            // getDataList gave.
            if(sp!!.contains(a.menutitle)){
                val value = sp!!.getBoolean(a.menutitle, false)
                a.menustate=value
            }
            if(a.menustate){
                num++
            }
            txt_select_num.setText(num.toString())
        }
        initRecycler()
    }
    fun SaveDataList(){
        val preferences = getSharedPreferences("select_info", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        // Writes to the same "select_info" file that sp points to.
        editor.putBoolean("isFirst",true)
        editor.apply()
        editor.apply()
        // Writes one boolean per entry, keyed by menutitle, in list order; when two entries share
        // a title, the later one decides the stored value.
        for(a in mdatalist){
            if(sp!=null){
                val edit =sp!!.edit()
                edit.putBoolean(a.menutitle,a.menustate)
                edit.apply()
                edit.apply()
            }
        }

    }
    fun clickListen(){
        btn_dy.setOnClickListener {
            // Acts only when ClickUtils.isFastClick() returns true; otherwise the tap is ignored.
            if(ClickUtils.isFastClick()){
                // num of 0 means nothing is selected, so a toast is shown and nothing is saved.
                if(num==0){
                    toast(this@SubDYActivityHx,"您还没选择关注信息")
                }else{
                    SaveDataList();
                    goActivity(this,MainActivity().javaClass)
                    finish()
                }
            }

        }
        all_select.setOnClickListener {
            if(ClickUtils.isFastClick()){
                // Appends seven entries that are all true after the existing ones; because
                // SaveDataList writes in list order, every title ends up stored as true, whatever
                // was picked before.
                getDataList(true)
                SaveDataList();
                goActivity(this,MainActivity().javaClass)
                finish()
            }
        }
    }
    override fun getLayout(): Int {
        return R.layout.activity_sub_d_y
    }
}
