/*
 * Shows a task detail screen whose action button depends on two inputs: the "task" intent extra
 * decides whether the bottom bar and button appear, and the stored user type decides the button
 * label and what a tap does. initView reads those values, then builds two bottom pickers with
 * custom layouts before wiring the click listeners that show them, so both lateinit pickers exist
 * by the time a tap can reach them. One picker offers task actions to the Constants.WGZ user type;
 * the other is a dialog shown when the sfxcjc field reads "是" and leads on to AddXCCheckActivity.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGTaskDetailsActivity: BaseActivity() {


    /**
     * Task action picker, shown only when userType equals Constants.WGZ; the buttons in its custom
     * layout carry the actions, not the listed items.
     */
    lateinit var pvCustomOptions: OptionsPickerView<Any>//自定义选择

    /**
     * Filled in initCustomOptionPicker, so calling that method twice would list the three entries
     * twice.
     */
    val cardItem: java.util.ArrayList<String> = ArrayList()
    /**
     * Gets a single empty string in showDialog so exitCustomOptions has one item to set; the
     * dialog layout supplies what the user sees.
     */
    val exitList: java.util.ArrayList<String> = ArrayList()
    lateinit var exitCustomOptions: OptionsPickerView<Any>
    lateinit var userType: String
    var task = "0"
    var rwid = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // toString on a missing extra yields "null", which is not "1", so the bottom bar and
        // button stay hidden.
        task = intent.getStringExtra("task").toString()
        rwid = intent.getStringExtra("rwid").toString()
        // Defaults to "0" when nothing is stored, which falls into the non-WGZ branch below.
        userType = getSharedPreferences("user", Context.MODE_PRIVATE)
            .getString("userType", "0").toString()

        if (userType == Constants.WGZ) {
            findViewById<TextView>(R.id.choose_cl).text = "处理任务"
        } else {
            findViewById<TextView>(R.id.choose_cl).text = "接收任务"
        }


        if (task == "1") {
            findViewById<View>(R.id.bottom_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.choose_cl).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.bottom_view).visibility = View.GONE
            findViewById<TextView>(R.id.choose_cl).visibility = View.GONE
        }

        getData()
        // Both pickers must be built before clickListen, because its handlers call show on the
        // lateinit fields.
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
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

        // The title text appears only once scrollY exceeds 80; at 80 or less it is removed from
        // layout.
        findViewById<NestedScrollView>(R.id.nest_scl).setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > 80) {
                findViewById<TextView>(R.id.txt_dbxq_title).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.txt_dbxq_title).visibility = View.GONE
            }
        }

        findViewById<TextView>(R.id.choose_cl).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                if (userType == Constants.WGZ) {
                    pvCustomOptions.show()
                } else {
                    // A non-WGZ user whose sfxcjc field reads "是" gets the exit dialog first;
                    // otherwise they go straight to AddTaskDescribeActivity with no task extra.
                    if (findViewById<TextView>(R.id.sfxcjc).text.toString() == "是") {
                        exitCustomOptions.show()
                    } else {
                        val intent = Intent(this, AddTaskDescribeActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
    }


    fun initCustomOptionPicker() {
        cardItem.add("编辑任务")
        cardItem.add("删除任务")
        cardItem.add("接收任务")

        // The select listener does nothing; choices are made through the layout's own buttons, and
        // outside taps cannot dismiss the picker.
        pvCustomOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->

        })
            .setLayoutRes(
                R.layout.pickerview_custom_options,
                object : CustomListener {
                    override fun customLayout(v: View?) {
                        // The non-null assertion throws if the picker passes no view.
                        val addTaskDes: TextView = v!!.findViewById(R.id.add_task_des)
                        val jsTask: TextView = v.findViewById(R.id.js_task)
                        val dialogQx: TextView = v.findViewById(R.id.dialog_qx)

                        addTaskDes.setOnClickListener {
                            pvCustomOptions.dismiss()
                            val intent = Intent(this@WGTaskDetailsActivity, AddTaskDescribeActivity::class.java)
                            // "1" marks editing here; jsTask below passes "2" for receiving.
                            intent.putExtra("task", "1")
                            startActivity(intent)
                        }

                        jsTask.setOnClickListener {
                            pvCustomOptions.dismiss()
                            // findViewById resolves on the activity, so this reads the screen's
                            // sfxcjc field, not the picker layout.
                            if (findViewById<TextView>(R.id.sfxcjc).text.toString() == "是") {
                                exitCustomOptions.show()
                            } else {
                                val intent = Intent(this@WGTaskDetailsActivity, AddTaskDescribeActivity::class.java)
                                intent.putExtra("task", "2")//接受任务
                                startActivity(intent)
                            }
                        }

                        dialogQx.setOnClickListener {
                            pvCustomOptions.dismiss()
                        }
                    }
                }
            )
            .setOutSideCancelable(false)
            .setLineSpacingMultiplier(2f)
            .build()

        pvCustomOptions.setPicker(cardItem)
    }

    fun showDialog() {
        exitList.add("")
        exitCustomOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->

        }
            .setLayoutRes(R.layout.item_exit, CustomListener { v: View ->
                val ivCancel: TextView = v.findViewById(R.id.iv_cancel)
                // This button, despite its name, both dismisses the dialog and opens
                // AddXCCheckActivity.
                ivCancel.setOnClickListener { view: View? ->
                    exitCustomOptions.dismiss()
                    goActivity(this, AddXCCheckActivity::class.java)
                }
            })
            .isDialog(true)
            .setOutSideCancelable(false)
            .build()
        // Must be set after build, as with pvCustomOptions, so the picker has items before show is
        // called.
        exitCustomOptions.setPicker(exitList)
    }


    /**
     * Built on first access through RetrofitUtils and then reused for the activity's lifetime.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.instance.getApiServier(AddressApi::class.java)
    }


    /**
     * BaseActivity inflates this layout, so every view id looked up above must exist in it.
     */
    override fun getLayout(): Int {
        return R.layout.act_wg_task_details
    }

}
