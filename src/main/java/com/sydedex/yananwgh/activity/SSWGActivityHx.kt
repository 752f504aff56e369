/*
 * Lets the user pick one person from a server-fetched list and returns the choice to the caller as
 * an activity result. initView reads wgId from the launching intent, sets up the RecyclerView, and
 * loads once with an empty name. The query button clears the shared dataList and reloads with the
 * typed text. A tapped row returns its userName and wgryId with result code 200, and back sends
 * empty strings with that code.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.WGZSSWGAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.SSWGRyBean
import com.sydedex.yananwgh.bean.WgryData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SSWGActivityHx : HxBaseActivity() {
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)

    }
    val adapter by lazy {
        WGZSSWGAdapter(this)
    }
    /**
     * Shared by the adapter and getData; getData only appends to it, so it must be cleared before
     * a new query.
     */
    val dataList = ArrayList<WgryData>()
    /**
     * Set in initView; if the intent has no wgId extra, toString turns the null into the text
     * "null".
     */
    var wgId = ""

    override fun getLayout(): Int {
        return R.layout.act_sswg
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        wgId = intent.getStringExtra("wgId").toString()
        initRcyView()
        getData("")
        findViewById<View>(R.id.yjwg_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                onBackPressed()
            }
        }
        findViewById<TextView>(R.id.cx_click).setOnClickListener {
            // Clearing and redrawing first keeps the previous query's rows from lingering or being
            // merged with the new results, since getData appends.
            dataList.clear()
            adapter.setData(dataList)
            adapter.notifyDataSetChanged()
            getData(findViewById<EditText>(R.id.sstxl).text.toString())
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent()
        intent.putExtra("name", "")
        intent.putExtra("id", "")
        setResult(200, intent)
        finish()
    }

    fun initRcyView() {
        adapter.setData(dataList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL

        findViewById<RecyclerView>(R.id.rcy_yjwg).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_yjwg).adapter = adapter
        adapter.setOnClickListener {
            val intent = Intent()
            intent.putExtra("name", dataList[it].userName)
            // The click supplies a row position that indexes dataList; the id is passed on as a
            // string.
            intent.putExtra("id", dataList[it].wgryId.toString())
            setResult(200, intent)
            finish()
        }
    }


    fun getData(name: String) {
        val wgryId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryId", "")
            .toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = SSWGRyBean(wgryId, name, wgId)
                val tmData = service.getSubRyListByWgryId(bean)
                if (tmData.code == 0) {
                    dataList.addAll(tmData.data)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                } else {
                    this@SSWGActivityHx.toast("服务异常，请稍后再试")
                }
            } catch (e: Throwable) {
                // Any exception thrown by the request is turned into a message by the shared
                // exception helper and shown as a toast.
                val e = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                this@SSWGActivityHx.toast(e)
            }
        }
    }
}
