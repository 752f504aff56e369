/*
 * Lists the signed-in grid worker's YBJXJRow records in a vertical RecyclerView. initView first
 * runs getData, which reads wgryId from the "user" preferences and calls service.xjBjlist on a
 * main-thread coroutine. It then runs setClick, which wires the back button and attaches the
 * adapter. Both methods share one dataList and one lazily built adapter. A non-zero code or any
 * thrown error shows a toast instead of rows.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.XJYBJListAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.YBJXJRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class XJBJListActivityHx : HxBaseActivity(){


    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    val adapter:XJYBJListAdapter by lazy {  XJYBJListAdapter(this) }
    val dataList = ArrayList<YBJXJRow>()
    fun getData() {

        // A missing wgryId yields the empty-string default, and that value is still sent with the
        // request.
        val wgryId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryId", "").toString()

        // Launching on Dispatchers.Main posts the block, so dataList and the adapter are only
        // touched on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.xjBjlist(wgryId, "9")
                if (bean.code == 0) {//成功
                    // Rows are appended and never cleared, so a second getData call would list
                    // them twice.
                    dataList.addAll(bean.rows)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                } else  {
                    toast(this@XJBJListActivityHx, bean.msg)
                }

            } catch (t: Throwable) {
                toast(this@XJBJListActivityHx, RxExceptionUtil.exceptionHandler(t.fillInStackTrace()))
            }

        }
    }

    override fun getLayout(): Int {
        return  R.layout.act_xj_bj_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getData()
        setClick()
    }

    fun setClick(){

        findViewById<View>(R.id.xj_bj_back).setOnClickListener {
            // The back button finishes the screen only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        //设置数据
        adapter.setData(dataList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_wgy_xj).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_wgy_xj).adapter = adapter
    }
}
