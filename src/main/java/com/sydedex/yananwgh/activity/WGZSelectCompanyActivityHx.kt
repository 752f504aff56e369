/*
 * Lets the user search enterprises, pick one and return it to the caller as an activity result.
 * getTaskType fills dataList, which the adapter shows. initView calls it first with an empty name,
 * and the search button calls it again with the text field's contents. Tapping a row stores that
 * row's name and id. The confirm button then returns them in the "name" and "id" extras with
 * result code 200.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.CompanyTwoListAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.SearchNameBean
import com.sydedex.yananwgh.bean.WGZCompanyRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGZSelectCompanyActivityHx : HxBaseActivity() {
    val queryJCAdapter by lazy { CompanyTwoListAdapter(this) }
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * This same list instance is handed to queryJCAdapter, and row click positions index into it,
     * so every change here is followed by a notify call.
     */
    val dataList = ArrayList<WGZCompanyRow>()

    /**
     * These hold the last tapped row and start empty, so confirming without a tap returns empty
     * strings. A new search does not reset them.
     */
    var compamyName:String=""
    var companyId:String=""
    override fun getLayout(): Int {
        return R.layout.act_select_pwqy
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setRcy()
        getTaskType("")
    }

    fun setRcy() {
        this.findViewById<View>(R.id.view_ssd_back).setOnClickListener {
            if (ClickUtils.isFastClick()){
                onBackPressed()
            }
        }

        this.findViewById<TextView>(R.id.ssd_search_click).setOnClickListener {
            if (ClickUtils.isFastClick()){
                getTaskType(this.findViewById<EditText>(R.id.hbsc_edt).text.toString())
            }
        }

        this.findViewById<TextView>(R.id.qr_select).setOnClickListener {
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
        this.findViewById<RecyclerView>(R.id.rcy_ssd).layoutManager = manager
        this.findViewById<RecyclerView>(R.id.rcy_ssd).adapter = queryJCAdapter

        // position indexes dataList, so tapping the third row reads dataList[2]. setPosition plus
        // the full refresh moves the highlight to that row.
        queryJCAdapter.setOnClickListener { position ->
            compamyName=dataList[position].DEVCOMPANY
            companyId=dataList[position].ENTERID

            queryJCAdapter.setPosition(position)
            queryJCAdapter.notifyDataSetChanged()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Back always answers with code 200 and an empty name and id, the same code as a confirm,
        // so the caller has to check the values to tell the two apart.
        val intent=Intent()
        intent.putExtra("name","")
        intent.putExtra("id","")
        setResult(200,intent)
        finish()
    }

    /**
     * 获取企业列表
     */
    fun getTaskType(name:String) {
        // Clearing and notifying first empties the visible list at once, before the request
        // returns.
        dataList.clear()
        queryJCAdapter.notifyDataSetChanged()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getEnterpriseListByEIAType(SearchNameBean(name))
                // Only code 0 appends the rows; any other code shows bean.msg and leaves the list
                // empty.
                if (bean.code==0) {
                    dataList.addAll(bean.rows)
                    queryJCAdapter.setData(dataList)
                    queryJCAdapter.notifyDataSetChanged()
                }else{
                    this@WGZSelectCompanyActivityHx.toast(bean.msg)
                }
            } catch (e: Throwable) {
                // Any thrown error, including a failed request, is turned into a message by
                // RxExceptionUtil and shown as a toast.
                val exception = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                this@WGZSelectCompanyActivityHx.toast(exception)
            }
        }
    }
}
