/*
 * Loads a list of rows for the wgryId stored in the "user" preferences and shows them in a
 * vertical RecyclerView with pull-to-refresh. onViewCreated binds the adapter to the shared
 * listData and installs a refresh listener; each refresh clears listData and calls getData, which
 * appends the rows from the response. The visibility hooks share the "isXjsbRefresh" flag in the
 * "wgh" preferences: onVisible refreshes when the flag reads "Refresh", and onInvisible clears it.
 * Tapping a row opens WGZXJDetailsActivity with that row.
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
import com.sydedex.yananwgh.activity.WGZXJDetailsActivity
import com.sydedex.yananwgh.adapter.WGHaveDoneTaskAdapter
import com.sydedex.yananwgh.bean.WGZXJBean
import com.sydedex.yananwgh.bean.XJRow
import com.sydedex.yananwgh.bean.XjListGetBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyXJHaveDoneFragment : ImmersionFragment() {
    /**
     * Built lazily, so it is first created on the first getData call.
     */
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * Lazy because requireContext only works once the fragment is attached, and the adapter is
     * first used in onViewCreated.
     */
    val adapter by lazy { WGHaveDoneTaskAdapter(requireContext()) }
    /**
     * The single list the adapter displays. A refresh empties it and getData fills it, so after a
     * refresh it holds only the latest response's rows.
     */
    val listData = arrayListOf<XJRow>()
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_wait, container, false)
    }

    /**
     * Reloads only when the flag equals "Refresh". Any other stored value, or a missing key,
     * leaves the list as it is.
     */
    override fun onVisible() {
        super.onVisible()
        activity?.getSharedPreferences("wgh", Context.MODE_PRIVATE)?.apply {
            if ("Refresh" == this.getString("isXjsbRefresh", "")) {
                (requireView().findViewById<SmartRefreshLayout>(R.id.wgz_list_refreshLayout)).autoRefresh()
            }
        }
    }

    /**
     * Resets the flag, so the next onVisible skips the reload until something stores "Refresh"
     * again.
     */
    override fun onInvisible() {
        super.onInvisible()
        activity?.apply {
            this.getSharedPreferences("wgh", Context.MODE_PRIVATE).edit().apply {
                this.putString("isXjsbRefresh", "")
                apply()
            }.apply()

        }
    }

    /**
     * The autoRefresh below loads nothing by itself. The data comes from the OnRefreshListener set
     * further down, which calls getData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().findViewById<SmartRefreshLayout>(R.id.wgz_list_refreshLayout)).autoRefresh()

        adapter.setData(listData)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        (requireView().findViewById<RecyclerView>(R.id.rcy_wg_task)).layoutManager = linearLayoutManager
        (requireView().findViewById<RecyclerView>(R.id.rcy_wg_task)).adapter = adapter


        // 详情跳转
        adapter.setOnClickListener(object : WGHaveDoneTaskAdapter.OnClickListener {
            // The index i is used directly on listData, so it must match the adapter's row order.
            // ClickUtils.isFastClick gates repeated taps before anything opens.
            override fun onclick(i: Int) {
                if (!ClickUtils.isFastClick()) return
                val bundle = Bundle()
                // The row travels as a Serializable under "data" inside a Bundle stored under the
                // extra "bundle". The receiving activity has to unwrap both keys.
                bundle.putSerializable("data", listData[i])
                val intent = Intent(requireContext(), WGZXJDetailsActivity::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }

        })
        (requireView().findViewById<SmartRefreshLayout>(R.id.wgz_list_refreshLayout)).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing first keeps rows from doubling, because getData appends with addAll
                // instead of replacing.
                listData.clear()
                adapter.notifyDataSetChanged()
                getData()
            }
        })

    }


    /**
     * Reads wgryId, which falls back to "" when the key is absent. It then runs the suspend call
     * on the main dispatcher and updates the UI in the same coroutine.
     */
    fun getData() {
        val wgryId =
            (activity?.getSharedPreferences("user", Context.MODE_PRIVATE)!!).getString("wgryId", "").toString()
        // This scope is not tied to the fragment's lifecycle, so the request can finish after the
        // view is gone. The checks below handle that case.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val listBean = XjListGetBean(wgryId)
                val pageBean: WGZXJBean =
                    service.getTaskProblemList(listBean)
                // Stops when the view was destroyed while the request was pending; requireView
                // would throw past this point.
                if (view == null) return@launch
                // Only code 0 appends rows. Any other code only shows msg. Both finish the refresh
                // animation.
                if (pageBean.code == 0) {
                    (requireView().findViewById<SmartRefreshLayout>(R.id.wgz_list_refreshLayout)).finishRefresh()
                    // Appends to whatever listData already holds, which is empty after onRefresh.
                    listData.addAll(pageBean.rows)
                    adapter.setData(listData)
                    adapter.notifyDataSetChanged()
                } else {
                    (requireView().findViewById<SmartRefreshLayout>(R.id.wgz_list_refreshLayout)).finishRefresh(false)
                    Toast.makeText(requireContext(), pageBean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // Any failure, including exceptions thrown by the code above, ends here. With no
                // context it exits quietly; otherwise it stops the refresh animation as failed and
                // shows the text from exceptionHandler.
                val ctx = context ?: return@launch
                view?.findViewById<SmartRefreshLayout>(R.id.wgz_list_refreshLayout)?.finishRefresh(false)
                Toast.makeText(ctx, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
