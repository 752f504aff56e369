/*
 * Shows a paged list of people from the address service and hands the chosen entry back as an
 * activity result. Pull-to-refresh resets the page to 1 and clears the list, while load-more
 * advances the page; both then call getPerson. getPerson fetches 20 rows on the main dispatcher
 * and uses the isRefresh and isLoadMore flags to decide which layout animation to finish. The
 * shared mList backs the adapter, so appended rows appear after notifyDataSetChanged.
 */
package com.sydedex.oalibrary.activity.plan

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.SelectPersonAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.PersonListRow
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.utils.widget.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectPersonActivity : AppActivity() {
    override fun getLayoutId(): Int {
        return R.layout.act_select_person
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.person_rcy).adapter = adapter
        findViewById<TitleBar>(R.id.select_person_top_title).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                onBackPressed()
            }

            override fun onTitleClick(view: View?) {

            }

            // Packs the adapter's selection into a Bundle under "data", wraps it in the intent
            // extra "bundle", and returns it with result code 0.
            override fun onRightClick(view: View?) {
                val bundle = Bundle()
                bundle.putSerializable("data", adapter.selectedItem as Serializable)
                val intent = Intent()
                intent.putExtra("bundle", bundle)
                setResult(0, intent)
                finish()
            }

        })
    }

    /**
     * Uses the same result code 0 as the confirm path, so the caller can tell there is no
     * selection only by the empty string stored under "data".
     */
    override fun onBackPressed() {
        val bundle = Bundle()
        bundle.putSerializable("data", "")
        val intent = Intent()
        intent.putExtra("bundle", bundle)
        setResult(0, intent)
        super.onBackPressed()
        finish()
    }

    override fun initData() {
        findViewById<SmartRefreshLayout>(R.id.select_person_refreshLayout).autoRefresh()
        findViewById<SmartRefreshLayout>(R.id.select_person_refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances the page counter before the fetch, for example from 1 to 2; getPerson
                // sends the counter as a string.
                pageNum++
                isLoadMore = true
                isRefresh = false
                getPerson()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing before the fetch makes the page-1 rows replace the old list instead of
                // being appended. Load-more is re-enabled because an earlier short page may have
                // turned it off.
                mList.clear()
                refreshLayout.setEnableLoadMore(true)
                pageNum = 1
                isRefresh = true
                isLoadMore = false
                getPerson()
            }

        })
    }

    val service by lazy { RetrofitUtilsTwo.getInstance().getApiServier(OaAddressApi::class.java) }
    val adapter by lazy { SelectPersonAdapter(this, mList) }
    /**
     * Rows accumulate here across pages until a refresh clears them.
     */
    val mList = ArrayList<PersonListRow>()
    var pageNum = 1
    var isLoadMore = false
    var isRefresh = false

    fun getPerson() {
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                val bean = service.getPersonList(pageNum.toString(), "20", "", "", "sys")
                if (bean.code == 0) {
                    if (isRefresh) {
                        findViewById<SmartRefreshLayout>(R.id.select_person_refreshLayout).finishRefresh()
                    }
                    if (isLoadMore) {
                        findViewById<SmartRefreshLayout>(R.id.select_person_refreshLayout).finishLoadMore()
                    }
                    // A page shorter than the requested 20 is treated as the last one. For
                    // example, 13 rows turn load-more off until the next refresh.
                    if (bean.rows.size < 20) {
                        findViewById<SmartRefreshLayout>(R.id.select_person_refreshLayout).setEnableLoadMore(false)
                    }
                    mList.addAll(bean.rows)
                    adapter.updateDataSet(mList)
                    adapter.notifyDataSetChanged()
                } else {
                    // Both finish calls run because either a refresh or a load-more may be
                    // pending; the list stays unchanged.
                    findViewById<SmartRefreshLayout>(R.id.select_person_refreshLayout).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.select_person_refreshLayout).finishLoadMore()
                    toast(this@SelectPersonActivity, "接口返回异常")
                }
            }.onFailure {
                // Any exception from the request ends up here. Both animations are stopped and the
                // message from OaRxExceptionUtil is shown.
                findViewById<SmartRefreshLayout>(R.id.select_person_refreshLayout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.select_person_refreshLayout).finishLoadMore()
                toast(this@SelectPersonActivity, OaRxExceptionUtil.exceptionHandler(it.fillInStackTrace()))
            }
        }
    }
}
