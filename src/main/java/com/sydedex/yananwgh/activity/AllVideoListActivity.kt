/*
 * Shows the videos returned by AddressApi for a name passed in through the intent's "videoName"
 * extra. initView reads that name, sets it as the title and starts the request. initData attaches
 * the adapter to the RecyclerView and wires item clicks. Both methods share listData: the adapter
 * is given it, the request appends to it and click handling indexes it. Tapping an item opens
 * VideoPlayActivity with that entry.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.utils.widget.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.AllVideoListAdapter
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllVideoListActivity : AppActivity() {

    var videoName: String? = null
    val mAdapter: AllVideoListAdapter by lazy {
        AllVideoListAdapter(this)
    }
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    val listData: ArrayList<VideoAllData> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.act_video_list_all
    }

    override fun initView() {
        videoName = intent.getStringExtra("videoName")
        findViewById<TitleBar>(R.id.video_title).setTitle(videoName)
        loadListData()
    }

    /**
     * 通过 Retrofit + 协程 请求视频列表数据
     */
    private fun loadListData() {
        // Runs on the main dispatcher, so the adapter update and toasts happen on the UI thread
        // while the suspend call waits without blocking it.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // A null name is sent as an empty string.
                val data = service.getUrlByZdmc(videoName ?: "")
                // Only code 0 counts as success; any other code shows the server's msg.
                if (data.code == 0) {
                    if (data.data.isNotEmpty()) {
                        listData.addAll(data.data)
                        mAdapter.setData(listData)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        context?.toast("暂无数据")
                    }
                } else {
                    context?.toast(data.msg)
                }
            } catch (e: Throwable) {
                // Any thrown failure, such as a network error, becomes a toast message through
                // exceptionHandler.
                context?.toast(RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    override fun initData() {
        findViewById<RecyclerView>(R.id.rcy_video_list).adapter = mAdapter
        mAdapter.setData(listData)
        // position indexes listData, and the chosen entry is passed as "info" with state "hj_wry".
        mAdapter.setOnClickListener { position ->
            startActivity(
                Intent(this, VideoPlayActivity::class.java).putExtra("info", listData[position]).putExtra("state", "hj_wry")
            )
        }
    }
}
