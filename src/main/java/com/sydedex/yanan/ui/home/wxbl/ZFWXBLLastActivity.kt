/*
 * Shows a list of question strings that starts with one fixed question. The user can grow it with
 * a placeholder entry or with text returned from ZFSelectWTMBActivity, and can delete any entry
 * except the first. Submitting builds a parameter map from fixed values, the userId in the "user"
 * preferences and fields stored in the "wxbl" preferences. It then calls service.save inside a
 * main-dispatcher coroutine. On code 0 it clears "wxbl" and opens ZFWXBLListActivity; on any other
 * code or error it shows a toast.
 */
package com.sydedex.yanan.ui.home.wxbl

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFWXBLLastAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.ZFClickUtils
import com.sydedex.yanan.utils.toast

import kotlinx.android.synthetic.main.zf_act_wxbl_last.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZFWXBLLastActivity:ZFBaseActivity() {
    /**
     * Handed to the adapter in initRcyView, so every add or remove here is followed by
     * notifyDataSetChanged to refresh the list.
     */
    val dataList by lazy { arrayListOf<String>() }
    val adapter by lazy { ZFWXBLLastAdapter(this) }
    val service by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java)
    }
    var currten:Int = 1

    override fun getLayout(): Int {
        return R.layout.zf_act_wxbl_last
    }

    /**
     * Click listeners are set before initRcyView; the adapter is lazy, so registering its delete
     * listener first creates it early without breaking anything.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        setTopColor()
        setClickListener()
        initRcyView()
    }

    fun setClickListener(){
        wxbl_last_back.setOnClickListener { finish() }
        tj_bg_view.setOnClickListener {
            dataList.add("自定义问题")
            adapter.notifyDataSetChanged()
        }
        adapter.setOnDeleteClickListener(object :ZFWXBLLastAdapter.onDeleteClickListener{
            override fun onDeleteListener(i: Int) {
                // Index 0 holds the question seeded in initRcyView, so it is the one entry that
                // always stays.
                if (i !=0)  //第一项问题不可删除
                {
                    // Removes by value, so if two rows hold the same text (two placeholder
                    // entries, for example), the first matching element is dropped.
                    dataList.remove(dataList[i])
                    adapter.notifyDataSetChanged()
                }
            }

        })
        select_wtmb.setOnClickListener {
            // The next step runs only when isFastClick returns true.
            if (ZFClickUtils.isFastClick()){
                val intent = Intent()
                intent.setClass(this@ZFWXBLLastActivity, ZFSelectWTMBActivity::class.java)
                // Request code 0 is the case handled in onActivityResult.
                startActivityForResult(intent,0)
            }
        }
        wxbl_update.setOnClickListener {
            if (ZFClickUtils.isFastClick())
                updateContent()
        }
    }

    fun updateContent(){
        // Any Throwable from building the map or from save is caught and shown as a toast text
        // built by exceptionHandler.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val paramsBoosHashMap = HashMap<String,Any>()
                paramsBoosHashMap["kssj"] = "2021-01-13 09:48:04"  //开始时间
                paramsBoosHashMap["jssj"] = "2021-01-13 09:48:04"  //结束时间
                paramsBoosHashMap["cjr"] = this@ZFWXBLLastActivity.getSharedPreferences("user",Context.MODE_PRIVATE).getString("userId", "").toString()
                // Must run before save so the map is complete, and before the "wxbl" preferences
                // are cleared on success.
                getUpdataData(paramsBoosHashMap)
                val bean = service.save(paramsBoosHashMap)
                // Code 0 is the success branch; any other code shows the server's msg and keeps
                // the stored form data for another try.
                if (bean.code == 0){
                    //清除sp数据
                    val spInfo = getSharedPreferences("wxbl",Context.MODE_PRIVATE)
                    spInfo.edit().clear().apply()
                    this@ZFWXBLLastActivity.goActivity(this@ZFWXBLLastActivity,ZFWXBLListActivity::class.java)
                }else{
                    this@ZFWXBLLastActivity.toast(bean.msg)
                }

            }catch (e : Throwable){
                this@ZFWXBLLastActivity.toast(ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    /**
     * Fills the caller's map in place; a missing preference key gives an empty string, and xwrList
     * and jlrList are fixed one-element lists.
     */
    fun getUpdataData(map: HashMap<String, Any>){
        val xwrList = ArrayList<String>()
        xwrList.add("勘察人")
        val jlrlist = ArrayList<String>()
        jlrlist.add("1111")

        val spWash = this@ZFWXBLLastActivity.getSharedPreferences("wxbl", Context.MODE_PRIVATE)
        map["bxwr"] = spWash.getString("bxwxm","").toString()
        map["xb"] = spWash.getString("bjcr","").toString()
        map["xwrList"] = xwrList
        map["gzdwjzw"] = spWash.getString("bxw_gzdw","").toString()
        map["lxdh"] = spWash.getString("bxw_lxdh","").toString()
        map["jlrList"] = jlrlist
        map["sfzh"] = spWash.getString("bxw_sfzhm","").toString()
        map["yzbm"] = spWash.getString("bxw_lxyb","").toString()
        map["ybagx"] = spWash.getString("bxw_bagx","").toString()
        map["bxwrdz"] = spWash.getString("bxw_dz","").toString()
        map["cyr"] = spWash.getString("bxw_qtxm","").toString()

        map["grzjhm"] = spWash.getString("grzjhm","").toString()
        map["hdrxz"] = spWash.getString("hdrxz","").toString()
        map["hdrzj"] = spWash.getString("gszw","").toString()
        map["xwdd"] = spWash.getString("xwdd","").toString()
    }

    /**
     * Paints a fixed set of header views white: two lines, two oval backgrounds and three text
     * labels.
     */
    fun setTopColor(){
        wxbl_view_line_one.setBackgroundColor(resources.getColor(R.color.white))
        kc_two.background=resources.getDrawable(R.drawable.zf_oval_white)
        wxbl_deb.setTextColor(resources.getColor(R.color.white))

        kc_four.background=resources.getDrawable(R.drawable.zf_oval_white)
        wxbl_dssb.setTextColor(resources.getColor(R.color.white))
        wxbl_xccy.setTextColor(resources.getColor(R.color.white))

        two_line.setBackgroundColor(resources.getColor(R.color.white))
    }

    fun initRcyView(){
        dataList.add("你单位污染物的情况")
        val manager = LinearLayoutManager(this)
        dataList.let {
            // The list passed here is the same dataList instance that later handlers change before
            // calling notifyDataSetChanged.
            adapter.setData(it)
        }
        manager.orientation = LinearLayoutManager.VERTICAL
        rcy_wttj.layoutManager = manager
        rcy_wttj.adapter = adapter
        // Set once here, so it shows 1, the seeded question.
        ytjs.text = dataList.size.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            0->{
                // Null data or a missing or empty "wt" gives 0, so nothing is added; passing this
                // check also makes the !! on the next line non-null.
                if ((data?.getStringExtra("wt")?.length ?: 0) > 0)
                {
                    dataList.add(data!!.getStringExtra("wt").toString())
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
