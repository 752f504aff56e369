/*
 * Shows one company record passed in through the launching intent, plus a paged list of related
 * records fetched from the API. initView binds the adapter to the shared listData, reads the
 * record, then setView fills the header text views and requests page 1. Each load-more gesture
 * increments pageNum and fetches the next page. getListData appends the rows to listData and
 * refreshes the adapter. Tapping a row opens ZFXCKCDetailsActivity with that row's bh.
 */
package com.sydedex.yanan.ui.home.zfgj

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFCompanyDetailsAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.XCKCRow
import com.sydedex.yanan.bean.ZFCompanyRow
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.ui.home.xckc.ZFXCKCDetailsActivity
import com.sydedex.yanan.utils.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZFGJCompanyActivity : ZFBaseActivity(){

    /**
     * Assigned in initView before setView reads it, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: XCKCRow
    val service by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(
            ZFAddressApi::class.java
        )
    }
    /**
     * Starts at 1 and is incremented before each load-more request. Nothing in this class resets
     * it.
     */
    var pageNum : Int = 1
    /**
     * The adapter and the click handler both use this list. Rows from every page are appended to
     * it, so a click position indexes across all loaded pages.
     */
    val listData = ArrayList<ZFCompanyRow>()
    val adapter by lazy {
        ZFCompanyDetailsAdapter(this)
    }
    override fun getLayout() = R.layout.zf_act_zfgj_company

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRcy()
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        findViewById<ImageView>(R.id.img_gj_back).setOnClickListener {
            finish()
        }
        // The !! throws if the intent has no "bundle" extra, and the cast throws if "data" is not
        // an XCKCRow.
        val bundle = intent.getBundleExtra("bundle")!!
        data = bundle.getSerializable("data") as XCKCRow
        setView()

    }

    fun setView() {
        // The request runs in a launched coroutine, so the text views below are filled without
        // waiting for it.
        getListData(data.wrybh,pageNum)
        findViewById<TextView>(R.id.gs_mc).text = data.wrymc
        findViewById<TextView>(R.id.qyfr).text = data.fddbr
        // Keeps the first three characters, e.g. "ABCDEF" gives "ABC". It throws
        // StringIndexOutOfBoundsException when kcdd is shorter than three characters.
        findViewById<TextView>(R.id.ss_dq).text = data.kcdd.substring(0,3)
        findViewById<TextView>(R.id.gs_address).text = data.dwdz
        findViewById<TextView>(R.id.qyjj_content).text = data.xcqk
        findViewById<TextView>(R.id.gj_jd).text = data.lon
        findViewById<TextView>(R.id.gj_wd).text = data.lat
        findViewById<TextView>(R.id.gj_fzr).text = data.xcfzr
        findViewById<TextView>(R.id.gj_phone).text = data.xcfzrlxdh
        findViewById<SmartRefreshLayout>(R.id.zfjl_list_refreshLayout).setOnLoadMoreListener {
            pageNum ++
            getListData(data.wrybh,pageNum)
        }
    }


    fun initRcy() {
        adapter.setData(listData)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.zfgj_rcy).layoutManager = manager
        findViewById<RecyclerView>(R.id.zfgj_rcy).adapter = adapter
        // The callback receives the clicked position, which is used as an index into listData.
        adapter.setOnClickListen {
            val intent = Intent()
            intent.setClass(this, ZFXCKCDetailsActivity().javaClass)
            intent.putExtra("bh",listData[it].bh)
            startActivity(intent)
        }
    }


    // Loads one page (10 rows) of records for the given company and appends them to the list
    fun getListData(wry : String, pageNum : Int) {
        // The coroutine runs on the main thread, so listData and the adapter are only touched on
        // the UI thread around the suspending request.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.xckcWryInfo(
                    wry,"10",pageNum)
                // Code 0 counts as success; any other code shows the server's msg and adds no
                // rows.
                if (bean.code == 0) {
                    listData.addAll(bean.rows)
                    adapter.setData(listData)
                    adapter.notifyDataSetChanged()
                } else {
                    toast(this@ZFGJCompanyActivity, bean.msg)
                }
            } catch (e: Throwable) {
                // exceptionHandler turns the thrown error into text for the toast.
                toast(this@ZFGJCompanyActivity, ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
            // This runs after success, an error code or an exception alike, so the load-more
            // footer always stops.
            findViewById<SmartRefreshLayout>(R.id.zfjl_list_refreshLayout).finishLoadMore()
        }
    }

}
