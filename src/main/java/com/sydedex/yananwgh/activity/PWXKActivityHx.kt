/*
 * Shows a list of records from AddressApi.getXkzList, with a search box that refetches by name and
 * row taps that open PWZFDetailsActivityHx. initView sends a first request with an empty name,
 * then wires the listeners and binds the RecyclerView. listData is the single list shared by the
 * adapter, the fetch and the tap handler. Search clears it before fetching, because getData only
 * appends. A tap reads the row at the tapped position and sends it as a Serializable under
 * "details", inside a Bundle stored as the "bundle" extra, which is where the detail screen looks
 * for it.
 */
package com.sydedex.yananwgh.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.PWXKAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.PwxkRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.WeiboDialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PWXKActivityHx: HxBaseActivity() {

    var dialog: Dialog? = null

    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    val adapter by lazy {
        PWXKAdapter(this)
    }

    /**
     * The adapter is given this same list, so changing it and then calling notifyDataSetChanged is
     * enough to refresh the rows on screen.
     */
    val listData = arrayListOf<PwxkRow>()

    override fun getLayout() = R.layout.act_pwxk

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        getData("")
        clickListen()
        setView()
    }

    /**
     * 点击事件
     */
    fun clickListen() {
        //返回按钮
        findViewById<View>(com.sydedex.yananwgh.R.id.pw_xkz_back).setOnClickListener {
            // finish only runs when ClickUtils.isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

        adapter.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                //排污许可证详情
                val bundle = Bundle()
                // it is the position from the adapter callback and is used directly as an index
                // into listData, so listData must stay in step with what the adapter shows.
                bundle.putSerializable("details", listData[it])
                val intent = Intent(this, PWZFDetailsActivityHx().javaClass)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
        }

        //查询按钮
        findViewById<View>(com.sydedex.yananwgh.R.id.pw_search).setOnClickListener {
            // Without this clear, new results would be added after the old ones, because getData
            // appends with addAll.
            listData.clear()
            adapter.notifyDataSetChanged()
            getData(findViewById<EditText>(R.id.jb_search).text.toString())
        }
    }

    /**
     * 设置列表
     */
    fun setView() {
        adapter.setData(listData)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(com.sydedex.yananwgh.R.id.rcy_pwxk).layoutManager = manager
        findViewById<RecyclerView>(com.sydedex.yananwgh.R.id.rcy_pwxk).adapter = adapter
    }

    /**
     * 网络请求
     *
     * @param name 搜索框内容，一般传“”
     */
    fun getData(name: String) {
        // Each call creates a new loading dialog, and every branch below closes it, including the
        // failure path.
        dialog = WeiboDialogUtils.createLoadingDialog(this, "")
        // The scope uses Dispatchers.Main, so the list and adapter updates after the request run
        // on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Only the last argument changes, taking the search text; the other three are
                // fixed, so every request differs only by name.
                val bean = service.getXkzList("", "1", "10", name)
                // Only code 0 fills the list; any other code leaves it as it is and shows bean.msg
                // as a toast.
                if (bean.code == 0) {
                    listData.addAll(bean.rows)
                    adapter.setData(listData)
                    adapter.notifyDataSetChanged()
                    WeiboDialogUtils.closeDialog(dialog)
                } else {
                    WeiboDialogUtils.closeDialog(dialog)
                    toast(this@PWXKActivityHx, bean.msg)
                }
            } catch (e: Throwable) {
                WeiboDialogUtils.closeDialog(dialog)
                // Any throwable from the request or its handling is turned into a display message
                // by exceptionHandler.
                val msg = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@PWXKActivityHx, msg)
            }
        }
    }
}
