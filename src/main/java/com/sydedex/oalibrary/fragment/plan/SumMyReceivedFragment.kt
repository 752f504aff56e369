/*
 * Shows a paged list of work summaries of type "2" for the user id stored in the "user"
 * preferences, with pull-to-refresh and load-more from a SmartRefreshLayout. The refresh and
 * load-more callbacks set pageNum and the isRefresh and isLoadMore flags, then call getList.
 * getList reads those fields after the request returns to decide which indicator to finish and
 * whether more pages may exist. finishOnFailure undoes the page step when a load-more fails. The
 * view must exist before clickListen runs, so it is called from onViewCreated.
 */
package com.sydedex.oalibrary.fragment.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.activity.vote.PlanZJDetailsActivity
import com.sydedex.oalibrary.adapter.MySubmitAdapter
import com.sydedex.oalibrary.bean.MySubmitListRow
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.utils.widget.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SumMyReceivedFragment : ImmersionFragment() {

    /**
     * Set in onAttach and read by getList and the item click listener, so both need the fragment
     * to be attached.
     */
    lateinit var mContext: Context
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext =context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_submit,container,false)
    }
    val service by lazy { RetrofitUtilsTwo.getInstance().getApiServier(OaAddressApi::class.java) }
    val adapter by lazy { MySubmitAdapter(requireContext()) }
    /**
     * This is a 1-based page index. onLoadMore increments it, onRefresh resets it, and a failed
     * load-more rolls it back. For example, if page 3 fails, it returns to 2, so the next
     * load-more asks for page 3 again.
     */
    var pageNum  = 1

    /**
     * The two refresh listeners keep these flags mutually exclusive. They tell getList and
     * finishOnFailure which indicator to close.
     */
    var isRefresh = false
    var isLoadMore = false
    /**
     * This list accumulates rows across pages, and the adapter shares this same instance. A click
     * position indexes into it.
     */
    val dataList: ArrayList<MySubmitListRow> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListen()
        // The first load goes through onRefresh, so the page and flags are reset before getList
        // runs.
        view.findViewById<SmartRefreshLayout>(R.id.my_submit_refreshLayout).autoRefresh()
        adapter.setData(dataList)
        view.findViewById<RecyclerView>(R.id.my_submit_rcy).adapter=adapter
    }

    fun clickListen() {
        requireView().findViewById<SmartRefreshLayout>(R.id.my_submit_refreshLayout).setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Clearing before page 1 is requested makes a refresh replace the old rows
                    // instead of appending to them.
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    // Load-more is re-enabled here because a short last page disabled it.
                    refreshLayout.setEnableLoadMore(true)
                    pageNum  = 1
                    isRefresh = true
                    isLoadMore = false
                    getList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    pageNum = pageNum.plus(1)
                    isLoadMore = true
                    isRefresh = false
                    getList()
                }
            })
        adapter.setOnClickListener(object :MySubmitAdapter.OnClickListener{
            // The position is used as an index into dataList, and that row's id is passed as the
            // "id" extra.
            override fun onclick(id: Int) {
                startActivity(Intent(mContext,
                    PlanZJDetailsActivity::class.java).putExtra("id",dataList[id].id))
            }
        })
    }

    /**
     * Requests page pageNum of 20 rows for the user, with an empty id if none is stored. Results
     * are handled on the main dispatcher. A page with fewer than 20 rows ends paging. For example,
     * 45 rows arrive as 20, 20 and 5, and the third page disables load-more.
     */
    fun getList() {
        val userId= mContext.getSharedPreferences("user", Context.MODE_PRIVATE).getString("userId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.workSummaryList("$pageNum","20","2", userId)
                if (bean.code == 0) {
                    if (isRefresh){
                        requireView().findViewById<SmartRefreshLayout>(R.id.my_submit_refreshLayout).finishRefresh()
                    }
                    if (isLoadMore){
                        requireView().findViewById<SmartRefreshLayout>(R.id.my_submit_refreshLayout).finishLoadMore()
                    }
                    if (bean.rows.size < 20){//到达底部
                        requireView().findViewById<SmartRefreshLayout>(R.id.my_submit_refreshLayout).setEnableLoadMore(false)//禁用加载更多
                    }
                    dataList.addAll(bean.rows)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                }else{
                    finishOnFailure()
                    toast(mContext,"接口返回异常")
                }

            }catch (e:Throwable){
                // Any thrown error, network or parsing, is turned into a message for the toast.
                val errorMessage = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                finishOnFailure()
                toast(mContext,errorMessage)
            }
        }

    }

    /**
     * This returns without doing anything if the view is gone. Otherwise it closes the active
     * indicator as failed, and it steps pageNum back only for a load-more.
     */
    private fun finishOnFailure() {
        val layout = view?.findViewById<SmartRefreshLayout>(R.id.my_submit_refreshLayout) ?: return
        if (isRefresh) layout.finishRefresh(false)
        if (isLoadMore) {
            layout.finishLoadMore(false)
            pageNum = pageNum.minus(1)
        }
    }

    override fun initImmersionBar() {}

}
