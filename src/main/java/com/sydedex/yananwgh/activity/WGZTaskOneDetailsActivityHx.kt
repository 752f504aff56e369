/*
 * Shows one TaskOneRow passed in by the caller. When the row has no task yet, it offers a button
 * that forwards the row to AddZXTaskDescribeActivity. initView reads the row from the "bundle"
 * extra, then wires the buttons and fills the views. Whether data.task is set decides the status
 * icon and whether the button and its divider appear.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.AddZXTaskDescribeActivity as AddZXTaskDescribeActivityHx
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.TaskOneRow
import com.sydedex.yananwgh.utils.ClickUtils

class WGZTaskOneDetailsActivityHx : HxBaseActivity() {
    lateinit var data:TaskOneRow
    override fun getLayout(): Int {
        return R.layout.act_wgz_task_one_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // The caller must supply the bundle with a TaskOneRow under "dataList"; otherwise the !!
        // or the cast throws and the screen cannot open.
        val b=intent.getBundleExtra("bundle")!!
        data=b.getSerializable("dataList") as TaskOneRow

        // setView reads data, so it must run after the assignment above.
        clickListen()
        setView()
    }

    fun clickListen() {
        this.findViewById<View>(R.id.task_details_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

        this.findViewById<TextView>(R.id.wgz_zp_task).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val bundle = Bundle()
                // The row is passed on under the same "bundle" and "dataList" keys that this
                // screen reads.
                bundle.putSerializable("dataList", data)
                val intent = Intent(this, AddZXTaskDescribeActivityHx::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
        }
    }

    fun setView() {
        this.findViewById<TextView>(R.id.details_title).setText(data.reoprtTitle)
        this.findViewById<TextView>(R.id.details_phone_num).setText(data.reoprttime)
        this.findViewById<TextView>(R.id.wgz_task_name).setText(data.regionName)
        this.findViewById<TextView>(R.id.sswg_content).setText(data.id)
        this.findViewById<TextView>(R.id.rwxfsj).setText(data.pollutiontype)
        this.findViewById<TextView>(R.id.bl_info).setText(data.objectaddress)
        this.findViewById<TextView>(R.id.ms_content).setText(data.pollutioninfo)

        // A row that already has a task hides the button and divider and shows only its status
        // icon.
        if (data.task!=null){
            this.findViewById<TextView>(R.id.wgz_zp_task).setVisibility(View.GONE)
            this.findViewById<View>(R.id.last_line_view).setVisibility(View.GONE)
            // rwzt picks the icon, so 5 shows wg_yfk; any value other than 1, 2, 5 or 9 leaves the
            // image as laid out.
            when(data.task!!.rwzt){
                1 ->this.findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_yxf)
                2 ->this.findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_blz)
                5 ->this.findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_yfk)
                9 ->this.findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_ybj)
            }
        }else{
            this.findViewById<TextView>(R.id.wgz_zp_task).setVisibility(View.VISIBLE)
            this.findViewById<View>(R.id.last_line_view).setVisibility(View.VISIBLE)
        }
    }

}
