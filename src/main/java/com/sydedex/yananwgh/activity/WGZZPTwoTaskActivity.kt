/*
 * Assigns a follow-up task for the item passed in the launching intent. It collects a grid, a grid
 * worker, a pollution type, a location, two yes/no answers, a time limit and a description, and
 * sends them in one request. A single AMap location fix fills latitude, longitude and address at
 * start, and the map picker can overwrite them later. Picker screens return through
 * onActivityResult under request codes 0, 1, 4 and 111, which store ids in fields and names in the
 * views. The submit button checks each input in a fixed order before zPTask posts a ZfrwBean; on
 * success it sets a refresh flag and opens the success screen.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.TaskTimeListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.TaskTwoRow
import com.sydedex.yananwgh.bean.ZfrwBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.android.synthetic.main.act_zp_two_task_describe.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGZZPTwoTaskActivity : BaseActivity() {
    /**
     * Filled in initView from the "bundle" extra; only its itemId goes into the request, so
     * initView must run before zPTask.
     */
    lateinit var dataTwo: TaskTwoRow
    /**
     * Stays null until startSingleLocation creates the client.
     */
    var locationClientSingle: AMapLocationClient? = null
    var taskId = "0"
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    val adapter by lazy {
        TaskTimeListAdapter(this@WGZZPTwoTaskActivity)
    }
    /**
     * Preset time limits shown in the horizontal list; a tapped index is copied into sx.
     */
    val dataList = arrayListOf<String>()
    //定位经度
    var lon = ""
    //定位纬度
    var lat = ""
    //定位地址
    var address = ""

    /**
     * Errors and null results are ignored, leaving the fields empty. A good fix overwrites lon,
     * lat and address and shows the address, which also satisfies the location check on submit; if
     * the fix comes after a map pick, it replaces the picked coordinates.
     */
    var locationSingleListener: AMapLocationListener =
        AMapLocationListener { aMapLocation ->
            if (aMapLocation == null || aMapLocation.errorCode != 0) return@AMapLocationListener
            lon = aMapLocation.longitude.toString()
            lat = aMapLocation.latitude.toString()
            address = aMapLocation.address.toString()
            select_xzwz.setText(address)
        }
    /**
     * Time limit that is sent, set either by tapping a preset or by typing; an empty value blocks
     * submit.
     */
    var sx = ""
    //是否重点 2未选择
    var checkResult = 2
    //是否现场检查  0不是  1是 2未选择
    var isXcjc = 2
    //所属网格
    var wgId = ""
    //网格员id
    var wgryId = ""
    //污染类型
    var wrlxId = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val b = intent.getBundleExtra("bundle")
        // Throws if the bundle is missing or its "dataList" entry is not a TaskTwoRow.
        dataTwo = b!!.getSerializable("dataList") as TaskTwoRow
        startSingleLocation()
        setView()
        clickListen()
    }

    fun startSingleLocation() {
        // Built on the application context rather than the activity.
        locationClientSingle = AMapLocationClient(applicationContext)
        val option = AMapLocationClientOption()
        //高精度定位模式：会同时使用网络定位和GPS定位，优先返回最高精度的定位结果，以及对应的地址描述信息
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置是否逆地址解析
        option.isNeedAddress = true
        //关闭缓存机制 高精度定位模式下有效
        option.isLocationCacheEnable = false
        //设置为单次或持续定位
        option.isOnceLocation = true
        //给定位客户端对象设置定位参数
        locationClientSingle!!.setLocationOption(option)
        // The listener is attached before startLocation so the single result reaches it.
        locationClientSingle!!.setLocationListener(locationSingleListener)
        //启动定位
        locationClientSingle!!.startLocation()
    }

    fun setView() {
        // Appends four values; setView runs once from initView, so the list is not duplicated.
        dataList.add("5")
        dataList.add("10")
        dataList.add("15")
        dataList.add("20")
        adapter.setData(dataList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        select_rcy_qx.layoutManager = manager
        select_rcy_qx.adapter = adapter
        adapter.setOnClickListener(object : TaskTimeListAdapter.OnClickListener {
            override fun onclick(position: Int) {
                // Clearing the text first fires the TextWatcher, which sets sx to "" and clears
                // the highlight; the next lines then restore it. Tapping index 1 ends with
                // position 1 and sx "10".
                edt_task_time.setText("")
                adapter.setPosition(position)
                adapter.notifyDataSetChanged()
                sx = dataList[position]
            }
        })
    }

    fun clickListen() {
        add_task_describe_back.setOnClickListener {
            // Each picker and action below runs only when ClickUtils.isFastClick() is true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        xz_wz_two.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(
                    this@WGZZPTwoTaskActivity,
                    MapSelectAddressActivity().javaClass
                )
                startActivityForResult(intent, 111) //111代表选择地址
            }
        }
        //是否重点 2未选择
        rg_sfzd.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rd_f -> {
                    checkResult = 0
                }
                R.id.rd_s -> {
                    checkResult = 1
                }
                else -> {
                    // Any other id, for example a cleared group, goes back to 2 (unanswered),
                    // which blocks submit.
                    checkResult = 2
                }
            }
        }
        //是否现场检查  0不是  1是 2未选择
        rg_sfxc.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rd_bs -> {
                    isXcjc = 0
                }
                R.id.rd_sd -> {
                    isXcjc = 1
                }
                else -> {
                    // Same mapping as above: an unknown id means unanswered and blocks submit.
                    isXcjc = 2
                }
            }
        }
        // Typing makes the typed value win: onTextChanged copies it into sx and afterTextChanged
        // removes the preset highlight.
        edt_task_time.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                adapter.setPosition(-1)
                adapter.notifyDataSetChanged()
            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, so sx always matches the current text, including ""
                // when the field is emptied.
                sx = s.toString()
            }
        })
        //选择污染类型
        select_wrlx_zp_two.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this@WGZZPTwoTaskActivity, SelectWRWTypeActivity().javaClass)
                startActivityForResult(intent, 4)
            }
        }
        select_wg.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this@WGZZPTwoTaskActivity, SelectSSWGActivity().javaClass)
                // Passes "zpTask" as the caller marker; the result comes back under request code
                // 1.
                intent.putExtra("zx", "zpTask")
                startActivityForResult(intent, 1)
            }
        }
        select_wgry.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val wg = select_wg.text.toString()
                // Worker selection depends on the grid: the grid name shown in the view is
                // checked, and the chosen wgId is passed on.
                if (wg.isEmpty()) {
                    toast(this@WGZZPTwoTaskActivity, "请先选择所属网格")
                    return@setOnClickListener
                }
                val intent = Intent(this@WGZZPTwoTaskActivity, SSWGActivity().javaClass)
                intent.putExtra("zx", "zpTask")
                intent.putExtra("wgId", wgId)
                startActivityForResult(intent, 0)
            }
        }
        choose_cl.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // The first failing check shows a toast and returns, so only one message appears
                // per tap; the checks use the shown text, not the stored ids.
                val selectWg = select_wg.text.toString()
                if (selectWg.isEmpty()) {
                    toast(this@WGZZPTwoTaskActivity, "请选择网格")
                    return@setOnClickListener
                }
                val selectWgry = select_wgry.text.toString()
                if (selectWgry.isEmpty()) {
                    toast(this@WGZZPTwoTaskActivity, "请选择网格人员")
                    return@setOnClickListener
                }
                val selectType = select_wrlx_zp_two.text.toString()
                if (selectType.isEmpty()) {
                    toast(this@WGZZPTwoTaskActivity, "请选择污染类型")
                    return@setOnClickListener
                }
                val position = select_xzwz.text.toString()
                if (position.isEmpty()) {
                    toast(this@WGZZPTwoTaskActivity, "请选择位置")
                    return@setOnClickListener
                }
                // 2 means the radio group was never answered.
                if (checkResult == 2) {
                    toast(this@WGZZPTwoTaskActivity, "请选择是否重点")
                    return@setOnClickListener
                }
                if (isXcjc == 2) {
                    toast(this@WGZZPTwoTaskActivity, "请选择是否现场检查")
                    return@setOnClickListener
                }
                // sx can come from a preset or from typed text; either one satisfies this check.
                if (sx == "") {
                    toast(this@WGZZPTwoTaskActivity, "请输入任务时间")
                    return@setOnClickListener
                }
                val instructions = edt_xcqk.text.toString()
                if (instructions.isEmpty()) {
                    toast(this@WGZZPTwoTaskActivity, "请添加任务描述")
                    return@setOnClickListener
                }
                zPTask()
            }
        }
    }

    //0代表选择网格人员 1代表选择所属网格 111代表选择地址 4代表选择污染类型
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked; any non-null returned intent updates the matching field and
        // view.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            if (data != null) {
                val name = data.getStringExtra("name").toString()
                wgryId = data.getStringExtra("id").toString()
                select_wgry.text = name
            }
        } else if (requestCode == 1) {
            if (data != null) {
                val name = data.getStringExtra("name").toString()
                wgId = data.getStringExtra("id").toString()
                select_wg.text = name
            }
        } else if (requestCode == 111) {
            if (data != null) {
                // The map pick replaces the coordinates from the location fix; address is left
                // unchanged, and the request sends the shown text instead.
                lat =
                    data.getStringExtra("latitude").toString()
                lon =
                    data.getStringExtra("longitude").toString()
                val dw = data.getStringExtra("dw").toString()
                select_xzwz.setText(dw)
            }
        } else if (requestCode == 4) {
            if (data != null) {
                val wrlx = data.getStringExtra("name").toString()
                wrlxId = data.getStringExtra("id").toString()
                select_wrlx_zp_two.text = wrlx
            }
        }
    }
    /**
     * Sender id comes from the "user" preferences (empty if absent). The request runs in a
     * Main-dispatcher coroutine, so the views can be read and toasts shown directly. The
     * constructor arguments are positional, so their order must match ZfrwBean.
     */
    fun zPTask() {
        val user = getSharedPreferences("user", Context.MODE_PRIVATE)
        val gryId = user.getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = service.rwzp(
                    ZfrwBean(
                        "", "12345任务", wgId, checkResult.toString(),
                        isXcjc.toString(), wgryId, sx, "2",
                        edt_xcqk.text.toString(), dataTwo.itemId, "",
                        "1", gryId, lon, lat,
                        select_xzwz.text.toString(), wrlxId
                    )
                )
                // Code 0 counts as success; any other code shows the server message and stays on
                // this screen.
                if (result.code == 0) {
                    val sharedPreferences =
                        getSharedPreferences("wgh", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    // Leaves the "Refresh" flag in the "wgh" preferences under "isJxzRefresh";
                    // this activity does not finish itself here.
                    editor.putString("isJxzRefresh", "Refresh")
                    editor.apply()
                    editor.apply()
                    val intent = Intent(
                        this@WGZZPTwoTaskActivity,
                        TaskSuccessTwoActivity::class.java
                    )
                    intent.putExtra("activity", "zpTask")
                    startActivity(intent)
                } else {
                    toast(this@WGZZPTwoTaskActivity, result.msg)
                }
            } catch (e: Throwable) {
                // Any Throwable, including network and parse errors, becomes a toast message.
                val errorResult = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGZZPTwoTaskActivity, errorResult)
            }
        }
    }
    override fun getLayout(): Int {
        // Layout that holds the views the synthetic imports refer to.
        return R.layout.act_zp_two_task_describe
    }
}
