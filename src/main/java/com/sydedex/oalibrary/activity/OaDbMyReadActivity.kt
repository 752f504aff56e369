package com.sydedex.oalibrary.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeEditText
import com.sydedex.baselibrary.DoubleClickHelper
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.NavigationAdapter
import com.sydedex.oalibrary.adapter.OaDbManagerAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.OADBdbListData
import com.sydedex.oalibrary.bean.String2Data
import com.sydedex.oalibrary.bean.Token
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

class OaDbMyReadActivity : AppActivity() {

    val TAG = "OaDbMyReadActivity"
    val service: OaAddressApi by lazy {
        OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }

    private val titleBarAdapter: NavigationAdapter by lazy {
        NavigationAdapter(this@OaDbMyReadActivity)
    }

    private val dbmyreadAdapter: OaDbManagerAdapter by lazy {
        OaDbManagerAdapter(this@OaDbMyReadActivity, "read")
    }

    private val dbmyraedlist = ArrayList<OADBdbListData>()

    private val titleBar = ArrayList<String>()
    private val titleBardata = ArrayList<String2Data>()
    var bdState = "0"

    var page = 1

    var currentsearch = ""
    var isRefresh = false
    var isLoadMore = false

    override fun getLayoutId(): Int = R.layout.act_oa_db_my_read

    override fun initView() {
        Token.setToken(
            getSharedPreferences("user", Context.MODE_PRIVATE).getString(
                "token",
                null
            ).toString()
        )
        initControl()
        clickListen()
    }

    override fun initData() {

    }

    fun initControl() {
        titleBardata.add(String2Data("0", "待阅"))
        titleBardata.add(String2Data("1", "已阅"))
        titleBar.add("待阅")
        titleBar.add("已阅")
        titleBarAdapter.setData(titleBar)
        titleBarAdapter.setPosition(0)

        findViewById<RecyclerView>(R.id.db_my_read_rcy_bar).adapter = titleBarAdapter

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.db_my_read_recyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.db_my_read_recyclerView).adapter = dbmyreadAdapter
    }

    fun clickListen() {


        findViewById<TitleBar>(R.id.db_my_read_title_bar).setOnTitleBarListener(object :
            OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                onBackPressed()
            }

            override fun onRightClick(view: View?) {
                val intent = Intent(this@OaDbMyReadActivity, OaDBSettingActivity::class.java)
                startActivity(intent)
                finish()
            }

            override fun onTitleClick(view: View?) {
            }
        })

        findViewById<View>(R.id.db_my_read_del).setOnClickListener {
            currentsearch = ""
            findViewById<ShapeEditText>(R.id.db_my_read_search).setText("")
            findViewById<SmartRefreshLayout>(R.id.db_my_read_list_refreshLayout).autoRefresh()
        }

        findViewById<ShapeEditText>(R.id.db_my_read_search).setHorizontallyScrolling(true)
        findViewById<ShapeEditText>(R.id.db_my_read_search).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                findViewById<ImageView>(R.id.db_my_read_del_icon).visibility = View.VISIBLE
                findViewById<TextView>(R.id.db_my_read_search_text).visibility = View.VISIBLE
                findViewById<View>(R.id.db_my_read_view_search).visibility = View.VISIBLE
                findViewById<View>(R.id.db_my_read_del).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.db_my_read_del_icon).visibility = View.GONE
                findViewById<TextView>(R.id.db_my_read_search_text).visibility = View.GONE
                findViewById<View>(R.id.db_my_read_view_search).visibility = View.GONE
                findViewById<View>(R.id.db_my_read_del).visibility = View.GONE
            }
        }

        findViewById<View>(R.id.db_my_read_view_search).setOnClickListener {
            val stext: CharSequence? = findViewById<ShapeEditText>(R.id.db_my_read_search).text
            if (stext.isNullOrEmpty()) {
                Toast.makeText(applicationContext, "搜索内容不能为空", Toast.LENGTH_SHORT).show()
            } else {
                currentsearch = stext.trim().toString()
                findViewById<SmartRefreshLayout>(R.id.db_my_read_list_refreshLayout).autoRefresh()
            }
        }

        titleBarAdapter.setOnClickListener {
            if (!DoubleClickHelper.isOnDoubleClick(500)) {
                dbmyraedlist.clear()
                dbmyreadAdapter.setDatas(dbmyraedlist, bdState)
                dbmyreadAdapter.notifyDataSetChanged()

                when (it) {
                    1 -> {
                        bdState = titleBardata[it].TAG1.toString()
                        findViewById<SmartRefreshLayout>(R.id.db_my_read_list_refreshLayout).autoRefresh()
                    }

                    0 -> {
                        bdState = titleBardata[it].TAG1.toString()
                        findViewById<SmartRefreshLayout>(R.id.db_my_read_list_refreshLayout).autoRefresh()
                    }

                    else -> {
                        bdState = titleBardata[it].TAG1.toString()
                        findViewById<SmartRefreshLayout>(R.id.db_my_read_list_refreshLayout).autoRefresh()
                    }
                }
                titleBarAdapter.setPosition(it)
                titleBarAdapter.notifyDataSetChanged()

            }
        }
        findViewById<SmartRefreshLayout>(R.id.db_my_read_list_refreshLayout).autoRefresh()
        findViewById<SmartRefreshLayout>(R.id.db_my_read_list_refreshLayout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                isRefresh = true
                isLoadMore = false
                getDBMyReadList(bdState)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                isLoadMore = true
                isRefresh = false
                getDBMyReadList(bdState)
            }
        })

        dbmyreadAdapter.setonClickListener {
            dbmyraedlist[it].status = bdState
            val bundle = Bundle()
            bundle.putSerializable("obj", dbmyraedlist[it])
            val intent = Intent(this, OaDbDetailsActivity::class.java)
                .putExtra("bundle", bundle)
                .putExtra("from", "read")
                .putExtra("state", bdState)
            startActivity(intent)

        }

    }

    fun getDBMyReadList(status: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val ADDRESSBOOK1 = service.getOADBDYList(
                    page.toString(),
                    "20",
                    "",
                    "",
                    currentsearch,
                    status,
                    ""
                )
                if (ADDRESSBOOK1.msg == "success") {
                    if (isRefresh) {
                        dbmyraedlist.clear()
                        findViewById<SmartRefreshLayout>(R.id.db_my_read_list_refreshLayout).finishRefresh()
                        findViewById<SmartRefreshLayout>(R.id.db_my_read_list_refreshLayout).setEnableLoadMore(
                            true
                        )
                    }
                    // A page shorter than the page size means there is nothing more to load
                    if (ADDRESSBOOK1.rows.size < 20) {
                        findViewById<SmartRefreshLayout>(R.id.db_my_read_list_refreshLayout).setEnableLoadMore(
                            false
                        )
                    }
                    if (isLoadMore) {
                        findViewById<SmartRefreshLayout>(R.id.db_my_read_list_refreshLayout).finishLoadMore()
                    }
                    dbmyraedlist.addAll(ADDRESSBOOK1.rows)
                    dbmyreadAdapter.setDatas(dbmyraedlist, status)
                    dbmyreadAdapter.notifyDataSetChanged()
                } else {
                    onLoadFailed(status)

                    Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                onLoadFailed(status)
                val errorMsg = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@OaDbMyReadActivity, errorMsg)
            }
        }
    }

    fun RemoveDBReadList(id: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val ADDRESSBOOK1 = service.RemoveRules(id)
                if (ADDRESSBOOK1.msg != "success") {
                    Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                val errorMsg = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@OaDbMyReadActivity, errorMsg)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<SmartRefreshLayout>(R.id.db_my_read_list_refreshLayout).autoRefresh()
    }

    // A failed load-more keeps the rows and steps the page back; a failed refresh empties the list.
    private fun onLoadFailed(status: String) {
        if (isLoadMore) {
            page -= 1
            findViewById<SmartRefreshLayout>(R.id.db_my_read_list_refreshLayout).finishLoadMore(false)
        } else {
            dbmyraedlist.clear()
            dbmyreadAdapter.setDatas(dbmyraedlist, status)
            dbmyreadAdapter.notifyDataSetChanged()
            findViewById<SmartRefreshLayout>(R.id.db_my_read_list_refreshLayout).finishRefresh()
        }
    }
}
