/*
 * Builds a form screen for creating a new inspection task and sends it to the server in one save
 * request. On start it runs a one-shot location lookup that pre-fills the address, fills two
 * horizontal chip lists, and wires the click handlers. Picker screens are started with request
 * codes, and onActivityResult copies their returned name into a view and their id into a field.
 * The submit button checks the fields in a fixed order and shows a toast for the first one that
 * fails. Only when every check passes does getData post the collected fields and open the success
 * screen.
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
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.NewOtherTaskBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_new_task.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGZAddNewTaskActivityHx : HxBaseActivity() {

    /**
     * Held in a field so the same client object is used for the option, listener and start calls
     * in startSingleLocation.
     */
    var locationClientSingle: AMapLocationClient? = null

    /**
     * Grid id returned by the grid picker (request 0); it is sent in the save request and passed
     * to the grid-person picker.
     */
    var wgId = ""
    var tsName: String? = ""
    var tscode = ""

    /**
     * Stays at 2 until a radio button is chosen; submit is refused while it is 2, so only 0 or 1
     * reaches the request.
     */
    var checkResult = 2 //0:非重点 1：重点 2：未选
    /**
     * Follows the same rule as checkResult: 2 blocks submit, so only 0 or 1 is ever sent.
     */
    var isXcjc = 2 //0:不是， 1：是 2: 未选

    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    val adapter by lazy {
        TaskTypeListAdapter(this)
    }
    val adapterTime by lazy {
        TaskTimeListAdapter(this)
    }
    /**
     * Preset time values for the time chips; a chip's position indexes this list to set sx.
     */
    val dataList = ArrayList<String>()
    val taskTypeList = ArrayList<String>()  //任务类型列表
    lateinit var taskType: String

    /**
     * Task time that gets submitted. It is set either by tapping a time chip or by typing in
     * edt_task_time, and whichever happens last wins.
     */
    var sx = ""

    var taskTypeId = ""
    /**
     * Label of the chosen check-object type. It stays empty until a chip is tapped, and submit
     * refuses to go on while it is empty.
     */
    var taskTypeName = ""

    /**
     * Filled by the one-shot location, then overwritten if the user picks a point on the map
     * (request 333).
     */
    var lon = ""
    var lat = ""
    var address = ""

    override fun getLayout() = R.layout.act_new_task

    /**
     * Order matters: the location lookup starts first, then the lists are filled and the listeners
     * attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //单次定位
        startSingleLocation()
        setView()
        initClickListen()
    }

    /**
     * 开始单次定位
     */
    fun startSingleLocation() {
        // Uses the application context so the location client does not hold a reference to this
        // activity.
        locationClientSingle = AMapLocationClient(applicationContext)
        val singleOption = AMapLocationClientOption()
        // One-shot mode delivers a single fix to the listener instead of repeated updates.
        singleOption.isOnceLocation = true
        singleOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        singleOption.isNeedAddress = true

        // With the location cache disabled, the fix is a new reading rather than a stored earlier
        // one.
        singleOption.isLocationCacheEnable = false

        locationClientSingle!!.setLocationOption(singleOption)
        // locationSingleListener is a property initialised when the object is built, so it is
        // already set when initView calls this method.
        locationClientSingle!!.setLocationListener(locationSingleListener)
        locationClientSingle!!.startLocation()
    }

    /**
     * 单次定位监听
     */
    var locationSingleListener = AMapLocationListener { location ->
        if (location != null && location.errorCode == 0) {
            lon = location.longitude.toString()
            lat = location.latitude.toString()
            // Only an error code of 0 is accepted; in any other case lon, lat and the address
            // field keep their current values.
            address = location.address.toString()
            edt_rwdz.setText(address)
        }
    }

    fun setView() {

        // The fourth label, "其它", is checked by string value in several places below, so changing
        // these labels changes what those branches do.
        taskTypeList.add("许可证")
        taskTypeList.add("自然保护区")
        taskTypeList.add("水源地")
        taskTypeList.add("其它")
        adapter.setData(taskTypeList)
        //第一个参数（上下文）
        val manager = LinearLayoutManager(this)
        // 顺序显示
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rcy_task_type.layoutManager = manager
        rcy_task_type.adapter = adapter

        // Marks the tapped chip as selected, then changes which object view is shown.
        adapter.setOnClickListener { position ->
            adapter.setPosition(position)
            adapter.notifyDataSetChanged()
            // Switching to a different type clears companyId and the picked object name, so an
            // object picked under one type is never sent with another type.
            if (taskTypeName != taskTypeList[position]) {
                companyId = ""
                edt_task_name.text = ""
            }
            taskTypeName = taskTypeList[position]
            // "其它" hides the picker-backed name view and shows the free-text edt_check_name.
            // INVISIBLE keeps the hidden view's space in the layout.
            if (taskTypeName == "其它") {
                edt_task_name.visibility = View.INVISIBLE
                edt_check_name.visibility = View.VISIBLE
            } else {
                edt_task_name.visibility = View.VISIBLE
                edt_check_name.visibility = View.INVISIBLE
            }
        }

        dataList.add("5")
        dataList.add("10")
        dataList.add("15")
        dataList.add("20")
        adapterTime.setData(dataList)
        //第一个参数（上下文）
        val manager1 = LinearLayoutManager(this)
        // 顺序显示
        manager1.orientation = LinearLayoutManager.HORIZONTAL
        select_rcy_qx.layoutManager = manager1

        select_rcy_qx.adapter = adapterTime

        // Clearing the text first fires the TextWatcher, which sets sx to "" and deselects every
        // chip. The selection and sx are set only after that. For example, tapping the second chip
        // leaves position 1 selected and sx = "10".
        adapterTime.setOnClickListener { position ->
            edt_task_time.setText("")
            adapterTime.setPosition(position)
            adapterTime.notifyDataSetChanged() //告诉适配器,仅仅数据/列表有更新
            sx = dataList[position]
        }
    }

    var wgRyIdBack = ""
    var wrlxId = ""
    var companyId = ""
    var enterpriseId = ""
    var enterpriseName = ""
    fun initClickListen() {
        new_task_back.setOnClickListener {
            //点击标题左边
            if (ClickUtils.isFastClick())
                finish()
        }
        select_address_view.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                startActivityForResult(Intent(this, MapSelectAddressActivity::class.java), 333)
            }
        }
        select_task_type_view.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                startActivityForResult(Intent(this, SelectTaskTypeActivityHx::class.java), 444)
            }
        }
        edt_task_name.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                if (taskTypeName == "许可证") {
                    startActivityForResult(Intent(this, WGZSelectCompanyActivityHx::class.java), 555)
                } else if (taskTypeName == "自然保护区") {
                    startActivityForResult(Intent(this, ZrbhqActivityHx::class.java), 777)
                } else if (taskTypeName == "水源地") {
                    startActivityForResult(Intent(this, WaterListActivityHx::class.java), 888)
                }
            }
        }
        // Typing a time replaces any chip choice: onTextChanged copies the text into sx, and
        // afterTextChanged deselects all chips.
        edt_task_time.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                adapterTime.setPosition(-1)
                adapterTime.notifyDataSetChanged() //告诉适配器,仅仅数据/列表有更新
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sx = s.toString()
            }
        })

        // Any id other than the two known buttons resets the flag to 2 (not chosen).
        rg_sfzd.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rd_f -> {
                    checkResult = 0
                }
                R.id.rd_s -> {
                    checkResult = 1
                }
                else -> {
                    checkResult = 2
                }
            }
        }

        rg_sfxc.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rd_bs -> {
                    isXcjc = 0
                }
                R.id.rd_sd -> {
                    isXcjc = 1
                }
                else -> {
                    isXcjc = 2
                }
            }
        }
        // The checks run in this order: object type, object name, task type, pollution type, grid,
        // address, grid person, time, key flag, on-site flag, description. Only the first failure
        // is shown.
        txt_task_tj.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                if (taskTypeName == "") {
                    toast(this, "请选择检查类型")
                } else {
                    // For "其它" no id is sent and the name comes from the free-text view; for the
                    // other types the id is the one returned by the matching picker.
                    if (taskTypeName == "其它") {
                        enterpriseId = ""
                        enterpriseName = edt_check_name.text.toString()
                    } else {
                        enterpriseId = companyId
                        enterpriseName = edt_task_name.text.toString()
                    }
                    if (enterpriseName == "") {
                        toast(this, "请选择检查对象")
                    } else {
                        if (select_rwlx.text.toString().isEmpty()) {
                            toast(this, "请输入或选择任务类型")
                        } else {
                            if (select_wrlx.text.toString().isEmpty()) {
                                toast(this, "请选择污染类型")
                            } else {
                                if (edt_sswg.text.toString().isEmpty()) {
                                    toast(this, "请选择所属网格")
                                } else {
                                    if (edt_rwdz.text.toString().isEmpty()) {
                                        toast(this, "请选择任务地址")
                                    } else {
                                        if (select_wgry.text.toString().isEmpty()) {
                                            toast(this, "请选择网格人员")
                                        } else {
                                            if (sx == "") {
                                                toast(this, "请输入或选择任务时间")
                                            } else {
                                                if (checkResult == 2) {
                                                    toast(this, "请选择是否重点")
                                                } else {
                                                    if (isXcjc == 2) {
                                                        toast(this, "请选择是否现场检查")
                                                    } else {
                                                        if (edt_xcqk.text.toString().isEmpty()) {
                                                            toast(this, "请输入任务描述")
                                                        } else {
                                                            getData()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The person picker needs a grid to be chosen first, because it receives wgId as an extra.
        select_wgry.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                if (edt_sswg.text.toString().isEmpty()) {
                    toast(this, "请先选择所属网格")
                } else {
                    val intent = Intent(this, SSWGActivityHx::class.java)
                    intent.putExtra("wgId", wgId)
                    startActivityForResult(intent, 1)
                }
            }
        }
        edt_sswg.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                startActivityForResult(Intent(this, SelectSSWGActivityHx::class.java), 0)
            }
        }
        select_wrlx.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                startActivityForResult(Intent(this, SelectWRWTypeActivityHx::class.java), 666)
            }
        }
    }

    /**
     * resultCode is not checked, so a non-null data Intent is applied even if the picker did not
     * return RESULT_OK. If an extra is missing, toString() on the null value stores the text
     * "null".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> {
                //所属网格
                if (data != null) {
                    edt_sswg.text = data.getStringExtra("name").toString()
                    wgId = data.getStringExtra("id").toString()
                }
            }
            1 -> {
                //任务人员
                if (data != null) {
                    select_wgry.text = data.getStringExtra("name").toString()
                    val id = data.getStringExtra("id").toString()
                    wgRyIdBack = id
                }
            }
            333 -> {
                //地点
                if (data != null) {
                    lat = data.getStringExtra("latitude").toString()
                    lon = data.getStringExtra("longitude").toString()
                    val name = data.getStringExtra("dw").toString()
                    edt_rwdz.setText(name)
                }
            }
            444 -> {
                //任务类型
                if (data != null) {
                    select_rwlx.setText(data.getStringExtra("name").toString())
                    val id = data.getStringExtra("id").toString()
                    taskTypeId = id
                }
            }
            // The company, nature-reserve and water-source pickers (555, 777, 888) all write to
            // the same name view and to companyId; the chosen task type decides which picker
            // edt_task_name opens.
            555 -> {
                //企业
                if (data != null) {
                    edt_task_name.text = data.getStringExtra("name").toString()
                    val id = data.getStringExtra("id").toString()
                    companyId = id
                }
            }
            666 -> {
                //污染类型
                if (data != null) {
                    select_wrlx.text = data.getStringExtra("name").toString()
                    val id = data.getStringExtra("id").toString()
                    wrlxId = id
                }
            }
            777 -> {
                //自然保护区
                if (data != null) {
                    edt_task_name.text = data.getStringExtra("name").toString()
                    val id = data.getStringExtra("id").toString()
                    companyId = id
                }
            }
            888 -> {
                //水源地
                if (data != null) {
                    edt_task_name.text = data.getStringExtra("name").toString()
                    val id = data.getStringExtra("id").toString()
                    companyId = id
                }
            }
        }
    }

    /**
     * Sends the form. The fields must already have passed the checks in the submit handler, since
     * this method does not check them again.
     */
    fun getData() {
        val sharedPreferences = getSharedPreferences("user", 0)
        // Reads the current user's grid-person id from the "user" preferences and falls back to
        // "0" if it is not stored.
        val wgRyId = sharedPreferences.getString("wgryId", "0").toString()
        // The coroutine runs on the main dispatcher, so the code after save can read and update
        // views and start activities directly.
        CoroutineScope(Dispatchers.Main).launch {

            try {
                // NewOtherTaskBean takes its arguments by position, so the order of these values
                // must match the order of its constructor parameters.
                val result = service.save(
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
                        wgRyId,
                        lon,
                        lat,
                        edt_rwdz.text.toString(),
                        enterpriseId,
                        enterpriseName,
                        taskTypeName,
                        wrlxId
                    )
                )
                // A code of 0 counts as success; for any other code the server's msg is shown and
                // the user stays on the form.
                if (result.code == 0) {
                    val preferences = getSharedPreferences("wgh", Context.MODE_PRIVATE)
                    val editor = preferences.edit()
                    // Sets the "isJxzRefresh" flag in the "wgh" preferences, so code that reads
                    // this flag can tell that a new task was saved.
                    editor.putString("isJxzRefresh", "Refresh")
                    editor.apply()
                    editor.apply()
                    // Opens the success screen with activity="newTask" so it can tell which flow
                    // it came from, then closes this form.
                    startActivity(
                        Intent(
                            this@WGZAddNewTaskActivityHx,
                            TaskSuccessActivityHx::class.java
                        ).putExtra("activity", "newTask")
                    )
                    finish()
                } else {
                    toast(this@WGZAddNewTaskActivityHx, result.msg)
                }
            } catch (e: Throwable) {
                // Any exception thrown by the request, network or otherwise, is turned into a
                // message by the shared handler and shown as a toast.
                val error = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGZAddNewTaskActivityHx, error)
            }
        }
    }


}
