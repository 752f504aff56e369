/*
 * Shows a read-only list of rows from one request and opens a detail screen for a tapped row. When
 * the screen starts, getDataList empties mListData and starts a main-thread coroutine that fetches
 * the rows, and setView binds the adapter to that same list. When the response arrives, the rows
 * are appended and the adapter is told to redraw. Each tap sends the row's pkid to
 * YJCLDetailActivity.
 */
package com.sydedex.yjlibrary.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.adapter.YJJKListAdapter
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.Row
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yjlibrary.http.YJRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yjlibrary.utils.YJClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YJSJListActivity: YJBaseActivity() {
    //适配器
    val adapter: YJJKListAdapter by lazy {
        YJJKListAdapter(this)
    }

    //网络请求
    val service: YJAddressApi by lazy {
        YJRetrofitUtils.getInstance()
            .getApiServier(YJAddressApi::class.java)
    }

    //list
    val mListData = arrayListOf<Row>()

    override fun getLayout(): Int {
        return R.layout.yj_act_yjsj_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Runs before setView. The clear happens at once, while the rows are added later inside
        // the coroutine, so setView binds the adapter to the list before the rows arrive.
        getDataList()
        setView()
        findViewById<View>(R.id.yjsj_list_back).setOnClickListener {
            // The screen closes only when YJClickUtils.isFastClick returns true.
            if (YJClickUtils.isFastClick()) {
                finish()
            }
        }
    }

    fun setView() {
        adapter.setData(mListData)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_yjsj).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_yjsj).adapter = adapter
        adapter.setOnClickListener(object : YJJKListAdapter.OnClickListener {
            override fun onclick(position: Int) {
                if (YJClickUtils.isFastClick()) {
                    // The string template always sends the id extra as a String, whatever type
                    // pkid has.
                    val intent = Intent(this@YJSJListActivity, YJCLDetailActivity().javaClass)
                    intent.putExtra("id","${mListData[position].pkid}")
                    startActivity(intent)
                }
            }
        })
    }

    //获取list数据
    fun getDataList() {
        mListData.clear()
        // The coroutine runs on the main thread and suspends at getYjsjList. Code 0 fills the
        // list, any other code shows result.msg, and any thrown error shows the text from
        // exceptionHandler.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = service.getYjsjList()
                when(result.code) {
                    0 -> {
                        mListData.addAll(result.rows)
                        adapter.setData(mListData)
                        adapter.notifyDataSetChanged()
                    }
                    else -> {
                        Toast.makeText(
                            this@YJSJListActivity,
                            result.msg,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }catch (e:Throwable) {
                Toast.makeText(
                    this@YJSJListActivity,
                    YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
