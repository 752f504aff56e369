/*
 * Shows a list of pollutant types loaded from the server and returns the one the user picks to the
 * calling screen. initView relabels the shared selection layout, hiding its search box and search
 * button, then wires up the list and starts the load. Tapping a row stores its name and id in two
 * fields and marks it in the adapter. The confirm button sends those fields back as the result,
 * while Back sends empty values.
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
import com.sydedex.yananwgh.adapter.CompanyThreeListAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.WrwRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectWRWTypeActivityHx:HxBaseActivity() {
    /**
     * Created lazily, so it is not built until setRcy first uses it.
     */
    val queryJCAdapter: CompanyThreeListAdapter by lazy { CompanyThreeListAdapter(this@SelectWRWTypeActivityHx) }
    val dataList = arrayListOf<WrwRow>()
    val service : AddressApi by lazy { RetrofitUtils.instance.getApiServier(AddressApi::class.java) }
    /**
     * Hold the tapped row's wrlxName and wrlxId. They stay empty until a row is tapped, so
     * confirming without a selection returns empty strings.
     */
    var compamyName = ""
    var companyId = ""


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<TextView>(R.id.txt_cfqy).text="请选择污染物"
        findViewById<EditText>(R.id.hbsc_edt).visibility=View.GONE
        findViewById<TextView>(R.id.ssd_search_click).visibility=View.GONE
        setRcy()
        getTaskType()
    }
    fun setRcy() {
        findViewById<View>(R.id.view_ssd_back).setOnClickListener {
            // The click only acts when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()){
                onBackPressed()
            }
        }
        findViewById<TextView>(R.id.qr_select).setOnClickListener {
            if (ClickUtils.isFastClick()){
                val intent = Intent()
                intent.putExtra("name",compamyName)
                intent.putExtra("id",companyId)
                // Result code 200, with the selection in the "name" and "id" extras.
                setResult(200, intent)
                finish()
            }
        }
        // The adapter gets the same dataList instance before any rows arrive, and getTaskType
        // later adds into that list.
        queryJCAdapter.setData(dataList)
        val manager: LinearLayoutManager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_ssd).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_ssd).adapter = queryJCAdapter
        queryJCAdapter.setOnClickListener {
            // it is the tapped position, used as an index into dataList.
            compamyName = dataList[it].wrlxName
            companyId = dataList[it].wrlxId
            queryJCAdapter.setPosition(it)
            queryJCAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 污染物类型列表
     */
    fun getTaskType() {
        // Runs on the Main dispatcher, so the list and adapter are updated on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.wrlxList()
                // Code 0 counts as success. Rows are appended rather than replaced, so a repeated
                // call would add the same rows again.
                if (bean.code == 0) {
                    dataList.addAll(bean.rows)
                    queryJCAdapter.setData(dataList)
                    queryJCAdapter.notifyDataSetChanged()
                } else {
                    toast(this@SelectWRWTypeActivityHx,bean.msg)
                }
            }catch (e:Throwable){
                // Any throwable from the request is turned into a message by exceptionHandler and
                // shown as a toast.
                toast(this@SelectWRWTypeActivityHx,RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent()
        // Back also answers with code 200, but with empty name and id, so the caller can only tell
        // a cancel by the empty id.
        intent.putExtra("name","")
        intent.putExtra("id","")
        setResult(200, intent)
        finish()
    }

    override fun getLayout(): Int {
        return (R.layout.act_select_pwqy)
    }
}
