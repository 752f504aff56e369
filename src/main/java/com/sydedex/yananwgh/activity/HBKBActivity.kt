/*
 * Lists rows fetched by getKbList and opens HBKBDetailsActivity for a tapped row. Each refresh
 * empties mListData, the list handed to the adapter, redraws it, and calls getData, whose
 * coroutine appends the new rows to that same list.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.HBKBAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.HbkbRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.activity_h_b_k_b.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HBKBActivity : BaseActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        clickListen()
        initRcy()
    }

    fun clickListen() {
        hbkb_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

        // Starts a refresh from code so the list loads on entry without a user pull.
        hbkb_list_refreshLayout.autoRefresh()
        hbkb_list_refreshLayout.setOnRefreshListener {
            // Clearing first keeps repeated refreshes from showing the same rows twice, since
            // getData only appends.
            mListData.clear()
            kbAdapter.notifyDataSetChanged()
            getData()
            // The 1000 is a delay before the indicator closes, so closing does not wait for
            // getData's response.
            hbkb_list_refreshLayout.finishRefresh(1000)
        }
    }

    val kbAdapter: HBKBAdapter by lazy {
        HBKBAdapter(this)
    }

    val mListData = arrayListOf<HbkbRow>()

    fun initRcy() {
        kbAdapter.setData(mListData)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        hbkb_rcy.layoutManager = manager
        hbkb_rcy.adapter = kbAdapter

        kbAdapter.setOnClickListener(object : HBKBAdapter.OnClickListener {
            override fun onclick(i: Int) {
                val intent = Intent()
                intent.setClass(this@HBKBActivity, HBKBDetailsActivity().javaClass)
                intent.putExtra("type", "1")
                // i indexes mListData to pick the tapped row's url, which the details screen then
                // downloads.
                intent.putExtra("url", mListData[i].url)
                startActivity(intent)
            }
        })
    }

    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    fun getData() {
        // The main dispatcher keeps the list and adapter updates on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getKbList()
                // Code 0 means success; any other code toasts the server's msg and leaves the list
                // unchanged.
                if (bean.code == 0) {
                    mListData.addAll(bean.rows)
                    kbAdapter.setData(mListData)
                    kbAdapter.notifyDataSetChanged()
                } else Toast.makeText(MainApplication.mContext, bean.msg, Toast.LENGTH_SHORT).show()
            } catch (e: Throwable) {
                // Any Throwable from the call or the update is turned into toast text by the
                // exception handler.
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_h_b_k_b
    }
}
