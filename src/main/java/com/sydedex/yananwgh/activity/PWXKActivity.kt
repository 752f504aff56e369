/*
 * Shows a searchable list of discharge permits and opens a detail screen for a tapped row.
 * initView starts an unfiltered load, wires the clicks and attaches the adapter to the
 * RecyclerView. getData calls the API in a main-thread coroutine and appends the returned rows to
 * listData. The adapter keeps that same list, so clearing or filling it and then calling
 * notifyDataSetChanged is what refreshes the screen.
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
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.PwxkRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.WeiboDialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//排污许可证
class PWXKActivity : BaseActivity() {
    /**
     * Holds only the loading dialog from the latest getData call; each call replaces it.
     */
    var dialog: Dialog? = null
    val service:AddressApi   by lazy {
        //api接口
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    val adapter : PWXKAdapter by lazy {
        PWXKAdapter(this)
    }
    val listData= ArrayList<PwxkRow>()
    /**
     * Counts getData calls so that a response can tell whether a newer request has started since
     * it was sent.
     */
    private var loadSeq = 0
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        // The coroutine launched on Dispatchers.Main runs after initView returns, so setView has
        // attached the adapter before any rows arrive.
        getData("")
        clickListen()
        setView()

    }

    fun clickListen() {
        findViewById<View>(R.id.pw_xkz_back).setOnClickListener {
            if (ClickUtils.isFastClick()){
                finish()
            }

        }
        adapter.setOnClickListener(object : PWXKAdapter.OnClickListener{
            override fun onclick(i: Int) {
                if (ClickUtils.isFastClick()){
                    val bundle=Bundle()
                    // The row goes in as a Serializable under "details", wrapped in the "bundle"
                    // extra; PWZFDetailsActivity reads exactly these two keys.
                    bundle.putSerializable("details",listData.get(i))
                    val intent=Intent(this@PWXKActivity,PWZFDetailsActivity::class.java)
                    intent.putExtra("bundle",bundle)
                    startActivity(intent)
                }

            }
        })
        findViewById<View>(R.id.pw_search).setOnClickListener {
            // The old rows are cleared before the new request starts, because getData only
            // appends.
            listData.clear()
            adapter.notifyDataSetChanged()
            getData(findViewById<EditText>(R.id.jb_search).text.toString())
        }

    }

    fun setView() {
        adapter.setData(listData)
        val manager= LinearLayoutManager(this)
        manager.orientation= LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_pwxk).layoutManager=manager
        findViewById<RecyclerView>(R.id.rcy_pwxk).adapter=adapter
    }
    fun getData(name:String) {
        dialog= WeiboDialogUtils.createLoadingDialog(this, "")
        // Example: two quick searches take seq 1 and 2; if the first reply comes back last, 1 != 2
        // and its rows are dropped.
        val seq = ++loadSeq
        //类似js的回调函数,异步编程，可以不用阻塞主线程
        CoroutineScope(Dispatchers.Main).launch(){
            try {
                val result=
                    service.getXkzList("","1","10",name)
                if (result.code==0){
                    if (seq == loadSeq) listData.addAll(result.rows)
                    adapter.setData(listData)
                    adapter.notifyDataSetChanged()
                    WeiboDialogUtils.closeDialog(dialog);
                }else{
                    WeiboDialogUtils.closeDialog(dialog);
                    this@PWXKActivity.toast(result.msg)
                }
            }catch (e:Throwable) {
                WeiboDialogUtils.closeDialog(dialog)
                // Turns the exception into a message string that is shown as a toast; the list
                // keeps whatever it already held.
                val error = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                this@PWXKActivity.toast(error)
            }

        }
    }

    override fun getLayout(): Int {
        return R.layout.act_pwxk
    }
}
