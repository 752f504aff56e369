/*
 * Shows a form for creating a task whose mode comes from the launching intent's "type" extra. "zx"
 * hides the task-name fields and sets taskType 3, while "12369" shows them prefilled from the
 * intent, with the code and coordinates, and sets taskType 2. Grid, grid member and location are
 * picked in screens started for result, and onActivityResult copies their returned names, IDs and
 * coordinates into fields and views by request code. Submitting checks two text fields, then
 * getData assembles an AddNewTaskBean from the collected fields and the stored user ID.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.AddNewTaskBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_new_task.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddNewTaskActivity : BaseActivity() {

    lateinit var type: String //zx专项  12369投诉

    var wgId: String? = ""
    var tsName: String? = ""
    var tscode: String = ""

    lateinit var taskType: String   //任务类型   2 12369投诉监督  3专项任务
    var checkResult: Int = 2   //事件是否最终办结  2 未选择
    var isXcjc: Int = 2   //是否需要现场检查  2 未选择
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    var wgRyIdBack: String = ""
    var lat: String = ""
    var lon: String = ""


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra becomes the string "null" here, which setView matches with neither
        // branch.
        type = intent.getStringExtra("type").toString()
        initClickListen()
        setView()
    }

    /**
     * Must run after type is read, since it branches on it. Only the 12369 branch reads tsCode,
     * taskName and coordinates from the intent; a later map pick can replace lat and lon.
     */
    fun setView() {
        if (type == "zx") {
            rg_xzhd.text = "专项任务"
            taskType = "3"
            edt_task_name.visibility = View.GONE
            txt_task_name.visibility = View.GONE
        } else if (type == "12369") {
            tscode = intent.getStringExtra("tsCode").toString()
            tsName = intent.getStringExtra("taskName")?.toString()
            rg_xzhd.text = "12369任务"
            edt_task_name.visibility = View.VISIBLE
            txt_task_name.visibility = View.VISIBLE
            taskType = "2"
            edt_task_name.text = tsName
            lon = intent.getStringExtra("lon").toString()
            lat = intent.getStringExtra("lat").toString()
        }
    }

    fun initClickListen() {
        new_task_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

        //区域定位
        edt_rwdz.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, SelectMapDwActivity::class.java)
                // Request code 333 is matched in onActivityResult to read back the picked
                // coordinates and address.
                startActivityForResult(intent, 333)
            }
        }

        //事件处理结果
        rg_sfzd.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rd_s -> {
                    checkResult = 1
                }
                R.id.rd_f -> {
                    checkResult = 0
                }
                else -> {
                    checkResult = 2
                }
            }
        }

        rg_sfxc.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rd_sd -> {
                    isXcjc = 1
                }
                R.id.rd_bs -> {
                    isXcjc = 0
                }
                else -> {
                    isXcjc = 2
                }
            }
        }

        txt_task_tj.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // Only the description and remark are required; task name, grid and grid member
                // are not checked before getData.
                if (edt_xcqk.text.toString().isEmpty()) {
                    toast(this@AddNewTaskActivity, "请输入任务描述")
                    return@setOnClickListener
                }

                if (edt_srnr.text.toString().isEmpty()) {
                    toast(this@AddNewTaskActivity, "请输入备注信息")
                    return@setOnClickListener
                }
                getData()

            }
        }

        //所处网格员
        select_wgry.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, SSWGZActivity::class.java)
                // Request code 1 brings back the grid member's name and wgryIDBack.
                startActivityForResult(intent, 1)
            }
        }

        //所处网格
        edt_sswg.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, SelectSSWGActivity::class.java)
                // The result comes back under request code 0 with the grid's name and wgID.
                intent.putExtra("state_code", "AddNewts")
                startActivityForResult(intent, 0)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //所处网格
        if (requestCode == 0) {
            // Calling toString on a null from data?.getStringExtra gives the text "null", so the
            // name is compared with "null" rather than null; wgId likewise becomes "null" when
            // nothing is returned.
            val name = data?.getStringExtra("name").toString()
            wgId = data?.getStringExtra("wgID").toString()
            if (name == "null") {
                edt_sswg.text = ""
            } else {
                edt_sswg.text = name
            }
        } else if (requestCode == 1) {
            //所处网格员
            val name = data?.getStringExtra("name").toString()
            wgRyIdBack = data?.getStringExtra("wgryIDBack").toString()
            if (name == "null") {
                select_wgry.text = ""
            } else {
                select_wgry.text = name
            }
        } else if (requestCode == 333) {
            //地址定位
            val dw = data?.getStringExtra("dw").toString()
            // dw holds "lat,lon". For "34.5,109.2" the list is ["34.5","109.2"], giving lat "34.5"
            // and lon "109.2". When dw is "null", the list is not used and earlier coordinates
            // stay.
            val list = dw.split(",")
            if (dw != "null") {
                lat = list[0]
                lon = list[1]
            }
            // The address field changes only when an address is returned, so a cancelled pick
            // keeps the previous text.
            val dz = data?.getStringExtra("dz").toString()
            if (dz != "null") {
                edt_rwdz.setText(dz)
            }
        }

    }


    fun getData() {
        // The user ID comes from the "user" preferences, with "0" used when none is stored.
        val userId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryId", "0")
            .toString()
        CoroutineScope(Dispatchers.Main).launch {
            val addNewTaskBean: AddNewTaskBean?
            try {
                // Arguments follow AddNewTaskBean's constructor order. checkResult and isXcjc are
                // passed as "1", "0" or "2", where "2" means no choice was made, and the literals
                // "0" and "1" are the same for every task.
                addNewTaskBean = AddNewTaskBean(
                    wgId.toString(),
                    wgRyIdBack,
                    userId,
                    edt_task_name.text.toString(),
                    edt_xcqk.text.toString(),
                    taskType,
                    checkResult.toString(),
                    isXcjc.toString(),
                    edt_srnr.text.toString(),
                    "0",
                    "1",
                    tscode,
                    lon,
                    lat
                )

            } catch (it: Throwable) {
                // fillInStackTrace returns the same throwable with a fresh trace; exceptionHandler
                // turns it into the message shown as a toast.
                val message = RxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                toast(this@AddNewTaskActivity, message)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_new_task
    }
}
