/*
 * Lists work plans page by page, 20 rows at a time, with pull-to-refresh and load-more, and opens
 * PlanDetailsActivity for a tapped row. The refresh-layout callbacks set pageNum and the isRefresh
 * and isLoadMore flags, then call getList to request that page. When the response returns, getList
 * reads those flags to decide which spinner to close. Rows accumulate in dataList, which refresh
 * empties and load-more appends to. On failure, onListFailed closes the active spinner as failed
 * and undoes the page increment.
 */
package com.sydedex.oalibrary.fragment.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.activity.vote.PlanDetailsActivity
import com.sydedex.oalibrary.adapter.MySubmitAdapter
import com.sydedex.oalibrary.bean.MySubmitListRow
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.utils.widget.toast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_my_submit.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyReceivedFragment : ImmersionFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_submit, container, false)
    }

    val service: OaAddressApi by lazy {
        RetrofitUtilsTwo.getInstance().getApiServier(OaAddressApi::class.java)
    }

    val adapter: MySubmitAdapter by lazy {
        MySubmitAdapter(requireContext())
    }

    var pageNum = 1
    var isRefresh = false
    var isLoadMore = false

    val dataList = ArrayList<MySubmitListRow>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clickListen()

        // autoRefresh fires onRefresh, so the listener must be registered first. The adapter is
        // attached right after, with the same dataList that the callbacks fill.
        requireView().my_submit_refreshLayout.autoRefresh()

        adapter.setData(dataList)
        requireView().my_submit_rcy.adapter = adapter
    }

    override fun initImmersionBar() {

    }

    fun clickListen() {
        requireView().my_submit_refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts over from page 1 with an empty list, and the flags tell getList
                // which spinner to finish.
                dataList.clear()
                adapter.notifyDataSetChanged()
                pageNum = 1
                isRefresh = true
                isLoadMore = false
                getList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum advances before the request, and onListFailed steps it back if the page
                // fails to load.
                pageNum += 1
                isRefresh = false
                isLoadMore = true
                getList()
            }
        })

        adapter.setOnClickListener(object : MySubmitAdapter.OnClickListener {
            override fun onclick(i: Int) {
                startActivity(
                    Intent(
                        requireContext(),
                        PlanDetailsActivity::class.java
                    ).putExtra("id", dataList[i].id)
                )
            }
        })
    }

    fun getList() {
        // Falls back to an empty userId when none is stored in the "user" preferences.
        val userId =
            requireActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("userId", "").toString()

        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.workPlanList(
                    pageNum.toString(),
                    "20",
                    "2",
                    userId
                )

                // The coroutine is not tied to the view lifecycle, so once the view is destroyed
                // the result is dropped rather than reaching views through requireView.
                if (view == null) return@launch

                if (bean.code == 0) {
                    if (isRefresh)
                        requireView().my_submit_refreshLayout.finishRefresh()
                    if (isLoadMore)
                        requireView().my_submit_refreshLayout.finishLoadMore()

                    // A full page keeps load-more on and a short page turns it off. For example,
                    // 13 rows on page 3 means no page 4 is requested.
                    requireView().my_submit_refreshLayout.setEnableLoadMore(bean.rows.size >= 20)

                    dataList.addAll(bean.rows)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                } else {
                    onListFailed()
                    requireActivity().toast("接口返回异常")
                }
            } catch (e: Throwable) {
                if (view == null) return@launch
                onListFailed()
                requireActivity().toast(
                    OaRxExceptionUtil.exceptionHandler(
                        e.fillInStackTrace()
                    )
                )
            }
        }
    }

    private fun onListFailed() {
        if (isRefresh)
            requireView().my_submit_refreshLayout.finishRefresh(false)
        if (isLoadMore) {
            requireView().my_submit_refreshLayout.finishLoadMore(false)
            // Undoing the increment makes the next load-more ask for the same page again. For
            // example, a failed page 3 sets pageNum back to 2, and the retry requests page 3.
            pageNum -= 1
        }
    }
}
