/*
 * Shows a paged, searchable list of knowledge entries fetched from a remote service, and opens the
 * file viewer for a tapped entry. Each trigger (pull-to-refresh, load-more, the search button, the
 * clear button) first sets page, isRefresh and isLoadMore, then calls getKnowledgeList. That
 * method reads the flags only after the response arrives, to decide whether to clear mglist and
 * which refresh-layout animation to end. The flags must therefore stay as set until the fetch
 * finishes. mglist is the one list shared with the adapter: a successful fetch appends to it in
 * place, and a failed one goes through finishFailedLoad.
 */
package com.sydedex.oalibrary.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.KnowledgeMianAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.KnowledgeData
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KnowledgeMainActivity: AppActivity() {

    /**
     * Set together with isRefresh by each trigger, and never both true. Both are still false for
     * the first fetch from initData, so that fetch only appends.
     */
    var isLoadMore = false
    var isRefresh = false

    val service by lazy {
        OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }
    val mAdapter by lazy {
        KnowledgeMianAdapter(this)
    }

    /**
     * The same instance is handed to the adapter and mutated in place, so clear and addAll here
     * change what the adapter shows once it is notified.
     */
    var mglist: ArrayList<KnowledgeData> = ArrayList()

    var userid = ""

    /**
     * The 1-based page number sent to the service. Load-more adds one, while refresh, search and
     * clear reset it to 1. A failed load-more subtracts one again.
     */
    var page = 1
    /**
     * Trimmed search text sent with every request. The clear button sets it to an empty string,
     * and refresh and load-more keep whatever is current.
     */
    var currentsearch = ""

    override fun getLayoutId(): Int {
        return R.layout.act_knowledge_main
    }

    override fun initView() {
        initRecycler()
    }

    /**
     * The fetch starts before listeners are attached. initOnclick then calls autoRefresh, which
     * leads to onRefresh and a second, list-replacing fetch.
     */
    override fun initData() {
        getKnowledgeList()
        initOnclick()
    }

    fun initRecycler(){
        mAdapter.setData(mglist)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.knowledge_recyclerView).layoutManager = manager
        findViewById<RecyclerView>(R.id.knowledge_recyclerView).adapter = mAdapter

    }

    fun initOnclick(){
        findViewById<View>(R.id.knowledge_back).setOnClickListener {
            onBackPressed()
        }
        // Clears the query and reloads from page 1, replacing the list instead of appending to it.
        findViewById<View>(R.id.knowledge_del).setOnClickListener {
            currentsearch = ""
            findViewById<EditText>(R.id.knowledge_search).setText("")
            page = 1
            isRefresh = true
            isLoadMore = false
            getKnowledgeList()

        }

        // Search controls are visible only while the search field has focus.
        findViewById<EditText>(R.id.knowledge_search).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                findViewById<ImageView>(R.id.knowledge_del_icon).visibility = View.VISIBLE
                findViewById<TextView>(R.id.knowledge_ss).visibility = View.VISIBLE
                findViewById<View>(R.id.knowledge_view_search).visibility = View.VISIBLE
                findViewById<View>(R.id.knowledge_del).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.knowledge_del_icon).visibility = View.GONE
                findViewById<TextView>(R.id.knowledge_ss).visibility = View.GONE
                findViewById<View>(R.id.knowledge_view_search).visibility = View.GONE
                findViewById<View>(R.id.knowledge_del).visibility = View.GONE

            }
        }
        findViewById<View>(R.id.knowledge_view_search).setOnClickListener {
            // Checks the raw text, so input of only spaces passes here but trims to an empty
            // currentsearch.
            if (findViewById<EditText>(R.id.knowledge_search).text.isNullOrEmpty()) {
                Toast.makeText(
                    applicationContext, "搜索内容不能为空", Toast.LENGTH_SHORT
                ).show()
            } else {
                currentsearch = findViewById<EditText>(R.id.knowledge_search).text.toString().trim()
                page = 1
                isRefresh = true
                isLoadMore = false
                getKnowledgeList()
            }
        }
        findViewById<SmartRefreshLayout>(R.id.knowledge_list_refreshLayout).autoRefresh()
        findViewById<SmartRefreshLayout>(R.id.knowledge_list_refreshLayout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    isRefresh = true
                    isLoadMore = false
                    getKnowledgeList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Example: after pages 1 and 2 are shown, page becomes 3 and the fetch
                    // requests it with isLoadMore true, so its rows are appended.
                    page = page.plus(1)
                    isLoadMore = true
                    isRefresh = false

                    getKnowledgeList()
                }
            })

        mAdapter.setOnClickListener(object :KnowledgeMianAdapter.OnClickListener{
            override fun onclick(i: Int) {
                // An entry is opened only when it has knowledgeFiles. The whole entry is passed
                // serialized under "data", along with a fixed filetype label.
                if (!(mglist[i].knowledgeFiles==null)){
                    var mbundle = Bundle()
                    mbundle.putSerializable("data",mglist[i])
                    var mintnet = Intent()
                    mintnet.setClass(this@KnowledgeMainActivity,
                        FileDownLoadingBrowseActivity()::class.java)
                    mintnet.putExtra("bundle",mbundle)
                    mintnet.putExtra("filetype","知识库")
                    startActivity(mintnet)
                }else{
                    Toast.makeText(
                        applicationContext, "暂无相关文件查看", Toast.LENGTH_SHORT
                    ).show()
                }
            }

        })
    }

    /**
     * Runs on the main dispatcher, so the UI updates after the service call happen on the UI
     * thread. The page size is sent as the string "20" and is also the threshold for the last-page
     * check below.
     */
    fun getKnowledgeList() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val mBean = service.getKnowledgeList("20", page.toString(), currentsearch)
                Log.e("TAG1", "getKnowledgeList: " + mBean.rows.toString())

                // Success is decided only by the msg field equal to "success". Any other value is
                // handled like a failure, though no exception is thrown.
                if (mBean.msg == "success") {
                    // The list is cleared only on refresh, so a refresh replaces it and a
                    // load-more appends to it.
                    if (isRefresh) {
                        mglist.clear()
                        findViewById<SmartRefreshLayout>(R.id.knowledge_list_refreshLayout).finishRefresh()
                    }

                    // A page shorter than 20 rows is taken as the last one, so load-more is
                    // switched off; a full page switches it back on.
                    if (mBean.rows.size < 20) {
                        findViewById<SmartRefreshLayout>(R.id.knowledge_list_refreshLayout).setEnableLoadMore(
                            false
                        )
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.knowledge_list_refreshLayout).setEnableLoadMore(true)
                    }

                    // Example: on a load-more that returns 7 rows, load-more is first disabled,
                    // then its animation is ended.
                    if (isLoadMore) {
                        findViewById<SmartRefreshLayout>(R.id.knowledge_list_refreshLayout).finishLoadMore()
                    }

                    mglist.addAll(mBean.rows)
                    Log.e("TAG2", "getKnowledgeList: " + mglist.toString())
                    mAdapter.setData(mglist)
                    mAdapter.notifyDataSetChanged()
                } else {
                    finishFailedLoad()
                    Toast.makeText(
                        applicationContext,
                        "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } catch (throwable: Throwable) {
                finishFailedLoad()

                Toast.makeText(
                    applicationContext,
                    OaRxExceptionUtil.exceptionHandler(throwable.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Ends whichever animation is running, marked as failed. Example: if a load-more for page 3
     * fails, page drops back to 2, so the next load-more asks for 3 again. A failed refresh leaves
     * the list untouched.
     */
    private fun finishFailedLoad() {
        val layout = findViewById<SmartRefreshLayout>(R.id.knowledge_list_refreshLayout)
        if (isRefresh) {
            layout.finishRefresh(false)
        }
        if (isLoadMore) {
            layout.finishLoadMore(false)
            page = page.minus(1)
        }
    }
}
