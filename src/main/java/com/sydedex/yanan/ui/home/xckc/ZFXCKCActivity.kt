/*
 * Shows a paged, searchable list of enterprises in a pull-to-refresh RecyclerView and opens a
 * follow-up screen when a row is tapped. initView reads the "ym" extra, then initRcy binds the
 * adapter to nameList and calls autoRefresh. The first request goes out through the onRefresh
 * callback. Refresh, load-more and the search button each set pageNum and the isRefresh/isLoadMore
 * flags before calling getListData. getListData reads those flags after the response to decide
 * whether to clear nameList and which loading indicator to stop.
 */
package com.sydedex.yanan.ui.home.xckc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFXCKCAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.base.ZFBaseApplication
import com.sydedex.yanan.bean.Row
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.ui.home.xcqz.ZFXCQYActivity
import com.sydedex.yanan.utils.toast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.zf_act_xckx.*

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZFXCKCActivity : ZFBaseActivity() {
    //当前页码
    var pageNum = 1
    /**
     * The adapter is handed this same list, and item clicks index into it, so rows stay in server
     * order across pages; it is cleared only after a successful refresh response.
     */
    val nameList = ArrayList<Row>()
    //是否刷新
    var isRefresh = false
    var isLoadMore = false
    lateinit var ym:String
    //网络请求地址
    val service by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java)
    }

    //定义adapter
    val adapter by lazy {
        ZFXCKCAdapter(this)
    }
    override fun getLayout(): Int {
        return R.layout.zf_act_xckx
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        ZFBaseApplication.addDestroyActivity(this,"XZActivity")
        // The "as String" cast throws if the extra is absent, and ym must be set here before any
        // item click, because the click handler compares against it.
        ym =intent.getStringExtra("ym") as String
        initRcy()
        initClick()
    }

    fun initRcy() {
        val mLinearLayoutManager = LinearLayoutManager(this)
        adapter.setData(nameList)
        mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mail_recyclerView.layoutManager = mLinearLayoutManager
        mail_recyclerView.adapter = adapter
        xzwry.setTextColor(resources.getColor(R.color.white))
        // This only starts the refresh; the page-1 request is made by the onRefresh callback
        // registered in initClick.
        xckc_refreshLayout.autoRefresh()

    }
    /**
     * 添加监听
     */
    fun initClick() {
        //返回
        view_xckc_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
               finish()
            }
        })



        wry_ss.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //判断
                if (edt_atmosphere_content.text.isEmpty()){
                    toast(this@ZFXCKCActivity,"请输入要搜企业名称")
                }else{
                    // A search behaves like a refresh, so the results replace the current list
                    // instead of being appended.
                    pageNum = 1
                    isRefresh = true
                    isLoadMore = false
                    getListData(edt_atmosphere_content.text.toString())
                }

            }
        })
        adapter.setOnItemClickListener(object : ZFXCKCAdapter.OnClick {
            override fun setOnItemClickListener(index: Int) {
                // When ym is "xckc", the tapped row's address is passed as an extra, and its name
                // and two code fields are written to the "jcr" preferences. Any other ym opens
                // ZFXCQYActivity with no row data.
                if (ym.equals("xckc")){
                    //详细
                    val intent = Intent()
                    intent.setClass(this@ZFXCKCActivity, ZFXckcBLActivity::class.java)
                    intent.putExtra("dwdz",nameList[index].enteraddress)
                    val sharedPreferences = getSharedPreferences("jcr", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()//获取编辑器
                    editor.putString("bjcr", nameList[index].entername)
                    editor.putString("tyshxydm",nameList[index].tyshxydm )
                    editor.putString("entercode",nameList[index].entercode )
                    editor.apply()
                    editor.apply()
                    startActivity(intent)
            }else{
                    val intent = Intent()
                    intent.setClass(this@ZFXCKCActivity, ZFXCQYActivity::class.java)
                    startActivity(intent)
                }

             }

        })


        xckc_refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                pageNum = 1
                isRefresh = true
                isLoadMore = false
                // A short page earlier may have disabled load-more, so a refresh turns it back on.
                xckc_refreshLayout.setEnableLoadMore(true)
                //发起网络请求
                getListData(edt_atmosphere_content.text.toString())
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // The page is advanced before the request; both failure paths in getListData step
                // it back.
                pageNum++
                isLoadMore = true
                isRefresh = false
                //发起网络请求
                getListData(edt_atmosphere_content.text.toString())
            }


        })
    }


    /**
     * 发起获取企业列表接口
     */

    fun getListData(wry: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean =
                    service.gdyInfoCountry("1", pageNum.toString(),10,wry)
                if (bean.code == 0) {
                    val rows = bean.rows
                    // For example, a refresh returning 10 rows clears the old list, and the 10 new
                    // rows become the whole list.
                    if (isRefresh) {
                        //清空已有数据
                        nameList.clear()
                        xckc_refreshLayout.finishRefresh()
                    }
                    if (isLoadMore) {
                        xckc_refreshLayout.finishLoadMore()
                    }

                    //如果返回不足一页就禁止加载更多
                    if (rows.size < 10) {
                        xckc_refreshLayout.setEnableLoadMore(false)
                    }

                    nameList.addAll(rows)
                    adapter.setData(nameList)
                    adapter.notifyDataSetChanged()
                } else {
                    if (isLoadMore) {
                        // For example, a failed request for page 3 resets pageNum to 2, so the
                        // next pull-up asks for page 3 again.
                        pageNum--
                        xckc_refreshLayout.finishLoadMore()
                    }
                    toast(
                        this@ZFXCKCActivity,
                        bean.msg
                    )


                }
            } catch (e: Throwable) {
                // Any exception stops the refresh indicator whichever action started the request;
                // a load-more also rolls its page back.
                xckc_refreshLayout.finishRefresh()
                if (isLoadMore) {
                    pageNum--
                    xckc_refreshLayout.finishLoadMore()
                }
                toast(
                    this@ZFXCKCActivity,
                    ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                )
            }

        }
    }
}
