/*
 * Shows the details of one TaskTwoRow handed in by the launching Intent and lets the user pass
 * that row on to WGZZPTwoTaskActivity. initView reads the row first, then wires the click handlers
 * and fills the views, because both of those read the row. The assign button and its divider are
 * shown only when the row has no wghWggzRwgl. Otherwise they are hidden and a status image is
 * chosen from its rwzt.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.TaskTwoRow
import com.sydedex.yananwgh.utils.ClickUtils

class WGZTaskTwoDetailsActivity : BaseActivity() {


    lateinit var data: TaskTwoRow
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The !! throws if the launcher left out the "bundle" extra, and the cast below throws if
        // "dataList" is missing or holds another type.
        val bundle = intent.getBundleExtra("bundle")!!


        data = bundle.getSerializable("dataList") as TaskTwoRow


        clickListen()
        setView()

    }


    fun clickListen() {
        findViewById<View>(R.id.task_details_back).setOnClickListener {
            // Both handlers act only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                finish()

            }
        }
        findViewById<TextView>(R.id.wgz_zp_task).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val bundle1 = Bundle()
                // The row goes out under the same "bundle"/"dataList" keys that this activity
                // reads on entry.
                bundle1.putSerializable("dataList", data)
                var intent = Intent(this@WGZTaskTwoDetailsActivity, WGZZPTwoTaskActivity().javaClass)
                intent.putExtra("bundle", bundle1)
                startActivity(intent)
            }
        }
    }

    fun setView() {
        findViewById<TextView>(R.id.details_title).text = data.title
        findViewById<TextView>(R.id.details_jbr_name).text = data.no
        findViewById<TextView>(R.id.user_name_tsr).text = data.informant
        findViewById<TextView>(R.id.user_phone).text = data.phone
        findViewById<TextView>(R.id.wgz_task_name).text = data.addr
        findViewById<TextView>(R.id.sswg_content).text = data.handleDept
        findViewById<TextView>(R.id.ms_content).text = data.content
        // A null wghWggzRwgl is the only case that makes the assign button reachable.
        if (data.wghWggzRwgl == null) {
            findViewById<TextView>(R.id.wgz_zp_task).visibility = View.VISIBLE
            findViewById<View>(R.id.last_line_view).visibility = View.VISIBLE

        } else {
            findViewById<TextView>(R.id.wgz_zp_task).visibility = View.GONE
            findViewById<View>(R.id.last_line_view).visibility = View.GONE
            // rwzt is compared as text, so a value of 5 gives "5" and picks wg_yfk. Values other
            // than 1, 2, 5 and 9 leave the image as the layout defines it.
            when (data.wghWggzRwgl.rwzt.toString()) {
                "1" -> {
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_yxf)
                }
                "2" -> {
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_blz)
                }

                "5" -> {
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_yfk)
                }
                "9" -> {
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_ybj)
                }
            }

        }
    }

    override fun getLayout(): Int {
        return R.layout.act_wgz_task_two_details
    }
}
