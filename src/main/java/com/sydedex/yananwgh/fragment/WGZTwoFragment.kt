/*
 * Shows a pull-to-refresh list of task rows loaded from a remote service, and opens one of two
 * detail screens when a row or its second control is tapped. Each refresh clears the shared
 * dataList, notifies the adapter and calls getData, which appends the server rows to that same
 * list. Because the adapter holds that list, click positions index straight into dataList. Other
 * screens can request a reload through the "is12345Refresh" SharedPreferences flag: the fragment
 * refreshes when shown while the flag reads "Refresh", and blanks the flag when hidden.
 */
package com.sydedex.yananwgh.fragment

import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.view.OptionsPickerView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.WGZTaskTwoDetailsActivity
import com.sydedex.yananwgh.activity.WGZZPTwoTaskActivity
import com.sydedex.yananwgh.adapter.WGZTwoAdapter
import com.sydedex.yananwgh.bean.TaskTwoRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGZTwoFragment : ImmersionFragment() {

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * 底部弹出窗口
     */
    lateinit var exitCustomOptions: OptionsPickerView<Any>

    val exitList: ArrayList<String> = ArrayList()

    /**
     * Both the refresh listener (clear) and getData (append) act on this one list, so it always
     * mirrors what the adapter shows.
     */
    val dataList: ArrayList<TaskTwoRow> = ArrayList()
    /**
     * Lazy, so requireContext runs only on first use in onViewCreated, after the fragment is
     * attached.
     */
    val adapter: WGZTwoAdapter by lazy {
        WGZTwoAdapter(requireContext())
    }
    /**
     * Built on first access, which is the first getData call.
     */
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wgz_one, container, false)
    }

    override fun onVisible() {
        super.onVisible()
        // Only the exact value "Refresh" triggers a reload; a missing key falls back to "" and
        // leaves the list as it is.
        if (activity?.getSharedPreferences("wgh", MODE_PRIVATE)?.getString("is12345Refresh", "") == "Refresh") {
            requireView().findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).autoRefresh()
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        // Blanking the flag on hide means a reload requested while away runs on the next show, not
        // on every later show.
        activity?.getSharedPreferences("wgh", MODE_PRIVATE)?.apply {
            val editor= edit()
            editor.putString("is12345Refresh","")
            editor.apply()
            editor.apply()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This initial refresh goes through the listener registered further down, so the first
        // load uses the same clear-then-fetch path as a manual pull.
        requireView().findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).autoRefresh()

        adapter.setData(dataList)
        //设置布局管理器
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.VERTICAL

        requireView().findViewById<RecyclerView>(R.id.rcy_wgz_one).apply {
            layoutManager = manager
            adapter = this@WGZTwoFragment.adapter
        }
        /**
         * 点击事件
         */
        adapter.setOnClickListener(object : WGZTwoAdapter.OnClickListener {
            // i is an adapter position and indexes dataList directly, since both share the same
            // list.
            override fun onclick(i: Int) {
                if (ClickUtils.isFastClick()){
                    val bundle = Bundle()
                    // The row is stored as Serializable under "dataList" inside a nested bundle
                    // passed as the "bundle" extra, so the target activity must unwrap both keys.
                    bundle.putSerializable("dataList", dataList[i])

                    val intent = Intent(requireContext(), WGZTaskTwoDetailsActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }

            }
        })
        // The second callback sends the same bundle layout to WGZZPTwoTaskActivity.
        adapter.setChOnClickListener(object : WGZTwoAdapter.OnChClickListener {
            override fun onclick(i: Int) {
                if (ClickUtils.isFastClick()) {
                    val bundle = Bundle()
                    bundle.putSerializable("dataList", dataList[i])
                    val intent = Intent(requireContext(), WGZZPTwoTaskActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }

            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).setOnRefreshListener {
            // Clearing first keeps getData's addAll from duplicating rows that are already shown.
            dataList.clear()
            adapter.notifyDataSetChanged()
            getData()
            // The spinner closes after one second whether or not the request has returned.
            requireView().findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).finishRefresh(1000)
        }

    }

    fun getData() {
        // Runs on Dispatchers.Main, so the adapter update and toasts happen on the UI thread once
        // the call returns.
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                val it = service.get12345List()
                // The fragment may have been detached while the call was pending; leaving here
                // keeps requireContext from throwing.
                if (!isAdded) return@launch
                // Code 0 counts as success; any other code shows the server's msg instead.
                if (it.code == 0) {
                    dataList.addAll(it.rows)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(requireContext(), it.msg, LENGTH_SHORT).show()
                }


            }.onFailure {
                if (!isAdded) return@launch
                Toast.makeText(
                    context,
                    RxExceptionUtil.exceptionHandler(it.fillInStackTrace()),
                    LENGTH_SHORT
                ).show()
            }
        }
    }

}
