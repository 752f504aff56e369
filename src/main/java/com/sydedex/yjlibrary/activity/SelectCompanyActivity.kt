/*
 * Shows a searchable company list and either returns the chosen company to the caller or opens a
 * follow-up screen with it. The "type" intent extra picks the path: "qyya" uses
 * YJYACompanyListAdapter with paged getyuancorp requests, and any other value uses
 * CompanyListAdapter with the unpaged getCorp request. The pull-to-refresh, load-more and search
 * handlers set page, isRefresh and isLoadMore before calling the matching load method, which reads
 * them when the response arrives. Failures on either path go through finishFailedRequest.
 */
package com.sydedex.yjlibrary.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.adapter.CompanyListAdapter
import com.sydedex.yjlibrary.adapter.YJYACompanyListAdapter
import com.sydedex.yjlibrary.bean.SlCompanyRow
import com.sydedex.yjlibrary.bean.YuAnCorpData
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yjlibrary.http.YJRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yjlibrary.utils.YJClickUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectCompanyActivity : AppCompatActivity() {

    /**
     * Built lazily on first access, and in this class only the adapter for the active mode is ever
     * accessed, so the other one is never created.
     */
    val adapter: CompanyListAdapter by lazy { CompanyListAdapter(this) }
    val madapter: YJYACompanyListAdapter by lazy { YJYACompanyListAdapter(this) }

    val service: YJAddressApi by lazy {
        YJRetrofitUtils.getInstance().getApiServier(YJAddressApi::class.java)
    }
    /**
     * Overwritten in onCreate by getStringExtra, which can give null; null and every value other
     * than "qyya" take the company-list path.
     */
    var type: String? = ""
    /**
     * One-based page number sent to getyuancorp. It goes up on load-more and back to 1 on refresh
     * or on a search in qyya mode.
     */
    var page = 1
    /**
     * These flags tell getYuAnCorpDataList whether to clear before appending and which animation
     * to finish. Both start false, so the request from onCreate appends without clearing.
     */
    var isRefresh = false
    var isLoadMore = false
    /**
     * The adapters are given these lists, and the index passed to each click callback is read from
     * them.
     */
    val companyList: ArrayList<SlCompanyRow> = arrayListOf()
    val yuancorpList: ArrayList<YuAnCorpData> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true).init()
        // Read before any load or view setup because every later branch depends on it.
        type = intent.getStringExtra("type")
        setContentView(R.layout.activity_select_company)
        // Dispatchers.Main posts the coroutine instead of running it inline, so setClickListen
        // attaches the adapter before any response is handled.
        if (type == "qyya") {
            this.getYuAnCorpDataList("")
        } else this@SelectCompanyActivity.getDataList("")
        setClickListen()
    }

    fun setClickListen() {
        if (type == "qyya") {
            initRecycler()
        } else setView()
        val wgzOneRefreshLayout = findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout)
        // autoRefresh starts the refresh, which is then handled by the listener registered on the
        // next line.
        wgzOneRefreshLayout.autoRefresh()
        wgzOneRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // In the non-qyya path these values only matter to finishFailedRequest, because
                // getDataList ignores paging.
                page = 1
                isRefresh = true
                isLoadMore = false
                if (type == "qyya") {
                    this@SelectCompanyActivity.getYuAnCorpDataList("")
                } else this@SelectCompanyActivity.getDataList("")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request is made; if it fails, finishFailedRequest brings
                // it back, for example from 3 to 2.
                page += 1
                isLoadMore = true
                isRefresh = false
                if (type == "qyya") {
                    this@SelectCompanyActivity.getYuAnCorpDataList("")
                } else this@SelectCompanyActivity.getDataList("")
            }
        })
        findViewById<View>(R.id.ssqy_list_back).setOnClickListener {
            if (YJClickUtils.isFastClick()) {
                onBackPressed()
            }
        }
        findViewById<TextView>(R.id.search).setOnClickListener {
            if (YJClickUtils.isFastClick()) {
                val qy_search = findViewById<EditText>(R.id.qy_search).text.toString()
                // Blank or whitespace-only input shows a toast and sends no request; otherwise the
                // trimmed text is sent as the filter.
                if (qy_search.trim().isEmpty()) {
                    Toast.makeText(this@SelectCompanyActivity, "请输入搜索企业", Toast.LENGTH_SHORT).show()
                } else {
                    Log.e(
                        "TAG", "setClickListen: " + findViewById<EditText>(R.id.qy_search).text
                            .toString()
                    )
                    if (type == "qyya") {
                        // Searching restarts paging with refresh semantics, so the results replace
                        // the list instead of being appended to the current page.
                        page = 1
                        isRefresh = true
                        isLoadMore = false
                        getYuAnCorpDataList(
                            findViewById<EditText>(R.id.qy_search)
                                .text.toString().trim()
                        )
                    } else
                        getDataList(
                            findViewById<EditText>(R.id.qy_search)
                                .text.toString().trim()
                        )
                }
            }
        }
    }

    /**
     * Binds companyList to its adapter. A tap returns the row's name, its id and a Bundle holding
     * fxwzdjs under "dataList" with result code 1, then closes the screen.
     */
    fun setView() {
        adapter.setData(companyList)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_search_company).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rcy_search_company).adapter = adapter
        adapter.setOnClickListener(object : CompanyListAdapter.OnClickListener {
            override fun onclick(i: Int) {
                if (YJClickUtils.isFastClick()) {
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "dataList",
                        companyList[i].fxwzdjs as Serializable
                    )
                    val intent = Intent().apply {
                        putExtra("name", companyList[i].entername)
                        putExtra("id", companyList[i].id)
                        putExtra("bundle", bundle)
                    }
                    setResult(1, intent)
                    finish()
                }
            }
        })
    }

    /**
     * Binds yuancorpList to its adapter. A tap opens YADowloadActivity with the current type and
     * the chosen row under "data", then closes this screen instead of returning a result.
     */
    fun initRecycler() {
        madapter.setData(yuancorpList)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_search_company).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rcy_search_company).adapter = madapter
        madapter.setOnClickListener(object : YJYACompanyListAdapter.OnClickListener {
            override fun onclick(i: Int) {
                if (YJClickUtils.isFastClick()) {
                    val bundle = Bundle()
                    bundle.putSerializable("data", yuancorpList[i] as Serializable)
                    val intent = Intent().apply {
                        putExtra("type", this@SelectCompanyActivity.type)
                        putExtra("bundle", bundle)
                        setClass(this@SelectCompanyActivity, YADowloadActivity()::class.java)
                    }
                    startActivity(intent)
                    finish()
                }
            }
        })

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Only the company-list path returns a result on back, so the caller still gets result
        // code 1 when nothing was picked.
        if (type != "qyya") {
            val intent = Intent().apply {
                putExtra("name", "")
                putExtra("id", "")
                // After a selection the same key holds a Bundle, but here it holds a String, so
                // anything reading "bundle" must handle both.
                putExtra("bundle", "")
            }
            setResult(1, intent)
            finish()
        }
    }

    fun getDataList(name: String) {
        // This list is not paged and ignores page. It is emptied when a response succeeds, so every
        // successful call replaces it.
        // Launched on the main dispatcher, so the lists, adapters and views below are touched on
        // the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // A null response throws at this point and is handled by the catch below like any
                // other failure.
                val text = service.getCorp(name)!!
                if (text.code == 0) {
                    // Cleared only after a successful response, so a failed request keeps the rows
                    // already on screen.
                    companyList.clear()
                    companyList.addAll(text.data)
                    adapter.setData(companyList)
                    adapter.notifyDataSetChanged()
                    findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).finishRefresh()
                } else {
                    Toast.makeText(this@SelectCompanyActivity, text.msg, Toast.LENGTH_SHORT).show()
                    finishFailedRequest()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    this@SelectCompanyActivity,
                    YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
                finishFailedRequest()
            }
        }
    }

    fun getYuAnCorpDataList(name: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Asks for pages of 10 rows; the same size is checked below to detect the last
                // page.
                val text = service.getyuancorp(name, "10", page.toString())
                if (text.code == 0) {
                    // On refresh the list is cleared before appending. For example, a refresh that
                    // returns 10 rows shows 10, and a following load-more that returns 4 rows
                    // appends them for 14 and turns off load-more.
                    if (isRefresh) {
                        yuancorpList.clear()
                        // Load-more is turned back on here because a short page on an earlier
                        // query may have turned it off.
                        findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).setEnableLoadMore(true)
                        findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).finishRefresh()
                    }
                    if (isLoadMore) {
                        findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).finishLoadMore()
                    }
                    // fewer rows than the page size means there is no further page
                    if (text.rows.size < 10) {
                        findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).setEnableLoadMore(
                            false
                        )
                    }
                    yuancorpList.addAll(text.rows)
                    madapter.setData(yuancorpList)
                    madapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(this@SelectCompanyActivity, text.msg, Toast.LENGTH_SHORT).show()
                    finishFailedRequest()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    this@SelectCompanyActivity,
                    YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
                finishFailedRequest()
            }
        }
    }

    /**
     * Stops both animations and marks them as failed. page is lowered only when a load-more
     * failed, so the next load-more asks for the same page again.
     */
    private fun finishFailedRequest() {
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout)
        if (isLoadMore) {
            page -= 1
        }
        refreshLayout.finishRefresh(false)
        refreshLayout.finishLoadMore(false)
    }

}
