/*
 * Shows a contacts screen with two vertical lists filled by one request. initView launches a
 * main-dispatcher coroutine that posts a fixed id to getSubWgxxAndWgryByWgId. On code 0, wgryList
 * fills the upper list and wgxxList fills the lower one, and each list is hidden when it is empty.
 * Otherwise, or on any exception, a toast shows the message. Tapping a lower-list row opens
 * ContactsTwoActivity with that row's WGWYBM and WGMC as "wgId" and "wgName".
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.ContactsAdapter
import com.sydedex.yananwgh.adapter.ContactsWGZAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.TXLPostBean
import com.sydedex.yananwgh.bean.Wgry
import com.sydedex.yananwgh.bean.Wgxx
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_contacts.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//通讯录
class ContactsActivity : BaseActivity() {
    //服务
    val service: AddressApi by lazy {
        // Built on first access, which happens inside getData's coroutine.
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    override fun getLayout(): Int
        = R.layout.act_contacts

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // getData only launches a coroutine on Dispatchers.Main, which dispatches instead of
        // running inline, so its body runs after initRcyView has attached both adapters.
        getData()
        initRcyView()
        findViewById<View>(R.id.txl_back).setOnClickListener {
            // The back button finishes only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick())
                finish()
        }
    }

    val adapterRy: ContactsWGZAdapter by lazy { ContactsWGZAdapter(this@ContactsActivity) }
    val adapter: ContactsAdapter by lazy { ContactsAdapter(this@ContactsActivity) }
    /**
     * initRcyView hands these same list instances to the adapters, and getData appends into them.
     */
    val dataList = ArrayList<Wgry>()
    val wgList = ArrayList<Wgxx>()

    fun initRcyView() {
        //网格组
        adapterRy.setData(dataList)
        val manager1 = LinearLayoutManager(this@ContactsActivity)
        manager1.orientation = RecyclerView.VERTICAL
        rcy_wgz.layoutManager = manager1
        rcy_wgz.adapter = adapterRy
        //网格列表
        adapter.setData(wgList)
        val manager = LinearLayoutManager(this@ContactsActivity)
        manager.orientation = RecyclerView.VERTICAL
        rcy_wglb.layoutManager = manager
        rcy_wglb.adapter = adapter
        adapter.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this@ContactsActivity, ContactsTwoActivity().javaClass)
                // it is the clicked row position, used as an index into wgList, the list this
                // adapter was given.
                intent.putExtra("wgId", wgList[it].WGWYBM)
                intent.putExtra("wgName", wgList[it].WGMC)
                startActivity(intent)
            }
        }
    }

    fun getData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val postBean = TXLPostBean("610600000000")
                val res = service.getSubWgxxAndWgryByWgId(postBean)
                if (res.code == 0) {
                    // addAll appends instead of replacing, so a second getData call would show
                    // every entry twice.
                    dataList.addAll(res.data.wgryList)
                    // Each RecyclerView is shown or hidden on its own; for example, a response
                    // with 3 wgry and 0 wgxx shows only rcy_wgz.
                    if (dataList.size > 0) {
                        rcy_wgz.visibility = View.VISIBLE
                        adapterRy.setData(dataList)
                        adapterRy.notifyDataSetChanged()
                    } else {
                        rcy_wgz.visibility = View.GONE
                    }
                    wgList.addAll(res.data.wgxxList)
                    if (wgList.size > 0) {
                        rcy_wglb.visibility = View.VISIBLE
                        adapter.setData(wgList)
                        adapter.notifyDataSetChanged()
                    } else {
                        rcy_wglb.visibility = View.GONE
                    }
                } else {
                    // A non-zero code leaves both lists as they were and shows only res.msg.
                    toast(this@ContactsActivity, res.msg)
                }
            } catch (e: Throwable) {
                // Any Throwable from the request ends here; exceptionHandler turns it into a
                // message string for the toast.
                val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@ContactsActivity, message)
            }
        }
    }

}
