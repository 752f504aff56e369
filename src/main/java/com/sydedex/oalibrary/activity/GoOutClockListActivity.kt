/*
 * Lists the field (go-out) clock records for one user in a vertical RecyclerView. initView reads
 * the user id and binds the adapter to the shared list mglist. initData fetches the records on the
 * main dispatcher, appends them to that list and refreshes the adapter. A failed response or
 * thrown error is shown as a toast.
 */
package com.sydedex.oalibrary.activity

import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.GooutClockAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.GooutCLockLData
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoOutClockListActivity : AppActivity() {
    val service by lazy { OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java) }
    val mAdapter by lazy { GooutClockAdapter(this) }
    /**
     * The same list instance is handed to the adapter, so appending here and notifying is enough
     * to update the view.
     */
    var mglist: ArrayList<GooutCLockLData> = ArrayList()
    var userid=""
    override fun getLayoutId(): Int {
        return  R.layout.activity_go_out_clock_list
    }

    override fun initView() {
        // If the extra is absent, toString on the null value gives the literal text "null", which
        // is then sent as the user id.
        userid=intent.getStringExtra("userid").toString()
        initOnclick()
        initRecycler()
    }

    override fun initData() {
        getGoOutclockList(userid)
    }

    fun initRecycler() {
        mAdapter.setData(mglist)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL//设置Recyclerview 排列方式（水平或竖直方向）
        val mRecyclerView = findViewById<RecyclerView>(R.id.goout_clock_list_recycler)
        mRecyclerView.layoutManager = linearLayoutManager
        val recyclerView1 = findViewById<RecyclerView>(R.id.goout_clock_list_recycler)
        recyclerView1.adapter = mAdapter
    }
    fun initOnclick(){
        findViewById<View>(R.id.gooutlist_back).setOnClickListener {
            onBackPressed()
        }

    }
    //获取外勤数据
    fun getGoOutclockList(userid: String){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val apiResult = service.getGoOutclockList(userid)
                // Only a msg of exactly "success" counts as success; any other value shows a
                // generic service-error toast.
                if (apiResult.msg=="success"){
                    Log.e("TAG", "getGoOutclockList: "+ apiResult.data.size )
                    // Results are appended rather than replacing the list, so a second call would
                    // add them again.
                    mglist.addAll(apiResult.data)
                    mAdapter.setData(mglist)
                    mAdapter.notifyDataSetChanged()
                }else{
                    Toast.makeText(applicationContext,"服务异常，请稍后再试",Toast.LENGTH_SHORT).show()
                }
            }catch (e:Throwable){
                // The throwable is turned into a user-facing message for the toast.
                val message: String = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                Toast.makeText(applicationContext,message,Toast.LENGTH_SHORT).show()
            }
        }
    }
}
