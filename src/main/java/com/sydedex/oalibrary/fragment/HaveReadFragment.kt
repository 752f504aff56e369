/*
 * Shows a paged, pull-to-refresh list of read-completed items and opens ReadRecordActivity for the
 * row that is tapped. The first load starts from the enter animation, which wires the adapter,
 * layout manager and refresh callbacks. Refresh and load-more both go through
 * getreadcompletedlist, which fetches 20 items per page in a coroutine tied to viewJob. The
 * isRefresh and isLoadMore flags, set before each request, decide whether the shared mglist is
 * cleared or appended to. Pausing marks the data stale so that resuming refreshes it, and
 * destroying the view cancels requests still running.
 */
package com.sydedex.oalibrary.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.activity.ReadRecordActivity
import com.sydedex.oalibrary.adapter.InHardAllAdapter
import com.sydedex.oalibrary.bean.InHardInfo
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_have_read.*
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class HaveReadFragment : ImmersionFragment() {
    /**
     * Built once, on first access, by HaveReadServiceProvider.
     */
    val service: OaAddressApi by lazy(HaveReadServiceProvider)
    val madapter: InHardAllAdapter by lazy { InHardAllAdapter(requireContext()) }
    /**
     * The one list shared with the adapter, which is cleared and refilled in place so that row
     * positions in the click handler index into it.
     */
    val mglist = ArrayList<InHardInfo>()
    /**
     * The page the last load-more asked for, starting at 1; a failed load-more steps it back.
     */
    var page = 1
    /**
     * Set only by the refresh and load-more callbacks; both flags are false for the first load
     * started from onCreateAnimation.
     */
    var isRefresh = false
    var isLoadMore = false
    /**
     * Parent of every request coroutine, so that onDestroyView can cancel them all together.
     */
    private val viewJob = SupervisorJob()

    // Set once the list has been loaded; a paused fragment refreshes again on resume
    private var isGetData = false

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_have_read, container, false)
    }

    /**
     * Entering without data sets up the list and loads page 1; any other call, including exit,
     * clears isGetData.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (enter && !isGetData) {
            isGetData = true
            initRecycler()
            getreadcompletedlist(1)
        } else {
            isGetData = false
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    /**
     * Touches synthetic view references, so it must run only after onCreateView has inflated the
     * layout.
     */
    fun initRecycler() {
        madapter.setData(mglist, "haveread")
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        haveread_recyclerView.layoutManager = manager
        haveread_recyclerView.adapter = madapter
        haveread_list_refreshLayout.autoRefresh()
        haveread_list_refreshLayout.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh always starts again from page 1 and discards the list.
                    page = 1
                    isRefresh = true
                    isLoadMore = false
                    getreadcompletedlist(1)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    isLoadMore = true
                    isRefresh = false
                    // The page advances before the request is made and steps back if the
                    // request fails.
                    page++
                    getreadcompletedlist(page)
                }
            })

        madapter.setOnClickListener(object : InHardAllAdapter.OnClickListener {

            // Relies on the adapter showing mglist itself, so that position matches the same item.
            override fun onclick(position: Int) {
                startActivity(
                    Intent(requireContext(), ReadRecordActivity::class.java)
                        .putExtra("wordId", mglist[position].work)
                )
            }
        })
    }

    /**
     * Example: a load-more for page 3 that returns 7 items appends them and turns load-more off,
     * while a failed page 3 sets page back to 2.
     */
    fun getreadcompletedlist(page: Int) {
        // Clears the list at once for a first load or a refresh, so the old rows vanish before the
        // response arrives.
        if (!isLoadMore) {
            mglist.clear()
            madapter.notifyDataSetChanged()
        }

        CoroutineScope(Dispatchers.Main + viewJob).launch {
            try {
                val bean = service.readcompletedlist(page.toString(), "20")
                if (bean.type == "success") {
                    if (isRefresh) {
                        mglist.clear()
                        haveread_list_refreshLayout.finishRefresh()
                    }
                    if (isLoadMore) {
                        haveread_list_refreshLayout.finishLoadMore()
                    }
                    // A page shorter than 20 marks the end of the list: 20 items leaves load-more
                    // on, while 19 turns it off.
                    if (bean.data.size < 20) {
                        haveread_list_refreshLayout.setEnableLoadMore(false)
                    } else {
                        haveread_list_refreshLayout.setEnableLoadMore(true)
                    }
                    mglist.addAll(bean.data)
                    madapter.setData(mglist, "haveread")
                    madapter.notifyDataSetChanged()
                } else {
                    haveread_list_refreshLayout.finishRefresh()
                    haveread_list_refreshLayout.finishLoadMore()
                    // The page parameter shadows the field, so this qualifier is needed; the
                    // decrement undoes onLoadMore's page++ so the next attempt retries that same
                    // page.
                    if (isLoadMore) this@HaveReadFragment.page--
                    Toast.makeText(requireActivity(), "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // Rethrows cancellation so that a coroutine cancelled in onDestroyView stops
                // instead of touching the views or showing a toast.
                if (e is CancellationException) throw e
                haveread_list_refreshLayout.finishRefresh()
                haveread_list_refreshLayout.finishLoadMore()
                if (isLoadMore) this@HaveReadFragment.page--
                Toast.makeText(
                    requireActivity(),
                    OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Marks the list stale so the next onResume reloads it.
     */
    override fun onPause() {
        super.onPause()
        isGetData = true
    }

    override fun onResume() {
        super.onResume()
        if (isGetData) {
            isGetData = false
            // Plays the refresh animation so the onRefresh callback reloads page 1.
            haveread_list_refreshLayout.autoRefresh()
        }
    }

    override fun onDestroyView() {
        // Cancels only the children, so viewJob stays active and can parent requests from a view
        // created later.
        viewJob.cancelChildren()
        super.onDestroyView()
    }
}
