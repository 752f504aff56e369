/*
 * Lets the user search rows by name and pick one, handing its SYDNAME and SYDBH back to the
 * calling screen as "name" and "id" under result code 200. initView wires the buttons and list,
 * then runs a first search. Each search calls getSYDList on a coroutine, refills dataList and
 * refreshes the adapter. Tapping a row records its values, and the select button returns them.
 * Back returns empty strings instead.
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
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.WaterListRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WaterListActivity : BaseActivity() {
    val queryJCAdapter by lazy { WaterListAdapter(this) }
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(
            AddressApi::class.java
        )
    }
    /**
     * Handed to the adapter by setData here in setRcy and again after each successful search.
     */
    val dataList = ArrayList<WaterListRow>()
    /**
     * Set only when a row is tapped, so pressing select before any tap returns empty strings.
     */
    var compamyName = ""
    var companyId = ""

    override fun getLayout(): Int = R.layout.activity_water_list
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setRcy()
        // The first search sends the edit text's current contents as the name filter.
        getTaskType()
    }

    fun setRcy() {
        this.findViewById<View>(R.id.view_ssd_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                onBackPressed()
            }

        }
        this.findViewById<TextView>(R.id.ssd_search_click).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                getTaskType()
            }

        }
        this.findViewById<TextView>(R.id.qr_select).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent()
                intent.putExtra("name", compamyName)
                intent.putExtra("id", companyId)
                // Back also uses code 200, so the caller can tell a choice from a cancel only by
                // whether name and id are empty.
                setResult(200, intent)
                finish()
            }

        }
        queryJCAdapter.setData(dataList)
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_ssd).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rcy_ssd).adapter = queryJCAdapter

        queryJCAdapter.setOnClickListener {
            // The adapter supplies the tapped position; a row with a null SYDNAME or SYDBH throws
            // at these !! operators.
            compamyName = dataList!![it].SYDNAME!!
            companyId = dataList[it].SYDBH!!

            // notifyDataSetChanged rebinds every row so the adapter can redraw both the old and
            // the new selected position.
            queryJCAdapter.setPosition(it)
            queryJCAdapter.notifyDataSetChanged()
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("name", "")
        intent.putExtra("id", "")
        // The result has to be set before the activity finishes, or it is not delivered
        setResult(200, intent)
        super.onBackPressed()
        finish()
    }

    /**
     * Sends the search text under key "name", replaces the list on success, and otherwise reports
     * the failure as a toast.
     */
    fun getTaskType() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = HashMap<String, String>()

                map[ "name"] = findViewById<EditText>(R.id.hbsc_edt).text.toString()
                val bean = service.getSYDList(map)
                // Clearing when the reply arrives makes each search replace the earlier results
                // instead of adding to them.
                dataList.clear()
                queryJCAdapter.notifyDataSetChanged()
                // Only code 0 counts as success; any other code leaves the list empty, because it
                // was cleared above, and shows bean.msg.
                if (bean.code == 0) {
                    dataList!!.addAll(bean.rows)

                    queryJCAdapter.setData(dataList)

                    queryJCAdapter.notifyDataSetChanged()
                } else {
                    toast(this@WaterListActivity, bean.msg)
                }
            } catch (e: Throwable) {
                // Reached when getSYDList throws before any reply, so the clear above never runs
                // and the previous results stay on screen.
                val throwable = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WaterListActivity, throwable)
            }
        }

    }
}
