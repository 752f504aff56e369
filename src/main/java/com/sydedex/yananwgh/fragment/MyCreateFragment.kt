/*
 * Loads the rows returned by service.getEndTaskList for the wgryId stored in the "user"
 * preferences and shows them in a vertical RecyclerView. Tapping a row opens one of three detail
 * screens, chosen by the row's rwlxName. The list is filled only through pull-to-refresh: the
 * initial autoRefresh and each later pull clear dataList and call getData again. dataList is the
 * same list the adapter displays, so adapter positions index straight into it. viewJob is
 * recreated in onViewCreated and cancelled in onDestroyView, which ties every request to the
 * current view.
 */
package com.sydedex.yananwgh.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.WGZJXZDetails
import com.sydedex.yananwgh.activity.WGZJXZTwoDetails
import com.sydedex.yananwgh.activity.WGZJXZZXDetails
import com.sydedex.yananwgh.adapter.WGZXJTaskAdapter
import com.sydedex.yananwgh.bean.DoneRow
import com.sydedex.yananwgh.bean.WGZXJListBean
import com.sydedex.yananwgh.bean.XjListGetBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyCreateFragment : ImmersionFragment() {
    /**
     * Built on first use, which is the first getData call.
     */
    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * requireContext throws when the fragment is detached, so the first access must come while it
     * is attached; here that happens in onViewCreated.
     */
    val adapter: WGZXJTaskAdapter by lazy { WGZXJTaskAdapter(requireContext()) }
    /**
     * Click handlers read rows from here by adapter position, so the list must match what the
     * adapter shows.
     */
    val dataList = ArrayList<DoneRow>()
    /**
     * Parent job for every getData coroutine; cancelling it stops requests that are still running.
     */
    private var viewJob = Job()

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true).init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_my_create, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A cancelled Job cannot start new children, so when the view is created again the job
        // cancelled in onDestroyView must be replaced.
        viewJob = Job()
        adapter.setData(dataList)//配置适配器
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rcy_wg_create).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.rcy_wg_create).adapter = adapter
        //点击事件
        adapter.setOnClickListener(object : WGZXJTaskAdapter.OnClickListener {
            override fun onclick(position: Int) {
                if (ClickUtils.isFastClick()) {
                    // "12345任务" opens WGZJXZDetails and "12369任务" opens WGZJXZTwoDetails; any
                    // other value, including null, opens WGZJXZZXDetails. Each screen gets the row
                    // as a Serializable "dataList" inside the "bundle" extra, plus type "ybj".
                    when (dataList[position].rwlxName) {
                        "12345任务" -> {
                            val bundle = Bundle()
                            bundle.putSerializable("dataList", dataList[position])
                            val intent = Intent(requireContext(), WGZJXZDetails::class.java)
                            intent.putExtra("type", "ybj")
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                        "12369任务" -> {
                            val bundle = Bundle()
                            bundle.putSerializable("dataList", dataList[position])
                            val intent = Intent(requireContext(), WGZJXZTwoDetails::class.java)
                            intent.putExtra("type", "ybj")
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                        else -> {
                            val bundle = Bundle()
                            bundle.putSerializable("dataList", dataList[position])
                            val intent = Intent(requireContext(), WGZJXZZXDetails::class.java)
                            intent.putExtra("type", "ybj")
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                    }
                }
            }
        })
        // No direct getData call is made here; list content arrives through onRefresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.xj_list_refreshLayout).autoRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.xj_list_refreshLayout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {

                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // getData appends with addAll, so clearing first keeps a refresh from stacking
                    // a second copy of the rows.
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    getData()
                    // The spinner closes after a fixed 1000 ms delay, without waiting for getData
                    // to finish.
                    requireView().findViewById<SmartRefreshLayout>(R.id.xj_list_refreshLayout)
                        .finishRefresh(1000)
                }

            })
    }

    //列表获取
    fun getData() {
        // If the key is missing, the default given here is used and the request is still sent.
        val temDataSp: SharedPreferences =
            requireActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
        val wgryId = temDataSp.getString("wgryId", "").toString()
        // Main dispatcher so the list, adapter and Toasts are touched on the UI thread. This scope
        // is cancelled when the fragment's view is destroyed.
        CoroutineScope(Dispatchers.Main + viewJob).launch {
            try {
                // A suspend call; while it is pending the main thread is not blocked. A code of 0
                // means success.
                val wgzxjListBean: WGZXJListBean = service.getEndTaskList(XjListGetBean(wgryId))
                if (wgzxjListBean.code == 0) {
                    dataList.addAll(wgzxjListBean.rows)
                    adapter.setData(dataList)//配置适配器
                    adapter.notifyDataSetChanged()
                } else {
                    // On a non-zero code the list stays empty and the server's msg is shown
                    // instead.
                    Toast.makeText(requireContext(), wgzxjListBean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // Rethrowing cancellation lets viewJob.cancel end the coroutine quietly, instead
                // of calling requireContext on a detached fragment to show an error.
                if (e is CancellationException) throw e
                Toast.makeText(
                    requireContext(),
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        // The job is cancelled before super tears the view down, so no request finishes against a
        // destroyed view.
        viewJob.cancel()
        super.onDestroyView()
    }

}
