/*
 * Shows the current user's to-do task list in a pull-to-refresh RecyclerView and opens a detail
 * screen when a row is tapped. getData sends the "wgryId" stored in the "user" preferences to
 * AddressApi.getTaskTodoList and appends the returned rows to dataList, which WGYOneAdapter
 * renders. Every refresh clears dataList first, so the list holds one response's rows. onVisible
 * and onInvisible share a "dbRefresh" flag in the "wgh" preferences: showing the fragment
 * refreshes only while the flag reads "Refresh", and hiding it clears the flag.
 */
package com.sydedex.yananwgh.fragment

import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.DBDoneDetailsActivity
import com.sydedex.yananwgh.activity.WGHaveDBTaskDetailsActivity
import com.sydedex.yananwgh.activity.WGZHaveTaskDetailsActivity
import com.sydedex.yananwgh.adapter.WGYOneAdapter
import com.sydedex.yananwgh.bean.DBOneRow
import com.sydedex.yananwgh.bean.XjListGetBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.fragment_wgz_one.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGYOneFragment : ImmersionFragment() {
    /**
     * The one list the adapter renders; the refresh listener empties it and getData refills it.
     */
    val dataList = ArrayList<DBOneRow>()
    /**
     * Lazy because requireContext only works once the fragment is attached; onViewCreated is its
     * first use.
     */
    val adapter: WGYOneAdapter by lazy {
        WGYOneAdapter(requireContext())
    }
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wgz_one, container, false)
    }

    /**
     * The empty default means a missing key never matches "Refresh", so no automatic refresh
     * happens.
     */
    override fun onVisible() {
        super.onVisible()
        //有刷新标记时自动刷新
        if ("Refresh" == activity?.getSharedPreferences("wgh", MODE_PRIVATE)?.getString("dbRefresh", "")){
            wgz_one_refreshLayout.autoRefresh()
        }
    }

    /**
     * Clearing the flag means the next onVisible refreshes only if the flag has been set to
     * "Refresh" again.
     */
    override fun onInvisible() {
        super.onInvisible()
        activity?.let {
            val dbTime =
                it.getSharedPreferences("wgh", MODE_PRIVATE).edit()
            dbTime.putString("dbRefresh", "")
            dbTime.apply()
            dbTime.apply()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the refresh listener set up below, which clears the list and loads it.
        wgz_one_refreshLayout.autoRefresh()
        adapter.setData(dataList)
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.VERTICAL
        rcy_wgz_one.layoutManager = manager
        rcy_wgz_one.adapter = adapter
        //点击事件
        adapter.setOnClickListener(object : WGYOneAdapter.OnClickListener {
            override fun onclick(position: Int) {
                if (ClickUtils.isFastClick()) {
                    val bundle = Bundle()
                    // Rows are routed by rwlxName, e.g. a row named "12345任务" opens
                    // WGZHaveTaskDetailsActivity and an unmatched name opens
                    // DBDoneDetailsActivity; every branch passes the row under "dataList" in a
                    // bundle plus type "jxz".
                    when (dataList[position].rwlxName) {
                        "12369任务" -> {
                            bundle.putSerializable("dataList", dataList[position])
                            val intent =
                                Intent(requireContext(), WGHaveDBTaskDetailsActivity::class.java)
                            intent.putExtra("type", "jxz")
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                        "12345任务" -> {
                            bundle.putSerializable("dataList", dataList[position])
                            val intent =
                                Intent(requireContext(), WGZHaveTaskDetailsActivity::class.java)
                            intent.putExtra("type", "jxz")
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                        else -> {
                            bundle.putSerializable("dataList", dataList[position])
                            val intent = Intent(requireContext(), DBDoneDetailsActivity::class.java)
                            intent.putExtra("type", "jxz")
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                    }
                }
            }
        })

        //下拉刷新
        wgz_one_refreshLayout.setOnRefreshListener { it ->
            dataList.clear()
            // Telling the adapter right after clearing stops it from showing old rows while the
            // request runs.
            adapter.notifyDataSetChanged()
            getData()//获取数据
            // The spinner stops after 1000 ms whether or not the request has finished.
            wgz_one_refreshLayout.finishRefresh(1000)
        }
    }

    /**
     * Runs on the main dispatcher, so the adapter can be updated directly once the suspend call
     * returns.
     */
    fun getData() {
        val wgryId =
            requireActivity().getSharedPreferences("user", MODE_PRIVATE).getString("wgryId", "")
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val getData = XjListGetBean(wgryId.toString())
                val dbOneBean = service.getTaskTodoList(getData)
                // The response can arrive after the fragment is detached, and requireContext would
                // then throw.
                if (!isAdded) return@launch
                // Only code 0 counts as success; any other code shows the server's msg as a toast.
                if (dbOneBean.code == 0) {
                    dataList.addAll(dbOneBean.rows)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(requireContext(), dbOneBean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // Errors are turned into a toast text by RxExceptionUtil.exceptionHandler, after
                // the same isAdded check.
                if (!isAdded) return@launch
                Toast.makeText(
                    context,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }


}
