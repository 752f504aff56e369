/*
 * Shows a contact directory in an expandable list, filled from a name-filtered network query. A
 * refresh, started automatically when the view is created and again by the search button, launches
 * a coroutine that calls the contacts service and passes the response to initHttpData.
 * initHttpData fills the shared listData and pushes it to the adapter. The isRefresh and
 * isLoadMore flags are set by the refresh listener before each request and decide which indicator
 * gets finished. Load-more never requests data. Failures show the error layout and hide the list,
 * and the coroutine scope lives only as long as the view.
 */
package com.sydedex.yanan.ui.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFExpandableListviewAdapter
import com.sydedex.yanan.bean.ContactsBean
import com.sydedex.yanan.bean.ContactsData
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.ZFClickUtils
import com.sydedex.yanan.utils.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CancellationException

class ZFContactsFragment : ImmersionFragment() {

    var contacts_rcy: ExpandableListView? = null
    lateinit var mAdapter: ZFExpandableListviewAdapter

    val listData = ArrayList<ContactsData>()

    //请求出错时显示
    var txl_err: RelativeLayout? = null
    /**
     * Set in pairs by the refresh listener and read after each response or failure to choose which
     * SmartRefreshLayout indicator to finish.
     */
    var isRefresh = false
    var isLoadMore = false
    /**
     * Holds the last searched text, so a later pull-to-refresh repeats that search instead of
     * reading the field again.
     */
    var name = ""
    private var viewScope = MainScope()

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.zf_fragment_contacts, container, false)
        txl_err = view.findViewById(R.id.txl_err)
        contacts_rcy = view.findViewById(R.id.contacts_rcy)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh scope is needed because onDestroyView cancels the previous one, and a cancelled
        // scope cannot run new coroutines.
        viewScope = MainScope()
        initRcyView()
        setClickListener()
    }

    fun setClickListener() {
        // Starts the first load by going through the onRefresh callback registered below.
        view!!.findViewById<SmartRefreshLayout>(R.id.contacts_refreshLayout).autoRefresh()
        view!!.findViewById<TextView>(R.id.cx_click).setOnClickListener {
            if (ZFClickUtils.isFastClick()) {
                // With an empty field the click only shows a toast, and name keeps its previous
                // value.
                if (view!!.findViewById<EditText>(R.id.sstxl).text.isNullOrEmpty()) {
                    Toast.makeText(requireContext(), "请输入姓名", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                name = view!!.findViewById<EditText>(R.id.sstxl).text.toString()
                view!!.findViewById<SmartRefreshLayout>(R.id.contacts_refreshLayout)
                    .autoRefresh()
            }
        }

        view!!.findViewById<SmartRefreshLayout>(R.id.contacts_refreshLayout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    isRefresh = true
                    isLoadMore = false
                    getListData(name)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    isLoadMore = true
                    isRefresh = false
                    // Fetches nothing and only closes the load-more indicator after 1000 ms, so
                    // the list never grows past the refreshed page.
                    view!!
                        .findViewById<SmartRefreshLayout>(R.id.contacts_refreshLayout).finishLoadMore(
                            1000
                        )
                }
            })
    }

    fun initRcyView() {
        //创建适配器
        mAdapter = ZFExpandableListviewAdapter(requireContext())
        //向适配器中传递数据
        mAdapter.setData(listData)
        //将适配器与控件绑定
        contacts_rcy!!.setAdapter(mAdapter)

        // Places the group indicator in the rightmost 400 pixels, e.g. a 1080-pixel-wide display
        // gives bounds 680 to 1080.
        val width = requireActivity().windowManager.defaultDisplay.width
        //设置指示器的左右边界，单位是像素
        contacts_rcy!!.setIndicatorBounds(width - 400, width)
    }

    fun getListData(name: String) {
        viewScope
            .launch {
                try {
                    val data = service.getContacts(
                        name
                    )
                    initHttpData(data)
                } catch (e: Throwable) {
                    // Rethrowing cancellation lets onDestroyView stop this coroutine instead of
                    // running the error path against a destroyed view.
                    if (e is CancellationException) throw e
                    // Only the refresh indicator is finished here because onLoadMore never calls
                    // getListData.
                    if (isRefresh) {
                        view!!.findViewById<SmartRefreshLayout>(R.id.contacts_refreshLayout)
                            .finishRefresh()
                    }
                    txl_err!!.visibility = View.VISIBLE
                    contacts_rcy!!.visibility = View.GONE
                    Toast.makeText(
                        activity,
                        ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }

    fun initHttpData(data: ContactsBean) {
        txl_err!!.visibility = View.GONE
        contacts_rcy!!.visibility = View.VISIBLE

        // Code 0 counts as success. On a refresh the list is cleared first, so new results replace
        // the previous search instead of being appended.
        if (data.code == 0) {
            if (isRefresh) {
                listData.clear()
                view!!.findViewById<SmartRefreshLayout>(R.id.contacts_refreshLayout)
                    .finishRefresh()
            }
            if (isLoadMore) {
                view!!.findViewById<SmartRefreshLayout>(R.id.contacts_refreshLayout)
                    .finishLoadMore()
            }

            // Appends to the same listData the adapter already holds, then re-sets it and notifies
            // so the expandable list redraws.
            listData.addAll(data.data)
            mAdapter.setData(listData)
            mAdapter.notifyDataSetChanged()
        } else {
            // On a nonzero code the indicators are closed and the list keeps its old contents. The
            // error layout stays hidden because it was hidden above.
            if (isRefresh) {
                view!!.findViewById<SmartRefreshLayout>(R.id.contacts_refreshLayout)
                    .finishRefresh()
            }
            if (isLoadMore) {
                view!!.findViewById<SmartRefreshLayout>(R.id.contacts_refreshLayout)
                    .finishLoadMore()
            }
            toast(requireActivity(), data.msg)
        }
    }

    override fun onDestroyView() {
        // Cancelling here ends any pending request before the views it touches go away.
        viewScope.cancel()
        super.onDestroyView()
    }

    /**
     * Built lazily on the first getListData call and reused for every later request.
     */
    val service by lazy {
        ZFRetrofitUtils.getInstance()
            .getApiServier(ZFAddressApi::class.java)
    }
}
