/*
 * Shows the grid members linked to the stored wgryId and hands the picked one back to the caller
 * with result code 1. The name goes under "name" and the id under "wgryIDBack". initView binds the
 * adapter to dataList before getData runs, so the coroutine only needs to append and notify. There
 * is no search, and the list loads once per launch.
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
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.TwoWgData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SSWGZActivity : BaseActivity() {
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    val adapter by lazy { SSWGAdapter(this) }
    /**
     * The adapter was given this list in initRcyView, so appending to it is enough to show new
     * rows.
     */
    val dataList = ArrayList<TwoWgData>()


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
        // Back sends empty values under the same keys, so the caller can tell a cancel from a
        // pick.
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

        adapter.setOnClickListener(object : SSWGAdapter.OnClickListener {
            override fun onclick(position: Int) {
                // Only taps that pass ClickUtils.isFastClick set the result and finish the screen.
                if (ClickUtils.isFastClick()){
                    val intent = Intent()
                    intent.putExtra("name", dataList[position].userName)
                    intent.putExtra("wgryIDBack", dataList[position].wgryId)
                    setResult(1, intent)
                    finish()
                }

            }

        })
    }

    fun getData() {
        val wgryId = getSharedPreferences("user", Context.MODE_PRIVATE).getString(
            "wgryId",
            ""
        ).toString()

        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = service.getWgry(wgryId)
                // On any code other than 0 nothing happens: no toast is shown and the list keeps
                // its previous rows.
                if (response.code == 0) {
                    dataList.addAll(response.data)

                    adapter.notifyDataSetChanged()


                }
            } catch (e: Throwable) {
                // Failures become a toast through the exception helper, and the list is left
                // untouched.
                val exceptionHandler = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                this@SSWGZActivity.toast(exceptionHandler)
            }

        }

    }

    override fun getLayout(): Int {
        return R.layout.act_sswg
    }

}
