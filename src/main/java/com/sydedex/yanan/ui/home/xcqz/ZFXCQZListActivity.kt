/*
 * Shows a searchable, pull-to-refresh list of XCKCRow records fetched from ZFAddressApi.xckcLista,
 * and opens ZFXCQYActivity with the tapped row's fields. initView runs initOnCreate, setRcy and
 * setClickListener in that order. The first load happens when setClickListener calls autoRefresh,
 * and that load reads userId, so initOnCreate has to run first. The data list is shared by the
 * adapter and the row-click handler. getListData clears that list and refills it on each load.
 */
package com.sydedex.yanan.ui.home.xcqz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFWXBLListAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.XCKCRow
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZFXCQZListActivity: ZFBaseActivity() {
    /**
     * The adapter is given this same instance, and row-click positions index into it. Any change
     * to it must be followed by an adapter notify so the displayed rows and the indexed rows stay
     * aligned.
     */
    val data = ArrayList<XCKCRow>()
    val adapter by lazy {
        ZFWXBLListAdapter(this)
    }
    /**
     * Reading it before initOnCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var userId: String

    override fun getLayout(): Int {
        return R.layout.zf_act_xcqz_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initOnCreate()
        setRcy()
        setClickListener()
    }

    fun initOnCreate(){
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // toString turns the nullable platform String returned by getString into a non-null
        // String.
        userId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("userName", "").toString()
    }

    fun setRcy() {
        adapter.setData(data)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_xcqz_list).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_xcqz_list).adapter = adapter
        adapter.setOnClickListener(object : ZFWXBLListAdapter.OnClickListener{
            override fun onclick(position: Int) {
                val intent = Intent()
                // Every extra comes from the row at the tapped position in the shared list.
                intent.putExtra("wrymc", data[position].wrymc)
                intent.putExtra("wrybh", data[position].wrybh)
                intent.putExtra("zfry", data[position].zfrxm)
                intent.putExtra("zfzh", data[position].zfzh)
                intent.putExtra("mainid", data[position].mainid)
                intent.setClass(this@ZFXCQZListActivity, ZFXCQYActivity()::class.java)
                startActivity(intent)
            }

        })
    }

    fun setClickListener() {
        // autoRefresh fires onRefresh, which loads with an empty filter.
        findViewById<SmartRefreshLayout>(R.id.xcqz_list_refreshLayout).autoRefresh()
        findViewById<SmartRefreshLayout>(R.id.xcqz_list_refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getListData("")
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more fetches nothing and only closes its indicator after 2000 ms, so the
                // list holds just what the last refresh or search returned.
                findViewById<SmartRefreshLayout>(R.id.xcqz_list_refreshLayout).finishLoadMore(2000)
            }

        })
        findViewById<View>(R.id.xcqz_list_back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                finish()
            }
        })
        findViewById<TextView>(R.id.xcqz_cx).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // An empty field shows a toast and sends no request.
                if (findViewById<EditText>(R.id.xckc_edt).text.isNullOrEmpty()){
                    toast(this@ZFXCQZListActivity, "请输入查询内容")
                }else{
                    getListData(findViewById<EditText>(R.id.xckc_edt).text.toString())
                }
            }
        })
    }

    val service: ZFAddressApi by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java)
    }
    /**
     * The list is cleared and redrawn before the request, so the old rows disappear while waiting.
     * After an error or a non-zero code, the list stays empty.
     */
    fun getListData(wrymc: String){
        data.clear()
        adapter.notifyDataSetChanged()
        // The token is read again on every request rather than cached.
        val token = getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val body = service.xckcLista(userId, wrymc, token)
                // Only code 0 adds rows; any other code shows body.msg.
                if (body.code == 0){
                    data.addAll(body.rows)
                    adapter.setData(data)
                    adapter.notifyDataSetChanged()
                } else {
                    toast(this@ZFXCQZListActivity, body.msg)
                }
                // Reached when a response arrives; the catch branch also finishes the refresh.
                findViewById<SmartRefreshLayout>(R.id.xcqz_list_refreshLayout).finishRefresh()
            } catch (e: Throwable) {
                // Stopping the refresh here as well keeps the spinner from running forever after a
                // thrown error.
                findViewById<SmartRefreshLayout>(R.id.xcqz_list_refreshLayout).finishRefresh()
                toast(this@ZFXCQZListActivity, ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
}
