/*
 * Shows the user's pending tasks in a pull-to-refresh list and opens a detail screen for the one
 * that is tapped. Each refresh clears listData, redraws the adapter and calls getData, which
 * fetches rows from AddressApi and appends them before redrawing again. The refresh runs once when
 * the view is created. It runs again on becoming visible if the "isJxzRefresh" flag in the "wgh"
 * preferences equals "Refresh", and that flag is blanked when the fragment is hidden. A tapped row
 * picks its detail activity by its task type and is passed along as a serialized bundle.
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
import com.bigkoo.pickerview.view.OptionsPickerView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.WGZJXZDetails
import com.sydedex.yananwgh.activity.WGZJXZTwoDetails
import com.sydedex.yananwgh.activity.WGZJXZZXDetails
import com.sydedex.yananwgh.adapter.WGTaskAdapter
import com.sydedex.yananwgh.bean.JXZRow
import com.sydedex.yananwgh.bean.WGZJXZBean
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

/**
 * 我的待办
 */
class MyWaitFragment : ImmersionFragment() {
    lateinit var exitCustomOptions: OptionsPickerView<Any>
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    val adapter: WGTaskAdapter by lazy {
        WGTaskAdapter(requireContext())
    }
    /**
     * Rows shown by the adapter; only refresh clears it and getData only appends to it, so each
     * refresh starts from an empty list.
     */
    val listData: ArrayList<JXZRow> = ArrayList()

    val exitList: ArrayList<String> = ArrayList()
    override fun initImmersionBar() {
        ImmersionBar.with(this)//状态栏字体为深色
            .statusBarDarkFont(true)
            .init()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_wait, container, false)
    }

    /**
     * Reloads only when another screen has left the "Refresh" marker, so returning to this tab
     * does not refetch every time.
     */
    override fun onVisible() {
        super.onVisible()
        val sharedPreferences = requireContext().getSharedPreferences("wgh", Context.MODE_PRIVATE)
        // The default is "", so a missing key never triggers a reload.
        val flag: String? = sharedPreferences.getString("isJxzRefresh", "")
        if (flag == "Refresh") {
            requireView().findViewById<SmartRefreshLayout>(R.id.wgz_list_refreshLayout)
                .autoRefresh()
        }
    }

    /**
     * Blanking the flag on hide means one "Refresh" marker causes at most one reload on the next
     * visible pass.
     */
    override fun onInvisible() {
        super.onInvisible()
        val sharedPreferences =
            activity?.getSharedPreferences("wgh", Context.MODE_PRIVATE)
        if (sharedPreferences != null) {
            val editor = sharedPreferences.edit()
            editor.putString("isJxzRefresh", "")
            editor.apply()
            editor.apply()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first load through the same refresh path used by pull-to-refresh, rather than
        // calling getData directly.
        requireView().findViewById<SmartRefreshLayout>(R.id.wgz_list_refreshLayout).autoRefresh()
        adapter.setData(listData)
        val manager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext())
        (manager as LinearLayoutManager).orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rcy_wg_task).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.rcy_wg_task).adapter = adapter
        adapter.setOnClickListener(object : WGTaskAdapter.OnClickListener {

            // i is an index into listData, so the list must not be cleared between drawing and the
            // tap.
            override fun onclick(i: Int) {
                // Ignores taps that come too quickly after the previous one, so one tap does not
                // open the screen twice.
                if (ClickUtils.isFastClick()) {
                    // For example, "12369任务" opens WGZJXZTwoDetails and "12345任务" opens
                    // WGZJXZDetails; any other value opens WGZJXZZXDetails. Every branch sends the
                    // row under "dataList" and type "jxz".
                    when (listData[i].rwlxName) {
                        "12369任务" -> {
                            val bundel = Bundle()
                            bundel.putSerializable("dataList", listData[i])
                            val intent = Intent(requireContext(), WGZJXZTwoDetails().javaClass)
                            intent.putExtra("type", "jxz")
                            intent.putExtra("bundle", bundel)
                            startActivity(intent)
                        }
                        "12345任务" -> {
                            val bundel = Bundle()
                            bundel.putSerializable("dataList", listData[i])
                            val intent = Intent(requireContext(), WGZJXZDetails().javaClass)
                            intent.putExtra("type", "jxz")
                            intent.putExtra("bundle", bundel)
                            startActivity(intent)
                        }
                        else -> {
                            val bundel = Bundle()
                            bundel.putSerializable("dataList", listData[i])
                            val intent = Intent(requireContext(), WGZJXZZXDetails().javaClass)
                            intent.putExtra("type", "jxz")
                            intent.putExtra("bundle", bundel)
                            startActivity(intent)
                        }
                    }
                }
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.wgz_list_refreshLayout)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    // getData appends, so clearing first keeps one refresh from doubling the rows,
                    // and the notify empties the screen while the request runs.
                    listData.clear()
                    adapter.notifyDataSetChanged()
                    getData()
                    // Ends the refresh animation after a 1000 ms delay, whether or not the request
                    // has finished.
                    requireView().findViewById<SmartRefreshLayout>(R.id.wgz_list_refreshLayout)
                        .finishRefresh(1000)
                }
            })
    }

    fun getData() {
        // The worker id comes from the "user" preferences rather than the "wgh" file used for the
        // refresh flag.
        val sharedPreferences = activity?.getSharedPreferences("user", Context.MODE_PRIVATE)
        // Needs the fragment to be attached, because activity is null otherwise; a missing id is
        // sent as "".
        val wgryId = sharedPreferences!!.getString("wgryId", "").toString()
        // 协程 在主线程上面更新ui
        CoroutineScope(Dispatchers.Main).launch {
            // Any exception from building the request or from the call is turned into a failure,
            // so the coroutine does not crash the app.
            runCatching {
                val dataParam = XjListGetBean(wgryId)
                val bean: WGZJXZBean = service.getMyTaskList(dataParam)
                // A code of 0 means success; any other code shows the server's msg and leaves the
                // list empty.
                if (bean.code == 0) {
                    listData.addAll(bean.rows)
                    adapter.setData(listData)
                    adapter.notifyDataSetChanged()
                } else {
                    context?.let { ctx -> Toast.makeText(ctx, bean.msg, Toast.LENGTH_SHORT).show() }
                }
            }.onFailure {
                // The toast is skipped when the fragment is no longer attached, because there is
                // no context to show it in.
                val ctx = context ?: return@onFailure
                Toast.makeText(
                    ctx,
                    RxExceptionUtil.exceptionHandler(it.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
