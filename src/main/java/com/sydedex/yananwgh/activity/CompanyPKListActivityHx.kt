/*
 * Shows one company's discharge outlets in two switchable lists, using the fs and fq lists and a
 * CompanyDWListData read from the intent's "bundle" extra. A two-column grid holds one title entry
 * per list, each carrying that list's size, and one list adapter shows whichever list is selected.
 * Selecting a title entry swaps the adapter's data and records the index in mposition. A row click
 * then reads mposition to pick the source list and the detail activity to open. The header views
 * are filled from the company data, and CORP_TYPE picks the type label and its colours.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.DQAQIAdapter
import com.sydedex.yananwgh.adapter.QYFQPKListAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.CompanyDWListData
import com.sydedex.yananwgh.bean.DQAQI
import com.sydedex.yananwgh.bean.DQAQIData
import com.sydedex.yananwgh.bean.Q
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_company_pk_list.*

class CompanyPKListActivityHx : HxBaseActivity() {
    // A single adapter serves both lists; selecting a title entry replaces its data instead of
    // swapping adapters.
    val mFQAdapter: QYFQPKListAdapter by lazy { QYFQPKListAdapter(this) }
    val pktitleAdapter: DQAQIAdapter by lazy { DQAQIAdapter(this) }
    // Holds exactly two entries: index 0 for fsList and index 1 for fqList. The positions reported
    // by the title adapter map onto these indexes.
    val pktitlelist = arrayListOf<DQAQI>()
    // Starts at 0 to match fsList, which is shown first; the row click handler reads it to decide
    // which list the clicked index belongs to.
    var mposition = 0

    override fun getLayout(): Int {
        return R.layout.act_company_pk_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // All three extras come from the same bundle; if the bundle is absent, !! throws, and an
        // extra of another type fails the cast.
        val fsList: ArrayList<Q> =
            intent.getBundleExtra("bundle")!!.getSerializable("fs") as ArrayList<Q>
        val fqList: ArrayList<Q> =
            intent.getBundleExtra("bundle")!!.getSerializable("fq") as ArrayList<Q>
        val data: CompanyDWListData =
            intent.getBundleExtra("bundle")!!.getSerializable("mData") as CompanyDWListData
        // The third argument is the list size as text, so three outlets give "3"; the label is
        // padded with spaces.
        pktitlelist.add(
            DQAQI(
                DQAQIData("             废水             ", "", fsList.size.toString()),
                0.0,
                0.0
            )
        )
        pktitlelist.add(
            DQAQI(
                DQAQIData("             废气             ", "", fqList.size.toString()),
                0.0,
                0.0
            )
        )
        // CORP_TYPE is compared as a string, so any value other than "4", null included, takes the
        // else branch.
        if (data.CORP_TYPE == "4") {
            wry_details_type_value.text = "污水处理厂"
            wry_details_type_value.setTextColor(
                Color.parseColor(
                    "#1A8DF2"
                )
            )
            wry_details_type_value.setBackgroundColor(
                Color.parseColor(
                    "#E4F4FF"
                )
            )
        } else {
            wry_details_type_value.text = "涉水、涉气企业"
            wry_details_type_value.setTextColor(
                Color.parseColor(
                    "#F2941A"
                )
            )
            wry_details_type_value.setBackgroundColor(
                Color.parseColor(
                    "#FFF4DE"
                )
            )
        }
        wry_details_name.text = data.CORP_NAME
        // Null fields fall back to placeholder text instead of leaving the view empty.
        wry_details_address_value.text = data.ADRESS ?: "暂无地址"
        wry_details_person_value.text =
            data.FR ?: "--"
        wry_details_phone_value.text =
            data.TEL ?: "--"
        fsfq_zd_code.text = data.CUSC_CODE ?: "--"

        // scrollY is in pixels; fsfq_scrol_view is visible only past 200, so 201 shows it and 200
        // hides it.
        fsfq_ns.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 200) {
                fsfq_scrol_view.visibility = View.VISIBLE
            } else {
                fsfq_scrol_view.visibility = View.GONE
            }
        }

        // Both back views call finish only when ClickUtils.isFastClick() returns true.
        view_back_fsfq_details.setOnClickListener {
            if (ClickUtils.isFastClick()) finish()
        }
        fsfq_view_details_back.setOnClickListener {
            if (ClickUtils.isFastClick()) finish()
        }
        // Two columns place the two title entries side by side in one row.
        pklb_title_rcy.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        pklb_title_rcy.adapter = pktitleAdapter
        pktitleAdapter.setData(pktitlelist)
        pklb_rcy.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        pklb_rcy.adapter = mFQAdapter
        // fsList is shown first, matching the initial mposition of 0.
        mFQAdapter.setData(fsList)
        mFQAdapter.notifyDataSetChanged()

        pktitleAdapter.setOnKotlinItemClickListener(object : DQAQIAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) {
                pktitleAdapter.setCurrten(position)
                pktitleAdapter.notifyDataSetChanged()
                // This must be set here because the row click handler uses it to interpret the
                // clicked index.
                mposition = position
                // Any position other than 0 shows fqList.
                if (position == 0) {
                    mFQAdapter.setData(fsList)
                    mFQAdapter.notifyDataSetChanged()
                } else {
                    mFQAdapter.setData(fqList)
                    mFQAdapter.notifyDataSetChanged()
                }
            }
        })

        // it is the clicked row index; because mposition and the adapter data change together,
        // fsList[it] or fqList[it] is the row that was shown.
        mFQAdapter.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // Rows from fsList open PKDetailsActivityHx and rows from fqList open
                // PKQDetailsActivityHx; both receive the row under "info" and the company name
                // under "corp_name".
                if (mposition == 0) {
                    val intent = Intent(this, PKDetailsActivityHx().javaClass)
                    intent.putExtra("info", fsList[it])
                    intent.putExtra("corp_name", data.CORP_NAME)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, PKQDetailsActivityHx().javaClass)
                    intent.putExtra("info", fqList[it])
                    intent.putExtra("corp_name", data.CORP_NAME)
                    startActivity(intent)
                }
            }
        }
    }
}
