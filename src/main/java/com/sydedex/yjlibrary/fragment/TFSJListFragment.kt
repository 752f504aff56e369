/*
 * Shows a searchable, pull-to-refresh list of ZFRow items fetched from the service's yagl call,
 * and opens ZFDownLoadActivity for a tapped row. onViewCreated starts an unfiltered load and then
 * wires the UI in initView. The clear button, the search button, pull-to-refresh and load-more all
 * funnel into getZFDataList with the current search text. dataList is the one list the adapter
 * shows and is mutated in place. The isRefresh and isLoadMore flags decide which
 * SmartRefreshLayout indicator a finished request closes.
 */
package com.sydedex.yjlibrary.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.activity.ZFDownLoadActivity
import com.sydedex.yjlibrary.adapter.YJTFListAdapter
import com.sydedex.yjlibrary.bean.ZFRow
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yjlibrary.http.YJRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TFSJListFragment : ImmersionFragment() {
    /**
     * Built on first access; getZFDataList touches it from onViewCreated, when requireContext()
     * already succeeds.
     */
    val adapter by lazy { YJTFListAdapter(requireContext()) }
    val service by lazy { YJRetrofitUtils.getInstance().getApiServier(YJAddressApi::class.java) }
    /**
     * Same instance handed to the adapter in initView and again after each successful load;
     * getZFDataList clears and refills it rather than replacing it.
     */
    val dataList = ArrayList<ZFRow>()
    /**
     * Set only by the refresh listener and never reset. The first load leaves both false, so no
     * indicator is finished; later searches reuse whichever gesture ran last.
     */
    var isRefresh = false
    var isLoadMore = false
    var mcontext: Context? = null
    var SD_HOME_DIR: String? = null
    var url = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 返回需要设置为 Fragment 的布局
        return inflater.inflate(R.layout.fragment_tfhjsj, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mcontext = requireContext()

        // Empty name means no filter. The coroutine body is dispatched to Main later, so
        // initView's listeners and adapter wiring are in place before the response is handled.
        getZFDataList("")
        initView()
    }

    fun initView() {
        // Empties the field, then reloads with the now-empty text, which brings back the
        // unfiltered list.
        requireView().findViewById<View>(R.id.view_del).setOnClickListener {
            requireView().findViewById<EditText>(R.id.jb_search).setText("")
            getZFDataList(requireView().findViewById<EditText>(R.id.jb_search).text.toString())
        }
        // All four search controls appear and disappear together with the field's focus.
        requireView().findViewById<EditText>(R.id.jb_search).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<ImageView>(R.id.img_del_icon).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.txt_ss).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.view_search).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.view_del).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.img_del_icon).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.txt_ss).visibility = View.GONE
                requireView().findViewById<View>(R.id.view_search).visibility = View.GONE
                requireView().findViewById<View>(R.id.view_del).visibility = View.GONE
            }
        }
        requireView().findViewById<View>(R.id.view_search).setOnClickListener {
            val content = requireView().findViewById<EditText>(R.id.jb_search).text
            // Blank queries are rejected here, so the unfiltered list is reached only through the
            // clear control or a refresh with an empty field.
            if (content == null || content.isEmpty()) {
                Toast.makeText(MainApplication.mContext, "搜索内容不能为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else {
                getZFDataList(requireView().findViewById<EditText>(R.id.jb_search).text.toString())
            }
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.tfsj_refreshLayout).autoRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.tfsj_refreshLayout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Refresh and load-more send the same query with no paging value; only the flags
                // differ, and they steer the result handling.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    isRefresh = true
                    isLoadMore = false
                    getZFDataList(requireView().findViewById<EditText>(R.id.jb_search).text.toString())
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    isLoadMore = true
                    isRefresh = false
                    getZFDataList(requireView().findViewById<EditText>(R.id.jb_search).text.toString())
                }

            })
        // The adapter gets the live list, which getZFDataList later fills.
        adapter.setData(dataList)
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rcy_tfsj).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.rcy_tfsj).adapter = adapter
        adapter.setOnClickListener(object : YJTFListAdapter.OnClickListener {
            override fun onclick(position: Int) {
                url = dataList[position].url
                Log.e("zhengfu", "initView: "+dataList[position].toString() )
                val bundle = Bundle()
                // The row travels as a Serializable under "data" inside a Bundle stored as the
                // "bundle" extra; the receiving activity must unpack both keys.
                bundle.putSerializable("data", dataList[position])
                startActivity(
                    Intent(requireActivity(), ZFDownLoadActivity().javaClass).putExtra(
                        "bundle",
                        bundle
                    )
                )
            }
        })
    }

    /**
     * Empties the list at once, then runs the request on the main thread with the text under key
     * "yamc". On code 0 the rows replace the list and the matching indicator finishes
     * successfully. Otherwise, or on an exception, the indicator finishes as failed and a toast
     * shows the message.
     */
    fun getZFDataList(content: String) {
        dataList.clear()
        adapter.notifyDataSetChanged()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = HashMap<String, String>()
                map["yamc"] = content
                val bean = service.yagl(map)
                // If the view was destroyed while the request was pending, requireView() would
                // throw IllegalStateException, so the result is dropped.
                if (view == null) return@launch
                if (bean.code == 0) {
                    if (isRefresh) {
                        dataList.clear()
                        requireView().findViewById<SmartRefreshLayout>(R.id.tfsj_refreshLayout).finishRefresh()
                    }
                    if (isLoadMore)
                        requireView().findViewById<SmartRefreshLayout>(R.id.tfsj_refreshLayout).finishLoadMore()
                    // Fewer than 10 rows returned: nothing more to load
                    requireView().findViewById<SmartRefreshLayout>(R.id.tfsj_refreshLayout)
                        .setEnableLoadMore(bean.rows.size >= 10)
                    // The list was cleared when this call started, so after this it holds only
                    // this response's rows.
                    dataList.addAll(bean.rows)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                } else {
                    if (isRefresh)
                        // Passing false ends the indicator in its failed state.
                        requireView().findViewById<SmartRefreshLayout>(R.id.tfsj_refreshLayout).finishRefresh(false)
                    if (isLoadMore)
                        requireView().findViewById<SmartRefreshLayout>(R.id.tfsj_refreshLayout).finishLoadMore(false)
                    // Non-zero codes show the server's msg text as is.
                    Toast.makeText(requireContext(), bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // Same guard as the success path; a failure arriving after the view is gone is
                // ignored.
                if (view == null) return@launch
                if (isRefresh)
                    requireView().findViewById<SmartRefreshLayout>(R.id.tfsj_refreshLayout).finishRefresh(false)
                if (isLoadMore)
                    requireView().findViewById<SmartRefreshLayout>(R.id.tfsj_refreshLayout).finishLoadMore(false)
                Toast.makeText(
                    requireContext(),
                    YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * Left empty, so this fragment applies no immersion bar settings of its own.
     */
    override fun initImmersionBar() {
    }
}
