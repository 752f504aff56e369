/*
 * Shows the read records of one document in a vertical list and lets the user continue to
 * MainDbActivity. initData reads the document id from the "wordId" extra and starts the request.
 * The request fills the shared mglist, which initRecycler already bound to the adapter. The next
 * button passes the same id on and closes this screen.
 */
package com.sydedex.oalibrary.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.ReadRecordAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.ReadRecordListData
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReadRecordActivity : AppActivity() {
    val service: OaAddressApi by lazy { OaRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java) }
    val mAdapter: ReadRecordAdapter by lazy { ReadRecordAdapter(this) }
    /**
     * This same list instance is handed to the adapter, and each refill changes it in place.
     */
    val mglist = ArrayList<ReadRecordListData>()

    //获取文档参数
    var workId = ""

    override fun getLayoutId(): Int {
        return R.layout.act_read_record
    }

    override fun initView() {
        initRecycler()
        clickListen()
    }

    override fun initData() {
        //获取上页id
        workId = intent.getStringExtra("wordId").toString()
        getReadRecordlist(workId)//读者列表数据请求
    }

    fun initRecycler() {
        mAdapter.setData(mglist)//绑定到适配器上
        val manager = LinearLayoutManager(context)//布局管理器
        manager.orientation = RecyclerView.VERTICAL//recycler布局方向
        //Recycler控件绑定
        val recycler: RecyclerView = findViewById(R.id.read_record_recycler)
        recycler.layoutManager = manager
        recycler.adapter = mAdapter
    }

    fun clickListen() {
        //下一步点击事件
        findViewById<TextView>(R.id.next_oa_readrecord).setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this,
                    MainDbActivity::class.java
                ).putExtra("wordId", workId)
            )
            // Finishing removes this screen, so going back from MainDbActivity skips it.
            finish()
        })
    }


    //所有阅读记录请求
    fun getReadRecordlist(workId: String) {
        // The list is cleared before the request so that repeated calls don't stack duplicate
        // records. The adapter only hears of the change after a successful response.
        mglist.clear()
        // This runs on the main dispatcher, so the adapter updates after the suspending call
        // happen on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            //协程
            try {
                val bean = service.readrecordList(workId) //接口请求实体
                // Any other type leaves the list empty without a message. Only thrown errors show
                // a toast.
                if (bean.type == "success") {
                    mglist.addAll(bean.data)//数据填充
                    mAdapter.setData(mglist)//绑定
                    mAdapter.notifyDataSetChanged()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    this@ReadRecordActivity,
                    OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
