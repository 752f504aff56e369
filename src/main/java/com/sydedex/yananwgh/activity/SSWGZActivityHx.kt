/*
 * Shows the people returned by getWgry for the wgryId stored in the "user" preferences, and
 * returns the tapped person to the caller. The list loads once in initView and has no search. A
 * tapped row, guarded by ClickUtils.isFastClick, sets result code 1 with name and wgryIDBack, and
 * back sends the same keys empty.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.SSWGAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.TwoWgData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SSWGZActivityHx : HxBaseActivity() {
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)

    }
    val adapter by lazy {
        SSWGAdapter(this)
    }
    /**
     * Filled only by getData. It is handed to the adapter once in initRcyView, and later loads
     * only notify the adapter without calling setData again.
     */
    val dataList = ArrayList<TwoWgData>()

    override fun getLayout(): Int {
        return R.layout.act_sswg
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRcyView()
        getData()

        findViewById<View>(R.id.yjwg_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent()
        intent.putExtra("name", "")
        intent.putExtra("wgryIDBack", "")
        setResult(1, intent)
        finish()
    }

    fun initRcyView() {
        adapter.setData(dataList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL

        findViewById<RecyclerView>(R.id.rcy_yjwg).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_yjwg).adapter = adapter
        adapter.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent()
                intent.putExtra("name", dataList[it].userName)
                intent.putExtra("wgryIDBack", dataList[it].wgryId)
                setResult(1, intent)
                finish()
            }
        }
    }

    fun getData() {
        // If no id is stored, the request is sent with an empty string.
        val wgryId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryId", "")
            .toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val tmData = service.getWgry(wgryId)
                // On a nonzero code nothing is added and, unlike the search screen, no message is
                // shown, so the list stays empty.
                if (tmData.code == 0) {
                    dataList.addAll(tmData.data)
                    adapter.notifyDataSetChanged()
                }
            } catch (e: Throwable) {
                // Any exception thrown by the request is turned into a message by the shared
                // exception helper and shown as a toast.
                val e = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                this@SSWGZActivityHx.toast(e)
            }
        }
    }
}
