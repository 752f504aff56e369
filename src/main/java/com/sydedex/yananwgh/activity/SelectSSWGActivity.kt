/*
 * Lists the sub-grids for the grid worker whose id is saved in the "user" preferences under
 * "wgryId", and returns the chosen grid to the caller. initRcyView binds mDataList to the adapter
 * before getData fills it, so the later notify shows the loaded rows. A tap returns "name" and
 * "id" with result code 1, while back returns empty "name" and "wgID" values.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.XJSSWGAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.SSWGData
import com.sydedex.yananwgh.bean.XjListGetBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_xj_wg_person.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//选择所属网格
class SelectSSWGActivity : BaseActivity() {
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance()
            .getApiServier(AddressApi::class.java)
    }

    val adapter: XJSSWGAdapter by lazy {
        XJSSWGAdapter(this)
    }

    /**
     * Only getData fills this list, and nothing clears it, so each call adds to the earlier rows.
     */
    val mDataList =
        ArrayList<SSWGData>()

    override fun getLayout(): Int {
        return R.layout.act_xj_wg_person
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //初始化RecyclerView
        initRcyView()
        //获取网格列表
        getData()
        // Back runs only when ClickUtils.isFastClick() returns true.
        yjwg_person_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                onBackPressed()
            }

        }
    }

    /**
     * 获取数据
     */
    fun getData() {
        // An empty id is used when no worker id has been saved.
        val id = getSharedPreferences("user", Context.MODE_PRIVATE)
            .getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = XjListGetBean(id)
                val resultBean = service.getSubWgListByWgryId(bean)
                // A non-zero code is dropped with no toast, which leaves the list empty.
                if (resultBean.code == 0) {
                    mDataList.addAll(resultBean.data)
                    adapter.setData(mDataList)
                    adapter.notifyDataSetChanged()
                }

            } catch (t: Throwable) {
                // Thrown errors are turned into readable text by the shared handler and shown as a
                // toast.
                val exceptionString = RxExceptionUtil.exceptionHandler(t.fillInStackTrace())
                toast(this@SelectSSWGActivity, exceptionString)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent()
        intent.putExtra("name", "")
        intent.putExtra("wgID", "")
        setResult(1, intent)
        finish()
    }

    fun initRcyView() {
        // The adapter gets the same list object that getData fills later, so only a notify is
        // needed after loading.
        adapter.setData(mDataList)
        val mLinearLayoutManager = LinearLayoutManager(this)
        mLinearLayoutManager.orientation = RecyclerView.VERTICAL
        xj_rcy_list.layoutManager = mLinearLayoutManager
        xj_rcy_list.adapter = adapter
        adapter.setOnClickListener(object : XJSSWGAdapter.OnClickListener {
            override fun onclick(position: Int) {
                // The pick is returned only when ClickUtils.isFastClick() returns true for this
                // tap.
                if (ClickUtils.isFastClick()) {
                    val intent = Intent()
                    intent.putExtra("name", mDataList[position].wgmc)
                    // wgId is converted to text, so the caller reads it as a string extra.
                    intent.putExtra("id", mDataList[position].wgId.toString())
                    setResult(1, intent)
                    finish()
                }

            }

        })

    }
}
