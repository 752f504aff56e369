/*
 * Shows a searchable, paged list of pollutants and returns the tapped one to the calling screen.
 * setView wires up the list, pull-to-refresh, load-more and search. Each of these sets page and
 * the isRefresh/isLoadMore flags before calling getDataList, which reads those flags when the
 * response arrives to decide whether to replace or append rows. dataList is the one list handed to
 * the adapter, so adapter positions index it directly. A row tap and the back button both set
 * result code 2 with name and id extras before finishing.
 */
package com.sydedex.yjlibrary.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.adapter.YJWRYPKListAdapter
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.WXPKListBean
import com.sydedex.yjlibrary.bean.WXPKRow
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yjlibrary.http.YJRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yjlibrary.utils.YJClickUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//选择污染物
class YJWXWRWActivity : YJBaseActivity(){
    /**
     * The adapter is handed dataList in setView and again after each successful load, so it is
     * given the same list object this activity fills.
     */
    val adapter by lazy { YJWRYPKListAdapter(this) }
    val service: YJAddressApi by lazy { YJRetrofitUtils.getInstance().getApiServier(YJAddressApi::class.java) }

    /**
     * Page number of the latest request. Load-more raises it before sending, and onLoadFailed
     * lowers it again if that request fails.
     */
    var page = 1
    /**
     * isRefresh and isLoadMore record which action started the current request. Refresh, load-more
     * and search each set one true and the other false, and both start false.
     */
    var isRefresh = false
    var isLoadMore = false
    val dataList = ArrayList<WXPKRow>()
    override fun getLayout(): Int {
        return R.layout.yj_act_wxpk_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setView()
        val title : TextView = findViewById(R.id.title_top)
        title.text = "污染物"
        val  back : View = findViewById(R.id.wxpk_list_back)
        back.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (YJClickUtils.isFastClick())
                    onBackPressed()
            }
        })

        // First request: page 1 with no search text. Both flags are still false here, so its rows
        // are appended and no refresh or load-more indicator is finished for it.
        getDataList("1","")
    }

    /**
     * Back leaves with result code 2 and empty name and id, so the caller gets the same extras
     * keys as after a row tap, with nothing chosen.
     */
    override fun onBackPressed() {
        val intent = Intent()
        //将返回的数据放入data
        intent.putExtra("name", "")
        intent.putExtra("id", "")
        // The result has to be set before the activity finishes, or the caller would not receive
        // it.
        setResult(2,intent)
        super.onBackPressed()
        finish()
    }

    fun setView(){
        adapter.setData(dataList)
        val  linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        val rcyJaq : RecyclerView = findViewById(R.id.rcy_wxpk)
        rcyJaq.layoutManager = linearLayoutManager
        val rcy : RecyclerView = findViewById(R.id.rcy_wxpk)
        rcy.adapter = adapter
        //这个是智能刷新 ，包括下拉刷新和上滑加载 等
        //刷新
        val refreshLayout : SmartRefreshLayout = this!!.findViewById(R.id.wgz_one_refreshLayout)
        refreshLayout.autoRefresh()
        refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                isRefresh = true
                isLoadMore = false
                // The search box is read at the moment of the pull, so a refresh repeats the
                // current search from page 1.
                getDataList("$page",findViewById<EditText>(R.id.jb_search).text.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number moves forward before the request is sent. Refresh and load-more
                // keep the typed search text, so the pages follow the search.
                page++
                isLoadMore = true
                isRefresh = false
                getDataList("$page",findViewById<EditText>(R.id.jb_search).text.toString())
            }
        })

        val search : TextView = findViewById(R.id.search_wxp)
        search.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val serachInput : EditText = findViewById(R.id.jb_search)
                // Search asks for page 1 with the typed text and replaces the rows, like a refresh.
                page = 1
                isRefresh = true
                isLoadMore = false
                getDataList("1",serachInput.text.toString())
            }
        })

        adapter.setOnClickListener(object : YJWRYPKListAdapter.OnClickListener{
            override fun onclick(position: Int) {
                if (YJClickUtils.isFastClick()) {
                    val intent = Intent()
                    //将返回的数据放入data
                    intent.putExtra("name", dataList[position].zwmc)
                    intent.putExtra("id", dataList[position].casno)
                    setResult(2,intent)
                    finish()
                }
            }

        })
    }

    /**
     * Asks for the given page filtered by select, inside a coroutine on the main dispatcher, so
     * the list and refresh layout are updated on the UI thread once the call returns. Success is
     * code 0; any other code, or any thrown error, ends in onLoadFailed.
     */
    fun getDataList(pages: String, select: String){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val aiaTypeLisBean : WXPKListBean =
                    service.getWXPName("10",pages,select,"1")
                if(aiaTypeLisBean.code == 0){
                    if (isRefresh){
                        // Old rows are dropped on a pull-to-refresh or a search. Load-more results
                        // are appended.
                        dataList.clear()
                        val refreshLayout : SmartRefreshLayout = findViewById(R.id.wgz_one_refreshLayout)
                        refreshLayout.finishRefresh()
                        // Load-more is switched back on after each refresh, because an earlier
                        // short page may have switched it off.
                        refreshLayout.setEnableLoadMore(true)
                    }
                    if (isLoadMore){
                        val refreshLayout : SmartRefreshLayout = findViewById(R.id.wgz_one_refreshLayout)
                        refreshLayout.finishLoadMore()
                    }
                    // A short page is taken as the last one. For example, 7 rows turns load-more
                    // off until the next refresh or search.
                    if(aiaTypeLisBean.rows.size < 10){
                        val refreshLayout : SmartRefreshLayout = findViewById(R.id.wgz_one_refreshLayout)
                        refreshLayout.setEnableLoadMore(false)
                    }
                    // New rows go at the end of dataList; after a refresh that list was just
                    // cleared, so it then holds only page 1.
                    dataList.addAll(aiaTypeLisBean.rows)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                }else{
                    // On a nonzero code the message is shown and the list stays unchanged.
                    Toast.makeText(this@YJWXWRWActivity,aiaTypeLisBean.msg,Toast.LENGTH_SHORT).show()
                    onLoadFailed()
                }
            }catch (e: Throwable){
                // Any thrown error is turned into a message by exceptionHandler and shown, then
                // handled like a nonzero code.
                Toast.makeText(this@YJWXWRWActivity,
                    YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),Toast.LENGTH_SHORT).show()
                onLoadFailed()
            }
        }
    }

    /**
     * Stops whichever indicator the failed request started. For load-more the page number is
     * rolled back: if page 3 fails, page becomes 2 and the next load-more asks for page 3 again.
     */
    private fun onLoadFailed() {
        val refreshLayout : SmartRefreshLayout = findViewById(R.id.wgz_one_refreshLayout)
        if (isRefresh) refreshLayout.finishRefresh()
        if (isLoadMore) {
            refreshLayout.finishLoadMore()
            page--
        }
    }
}
