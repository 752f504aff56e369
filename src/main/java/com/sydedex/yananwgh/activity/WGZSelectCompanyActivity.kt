/*
 * Lets the user search companies on the server, pick one and hand its name and id back to the
 * calling screen as an activity result. Startup and the search button both go through getTaskType,
 * which refills the shared dataList that the adapter displays. Tapping a row stores its DEVCOMPANY
 * and ENTERID and highlights it. The confirm button returns those values under "name" and "id"
 * with result code 200. Back returns empty strings with the same code.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.CompanyTwoListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.SearchNameBean
import com.sydedex.yananwgh.bean.WGZCompanyRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_select_pwqy.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGZSelectCompanyActivity : BaseActivity() {

    val queryJCAdapter by lazy { CompanyTwoListAdapter(this) }
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * The same list object is handed to the adapter in setRcy, so clearing or filling it here
     * changes what the list shows once notifyDataSetChanged runs.
     */
    val dataList = arrayListOf<WGZCompanyRow>()
    /**
     * Stays empty until a row is tapped, so confirming with no selection returns an empty name and
     * id.
     */
    var compamyName = ""
    var companyId = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setRcy()
        getTaskType("")
    }

    fun setRcy() {
        view_ssd_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                onBackPressed()
            }
        }
        ssd_search_click.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // The text is sent unchanged, so an empty box repeats the empty-string query made
                // at startup.
                getTaskType(hbsc_edt.text.toString())
            }
        }
        qr_select.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent()
                intent.putExtra("name", compamyName)
                intent.putExtra("id", companyId)
                // Confirm and back both use result code 200, so callers can tell them apart only
                // by whether name and id are empty.
                setResult(200, intent)
                finish()
            }
        }

        queryJCAdapter.setData(dataList)
        val mLinearLayoutManager = LinearLayoutManager(this)
        mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rcy_ssd.layoutManager = mLinearLayoutManager
        rcy_ssd.adapter = queryJCAdapter

        queryJCAdapter.setOnClickListener(object : CompanyTwoListAdapter.OnClickListener {
            override fun onclick(it: Int) {
                compamyName = dataList[it].DEVCOMPANY
                companyId = dataList[it].ENTERID
                // setPosition marks the chosen row, and the full refresh redraws both the old and
                // the new highlight.
                queryJCAdapter.setPosition(it)
                queryJCAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent()
        intent.putExtra("name", "")
        intent.putExtra("id", "")
        setResult(200, intent)
        finish()
    }

    fun getTaskType(name: String) {
        // The list is emptied and redrawn before the request starts, so it shows nothing while the
        // search is pending.
        dataList.clear()
        queryJCAdapter.notifyDataSetChanged()
        // Dispatchers.Main keeps the adapter updates on the UI thread; this new scope is not tied
        // to the activity's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = SearchNameBean(name)
                val result = service.getEnterpriseListByEIAType(bean)
                // Only code 0 fills the list; any other code shows the server's msg and leaves the
                // list empty.
                if (result.code == 0) {
                    dataList.addAll(result.rows)
                    queryJCAdapter.setData(dataList)
                    queryJCAdapter.notifyDataSetChanged()
                } else {
                    toast(this@WGZSelectCompanyActivity, result.msg)
                }
            } catch (e: Throwable) {
                // Every thrown error, network failures included, is turned into a message by
                // exceptionHandler and shown as a toast.
                toast(this@WGZSelectCompanyActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_select_pwqy
    }

}
