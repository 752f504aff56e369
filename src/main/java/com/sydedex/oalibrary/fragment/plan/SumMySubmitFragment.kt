/*
 * Shows a paged list of work summaries of type "1" for the stored user id, reloading page 1 each
 * time onVisible fires. It also supports pull-to-refresh and load-more. The listeners and
 * onVisible set pageNum and the isRefresh and isLoadMore flags before calling getZjList. getZjList
 * reads those flags after the response to finish the matching indicator and to stop paging on a
 * short page. onListFailed undoes a failed load-more step.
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

class SumMySubmitFragment : ImmersionFragment() {
    override fun onVisible() {
        super.onVisible()
        // Reloads from page 1 with both flags false, so getZjList finishes no indicator for this
        // load.
        dataList.clear()
        adapter.notifyDataSetChanged()
        pageNum = 1
        isRefresh = false
        isLoadMore = false
        getZjList()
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
     * A 1-based page index. It is reset to 1 by onVisible and onRefresh, incremented by
     * onLoadMore, and decremented by onListFailed after a failed load-more.
     */
    var pageNum  = 1

    /**
     * Mutually exclusive while a pull gesture is active, and both are false for a load started by
     * onVisible.
     */
    var isRefresh = false
    var isLoadMore = false
    /**
     * Rows from every loaded page, shared with the adapter. Click positions index into this list.
     */
    val dataList: ArrayList<MySubmitListRow> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // clickListen calls requireView, so it has to run here rather than in onCreate.
        clickListen()
        adapter.setData(dataList)
        view.findViewById<RecyclerView>(R.id.my_submit_rcy).adapter=adapter
    }

    fun clickListen() {
        requireView().findViewById<SmartRefreshLayout>(R.id.my_submit_refreshLayout).setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Clearing first makes page 1 replace the old rows.
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    // Re-enables paging that a short page may have turned off.
                    refreshLayout.setEnableLoadMore(true)
                    pageNum  = 1
                    isRefresh = true
                    isLoadMore = false
                    getZjList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    pageNum = pageNum.plus(1)
                    isLoadMore = true
                    isRefresh = false
                    getZjList()
                }
            })
        adapter.setOnClickListener(object :MySubmitAdapter.OnClickListener{
            override fun onclick(id: Int) {
                // Opens the details screen with the clicked row's id as the "id" extra.
                startActivity(Intent(requireContext(),PlanZJDetailsActivity::class.java).putExtra("id",dataList[id].id))
            }
        })
    }

    /**
     * Requests page pageNum with page size 20 and type "1". A result with fewer than 20 rows
     * disables load-more, and the rows are appended to dataList. For example, 25 rows come back as
     * 20 and then 5, and the 5-row page ends paging.
     */
    fun getZjList() {
        val userId= requireActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("userId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.workSummaryList("$pageNum","20","1", userId)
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
                    onListFailed()
                    toast(requireActivity(),"接口返回异常")
                }

            }catch (e:Throwable){
                val errorMessage = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                onListFailed()
                // The toast is shown only if the fragment still has an activity.
                activity?.let { toast(it,errorMessage) }
            }
        }

    }

    private fun onListFailed() {
        // The page is rolled back before the view check, so pageNum is restored even when the view
        // is gone. For example, a failed page 4 becomes 3.
        if (isLoadMore) pageNum = pageNum.minus(1)
        val layout = view?.findViewById<SmartRefreshLayout>(R.id.my_submit_refreshLayout) ?: return
        if (isRefresh) layout.finishRefresh(false)
        if (isLoadMore) layout.finishLoadMore(false)
    }

    override fun initImmersionBar() {}

}
