/*
 * Lets the user pick one pollutant type from a server list, reusing the company-picker layout with
 * a new title and the search controls hidden. A row tap only records that row's name and id and
 * passes its position to the adapter. The confirm button returns the recorded values as "name" and
 * "id" extras under code 200, and a back press returns empty strings. The rows are loaded after
 * the list and buttons are wired.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.CompanyThreeListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.WrwListBean
import com.sydedex.yananwgh.bean.WrwRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_select_pwqy.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectWRWTypeActivity:BaseActivity(){
    val queryJCAdapter: CompanyThreeListAdapter by lazy {
        CompanyThreeListAdapter(this)
    }
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    val dataList =ArrayList<WrwRow>()

    /**
     * Holds the pollutant name and id from the last tapped row. Both stay empty until a row is
     * tapped, so confirming without a pick returns empty strings.
     */
    var compamyName=""
    var companyId=""
    override fun getLayout(): Int = R.layout.act_select_pwqy

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        txt_cfqy.text="请选择污染物"
        hbsc_edt.visibility=View.GONE
        ssd_search_click.visibility=View.GONE
        setRcy()
        getTaskType()
    }
    fun setRcy(){
        view_ssd_back.setOnClickListener {
            // The action runs only when ClickUtils.isFastClick() returns true; a click it rejects
            // does nothing.
            if (ClickUtils.isFastClick()){
                onBackPressed()
            }
        }
        qr_select.setOnClickListener {
            if (ClickUtils.isFastClick()){
                val intent=Intent()
                intent.putExtra("name",compamyName)
                intent.putExtra("id",companyId)
                setResult(200,intent)
                finish()
            }
        }

        queryJCAdapter.setData(dataList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        rcy_ssd.layoutManager = manager
        rcy_ssd.adapter = queryJCAdapter
        queryJCAdapter.setOnClickListener(object : CompanyThreeListAdapter.OnClickListener{
            override fun onclick(position: Int) {
                compamyName= dataList[position].wrlxName
                companyId=dataList[position].wrlxId
                // The position is handed to the adapter before a full refresh, which redraws every
                // row so both the old and new positions are updated.
                queryJCAdapter.setPosition(position)
                queryJCAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val intent=Intent()
        intent.putExtra("name", "")
        // This uses the same code 200 as the confirm button, so the caller can tell a cancel only
        // by the empty extras.
        intent.putExtra("id","")
        setResult(200,intent)
        finish()
    }
    /**
     * 获取污染物类型
     */
    fun getTaskType() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val wrwBean: WrwListBean = service.wrlxList()
                if(wrwBean.code==0){
                    // Rows are appended without filtering. getTaskType runs only once, from
                    // initView, so the list starts empty.
                    dataList.addAll(wrwBean.rows)
                    queryJCAdapter.setData(dataList)
                    queryJCAdapter.notifyDataSetChanged()
                }else {
                    toast(this@SelectWRWTypeActivity,wrwBean.msg)
                }
            } catch (e: Throwable) {
                // Failures become a message from the shared exception helper, shown as a toast,
                // and the list stays empty.
                val exceptionHandler = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@SelectWRWTypeActivity,exceptionHandler)
            }
        }
    }
}
