/*
 * Task list screen for a person: initView sets dark status bar icons, then calls getData, setView
 * and setClickListen in that order. setView fills listData with blank strings and binds it to a
 * vertical list. The back button closes the screen when ClickUtils.isFastClick returns true.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.XJPersonAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_xj_person_task.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class XJPersonTaskListActivity : BaseActivity() {
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    val adapter by lazy { XJPersonAdapter(this) }
    val listData = arrayListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Asks ImmersionBar to draw this activity's status bar text and icons in a dark color.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        getData()
        setView()
        setClickListen()
    }

    fun setView() {
        // The range 0..9 is inclusive, so ten empty strings are added and the list shows ten rows;
        // each further call to setView adds ten more.
        for (i in 0..9) {
            listData.add("")
        }
        adapter.setData(listData)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        xj_person__rcy.layoutManager = manager
        xj_person__rcy.adapter = adapter
        // The adapter reports item clicks through this listener, passing the clicked position.
        adapter.setOnClickListener(object : XJPersonAdapter.OnClickListener {
            override fun onclick(position: Int) {
            }
        })
    }

    fun setClickListen() {
        wg_xj_person_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_xj_person_task
    }

    fun getData() {
        // Uses the same preference file and key that XJBJListActivity reads its wgryId from.
        val wgryId = getSharedPreferences("user", Context.MODE_PRIVATE)
            .getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {

        }
    }
}
