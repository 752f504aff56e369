/*
 * Shows the contacts under one entry: it reads "wgId" and "wgName" from the launching intent, puts
 * the name in the title, and asks AddressApi for that id's Wgry and Wgxx lists. The results fill
 * two vertical RecyclerViews, rcy_top and rcy_bottom. Each adapter is handed the same list object
 * that getData later appends to, so appending and then calling notifyDataSetChanged is enough to
 * redraw. Tapping a Wgxx row opens ContactsThreeActivity with that row's WGWYBM and WGMC, which
 * repeats the same pattern one level down.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.ContactsAdapter
import com.sydedex.yananwgh.adapter.ContactsWGZAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.ContactsGetListBean
import com.sydedex.yananwgh.bean.TXLPostBean
import com.sydedex.yananwgh.bean.Wgry
import com.sydedex.yananwgh.bean.Wgxx
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactsTwoActivity : BaseActivity() {


    val adapter by lazy {
        ContactsWGZAdapter(this)
    }

    val adapterbottom by lazy {
        ContactsAdapter(this)
    }

    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }


    /**
     * Both lists are shared by the adapters, getData and the bottom click listener, which indexes
     * wgList by the tapped position, so its order must match what adapterbottom shows.
     */
    val dataList = ArrayList<Wgry>()
    val wgList = ArrayList<Wgxx>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // When an extra is absent, getStringExtra gives null and toString turns it into the text
        // "null", which is then sent as the request id.
        val wgId = intent.getStringExtra("wgId").toString()
        val wgName = intent.getStringExtra("wgName").toString()
        findViewById<TextView>(R.id.contacts_top_name).text = wgName
        getData(wgId)

        initRcyView()
        findViewById<View>(R.id.txl_back).setOnClickListener {
            // ClickUtils.isFastClick gates the tap, so rapid repeated taps do not finish the
            // activity several times.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_contacts_two
    }


    fun initRcyView() {
        adapter.setData(dataList)
        val wlayoutManager = LinearLayoutManager(this)
        wlayoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_top).layoutManager = wlayoutManager
        findViewById<RecyclerView>(R.id.rcy_top).adapter = adapter

        adapterbottom.setData(wgList)
        val wlayoutManager2 = LinearLayoutManager(this)
        wlayoutManager2.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_bottom).layoutManager = wlayoutManager2
        findViewById<RecyclerView>(R.id.rcy_bottom).adapter = adapterbottom

        // The listener receives the tapped row position as it, for example 2 selects wgList[2].
        adapterbottom.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, ContactsThreeActivity()::class.java)
                intent.putExtra("wgId", wgList[it].WGWYBM)
                intent.putExtra("wgName", wgList[it].WGMC)
                startActivity(intent)
            }
        }
    }

    fun getData(wgbm: String) {

        // The coroutine runs on the main dispatcher, so the visibility and adapter changes in its
        // body happen on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                val txlPostBean = TXLPostBean(wgbm)
                val servebean: ContactsGetListBean =
                    service.getSubWgxxAndWgryByWgId(txlPostBean)
                // A code of 0 counts as success; any other code only shows the server's msg in a
                // toast and leaves both lists untouched.
                if (servebean.code == 0) {
                    // Results are appended without clearing first, so a second getData call would
                    // show every entry twice.
                    dataList.addAll(servebean.data.wgryList)
                    // An empty result hides the list instead of showing an empty RecyclerView; the
                    // bottom list follows the same rule.
                    if (dataList.size > 0) {
                        findViewById<RecyclerView>(R.id.rcy_top).visibility = View.VISIBLE
                        adapter.setData(dataList)
                        adapter.notifyDataSetChanged()
                    } else {
                        findViewById<RecyclerView>(R.id.rcy_top).visibility = View.GONE
                    }
                    wgList.addAll(servebean.data.wgxxList)
                    if (wgList.size > 0) {
                        findViewById<RecyclerView>(R.id.rcy_bottom).visibility = View.VISIBLE
                        adapterbottom.setData(wgList)
                        adapterbottom.notifyDataSetChanged()
                    } else {
                        findViewById<RecyclerView>(R.id.rcy_bottom).visibility = View.GONE
                    }
                } else {
                    toast(this@ContactsTwoActivity, servebean.msg)
                }
            }.onFailure {
                toast(
                    this@ContactsTwoActivity,
                    RxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                )
            }
        }
    }
}
