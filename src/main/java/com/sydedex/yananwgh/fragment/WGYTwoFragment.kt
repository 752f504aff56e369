/*
 * Shows a pull-to-refresh list of task rows fetched from service.getWGEndTaskList and opens a
 * detail screen for the tapped row. Every load goes through the refresh listener: onViewCreated
 * requests an automatic refresh, the listener empties listData and calls getData, and getData
 * appends the response rows to that same list before notifying the adapter. listData is the one
 * list handed to both the fragment and the adapter, so clicks index into it by adapter position.
 * The request runs in a coroutine on the main dispatcher, and its result only touches the UI while
 * the fragment is still added.
 */
package com.sydedex.yananwgh.fragment

import android.content.Context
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
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.DBDoneDetailsActivity
import com.sydedex.yananwgh.activity.WGHaveDBTaskDetailsActivity
import com.sydedex.yananwgh.activity.WGZHaveTaskDetailsActivity
import com.sydedex.yananwgh.adapter.WGYTwoAdapter
import com.sydedex.yananwgh.bean.DBTwoRow
import com.sydedex.yananwgh.bean.XjListGetBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGYTwoFragment : ImmersionFragment() {

    /**
     * Light status-bar icons, the opposite of WGZOneFragment's setting.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }
    /**
     * Lazy because requireContext() only works once the fragment is attached; it is first touched
     * in onViewCreated.
     */
    val adapter by lazy { WGYTwoAdapter(requireContext()) }
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * Cleared at the start of each refresh, refilled by getData, and read by position when a row
     * is clicked.
     */
    val listData = arrayListOf<DBTwoRow>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Shares the fragment_wgz_one layout with WGZOneFragment, which is where the
        // wgz_one_refreshLayout and rcy_wgz_one ids below come from.
        return inflater.inflate(R.layout.fragment_wgz_one, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The initial load depends on this request reaching the refresh listener attached further
        // down, since getData is only called from that listener.
        requireView().findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).autoRefresh()
        // The adapter gets the same list object that refreshes clear and getData fills.
        adapter.setData(listData)
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rcy_wgz_one).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.rcy_wgz_one).adapter = adapter

        adapter.setOnClickListener(object : WGYTwoAdapter.OnClickListener{
            override fun onclick(position: Int) {
                // Navigation runs only when ClickUtils.isFastClick() returns true. Every branch
                // sends the tapped row as a Serializable under "dataList" in a Bundle stored as
                // the "bundle" extra, plus "type" = "ybj"; only the target activity changes with
                // rwlxName, and any value other than the two listed goes to DBDoneDetailsActivity.
                if (ClickUtils.isFastClick()){
                    // Open the detail screen that matches the task type
                    when (listData[position].rwlxName) {
                        "12345任务" -> {
                            val bundle = Bundle()
                            bundle.putSerializable("dataList", listData[position] as Serializable)
                            val intent = Intent(
                                requireContext(),
                                WGZHaveTaskDetailsActivity::class.java
                            )
                            intent.putExtra("type", "ybj")
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                        "12369任务" -> {
                            val bundle = Bundle()
                            bundle.putSerializable("dataList", listData[position] as Serializable)
                            val intent = Intent(
                                requireContext(),
                                WGHaveDBTaskDetailsActivity::class.java
                            )
                            intent.putExtra("type", "ybj")
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                        else -> {
                            val bundle = Bundle()
                            bundle.putSerializable("dataList", listData[position] as Serializable)
                            val intent = Intent(
                                requireContext(),
                                DBDoneDetailsActivity::class.java
                            )
                            intent.putExtra("type", "ybj")
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                    }
                }
            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).setOnRefreshListener(
            object : OnRefreshListener{
                override fun onRefresh(it: RefreshLayout) {
                    // Emptying and notifying first makes each refresh replace the previous rows
                    // instead of appending to them.
                    listData.clear()
                    adapter.notifyDataSetChanged()
                    getData()
                    // The spinner is told to stop after a 1000 ms delay, regardless of when
                    // getData's request returns.
                    requireView().findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).finishRefresh(1000)
                }
            }
        )

    }

    fun getData() {
        // The main dispatcher keeps the list and Toast updates after the suspending call on the UI
        // thread; this scope is not tied to the fragment, hence the isAdded checks below.
        CoroutineScope(Dispatchers.Main).launch {
            try{
                // Reads "wgryId" from the private "user" preferences, falling back to an empty
                // string, and passes it as the bean's only constructor argument.
                val accessToken =
                    requireActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryId", "").toString()
                val xjListGetBean = XjListGetBean(accessToken)
                val dbTaskReultBean = service.getWGEndTaskList(xjListGetBean)
                // The fragment may have been detached while the request was suspended;
                // requireContext() in the branches below would then throw, so the result is
                // dropped.
                if (!isAdded) return@launch
                // Success here is code 0: the rows are appended to the list the refresh just
                // emptied; any other code only shows the server's msg.
                if (dbTaskReultBean.code == 0) {
                    listData.addAll(dbTaskReultBean.rows)
                    adapter.setData(listData)
                    adapter.notifyDataSetChanged()
                }else{
                    Toast.makeText(requireContext(), dbTaskReultBean.msg, Toast.LENGTH_SHORT).show()
                }
            }catch (e: Throwable) {
                // Request or parsing failures end here; the Toast shows whatever
                // OaRxExceptionUtil.exceptionHandler returns for the throwable, and listData stays
                // as the refresh left it.
                if (!isAdded) return@launch
                Toast.makeText(requireContext(), RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }

        }
    }

}
