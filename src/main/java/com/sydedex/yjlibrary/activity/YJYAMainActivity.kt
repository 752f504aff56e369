/*
 * Shows the emergency-plan menu. One request fetches the plan counts, and on success three rows
 * (government, enterprise and heavy-pollution-weather plans) are added in that order to mdataList,
 * the list the adapter shares. Tapping a row opens the screen for that row's position, so the
 * click handler relies on this fixed order. initView starts the count request first, then sets up
 * the click listeners and the list, which shows the rows once the response adds them.
 */
package com.sydedex.yjlibrary.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.adapter.YJYAAdapter
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.YJYAMainData
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yjlibrary.http.YJRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yjlibrary.utils.YJClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YJYAMainActivity : YJBaseActivity() {

    val service : YJAddressApi by lazy { YJRetrofitUtils.getInstance().getApiServier(YJAddressApi::class.java) }

    val madapter by lazy {
        YJYAAdapter(this@YJYAMainActivity)
    }

    /**
     * The one list the adapter is given; it stays empty until getYuAnCount succeeds.
     */
    val mdataList = ArrayList<YJYAMainData>()
    var zfyanum = ""
    var qyyanum = ""

    override fun getLayout(): Int {
        return R.layout.act_yjya_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //使用库默认方式初始化
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        getYuAnCount()
        initClickListent()
        initRecycler()
    }
    //初始化预案列表
    fun initRecycler() {
        val title = findViewById<TextView>(R.id.title_top)
        title.text = "应急预案"

        val minttitle = findViewById<TextView>(R.id.yjya_menu_mintitle)
        minttitle.text = "政府、企业预案查看管理"

        // The adapter gets mdataList before the count response arrives; getYuAnCount later fills
        // this same list and notifies the adapter.
        madapter.setData(mdataList)

        val  linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        val rcyWrw = findViewById<RecyclerView>(R.id.yjya_mian_recyclerView)
        rcyWrw.layoutManager = linearLayoutManager
        val mrecyclerview = findViewById<RecyclerView>(R.id.yjya_mian_recyclerView)
        mrecyclerview.adapter = madapter
    }

    fun initClickListent() {
        findViewById<View>(R.id.yjya_back).setOnClickListener {
            if (YJClickUtils.isFastClick()) onBackPressed()
        }

        madapter.setOnClickListener(object : YJYAAdapter.OnClickListener{
            override fun onclick(position: Int) {
                val intent = Intent()
                // Positions follow the row order in getYuAnCount. Row 0 (government plans) opens
                // YADowloadActivity with an empty type, row 1 (enterprise plans) goes to company
                // selection with type qyya, and row 2 (weather plans) opens YADowloadActivity with
                // type tqya.
                if (position == 0)  {
                    intent.setClass(this@YJYAMainActivity, YADowloadActivity().javaClass)
                    intent.putExtra("type","")
                }else if(position == 1){
                    intent.putExtra("type","qyya")
                    intent.setClass(this@YJYAMainActivity, SelectCompanyActivity().javaClass)
                }else if(position == 2){
                    intent.putExtra("type","tqya")
                    intent.setClass(this@YJYAMainActivity, YADowloadActivity().javaClass)
                }
                startActivity(intent)
            }

        })
    }

    /**
     * Each successful call appends three rows, and it is called only from initView. A null
     * response makes !! throw a NullPointerException, which lands in the catch block and is shown
     * like any other error.
     */
    fun getYuAnCount(){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val yAcount = service.yuanCount()!!
                if(yAcount.code == 0){
                    mdataList.add(YJYAMainData(R.drawable.ya_zf_cion_,R.drawable.yj_btn_bg_yellow,"政府预案",yAcount.vo.zfya))
                    mdataList.add(YJYAMainData(R.drawable.ya_qy_icon,R.drawable.yj_btn_bg_blue,"企业预案",yAcount.vo.qyya))
                    mdataList.add(YJYAMainData(R.drawable.ya_qy_icon,R.drawable.yj_btn_bg_lv,"重污染天气预案",yAcount.vo.tqya))
                    madapter.setData(mdataList)
                    madapter.notifyDataSetChanged()
                }else{
                    // On a nonzero code no rows are added, so the menu stays empty and only the
                    // server message is shown.
                    Toast.makeText(MainApplication.mContext,yAcount.msg,Toast.LENGTH_SHORT).show()
                }
            }catch (e : Throwable){
                Toast.makeText(MainApplication.mContext,
                    YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),Toast.LENGTH_SHORT).show()
            }
        }
    }
}
