/*
 * Shows a vertical list of ten blank placeholder rows through XJPersonAdapter. initView sets dark
 * status-bar icons and then calls getData, which reads wgryId from the "user" preferences. Next it
 * calls setView, which fills listData and attaches the adapter, and then setClickListen, which
 * wires the back button.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.XJPersonAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class XJPersonTaskListActivityHx  : HxBaseActivity(){
    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    val adapter by lazy { XJPersonAdapter(this) }
    val listData = ArrayList<String>()

    override fun getLayout(): Int {
        return R.layout.act_xj_person_task
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // statusBarDarkFont(true) switches the status-bar text and icons to a dark colour.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init();
        getData()
        setView()
        setClickListen()

    }

    fun setView() {
        // 先填充空占位数据
        for (index in 0..9){
            listData.add("")
        }
        adapter.setData(listData)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.xj_person__rcy).layoutManager = manager
        findViewById<RecyclerView>(R.id.xj_person__rcy).adapter = adapter
        adapter.setOnClickListener {
        }
    }

    /**
     *  监听
     */
    fun setClickListen() {
        findViewById<View>(R.id.wg_xj_person_back).setOnClickListener {
            // Back closes the screen only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
    }

    fun getData() {
        // A missing wgryId falls back to the empty-string default.
        val wgryId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
        }
    }
}
