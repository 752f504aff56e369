/*
 * Shows a task detail screen whose choose_cz button always opens a three-action picker, with no
 * user-type or sfxcjc checks. initView wires the listeners first and builds the picker after. This
 * order works because the listener reads pvCustomOptions only when tapped, after initView has
 * returned. The picker's add_task_des and js_task entries start AddTaskDescribeActivityHx with
 * task "1" and "2".
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.utils.ClickUtils

/**
 * 逻辑：网格员可在这个页面进行新增工作描述或者接收任务等操作
 */
class WGTaskDetailsAddDescribeActivityHx:HxBaseActivity() {

    /**
     * Assigned in initCustomOptionPicker; choose_cz taps call show() on it.
     */
    lateinit var pvCustomOptions: OptionsPickerView<Any>

    /**
     * Items for the picker; filled only by initCustomOptionPicker, so calling it twice duplicates
     * the entries.
     */
    val cardItem = java.util.ArrayList<String>()
    override fun getLayout()=R.layout.act_wg_task_add_describe

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        clickListen()
        initCustomOptionPicker()
    }

    fun clickListen() {
        findViewById<View>(R.id.task_details_back_two).setOnClickListener {
            if (ClickUtils.isFastClick()){
                finish()
            }
        }
        findViewById<NestedScrollView>(R.id.nest_scl_two).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // 在滚动过程中获取当前滚动值
            if (scrollY>80){
                findViewById<TextView>(R.id.txt_dbxq_title_two).visibility=View.VISIBLE
            }else{
                findViewById<TextView>(R.id.txt_dbxq_title_two).visibility=View.GONE
            }
        })
        findViewById<TextView>(R.id.choose_cz).setOnClickListener {
            // ClickUtils.isFastClick gates the tap, as it does for the back button.
            if (ClickUtils.isFastClick()){

                pvCustomOptions.show()

            }
        }
    }

    fun initCustomOptionPicker() {
        cardItem.add("编辑任务")
        cardItem.add("删除任务")
        cardItem.add("接收任务")
        //条件选择器初始化，自定义布局
        pvCustomOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, option2, options3, v ->

            })
            .setLayoutRes(R.layout.pickerview_custom_options) { v ->


                v.findViewById<TextView>(R.id.add_task_des).setOnClickListener {
                    pvCustomOptions.dismiss()

                    val intent=Intent(this,AddTaskDescribeActivityHx::class.java)

                    intent.putExtra("task","1")

                    startActivity(intent)
                }
                v.findViewById<TextView>(R.id.js_task).setOnClickListener {

                    pvCustomOptions.dismiss()
                    // Unlike WGTaskDetailsActivityHx, receiving goes straight to
                    // AddTaskDescribeActivityHx with task "2" without checking sfxcjc.
                    val intent=Intent(this,AddTaskDescribeActivityHx::class.java)
                    intent.putExtra("task","2")
                    startActivity(intent)
                }
                v.findViewById<TextView>(R.id.dialog_qx).setOnClickListener {
                    pvCustomOptions.dismiss()
                }
            }
            .setOutSideCancelable(false)
            .setLineSpacingMultiplier(2f)///设置两横线之间的间隔倍数
            .build()
        pvCustomOptions.setPicker(cardItem)
    }
}
