/*
 * Lists notices fetched from listLatest with the category "通知公告" and opens the one tapped.
 * SmartRefreshLayout callbacks set page and the isRefresh/isLoadMore flags, then call
 * getlistLatestData. That method ends the matching indicator and replaces msglist with the rows
 * from the response. The adapter receives MailRow copies of those rows. The click handler indexes
 * msglist by adapter position, so msglist must keep the same rows in the same order as the
 * adapter. Rows without an outside link go to MessageDetailsActivityHx; the others go to
 * NewsDetailsActivity.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.NewsDetailsActivity
import com.sydedex.yanan.bean.MailRow
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.MessageAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.MessageData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageListActivityHx : HxBaseActivity() {

    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(
            AddressApi::class.java
        )
    }

    val mAdapter by lazy {
        MessageAdapter(this)
    }

    /**
     * Holds the rows shown by the adapter, in the same order; tap positions index into it.
     */
    val msglist = ArrayList<MessageData>()
    /**
     * Each callback sets exactly one of these two flags, which tells getlistLatestData whether to
     * finish the refresh or the load-more indicator.
     */
    var isRefresh = false
    var isLoadMore = false
    var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initClickListent()
        initRecycler()
    }

    fun initRecycler(){
        findViewById<RecyclerView>(R.id.msg_recyclerView).adapter = mAdapter

        mAdapter.setOnClickListener {
            // An empty or "#" outLink means there is no outside page. The row opens in the details
            // screen, which treats these same url values as "no attachment".
            if(msglist[it].outLink.isNullOrEmpty()||msglist[it].outLink == "#"){
                val bundle = Bundle()
                // Built with the same arguments in the same order as the adapter rows in
                // getlistLatestData, so the details screen gets the values the list showed.
                val row  = MailRow(
                    msglist[it].articleId,msglist[it].content,msglist[it].time,
                    msglist[it].title,0,
                    msglist[it].outLink
                )
                bundle.putSerializable("data", row)
                val intent = Intent(this, MessageDetailsActivityHx().javaClass)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }else{
                // A real link opens in NewsDetailsActivity, with the link passed as "url" and type
                // "msg".
                val intent_toWeb = Intent(this, NewsDetailsActivity().javaClass)
                intent_toWeb.putExtra("url", msglist[it].outLink)
                intent_toWeb.putExtra("type", "msg")
                startActivity(intent_toWeb)
            }

        }
    }

    fun initClickListent(){
        findViewById<View>(R.id.msg_back).setOnClickListener {
            onBackPressed()
        }
        // This triggers an automatic refresh; the onRefresh callback registered next is what
        // performs the first load.
        findViewById<SmartRefreshLayout>(R.id.msglist_refreshLayout).autoRefresh()
        findViewById<SmartRefreshLayout>(R.id.msglist_refreshLayout).setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A pull-to-refresh resets to page 1 and marks the refresh indicator as the
                    // one to close.
                    page = 1
                    isRefresh = true
                    isLoadMore = false
                    getlistLatestData()
                }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more moves to the next page and marks the load-more indicator as the
                    // one to close.
                    page++
                    isLoadMore = true
                    isRefresh = false
                    getlistLatestData()
                }
            })
    }


    fun getlistLatestData(){
        // The list is cleared when a successful response arrives, so it then holds only that
        // response's rows.
        // This runs on the main dispatcher, so views and the adapter can be touched after the
        // suspend call returns.
        CoroutineScope(Dispatchers.Main).launch {
            try{
                val bean = service.listLatest("通知公告")
                if(bean.code == 0){
                    // Every branch finishes the active indicator, so the spinner never stays
                    // running after a response or an error.
                    if (isRefresh)
                        findViewById<SmartRefreshLayout>(R.id.msglist_refreshLayout).finishRefresh()
                    if (isLoadMore)
                        findViewById<SmartRefreshLayout>(R.id.msglist_refreshLayout).finishLoadMore()
                    // A short page switches load-more off; for example, 7 rows disables it, while
                    // 10 rows keeps it enabled.
                    if(bean.rows.size <10){
                        findViewById<SmartRefreshLayout>(R.id.msglist_refreshLayout).setEnableLoadMore(false)
                    }
                    msglist.clear()
                     msglist.addAll(bean.rows)
                    // The adapter gets a new ArrayList of MailRow, one per MessageData, so its
                    // list is separate from msglist but keeps the same order.
                    mAdapter.setData(msglist.mapTo(ArrayList()) { MailRow(it.articleId, it.content, it.time, it.title, 0, it.outLink) })
                    mAdapter.notifyDataSetChanged()
                }else{
                    if (isRefresh)
                        findViewById<SmartRefreshLayout>(R.id.msglist_refreshLayout).finishRefresh()
                    if (isLoadMore)
                        findViewById<SmartRefreshLayout>(R.id.msglist_refreshLayout).finishLoadMore()
                    // A nonzero code leaves the current list untouched and shows only a toast.
                    toast(this@MessageListActivityHx,"暂无公告通知")
                }
            }catch (e: Throwable) {
                if (isRefresh)
                    findViewById<SmartRefreshLayout>(R.id.msglist_refreshLayout).finishRefresh()
                if (isLoadMore)
                    findViewById<SmartRefreshLayout>(R.id.msglist_refreshLayout).finishLoadMore()
                // Any Throwable, including network failures, is turned into a readable message by
                // exceptionHandler and shown as a toast.
                val msg = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@MessageListActivityHx,msg)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_msg_list
    }
}
