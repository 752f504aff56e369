/*
 * Shows a vertical list of sub-grids fetched for the stored user's wgryId and returns the chosen
 * one to the caller. initView first binds mDataList to the adapter and then starts the request. On
 * code 0 the response data is appended to that same list and the adapter is refreshed, so the rows
 * appear in place. Tapping a row finishes with result code 1, carrying its wgmc as "name" and its
 * wgId as "id". Going back finishes with code 1 and empty strings.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.XJSSWGAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.SSWGData
import com.sydedex.yananwgh.bean.XjListGetBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 说明:下级巡检 下级网格员
 */
class SelectSSWGActivityHx : HxBaseActivity() {
    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    val adapter: XJSSWGAdapter by lazy { XJSSWGAdapter(this) }
    /**
     * Backing list shared with the adapter. The adapter holds this same instance, so rows added
     * here show after notifyDataSetChanged; the shown code only appends to it.
     */
    val mDataList=ArrayList<SSWGData>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRcyView()
        getData()
        findViewById<View>(R.id.yjwg_person_back).setOnClickListener {
            // Back only proceeds when ClickUtils.isFastClick returns true; otherwise the tap is
            // ignored.
            if (ClickUtils.isFastClick()){
                onBackPressed()
            }
        }
    }



    fun getData() {
        // Reads wgryId from the private "user" preferences. When the key is absent, the request
        // still goes out with the default value.
        val id = getSharedPreferences("user", MODE_PRIVATE).getString("wgryId", "").toString()
        // Runs on the main dispatcher, so the list and the adapter are only touched on the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                service.getSubWgListByWgryId(XjListGetBean(id))
            }.onSuccess {
                // Any other code is dropped without a message, and the list stays as it was.
                if (it.code==0){
                    mDataList.addAll(it.data)
                    adapter.setData(mDataList)
                    adapter.notifyDataSetChanged()
                }
            }.onFailure {
                // Network or parsing failures are turned into text by
                // RxExceptionUtil.exceptionHandler and shown as a toast.
                val exception = it.fillInStackTrace()
                val s = RxExceptionUtil.exceptionHandler(exception)
                toast(this@SelectSSWGActivityHx, s)
            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent()
        intent.putExtra("name", "")
        intent.putExtra("wgID", "")
        // Uses the same result code 1 as a row tap; only the empty values mark that nothing was
        // picked.
        setResult(1, intent)
        finish()
    }

    override fun getLayout(): Int = R.layout.act_xj_wg_person

fun initRcyView(){
    adapter.setData(mDataList)
    val manager = LinearLayoutManager(this)
    manager.orientation = RecyclerView.VERTICAL
    findViewById<RecyclerView>(R.id.xj_rcy_list).layoutManager = manager
    findViewById<RecyclerView>(R.id.xj_rcy_list).adapter = adapter
    // The callback gets the tapped row's position, which indexes mDataList; the id is sent as a
    // string.
    adapter.setOnClickListener {
        if (ClickUtils.isFastClick()){
            val intent = Intent()
            intent.putExtra("name", mDataList[it].wgmc)
            intent.putExtra("id", mDataList[it].wgId.toString())
            setResult(1, intent)
            finish()
        }
    }
}

}
