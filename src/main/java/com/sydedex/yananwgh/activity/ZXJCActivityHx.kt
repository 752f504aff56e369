/*
 * Shows one fixed grid area's details, its grid staff head and counts of enterprises by status,
 * and lets the user open the matching enterprise list. On startup the click and spinner listeners
 * are registered first, then the grid details and staff name are requested. The status counts are
 * loaded only from the spinner listener, with a type code taken from the selected position. Each
 * request runs in a coroutine on the main dispatcher, so its result can be written to views
 * directly, and any thrown error becomes a toast.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.ZXJCAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.WGQYBean
import com.sydedex.yananwgh.bean.WgIdBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.PieChartsManagger
import com.sydedex.baselibrary.MainApplication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.HashMap

class ZXJCActivityHx : HxBaseActivity() {

    lateinit var qyPieChartManagger: PieChartsManagger

    val adapter: ZXJCAdapter by lazy {
        ZXJCAdapter(this)
    }

    val service:AddressApi by lazy{
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }


    override fun getLayout(): Int {
        return R.layout.act_zxjc_two
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true).init()
        clickListen()
        getData()
        getRYData()
    }

    /**
     * Requests details for the fixed grid id, then fills the name, code, level, sub-grid count,
     * staff count and parent grid name.
     */
    fun getData(){
        CoroutineScope(Dispatchers.Main).launch {
            try{
                var bean = WgIdBean("610600000000")
                val info = service.getWgDetail(bean)
                if(info.code==0){
                    //设置view值
                    findViewById<TextView>(R.id.wg_name).text = info.data.WGMC
                    findViewById<TextView>(R.id.wg_bh).text = info.data.WGWYBM
                    // Only levels "1", "2" and "3" get a label; any other value, including null,
                    // leaves the layout's own text in place.
                    if(info.data.WGJB.equals("1")){
                        findViewById<TextView>(R.id.wgjb).text = "一级网格"
                    }else if(info.data.WGJB.equals("2")){
                        findViewById<TextView>(R.id.wgjb).text = "二级网格"
                    }else if(info.data.WGJB.equals("3")){
                        findViewById<TextView>(R.id.wgjb).text = "三级网格"
                    }
                    findViewById<TextView>(R.id.xjwgsl).text = info.data.XJWGCOUNT
                    // The staff count is the size of the returned list, so an empty list shows 0.
                    findViewById<TextView>(R.id.wgry_num).text = info.data.wgryList.size.toString()
                    findViewById<TextView>(R.id.sjwg_name).text = info.data.PARENTWGNAME

                }else{
                    toast(this@ZXJCActivityHx,info.msg)
                }
            }catch (e:Throwable){
                // fillInStackTrace returns the same throwable, which exceptionHandler turns into
                // the message for the toast.
                var s = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@ZXJCActivityHx,s)
            }
        }
    }

    /**
     * Looks up the grids of the staff id stored in the "user" preferences, and shows the user name
     * of the first returned entry.
     */
    fun getRYData(){
        val sp: SharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        val wgryId = sp.getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try{
                var map = HashMap<String,String>()
                map.put("wgryId",wgryId)
                var bean = service.getWgListByWgryId(map)
                if(bean.code==0){
                    //进行赋值
                    for(i in 0..bean.data.size-1){
                        if(i==0){
                            findViewById<TextView>(R.id.wgz_name).text = bean.data.get(0).USERNAME
                        }
                    }
                }else{
                    // These toasts use the application context rather than the activity, unlike
                    // the other two requests.
                    Toast.makeText(MainApplication.mContext,"接口返回异常",Toast.LENGTH_SHORT).show()
                }
            }catch(e:Throwable){
                Toast.makeText(MainApplication.mContext,RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The type code is sent with the same fixed grid id. The three counts returned go to the views
     * whose taps open the "zc", "cb" and "tc" lists.
     */
    fun getNumData(type:String){
        CoroutineScope(Dispatchers.Main).launch {
            try{
                var bean = WGQYBean("610600000000",type)
                val info = service.countCorpByStatus(bean)
                if(info.code==0){
                    //设置view值
                    findViewById<TextView>(R.id.zc_num).text = info.data.normalCount.toString()
                    findViewById<TextView>(R.id.cb_num).text = info.data.outlineCount.toString()
                    findViewById<TextView>(R.id.tc_num).text = info.data.stopCount.toString()
                }else{
                    toast(this@ZXJCActivityHx,info.msg)
                }

            }catch (e:Throwable){
                var s = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@ZXJCActivityHx,s)
            }
        }
    }

    fun clickListen(){
        // On this button and each tile below, the action runs only when ClickUtils.isFastClick()
        // returns true.
        findViewById<View>(R.id.zxjcs_back).setOnClickListener {
            if (ClickUtils.isFastClick()){
                finish()
            }
        }

        findViewById<View>(R.id.zc_view).setOnClickListener {
            if (ClickUtils.isFastClick()){
                // The "type" extra matches the tile's count view: zc_num for "zc", cb_num for "cb"
                // and tc_num for "tc".
                var intent = Intent(this,PollutionListActivityHx::class.java)
                intent.putExtra("type","zc")
                startActivity(intent)
            }
        }
        findViewById<View>(R.id.cb_view).setOnClickListener {
            if (ClickUtils.isFastClick()){
                var intent = Intent(this,PollutionListActivityHx::class.java)
                intent.putExtra("type","cb")
                startActivity(intent)
            }
        }
        findViewById<View>(R.id.tc_view).setOnClickListener {
            if (ClickUtils.isFastClick()){
                var intent = Intent(this,PollutionListActivityHx::class.java)
                intent.putExtra("type","tc")
                startActivity(intent)
            }
        }

        findViewById<Spinner>(R.id.sp_xj).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 1 asks for type "2". Every other position, such as 0 or 2, asks for
                // type "1", so a third entry would show the same counts as the first.
                if(position==1){
                    getNumData("2")
                }else{
                    getNumData("1")
                }
            }

            // Nothing is reloaded when the selection is cleared, so the last counts stay on
            // screen.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }
}
