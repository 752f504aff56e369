/*
 * Shows a vertical list of HbkbRow items fetched from AddressApi.getKbList and reloads it through
 * a SmartRefreshLayout. A single mListData list is shared by the adapter, the refresh listener,
 * the fetch and the item-click handler. A refresh empties it and then the fetch appends the server
 * rows. Tapping a row opens HBKBDetailsActivityHx with extras "type" = "1" and that row's url.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.HBKBAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.HbkbRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HBKBActivityHx : HxBaseActivity() {

    /**
     * Created lazily on first access, which is the first getData call.
     */
    val service by lazy {
        RetrofitUtils.getInstance()
            .getApiServier(AddressApi::class.java)
    }

    val kbAdapter by lazy {
        HBKBAdapter(this)
    }
    /**
     * The same list object is given to the adapter. A refresh clears it, getData appends to it,
     * and the click handler indexes it by position.
     */
    val mListData = ArrayList<HbkbRow>()


    override fun getLayout(): Int {
        return R.layout.activity_h_b_k_b
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
            .init()
        clickListen()
        initRcy()
    }

    fun clickListen(){
        findViewById<View>(R.id.hbkb_back).setOnClickListener {
            // finish() runs only when ClickUtils.isFastClick() returns true, otherwise the tap is
            // ignored.
            if(ClickUtils.isFastClick()){
                finish()
            }
        }



        // The refresh started here invokes the listener registered just below, which performs the
        // initial load.
        findViewById<SmartRefreshLayout>(R.id.hbkb_list_refreshLayout).autoRefresh();

        //刷新监听
        findViewById<SmartRefreshLayout>(R.id.hbkb_list_refreshLayout).
                setOnRefreshListener {
                    //清空数据，重新请求
                    mListData.clear()
                    // Notifying right after clearing removes the old rows from screen while the
                    // new request is in flight.
                    kbAdapter.notifyDataSetChanged()
                    getData()
                    //刷新完成啦
                    findViewById<SmartRefreshLayout>(R.id.hbkb_list_refreshLayout).finishRefresh(1000)
                }



    }



    //RCV 初始化
    private fun initRcy(){

        kbAdapter.setData(mListData)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.hbkb_rcy).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.hbkb_rcy).adapter = kbAdapter

        // The callback receives the tapped position, used below as an index into mListData.
        kbAdapter.setOnClickListener {
            //打开新的页面页面
            val intent = Intent()
            intent.setClass(
                this,
                HBKBDetailsActivityHx()::class.java
            )
            intent.putExtra("type","1")
            intent.putExtra("url",mListData.get(it).url)
            startActivity(intent)
        }
    }

    //获取数据
    fun getData() {
        // Runs on the main dispatcher, so the adapter and the Toasts are updated on the UI thread
        // after the suspend call returns.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getKbList()
                // Only code 0 counts as success. Any other code shows the server's msg and leaves
                // the list as it is.
                if (bean.code == 0) {
                    //请求数据成功
                    mListData.addAll(bean.rows)
                    kbAdapter.setData(mListData)
                    kbAdapter.notifyDataSetChanged()
                } else {

                    Toast.makeText(MainApplication.mContext, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (throwable: Throwable) {
                // Any exception from the request is turned into a user-facing message by
                // exceptionHandler and shown as a short Toast.
                Toast.makeText(MainApplication.mContext, RxExceptionUtil.exceptionHandler(throwable.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }

        }
    }
}
