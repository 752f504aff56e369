/*
 * Lets the user pick one row from a list that the service returns, filtered by the text in the
 * search field, and sends the chosen name and id back to the caller with result code 200. initView
 * sets up the listeners and the RecyclerView, then runs the first query; the search button runs
 * the query again. dataList is shared by the adapter and the fetch: each query clears it and
 * refills it when the response code is 0. Tapping a row stores its CORP_NAME and CORP_ID in the
 * two fields that the confirm button returns.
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
import com.sydedex.yananwgh.adapter.ZrbhqListAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.BhqRow
import com.sydedex.yananwgh.bean.ZrbhqBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//自然保护区列表
class ZrbhqActivityHx : HxBaseActivity()  {
    /**
     * Built on first use, so getTaskType can notify it whether or not setRcy has already run.
     */
    val queryJCAdapter by lazy {
        ZrbhqListAdapter(this)
    }
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    /**
     * The adapter holds this same list, so clearing it and then notifying empties the view.
     */
    val dataList: ArrayList<BhqRow> = ArrayList()
    /**
     * Stays empty until a row is tapped, so confirming without a selection returns empty strings.
     */
    var compamyName:String=""
    var companyId:String=""
    override fun getLayout(): Int {
       return  R.layout.activity_zrbhq
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setRcy()
        getTaskType()
    }
    fun setRcy(){
        findViewById<View>(R.id.view_ssd_back).setOnClickListener {
            // Each handler here runs only when ClickUtils.isFastClick() returns true.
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
                val tent  = Intent()
                tent.putExtra("name",compamyName)
                tent.putExtra("id",companyId)
                // The caller reads the extras under the keys "name" and "id".
                setResult(200, tent)
                finish()
            }
        }
        queryJCAdapter.setData(dataList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_ssd).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_ssd).adapter = queryJCAdapter
        // `it` is the tapped position and is used as an index into dataList, so the adapter's
        // positions must match that list.
        queryJCAdapter.setOnClickListener {
            compamyName=dataList[it].CORP_NAME
            companyId=dataList[it].CORP_ID.toString()
            // A full refresh is needed so the previously selected row is also redrawn, not only
            // the new one.
            queryJCAdapter.setPosition(it)
            queryJCAdapter.notifyDataSetChanged()

        }


     }

    override fun onBackPressed() {
        super.onBackPressed()
        val tent  = Intent()
        tent.putExtra("name","")
        tent.putExtra("id","")
        setResult(200, tent)
        finish()
    }
    fun getTaskType() {
        // The list is cleared and the view notified before the request, so old rows are not shown
        // while it runs.
        dataList.clear()
        queryJCAdapter.notifyDataSetChanged()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = HashMap<String, String>()
                // The filter is whatever the field holds; an empty field sends an empty name.
                map["name"] = findViewById<EditText>(R.id.hbsc_edt).text.toString()
                val bean: ZrbhqBean = service.getBHQList(map)
                // Only code 0 fills the list; any other code shows bean.msg as a toast.
                when (bean.code) {
                    0 -> {
                        dataList.addAll(bean.rows)
                        queryJCAdapter.setData(dataList)
                        queryJCAdapter.notifyDataSetChanged()
                    }
                    else -> toast(this@ZrbhqActivityHx,bean.msg)
                }
            } catch (e: Throwable) {
                // Any failure, including network errors, is turned into a message by
                // exceptionHandler and shown as a toast.
                val exceptionHandler =
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@ZrbhqActivityHx,exceptionHandler)
            }
        }
    }
}
