/*
 * Shows a paged list of to-do items from a remote service, filtered by one of three states picked
 * in a tab bar and by optional search text. Every reload goes through the pull-to-refresh layout:
 * setup, onResume, tab clicks, search and clearing search all call autoRefresh. Its onRefresh and
 * onLoadMore callbacks set page, isRefresh and isLoadMore, then call getDBMyHandleList, which
 * reads those fields and currentsearch and fills the shared list when the reply arrives. Tapping a
 * row opens a detail screen with that item and the current state.
 */
package com.sydedex.oalibrary.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeEditText
import com.sydedex.baselibrary.DoubleClickHelper
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.NavigationAdapter
import com.sydedex.oalibrary.adapter.OaDbManagerAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.OADBdbListData
import com.sydedex.oalibrary.bean.String2Data
import com.sydedex.oalibrary.bean.Token
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.utils.widget.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 我的待办
 */
class OaDbMyHandleActivity : AppActivity() {

    val TAG = "OaDbMyHandleActivity"
    val service by lazy { OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java) }
    private val titleBarAdapter by lazy { NavigationAdapter(this) }
    private val dbmyHandleAdapter by lazy { OaDbManagerAdapter(this, "db") }
    /**
     * Backing list handed to the adapter through setDatas after every change; it is cleared on a
     * successful refresh and appended to on load more.
     */
    private val dbmyHandlelist = ArrayList<OADBdbListData>()
    private val titleBar = ArrayList<String>()
    /**
     * Parallel to titleBar: a tab position indexes both lists, so they must keep the same order
     * and length.
     */
    private val titleBardata = ArrayList<String2Data>()
    /**
     * State code sent as the status filter; "1" matches the first tab, which initControl selects
     * at position 0.
     */
    var bdState = "1"
    /**
     * One-based page number: onRefresh resets it to 1, onLoadMore raises it before the request,
     * and a failed load more lowers it again.
     */
    var page = 1
    /**
     * Set by the refresh callbacks; after the first callback exactly one of isRefresh and
     * isLoadMore is true, which tells getDBMyHandleList whether to replace or append.
     */
    var isRefresh = false
    var isLoadMore = false
    var currentsearch = ""

    override fun getLayoutId(): Int {
        return R.layout.act_oa_db_my_handle
    }

    override fun initView() {
        // Saves the stored token in initView, before clickListen fires the first refresh.
        Token.setToken(
            getSharedPreferences("user", MODE_PRIVATE).getString("token", null).toString()
        )
        initControl()
        clickListen()
    }

    override fun initData() {

    }

    fun initControl() {
        titleBardata.add(String2Data("1", "待办"))
        titleBardata.add(String2Data("2", "已逾期"))
        titleBardata.add(String2Data("3", "已完成"))

        titleBar.add("待办")
        titleBar.add("已逾期")
        titleBar.add("已完成")

        titleBarAdapter.setData(titleBar)
        // Position 0 is highlighted to agree with the starting bdState of "1".
        titleBarAdapter.setPosition(0)
        findViewById<RecyclerView>(R.id.db_my_handle_rcy_bar)!!.adapter = titleBarAdapter

        val menumanager = LinearLayoutManager(this)
        menumanager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.db_my_handle_recyclerView)!!.layoutManager = menumanager
        findViewById<RecyclerView>(R.id.db_my_handle_recyclerView)!!.adapter = dbmyHandleAdapter
    }

    fun clickListen() {
        findViewById<TitleBar>(R.id.db_my_handle_title_bar)!!.setOnTitleBarListener(object :
            OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                onBackPressed()
            }

            override fun onTitleClick(v: View?) {

            }

            // Opens the settings screen and closes this one, so going back from settings does not
            // return here.
            override fun onRightClick(v: View?) {
                val intent = Intent(
                    this@OaDbMyHandleActivity, OaDBSettingActivity::class.java
                )
                startActivity(intent)
                finish()
            }
        })

        /**清空搜索**/
        findViewById<View>(R.id.db_my_handle_del)!!.setOnClickListener {
            // Clearing currentsearch makes the refresh below ask for the list with no text filter.
            currentsearch = ""
            findViewById<ShapeEditText>(R.id.db_my_handle_search)!!.setText("")
            findViewById<SmartRefreshLayout>(R.id.db_my_handle_list_refreshLayout)!!.autoRefresh()
        }
        findViewById<ShapeEditText>(R.id.db_my_handle_search)!!.setHorizontallyScrolling(true)
        // The search button and the clear control are shown only while the field has focus.
        findViewById<ShapeEditText>(R.id.db_my_handle_search)!!.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    findViewById<ImageView>(R.id.db_my_handle_del_icon)!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.db_my_handle_search_text)!!.visibility =
                        View.VISIBLE
                    findViewById<View>(R.id.db_my_handle_view_search)!!.visibility = View.VISIBLE
                    findViewById<View>(R.id.db_my_handle_del)!!.visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.db_my_handle_del_icon)!!.visibility = View.GONE
                    findViewById<TextView>(R.id.db_my_handle_search_text)!!.visibility = View.GONE
                    findViewById<View>(R.id.db_my_handle_view_search)!!.visibility = View.GONE
                    findViewById<View>(R.id.db_my_handle_del)!!.visibility = View.GONE
                }
            }
        findViewById<View>(R.id.db_my_handle_view_search)!!.setOnClickListener {
            // Only empty text is rejected; text of spaces passes the check and trims to "", so it
            // reloads the list unfiltered.
            if (findViewById<ShapeEditText>(R.id.db_my_handle_search)!!.text == null || findViewById<ShapeEditText>(
                    R.id.db_my_handle_search
                )!!.text!!.isEmpty()
            ) {
                Toast.makeText(applicationContext, "搜索内容不能为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            currentsearch = findViewById<ShapeEditText>(R.id.db_my_handle_search)!!.text!!.trim()
                .toString()
            findViewById<SmartRefreshLayout>(R.id.db_my_handle_list_refreshLayout)!!.autoRefresh()
        }

        titleBarAdapter.setOnClickListener { position ->
            if (DoubleClickHelper.isOnDoubleClick(500)) { //快速点击监听
                return@setOnClickListener
            }
            // Rows from the old state are removed at once, so they do not show under the new tab
            // while the request runs.
            dbmyHandlelist.clear()
            dbmyHandleAdapter.setDatas(dbmyHandlelist, bdState)
            dbmyHandleAdapter.notifyDataSetChanged()
            // Positions 0 to 2 take their state code from titleBardata; any other position changes
            // neither state nor list, but is still marked selected below.
            when (position) {
                0 -> {
                    bdState = titleBardata[position].TAG1.toString()
                    findViewById<SmartRefreshLayout>(R.id.db_my_handle_list_refreshLayout)!!.autoRefresh()
                }
                1 -> {
                    bdState = titleBardata[position].TAG1.toString()
                    findViewById<SmartRefreshLayout>(R.id.db_my_handle_list_refreshLayout)!!.autoRefresh()
                }
                2 -> {
                    bdState = titleBardata[position].TAG1.toString()
                    findViewById<SmartRefreshLayout>(R.id.db_my_handle_list_refreshLayout)!!.autoRefresh()
                }
            }
            titleBarAdapter.setPosition(position) //设置当前选中位置
            titleBarAdapter.notifyDataSetChanged()
        }

        findViewById<SmartRefreshLayout>(R.id.db_my_handle_list_refreshLayout)!!.autoRefresh()
        findViewById<SmartRefreshLayout>(R.id.db_my_handle_list_refreshLayout)!!
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Load more is turned back on here because a short page may have turned it
                    // off.
                    page = 1
                    refreshLayout.setEnableLoadMore(true)
                    isRefresh = true
                    isLoadMore = false
                    getDBMyHandleList(bdState)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page++
                    isLoadMore = true
                    isRefresh = false
                    getDBMyHandleList(bdState)
                }
            })

        dbmyHandleAdapter.setonClickListener { position ->
            dbmyHandlelist[position].status = bdState
            val bundle = Bundle()
            bundle.putSerializable("obj", dbmyHandlelist[position])
            startActivity(
                Intent(this@OaDbMyHandleActivity, OaDbDetailsActivity::class.java).putExtra(
                    "bundle",
                    bundle
                ).putExtra("from", "handle").putExtra("state", bdState)
            )
        }

    }


    fun getDBMyHandleList(status: String) {
        // Runs on the main thread, so the reply handling below can touch views and the shared list
        // directly.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Asks for page size "20" with the other filters blank; the same 20 is the limit
                // checked below.
                val bean = service.getOADBDBList(
                    page.toString(),
                    "20",
                    "",
                    "",
                    currentsearch,
                    "",
                    "",
                    status
                )
                if (bean.msg == "success") {
                    // On refresh the old rows are kept until a successful reply, and then
                    // replaced.
                    if (isRefresh) {
                        dbmyHandlelist.clear()
                        findViewById<SmartRefreshLayout>(R.id.db_my_handle_list_refreshLayout)!!.finishRefresh() //完成刷新
                    }
                    // Example: page 3 returns 7 rows, 7 < 20, so load more is off until the next
                    // refresh. A last page of exactly 20 rows leaves it on, and the next empty
                    // page turns it off.
                    if (bean.rows.size < 20) {//本页条数少于每页数量20时关闭加载更多
                        findViewById<SmartRefreshLayout>(R.id.db_my_handle_list_refreshLayout)!!.setEnableLoadMore(
                            false
                        )
                    }
                    if (isLoadMore) {
                        findViewById<SmartRefreshLayout>(R.id.db_my_handle_list_refreshLayout)!!.finishLoadMore() //完成加载更多
                    }
                    dbmyHandlelist.addAll(bean.rows)
                    dbmyHandleAdapter.setDatas(dbmyHandlelist, bdState)
                    dbmyHandleAdapter.notifyDataSetChanged()
                } else {
                    onLoadFailed()
                    Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // Any error, such as a network failure or a parsing error, gets the same handling
                // as an unsuccessful reply, with a message from OaRxExceptionUtil.
                onLoadFailed()
                val message =
                    OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@OaDbMyHandleActivity, message)
            }
        }
    }

    /**
     * Sends a remove request for the given id and reports only failure; it does not reload or
     * change the shown list.
     */
    fun RemoveDBMyHandle(id: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.RemoveRules(id)
                if (bean.msg != "success") {
                    Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                val message =
                    OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@OaDbMyHandleActivity, message)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads with the current tab and search each time the screen comes back, for example
        // from the detail screen, and also right after first creation.
        findViewById<SmartRefreshLayout>(R.id.db_my_handle_list_refreshLayout)!!.autoRefresh()
    }

    // A failed load, by a reply other than "success" or by an error, empties the list after a
    // refresh, while a load more keeps the list and steps the page back.
    private fun onLoadFailed() {
        if (isLoadMore) {
            // Example: a failed load more of page 4 sets page back to 3, so the next load more
            // asks for page 4 again.
            page--
            findViewById<SmartRefreshLayout>(R.id.db_my_handle_list_refreshLayout)!!.finishLoadMore()
        } else {
            dbmyHandlelist.clear()
            dbmyHandleAdapter.setDatas(dbmyHandlelist, bdState)
            dbmyHandleAdapter.notifyDataSetChanged()
        }
        // Called in both branches so that a pending refresh indicator stops whatever kind of load
        // failed.
        findViewById<SmartRefreshLayout>(R.id.db_my_handle_list_refreshLayout)!!.finishRefresh()
    }
}
