/*
 * Lets the user pick a grid entry from an expandable tree fetched through AddressApi.treeData and
 * returns the choice to the calling activity. initView builds the adapter over dataList before
 * getData starts the coroutine, so the request can add to that same list and then refresh the
 * adapter. A child tap returns its name under "data" and its wgwybm under "wgbm" with result code
 * 1. Backing out returns both extras empty with the same code.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.ExpandableListviewAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.Children
import com.sydedex.yananwgh.bean.ContactsData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_wg_person.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGPersonActivity:BaseActivity(){
    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(
        AddressApi::class.java) }
    val listData= ArrayList<ContactsData>()
    /**
     * The adapter is given this same list, so filling it and calling notifyDataSetChanged is
     * enough to update the view.
     */
    val dataList= ArrayList<Children>()

    lateinit var mAdapter: ExpandableListviewAdapter

    override fun getLayout(): Int {
        return R.layout.act_wg_person
    }

    override fun initView(saveInstanceState: Bundle?) {
        super.initView(saveInstanceState)
        initRcyView()
        getData()
        yjwg_person_back.setOnClickListener {
            if (ClickUtils.isFastClick())
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        val intent=  Intent()
        intent.putExtra("data","")
        intent.putExtra("wgbm","")
        setResult(1, intent)
        finish()
    }

    fun getData() {
        // Reads wgryId from the "user" preferences; a missing key gives an empty string, which is
        // still sent.
        val wgryId=this.getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryId","").toString()

        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.treeData(wgryId)
                if (bean.code == 0) {
                    // Only the first root node's children are shown. An empty data list would
                    // throw here, be caught below and be shown as a toast.
                    dataList.addAll(bean.data[0].children)
                    mAdapter.notifyDataSetChanged()
                }
            } catch (e: Throwable) {
                val result = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGPersonActivity,result)
            }
        }

    }
    fun initRcyView() {
        mAdapter= ExpandableListviewAdapter(this)
        mAdapter.setData(dataList)
        wg_person_rcy.setAdapter(mAdapter)
        val wm = windowManager
        val width = wm.defaultDisplay.width
        // Puts the group indicator in the rightmost 400 pixels: on a display 1080 pixels wide, it
        // spans 680 to 1080.
        wg_person_rcy.setIndicatorBounds(width - 400, width)
        mAdapter.setOnChildItemClick(object : ExpandableListviewAdapter.OnChildItemClick{
            override fun onclick(p: Int, c: Int) {
                val intent=  Intent()
                intent.putExtra("data",dataList[p].children[c].name)
                intent.putExtra("wgbm",dataList[p].children[c].wgwybm)
                setResult(1, intent)
                finish()
            }

        })

    }
}
