/*
 * Shows one TaskOneRow, passed in the "bundle" extra under the key "dataList", and lets the user
 * create a task from it when it has none. initView reads the row before clickListen and setView,
 * which both depend on it. If the row has no task, the assign button opens
 * AddZXTaskDescribeActivity with the same row. Otherwise the button is hidden and an icon shows
 * the task's rwzt status.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.TaskOneRow
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_wgz_task_one_details.*

class WGZTaskOneDetailsActivity : BaseActivity() {
    // Assigned in initView; any read before that throws.
    lateinit var data: TaskOneRow
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // The !! and the cast make the screen crash at startup if it is opened without this bundle
        // or with a different row type.
        val mBundle = intent.getBundleExtra("bundle")!!
        data = mBundle.getSerializable("dataList") as TaskOneRow
        clickListen()
        setView()
    }

    fun clickListen(){
        task_details_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        wgz_zp_task.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val bundle = Bundle()
                // The row is passed on with the same bundle and key layout that this activity
                // reads.
                bundle.putSerializable("dataList", data)
                val intent = Intent(this, AddZXTaskDescribeActivity().javaClass)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
        }
    }

    fun setView() {
        details_title.text = data.reoprtTitle
        // Each label shows the field assigned to it here whatever its id suggests, e.g. reoprttime
        // goes into details_phone_num.
        details_phone_num.text = data.reoprttime
        wgz_task_name.text = data.regionName
        sswg_content .text = data.id
        rwxfsj.text = data.pollutiontype
        bl_info.text = data.objectaddress
        ms_content.text = data.pollutioninfo

        if (data.task != null){
            wgz_zp_task.visibility =View.GONE
            last_line_view.visibility =View.GONE

            // Only rwzt values 1, 2, 5 and 9 set an icon; any other value leaves img_task_type as
            // the layout defines it.
            when (data.task.rwzt) {
                1 -> img_task_type.setBackgroundResource(R.drawable.wg_yxf)
                2 -> img_task_type.setBackgroundResource(R.drawable.wg_blz)
                5 -> img_task_type.setBackgroundResource(R.drawable.wg_yfk)
                9 -> img_task_type.setBackgroundResource(R.drawable.wg_ybj)
            }
        }else{
            wgz_zp_task.visibility =View.VISIBLE
            last_line_view.visibility =View.VISIBLE
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_wgz_task_one_details
    }

}
