/*
 * Shows one grid's contents in two vertical lists, with its members at the top and its sub-grids
 * at the bottom, and the grid name from the intent in the header. A single request by grid id
 * fills both lists from the same response, and each RecyclerView whose part came back empty is
 * hidden. Tapping a sub-grid opens ContactsThreeActivityHx for it, passing that entry's WGWYBM and
 * WGMC as the id and name, so the next screen lists that sub-grid's members.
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
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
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

class ContactsTwoActivityHx : HxBaseActivity() {
    val adapter by lazy { ContactsWGZAdapter(this) }
    val adapterbottom by lazy { ContactsAdapter(this) }
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    /**
     * Backs the top list through adapter, while wgList backs the bottom list through
     * adapterbottom, and the click handler looks up entries in wgList by position.
     */
    val dataList = ArrayList<Wgry>()
    val wgList = ArrayList<Wgxx>()

    override fun getLayout(): Int {
        return R.layout.act_contacts_two
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // A missing extra becomes the text "null" through toString, and that text is then sent as
        // the id.
        val wgbh = intent.getStringExtra("wgId").toString()
        val wgmz = intent.getStringExtra("wgName").toString()
        findViewById<TextView>(R.id.contacts_top_name).text = wgmz
        // getData is called before initRcyView, but the launched block is dispatched to the main
        // looper rather than run inline, so both adapters are attached by the time results are
        // appended.
        getData(wgbh)
        initRcyView()
        findViewById<View>(R.id.txl_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
    }

    fun initRcyView() {
        adapter.setData(dataList)


        findViewById<RecyclerView>(R.id.rcy_top).layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        findViewById<RecyclerView>(R.id.rcy_top).adapter = adapter
        adapterbottom.setData(wgList)


        findViewById<RecyclerView>(R.id.rcy_bottom).layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        findViewById<RecyclerView>(R.id.rcy_bottom).adapter = adapterbottom
        // i is a position in the bottom list, and it is looked up in wgList, the same list given
        // to adapterbottom.
        adapterbottom.setOnClickListener { i ->
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, ContactsThreeActivityHx()::class.java)
                intent.putExtra("wgId", wgList[i].WGWYBM)
                intent.putExtra("wgName", wgList[i].WGMC)
                startActivity(intent)
            }
        }
    }

    fun getData(wgbm: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = service.getSubWgxxAndWgryByWgId(TXLPostBean(wgbm))
                if (result.code == 0) {
                    dataList.addAll(result.data.wgryList)
                    // When there are no members, the top list is set to GONE instead of being
                    // refreshed.
                    if (dataList.size > 0) {
                        findViewById<RecyclerView>(R.id.rcy_top).visibility = View.VISIBLE
                        adapter.setData(dataList)
                        adapter.notifyDataSetChanged()
                    } else {
                        findViewById<RecyclerView>(R.id.rcy_top).visibility = View.GONE
                    }
                    // Sub-grids are handled the same way but independently; for example, a
                    // response with members and no sub-grids shows only the top list.
                    wgList.addAll(result.data.wgxxList)
                    if (wgList.size > 0) {
                        findViewById<RecyclerView>(R.id.rcy_bottom).visibility = View.VISIBLE
                        adapterbottom.setData(wgList)
                        adapterbottom.notifyDataSetChanged()
                    } else {
                        findViewById<RecyclerView>(R.id.rcy_bottom).visibility = View.GONE
                    }

                } else {
                    // A non-zero code leaves both lists and their visibility as they were laid out
                    // and only shows the server's message.
                    toast(result.msg)
                }
            } catch (e: Throwable) {
                val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(message)
            }
        }
    }
}
