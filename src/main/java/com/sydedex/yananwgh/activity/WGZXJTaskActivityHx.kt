/*
 * Shows the grid leader's inspection task list. initView styles the status bar, starts a coroutine
 * keyed by the stored wgryId, fills the RecyclerView with placeholder rows and wires the back
 * button. Tapping any row opens XJPersonTaskListActivityHx, and errors from the coroutine are
 * shown as a toast.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.WGZXJJLListAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.XjListGetBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//网格长巡检任务
class WGZXJTaskActivityHx : HxBaseActivity() {
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    val adapter by lazy { WGZXJJLListAdapter(this) }
    /**
     * Backing list handed to the adapter; setView appends to it, so each call adds ten more rows,
     * e.g. two calls give twenty.
     */
    val listData = arrayListOf<String>()
    override fun getLayout() = R.layout.act_wgz_xjjl_list

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .init()
        // getData only launches a coroutine and returns at once, so the list setup below does not
        // wait for it.
        getData()
        // 给数据
        setView()
        setClickListen()
    }

    fun setView() {
        // Ten empty placeholder rows for the list
        for (i in 0 until 10) {
            listData.add("")
        }
        // Rows come only from listData here; nothing else in this class fills the adapter.
        adapter.setData(listData)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.xjjl_rcy).layoutManager = manager
        findViewById<RecyclerView>(R.id.xjjl_rcy).adapter = adapter

        // Every row opens the same screen, and the Intent carries no extras.
        adapter.setOnClickListener {
            startActivity(Intent(this, XJPersonTaskListActivityHx::class.java))
        }
    }

    fun setClickListen() {
        findViewById<View>(R.id.wg_xj_back).setOnClickListener {
            // The activity closes only when ClickUtils.isFastClick() returns true; otherwise the
            // tap is ignored.
            if (ClickUtils.isFastClick()) finish()
        }
    }

    fun getData() {
        val spUtils = getSharedPreferences("user", Context.MODE_PRIVATE)
        // A missing key falls back to the default, so wgId is never null.
        val wgId = "${spUtils.getString("wgryId", "")}"
        // Launched on the main dispatcher, so the toast in the catch runs on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                XjListGetBean(wgId)
            } catch (e: Throwable) {
                // Any Throwable, not only Exception, is mapped by exceptionHandler to a message
                // for the toast.
                val errorMsg = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(errorMsg)
            }
        }
    }
}
