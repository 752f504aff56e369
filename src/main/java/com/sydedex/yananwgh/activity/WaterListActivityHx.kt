/*
 * Shows a list of rows fetched from the service, filtered by the text typed into the search field,
 * and lets the user pick one. Tapping a row stores its SYDNAME and SYDBH in compamyName and
 * companyId. The confirm button returns those values to the caller with result code 200. Back
 * returns empty strings with the same code. dataList is shared by the fetch code and the adapter,
 * so each change to it is followed by notifyDataSetChanged.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.WaterListAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.WaterListRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WaterListActivityHx : HxBaseActivity() {
    val queryJCAdapter by lazy {
        WaterListAdapter(this)
    }
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    /**
     * The adapter is given this same list and it is changed in place, so the adapter never needs a
     * new list, only a refresh.
     */
    val dataList: ArrayList<WaterListRow> = ArrayList()
    /**
     * Both fields stay empty until a row is tapped, so confirming without a selection returns
     * empty name and id.
     */
    var compamyName = ""
    var companyId = ""
    override fun getLayout(): Int {
        return R.layout.activity_water_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setRcy()
        getTaskType()
    }

    fun setRcy() {
        findViewById<View>(R.id.view_ssd_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                onBackPressed()
            }
        }
        findViewById<TextView>(R.id.ssd_search_click).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                getTaskType()
            }
        }
        findViewById<TextView>(R.id.qr_select).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent()
                intent.putExtra("name", compamyName)
                intent.putExtra("id", companyId)
                setResult(200, intent)
                finish()
            }
        }
        queryJCAdapter.setData(dataList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_ssd).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_ssd).adapter = queryJCAdapter
        queryJCAdapter.setOnClickListener {
            // it is a position in dataList. A later search clears the list but leaves these fields
            // set, so an earlier choice can still be returned.
            compamyName = dataList[it].SYDNAME
            companyId = dataList[it].SYDBH
            queryJCAdapter.setPosition(it)
            queryJCAdapter.notifyDataSetChanged()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent()
        // The caller gets code 200 here as well, so it can only tell a cancel from a pick by the
        // empty id.
        intent.putExtra("name", "")
        intent.putExtra("id", "")
        setResult(200, intent)
        finish()
    }

    fun getTaskType() {
        // Runs on the main dispatcher, so the list and adapter updates below happen on the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = HashMap<String,String>()
                // An empty field sends an empty name to the service.
                map["name"] = findViewById<EditText>(R.id.hbsc_edt).text.toString()
                val bean = service.getSYDList(map)
                // Clear when each response arrives so a new search replaces the rows instead of
                // appending to them.
                dataList.clear()
                queryJCAdapter.notifyDataSetChanged()
                // Only code 0 fills the list. Any other code leaves it empty and shows bean.msg.
                if (bean.code == 0) {
                    dataList.addAll(bean.rows)
                    queryJCAdapter.setData(dataList)
                    queryJCAdapter.notifyDataSetChanged()
                } else {
                    toast(this@WaterListActivityHx, bean.msg)
                }
            } catch (e: Throwable) {
                // If the request throws, the clear above never runs, so the previous rows stay on
                // screen while the mapped error message is shown.
                val mExplain = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WaterListActivityHx, mExplain)
            }
        }
    }
}
