/*
 * Shows a paged, searchable list inside a SmartRefreshLayout, and serves either as a browser or as
 * a picker. The "where" extra chooses the mode: "xz" returns the chosen row's name and id with
 * result code 2, and any other value opens WXPKDetails for the tapped row. Pull-to-refresh,
 * load-more and the search button each set page, isRefresh and isLoadMore before calling
 * getDataList_2. When the response arrives, getDataList_2 reads those flags to decide whether to
 * clear the list and which animation to stop. On failure, onLoadFailed stops the animation and
 * rolls back the page counter.
 */
package com.sydedex.yjlibrary.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.adapter.YJWXPKListAdapter
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.WXPKRow
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yjlibrary.http.YJRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yjlibrary.utils.YJClickUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YJWXPKActivity:YJBaseActivity() {
    /**
     * Set from the "where" extra with toString(), so a missing extra becomes the text "null" and
     * the screen runs in browse mode.
     */
    lateinit var where:String
    //适配器
    val adapter: YJWXPKListAdapter by lazy {
        YJWXPKListAdapter(this)
    }

    //网络请求
    val service: YJAddressApi by lazy {
        YJRetrofitUtils.getInstance()
            .getApiServier(YJAddressApi::class.java)
    }

    /**
     * A 1-based page number sent with each request. It resets to 1 on refresh or search, goes up
     * by one on load-more, and goes back down by one when a load-more fails.
     */
    var page = 1

    val dataList = arrayListOf<WXPKRow>()

    //用于区分是加载还是刷新
    var isRefresh = false//刷新
    /**
     * Every trigger sets exactly one of these two flags to true. They are read only when the
     * response comes back, not when the request is sent.
     */
    var isLoadMore = false//加载

    override fun getLayout(): Int {
        return R.layout.yj_act_wxpk_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        where = intent.getStringExtra("where").toString()
        setView()

        findViewById<View>(R.id.wxpk_list_back).setOnClickListener {
            if (YJClickUtils.isFastClick()) {
                // In picker mode the back button goes through onBackPressed, so the caller still
                // receives result code 2 with an empty selection.
                if (where == "xz") {
                    onBackPressed()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * In picker mode this returns code 2 with empty "name" and "id" extras, so the caller can tell
     * that nothing was chosen.
     */
    override fun onBackPressed() {
        if (where == "xz") {
            val intent = Intent()
            intent.putExtra("name", "")
            intent.putExtra("id", "")
            setResult(2, intent)
            finish()
        } else {
            finish()
        }
        super.onBackPressed()
    }

    fun setView() {
        //自动刷新
        findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).autoRefresh()
        findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                //上拉加载
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page goes up before the request. If the request fails, onLoadFailed
                    // takes it back down, so a failed request for page 3 returns the counter to 2
                    // and the next pull asks for page 3 again.
                    page += 1
                    isLoadMore = true
                    isRefresh = false
                    getDataList_2()
                }

                //下拉刷新
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    isRefresh = true
                    isLoadMore = false
                    getDataList_2()
                }
            })
        // The adapter gets the same dataList reference, so later additions only need
        // notifyDataSetChanged.
        adapter.setData(dataList)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_wxpk).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_wxpk).adapter = adapter
        findViewById<TextView>(R.id.search_wxp).setOnClickListener {
            // A search restarts at page 1 in refresh mode, so the results replace the current rows
            // instead of being appended.
            page = 1
            isRefresh = true
            isLoadMore = false
            getDataList_2()
        }
        adapter.setOnClickListener(object : YJWXPKListAdapter.OnClickListener {
            override fun onclick(position: Int) {
                if (YJClickUtils.isFastClick()) {
                    if (where == "xz") {
                        val intent = Intent()
                        // The picker returns zwmc as "name" and casno as "id", using the same
                        // result code 2 as the back path.
                        intent.putExtra("name", dataList[position].zwmc)
                        intent.putExtra("id", dataList[position].casno)
                        setResult(2, intent)
                        finish()
                    } else {
                        val bundle = Bundle()
                        // The whole row is passed as a Serializable inside the "bundle" extra
                        // rather than as separate fields.
                        bundle.putSerializable("data", dataList[position])
                        val intent = Intent(this@YJWXPKActivity, WXPKDetails().javaClass)
                        intent.putExtra("bundle", bundle)
                        startActivity(intent)
                    }
                }
            }
        })
    }

    //获取list数据
    fun getDataList_2() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The arguments are an empty string, the page number, a page size of "20", the
                // search box text and "1". The search text is read when the coroutine runs, so it
                // reflects the box at request time.
                val result = service.whpck("",
                    page.toString(),"20",
                    findViewById<EditText>(R.id.jb_search).text.toString(),
                    "1")
                when(result.code) {
                    0 -> {
                        if (isRefresh) {
                            // Old rows are cleared only after a successful response, so a failed
                            // refresh leaves the previous list on screen.
                            dataList.clear()
                            //关闭刷新动画
                            findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout)
                                .finishRefresh()
                            findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout)
                                .setEnableLoadMore(true)
                        }
                        if (isLoadMore) {
                            //只要是加载前置参数：page+1，并且关闭动画
                            findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout)
                                .finishLoadMore()
                        }
                        // A page with fewer than 10 rows switches load-more off; a refresh or
                        // search switches it back on.
                        if (result.rows.size < 10) {
                            //加载全部数据
                            findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout)
                                .setEnableLoadMore(false)
                        }
                        // New rows are appended after any clear, so a load-more extends the list
                        // and a refresh replaces it.
                        dataList.addAll(result.rows)
                        adapter.setData(dataList)
                        adapter.notifyDataSetChanged()
                    }
                    else -> {
                        Toast.makeText(
                            this@YJWXPKActivity,
                            result.msg,
                            Toast.LENGTH_SHORT
                        ).show()
                        // After showing the server message, this stops the spinner and undoes the
                        // page increment, just as the exception path does.
                        onLoadFailed()
                    }
                }
            }catch (e:Throwable) {
                Toast.makeText(
                    this@YJWXPKActivity,
                    YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
                onLoadFailed()
            }
        }
    }

    /**
     * A failed refresh stops its animation and keeps page at 1. A failed load-more also decrements
     * page, so retrying requests the same page again.
     */
    private fun onLoadFailed() {
        val layout = findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout)
        if (isRefresh) layout.finishRefresh()
        if (isLoadMore) {
            layout.finishLoadMore()
            page -= 1
        }
    }
}
