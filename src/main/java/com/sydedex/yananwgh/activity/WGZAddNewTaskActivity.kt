/*
 * Builds a form for creating a new task and submits it to the server. initView starts a one-shot
 * location fix, builds two horizontal choice lists and wires every listener. Picker screens are
 * opened with startActivityForResult, and onActivityResult sorts their answers by request code
 * into the activity's id and text fields. The submit button checks the fields in a fixed order and
 * then calls getData, which sends a NewOtherTaskBean from a main-dispatcher coroutine. On success
 * it sets a refresh flag in shared preferences and moves to the success screen.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.TaskTimeListAdapter
import com.sydedex.yananwgh.adapter.TaskTypeListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.NewOtherTaskBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.android.synthetic.main.act_new_task.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGZAddNewTaskActivity : BaseActivity() {

    /**
     * Kept as a field so the client outlives startSingleLocation, which assigns it; it stays null
     * until initView runs.
     */
    var locationClientSingle: AMapLocationClient? = null//声明AMapLocationClient类对象,一定设置成全局变量

    /**
     * Grid id returned under request code 0; it is passed as the "wgId" extra when picking grid
     * staff and is sent in the bean.
     */
    var wgId = ""
    var tsName: String? = ""
    var tscode = ""
    /**
     * 2 means unanswered: the radio listener sets 1 or 0, and submit refuses to continue while it
     * is still 2; it is sent as a string.
     */
    var checkResult = 2
    /**
     * Uses the same 1/0/2 scheme as checkResult, driven by the rg_sfxc group.
     */
    var isXcjc = 2
    lateinit var taskType: String

    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }

    val adapter by lazy { TaskTypeListAdapter(this) }
    val adapterTime by lazy { TaskTimeListAdapter(this) }
    val dataList = ArrayList<String>()
    val taskTypeList = ArrayList<String>()

    /**
     * Time value sent with the task; it comes from a preset chip or from typed text, whichever
     * changed last, and an empty value blocks submit.
     */
    var sx = ""

    var taskTypeId = ""

    /**
     * Selected check type; it stays empty until a type is tapped, and it picks both the object
     * picker to open and which name field submit reads.
     */
    var taskTypeName = ""

    /**
     * Filled by the location callback or overwritten by a map pick (request 333), so whichever
     * arrives last wins; both stay empty if neither happens.
     */
    var lon: String = ""
    var lat: String = ""
    var address: String = ""

    /**
     * Fields change only when the fix succeeds (errorCode 0); a failed fix leaves the coordinates
     * and the address field as they were.
     */
    var locationSingleListener = AMapLocationListener { location ->
        //获取位置信息
        if (location != null && location.errorCode == 0) {
            lon = location.longitude.toString()
            lat = location.latitude.toString()
            address = location.address.toString()
            edt_rwdz.setText(address)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Location starts first so the fix can arrive while the user fills the form; setView runs
        // before initClickListen because both use the adapters and lists.
        startSingleLocation()
        setView()
        initClickListen()

    }

    /**
     * 启动单次定位
     */
    fun startSingleLocation() {
        // Each call builds a fresh client on the application context, replacing any earlier
        // reference.
        locationClientSingle = AMapLocationClient(applicationContext)
        //获取一次定位结果：
        val locationOption = AMapLocationClientOption()

        //设置单次定位
        locationOption.isOnceLocation = true
        //设置定位模式
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置返回地址信息
        locationOption.isNeedAddress = true
        //关闭定位缓存
        locationOption.isLocationCacheEnable = false
        // The options ask for one high-accuracy, uncached fix with address text, so the listener
        // gets a current address to put in edt_rwdz.
        locationClientSingle!!.setLocationOption(locationOption)
        //设置定位监听
        locationClientSingle!!.setLocationListener(locationSingleListener)
        //启动定位
        locationClientSingle!!.startLocation()
    }

    fun setView() {

        // Positions in this list are the indices the adapter reports on click; the fourth entry is
        // the one that switches to a typed object name.
        taskTypeList.add("许可证")
        taskTypeList.add("自然保护区")
        taskTypeList.add("水源地")
        taskTypeList.add("其它")

        adapter.setData(taskTypeList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rcy_task_type.layoutManager = manager

        rcy_task_type.adapter = adapter
        // Tapping a different type than before clears companyId and the picked name, so an object
        // picked under one type is never submitted under another.
        adapter.setOnClickListener(object : TaskTypeListAdapter.OnClickListener {
            override fun onclick(position: Int) {
                adapter.setPosition(position)
                adapter.notifyDataSetChanged()

                if (taskTypeName != taskTypeList[position]) {
                    companyId = ""
                    edt_task_name.text = ""
                }
                taskTypeName = taskTypeList[position]

                // The last type uses the typed field edt_check_name, while the others use the
                // picker field edt_task_name; INVISIBLE keeps the space the hidden field takes.
                if (taskTypeName == "其它") {
                    edt_task_name.visibility = View.INVISIBLE
                    edt_check_name.visibility = View.VISIBLE
                } else {
                    edt_task_name.visibility = View.VISIBLE
                    edt_check_name.visibility = View.INVISIBLE
                }
            }
        })

        // Preset time values are strings copied straight into sx.
        dataList.add("5")
        dataList.add("10")
        dataList.add("15")
        dataList.add("20")

        adapterTime.setData(dataList)
        val managerTime = LinearLayoutManager(this)
        managerTime.orientation = LinearLayoutManager.HORIZONTAL
        select_rcy_qx.layoutManager = managerTime
        select_rcy_qx.adapter = adapterTime
        adapterTime.setOnClickListener(object : TaskTimeListAdapter.OnClickListener {
            override fun onclick(position: Int) {
                // The order matters. Clearing the text fires the TextWatcher, which sets sx to ""
                // and deselects the chips. Only then are the new position and value applied. For
                // example, tapping position 1 ends with the chip highlighted and sx = "10".
                edt_task_time.setText("")
                adapterTime.setPosition(position)
                adapterTime.notifyDataSetChanged()

                sx = dataList[position]
            }
        })

    }

    override fun getLayout(): Int {
        return R.layout.act_new_task
    }

    fun initClickListen() {
        new_task_back.setOnClickListener {
            // Each handler in this method acts only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

        select_address_view.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, MapSelectAddressActivity().javaClass)
                startActivityForResult(intent, 333)
            }
        }
        select_task_type_view.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, SelectTaskTypeActivity().javaClass)
                startActivityForResult(intent, 444)
            }
        }
        edt_task_name.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // Each type opens its own picker (555, 777 or 888), and all three results write
                // companyId and edt_task_name; the last type has no picker because this field is
                // hidden then.
                if (taskTypeName == "许可证") {
                    val intent = Intent(this, WGZSelectCompanyActivity().javaClass)
                    startActivityForResult(intent, 555)
                } else if (taskTypeName == "自然保护区") {
                    val intent = Intent(this, ZrbhqActivity().javaClass)
                    startActivityForResult(intent, 777)
                } else if (taskTypeName == "水源地") {
                    val intent = Intent(this, WaterListActivity().javaClass)
                    startActivityForResult(intent, 888)
                }

            }
        }
        // Typing clears the chip selection and mirrors the text into sx, so deleting all the text
        // leaves sx empty and blocks submit.
        edt_task_time.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                adapterTime.setPosition(-1)
                adapterTime.notifyDataSetChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sx = s.toString()
            }
        })
        // The else branch covers a cleared group (no checked id), which resets the answer to 2.
        rg_sfzd.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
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

        rg_sfxc.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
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

        // Checks run top to bottom, and the first empty or unanswered field shows a toast and
        // stops. Nothing is sent until every check passes.
        txt_task_tj.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                //检查类型
                if (taskTypeName == "") {
                    toast(this, "请选择检查类型")
                    return@setOnClickListener
                }
                //检查对象
                if (taskTypeName == "其它") {
                    // For the last type there is no picked id, so enterpriseId is empty and the
                    // name is typed; otherwise the id comes from whichever picker set companyId.
                    enterpriseId = ""
                    enterpriseName = edt_check_name.text.toString()
                } else {
                    enterpriseId = companyId
                    enterpriseName = edt_task_name.text.toString()
                }
                if (enterpriseName == "") {
                    toast(this, "请选择检查对象")
                    return@setOnClickListener
                }

                //任务类型
                val selectRwlx = select_rwlx.text.toString()
                if (selectRwlx.isEmpty()) {
                    toast(this, "请输入或选择任务类型")
                    return@setOnClickListener
                }
                //污染类型
                val wrlx = select_wrlx.text.toString()
                if (wrlx.isEmpty()) {
                    toast(this, "请选择污染类型")
                    return@setOnClickListener
                }
                //所属网格
                val selectWg = edt_sswg.text.toString()
                if (selectWg.isEmpty()) {
                    toast(this, "请选择所属网格")
                    return@setOnClickListener
                }
                //任务地址
                val rwdz = edt_rwdz.text.toString()
                if (rwdz.isEmpty()) {
                    toast(this, "请选择任务地址")
                    return@setOnClickListener
                }
                //网格人员
                val wgry = select_wgry.text.toString()
                if (wgry.isEmpty()) {
                    toast(this, "请选择网格人员")
                    return@setOnClickListener
                }
                if (sx == "") {
                    toast(this, "请输入或选择任务时间")
                    return@setOnClickListener
                }
                if (checkResult == 2) {
                    toast(this, "请选择是否重点")
                    return@setOnClickListener
                }
                if (isXcjc == 2) {
                    toast(this, "请选择是否现场检查")
                    return@setOnClickListener
                }
                val edtXcqk = edt_xcqk.text.toString()
                if (edtXcqk.isEmpty()) {
                    toast(this, "请输入任务描述")
                    return@setOnClickListener
                }
                // Reached only after every check above has passed.
                getData()
            }
        }

        select_wgry.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // Staff can only be picked after a grid, because the grid id is handed to the
                // staff picker.
                val selectWg = edt_sswg.text.toString()
                if (selectWg.isEmpty()) {
                    toast(this, "请先选择所属网格")
                    return@setOnClickListener
                }
                val intent = Intent(this, SSWGActivity().javaClass)
                intent.putExtra("wgId", wgId)
                startActivityForResult(intent, 1)
            }
        }

        edt_sswg.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, SelectSSWGActivity().javaClass)
                startActivityForResult(intent, 0)
            }
        }

        select_wrlx.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, SelectWRWTypeActivity().javaClass)
                startActivityForResult(intent, 666)
            }
        }

    }

    var wgRyIdBack = ""
    var wrlxId = ""

    var companyId = ""
    var enterpriseId = ""
    var enterpriseName = ""

    /**
     * Each branch acts only when data is non-null; resultCode is not checked, so any Intent
     * returned under a known request code is applied.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            if (data != null) {
                val bMessage = data.getStringExtra("name").toString()
                wgId = data.getStringExtra("id").toString()
                edt_sswg.text = bMessage
            }
        } else if (requestCode == 1) {
            if (data != null) {
                val bMessage = data.getStringExtra("name").toString()
                wgRyIdBack = data.getStringExtra("id").toString()
                select_wgry.text = bMessage
            }
        } else if (requestCode == 333) {
            if (data != null) {
                // A map pick replaces the coordinates from the location fix, and the returned "dw"
                // text replaces the address field.
                lat = data.getStringExtra("latitude").toString()
                lon = data.getStringExtra("longitude").toString()
                val dw = data.getStringExtra("dw").toString()

                edt_rwdz.setText(dw)
            }
        } else if (requestCode == 444) {
            if (data != null) {
                val bMessage = data.getStringExtra("name").toString()
                taskTypeId = data.getStringExtra("id").toString()

                select_rwlx.setText(bMessage)
            }
        } else if (requestCode == 555) {
            if (data != null) {
                val bMessage = data.getStringExtra("name").toString()
                companyId = data.getStringExtra("id").toString()
                edt_task_name.text = bMessage
            }
        } else if (requestCode == 666) {
            if (data != null) {
                val bMessage = data.getStringExtra("name").toString()
                wrlxId = data.getStringExtra("id").toString()

                select_wrlx.setText(bMessage)
            }
        } else if (requestCode == 777) {
            if (data != null) {
                val bMessage = data.getStringExtra("name").toString()
                companyId = data.getStringExtra("id").toString()
                edt_task_name.text = bMessage
            }
        } else if (requestCode == 888) {
            if (data != null) {
                val bMessage = data.getStringExtra("name").toString()
                companyId = data.getStringExtra("id").toString()
                edt_task_name.text = bMessage
            }
        }

    }

    /**
     * Reads the current user's wgryId from the "user" preferences, defaulting to "0", and sends it
     * as one of the bean fields.
     */
    fun getData() {

        val sp = getSharedPreferences("user", Context.MODE_PRIVATE)
        val wgryId = "${sp.getString("wgryId", "0")}"

        CoroutineScope(Dispatchers.Main).launch {
            try {

                // The bean's arguments are positional, so their order must match
                // NewOtherTaskBean's constructor; the literals "2", "" and "1" are sent unchanged
                // for every task.
                val res = service.save(
                    NewOtherTaskBean(
                        taskTypeId,
                        select_rwlx.text.toString(),
                        wgId,
                        checkResult.toString(),
                        isXcjc.toString(),
                        wgRyIdBack,
                        sx,
                        "2",
                        edt_xcqk.text.toString(),
                        "",
                        edt_srnr.text.toString(),
                        "1",
                        wgryId,
                        lon,
                        lat,
                        edt_rwdz.text.toString(),
                        enterpriseId,
                        enterpriseName,
                        taskTypeName,
                        wrlxId
                    )
                )
                try {
                    // A code of 0 counts as success. Any other code shows the server's msg and
                    // leaves the form open for another try.
                    if (res.code == 0) {

                        // Sets "isJxzRefresh" to "Refresh" in the "wgh" preferences before
                        // leaving.
                        val sp = getSharedPreferences("wgh", Context.MODE_PRIVATE)
                        val editor = sp.edit()
                        editor.putString("isJxzRefresh", "Refresh")
                        editor.apply()
                        editor.apply()

                        // Opens the success screen with the "activity" extra set to "newTask",
                        // then finishes this form.
                        startActivity(
                            Intent(this@WGZAddNewTaskActivity, TaskSuccessActivity::class.java).putExtra(
                                "activity",
                                "newTask"
                            )
                        )
                        finish()
                    } else {
                        toast(this@WGZAddNewTaskActivity, res.msg)
                    }
                } catch (ex: Throwable) {
                    // Catches failures while handling the response; the outer catch covers
                    // failures in building the bean or in the save call. Both turn the exception
                    // into a message through RxExceptionUtil and show it as a toast.
                    val msg = RxExceptionUtil.exceptionHandler(ex.fillInStackTrace())
                    toast(this@WGZAddNewTaskActivity, msg)
                }
            } catch (ex: Throwable) {
                val msg = RxExceptionUtil.exceptionHandler(ex.fillInStackTrace())
                toast(this@WGZAddNewTaskActivity, msg)
            }
        }
    }

}
