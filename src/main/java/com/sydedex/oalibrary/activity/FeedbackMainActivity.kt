/*
 * Shows a paged list of feedback entries from a remote service, and lets the user open one entry's
 * details or start a new entry. Pull-to-refresh reloads from page 1, and load-more fetches the
 * next page. Both go through getFeedbackList, which reads the page, isRefresh and isLoadMore
 * fields to decide whether to clear the shared mglist and which refresh-layout animation to end.
 * The adapter holds the same mglist instance, so loads change the list in place and then notify
 * the adapter. A helper dialog and the add, update and remove calls each launch their own
 * coroutine on the main dispatcher and report a non-"success" reply or an exception with a toast.
 */
package com.sydedex.oalibrary.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.FeedBackMianAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.FeedBackBean
import com.sydedex.oalibrary.bean.FeedBackData
import com.sydedex.oalibrary.bean.SuccessBean
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.ui.NewFeedbackDialog
import com.sydedex.oalibrary.utils.widget.OAClickUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.act_feedback_main.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackMainActivity : AppActivity() {

    val service by lazy { OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java) }
    val mAdapter  by lazy { FeedBackMianAdapter(this) }
    /**
     * The one list backing the adapter: refresh clears it, and each successful page is appended to
     * it.
     */
    var mglist   = ArrayList<FeedBackData>()
    var userid   = ""
    /**
     * A one-based page number sent to the service. It is rolled back by onLoadFailed when a
     * load-more fails.
     */
    var page     = 1
    var isPause  = false
    /**
     * isRefresh and isLoadMore are set as opposites by the refresh listener. Both are false for
     * the first load from initData, so that load appends without ending any animation.
     */
    var isRefresh  = false
    var isLoadMore  = false
    var currentsearch  = ""

    override fun getLayoutId(): Int = R.layout.act_feedback_main

    override fun initView() {
        initRecycler()
    }
    override fun initData() {
        initOnclick()
        getFeedbackList()
    }

    fun initOnclick() {
        feedback_add .setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Navigation runs only when OAClickUtils.isFastClick() returns true.
                if (OAClickUtils.isFastClick())
                    startActivity(Intent(getContext(),NewFeedbackActivity::class.java))
            }
        })

        feedback_back .setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (OAClickUtils.isFastClick())
                    onBackPressed()
            }
        })

        feedback_list_refreshLayout.autoRefresh()
        feedback_list_refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset to the first page; the clearing of mglist happens later in
                // getFeedbackList, only after a successful reply.
                page = 1
                isRefresh = true
                isLoadMore = false
                // Re-enables load-more, because a short page may have switched it off.
                refreshLayout.setEnableLoadMore(true)
                getFeedbackList()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances before the request. For example, going from page 2 to 3: if the request
                // fails, onLoadFailed sets it back to 2 so the next attempt asks for 3 again.
                page++
                isLoadMore = true
                isRefresh = false
                getFeedbackList()
            }
        })

        mAdapter.setOnClickListener(object : FeedBackMianAdapter.OnClickListener {
            override fun onclick(i: Int) {
                if (mglist[i]!= null) {
                    val bundle = Bundle()
                    // The tapped entry goes in a Bundle under "data", and that Bundle is sent as
                    // the extra "bundle".
                    bundle.putSerializable("data", mglist[i])
                    val intent = Intent()
                    intent.setClass(this@FeedbackMainActivity, FeedbackDetailsActivity().javaClass)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                } else {
                    Toast.makeText(applicationContext, "暂无数据", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    fun initRecycler() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        feedback_recyclerView.layoutManager = linearLayoutManager
        // Hands the adapter the same list instance that later loads change.
        mAdapter.setData(mglist)
        feedback_recyclerView.adapter = mAdapter
    }

    fun AddFeedbackDialog() {
        val build = NewFeedbackDialog.Builder(getContext())
            build.setonAddOnclickListener(null,object : NewFeedbackDialog.Builder.onAddOnclickListener {
                override fun onAddClick(name: String,creatime: String,objects: String,
                                        content: String,dialog: DialogInterface?) {
                    //执行添加操作
                    AddFeedbackSave(name,creatime,objects,content)
                    // Starts a reload right away, without waiting for the save coroutine to
                    // finish.
                    feedback_list_refreshLayout.autoRefresh()
                    if (dialog == null)
                        throw NullPointerException()
                    dialog.dismiss()
                }
            })
            build.setNegativeButton("取  消") { dialog, which -> dialog.dismiss() }
            build.create().show()
    }

    fun getFeedbackList() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Requests pages of 20 rows, with both values sent as strings.
                val submitBean: FeedBackBean = service.getFeedbackList("20",page.toString())
                if (submitBean.msg == "success") {
                    if (isRefresh) {
                        mglist.clear()
                        // Ends the refresh animation as successful only after the reply arrives,
                        // so a failed refresh keeps the old rows on screen.
                        feedback_list_refreshLayout.finishRefresh()
                    }

                    // Fewer than 20 rows means this was the last page, so load-more is turned off.
                    // For example, 7 rows on page 3 stops further paging until the next refresh.
                    if (submitBean.rows.size < 20)
                        feedback_list_refreshLayout.setEnableLoadMore(false)

                    if (isLoadMore)
                        feedback_list_refreshLayout.finishLoadMore()

                    mglist.addAll(submitBean.rows)
                    // Passes the same list again, so the adapter sees the new rows through
                    // notifyDataSetChanged.
                    mAdapter.setData(mglist)
                    Log.e("TAG", "getFeedbackList: ${mglist.toString()}" )
                    mAdapter.notifyDataSetChanged()
                } else {
                    // A reply whose msg is not "success" is handled like a failed request: any
                    // running animation ends as failed, and a load-more also rolls the page back.
                    onLoadFailed()
                    Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                onLoadFailed()
                Toast.makeText(applicationContext, OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * When neither flag is set, as on the first load, nothing is rolled back and only the caller's
     * toast is shown.
     */
    private fun onLoadFailed() {
        if (isRefresh) feedback_list_refreshLayout.finishRefresh(false)
        if (isLoadMore) {
            page--
            feedback_list_refreshLayout.finishLoadMore(false)
        }
    }

    fun editFeedbackUpdate() {
        // Sends a fixed map to the update call and reports anything other than "success".
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map: MutableMap<String, String> = HashMap()
                map["pkid"] = "pkid"
                map["adviceTarget"] = "adviceTarget"
                map["adviceContent"] = "adviceContent"
                map["createUser"] = "createUser"
                val submitBean: SuccessBean = service.FeedbackUpdate(map)
                val success = submitBean.msg
                if (success != "success") {
                    Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(applicationContext, OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun AddFeedbackSave(name: String?,creatime: String?,objects: String?,content: String?) {
        // Each argument is turned into a string with toString(), so a null argument is sent as the
        // text "null".
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map: MutableMap<String, String> = HashMap()
                map["adviceTarget"] = name.toString()
                map["adviceContent"] = creatime.toString()
                map["adviceFiles"] = objects.toString()
                map["createUser"] = content.toString()
                val submitBean: SuccessBean = service.AddFeedbackSave(map)
                val success = submitBean.msg
                if (success != "success") {
                    Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(applicationContext, OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun RemoveFeedback() {
        // Sends the remove request with a fixed ids argument and shows a toast only when the reply
        // is not "success".
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val submitBean: SuccessBean = service.RemoveFeedback("ids")
                val success = submitBean.msg
                if (success != "success") {
                    Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(applicationContext, OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks that the screen was left, for example to open a detail or new-feedback screen, so
        // onResume knows to reload.
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        // The first onResume after creation finds isPause false, so it does not start a second
        // load on top of the one from initData.
        if (isPause) {
            isPause = false
            // Attaches the adapter again, then starts a refresh so entries added elsewhere appear
            // on return.
            feedback_recyclerView.adapter = mAdapter
            feedback_list_refreshLayout.autoRefresh()
        }
    }
}
