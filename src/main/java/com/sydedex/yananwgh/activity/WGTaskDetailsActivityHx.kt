/*
 * Shows a task's details and lets the user act on it through a bottom button whose label and
 * behaviour depend on the stored user type. initView reads the intent extras and the "user"
 * preferences, and sets the button's text and visibility. It then builds both pickers before
 * wiring the click and scroll listeners. Constants.WGZ users get the action picker; for others,
 * and from that picker's js_task entry, a sfxcjc value of "是" opens the exit dialog, otherwise
 * AddTaskDescribeActivityHx starts.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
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
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGTaskDetailsActivityHx: HxBaseActivity() {

    val service by lazy { RetrofitUtils.instance.getApiServier(AddressApi::class.java) }

    /**
     * Built in initCustomOptionPicker during initView, so it is assigned before any tap on
     * choose_cl can call show().
     */
    lateinit var pvCustomOptions: OptionsPickerView<Any>

    /**
     * Built in showDialog and shown whenever sfxcjc reads "是", from either the button or the
     * picker's js_task entry.
     */
    lateinit var exitCustomOptions:OptionsPickerView<Any>

    /**
     * Items handed to pvCustomOptions.setPicker; a second initCustomOptionPicker call would add
     * the three entries again.
     */
    val cardItem = ArrayList<String>()

    val exitList=ArrayList<String>()

    // task为"1"时显示底部操作按钮，否则隐藏
    var task:String="0"

    var rwid="" // 从上面页面跳转过来时会携带的任务id

    /**
     * Read from the "user" preferences with default "0" and compared with Constants.WGZ to pick
     * the button text and click path.
     */
    lateinit var userType:String


    override fun getLayout() = R.layout.act_wg_task_details

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // getStringExtra returns null when the extra is absent, and toString() then yields the
        // text "null", which hides the bottom button.
        task = intent.getStringExtra("task").toString()
        rwid = intent.getStringExtra("rwid").toString()
        userType= getSharedPreferences("user", Context.MODE_PRIVATE).getString("userType","0").toString()
        if (userType==Constants.WGZ){
            findViewById<TextView>(R.id.choose_cl).text="处理任务"
        }else{
            findViewById<TextView>(R.id.choose_cl).text="接收任务"
        }
        // Only the exact value "1" shows bottom_view and choose_cl; any other value, including
        // "null", hides both.
        if (task=="1"){

            findViewById<View>(R.id.bottom_view).visibility=View.VISIBLE
            findViewById<TextView>(R.id.choose_cl).visibility=View.VISIBLE

        }else{
            findViewById<View>(R.id.bottom_view).visibility=View.GONE
            findViewById<TextView>(R.id.choose_cl).visibility=View.GONE
        }

        getData()

        // Both pickers are built here because the choose_cl listener set in clickListen
        // dereferences their lateinit fields.
        initCustomOptionPicker()
        showDialog()
        clickListen()
    }


    fun getData() {
        CoroutineScope(Dispatchers.Main).launch {
        }
    }


    fun clickListen() {
        findViewById<View>(R.id.task_details_back).setOnClickListener {
            if (ClickUtils.isFastClick()){
                finish()
            }
        }
        
        findViewById<NestedScrollView>(R.id.nest_scl).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // 在滚动过程中获取当前滚动值
            if (scrollY>80){
                findViewById<TextView>(R.id.txt_dbxq_title).visibility=View.VISIBLE
            }else{
                findViewById<TextView>(R.id.txt_dbxq_title).visibility=View.GONE
            }
        })
        
        findViewById<TextView>(R.id.choose_cl).setOnClickListener { 
            if (ClickUtils.isFastClick()){

                if (userType==Constants.WGZ){
                    pvCustomOptions.show()
                }else{
                    // Non-WGZ users skip the picker: "是" opens the exit dialog, anything else
                    // opens AddTaskDescribeActivityHx with no task extra.
                    if (findViewById<TextView>(R.id.sfxcjc).text.toString()=="是"){
                        exitCustomOptions.show()
                    }else{
                        startActivity(Intent(this,AddTaskDescribeActivityHx::class.java))
                    }
                }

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
                    // Same check as the button path, but this fallback passes task "2".
                    if (findViewById<TextView>(R.id.sfxcjc).text.toString()=="是"){
                        exitCustomOptions.show()
                    }else{

                        val intent=Intent(this,AddTaskDescribeActivityHx::class.java)
                        intent.putExtra("task","2")
                        startActivity(intent)
                    }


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

    fun showDialog() {

        exitList.add("")
        exitCustomOptions= OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, option2, options3, v ->

            })
            .setLayoutRes(R.layout.item_exit) { v ->
                v.findViewById<TextView>(R.id.iv_cancel).setOnClickListener {
                    exitCustomOptions.dismiss()
                    goActivity(this,AddXCCheckActivityHx::class.java)
                }
            }
            .isDialog(true)
            .setOutSideCancelable(false)
            .build()
        exitCustomOptions.setPicker(exitList)
    }
}
