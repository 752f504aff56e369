/*
 * Shows one TaskTwoRow passed in by the caller. When no wghWggzRwgl is attached, it offers a
 * button that forwards the row to WGZZPTwoTaskActivity. initView reads the row from the "bundle"
 * extra, wires the back and forward buttons, then fills the text views from the row. Whether
 * wghWggzRwgl is set decides both the status icon and whether the button and its divider appear.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.WGZZPTwoTaskActivity as WGZZPTwoTaskActivityHx
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.TaskTwoRow
import com.sydedex.yananwgh.utils.ClickUtils

class WGZTaskTwoDetailsActivityHx : HxBaseActivity() {
    lateinit var data:TaskTwoRow
    override fun getLayout(): Int {
        return R.layout.act_wgz_task_two_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // This throws, and the screen cannot open, unless the caller put a TaskTwoRow under
        // "dataList" inside a "bundle" extra.
        val b=intent.getBundleExtra("bundle")!!
        data=b.getSerializable("dataList") as TaskTwoRow

        clickListen()
        // This must follow the assignment of data, which setView reads.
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
                // Forwards the same row under the keys this screen itself reads.
                bundle.putSerializable("dataList", data)
                val intent = Intent(this, WGZZPTwoTaskActivityHx::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
        }
    }

    fun setView() {
        this.findViewById<TextView>(R.id.details_title).setText(data.title)
        this.findViewById<TextView>(R.id.details_jbr_name).setText(data.no)
        this.findViewById<TextView>(R.id.user_name_tsr).setText(data.informant)
        this.findViewById<TextView>(R.id.user_phone).setText(data.phone)
        this.findViewById<TextView>(R.id.wgz_task_name).setText(data.addr)
        this.findViewById<TextView>(R.id.sswg_content).setText(data.handleDept)
        this.findViewById<TextView>(R.id.ms_content).setText(data.content)

        if (data.wghWggzRwgl!=null){
            this.findViewById<TextView>(R.id.wgz_zp_task).setVisibility(View.GONE)
            this.findViewById<View>(R.id.last_line_view).setVisibility(View.GONE)
            // rwzt is matched by its string form, so a value of 9 becomes "9" and shows wg_ybj.
            // Values outside 1, 2, 5 and 9 leave the image unchanged.
            when(data.wghWggzRwgl!!.rwzt.toString()){
                "1" ->this.findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_yxf)
                "2" ->this.findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_blz)
                "5" ->this.findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_yfk)
                "9" ->this.findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_ybj)
            }
        }else{
            // With no wghWggzRwgl, the image keeps its layout default and the forward button is
            // shown.
            this.findViewById<TextView>(R.id.wgz_zp_task).setVisibility(View.VISIBLE)
            this.findViewById<View>(R.id.last_line_view).setVisibility(View.VISIBLE)
        }
    }
}
