/*
 * An Android screen for assigning a task, built on a TaskOneRow passed in the launching intent. On
 * start it asks for one high-accuracy location fix to prefill the location field, fills a
 * horizontal list of preset time values and wires the click handlers. Picker screens are started
 * for results with request codes 0, 1, 4 and 111, and onActivityResult stores the ids, names and
 * coordinates they return. The submit button checks every input in a fixed order before zPTask
 * builds a ZfrwBean from the stored fields and posts it through AddressApi.
 */
package com.sydedex.yananwgh.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.TaskTimeListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.TaskOneRow
import com.sydedex.yananwgh.bean.ZfrwBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddZXTaskDescribeActivity : BaseActivity() {
    /**
     * Set from the launching intent in initView; its id goes into the bean in zPTask, so it must
     * be set before submitting.
     */
    lateinit var data: TaskOneRow
    /**
     * Stays null until startSingleLocation creates the client.
     */
    var locationClientSingle: AMapLocationClient? = null

    private var taskId: String = "0"

    val service: AddressApi by lazy {
        RetrofitUtils.getInstance()
            .getApiServier(AddressApi::class.java)
    }
    val adapter: TaskTimeListAdapter by lazy {
        TaskTimeListAdapter(this)
    }
    /**
     * Preset time values; an index here matches the adapter position passed to the click callback.
     */
    val dataList= arrayListOf<String>()
    /**
     * Task time, taken from a tapped preset or from typed text; an empty value blocks submission.
     */
    var sx: String = ""
    /**
     * lon and lat are filled by the location fix or by the map picker (request 111); if neither
     * arrives they are sent as empty strings.
     */
    var lon: String = ""
    var lat: String = ""
    var address: String = ""
    /**
     * Fixes with a non-zero errorCode are ignored, so earlier values and the location field stay
     * unchanged.
     */
    var locationSingleListener: AMapLocationListener = object : AMapLocationListener {
        override fun onLocationChanged(location: AMapLocation) {
            if (location.errorCode != 0) return
            lon = location.longitude.toString()
            lat = location.latitude.toString()
            address = location.address.toString()
            // Only this path updates the address field; zPTask reads the location field's text,
            // not this field.
            findViewById<EditText>(R.id.select_xzwz).setText(address)
        }
    }
    //是否重点
    var checkResult = 2

    //是否现场检查
    var isXcjc = 2

    /**
     * Ids returned by the pickers; wgId is also passed to the grid-person picker.
     */
    var wgId = ""
    var wgryId = ""
    var wrlxId = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The !! throws if the "bundle" extra is missing, and the cast fails unless a TaskOneRow
        // was stored under "dataList".
        val bundle = intent.getBundleExtra("bundle")!!
        data = bundle.getSerializable("dataList") as TaskOneRow
        startSingleLocation()
        setView()
        clickListen()
    }
    fun startSingleLocation() {

        locationClientSingle = AMapLocationClient(applicationContext)

        /**设置定位参数*/
        val autoLocationClientOption = AMapLocationClientOption()
        // One fresh fix: single shot, high accuracy, reverse-geocoded address, no cached result.
        autoLocationClientOption.isOnceLocation = true
        autoLocationClientOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        autoLocationClientOption.isNeedAddress = true
        autoLocationClientOption.isLocationCacheEnable = false

        locationClientSingle!!.setLocationOption(autoLocationClientOption)

        /**设置定位监听*/
        locationClientSingle!!.setLocationListener(locationSingleListener)
        locationClientSingle!!.startLocation()
    }
    @SuppressLint("SetTextI18n")
    fun setView() {
        // Appended on each call; initView calls setView only once, so the list holds four entries.
        dataList.add("5")
        dataList.add("10")
        dataList.add("15")
        dataList.add("20")
        adapter.setData(dataList)
        val yearManager = LinearLayoutManager(this)
        yearManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.select_rcy_qx).layoutManager = yearManager
        findViewById<RecyclerView>(R.id.select_rcy_qx).adapter = adapter
        adapter.setOnClickListener(object : TaskTimeListAdapter.OnClickListener{
            override fun onclick(position: Int) {
                // Clearing the text first fires the TextWatcher, which sets sx to "" and the
                // selection to -1; the next lines then restore both. For example, tapping position
                // 2 ends with the selection at 2 and sx = "15".
                findViewById<EditText>(R.id.edt_task_time).setText("")
                adapter.setPosition(position)
                adapter.notifyDataSetChanged()
                sx = dataList[position]
            }
        })
    }

    fun clickListen() {
        findViewById<View>(R.id.add_task_describe_back).setOnClickListener {
            // The handlers here run only when ClickUtils.isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        findViewById<View>(R.id.xz_wz_one).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, MapSelectAddressActivity::class.java)
                // Request code 111 is handled in onActivityResult, which sets lat, lon and the
                // location text.
                startActivityForResult(intent,111)
            }
        }
        // Maps the "key item" choice to 1 (yes) or 0 (no); 2 means not chosen, and submission is
        // blocked while it stays 2.
        findViewById<RadioGroup>(R.id.rg_sfzd).setOnCheckedChangeListener { _, checkId ->
            when(checkId){
                R.id.rd_s-> {
                    checkResult = 1
                }
                R.id.rd_f-> {
                    checkResult = 0
                }
                else->{
                    checkResult = 2
                }
            }
        }
        // Same encoding for "on-site inspection": 1, 0, or 2 while unanswered.
        findViewById<RadioGroup>(R.id.rg_sfxc).setOnCheckedChangeListener { _, checkId ->
            when(checkId){
                R.id.rd_sd-> {
                    isXcjc = 1
                }
                R.id.rd_bs-> {
                    isXcjc = 0
                }
                else->{
                    isXcjc = 2
                }
            }
        }
        findViewById<EditText>(R.id.edt_task_time).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typed text replaces any preset value; afterTextChanged then clears the list
                // selection.
                sx = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 手动输入时间后取消列表中的选中项
                adapter.setPosition(-1)
                adapter.notifyDataSetChanged()
            }
        })

        findViewById<TextView>(R.id.select_wg).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // Request code 1 returns the grid name and wgId.
                startActivityForResult(Intent(this,SelectSSWGActivity::class.java).putExtra("zx","zpTask"),1)
            }
        }
        findViewById<TextView>(R.id.select_wgry).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val wg = findViewById<TextView>(R.id.select_wg).text.toString()
                // The person picker needs wgId, so a grid must be shown first.
                if (wg.isEmpty()){
                    toast(this,"请先选择所属网格")
                    return@setOnClickListener
                }
                startActivityForResult(Intent(this,SSWGActivity::class.java).putExtra("zx","zpTask")
                    .putExtra("wgId",wgId),0)
            }
        }
        findViewById<TextView>(R.id.select_wrlx_zp).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                startActivityForResult(Intent(this,SelectWRWTypeActivity::class.java),4)
            }
        }
        // Checks run in order and the first failure shows a toast and stops, e.g. with everything
        // filled but the inspection choice still 2, only that prompt appears.
        findViewById<TextView>(R.id.choose_cl).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val wg = findViewById<TextView>(R.id.select_wg).text.toString()
                if (wg.isEmpty()){
                    toast(this,"请选择网格")
                    return@setOnClickListener
                }
                val wgry = findViewById<TextView>(R.id.select_wgry).text.toString()
                if (wgry.isEmpty()){
                    toast(this,"请选择网格人员")
                    return@setOnClickListener
                }
                val wrlx = findViewById<TextView>(R.id.select_wrlx_zp).text.toString()
                if (wrlx.isEmpty()){
                    toast(this,"请选择污染类型")
                    return@setOnClickListener
                }
                val address = findViewById<EditText>(R.id.select_xzwz).text.toString()
                if (address.isEmpty()){
                    toast(this,"请选择位置")
                    return@setOnClickListener
                }
                if (checkResult==2){
                    toast(this,"请选择是否重点")
                    return@setOnClickListener
                }
                if (isXcjc==2){
                    toast(this,"请选择是否现场检查")
                    return@setOnClickListener
                }
                // sx is empty when no preset was tapped and nothing was typed, or after the typed
                // text was cleared.
                if (sx==""){
                    toast(this,"请输入或选择任务时间")
                    return@setOnClickListener
                }
                val miaosu=findViewById<EditText>(R.id.edt_xcqk).text.toString()
                if (miaosu.isEmpty()){
                    toast(this,"请添加任务描述")
                    return@setOnClickListener
                }
                zPTask()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a non-null data intent is used; resultCode is not consulted.
        when(requestCode){
            0 -> { // 网格人员
                if (data!=null){
                    // getStringExtra(...).toString() turns a missing extra into the text "null".
                    val wgryName = data.getStringExtra("name").toString()
                    wgryId = data.getStringExtra("id").toString()
                    findViewById<TextView>(R.id.select_wgry).text=wgryName
                }
            }
            1 -> { // 所属网格
                if (data!=null){
                    val wgName = data.getStringExtra("name").toString()
                    wgId = data.getStringExtra("id").toString()
                    findViewById<TextView>(R.id.select_wg).text=wgName
                }
            }
            111-> {
                if (data!=null){
                    // The visible name comes from "dw"; lat and lon come from their own extras.
                    lat = data.getStringExtra("latitude").toString()
                    lon = data.getStringExtra("longitude").toString()
                    val name = data.getStringExtra("dw").toString()
                    findViewById<EditText>(R.id.select_xzwz).setText(name)
                }
            }
            4 -> { // 污染类型
                if (data!=null){
                    val xszlxName = data.getStringExtra("name").toString()
                    wrlxId = data.getStringExtra("id").toString()
                    findViewById<TextView>(R.id.select_wrlx_zp).text=xszlxName
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_add_zx_task_describe
    }

    fun zPTask() {
        val sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        // The sender's id is read from the "user" preferences, with an empty default.
        val zfId = sharedPreferences.getString("wgryId", "").toString()
        // The request and its result handling run in this coroutine on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            try {

                val descibe = findViewById<EditText>(R.id.edt_xcqk).text.toString()

                val address = findViewById<EditText>(R.id.select_xzwz).text.toString()
                // Fields are positional, so their order must match the ZfrwBean constructor;
                // data.id links the assignment to the task passed in.
                val bean = ZfrwBean(
                    "",
                    "12369任务",
                    wgId,
                    checkResult.toString(),
                    isXcjc.toString(),
                    wgryId,
                    sx,
                    "2",
                    descibe,
                    data.id,
                    "",
                    "1",
                    zfId,
                    lon,
                    lat,
                    address,
                    wrlxId
                )
                val result = service.rwzp(bean)
                // Code 0 counts as success: a refresh flag is stored under "isJxzRefresh" in the
                // "wgh" preferences and the success screen opens with "activity"="zpTask". This
                // screen is not finished.
                if (result.code == 0) {
                    val sharedPreferences = getSharedPreferences("wgh", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putString("isJxzRefresh","Refresh")
                    editor.apply()
                    editor.apply()
                    startActivity(Intent(this@AddZXTaskDescribeActivity,TaskSuccessTwoActivity::class.java).putExtra("activity","zpTask"))
                }else{
                    // Any other code shows the server's msg text.
                    toast(this@AddZXTaskDescribeActivity,result.msg)
                }
            } catch (e: Throwable) {
                // Any throwable, including network failures, is turned into a message by
                // exceptionHandler and shown as a toast.
                val error = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@AddZXTaskDescribeActivity,error)
            }
        }

    }
}
