/*
 * Shows a paged list of HbscRow items from ZFAddressApi in a RecyclerView, with pull-to-refresh
 * and load-more handled by a SmartRefreshLayout. initView sets up the greeting, the click handlers
 * and the list, and the automatic refresh started there fetches the first page through getData.
 * Every request shares a few fields: page, the isRefresh and isLoadMore flags, and listData. The
 * flags decide whether a response replaces or extends the list and which indicator to stop. A
 * search goes to a separate endpoint and starts again from page 1, and tapping a row opens
 * ZFHBSCDetailsActivity with that row's wjlj as "url".
 */
package com.sydedex.yanan.ui.home.hbsc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFHBSCAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.HbscRow
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZFHBSCActivity : ZFBaseActivity() {
    /**
     * Created on first use, which is the first getData or searchList call.
     */
    val service: ZFAddressApi by lazy { ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java) }
    val adapter: ZFHBSCAdapter by lazy { ZFHBSCAdapter(this) }
    /**
     * The only backing list: the adapter is handed this same reference, a refresh clears it before
     * filling it, and a load-more adds to its end.
     */
    val listData = ArrayList<HbscRow>()
    /**
     * The refresh and load-more handlers each set one of these two flags true and the other false
     * just before a request, and the response reads them when it returns.
     */
    var isRefresh: Boolean = false
    var isLoadMore: Boolean = false
    /**
     * One-based page number sent with a page size of 30; it is raised before a load-more and
     * lowered again by finishWithError if that load-more fails.
     */
    var page = 1

    override fun getLayout(): Int {
        return R.layout.zf_act_hbsc
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Requests light status-bar icons over this screen's header.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        initClick()
        initRcyView()
        appbarListener()
    }

    var isShwo = false
    fun appbarListener() {
        val mShowAction: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, -0.0f
        )
        mShowAction.repeatMode = Animation.REVERSE
        mShowAction.duration = 500

        val mHiddenAction: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f
        )
        mHiddenAction.duration = 100
    }

    fun initClick() {
        val intUserName = getSharedPreferences("user", Context.MODE_PRIVATE)
        // Falls back to an empty string when no name is stored, so the greeting then shows only
        // "Hi、".
        val userName = intUserName.getString("userName", "")
        val hbscUserCh = findViewById<TextView>(R.id.hbsc_user_ch)
        hbscUserCh.text = "Hi、$userName"
        findViewById<View>(R.id.hbsc_back).setOnClickListener { this.finish() }
        // Starts the first load; the refresh ends up in onRefresh, which requests page 1.
        findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout).autoRefresh()
        findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                isRefresh = true
                isLoadMore = false
                // Turns load-more back on, since a short page from an earlier response may have
                // switched it off.
                refreshLayout.setEnableLoadMore(true)
                getData("")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, after page 1 has loaded, this asks for page 2 and the rows are
                // appended.
                page += 1
                isLoadMore = true
                isRefresh = false
                getData("")
            }
        })
        // These four images only show a fixed toast message.
        findViewById<ImageView>(R.id.img_gjfg).setOnClickListener { toast(this, "暂无查看") }
        findViewById<ImageView>(R.id.img_dfxfg).setOnClickListener { toast(this, "暂无查看") }
        findViewById<ImageView>(R.id.img_gjbz).setOnClickListener { toast(this, "暂无查看") }
        findViewById<ImageView>(R.id.img_dfbz).setOnClickListener { toast(this, "暂无查看") }
        findViewById<TextView>(R.id.hbsc_ss).setOnClickListener {
            val edt = findViewById<EditText>(R.id.hbsc_edt)
            // Passes the text exactly as typed, including an empty string.
            searchList(edt.text.toString())
        }
    }

    fun initRcyView() {
        adapter.setData(listData)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.hbsc_recyclerView).layoutManager = manager
        findViewById<RecyclerView>(R.id.hbsc_recyclerView).adapter = adapter
        adapter.setOnClickItemListener(object : ZFHBSCAdapter.OnClickItemListener {
            override fun onclick(position: Int) {
                val intent = Intent()
                intent.setClass(this@ZFHBSCActivity, ZFHBSCDetailsActivity::class.java)
                // The position indexes listData, which is the list the adapter displays.
                intent.putExtra("url", listData[position].wjlj)
                startActivity(intent)
            }
        })
    }

    fun getData(name: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Runs inside a coroutine on the main dispatcher with an empty name, the current
                // page and a page size of 30.
                val sckData = service.listFromApp(name, page, 30)
                if (sckData.code == 0) {
                    val dqNum = findViewById<TextView>(R.id.dqsck_num)
                    dqNum.text = "当前手册库" + sckData.count + "本"
                    val rows = sckData.rows

                    // On a refresh the old rows are dropped first, so page 1 replaces the list
                    // instead of being added after it.
                    if (isRefresh) {
                        listData.clear()
                       findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout).finishRefresh()
                    }
                    if (isLoadMore) {
                       findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout).finishLoadMore()
                    }

                    // A full page of 30 rows leaves load-more on, while 12 rows marks the last
                    // page and turns it off until the next refresh turns it back on.
                    if (rows.size < 30) {
                       findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout).setEnableLoadMore(false)
                    }
                    listData.addAll(rows)
                    adapter.setData(listData)
                    adapter.notifyDataSetChanged()
                } else {
                    toast(this@ZFHBSCActivity, sckData.msg)
                    // A non-zero code is handled like a thrown error, so the spinner stops and the
                    // page number is rolled back.
                    finishWithError()
                }
            } catch (e: Throwable) {
                val throwable = e.fillInStackTrace()
                // Turns the exception into a message text for the toast.
                val exception = ZFRxExceptionUtil.exceptionHandler(throwable)
                toast(this@ZFHBSCActivity, exception)
                finishWithError()
            }
        }
    }

    /**
     * Stops whichever indicator the failed request started, and only a failed load-more lowers
     * page. For example, if page 3 fails, page goes back to 2, so the next load-more asks for page
     * 3 again.
     */
    private fun finishWithError() {
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout)
        if (isRefresh) refreshLayout.finishRefresh()
        if (isLoadMore) {
            refreshLayout.finishLoadMore()
            page -= 1
        }
    }

    /**
     * Searches by the typed text through listFromApps, starting again from the first page.
     */
    fun searchList(name: String) {
        // A search always acts as a fresh refresh from page 1, so its results replace the current
        // list.
        page = 1
        isRefresh = true
        isLoadMore = false
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val appsc = service.listFromApps(name, page, 30)
                if (appsc.code == 0) {
                    val dqNum = findViewById<TextView>(R.id.dqsck_num)
                    dqNum.text = "当前手册库" + appsc.count + "本"
                    val rows = appsc.rows
                    if (isRefresh) {
                        listData.clear()
                       findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout).finishRefresh()
                    }
                    if (isLoadMore) {
                       findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout).finishLoadMore()
                    }

                    // The same rule applies here: fewer than 30 results turn load-more off.
                    if (rows.size < 30) {
                       findViewById<SmartRefreshLayout>(R.id.hbsc_refreshLayout).setEnableLoadMore(false)
                    }
                    listData.addAll(rows)
                    adapter.setData(listData)
                    adapter.notifyDataSetChanged()
                } else {
                    // On a non-zero code only the message is shown, and page and the flags stay as
                    // this method set them.
                    toast(this@ZFHBSCActivity, appsc.msg)
                }
            } catch (e: Throwable) {
                val throwable = e.fillInStackTrace()
                val exception = ZFRxExceptionUtil.exceptionHandler(throwable)
                toast(this@ZFHBSCActivity, exception)
            }
        }
    }
}
