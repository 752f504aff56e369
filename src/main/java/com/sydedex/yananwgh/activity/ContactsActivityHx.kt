/*
 * Fetches a contact directory from AddressApi and shows it in two vertical lists: Wgry entries in
 * rcy_wgz and Wgxx entries in rcy_wglb. initView starts the request first, but the call suspends,
 * so initRcyView attaches the adapters to the same backing lists before any data arrives. The
 * coroutine then appends the results to those lists, toggles each list's visibility and notifies
 * its adapter. Tapping a Wgxx row opens ContactsTwoActivityHx with that entry's WGWYBM and WGMC. A
 * non-zero response code or any thrown error is shown as a toast.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.ContactsAdapter
import com.sydedex.yananwgh.adapter.ContactsWGZAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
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

/*
通讯录
 */
class ContactsActivityHx : HxBaseActivity() {

    /**
     * Created lazily on first use, which happens inside getData.
     */
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    val adapterRy by lazy { ContactsWGZAdapter(this) }
    val adapter by lazy { ContactsAdapter(this) }
    /**
     * These lists back the two adapters; getData appends to them with addAll and never clears
     * them.
     */
    val dataList = arrayListOf<Wgry>()
    val wgList = arrayListOf<Wgxx>()
    override fun getLayout(): Int {
        return R.layout.act_contacts
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getData()
        initRcyView()
        txl_back.setOnClickListener {
            if (ClickUtils.isFastClick()) finish()
        }
    }

    fun initRcyView() {
        adapterRy.setData(dataList)
        rcy_wgz.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL

        }
        rcy_wgz.adapter = adapterRy

        adapter.setData(wgList)
        rcy_wglb.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rcy_wglb.adapter = adapter

        // it is the index of the tapped row in wgList, which is the list this adapter displays.
        adapter.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, ContactsTwoActivityHx().javaClass)
                intent.putExtra("wgId", wgList[it].WGWYBM)
                intent.putExtra("wgName", wgList[it].WGMC)
                startActivity(intent)
            }
        }
    }

    /*
    网格员数据
     */
    fun getData() {
        // Runs on the main dispatcher, so the views can be updated directly once the suspending
        // request returns.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The request passes a fixed id string wrapped in TXLPostBean.
                val addressBean = service.getSubWgxxAndWgryByWgId(TXLPostBean("610600000000"))
                // Only code 0 fills the lists; any other code shows the response's msg as a toast.
                if (addressBean.code == 0) {
                    dataList.addAll(addressBean.data.wgryList)
                    // An empty result hides the list, and a non-empty one shows it and refreshes
                    // the adapter.
                    if (dataList.size > 0) {
                        rcy_wgz.visibility = View.VISIBLE
                        adapterRy.setData(dataList)
                        adapterRy.notifyDataSetChanged()
                    } else {
                        rcy_wgz.visibility = View.GONE
                    }
                    wgList.addAll(addressBean.data.wgxxList)
                    if (wgList.size > 0) {
                        rcy_wglb.visibility = View.VISIBLE
                        adapter.setData(wgList)
                        adapter.notifyDataSetChanged()
                    } else {
                        rcy_wglb.visibility = View.GONE
                    }

                } else {
                    toast(this@ContactsActivityHx, addressBean.msg)
                }
            } catch (e: Throwable) {
                // Catching Throwable turns any failure of the request into a toast, using the
                // message from exceptionHandler.
                val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@ContactsActivityHx, message)

            }

        }
    }
}
