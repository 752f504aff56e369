/*
 * Shows a searchable list of companies loaded for the id passed in the "xjid" extra, and hands the
 * chosen company name back to the caller. initView reads the id, starts a load and wires the list.
 * getData refills the dataList that the adapter renders. Tapping a row only records and highlights
 * it; the confirm button and back both return the name under "companyName" with result code 1, or
 * an empty string if no row was tapped.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.CompanyListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.CompanyBean
import com.sydedex.yananwgh.bean.CompanyDataRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import kotlinx.android.synthetic.main.act_select_pwqy.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//选择排污企业
class SelectPwQyActivity : BaseActivity() {
    val queryJCAdapter: CompanyListAdapter by lazy {
        CompanyListAdapter(this)
    }

    val service: AddressApi by lazy {
        RetrofitUtils.getInstance()
            .getApiServier(AddressApi::class.java)
    }

    /**
     * The adapter shows this list, so clearing or filling it changes what is on screen once
     * notifyDataSetChanged runs.
     */
    val dataList = ArrayList<CompanyDataRow>()
    var xjId = ""
    var compamyName = ""

    override fun getLayout(): Int {
        return R.layout.act_select_pwqy
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra becomes the text "null" here, because toString is applied to the
        // nullable result.
        xjId = intent.getStringExtra("xjid").toString()
        getData("")
        setRcy()
    }

    fun setRcy() {
        clickListen()
        queryJCAdapter.setData(dataList)
        val mLinearLayoutManager = LinearLayoutManager(this)
        mLinearLayoutManager.orientation = RecyclerView.VERTICAL
        rcy_ssd.layoutManager = mLinearLayoutManager
        rcy_ssd.adapter = queryJCAdapter
        queryJCAdapter.setOnClickListener(object : CompanyListAdapter.OnClickListener {
            override fun onclick(position: Int) {
                // The row's DEVCOMPANY must be non-null here; the name is kept until confirm or
                // back sends it.
                compamyName = dataList[position].DEVCOMPANY!!
                // The whole list is redrawn so the mark moves from the old row to the tapped one.
                queryJCAdapter.setPosition(position)
                queryJCAdapter.notifyDataSetChanged()
            }
        })
    }

    fun clickListen() {
        ssd_search_click.setOnClickListener {
            getData(hbsc_edt.text.toString())
        }
        view_ssd_back.setOnClickListener {
            onBackPressed()
        }
        qr_select.setOnClickListener {
            val intent = Intent()
            intent.putExtra("companyName", compamyName)
            setResult(1, intent)
            finish()
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // This is set before super.onBackPressed because that call finishes the activity, and the
        // result must already be in place.
        intent.putExtra("companyName", compamyName)
        setResult(1, intent)
        super.onBackPressed()
        finish()

    }

    fun getData(name: String) {
        // The old rows disappear at once, before the request for the new name runs.
        dataList.clear()
        queryJCAdapter.notifyDataSetChanged()
        // The main dispatcher means the list and adapter are changed on the UI thread after the
        // suspending call returns.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = CompanyBean(xjId, name)
                val resultBean = service.getEnterpriseListByEIAType(bean)
                // Only code 0 fills the list; any other code shows the server's msg and leaves the
                // list empty.
                if (resultBean.code == 0) {
                    dataList.addAll(resultBean.rows)
                    queryJCAdapter.setData(dataList)
                    queryJCAdapter.notifyDataSetChanged()
                } else {
                    toast(this@SelectPwQyActivity, resultBean.msg)
                }
            } catch (t: Throwable) {
                val exceptionString = RxExceptionUtil.exceptionHandler(t.fillInStackTrace())
                toast(this@SelectPwQyActivity, exceptionString)
            }

        }
    }
}
