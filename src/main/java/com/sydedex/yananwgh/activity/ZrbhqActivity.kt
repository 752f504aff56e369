/*
 * Lets the user search BhqRow entries by the text in hbsc_edt, pick one row, and return its
 * CORP_NAME and CORP_ID to the caller as a result with code 200. initView wires the list and
 * buttons in setRcy, then loads results once with getTaskType; the search button reloads them. A
 * row tap stores the chosen name and id, which the qr_select button sends back, while back sends
 * empty strings.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.ZrbhqListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.BhqRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.android.synthetic.main.activity_zrbhq.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZrbhqActivity : BaseActivity() {
    val queryJCAdapter: ZrbhqListAdapter by lazy { ZrbhqListAdapter(this) }

    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * The same list object is handed to the adapter, so clearing or filling it changes what is
     * shown once notifyDataSetChanged runs.
     */
    val dataList: ArrayList<BhqRow> = ArrayList<BhqRow>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setRcy()
        getTaskType()
    }

    /**
     * Both stay empty until a row is tapped, so confirming without a selection returns an empty
     * name and id.
     */
    var compamyName = ""
    var companyId = ""
    fun setRcy() {
        findViewById<View>(R.id.view_ssd_back).setOnClickListener {
            if (ClickUtils.isFastClick())
                onBackPressed()
        }


        findViewById<TextView>(R.id.ssd_search_click).setOnClickListener {

            if (ClickUtils.isFastClick()) 
                getTaskType()

        }

        findViewById<TextView>(R.id.qr_select).setOnClickListener {

            if (ClickUtils.isFastClick()) 
            {   var intent = Intent()
                intent.putExtra("name", compamyName)
                intent.putExtra("id", companyId)
                setResult(200, intent)
                finish()
            }

        }

        queryJCAdapter.setData(dataList)

        //设置线性布局
        val linearLayoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }

        rcy_ssd.layoutManager = linearLayoutManager
        rcy_ssd.adapter = queryJCAdapter

        queryJCAdapter.setOnClickListener(object : ZrbhqListAdapter.OnClickListener {
            override fun onclick(position: Int) {
                // The adapter position indexes dataList directly, e.g. tapping position 2 picks
                // dataList[2].
                compamyName = dataList!![position].CORP_NAME
                companyId = dataList!![position].CORP_ID.toString()
                queryJCAdapter.setPosition(position)
                queryJCAdapter.notifyDataSetChanged()
            }


        })
    }


    override fun onBackPressed() {
        // Back uses the same result code 200 as a confirmed pick, so the caller can tell them
        // apart only by the empty values.
        var intent = Intent()
        intent.putExtra("name", "")
        intent.putExtra("id", "")
        // the result must be set before super finishes the activity
        setResult(200, intent)
        super.onBackPressed()
        finish()
    }

    fun getTaskType() {
        // Old rows are cleared before the request, so a failed or non-zero reply leaves the list
        // empty rather than stale.
        dataList.clear()
        queryJCAdapter.notifyDataSetChanged()

        CoroutineScope(Dispatchers.Main).launch {

            try {

                val map = HashMap<String, String>()
                map.put("name", hbsc_edt.text.toString())
                val bean = service.getBHQList(map)
                // Only code 0 counts as success; any other code just shows bean.msg.
                if (bean.code == 0) {
                    dataList.addAll(bean.rows)

                    queryJCAdapter.setData(dataList)
                    queryJCAdapter.notifyDataSetChanged()
                } else {
                    toast(this@ZrbhqActivity, bean.msg)
                }
            } catch (e: Throwable) {

                // Any exception from the request is turned into a message and shown as a toast.
                toast(this@ZrbhqActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }

    }

    override fun getLayout(): Int {
        return R.layout.activity_zrbhq
    }
}
