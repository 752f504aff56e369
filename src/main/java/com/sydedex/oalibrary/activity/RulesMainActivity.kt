/*
 * Shows a searchable, paged list of rules records from the server, with pull-to-refresh,
 * load-more, an add dialog and a jump to a file viewer. Every reload trigger (refresh gesture,
 * search button, clear button, resume after a pause) sets page, isRefresh and isLoadMore and then
 * calls getRulesList. getRulesList reads those flags after the request returns to decide whether
 * to replace or append rows and which refresh-layout animation to end. Adapter click positions
 * index mglist, so it must hold the rows the adapter shows. Failed loads go through
 * finishFailedLoad, which ends the animation and undoes the page step.
 */
package com.sydedex.oalibrary.activity

import android.content.DialogInterface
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
import com.sydedex.oalibrary.adapter.RulesMianAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.RulesData
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.ui.NewRulesDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RulesMainActivity: AppActivity() {
    /**
     * Built on first access, so no API service is created until the first request needs it.
     */
    val service by lazy {
        OaOtherRetrofitUtils.getInstance()
            .getApiServier(
                OaAddressApi::class.java
            )
    }
    val mAdapter by lazy { RulesMianAdapter(this) }
    /**
     * Rows on screen; cleared only by a successful refresh-mode load, otherwise grown by appending
     * each page.
     */
    var mglist = ArrayList<RulesData>()
    /**
     * Each trigger sets isRefresh and isLoadMore together so at most one is true. When both are
     * false, as on the first call from initData, rows are appended without clearing and no
     * animation is ended.
     */
    var isRefresh = false
    var isLoadMore = false
    var userid = ""
    /**
     * 1-based page sent to the server; load-more raises it before the request and a failed
     * load-more lowers it again.
     */
    var page = 1
    /**
     * Trimmed search text sent with every page request, so paging stays within the active search.
     */
    var currentsearch = ""
    /**
     * Set on pause so onResume reloads only when the user comes back, not on the first resume.
     */
    var isPause = false
    override fun getLayoutId(): Int {
        return R.layout.act_rules_main
    }

    override fun initView() {
        initRecycler()
    }

    override fun initData() {
        getRulesList()
        initOnclick()
    }
    fun initRecycler() {
        mAdapter.setData(mglist)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rules_recyclerView).layoutManager = manager
        findViewById<RecyclerView>(R.id.rules_recyclerView).adapter = mAdapter
    }
    fun initOnclick() {
        // 返回
        findViewById<View>(R.id.rules_add).setOnClickListener { AddRulesDialog() }
        findViewById<View>(R.id.rules_back).setOnClickListener {
            onBackPressed() }
        // 清空文本框
        findViewById<View>(R.id.rules_del).setOnClickListener {
            // Clears the query and restarts at page 1 in refresh mode, so the list is replaced
            // rather than extended.
            currentsearch = ""
            findViewById<EditText>(R.id.rules_search).setText("")
            page = 1
            isRefresh = true
            isLoadMore = false
            getRulesList()
        }
        // 编辑框焦点变化
        findViewById<EditText>(R.id.rules_search).setOnFocusChangeListener { _, b ->
            if (b) {
                // The search, clear and confirm controls are visible only while the field has
                // focus.
                findViewById<ImageView>(R.id.rules_del_icon).visibility = View.VISIBLE
                findViewById<TextView>(R.id.rules_ss).visibility = View.VISIBLE
                findViewById<View>(R.id.rules_view_search).visibility = View.VISIBLE
                findViewById<View>(R.id.rules_del).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.rules_del_icon).visibility = View.GONE
                findViewById<TextView>(R.id.rules_ss).visibility = View.GONE
                findViewById<View>(R.id.rules_view_search).visibility = View.GONE
                findViewById<View>(R.id.rules_del).visibility = View.GONE
            }
        }
        // 搜索点击
        findViewById<View>(R.id.rules_view_search).setOnClickListener {
            // Only fully empty text is rejected; whitespace-only input passes and trims to an
            // empty query, the same as the clear button.
            if (findViewById<EditText>(R.id.rules_search).text.isNullOrEmpty()) {
                Toast.makeText(applicationContext, "搜索内容不能为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            currentsearch = findViewById<EditText>(R.id.rules_search).text.trim().toString()
            page = 1
            isRefresh = true
            isLoadMore = false
            getRulesList()
        }
        // 下拉刷新与上拉加载更多
        findViewById<SmartRefreshLayout>(R.id.rules_list_refreshLayout).autoRefresh()
        // onRefresh restarts at page 1 and replaces the list; onLoadMore asks for the next page
        // and appends it. Example: with pages 1 and 2 shown, load-more sets page to 3.
        findViewById<SmartRefreshLayout>(R.id.rules_list_refreshLayout).setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    isRefresh = true
                    isLoadMore = false
                    getRulesList()
                }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page += 1
                    isLoadMore = true
                    isRefresh = false
                    getRulesList()
                }
            }
        )
        // 附件查看
        mAdapter.setOnClickListener(object : RulesMianAdapter.OnClickListener{
            override fun onclick(position: Int) {
                // Only rows with a non-null regulationsFiles open the viewer; the whole row goes
                // as a Serializable in a bundle under "data", with a fixed filetype extra.
                if (mglist[position].regulationsFiles != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("data", mglist[position])
                    val intent = Intent()
                    intent.setClass(
                        this@RulesMainActivity,
                        FileDownLoadingBrowseActivity().javaClass
                    )
                    intent.putExtra("bundle", bundle)
                    intent.putExtra("filetype", "规章制度")
                    startActivity(intent)
                } else {
                    Toast.makeText(applicationContext, "暂无相关文件查看", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
    // 添加新规制
    fun AddRulesDialog() {
        val Dialog =
            NewRulesDialog.Builder(context)
        // The add listener hands the five entered fields to AddRulesSave, starts a list refresh
        // and closes the dialog.
        Dialog.setonAddOnclickListener(null,
            object : NewRulesDialog.Builder.onAddOnclickListener {
                override fun onAddClick(
                    title: String?,
                    name: String?,
                    creatime: String?,
                    type: String?,
                    content: String?,
                    dialog: DialogInterface?
                ) {
                    AddRulesSave(title,name,creatime,type,content)
                    findViewById<SmartRefreshLayout>(R.id.rules_list_refreshLayout).autoRefresh()
                    dialog!!.dismiss()
                }
            })
        Dialog.setNegativeButton("取  消",
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
        Dialog.create().show()
    }
    // 规章制度列表展示
    fun getRulesList() {
        // Runs on the main dispatcher, so the UI calls after the suspending request need no thread
        // switch.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Asks for a page of 20 rows for the current page and search text.
                val mRulesBean = service!!.getRulesList("20",page.toString(),currentsearch,"")
                Log.e("TAG", "getRulesList: $mRulesBean" )
                // Only an exact "success" msg counts; any other value takes the failure path.
                if (mRulesBean.msg.equals("success")) {
                    if (isRefresh) {
                        mglist.clear()
                        findViewById<SmartRefreshLayout>(R.id.rules_list_refreshLayout).finishRefresh()
                    }
                    // A page shorter than the 20 requested is taken as the last one and turns
                    // load-more off; a full page turns it back on. Example: with 40 rows in all,
                    // pages 1 and 2 keep it on, and only page 3, which returns 0 rows, disables
                    // it.
                    if (mRulesBean.rows.size < 20) {
                        findViewById<SmartRefreshLayout>(R.id.rules_list_refreshLayout).setEnableLoadMore(false)
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.rules_list_refreshLayout).setEnableLoadMore(true)
                    }
                    if (isLoadMore) {
                        findViewById<SmartRefreshLayout>(R.id.rules_list_refreshLayout).finishLoadMore()
                    }
                    // Appending after the refresh clear means a refresh shows only page 1, while a
                    // load-more keeps earlier pages above the new ones.
                    mglist.addAll(mRulesBean.rows)
                    Log.e("TAG", "getRulesList: $mglist" )
                    mAdapter.setData(mglist)
                    mAdapter.notifyDataSetChanged()
                } else {
                    finishFailedLoad()
                    Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (throwable: Throwable) {
                // Any throwable from the request or the list update lands here; the toast text
                // comes from OaRxExceptionUtil.
                finishFailedLoad()
                Toast.makeText(applicationContext, OaRxExceptionUtil.exceptionHandler(throwable.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Ends whichever animation is running, marked as failed. A failed load-more also steps page
     * back so the next load-more asks for the same page. Example: page 3 fails, page returns to 2,
     * and the next onLoadMore requests 3 again.
     */
    private fun finishFailedLoad() {
        val layout = findViewById<SmartRefreshLayout>(R.id.rules_list_refreshLayout)
        if (isRefresh) {
            layout.finishRefresh(false)
        }
        if (isLoadMore) {
            layout.finishLoadMore(false)
            page -= 1
        }
    }
    // 规章制度更新
    fun RulesUpdate() {
        // Sends the update map and reports only a non-success msg or a throwable; the list is not
        // reloaded afterwards.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val mParams: MutableMap<String,String> = HashMap()
                mParams["regulationsTitle"] = "regulationsTitle"
                mParams["regulationsTime"] = "regulationsTime"
                mParams["regulationsContent"] = "regulationsContent"
                mParams["regulationsFiles"] = "regulationsFiles"
                mParams["regulationsType"] = "regulationsType"
                mParams["createUser"] = "createUser"
                mParams["pkid"] = "pkid"

                val mSuccessBean = service!!.RulesUpdate(mParams)
                if (!mSuccessBean.msg.equals("success")) {
                    Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (throwable: Throwable) {
                Toast.makeText(applicationContext, OaRxExceptionUtil.exceptionHandler(throwable.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }
    // 规章制度添加
    fun AddRulesSave(title: String?, name: String?, creatime: String?, type: String?, content: String?) {
        // Builds the create request from the dialog fields with an empty file entry; a null
        // argument is sent as the text "null", since toString on a null value gives that.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val mParams: MutableMap<String,String> = HashMap()
                mParams["regulationsTitle"] = title.toString()
                mParams["regulationsTime"] = creatime.toString()
                mParams["regulationsContent"] = content.toString()
                mParams["regulationsFiles"] = ""
                mParams["regulationsType"] = type.toString()
                mParams["createUser"] = name.toString()
                val mSuccessBean = service!!.AddRulesSave(mParams)
                if (!mSuccessBean.msg.equals("success")) {
                    Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (throwable: Throwable) {
                Toast.makeText(applicationContext, OaRxExceptionUtil.exceptionHandler(throwable.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }
    // 规章制度删除
    fun RemoveRules() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Success is silent; only a non-success msg or a throwable reaches the user.
                val mSuccessBean = service!!.RemoveRules("ids")
                if (!mSuccessBean.msg.equals("success")) {
                    Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (throwable: Throwable) {
                Toast.makeText(applicationContext, OaRxExceptionUtil.exceptionHandler(throwable.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }
    override fun onPause() {
        super.onPause()
        isPause = true
    }
    override fun onResume() {
        super.onResume()
        // Reattaching the adapter and auto-refreshing reloads page 1 when the user returns, for
        // example from the file viewer.
        if (isPause) {
            isPause = false
            findViewById<RecyclerView>(R.id.rules_recyclerView).adapter = mAdapter
            findViewById<SmartRefreshLayout>(R.id.rules_list_refreshLayout).autoRefresh()
        }
    }
}
