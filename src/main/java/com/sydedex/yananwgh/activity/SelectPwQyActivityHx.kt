/*
 * Shows a list of polluting enterprises and returns the name the user picks. On start it reads the
 * "xjid" extra and loads every enterprise with an empty name filter; the search button loads again
 * using the text in hbsc_edt. Tapping a row highlights it and stores its DEVCOMPANY in
 * compamyName. Both the confirm button and back finish with result code 1 and that name under
 * "companyName".
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.CompanyListAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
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
class SelectPwQyActivityHx : HxBaseActivity() {
    /**
     * Created lazily, the first time getData touches it during initView.
     */
    val queryJCAdapter by lazy {
        CompanyListAdapter(this)
    }
    val service by lazy {
        RetrofitUtils.instance.getApiServier(AddressApi::class.java)
    }
    val dataList = ArrayList<CompanyDataRow>()

    var xjId = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // If the extra is missing, toString on null gives the text "null", and that text is sent
        // in each CompanyBean.
        xjId = intent.getStringExtra("xjid").toString()
        //默认查询
        getData("")
        setRcy()

    }

    /**
     * Stays empty until a row is tapped, and keeps its last value even after a new search replaces
     * the list.
     */
    var compamyName = ""
    fun setRcy() {
        clickListen()
        queryJCAdapter.setData(dataList)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rcy_ssd.layoutManager = linearLayoutManager
        rcy_ssd.adapter = queryJCAdapter
        queryJCAdapter.setOnClickListener { position ->
            val typeDic = dataList[position]
            // position indexes dataList, the list held by the adapter.
            compamyName = typeDic.DEVCOMPANY
            //执行刷新操作
            queryJCAdapter.setPosition(position)
            // A full refresh redraws every row, so the previously highlighted row loses its
            // highlight.
            queryJCAdapter.notifyDataSetChanged()
        }

    }

    fun clickListen() {
        ssd_search_click.setOnClickListener {

            //排污企业
            getData(hbsc_edt.text.toString())
        }
        view_ssd_back.setOnClickListener {
            onBackPressed()
        }
        qr_select.setOnClickListener {
            val intent = Intent()
            // Sent even when nothing was tapped, in which case the name is an empty string.
            intent.putExtra("companyName", compamyName)
            setResult(1, intent)
            finish()

        }


    }

    override fun onBackPressed() {
        val intent = Intent()
        // Back returns the same extra as the confirm button, so the caller gets the current
        // selection either way.
        intent.putExtra("companyName", compamyName)
        setResult(1, intent)
        super.onBackPressed()
        finish()

    }

    /**
     * 获取排污企业信息
     */
    fun getData(name:String) {

        // Rows are cleared before the request, so old results disappear even if the new request
        // fails.
        dataList.clear()
        queryJCAdapter.notifyDataSetChanged()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val dataBean =
                    service.getEnterpriseListByEIAType(CompanyBean(xjId,name))


                // A code of 0 means success; any other code shows the server's msg and leaves the
                // list empty.
                if (dataBean.code == 0) {
                    dataList.addAll(dataBean.rows)
                    queryJCAdapter.setData(dataList)
                    queryJCAdapter.notifyDataSetChanged()

                } else {

                    toast(this@SelectPwQyActivityHx,dataBean.msg)
                }

            } catch (e: Throwable) {
                // Network and parsing errors are caught here and turned into a toast message by
                // RxExceptionUtil.
                toast(
                    this@SelectPwQyActivityHx,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                )
            }
        }
    }

    override fun getLayout(): Int = R.layout.act_select_pwqy
}
