/*
 * Shows a vertical list of YBJXJRow records fetched for the stored wgryId. initView starts the
 * fetch first, then setClick wires the back button and attaches the adapter to rcy_wgy_xj. The
 * fetch runs in a coroutine on the main dispatcher. It appends the returned rows to dataList, the
 * list the adapter is bound to, and then refreshes the adapter. A nonzero code or a thrown error
 * is shown as a toast instead.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.XJYBJListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.YBJXJRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_xj_bj_list.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class XJBJListActivity : BaseActivity() {
    /**
     * Created on first use, so the API service is built only when getData first calls it.
     */
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    val adapter by lazy { XJYBJListAdapter(this) }
    val dataList = arrayListOf<YBJXJRow>()


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getData()
        setClick()
    }

    fun setClick() {
        //返回
        xj_bj_back.setOnClickListener {
            // finish runs only when ClickUtils.isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        // Binds the same dataList instance that getData fills, so rows added later appear once
        // notifyDataSetChanged runs.
        adapter.setData(dataList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        rcy_wgy_xj.layoutManager = manager
        rcy_wgy_xj.adapter = adapter
    }

    override fun getLayout(): Int {
        return R.layout.act_xj_bj_list
    }


    //获取数据
    fun getData() {
        // Reads wgryId from the private "user" preferences file, falling back to the given default
        // when the key is absent.
        val wgryId = getSharedPreferences("user", Context.MODE_PRIVATE)
            .getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.xjBjlist(wgryId, "9")
                // Code 0 is the only success case; rows are appended, not replaced, so a second
                // call would add them again.
                if (bean.code == 0) {
                    dataList.addAll(bean.rows)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                } else {
                    this@XJBJListActivity.toast(bean.msg)
                }
            } catch (e: Throwable) {
                // Any thrown error, network failures included, is passed to
                // RxExceptionUtil.exceptionHandler, and its result is shown as a toast.
                this@XJBJListActivity.toast(RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
}
