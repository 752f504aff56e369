/*
 * Shows a list of YDJZListData rows fetched once from zhcList and opens ZHCDetailsActivity for a
 * tapped row. getData and setView both use mDataList, so rows added by the request reach the
 * RecyclerView through notifyDataSetChanged. A tap passes the row's CODE and CREATETIME as the
 * "code" and "time" extras.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.YDJCAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.YDJZListData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YDJCActivity : BaseActivity() {
    val adapter by lazy { YDJCAdapter(this) }
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    /**
     * The adapter is given this same list, so the position from the click callback indexes into
     * it.
     */
    val mDataList = ArrayList<YDJZListData>()
    override fun getLayout(): Int {
        return R.layout.act_ydjc
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        getData()
        setView()
        clickListen()
    }

    fun clickListen() {
        findViewById<View>(R.id.ydjc_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        adapter.setOnClickListener { p ->
            if (ClickUtils.isFastClick()) {
                // A new ZHCDetailsActivity instance is built here only to take its class for the
                // Intent.
                val intent = Intent(this, ZHCDetailsActivity().javaClass)
                intent.putExtra("code", mDataList[p].CODE)
                intent.putExtra("time", mDataList[p].CREATETIME)
                startActivity(intent)
            }
        }
    }

    fun setView() {
        adapter.setData(mDataList)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_ydjc).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rcy_ydjc).adapter = adapter
    }

    fun getData() {
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                // Requests page "1" with "20" rows and two empty string arguments; only this one
                // page is ever loaded.
                val listBean = service.zhcList("1", "20", "", "")
                // A nonzero code leaves the list unchanged with no message; only thrown exceptions
                // reach the toast below.
                if (listBean.code == 0) {
                    mDataList.addAll(listBean.rows)
                    adapter.setData(mDataList)
                    adapter.notifyDataSetChanged()
                }
            }.onFailure { throwable ->
                toast(this@YDJCActivity, RxExceptionUtil.exceptionHandler(throwable.fillInStackTrace()))
            }
        }
    }
}
