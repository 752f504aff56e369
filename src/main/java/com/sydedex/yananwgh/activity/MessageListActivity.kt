/*
 * Shows a paged list of messages fetched from service.gonggao ten at a time, with pull-to-refresh
 * and load-more from a SmartRefreshLayout. Before each fetch, the listener sets page and the two
 * mode flags. getMSGListData reads those flags to decide whether to clear the list and which
 * animation to finish. Rows build up in maglist, which is handed to the adapter after every
 * successful response.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yanan.bean.MailRow
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.MessageAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageListActivity: BaseActivity() {

    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    val mAdapter by lazy { MessageAdapter(this) }
    val maglist = ArrayList<MailRow>()
    /**
     * One-based page number sent to the server; reset to 1 on refresh and increased before each
     * load-more request.
     */
    var page=1
    /**
     * These flags record which gesture started the current request. The listener sets at most one
     * of them true, and both stay false for the first fetch from initRecycler.
     */
    var isLoadMore = false
    var isRefresh = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initClickListent()
        initRecycler()
    }

    fun initRecycler() {
        // This first fetch runs with both flags false, so on success it appends rows without
        // clearing the list or finishing any animation.
        getMSGListData()
        findViewById<RecyclerView>(R.id.msg_recyclerView).adapter = mAdapter
    }

    override fun getLayout() = R.layout.act_msg_list
    fun initClickListent(){
        findViewById<View>(R.id.msg_back).setOnClickListener { 
            onBackPressed()
        }

        findViewById<SmartRefreshLayout>(R.id.msglist_refreshLayout).autoRefresh()
        findViewById<SmartRefreshLayout>(R.id.msglist_refreshLayout).setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                isRefresh = true
                isLoadMore = false
                getMSGListData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: after the first page, page goes from 1 to 2 and the next request sends
                // "2" with a size of "10".
                page++
                isLoadMore = true
                isRefresh = false
                getMSGListData()
            }

        })    
    }


    fun getMSGListData(){
        // Launched on the main dispatcher so the view and adapter calls below run on the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                service.gonggao(page.toString(),10.toString(),"8002")
            }.mapCatching {
                Log.e("msg", "getMSGListData: ${it.rows.size}", )
                // A code of 0 counts as success. Any other code shows the server's msg in a toast
                // and ends the pending animation as failed.
                if (it.code == 0) {
                    if (isRefresh){
                        maglist.clear()
                        findViewById<SmartRefreshLayout>(R.id.msglist_refreshLayout).finishRefresh()
                    }
                    if (isLoadMore) findViewById<SmartRefreshLayout>(R.id.msglist_refreshLayout).finishLoadMore()
                    // A page shorter than 10 rows is taken as the last one. For example, 7 rows on
                    // page 3 turns off further load-more.
                    if (it.rows.size < 10)   findViewById<SmartRefreshLayout>(R.id.msglist_refreshLayout).setEnableLoadMore(false)
                    maglist.addAll(it.rows)
                    // The same maglist instance is passed each time, and notifyDataSetChanged
                    // redraws every row.
                    mAdapter.setData(maglist)
                    mAdapter.notifyDataSetChanged()
                }else{
                    if (isRefresh) findViewById<SmartRefreshLayout>(R.id.msglist_refreshLayout).finishRefresh(false)
                    if (isLoadMore) findViewById<SmartRefreshLayout>(R.id.msglist_refreshLayout).finishLoadMore(false)
                    Toast.makeText(MainApplication.mContext,it.msg,Toast.LENGTH_SHORT).show()
                }
            }.onFailure {
                if (isRefresh) findViewById<SmartRefreshLayout>(R.id.msglist_refreshLayout).finishRefresh(false)
                if (isLoadMore) findViewById<SmartRefreshLayout>(R.id.msglist_refreshLayout).finishLoadMore(false)
                Toast.makeText(MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(it.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
