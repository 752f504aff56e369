/*
 * Shows a paged list of settings records from a remote API, opens an edit screen for a row, and
 * flips a row's status before sending it back. A SmartRefreshLayout drives the loading.
 * Pull-to-refresh resets page to 1 and sets isRefresh, and load-more advances page and sets
 * isLoadMore. Both then call getDBSettingsList, which reads those flags to decide whether to clear
 * settinglist and which indicator to stop. settinglist is the one list shared by the adapter, the
 * edit handler and the status toggle, so adapter positions index straight into it.
 */
package com.sydedex.oalibrary.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.OaDbSettingsAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.OADBSettingListData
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

class OaDBSettingActivity : AppActivity() {
    /**
     * Built on first access from the shared Retrofit helper, and every request below goes through
     * this one instance.
     */
    val service: OaAddressApi by lazy {
        OaOtherRetrofitUtils.getInstance()
            .getApiServier(OaAddressApi::class.java)
    }
    internal val dbSettingAdapter: OaDbSettingsAdapter by lazy {
        OaDbSettingsAdapter(
            this
        )
    }
    /**
     * Grows by one page per successful load and is emptied only when a refresh succeeds.
     */
    internal val settinglist: ArrayList<OADBSettingListData> =
        ArrayList()
    /**
     * Page number sent to the server as a string, with a fixed page size of 20, so page 3 asks for
     * rows 41 to 60.
     */
    var page: Int = 1

    /**
     * Each listener callback sets one of these two flags true and the other false before loading,
     * and the request code reads them after the response arrives.
     */
    var isRefresh: Boolean = false
    var isLoadMore: Boolean = false
    override fun getLayoutId(): Int {
        return R.layout.act_oa_db_settings
    }



    override fun initData() {}

    /**
     * initTitleBar must run first because it attaches the adapter, and clickListen then starts the
     * first refresh.
     */
    override fun initView() {
        initTitleBar()
        clickListen()
    }

    fun initTitleBar() {
        findViewById<TitleBar>(R.id.db_setting_title_bar)
            .setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View?) {
                onBackPressed()
            }

            override fun onTitleClick(titleBar: View?) {}

            override fun onRightClick(titleBar: View?) {}
        })

        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.db_setting_rcy)
            .layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.db_setting_rcy)
            .adapter = dbSettingAdapter
        // The adapter receives the same list instance, so later changes to settinglist only need a
        // notifyDataSetChanged.
        dbSettingAdapter.setData(settinglist)
        dbSettingAdapter.notifyDataSetChanged()
    }

    fun clickListen() {
        dbSettingAdapter.setonEditClickListener(object :
            OaDbSettingsAdapter.onEditClickListener {
            override fun onclick(positon: Int) {
                //编辑
                val bundle =
                    Bundle()
                // The whole record travels as a Serializable inside a nested Bundle stored under
                // "bundle", so the edit screen must read it back with both keys.
                bundle.putSerializable("setting", settinglist[positon])
                startActivity(Intent(this@OaDBSettingActivity,
                    OaDBSettingsEditAddActivity::class.java).putExtra(
                    "bundle",
                    bundle
                )
                )
            }
        })
        dbSettingAdapter.setOnSwitchClickListener(object : OaDbSettingsAdapter.onSwitchClickListener {
            override fun onclick(positon: Int) {
                //启用或关闭
                if (settinglist[positon].status == "0") {
                    settinglist[positon].status = "1"
                } else {
                    settinglist[positon].status = "0"
                }
                OADBSettingEdit(settinglist[positon])
            }
        })
        // Loads the first page on entry, and onResume calls autoRefresh as well.
        findViewById<SmartRefreshLayout>(R.id.db_setting_list_refreshLayout).autoRefresh();//第一次进入触发自动刷新
        findViewById<SmartRefreshLayout>(R.id.db_setting_list_refreshLayout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request, so a failed load-more still leaves page
                // one step ahead until the next refresh resets it.
                page++
                isLoadMore = true
                isRefresh = false
                getDBSettingsList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Turns load-more back on in case a short page turned it off.
                refreshLayout.setEnableLoadMore(true)
                isRefresh = true
                isLoadMore = false
                getDBSettingsList()
            }
        })
    }

    fun getDBSettingsList(
    ) {
        CoroutineScope(Dispatchers.Main).launch {

            try {
                var pageStr: String = page.toString()
                val getSettingListRequest
                = service.getOADBSettingList(pageStr,"20", "")
                // Only a msg of "success" counts, and any other reply shows a generic toast and
                // leaves the list unchanged.
                if (getSettingListRequest.msg == "success") {
                    if ((isRefresh)) {
                        // The list is cleared only once the reply is good, so a failed refresh
                        // keeps the rows already shown.
                        settinglist.clear()
                        findViewById<SmartRefreshLayout>(R.id.db_setting_list_refreshLayout).finishRefresh()
                    }
                    //如果小于分页数量，取消上拉加载
                    if (getSettingListRequest.rows.size < 20) {
                        // Fewer than 20 rows marks the last page. For example, 7 rows on page 2
                        // turns load-more off until the next refresh turns it back on.
                        findViewById<SmartRefreshLayout>(R.id.db_setting_list_refreshLayout).setEnableLoadMore(
                            false
                        )
                    }

                    if (isLoadMore) {
                        findViewById<SmartRefreshLayout>(R.id.db_setting_list_refreshLayout).finishLoadMore()
                    }
                    // After a refresh this leaves only page 1, and after a load-more the new rows
                    // follow the existing ones.
                    settinglist.addAll(getSettingListRequest.rows)
                    dbSettingAdapter.setData(settinglist)
                    dbSettingAdapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(
                        applicationContext, "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Throwable) {
                // Any Throwable, including network errors, is turned into a message by
                // OaRxExceptionUtil and shown as a toast.
                toast(
                    this@OaDBSettingActivity,
                    OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                )
            } finally {
                // Runs on every path, so the indicator stops even after an exception or a
                // non-success reply.
                if (isRefresh) {
                    findViewById<SmartRefreshLayout>(R.id.db_setting_list_refreshLayout).finishRefresh()
                }
                if (isLoadMore) {
                    findViewById<SmartRefreshLayout>(R.id.db_setting_list_refreshLayout).finishLoadMore()
                }
            }
        }
    }
    /**
     * Sends every field of the record as a form map, not only status, so the server gets the whole
     * current record.
     */
    fun OADBSettingEdit(setting: OADBSettingListData) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val formBody = HashMap<String, String>()
                formBody["pkId"] = setting.pkId
                formBody["gzmc"] = setting.gzmc
                formBody["tzlx"] = setting.tzlx
                formBody["tzzq"] = setting.tzzq
                formBody["status"] = setting.status

                formBody["tzzqValue"] = setting.tzzqValue
                formBody["remark"] = setting.remark

                val getOADBSettingEditRequest =
                    service.OADBSettingEdit(formBody)
                if (getOADBSettingEditRequest.msg == "success") {
                    // The list already holds the new status, so this only redraws it, and the
                    // toast text follows the status that was sent.
                    dbSettingAdapter.setData(settinglist)
                    dbSettingAdapter.notifyDataSetChanged()
                    if (setting.status=="1") {
                        Toast.makeText(
                            applicationContext, "督办配置已开启",
                            Toast.LENGTH_SHORT
                        ).show()
                    }else {
                        Toast.makeText(
                            applicationContext, "督办配置已关闭",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        applicationContext, "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Throwable) {
                toast(
                    this@OaDBSettingActivity,
                    OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                )
            }
        }
    }

    /**
     * Asks the server to delete the rule with this id. Only failures are reported, and settinglist
     * is not changed here.
     */
    fun RemoveDBSettings(id: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {

                val getReMoveRequest = service.RemoveRules(id)
                if (getReMoveRequest.msg != "success") {
                    Toast.makeText(
                        applicationContext, "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Throwable) {
                toast(
                    this@OaDBSettingActivity,
                    OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                )
            }
        }
    }

    /**
     * Reloads from page 1 each time the screen comes back to the foreground, such as on return
     * from the edit screen, so changes made there appear.
     */
    override fun onResume() {
        super.onResume()
        findViewById<SmartRefreshLayout>(R.id.db_setting_list_refreshLayout).autoRefresh()
    }
}
