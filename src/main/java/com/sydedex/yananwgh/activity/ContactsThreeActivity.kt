/*
 * Lists the entries under one id passed in by intent. initView reads the "wgId" and "wgName"
 * extras and shows the name in the header. It then binds the adapter to dataList and requests
 * getSubWgxxAndWgryByWgId with the id on the main dispatcher. On code 0 only wgryList is appended
 * to dataList and the adapter is refreshed; wgxxList is not used. Non-zero codes and exceptions
 * are shown as toasts.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.TxlTwoAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.TXLPostBean
import com.sydedex.yananwgh.bean.Wgry
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_contacts_three.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//第三级通讯录
class ContactsThreeActivity : BaseActivity() {
    override fun getLayout(): Int
        = R.layout.act_contacts_three

    //服务
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // When an extra is missing, getStringExtra returns null, and toString turns it into the
        // text "null", which is then shown and sent.
        val wgId = intent.getStringExtra("wgId").toString()
        val wgName = intent.getStringExtra("wgName").toString()
        contacts_top_qa.text = wgName
        initRcyView()
        // initRcyView runs first, so the adapter already holds dataList when the response arrives.
        getData(wgId)
        findViewById<View>(R.id.txl_back).setOnClickListener {
            if (ClickUtils.isFastClick())
                finish()
        }
    }

    val adapter: TxlTwoAdapter by lazy {
        TxlTwoAdapter(this@ContactsThreeActivity)
    }
    val dataList = ArrayList<Wgry>()

    /**
     *底部
     */
    fun initRcyView() {
        adapter.setData(dataList)
        val manager2 = LinearLayoutManager(this@ContactsThreeActivity)
        manager2.orientation = RecyclerView.VERTICAL
        rcy_bottom.layoutManager = manager2
        rcy_bottom.adapter = adapter
    }

    /**
     * 底部获取数据
     */
    fun getData(wgbm: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val postBean = TXLPostBean(wgbm)
                val res = service.getSubWgxxAndWgryByWgId(postBean)
                if (res.code == 0) {
                    // This appends, so entries from any earlier call stay; setData then passes the
                    // same list again before the refresh.
                    dataList.addAll(res.data.wgryList)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                } else {
                    toast(this@ContactsThreeActivity, res.msg)
                }
            } catch (e: Throwable) {
                // Any Throwable from the call is turned into a message by exceptionHandler and
                // shown as a toast, and the list stays as it was.
                val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@ContactsThreeActivity, message)
            }
        }
    }

}
