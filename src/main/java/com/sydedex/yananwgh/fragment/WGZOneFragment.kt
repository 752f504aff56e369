/*
 * Shows a pull-to-refresh list of rows from service.get12369List, where each row has two tap
 * targets that open either a detail screen or AddZXTaskDescribeActivity. Loading follows the same
 * path as WGYTwoFragment: an automatic refresh from onViewCreated reaches the refresh listener,
 * which empties dataList and calls getData, and getData refills that shared list. The
 * "is12369Refresh" value in the "wgh" preferences can force a reload: onVisible refreshes when it
 * reads "Refresh", and onInvisible resets it to an empty string.
 */
package com.sydedex.yananwgh.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.AddZXTaskDescribeActivity
import com.sydedex.yananwgh.activity.WGZTaskOneDetailsActivity
import com.sydedex.yananwgh.adapter.WGZOneAdapter
import com.sydedex.yananwgh.bean.TaskOneRow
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

class WGZOneFragment : ImmersionFragment() {

    /**
     * Dark status-bar icons, the opposite of WGYTwoFragment's setting.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }
    val adapter by lazy { WGZOneAdapter(requireContext()) }
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * Shared with the adapter through setData; clicks read rows from it by position.
     */
    val dataList = arrayListOf<TaskOneRow>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_wgz_one, container, false)
    }

    /**
     * Example: a stored "Refresh" triggers autoRefresh and so a full reload; an empty or missing
     * value, or a null activity (the ?. chain then yields null), leaves the list unchanged. With
     * the literal on the left, a null result simply compares unequal.
     */
    override fun onVisible() {
        super.onVisible()
        if ("Refresh" == activity?.getSharedPreferences("wgh", AppCompatActivity.MODE_PRIVATE)?.getString("is12369Refresh", "")){
            requireView().findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).autoRefresh()
        }
    }

    /**
     * onVisible does not clear the flag itself; it is reset here when the fragment is hidden, so a
     * stored "Refresh" reloads on every onVisible until then.
     */
    override fun onInvisible() {
        super.onInvisible()
        activity?.let {
            val sp = it.getSharedPreferences(
                "wgh",
                AppCompatActivity.MODE_PRIVATE
            )
            val edit = sp.edit()
            edit.putString("is12369Refresh", "")
            edit.apply()
            edit.apply()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // As in WGYTwoFragment, the first load depends on this request reaching the refresh
        // listener that is attached at the end of this method.
        requireView().findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).autoRefresh()
        adapter.setData(dataList)
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rcy_wgz_one).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.rcy_wgz_one).adapter = adapter

        adapter.setOnClickListener(object : WGZOneAdapter.OnClickListener{
            override fun onclick(position: Int) {
                // Opens WGZTaskOneDetailsActivity with the row as a Serializable under "dataList",
                // inside a Bundle passed as the "bundle" extra, and only when
                // ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()){
                    val bundle = Bundle()
                    bundle.putSerializable("dataList", dataList[position] as Serializable)
                    val intent = Intent(
                        requireContext(),
                        WGZTaskOneDetailsActivity::class.java
                    )
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
            }
        })
        // Second tap target from the adapter's OnZpClickListener; it passes the row in the same
        // Bundle shape but opens AddZXTaskDescribeActivity.
        adapter.setZpOnClickListener( object : WGZOneAdapter.OnZpClickListener{
            override fun onclick(position: Int) {
                if (ClickUtils.isFastClick()){
                    val bundle = Bundle()
                    bundle.putSerializable("dataList", dataList[position] as Serializable)
                    val intent = Intent(
                        requireContext(),
                        AddZXTaskDescribeActivity::class.java
                    )
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).setOnRefreshListener(
            object : OnRefreshListener{
                override fun onRefresh(it: RefreshLayout) {
                    // Emptying first makes each refresh replace the list; without it, rows from
                    // getData would be added after the old ones.
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    getData()
                }
            }
        )

    }
    fun getData() {
        // Runs on the main thread so the view and adapter updates after the suspending call are
        // allowed; the scope is not tied to the fragment, so isAdded is checked after the call
        // returns.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val wGryRelevantBean = service.get12369List()
                if (!isAdded) return@launch
                // Success for this endpoint is code 200, whereas WGYTwoFragment checks for 0; the
                // rows are then appended and the adapter is notified.
                if (wGryRelevantBean.code == 200) {
                    // finishRefresh is called on success, and also on a non-200 code or an
                    // exception below.
                    requireView().findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).finishRefresh()

                    dataList.addAll(wGryRelevantBean.rows)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                }else{
                    requireView().findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).finishRefresh()
                    Toast.makeText(requireContext(), wGryRelevantBean.msg, Toast.LENGTH_SHORT).show()
                }
            }catch (e: Throwable) {
                if (!isAdded) return@launch
                // Reached only if the fragment is still added; it stops the spinner and shows the
                // OaRxExceptionUtil message, and dataList keeps whatever the refresh left in it.
                view?.findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout)?.finishRefresh()
                Toast.makeText(context, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

}
