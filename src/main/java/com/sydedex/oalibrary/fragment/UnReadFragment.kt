package com.sydedex.oalibrary.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.activity.ReadRecordActivity
import com.sydedex.oalibrary.adapter.UnReadAllAdapter
import com.sydedex.oalibrary.bean.InHardInfo
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_un_read.*
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * 待阅: the documents still to be read, with pull-to-refresh and paging in pages of 20; a row
 * opens its read records.
 */
class UnReadFragment : ImmersionFragment() {
    val service: OaAddressApi by lazy(HaveReadServiceProvider)
    val madapter: UnReadAllAdapter by lazy { UnReadAllAdapter(requireContext()) }
    val mglist = ArrayList<InHardInfo>()
    var page = 1
    private val viewJob = SupervisorJob()

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_un_read, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        madapter.setData(mglist, "unread")
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        unread_recyclerView.layoutManager = manager
        unread_recyclerView.adapter = madapter
        unread_list_refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getUnreadList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getUnreadList()
            }
        })
        madapter.setOnClickListener {
            startActivity(Intent(requireContext(), ReadRecordActivity::class.java).putExtra("wordId", mglist[it].work))
        }
        unread_list_refreshLayout.autoRefresh()
    }

    fun getUnreadList() {
        CoroutineScope(Dispatchers.Main + viewJob).launch {
            try {
                val bean = service.unreadlist(page.toString(), "20")
                unread_list_refreshLayout.finishRefresh()
                unread_list_refreshLayout.finishLoadMore()
                if (bean.type == "success") {
                    if (page == 1) {
                        mglist.clear()
                    }
                    unread_list_refreshLayout.setEnableLoadMore(bean.data.size >= 20)
                    mglist.addAll(bean.data)
                    madapter.notifyDataSetChanged()
                } else {
                    if (page > 1) page--
                    Toast.makeText(requireActivity(), "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                unread_list_refreshLayout?.finishRefresh()
                unread_list_refreshLayout?.finishLoadMore()
                if (page > 1) page--
                Toast.makeText(requireActivity(), OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        viewJob.cancelChildren()
        super.onDestroyView()
    }
}
