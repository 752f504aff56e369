/*
 * Shows a vertical list of atmosphere items in a RecyclerView inside a refresh layout, and opens
 * ZFAtmosphereDetailsActivity when an item is tapped. The activity and the adapter share one
 * mDataList instance, so a tapped position indexes straight into it. A spinner selection calls
 * getListData with the string at that position in spinner_daqi_one, after skipping the spinner's
 * first callback. The isFirst flag tracks that skip. initData makes the first getListData call
 * with an empty quality type.
 */
package com.sydedex.yanan.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView

import androidx.recyclerview.widget.LinearLayoutManager

import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFAtmosphereDetailsAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.ZFAtmosListItem
import com.sydedex.yanan.utils.ZFOnItemClickListener

import kotlinx.android.synthetic.main.zf_act_atmosphere.*

class ZFAtmosphereActivity : ZFBaseActivity() {

    lateinit var mAdapter: ZFAtmosphereDetailsAdapter
    // This is the same list object given to the adapter through setData, so list and adapter
    // always agree on positions.
    lateinit var mDataList: ArrayList<ZFAtmosListItem>
    // This is cleared by the first spinner callback and never set back, so every later selection
    // triggers a refresh.
    var isFirst = true

    override fun getLayout()= R.layout.zf_act_atmosphere

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        as_refreshLayout.autoRefresh(2000)
        mDataList = ArrayList()
        mAdapter = ZFAtmosphereDetailsAdapter(this).apply {
            setData(mDataList)
        }
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        as_details_recyclerView.layoutManager = linearLayoutManager
        as_details_recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener(object : ZFOnItemClickListener{
            override fun onItemClick(pos: Int) {
                super.onItemClick(pos)
                val intent = Intent()
                val bundle = Bundle()
                // These keys must match the details screen, which reads getBundleExtra("mData")
                // and then getSerializable("data").
                bundle.putSerializable("data", mDataList[pos])
                intent.putExtra("mData", bundle)
                intent.setClass(this@ZFAtmosphereActivity, ZFAtmosphereDetailsActivity()::class.java)
                startActivity(intent)
            }

        })

        as_zhishu_daxiao.onItemSelectedListener = object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The first callback comes from the initial selection, not from the user
                if (isFirst){
                    isFirst = false
                }else{
                    Log.e("msg", "默认点击")
                    as_refreshLayout.autoRefresh()
                    // The position indexes spinner_daqi_one, so that array needs at least as many
                    // entries as the spinner shows. For example, position 2 passes the array's
                    // third string as qualityType.
                    getListData(resources.getStringArray(R.array.spinner_daqi_one)[position])

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        back_view.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // An empty qualityType is used for the load that happens before any spinner choice.
        getListData("")
    }

    // This collects request parameters in a map: a fixed station code, empty type and position
    // name, and the given quality type.
    fun getListData(qualityType: String) {
        val map = HashMap<String, String>()
        map["stationcode"] = "1044C"
        map["type"] = ""
        map["positionname"] = ""
        map["qualityType"] = qualityType
    }


    override fun onDestroy() {
        super.onDestroy()

    }

}
