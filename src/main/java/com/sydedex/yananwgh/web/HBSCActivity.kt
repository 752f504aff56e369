/*
 * Shows a paged, searchable list of HbscRow items fetched from the ZFAddressApi service inside a
 * pull-to-refresh layout. Refresh, load-more and search all end in getData, after the caller sets
 * page, isRefresh and isLoadMore. When the response arrives, getData reads those flags to decide
 * whether to clear listData or append to it, and which loading indicator to close. Pages hold 30
 * rows, and a shorter page turns off load-more until the next refresh or search. Tapping a row
 * opens a details screen and passes it the row's wjlj.
 */
package com.sydedex.yananwgh.web

import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.adapter.ZFHBSCAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.HbscRow
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.ui.home.hbsc.ZFHBSCDetailsActivity
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HBSCActivity : ZFBaseActivity() {
    /**
     * Set together with isRefresh just before each getData call; getData reads both when the
     * response arrives, so they must describe the request in flight.
     */
    var isLoadMore = false
    var isRefresh = false
    val service by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java)
    }
    val adapter by lazy {
        ZFHBSCAdapter(this)
    }
    /**
     * The same list is handed to the adapter, and click positions index into it, so it must stay
     * in step with what the adapter shows.
     */
    val listData =  arrayListOf<HbscRow>()
    /**
     * Page number sent to the API, starting at 1; reset on refresh or search and incremented
     * before each load-more.
     */
    var page  = 1
    /**
     * Filter of the latest request; load-more reuses it so appended pages match the rows already
     * shown.
     */
    var searchName = ""

    override fun getLayout(): Int {
        return R.layout.act_hbsc
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        initClick()
        initRcyView()
        appbarListener()
    }

    fun appbarListener() {


//创建Animation对象，这里采用其子类的构造方法
        val animation: TranslateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, -0f
        )
        //重复时反向播放
        animation.repeatMode = Animation.REVERSE
        //整个动画完成一次所需要的毫秒数(非负数)
        animation.duration = 500


        //创建Animation对象，这里采用其子类的构造方法
        val animation_up: TranslateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f
        )
        animation_up.duration = 100
    }
    fun initClick() {

        // Falls back to an empty name when none is stored, so the greeting then reads just "Hi、".
        val sp = this.getSharedPreferences("qy_user", MODE_PRIVATE)
        val usernames = sp.getString("userName", "")

        findViewById<TextView>(R.id.hbsc_user_ch).apply {
            text = "Hi、"+usernames
        }

       findViewById<View>(R.id.hbsc_back).setOnClickListener {
           finish()
       }

        findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout).autoRefresh()
        findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            // Pull-to-refresh always requests with an empty name, so it drops any search filter
            // and getData resets searchName to "".
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                isRefresh = true
                isLoadMore = false
                getData("")

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, after a search for "a", the next load-more requests name "a" with
                // page 2.
                page++
                isLoadMore = true
                isRefresh = false
                getData(searchName)

            }

        })

        findViewById<ImageView>(R.id.img_gjfg).setOnClickListener {
            toast(this,"暂无查看")
        }
        findViewById<ImageView>(R.id.img_dfxfg).setOnClickListener {
            toast(this,"暂无查看")
        }
        findViewById<ImageView>(R.id.img_gjbz).setOnClickListener {
            toast(this,"暂无查看")
        }
        findViewById<ImageView>(R.id.img_dfbz).setOnClickListener {
            toast(this,"暂无查看")
        }
        findViewById<TextView>(R.id.hbsc_ss).setOnClickListener {
            // The typed text is passed as is, without trimming.
            val text = findViewById<EditText>(R.id.hbsc_edt).text.toString()
            searchList(text)
        }
    }

    fun initRcyView() {
        // Binds the shared listData once; getData later mutates this same list and notifies the
        // adapter.
        adapter.setData(listData)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation= RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.hbsc_recyclerView).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.hbsc_recyclerView).adapter = adapter
        adapter.setOnClickItemListener(object : ZFHBSCAdapter.OnClickItemListener{
            override fun onclick(i: Int) {
                val intent = Intent()
                intent.setClass(this@HBSCActivity, ZFHBSCDetailsActivity()::class.java)
                // The details screen receives the row's wjlj under the key "url".
                intent.putExtra("url", listData[i].wjlj)
                startActivity(intent)
            }

        })
    }
    fun getData(name: String) {
        searchName = name
        val sp = this.getSharedPreferences("qy_user", MODE_PRIVATE)
        // The token becomes an empty string when none is stored, and it is still sent.
        val token = sp.getString("token", "").toString()
        // The coroutine runs on the Main dispatcher, so the view updates after the request run on
        // the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Requests 30 rows per page, the same size as the short-page check below.
                val bean = service.listQYDFromApp(token,name,page,30)
                if(bean.code == 0){

                    findViewById<TextView>(R.id.dqsck_num).apply {
                        text = "当前手册库"+bean.count+"本"
                    }

                    val rows = bean.rows
                    // Clears old rows before adding the new page, and re-enables load-more that an
                    // earlier short page may have turned off.
                    if(isRefresh){
                        listData.clear()
                        findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout).setEnableLoadMore(true)
                        findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout).finishRefresh()
                    }
                    if(isLoadMore){
                        findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout).finishLoadMore()
                    }
                    // For example, 12 rows turns load-more off. Exactly 30 rows keeps it on, and
                    // if the next page then returns 0 rows, load-more is turned off at that point.
                    if(rows.size <30){
                        findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout).setEnableLoadMore(false)
                    }
                    listData.addAll(rows)
                    adapter.setData(listData)
                    adapter.notifyDataSetChanged()
                }else{
                    // Either indicator may be running, so both are finished before the server's
                    // msg is shown.
                    findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout).finishLoadMore()
                    toast(this@HBSCActivity,bean.msg)
                }
            }catch (e:Throwable){
                findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout).finishLoadMore()
                // Turns the failure into a message string for the toast; both indicators are
                // finished first for the same reason as above.
                val s = ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@HBSCActivity,s)
            }

        }
    }
    /**
     * Starts again from the first page and replaces the list with the filtered rows. getData keeps
     * the name, so later load-more requests keep the same filter.
     */
    fun searchList(name: String) {
        page = 1
        isRefresh = true
        isLoadMore = false
        getData(name)
    }
}
