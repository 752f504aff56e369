/*
 * Shows a paged list fetched from OaAddressApi, filtered by a status tab and an optional search
 * keyword, with swipe-to-delete and taps that open a details screen. The tab bar, search box,
 * delete button and onResume never fetch directly: they set bdState or currentsearch and call
 * autoRefresh on the SmartRefreshLayout, whose refresh and load-more callbacks set page, isRefresh
 * and isLoadMore before calling getDBList. getDBList reads those fields once the reply arrives,
 * fills dbmanagerlist and hands it to the adapter. On failure, onLoadFailed undoes the page step
 * or empties the list.
 */
package com.sydedex.oalibrary.activity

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
import com.hjq.shape.view.ShapeImageView
import com.sydedex.baselibrary.AnimLeftOrRight
import com.sydedex.baselibrary.DoubleClickHelper
import com.sydedex.baselibrary.SlideRecyclerView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.NavigationAdapter
import com.sydedex.oalibrary.adapter.OaDbManagerAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.OADBListData
import com.sydedex.oalibrary.bean.OADBdbListData
import com.sydedex.oalibrary.bean.OADBdictTypeData
import com.sydedex.oalibrary.bean.String2Data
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

class OaDbManagerActivity : AppActivity() {

    val TAG = "OaDbManagerActivity"
    /**
     * Built lazily, so the Retrofit service is created on the first request rather than when the
     * activity is constructed.
     */
    val service: OaAddressApi by lazy { OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java) }
    private val titleBarAdapter: NavigationAdapter by lazy { NavigationAdapter(this) }
    private val dbmanagerAdapter: OaDbManagerAdapter by lazy { OaDbManagerAdapter(this, "manager") }

    private val titleBar: ArrayList<String> = arrayListOf()
    /**
     * Holds the status code (TAG1) for each tab. It must keep the same order as titleBar, because
     * the tapped tab position is used as an index into this list.
     */
    private val titleBardata: ArrayList<String2Data> = arrayListOf()
    /**
     * The one list handed to the adapter through setData. A refresh clears it, while a load-more
     * only appends to it.
     */
    private val dbmanagerlist: ArrayList<OADBListData> = arrayListOf()
    /**
     * The status filter sent with every list request. It starts as "", the same code as tab 0,
     * which matches the initial tab selection.
     */
    var bdState = ""
    /**
     * One-based page number, with 20 rows per page. It is reset to 1 on refresh and stepped back
     * in onLoadFailed.
     */
    var page = 1
    /**
     * isRefresh and isLoadMore are set together by the refresh listener and read only when a reply
     * arrives. Whichever gesture started last decides how that reply is applied.
     */
    var isRefresh  = false
    var isLoadMore = false
    /**
     * Trimmed search keyword sent with each list request. An empty value means no keyword.
     */
    var currentsearch  = ""

    override fun getLayoutId(): Int {
        return R.layout.act_oa_db_manager
    }

    override fun initView() {
        val rcy_db = findViewById<SlideRecyclerView>(R.id.db_recyclerView)
        val new_db = findViewById<ShapeImageView>(R.id.new_db_btn)
        AnimLeftOrRight.addRcyListener(this, rcy_db, new_db, 65f)

        initControl()

        clickListen()
    }

    override fun initData() {

    }

    fun initControl(){

        // Tab codes are "" (all), "1", "2" and "4". The order here must match the labels added to
        // titleBar below.
        titleBardata.add( String2Data("", "全部") )
        titleBardata.add( String2Data("1", "进行中"))
        titleBardata.add( String2Data("2", "已逾期"))
        titleBardata.add( String2Data("4", "已完成"))

        titleBar.add("全部")
        titleBar.add("进行中")
        titleBar.add("已逾期")
        titleBar.add("已完成")

        titleBarAdapter.setData(titleBar)
        // Selecting tab 0 here keeps the highlighted tab consistent with the initial empty
        // bdState.
        titleBarAdapter.setPosition(0)
        findViewById<RecyclerView>(R.id.db_rcy_bar).setAdapter(titleBarAdapter)


        val layoutManager = LinearLayoutManager(this@OaDbManagerActivity)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        findViewById<SlideRecyclerView>(R.id.db_recyclerView).setLayoutManager(layoutManager)
        findViewById<SlideRecyclerView>(R.id.db_recyclerView).setAdapter(dbmanagerAdapter)
    }

    fun clickListen(){

        findViewById<TitleBar>(R.id.db_title_bar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View) {
                onBackPressed()
            }
            override fun onTitleClick(view: View) {}
            // Opens the settings screen and finishes this one, so going back from settings does
            // not return here.
            override fun onRightClick(view: View) {
                val intent = Intent(this@OaDbManagerActivity, OaDBSettingActivity::class.java)
                startActivity(intent)
                finish()
            }
        })

        // Clears both the stored keyword and the text box, then reloads from page 1 with no
        // keyword.
        findViewById<View>(R.id.db_del).setOnClickListener {
            currentsearch = ""
            findViewById<ShapeEditText>(R.id.db_search).setText("")
            findViewById<SmartRefreshLayout>(R.id.db_list_refreshLayout).autoRefresh()
        }

        findViewById<ShapeEditText>(R.id.db_search).setHorizontallyScrolling(true)
        // The clear and search controls are shown only while the search box has focus.
        findViewById<ShapeEditText>(R.id.db_search).setOnFocusChangeListener{   view: View?, focus: Boolean ->
            if (focus) {
                findViewById<ImageView>(R.id.db_del_icon).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.db_search_text).setVisibility(View.VISIBLE)
                findViewById<View>(R.id.db_view_search).setVisibility(View.VISIBLE)
                findViewById<View>(R.id.db_del).setVisibility(View.VISIBLE)
            } else {
                findViewById<ImageView>(R.id.db_del_icon).setVisibility(View.GONE)
                findViewById<TextView>(R.id.db_search_text).setVisibility(View.GONE)
                findViewById<View>(R.id.db_view_search).setVisibility(View.GONE)
                findViewById<View>(R.id.db_del).setVisibility(View.GONE)
            }
        }

        findViewById<View>(R.id.db_view_search).setOnClickListener{
            val s = findViewById<ShapeEditText>(R.id.db_search).getText()
            // This check looks at the raw text. Text of only spaces passes it and then trims to an
            // empty keyword.
            if (s == null || s.length == 0) {
                Toast.makeText(this.applicationContext, "搜索内容不能为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The keyword is stored here and not read from the box during the request. Later edits
            // to the box therefore have no effect until search is pressed again.
            currentsearch = findViewById<ShapeEditText>(R.id.db_search).getText()!!.trim().toString()
            findViewById<SmartRefreshLayout>(R.id.db_list_refreshLayout).autoRefresh()
        }

        // The list is cleared only when the click is not ignored as a repeat.
        titleBarAdapter.setOnClickListener{
            if(!DoubleClickHelper.isOnDoubleClick(500)) {
                dbmanagerlist.clear()
                // Empties the visible list right away, so rows of the old tab are not shown while
                // the new tab loads.
                dbmanagerAdapter.setData(dbmanagerlist,bdState)
                dbmanagerAdapter.notifyDataSetChanged()
                // Every branch does the same thing. For example, tapping tab 2 sets bdState to "2"
                // and starts a refresh. A position above 3 changes only the highlight, not the
                // filter.
                when (it) {
                    0 -> {
                        bdState = titleBardata[it].TAG1.toString()
                        findViewById<SmartRefreshLayout>(R.id.db_list_refreshLayout).autoRefresh()
                    }
                    1 -> {
                        bdState = titleBardata[it].TAG1.toString()
                        findViewById<SmartRefreshLayout>(R.id.db_list_refreshLayout).autoRefresh()
                    }
                    2 -> {
                        bdState = titleBardata[it].TAG1.toString()
                        findViewById<SmartRefreshLayout>(R.id.db_list_refreshLayout).autoRefresh()
                    }
                    3 -> {
                        bdState = titleBardata[it].TAG1.toString()
                        findViewById<SmartRefreshLayout>(R.id.db_list_refreshLayout).autoRefresh()
                    }
                }
                titleBarAdapter.setPosition(it)
                titleBarAdapter.notifyDataSetChanged()
            }
        }

        //刷新
        findViewById<SmartRefreshLayout>(R.id.db_list_refreshLayout).autoRefresh()
        findViewById<SmartRefreshLayout>(R.id.db_list_refreshLayout).setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always starts again from page 1.
                page = 1
                isRefresh = true
                isLoadMore = false
                getDBList(bdState)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is stepped forward before the request. If the request fails,
                // onLoadFailed steps it back.
                page += 1
                isLoadMore = true
                isRefresh = false
                getDBList(bdState)
            }
        })

        dbmanagerAdapter.setonClickListener(object : OaDbManagerAdapter.onClickListener{
            override fun onclick(position: Int) {
                var bundle = Bundle()
                // The details screen receives an OADBdbListData in which only the second field,
                // the row's pkId, is filled; every other field is an empty string. The !! throws
                // if a row has no pkId.
                bundle.putSerializable("obj",
                    OADBdbListData("", dbmanagerlist.get(position).pkId!!,
                        "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", ""))
                var intent = Intent(this@OaDbManagerActivity.getContext(), OaDbDetailsActivity::class.java).putExtra("bundle",bundle)
                this@OaDbManagerActivity.startActivity(intent)
            }
        })

        dbmanagerAdapter.setonDelClickListener(object : OaDbManagerAdapter.OnDelClickListener{
            override fun onmoveclick(position: Int) {
                var pkId = dbmanagerlist.get(position).pkId!!
                // The request runs in a launched coroutine, so the swipe menu is closed without
                // waiting for the removal result.
                RemoveDBinfo(pkId)
                //移除后，还原
                findViewById<SlideRecyclerView>(R.id.db_recyclerView).closeMenu()
            }
        })

        //跳转新建督办页面
        findViewById<ShapeImageView>(R.id.new_db_btn).setOnClickListener{
            // The new-item screen replaces this one. On return, onResume reloads the list.
            startActivity(Intent(this,QaDbNewDubanActivity::class.java))
            finish()
        }

    }

    fun getDBList(status: String){
        // Runs on the main dispatcher, so views can be updated directly after the suspending
        // service call returns.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Sends the page number, a page size of 20, the keyword and the status filter. The
                // empty arguments are passed as they stand.
                val list = service.getOADBList(page.toString(),"20","","",currentsearch,"","","",status)
                if (list.msg == "success"){
                    // Only a refresh clears the rows first, so a load-more reply is appended after
                    // the pages already shown.
                    if(isRefresh) {
                        dbmanagerlist.clear()
                        findViewById<SmartRefreshLayout>(R.id.db_list_refreshLayout).finishRefresh()
                    }
                    // A short page means there is no further data. For example, with 35 rows, page
                    // 1 returns 20 and keeps load-more on, then page 2 returns 15 and turns it
                    // off.
                    if(list.rows.size < 20) {
                        findViewById<SmartRefreshLayout>(R.id.db_list_refreshLayout).setEnableLoadMore(false)
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.db_list_refreshLayout).setEnableLoadMore(true)
                    }
                    if(isLoadMore){
                        findViewById<SmartRefreshLayout>(R.id.db_list_refreshLayout).finishLoadMore()
                    }
                    dbmanagerlist.addAll(list.rows)
                    dbmanagerAdapter.setData(dbmanagerlist,bdState)
                    dbmanagerAdapter.notifyDataSetChanged()
                }else{
                    onLoadFailed()
                    Toast.makeText(this@OaDbManagerActivity.getApplicationContext(), "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            }catch (exception: Throwable) {
                onLoadFailed()
                // fillInStackTrace returns the same throwable, which is passed on to build the
                // message shown to the user.
                toast(this@OaDbManagerActivity, OaRxExceptionUtil.exceptionHandler(exception.fillInStackTrace())
                )
            }
        }
    }

    fun RemoveDBinfo(id: String){
        CoroutineScope(Dispatchers.Main).launch {
            try {
               var  reBean = service.OADBRemove(id)
                if (reBean.msg == "success"){
                    // On a successful delete the list is reloaded from page 1 rather than removing
                    // the row locally.
                    findViewById<SmartRefreshLayout>(R.id.db_list_refreshLayout).autoRefresh()
                }else{
                    Toast.makeText(this@OaDbManagerActivity.getApplicationContext(), "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            }
            catch (exception: Throwable) {
                toast(this@OaDbManagerActivity, OaRxExceptionUtil.exceptionHandler(exception.fillInStackTrace())
                )
            }
        }
    }

    //字典
    val dbtypelist: ArrayList<OADBdictTypeData> = arrayListOf()
    val dbstatelist: ArrayList<OADBdictTypeData> = arrayListOf()
    /**
     * Replies for type "wzhbg-dbsx-dbzt" go to dbstatelist, and any other type goes to dbtypelist.
     * The lists are never cleared here, so repeated calls append duplicate entries.
     */
    fun getOADBdictType(type: String){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val list = service.getOADBdictType(type)
                if (type == "wzhbg-dbsx-dbzt"){
                    dbstatelist.addAll(list)
                } else{
                    dbtypelist.addAll(list)
                }
            }
            catch (exception: Throwable) {
                toast(this@OaDbManagerActivity, OaRxExceptionUtil.exceptionHandler(exception.fillInStackTrace())
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen comes to the foreground, including the first show and
        // returns from the details screen.
        findViewById<SmartRefreshLayout>(R.id.db_list_refreshLayout).autoRefresh()
    }

    // A failed refresh, by reply or by a thrown error, empties the list; a failed load-more keeps
    // the loaded rows and steps the page back.
    private fun onLoadFailed() {
        // For example, if loading page 3 fails, page goes back to 2, so the next load-more asks
        // for page 3 again. The false argument marks the load-more as failed.
        if(isLoadMore){
            page -= 1
            findViewById<SmartRefreshLayout>(R.id.db_list_refreshLayout).finishLoadMore(false)
        } else {
            dbmanagerlist.clear()
            dbmanagerAdapter.setData(dbmanagerlist,bdState)
            dbmanagerAdapter.notifyDataSetChanged()
            findViewById<SmartRefreshLayout>(R.id.db_list_refreshLayout).finishRefresh()
        }
    }
}
