/*
 * Shows a vertical list of rows fetched for the id passed in the launching intent. On creation the
 * screen first binds the adapter and layout manager to an empty list, then starts a
 * main-dispatcher coroutine that calls the service. When the response code is 0, the rows are
 * appended to that same list and the adapter redraws; otherwise a toast shows the server message
 * or the mapped exception text.
 */
package com.sydedex.yjlibrary.activity

import android.os.Bundle
import android.widget.Toast
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.adapter.CLLCAdapter
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.CLLCRow
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yjlibrary.http.YJRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yjlibrary.utils.YJClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YJCLDetailActivity : YJBaseActivity() {
    val service: YJAddressApi by lazy {
        YJRetrofitUtils.getInstance().getApiServier(YJAddressApi::class.java)
    }
    val adapter: CLLCAdapter by lazy { CLLCAdapter(this) }
    val mListData = arrayListOf<CLLCRow>()
    override fun getLayout(): Int {
        return R.layout.act_yj_cllc
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // A missing extra is not rejected: the null result becomes the string "null" and is sent
        // as the id.
        val id = intent.getStringExtra("id").toString()
        findViewById<View>(R.id.yj_cl_detail_back).setOnClickListener {
            if (YJClickUtils.isFastClick()){
                finish()
            }
        }
        // The list is wired before loading begins, so rows arriving later have an adapter to
        // render them.
        setView()
        getDataList(id)
    }

    fun getDataList(id:String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getYjsjCllc(id)
                if (bean.code == 0) {
                    // Rows are appended, not replaced, so calling this again for the same screen
                    // would add duplicate entries.
                    mListData.addAll(bean.rows)
                    adapter.setData(mListData)
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(this@YJCLDetailActivity, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (ex: Throwable) {
                // Any thrown failure, network or parsing, ends here and becomes a short toast
                // instead of a crash.
                Toast.makeText(this@YJCLDetailActivity, YJRxExceptionUtil.exceptionHandler(ex.fillInStackTrace()),Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun setView() {
        adapter.setData(mListData)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_cllc).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_cllc).adapter = adapter
    }
}
