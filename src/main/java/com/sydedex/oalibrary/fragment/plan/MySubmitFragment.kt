/*
 * Shows a paged list of work plans fetched for the user id stored in the "user" shared
 * preferences, and opens a plan's details when a row is tapped. Each load runs getList on the main
 * thread; the isRefresh and isLoadMore flags tell it which pull indicator to close. pageNum
 * advances on load-more and returns to 1 on refresh or when the tab becomes visible. dataList
 * holds every loaded row and backs the adapter. Requests run as children of listJob, so
 * onDestroyView can cancel them.
 */
package com.sydedex.oalibrary.fragment.plan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.activity.vote.PlanDetailsActivity
import com.sydedex.oalibrary.adapter.MySubmitAdapter
import com.sydedex.oalibrary.bean.MySubmitListRow
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.utils.widget.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class MySubmitFragment : ImmersionFragment() {

    var isVisable = false
    val service: OaAddressApi by lazy {
        RetrofitUtilsTwo.getInstance().getApiServier(OaAddressApi::class.java)
    }
    val adapter: MySubmitAdapter by lazy {
        MySubmitAdapter(requireContext())
    }
    /**
     * One-based page index, sent to the server as a string with a fixed page size of 20.
     */
    var pageNum = 1
    val dataList = ArrayList<MySubmitListRow>()
    /**
     * Both flags are false for the load that onVisible starts, so neither indicator is finished
     * for it.
     */
    var isRefresh = false
    var isLoadMore = false
    /**
     * SupervisorJob keeps one failed request from cancelling the other requests under it.
     * cancelChildren leaves the job usable when the view is created again.
     */
    private val listJob = SupervisorJob()


    /**
     * Clears rows before each reload so showing the tab again doesn't duplicate them. pageNum
     * starts again at 1.
     */
    override fun onVisible() {
        super.onVisible()
        dataList.clear()
        adapter.notifyDataSetChanged()
        pageNum = 1
        isRefresh = false
        isLoadMore = false
        getList()
    }

    override fun onDestroyView() {
        // Cancels requests before the view goes away, so their results never reach requireView on
        // a destroyed view.
        listJob.cancelChildren()
        super.onDestroyView()
    }

    private fun finishOnError() {
        val layout = view?.findViewById<SmartRefreshLayout>(R.id.my_submit_refreshLayout)
        if (isRefresh) layout?.finishRefresh()
        // Undoes the increment made in onLoadMore so the next pull asks for the same page again.
        // For example, if page 3 fails, pageNum drops back to 2 and the next load-more requests 3.
        if (isLoadMore) { layout?.finishLoadMore(); pageNum -= 1 }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isVisable = true
        return inflater.inflate(R.layout.fragment_my_submit, container, false)
    }

    override fun initImmersionBar() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListen()
        // The adapter gets dataList here. Later clear and addAll calls on that list are followed
        // by notifyDataSetChanged.
        adapter.setData(dataList)
        requireView().findViewById<RecyclerView>(R.id.my_submit_rcy).setAdapter(adapter)
    }

    fun clickListen() {
        requireView().findViewById<SmartRefreshLayout>(R.id.my_submit_refreshLayout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    pageNum += 1
                    isLoadMore = true
                    isRefresh = false
                    getList()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    // Turns load-more back on, because getList may have turned it off after a
                    // short last page.
                    refreshLayout.setEnableLoadMore(true)
                    pageNum = 1
                    isRefresh = true
                    isLoadMore = false
                    getList()
                }

            })
        adapter.setOnClickListener(object :MySubmitAdapter.OnClickListener{
            override fun onclick(i: Int) {
                // The adapter position i indexes dataList directly. The row's id is passed to
                // PlanDetailsActivity as the "id" extra.
                startActivity(Intent(requireContext(), PlanDetailsActivity::class.java).putExtra("id",dataList[i].id))
            }
        })
    }

    fun getList() {
        val sp =
            requireActivity().getSharedPreferences("user", 0)
        // When no userId is stored, the empty default is sent as is.
        val userId = sp.getString("userId", "").toString()
        // Adding listJob to the context makes each request a child of it, so onDestroyView can
        // cancel it.
        CoroutineScope(Dispatchers.Main + listJob).launch {
            try {
                val serviceRes = service.workPlanList(pageNum.toString(), "20", "1", userId)
                if (serviceRes.code == 0) {
                    if (isRefresh) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.my_submit_refreshLayout)
                            .finishRefresh()
                    }
                    if (isLoadMore){
                        requireView().findViewById<SmartRefreshLayout>(R.id.my_submit_refreshLayout)
                            .finishLoadMore()
                    }
                    // A page shorter than 20 rows is treated as the last one. For example, with 45
                    // rows in all, pages 1 and 2 return 20 each, page 3 returns 5, and load-more
                    // is switched off.
                    if (serviceRes.rows.size < 20){
                        requireView().findViewById<SmartRefreshLayout>(R.id.my_submit_refreshLayout)
                            .setEnableLoadMore(false)
                    }
                    dataList.addAll(serviceRes.rows)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                } else {
                    finishOnError()
                    toast(requireActivity(), "接口返回异常")
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so a cancelled request doesn't close indicators or show
                // a toast on a view that is being destroyed.
                if (e is CancellationException) throw e
                finishOnError()
                toast(requireActivity(), OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    /**
     * Follows the same steps as getList against workSummaryList, but runs in a scope not tied to
     * listJob.
     */
    fun getZjList() {
        val sp =
            requireActivity().getSharedPreferences("user", 0)
        val userId = sp.getString("userId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val serviceRes = service.workSummaryList(pageNum.toString(), "20", "1", userId)
                if (serviceRes.code == 0) {
                    if (isRefresh) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.my_submit_refreshLayout)
                            .finishRefresh()
                    }
                    if (isLoadMore){
                        requireView().findViewById<SmartRefreshLayout>(R.id.my_submit_refreshLayout)
                            .finishLoadMore()
                    }
                    if (serviceRes.rows.size < 20){
                        requireView().findViewById<SmartRefreshLayout>(R.id.my_submit_refreshLayout)
                            .setEnableLoadMore(false)
                    }
                    dataList.addAll(serviceRes.rows)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                } else {
                    toast(requireActivity(), "接口返回异常")
                }
            } catch (e: Throwable) {
                toast(requireActivity(),OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
}
