/*
 * Shows a vertical RecyclerView of records whose rows open XJPersonTaskListActivity when tapped.
 * initView calls getData, setView and setClickListen in that order. getData reads the user's
 * wgryId from the "user" shared preferences and builds an XjListGetBean from it inside a
 * main-thread coroutine. setView fills the adapter with ten blank entries.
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
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.XjListGetBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGZXJTaskActivity : BaseActivity() {
    /**
     * The service is built lazily through the RetrofitUtils singleton on first access.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    /**
     * The adapter is created on first use in setView, with this activity as its context.
     */
    val adapter: WGZXJJLListAdapter by lazy { WGZXJJLListAdapter(this) }
    val listData: ArrayList<String> = arrayListOf()
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        getData()
        setView()
        setClickListen()
    }

    fun setView() {
        // The range 0..9 is inclusive, so the list gets ten empty strings and the view shows ten
        // rows.
        for (i in 0..9) {
            listData.add("")
        }
        adapter.setData(listData)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.xjjl_rcy).apply {
            layoutManager = manager
            adapter = this@WGZXJTaskActivity.adapter
        }
        adapter.setOnClickListener(object : WGZXJJLListAdapter.OnClickListener {
            // The index is not read, so every row opens the same screen with no extras.
            override fun onclick(index: Int) {
                val intent =
                    Intent(this@WGZXJTaskActivity, XJPersonTaskListActivity::class.java)
                startActivity(intent)
            }

        })
    }

    fun setClickListen() {
        findViewById<View>(R.id.wg_xj_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

    }

    fun getData() {
        // If no "wgryId" is stored, the "" default is used.
        val wgryId: String = getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryId", "").toString()


        CoroutineScope(Dispatchers.Main).launch {
            try {
                val body =
                    XjListGetBean(wgryId)
            } catch (e: Throwable) {
                // Any Throwable raised in the block is turned into a message by
                // RxExceptionUtil.exceptionHandler and shown as a toast.
                toast(this@WGZXJTaskActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))

            }

        }
    }

    override fun getLayout(): Int {
        return R.layout.act_wgz_xjjl_list
    }
}
