/*
 * Shows a searchable, pull-to-refresh list of ZWRData records loaded from YJAddressApi.GetZWRQTYA,
 * and opens YADownLoadActivity with a record's url when a row is tapped. onViewCreated sends the
 * first unfiltered request, then initView wires the search box, the RecyclerView and the
 * SmartRefreshLayout listeners, each of which calls getTQYADataList with the current search text.
 * That method and the coroutine it starts share dataList with the adapter, and read isRefresh and
 * isLoadMore to decide which refresh indicator to close.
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
import com.sydedex.yjlibrary.activity.YADownLoadActivity
import com.sydedex.yjlibrary.adapter.YJZWRListAdapter
import com.sydedex.yjlibrary.bean.ZWRData
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yjlibrary.http.YJRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZWRTQFragment : ImmersionFragment(){
    var mcontext: Context? = null
    var SD_HOME_DIR: String? = null
    /**
     * Set only by the refresh and load-more listeners and never reset, so a later search or clear
     * request still closes whichever indicator was last started.
     */
    var isLoadMore = false
    var isRefresh = false
    val service: YJAddressApi by lazy { YJRetrofitUtils.getInstance().getApiServier(
        YJAddressApi::class.java) }
    val adapter: YJZWRListAdapter by lazy { YJZWRListAdapter(requireContext()) }
    var url = ""
    /**
     * The same list instance is handed to the adapter in initView and after each successful load,
     * so clearing or adding here changes what the RecyclerView shows once it is notified.
     */
    val dataList: ArrayList<ZWRData> = ArrayList()
    override fun initImmersionBar() {
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(com.sydedex.yjlibrary.R.layout.fragment_zwrtq, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mcontext = requireContext()
        // externalCacheDir is nullable, and the safe call followed by toString gives the text
        // "null" as the prefix when there is no external cache directory.
        SD_HOME_DIR = mcontext?.externalCacheDir.toString() + "/" + "Joe/qiye/"
        // Runs before initView, so the adapter is first created here by its lazy delegate; the
        // response is handled later on Main, after the RecyclerView has been attached.
        getTQYADataList("")
        initView()
    }

    fun initView() {
        //搜索删除
        requireView().findViewById<View>(com.sydedex.yjlibrary.R.id.view_zwr_del).setOnClickListener {
            // Clearing the box also reloads the unfiltered list.
            requireView().findViewById<EditText>(com.sydedex.yjlibrary.R.id.jb_zwr_search).setText("")
            getTQYADataList("")
        }
        // The search button, delete button and their icon and label are visible only while the
        // search box has focus.
        requireView().findViewById<EditText>(com.sydedex.yjlibrary.R.id.jb_zwr_search).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<ImageView>(com.sydedex.yjlibrary.R.id.img_del_icon).setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(com.sydedex.yjlibrary.R.id.txt_zwr_ss).setVisibility(View.VISIBLE)
                requireView().findViewById<View>(com.sydedex.yjlibrary.R.id.view_zwr_search).setVisibility(View.VISIBLE)
                requireView().findViewById<View>(com.sydedex.yjlibrary.R.id.view_zwr_del).setVisibility(View.VISIBLE)
            } else {
                requireView().findViewById<ImageView>(com.sydedex.yjlibrary.R.id.img_del_icon).setVisibility(View.GONE)
                requireView().findViewById<TextView>(com.sydedex.yjlibrary.R.id.txt_zwr_ss).setVisibility(View.GONE)
                requireView().findViewById<View>(com.sydedex.yjlibrary.R.id.view_zwr_search).setVisibility(View.GONE)
                requireView().findViewById<View>(com.sydedex.yjlibrary.R.id.view_zwr_del).setVisibility(View.GONE)
            }
        }
        //搜索
        requireView().findViewById<View>(com.sydedex.yjlibrary.R.id.view_zwr_search).setOnClickListener {
            // A blank search is rejected with a toast and sends no request; only the delete button
            // goes back to the unfiltered list.
            if (requireView().findViewById<EditText>(com.sydedex.yjlibrary.R.id.jb_zwr_search).getText() == null || requireView().findViewById<EditText>(com.sydedex.yjlibrary.R.id.jb_zwr_search).getText().toString().isEmpty()) {
                Toast.makeText(MainApplication.mContext, "搜索内容不能为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            getTQYADataList(requireView().findViewById<EditText>(com.sydedex.yjlibrary.R.id.jb_zwr_search).getText().toString())
        }

        adapter.setDatas(dataList,"zwr")
        val mLayoutManager = LinearLayoutManager(requireContext())
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(com.sydedex.yjlibrary.R.id.rcy_zwr).layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(com.sydedex.yjlibrary.R.id.rcy_zwr).adapter = adapter

        adapter.setOnClickListener(object : YJZWRListAdapter.OnClickListener {
            override fun onclick(position: Int) {
                // position indexes dataList directly, so it relies on the adapter showing this
                // same list in the same order.
                Log.e("zwr", "initView: "+dataList[position].toString())
                val intent = Intent(requireActivity(), YADownLoadActivity().javaClass)
                intent.putExtra("dataUrl",dataList[position].url)
                intent.putExtra("type","zwr")
                startActivity(intent)
            }
        })

        requireView().findViewById<SmartRefreshLayout>(com.sydedex.yjlibrary.R.id.rcy_zwr_refreshLayout).autoRefresh()
        // Pull-to-refresh and load-more both resend the current search text after setting the
        // flags that finishIndicators and the success path read.
        requireView().findViewById<SmartRefreshLayout>(com.sydedex.yjlibrary.R.id.rcy_zwr_refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                isLoadMore = false
                getTQYADataList(requireView().findViewById<EditText>(com.sydedex.yjlibrary.R.id.jb_zwr_search).getText().toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadMore = true
                isRefresh = false
                getTQYADataList(requireView().findViewById<EditText>(com.sydedex.yjlibrary.R.id.jb_zwr_search).getText().toString())
            }
        })
    }

    /**
     * Used on the failure paths: it returns quietly when the view is gone, otherwise it closes the
     * indicator or indicators matching the flags.
     */
    private fun finishIndicators() {
        val layout = view?.findViewById<SmartRefreshLayout>(com.sydedex.yjlibrary.R.id.rcy_zwr_refreshLayout) ?: return
        if (isRefresh) layout.finishRefresh()
        if (isLoadMore) layout.finishLoadMore()
    }

    fun getTQYADataList(content: String) {
        // Empties the visible list before the request, so every call, load-more included, ends
        // showing only the rows of this one response.
        dataList.clear()
        adapter.notifyDataSetChanged()
        // This scope is not tied to the fragment lifecycle, so the response may arrive after the
        // view is destroyed; hence the view check below and the context check in the catch.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Only the last argument carries the search text; the other three are always
                // empty.
                val bean = service.GetZWRQTYA("","",  "",  content)
                if (view == null) return@launch
                if (bean.code == 0) {
                    if (isRefresh) {
                        // On success the flagged indicator is closed here directly rather than
                        // through finishIndicators.
                        dataList.clear()
                        requireView().findViewById<SmartRefreshLayout>(com.sydedex.yjlibrary.R.id.rcy_zwr_refreshLayout).finishRefresh()
                    }
                    if (isLoadMore) {
                        requireView().findViewById<SmartRefreshLayout>(com.sydedex.yjlibrary.R.id.rcy_zwr_refreshLayout).finishLoadMore()
                    }
                    // A response with fewer than 10 rows is taken as the last page, so load-more
                    // stays on only after a full one.
                    requireView().findViewById<SmartRefreshLayout>(com.sydedex.yjlibrary.R.id.rcy_zwr_refreshLayout).setEnableLoadMore(bean.rows.size >= 10)
                    dataList.addAll(bean.rows)
                    adapter.setDatas(dataList,"zwr")
                    adapter.notifyDataSetChanged()
                } else {
                    finishIndicators()
                    // For a non-zero code the server's msg is shown and the list stays empty.
                    Toast.makeText(requireContext(), bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (throwable: Throwable) {
                // When the fragment is detached there is no context, so the error is dropped
                // without a toast.
                val ctx = context ?: return@launch
                finishIndicators()
                // The shared exception utility turns the throwable into the message shown.
                Toast.makeText(ctx, YJRxExceptionUtil.exceptionHandler(throwable.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }


}
