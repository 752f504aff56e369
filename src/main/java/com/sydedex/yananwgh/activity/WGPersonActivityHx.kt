/*
 * Lets the user pick a grid person from an expandable list and returns the choice to the caller.
 * initRcyView binds the adapter to the shared dataList. getData then loads a tree for the stored
 * wgryId on the main dispatcher and appends the first node's children to that list. A child click
 * returns its name and wgwybm under "data" and "wgbm" with result code 1. Going back returns empty
 * strings under the same keys.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView

import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.ExpandableListviewAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.Children
import com.sydedex.yananwgh.bean.ContactsData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGPersonActivityHx : HxBaseActivity() {
    /**
     * Assigned in initRcyView, which must run before getData, because getData's success path calls
     * notifyDataSetChanged on it.
     */
    lateinit var  mAdapter:ExpandableListviewAdapter

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        initRcyView()

        getData()

        findViewById<View>(R.id.yjwg_person_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                onBackPressed()
            }
        }

    }

    /**
     * Returns result code 1 with empty "data" and "wgbm". Callers cannot use the code to tell this
     * apart from a real pick, only the empty values.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent()
//              在intent中可以装入一些附加的数据
        intent.putExtra("data","")
        intent.putExtra("wgbm","")
//              设置返回码和返回携带的数据
        setResult(1, intent)
        finish()
    }


    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    val listData = ArrayList<ContactsData>()

    /**
     * Reads wgryId from the "user" preferences, defaulting to an empty string. On code 0 it
     * appends bean.data[0].children. An empty data list throws inside the try, so it is reported
     * by toast like any network or parsing error.
     */
    fun getData(){
        val sharedPreferences=getSharedPreferences("user", Context.MODE_PRIVATE)
        val wgrybm=sharedPreferences.getString("wgryId","")
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean=service.treeData(wgrybm.toString())
                if (bean.code==0){
                    dataList.addAll(bean.data[0].children)
                    mAdapter.notifyDataSetChanged()
                }
            } catch (e: Throwable) {
                toast(this@WGPersonActivityHx,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                )
            }
        }
    }

    /**
     * The adapter holds this same list, so appending here and calling notifyDataSetChanged
     * refreshes the view in place.
     */
    val dataList = ArrayList<Children>()

    fun initRcyView(){
        mAdapter = ExpandableListviewAdapter(this)
        mAdapter.setData(dataList)
        findViewById<ExpandableListView>(R.id.wg_person_rcy).setAdapter(mAdapter)
        // Places the group indicator in the rightmost 400 pixels. For example, a 1080-pixel-wide
        // display gives bounds 680 to 1080.
        val displayWidth=windowManager.defaultDisplay.width
        findViewById<ExpandableListView>(R.id.wg_person_rcy).setIndicatorBounds(displayWidth - 400, displayWidth)

        mAdapter.setOnChildItemClick(object :ExpandableListviewAdapter.OnChildItemClick{
            // position and childPosition index into dataList and then into that group's children,
            // so they must match the adapter's group and child order.
            override fun onclick(position: Int, childPosition: Int) {
                val intent = Intent()
                intent.putExtra("data",dataList[position].children[childPosition].name)
                intent.putExtra("wgbm",dataList[position].children[childPosition].wgwybm)
                setResult(1, intent)
                finish()
            }
        })

    }


    override fun getLayout(): Int {
        return R.layout.act_wg_person
    }
}
