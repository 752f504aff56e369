/*
 * Shows a paged list of laws and regulations filtered by the search box text, loading 20 rows per
 * page through pull-to-refresh and load-more on laws_refreshLayout. Refresh, search and clear all
 * go through autoRefresh, whose onRefresh resets dataList and pageNum before calling getList;
 * load-more advances pageNum instead. getList appends each result to dataList, which the adapter
 * shares, and uses isRefresh and isLoadMore to end the matching animation. Tapping a row that has
 * a file opens FileDownLoadingBrowseActivity with that row.
 */
package com.sydedex.oalibrary.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.LawsListAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.LawsListRow
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.utils.widget.toast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.act_laws_and_regulations.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * description: OA 法律法规界面
 */
class LawsAndRegulationsActivity : AppActivity() {

    /**
     * Built on first access, which is the first getList call.
     */
    val service: OaAddressApi by lazy {
        OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }

    val adapter: LawsListAdapter by lazy { LawsListAdapter(this) }
    /**
     * The same list instance is handed to the adapter; getList appends each loaded page and
     * onRefresh clears it.
     */
    val dataList: ArrayList<LawsListRow> = ArrayList()

    /**
     * 1-based page index sent to the API; finishOnFailure rolls back a failed load-more increment.
     */
    var pageNum: Int = 1
    /**
     * One of these two flags is set before each getList call so the response ends the right
     * animation.
     */
    var isRefresh: Boolean = false
    var isLoadMore: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.act_laws_and_regulations
    }

    override fun initData() {

    }

    override fun initView() {
        // Listeners are registered before autoRefresh so the triggered refresh reaches onRefresh
        // and loads page 1.
        clickListen()

        laws_refreshLayout.autoRefresh()

        // 设置数据
        adapter.setData(dataList)
        laws_rcy.adapter = adapter
    }

    /**
     * 所有点击事件 和 逻辑
     */
    fun clickListen() {
        laws_refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                dataList.clear()
                // Clearing the list and going back to page 1 makes the new results replace the
                // list instead of being appended to it.
                pageNum = 1
                isRefresh = true
                isLoadMore = false
                // 重新加载时恢复上拉加载功能
                laws_refreshLayout.setEnableLoadMore(true)
                getList(laws_search.text.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, after pages 1 and 2 this requests page 3; if that fails,
                // finishOnFailure sets pageNum back to 2.
                pageNum += 1
                isLoadMore = true
                isRefresh = false
                getList(laws_search.text.toString())
            }
        })

        // 法律法规搜索功能
        search_laws.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The search only runs when ClickUtils.isFastClick() returns true; an empty box
                // shows a toast and skips the reload.
                if (ClickUtils.isFastClick()) {
                    if (laws_search.text.toString().isEmpty()) {
                        this@LawsAndRegulationsActivity.toast("请输入查询内容")
                        return
                    }

                    // Goes through onRefresh so the search starts from page 1 with a cleared list.
                    laws_refreshLayout.autoRefresh()
                }
            }
        })

        // 搜索内容 清空
        laws_del.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                laws_search.setText("")
                // Reloads page 1 with an empty search term.
                laws_refreshLayout.autoRefresh()
            }
        })

        // 文件查看
        adapter.setOnClickListener(object : LawsListAdapter.OnClickListener {
            override fun onclick(position: Int) {
                // Rows without wjlj have no file to open, so only a toast is shown.
                if (dataList[position].wjlj != null) {

                    val bundle = Bundle()
                    // The row goes into a Bundle stored under the "bundle" extra, and "filetype"
                    // names the category.
                    bundle.putSerializable("data", dataList[position])

                    val intent = Intent()
                    intent.setClass(this@LawsAndRegulationsActivity, FileDownLoadingBrowseActivity().javaClass)
                    intent.putExtra("bundle", bundle)
                    intent.putExtra("filetype", "法律法规")
                    startActivity(intent)

                } else {
                    Toast.makeText(applicationContext, "暂无相关文件查看", Toast.LENGTH_SHORT).show()
                }
            }

        })
    }

    /**
     * Ends whichever animation is running with a failure state; undoing the load-more increment
     * lets the next pull retry the same page.
     */
    private fun finishOnFailure() {
        if (isRefresh) {
            laws_refreshLayout.finishRefresh(false)
        }
        if (isLoadMore) {
            laws_refreshLayout.finishLoadMore(false)
            pageNum -= 1
        }
    }

    //********************************************************************************************** 网络请求

    /**
     * 获取法律法规数据
     */
    fun getList(fgmc: String) {
        // Runs on the main thread so the refresh layout and adapter can be updated directly after
        // the call returns.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // 获取 数据
                val lawsListData = service.lawsList(pageNum.toString(), "20", "", fgmc)
                // Any code other than 0 is treated as a failure with a generic toast.
                if (lawsListData.code == 0) {

                    // 下拉刷新
                    if (isRefresh) {
                        laws_refreshLayout.finishRefresh()
                    }
                    // 上拉加载
                    if (isLoadMore) {
                        laws_refreshLayout.finishLoadMore()
                    }

                    // 数据少于单页数据，关闭上拉加载功能
                    if (lawsListData.rows.size < 20) {
                        laws_refreshLayout.setEnableLoadMore(false)
                    }

                    // The whole list is set again and redrawn, since the appended rows are not
                    // signalled individually.
                    dataList.addAll(lawsListData.rows)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()

                } else {
                    this@LawsAndRegulationsActivity.toast("接口返回异常")
                    finishOnFailure()
                }
            } catch (ex: Throwable) {
                // OaRxExceptionUtil turns the thrown error into the message text shown to the
                // user.
                val creatExceptionToast = OaRxExceptionUtil.exceptionHandler(ex.fillInStackTrace())
                toast(creatExceptionToast)
                finishOnFailure()
            }
        }
    }
}
