/*
 * Shows the user's vote list under three tabs: all, in progress and ended. getListData reads the
 * stored user id and the search box text, then calls voteUserList inside a main-dispatcher
 * coroutine. When the result code is 0, it refills mListData and splits that list by status into
 * mJxzData and mYjsData. A tab click swaps which of these lists the adapter shows and records the
 * choice in mShowData. An item click then opens TpWebActivity with the fields of the row actually
 * on screen.
 */
package com.sydedex.oalibrary.activity

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.view.ShapeTextView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.NavigationAdapter
import com.sydedex.oalibrary.adapter.TpAllListAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.utils.widget.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 投票首页
 */
class TpActivity: AppActivity() {
    val titleBarAdapter by lazy { NavigationAdapter(this) }
    val mAdapter by lazy { TpAllListAdapter(activity) }
    /**
     * The Retrofit service is built once, on first access, from RetrofitUtilsTwo.
     */
    val service: OaAddressApi by lazy { RetrofitUtilsTwo.getInstance().getApiServier(OaAddressApi::class.java) }
    private val titleBar = arrayListOf<String>()
    /**
     * Returns the same list object as titleBar, so adding through this getter changes the backing
     * list.
     */
    val titleBar_2 get() = titleBar
    /**
     * Holds every row of the last successful response; the two lists below are subsets of it,
     * rebuilt on each load.
     */
    val mListData = arrayListOf<TpContentBean>()
    /**
     * Rows whose status is "2", shown under the second tab.
     */
    val mJxzData = arrayListOf<TpContentBean>()
    /**
     * Rows whose status is "3", shown under the third tab.
     */
    val mYjsData = arrayListOf<TpContentBean>()

    // list currently handed to mAdapter, so clicks resolve against the visible items
    private var mShowData: List<TpContentBean> = mListData

    /**
     * Reloads the list whenever the running activity receives a new intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getListData()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_tp
    }

    override fun initData() {
        getListData()
    }

    override fun initView() {
        initTitleBar()
        findViewById<ShapeTextView>(R.id.txt_search).setOnClickListener {
            // Empty input is rejected here, so an unfiltered list is only fetched by the first
            // load, by refresh or by the clear button.
            var searchStr = findViewById<EditText>(R.id.knowledge_search).text
            if (searchStr.isEmpty()) {
                toast("请输入搜索内容")
                return@setOnClickListener
            }
            getListData()
        }
        findViewById<ImageView>(R.id.img_del).setOnClickListener {
            // Clearing the box before reloading makes getListData send an empty search string.
            findViewById<EditText>(R.id.knowledge_search).setText("")
            getListData()
        }

        //刷新页面
        findViewById<SmartRefreshLayout>(R.id.tp_refreshLayout).setOnRefreshListener {
            getListData()
            // finishRefresh runs as soon as launch returns, so the indicator stops without waiting
            // for the request.
            findViewById<SmartRefreshLayout>(R.id.tp_refreshLayout).finishRefresh()
        }
    }
    /**
     * 头部选择栏
     */
    fun initTitleBar() {

        // The tab order must match the when branches below: index 0 is all rows, 1 is status "2"
        // and 2 is status "3".
        titleBar_2.add("全部")
        titleBar_2.add("进行中")
        titleBar_2.add("已结束")
        titleBarAdapter.setData(titleBar_2)
        // Tab 0 starts selected, matching getListData feeding mListData to the adapter.
        titleBarAdapter.setPosition(0)

        findViewById<RecyclerView>(R.id.tp_bar).adapter = titleBarAdapter

        findViewById<RecyclerView>(R.id.all_tp_rcy).adapter = mAdapter

        titleBarAdapter.setOnClickListener(object :
            NavigationAdapter.OnClickListener {
            override fun onclick(position: Int) {
                titleBarAdapter.setPosition(position)
                titleBarAdapter.notifyDataSetChanged()

                // A position outside 0..2 leaves both the adapter and mShowData unchanged.
                when(position){
                    0 -> {
                        // The old row views are dropped before the adapter is given a different
                        // list.
                        findViewById<RecyclerView>(R.id.all_tp_rcy).removeAllViews()
                        mAdapter.setData(mListData)
                        mShowData = mListData
                    }
                    1 -> {
                        findViewById<RecyclerView>(R.id.all_tp_rcy).removeAllViews()
                        mAdapter.setData(mJxzData)
                        mShowData = mJxzData
                    }
                    2 -> {
                        findViewById<RecyclerView>(R.id.all_tp_rcy).removeAllViews()
                        mAdapter.setData(mYjsData)
                        mShowData = mYjsData
                    }
                }

            }
        })

        mAdapter.setOnClickListener(object :
            TpAllListAdapter.OnClickListener{
            override fun onclick(itemPosition: Int) {
                // itemPosition indexes mShowData, so it must be a valid index into the list last
                // passed to mAdapter.setData.
                startActivity(Intent(this@TpActivity, TpWebActivity::class.java)
                    .putExtra("id", mShowData[itemPosition].id)
                    .putExtra("notice", mShowData[itemPosition].notice)
                    .putExtra("title", mShowData[itemPosition].title)
                    .putExtra("goodCountLimit", mShowData[itemPosition].goodCountLimit)
                )
            }
        })
    }

    fun getListData() {
        // A missing userId falls back to an empty string, which is still sent to voteUserList.
        val userId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("userId", "").toString()
        // Each call creates a fresh scope that is not tied to the activity's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The search text is read when the coroutine runs, so the query uses whatever is
                // in the box at that moment.
                val searchContent = findViewById<EditText>(R.id.knowledge_search).text.toString()
                val tpData = service.voteUserList(userId, searchContent)
                // Any code other than 0 shows msg and leaves all three lists as they were.
                if (tpData.code == 0){
                    mListData.clear()
                    mJxzData.clear()
                    mYjsData.clear()
                    mListData.addAll(tpData.rows)
                    // Each successful load resets both the adapter and mShowData to the full list.
                    mAdapter.setData(mListData)
                    mShowData = mListData
                    // Every row stays in mListData, and status "2" or "3" also copies it into one
                    // subset. For example, statuses 1, 2, 3, 2 give four rows in total, two in
                    // progress and one ended.
                    for (i in mListData){
                        if (i.status == "2"){
                            mJxzData.add(i)
                        }
                        if (i.status == "3"){
                            mYjsData.add(i)
                        }
                    }

                }else{
                    toast(tpData.msg)
                }

            }catch (e:Throwable){
                // Any thrown error is turned into a message by OaRxExceptionUtil and shown as a
                // toast.
                val errMsg = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(errMsg)
            }
        }
    }


}
