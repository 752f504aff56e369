/*
 * Shows a vertical list of records fetched from a remote service and opens a detail screen when a
 * row is tapped. initView sets up the status bar, starts the fetch, binds the RecyclerView and
 * then sets the listeners. The fetch runs in a coroutine, so the list is bound while still empty
 * and filled once the response arrives. mDataList is shared by the adapter and the click handler.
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
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.YDJZListData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YDJCActivityHx : HxBaseActivity() {

    val adapter: YDJCAdapter by lazy {
        YDJCAdapter(this)
    }
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    /**
     * Rows are only ever appended here. The click handler reads from it by adapter position, so
     * its order must match what the adapter shows.
     */
    val mDataList: ArrayList<YDJZListData> = arrayListOf()

    override fun getLayout() = R.layout.act_ydjc

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // launch on the Main dispatcher returns at once, so setView and clickListen run before any
        // rows are loaded.
        getData()
        setView()
        clickListen()
    }

    fun clickListen() {
        findViewById<View>(R.id.ydjc_back).setOnClickListener {
            if (ClickUtils.isFastClick()){
                finish()
            }
        }
        adapter.setOnClickListener {
            if (ClickUtils.isFastClick()){
                val intent=Intent(this,ZHCDetailsActivityHx().javaClass)
                // it is the tapped row's position. That row's CODE and CREATETIME are passed to
                // the detail screen under the keys "code" and "time".
                intent.putExtra("code",mDataList[it].CODE)
                intent.putExtra("time",mDataList[it].CREATETIME)
                startActivity(intent)
            }

        }
    }

    fun setView() {
        adapter.setData(mDataList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_ydjc).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_ydjc).adapter = adapter
    }

    fun getData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // first page, 20 rows, no filters
                val bean = service.zhcList("1", "20", "", "")
                // Any code other than 0 leaves the list unchanged and shows no message.
                if (bean.code == 0) {
                    mDataList.addAll(bean.rows)
                    adapter.setData(mDataList)
                    adapter.notifyDataSetChanged()
                }
            } catch (e: Throwable) {
                // Any thrown error, including network failures, is turned into a message and shown
                // as a toast.
                val toastMsg = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@YDJCActivityHx, toastMsg)
            }
        }
    }
}
