/*
 * Shows a task detail screen whose back control closes it, whose compact title appears only after
 * scrolling, and whose action control opens a bottom options picker. initView wires the click
 * handlers first and then builds the picker, so pvCustomOptions is assigned before any tap can
 * reach the action handler. The picker's custom layout carries its own buttons: two open
 * AddTaskDescribeActivity with a "task" extra of "1" or "2", and one just closes the picker. The
 * wheel selection callback itself does nothing.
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
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.utils.ClickUtils

class WGTaskDetailsAddDescribeActivity : BaseActivity() {

    /**
     * Option labels for the picker wheel, filled by initCustomOptionPicker; each further call to
     * that method appends the same three labels again.
     */
    val cardItem : ArrayList<String> = ArrayList()
    /**
     * Assigned only in initCustomOptionPicker, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pvCustomOptions: OptionsPickerView<Any>
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        clickListen()
        initCustomOptionPicker()
    }
    override fun getLayout(): Int {
        return R.layout.act_wg_task_add_describe
    }

    fun clickListen(){
        findViewById<View>(R.id.task_details_back_two).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        // The title is toggled on every scroll event, so at scrollY 81 it becomes visible and at
        // 80 or less it is gone again.
        findViewById<NestedScrollView>(R.id.nest_scl_two).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // show the compact title once the content has scrolled past 80px
            if (scrollY >80){
                findViewById<TextView>(R.id.txt_dbxq_title_two).setVisibility(View.VISIBLE)
            } else {
                findViewById<TextView>(R.id.txt_dbxq_title_two).setVisibility(View.GONE)
            }
        })

        findViewById<TextView>(R.id.choose_cz).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                pvCustomOptions.show()
            }

        }
    }
    fun initCustomOptionPicker() {
        cardItem.add("编辑任务")//选项1
        cardItem.add("删除任务")//选项2
        cardItem.add("接收任务")//选项3
        // Each button in the custom layout dismisses the picker before acting, because outside
        // taps are set not to cancel it.
        pvCustomOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v -> })
            .setLayoutRes(R.layout.pickerview_custom_options) { v ->
                v.findViewById<TextView>(R.id.add_task_des).setOnClickListener(View.OnClickListener {
                    pvCustomOptions.dismiss()
                    var intent = Intent(this, AddTaskDescribeActivity().javaClass)
                    intent.putExtra("task","1")
                    startActivity(intent)
                })
                v.findViewById<TextView>(R.id.js_task).setOnClickListener(View.OnClickListener {
                    pvCustomOptions.dismiss()
                    var intent = Intent(this, AddTaskDescribeActivity().javaClass)
                    intent.putExtra("task","2")
                    startActivity(intent)
                })
                v.findViewById<TextView>(R.id.dialog_qx).setOnClickListener(View.OnClickListener {
                    pvCustomOptions.dismiss()

                })
            }
            .setOutSideCancelable(false)
            .setLineSpacingMultiplier(2f).build()
        pvCustomOptions.setPicker(cardItem as MutableList<Any>)
    }

}
