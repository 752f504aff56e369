/*
 * Lets the user pick a grid member and returns the choice to the caller through setResult with
 * code 200. initView reads the grid id from the launching intent, binds the adapter to dataList
 * and loads the full list with an empty name. The query button clears the list and reloads it,
 * filtered by the typed text. getData sends a request built from the stored wgryId, the name and
 * the grid id, then appends the results and refreshes the adapter.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.WGZSSWGAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.SSWGRyBean
import com.sydedex.yananwgh.bean.WgryData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SSWGActivity : BaseActivity() {
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    val adapter by lazy { WGZSSWGAdapter(this) }
    /**
     * The adapter is given this same list through setData, so clearing or appending here changes
     * what is shown once notifyDataSetChanged runs.
     */
    val dataList = ArrayList<WgryData>()
    //网格id
    var wgId: String = ""


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // toString turns a missing extra into the text "null", not an empty string.
        wgId = intent.getStringExtra("wgId").toString()
        initRcyView()
        getData("")

        findViewById<View>(R.id.yjwg_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                onBackPressed()
            }
        }

        findViewById<TextView>(R.id.cx_click).setOnClickListener {
            // getData only appends, so the list is cleared first to keep the results of two
            // queries from piling up.
            dataList.clear()
            adapter.notifyDataSetChanged()
            getData(findViewById<EditText>(R.id.sstxl).text.toString())
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent()
        intent.putExtra("name", "")
        intent.putExtra("id", "")
        // An empty name and id tell the caller that nothing was chosen.
        setResult(200, intent)
        finish()
    }

    fun initRcyView() {
        adapter.setData(dataList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_yjwg).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_yjwg).adapter = adapter

        adapter.setOnClickListener(object : WGZSSWGAdapter.OnClickListener {
            override fun onclick(position: Int) {
                val intent = Intent()
                intent.putExtra("name", dataList[position].userName)
                intent.putExtra("id", dataList[position].wgryId.toString())
                setResult(200, intent)
                finish()
            }

        })
    }

    fun getData(name: String) {
        val wgryId = getSharedPreferences("user", Context.MODE_PRIVATE).getString(
            "wgryId",
            ""
        ).toString()

        // The coroutine is launched on the main thread, so the list and adapter are updated on the
        // UI thread after the request resumes.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val wgryBean = SSWGRyBean(wgryId, name, wgId)
                val response = service.getSubRyListByWgryId(wgryBean)

                // Only code 0 counts as success. Any other code shows a generic toast and leaves
                // the list unchanged.
                if (response.code == 0) {
                    dataList.addAll(response.data)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                }else{
                    this@SSWGActivity.toast("服务异常，请稍后再试")
                }

            } catch (e: Throwable) {
                // Any thrown error is turned into a message by the exception helper and shown as a
                // toast.
                val exceptionHandler = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                this@SSWGActivity.toast(exceptionHandler)
            }

        }

    }

    override fun getLayout(): Int {
        return R.layout.act_sswg
    }

}
