/*
 * Shows a searchable, filterable list of rows fetched from a remote API, and tapping a row opens
 * the dialer with that row's phone number. On start it loads two filter option lists, one for the
 * "专业类型" header and one for the "职级" header, and triggers a pull-to-refresh that fetches the
 * unfiltered list. Every fetch path clears dataList first, then getDataList appends the server
 * rows and redraws the main adapter. Choosing one filter resets the other header to its default
 * label and sends only the chosen value. The two option lists are RecyclerViews shown as
 * dropdowns, toggled by iszylx and iszj, and tapping the root layout or the search field hides
 * both.
 */
package com.sydedex.yjlibrary.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.adapter.YJZJKListAdapter
import com.sydedex.yjlibrary.adapter.ZJKAdapter
import com.sydedex.yjlibrary.adapter.ZJKTwoAdapter
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.ZJKRow
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yjlibrary.http.YJRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yjlibrary.utils.YJClickUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YJZJKListActivity : YJBaseActivity() {

    public open override fun getLayout(): Int {
        return R.layout.yj_act_zjk_list
    }

    /**
     * The three adapters are created lazily on first use in setView, and setData is always called
     * with the same list objects declared below, which are then changed in place.
     */
    val adapter: YJZJKListAdapter by lazy { YJZJKListAdapter(this) }
    val adapterOne: ZJKAdapter by lazy { ZJKAdapter(this) }

    val adapterTwo: ZJKTwoAdapter by lazy { ZJKTwoAdapter(this) }


    /**
     * The Retrofit service is built once, on the first request.
     */
    val service: YJAddressApi by lazy {
        YJRetrofitUtils.getInstance().getApiServier(
            YJAddressApi::class.java
        )
    }

    /**
     * Positions passed to the row click callback index into this list, so it must hold exactly the
     * rows the adapter shows.
     */
    val dataList = ArrayList<ZJKRow>()
    val dataListType = ArrayList<String>()

    val dataListTypeTwo = ArrayList<String>()

    /**
     * These flags record whether each dropdown was last opened by its header tap, and only the
     * header taps change them.
     */
    var iszylx = false
    var iszj = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Switches the status bar to dark icons for the light page.
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        setView()
        // Runs at the same time as the refresh fetch, so the options and the rows arrive
        // independently.
        zjkCondition()
    }

    fun setView() {

        clickListen()

        // autoRefresh fires the OnRefreshListener registered in clickListen, which is why
        // clickListen runs first and the initial load happens there.
        findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).autoRefresh()

        adapter.setData(dataList)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_zjk).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rcy_zjk).adapter = adapter

        adapter.setOnClickListener(object : YJZJKListAdapter.OnClickListener {
            override fun onclick(i: Int) {
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL only fills in the number in the dialer, so no call is placed and no
                // call permission is needed.
                val data = Uri.parse("tel:${dataList.get(i).sjhm}")
                intent.data = data
                startActivity(intent)
            }

        })

        adapterOne.setData(dataListType)
        val layoutManager1 = LinearLayoutManager(this)
        layoutManager1.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.zy_rcy).layoutManager = layoutManager1
        findViewById<RecyclerView>(R.id.zy_rcy).adapter = adapterOne

        adapterOne.setOnClickListener(object : ZJKAdapter.OnClickListener {
            override fun onclick(i: Int) {
                // The picked value becomes the header text, the other header returns to its
                // default, and the fetch sends it as zylx with zc empty, so the two filters never
                // combine.
                findViewById<TextView>(R.id.as_zhishu_daxiao).text = dataListType.get(i)
                findViewById<TextView>(R.id.as_zhandian_dengji).text = "职级"
                findViewById<RecyclerView>(R.id.zy_rcy).visibility = View.GONE
                dataList.clear()
                getDataList(
                    findViewById<EditText>(R.id.jb_search).text.toString(),
                    "",
                    findViewById<TextView>(R.id.as_zhishu_daxiao).text.toString()
                )
            }

        })


        adapterTwo.setData(dataListTypeTwo)
        val layoutManager2 = LinearLayoutManager(this)
        layoutManager2.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.zj_rcy).layoutManager = layoutManager2
        findViewById<RecyclerView>(R.id.zj_rcy).adapter = adapterTwo

        adapterTwo.setOnClickListener(object : ZJKTwoAdapter.OnClickListener {
            override fun onclick(i: Int) {
                // Same as the first dropdown, except the picked value is sent as zc and zylx is
                // left empty.
                findViewById<TextView>(R.id.as_zhandian_dengji).text = dataListTypeTwo.get(i)
                findViewById<TextView>(R.id.as_zhishu_daxiao).text = "专业类型"
                findViewById<RecyclerView>(R.id.zj_rcy).visibility = View.GONE
                dataList.clear()
                getDataList(
                    findViewById<EditText>(R.id.jb_search).text.toString(),
                    findViewById<TextView>(R.id.as_zhandian_dengji).text.toString(),
                    ""
                )
            }

        })
    }

    fun clickListen() {
        findViewById<View>(R.id.zjk_list_back).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                // Each action here runs only when YJClickUtils.isFastClick() returns true.
                if (YJClickUtils.isFastClick()) {
                    finish()
                }
            }
        })
        findViewById<TextView>(R.id.search_zj).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (YJClickUtils.isFastClick()) {
                    dataList.clear()
                    // The search sends only the typed text with both filters empty, but it leaves
                    // the header labels showing whatever was last picked.
                    getDataList(findViewById<EditText>(R.id.jb_search).text.toString(), "", "")
                }
            }
        })
        findViewById<LinearLayout>(R.id.last_zy_ll).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (YJClickUtils.isFastClick()) {
                    // The dropdown opens only when there are at least two options, so with zero or
                    // one option the tap does nothing. Whether it opens or closes, the other
                    // dropdown is always hidden.
                    if(dataListType.size>1){
                        if (iszylx == false) {
                            iszylx = true
                            findViewById<RecyclerView>(R.id.zy_rcy).visibility = View.VISIBLE
                        } else {
                            iszylx = false
                            findViewById<RecyclerView>(R.id.zy_rcy).visibility = View.GONE
                        }
                        findViewById<RecyclerView>(R.id.zj_rcy).visibility = View.GONE
                    }



                }
            }
        })

        findViewById<LinearLayout>(R.id.last_rl).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (YJClickUtils.isFastClick()) {
                    if(dataListTypeTwo.size>1){
                        if (iszj == false) {
                            iszj = true
                            findViewById<RecyclerView>(R.id.zj_rcy).visibility = View.VISIBLE
                        } else {
                            iszj = false
                            findViewById<RecyclerView>(R.id.zj_rcy).visibility = View.GONE
                        }
                        findViewById<RecyclerView>(R.id.zy_rcy).visibility = View.GONE
                    }

                }
            }
        })
        // Tapping the root layout or the search field hides both dropdowns without resetting
        // iszylx or iszj.
        findViewById<ConstraintLayout>(R.id.all_zjk).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (YJClickUtils.isFastClick()) {
                    findViewById<RecyclerView>(R.id.zy_rcy).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.zj_rcy).visibility = View.GONE
                }
            }
        })
        findViewById<EditText>(R.id.jb_search).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (YJClickUtils.isFastClick()) {
                    findViewById<RecyclerView>(R.id.zy_rcy).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.zj_rcy).visibility = View.GONE
                }
            }
        })
        findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).setOnRefreshListener(object :
            OnRefreshListener {
            // A refresh ignores the search text and both filters, restoring the default labels
            // before fetching everything. finishRefresh(1000) stops the spinner after the delay
            // whether or not the request has finished.
            override fun onRefresh(it: RefreshLayout) {
                //下拉刷新 清空集合数据
                dataList.clear()
                findViewById<TextView>(R.id.as_zhishu_daxiao).text = "专业类型"
                findViewById<TextView>(R.id.as_zhandian_dengji).text = "职级"
                getDataList("", "", "")
                findViewById<SmartRefreshLayout>(R.id.wgz_one_refreshLayout).finishRefresh(1000)

            }

        })
    }

    /**
     * Callers clear dataList before calling, so the first notify shows an empty list at once. The
     * request then runs in a coroutine on the main thread. Code 0 means success, and the returned
     * rows are appended. Any other code shows the server message, and any exception is turned into
     * a message by the shared exception handler.
     */
    fun getDataList(name: String, zc: String, zylx: String) {
        adapter.notifyDataSetChanged()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.zjk(name, zc, zylx)
                if (bean.code == 0) {
                    dataList.addAll(bean.rows)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(this@YJZJKListActivity, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {

                Toast.makeText(
                    this@YJZJKListActivity,
                    YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Called once from initView, so the option lists are filled only once. If this fails or
     * returns no options, both lists stay empty and the size check in clickListen keeps the
     * dropdowns closed.
     */
    fun zjkCondition() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.zjkCondition()
                if (bean.code == 0) {
                    // zy fills the first dropdown and zj the second. Both are appended, not
                    // replaced.
                    dataListType.addAll(bean.data.zy)
                    adapterOne.setData(dataListType)
                    adapterOne.notifyDataSetChanged()
                    dataListTypeTwo.addAll(bean.data.zj)
                    adapterTwo.setData(dataListTypeTwo)
                    adapterTwo.notifyDataSetChanged()
                } else {
                    Toast.makeText(this@YJZJKListActivity, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {

                Toast.makeText(
                    this@YJZJKListActivity,
                    YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
