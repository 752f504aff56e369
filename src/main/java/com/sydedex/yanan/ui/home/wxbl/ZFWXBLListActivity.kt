/*
 * Shows a searchable, pull-to-refresh list of WXBLRow records from the server and opens a details
 * screen for a tapped row. initView sets the status bar, reads the stored user name, binds the
 * RecyclerView to one shared data list, then starts a refresh. Each refresh or search clears that
 * list and launches a main-dispatcher coroutine that calls listFromApps and refills it. Load-more
 * fetches nothing and only ends its indicator.
 */
package com.sydedex.yanan.ui.home.wxbl

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.WXBLNewListAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.WXBLRow
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.toast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.zf_act_wxbl_list.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZFWXBLListActivity : ZFBaseActivity() {
    /**
     * The adapter and the click handler share this list, so positions passed to onclick index into
     * it and must match what the adapter shows.
     */
    val data= arrayListOf<WXBLRow>()

    val adapter by lazy { WXBLNewListAdapter(this) }
    val service by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java)
    }

    /**
     * Assigned in initOnCreate before any fetch reads it; it holds "" when no user name is stored.
     */
    lateinit var userId :String




    override fun getLayout(): Int {
        return R.layout.zf_act_wxbl_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Runs before setClickListener so userId is set before the first refresh needs it.
        initOnCreate()

        setRcy()
        setClickListener()
    }
    fun initOnCreate() {
        //更改状态栏文字颜色
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        userId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("userName", "").toString()
    }

    fun setRcy(){
        // Passes the adapter the same list instance that getListData clears and refills.
        adapter.setData(data)
        var mLinearLayoutManager2 = LinearLayoutManager(this)
        mLinearLayoutManager2.orientation = RecyclerView.VERTICAL
        rcy_wxbl_list.layoutManager = mLinearLayoutManager2
        rcy_wxbl_list.adapter = adapter

        adapter.setOnClickListener(object: WXBLNewListAdapter.OnClickListener {
            override fun onclick(position: Int) {
                val intent = Intent()
                intent.setClass(this@ZFWXBLListActivity, WXBLDetailsActivity()::class.java)
                // The row's bh is the only value handed to the details screen, under the key "bh".
                intent.putExtra("bh",data.get(position).bh)
                startActivity(intent)
            }


        })
    }
    fun setClickListener() {
        // Starts a refresh as the screen opens; onRefresh below handles it by loading with an
        // empty search term.
        wxbl_list_refreshLayout.autoRefresh()
        wxbl_list_refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Only stops the load-more indicator after 2000 ms; no further page is requested.
                wxbl_list_refreshLayout.finishLoadMore(2000)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getListData("")
            }
        })

        wxbl_list_back.setOnClickListener {
            finish()
        }

        xwbl_cx.setOnClickListener {
            // An empty search box shows a prompt instead of fetching; a non-empty term replaces
            // the list with that search's results.
            if(xckc_edt.text.isNullOrEmpty()){
                toast(this,"请输入搜索内容")
            }else{
                getListData(xckc_edt.text.toString())
            }

        }
    }

    /**
     * wrymc is the search term: refresh passes "" and the search button passes the box text.
     */
    fun getListData(wrymc :String) {
        // Clears the list before the request, so old rows are gone at once; on a failed request
        // the list stays empty.
        data.clear()
        adapter.notifyDataSetChanged()

        val ac = getSharedPreferences("user", Context.MODE_PRIVATE)
        var token = ac.getString("token", "").toString()


        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result =
                    service.listFromApps("1","30", userId,wrymc,"", token)
                // Code 0 counts as success; any other code shows result.msg instead.
                if (result.code==0) {
                    data.addAll(result.rows)
                    adapter.setData(data)
                    adapter.notifyDataSetChanged()
                } else {
                    toast(this@ZFWXBLListActivity, result.msg)
                }
                // finishRefresh runs on both the success and exception paths, so the spinner
                // always stops.
                wxbl_list_refreshLayout.finishRefresh()
            } catch (e: Throwable) {
                toast(this@ZFWXBLListActivity, ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
                wxbl_list_refreshLayout.finishRefresh()
            }
        }
    }
}
