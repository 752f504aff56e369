/*
 * Shows the members of one grid in a single vertical list, with the grid name in the header.
 * initView reads the grid id and name from the launching intent, attaches an adapter over dataList
 * to the RecyclerView, and then sends one request. When the response code is 0, its wgryList is
 * appended to dataList and the adapter is refreshed; otherwise the response message is shown as a
 * toast.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.TxlTwoAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.TXLPostBean
import com.sydedex.yananwgh.bean.Wgry
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactsThreeActivityHx : HxBaseActivity() {
    val adapter by lazy { TxlTwoAdapter(this) }

    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    /**
     * Shared by initRcyView and getData; items are only appended, once for each successful
     * request.
     */
    val dataList = ArrayList<Wgry>()

    override fun getLayout(): Int {
        return R.layout.act_contacts_three
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra becomes the string "null" through toString, and that text is then sent
        // as the id.
        val wgbh = intent.getStringExtra("wgId").toString()
        val wgmz = intent.getStringExtra("wgName").toString()
        findViewById<TextView>(R.id.contacts_top_qa).text = wgmz
        initRcyView()
        getData(wgbh)
        findViewById<View>(R.id.txl_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
    }

    fun initRcyView() {
        adapter.setData(dataList)
        findViewById<RecyclerView>(R.id.rcy_bottom).layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        findViewById<RecyclerView>(R.id.rcy_bottom).adapter = adapter
    }

    /**
     * The coroutine runs on the main dispatcher, so the list update and the toasts after the call
     * happen on the UI thread.
     */
    fun getData(wgbm: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = service.getSubWgxxAndWgryByWgId(TXLPostBean(wgbm))
                if (result.code == 0) {
                    dataList.addAll(result.data.wgryList)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                } else {
                    toast(result.msg)
                }
            } catch (e: Throwable) {
                // Any Throwable thrown by the request or while reading the response ends up here,
                // and the text returned by the helper is toasted.
                val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(message)
            }
        }
    }
}
