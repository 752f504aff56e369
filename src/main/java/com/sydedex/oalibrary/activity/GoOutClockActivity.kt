/*
 * Runs an outing check-in screen. It shows the unit and user name from the "user" shared
 * preferences, asks the AMap location client for a single high-accuracy fix, and fills the POI and
 * address views from that fix. A background thread posts message 1 to a main-thread handler once a
 * second to refresh the clock view. The exit flag gates that thread: onPause clears it and
 * onResume sets it again. Tapping the clock button shows a dialog, and the server post happens
 * from the remark dialog's add action through getGoOutClocking. On "success" that method reloads
 * the record list, which sets the outing-count label.
 */
package com.sydedex.oalibrary.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.CLockingData
import com.sydedex.oalibrary.bean.GooutCLockData
import com.sydedex.oalibrary.bean.GooutCLockLData
import com.sydedex.oalibrary.bean.GooutCLockListBean
import com.sydedex.oalibrary.bean.OASuccessBean
import com.sydedex.oalibrary.bean.Token
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.ui.ClockingWarnialog
import com.sydedex.oalibrary.ui.GoOutDialog
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements LocationSource only by storing the map's listener in activate and releasing the
 * location client in deactivate.
 */
class GoOutClockActivity : AppActivity() ,LocationSource {
    /**
     * Created in initView and set to null by stopLocation, so any later mlocationClient!! call
     * would throw.
     */
    var mlocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    //位置信息发生变化时的回调接口
    var mListener: LocationSource.OnLocationChangedListener? = null

    lateinit var marker: Marker  //文本 marker
    lateinit var aMap: AMap
    /**
     * Holds the last fix whose errorCode was 0, and stays null until the first such callback; both
     * action buttons check it before opening a dialog.
     */
    var mlocation: AMapLocation? = null

    /**
     * Lazy, so the Retrofit service is built on the first request rather than at construction.
     */
    val service: OaAddressApi by lazy { OaOtherRetrofitUtils.instance.getApiServier(OaAddressApi::class.java) }
    val mclock: ArrayList<CLockingData> = ArrayList()

    /**
     * Shared by both dialogs; the single space between the date and time parts is what
     * ClockingWarnialog splits on.
     */
    var formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var userid: String = ""
    var lon = ""
    var lat = ""
    var address = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_go_out_clock
    }

    override fun initView() {
        val sp = getSharedPreferences("user", Context.MODE_PRIVATE)
        Token.setToken("${sp.getString("token", null)}")
        // toString() turns the extra into a non-null String, so the let on the list request below
        // always runs.
        userid = intent.getStringExtra("userid").toString()
        mlocationClient = AMapLocationClient(getContext())
        mLocationOption = AMapLocationClientOption()
        var kpi_danwei_name = findViewById<TextView>(R.id.kpi_danwei_name) //单位名称
        kpi_danwei_name.text = sp.getString("deptName", "")
        var kpi_name = findViewById<TextView>(R.id.kpi_name)
        kpi_name.text = sp.getString("userName", "")

        // The record request, ticker thread and location request all start before click handlers
        // are attached.
        userid?.let { userId -> getGoOutclockList(userId) }  //获取外出打卡记录
        Startthread()
        startLocation()
        initOnclick()
    }


    fun initOnclick() {
        findViewById<View>(R.id.kpi_clock_back).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
        findViewById<View>(R.id.goout_log_view).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
        findViewById<TextView>(R.id.add_info).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Copied to a local val so the null check holds even if the location callback
                // replaces the field meanwhile.
                val location = mlocation
                if (location == null) {
                    Toast.makeText(this@GoOutClockActivity, "定位中，请稍后再试", Toast.LENGTH_SHORT).show()
                    return
                }
                goOutDialog(location)   //外出备注
            }
        })
        findViewById<TextView>(R.id.goout_clock_view).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val location = mlocation
                if (location == null) {
                    Toast.makeText(this@GoOutClockActivity, "定位中，请稍后再试", Toast.LENGTH_SHORT).show()
                    return
                }
                val date1 = Date(System.currentTimeMillis())
                formatter.format(date1)
                findViewById<TextView>(R.id.goout_clock_view).text = "第1次外出"
                //打卡弹出框
                ClockingWarnialog(location)
            }
        })
        // Registers a second listener on goout_log_view, which replaces the back listener set
        // above, so a tap opens the record list for this userid.
        findViewById<View>(R.id.goout_log_view).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@GoOutClockActivity,GoOutClockListActivity::class.java)
                intent.putExtra("userid",userid)
                startActivity(intent)
            }
        })
    }

    override fun initData() {

    }

    /**
     *开启定位
     */
    fun startLocation() {
        val setListenerCirclemOption: CircleOptions = CircleOptions()
        mlocationClient!!.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(aMapLocation: AMapLocation) {
                // Only errorCode 0 is treated as a fix; other results leave mlocation and the text
                // views unchanged.
                if (aMapLocation.errorCode == 0) {
                    //解析aMapLocation msg 里面对应的信息
                    mlocation = aMapLocation
                    // Each successful fix stores its coordinates as strings in the lon and lat
                    // fields.
                    var latitude = aMapLocation.latitude.toDouble()// 获取纬度
                    var longitude = aMapLocation.longitude.toDouble() //获取经度
                    lon = longitude.toString() //经度
                    lat = latitude.toString() //纬度
                    address = aMapLocation.address.toString()
                    var diqu_name = aMapLocation.poiName //获取当前兴趣点名称
                    // This local shadows the address field: the field keeps aMapLocation.address,
                    // while the view shows province through street number joined with no
                    // separator.
                    val address = aMapLocation.province + aMapLocation.city + aMapLocation.district +
                            aMapLocation.street + aMapLocation.streetNum
                    findViewById<TextView>(R.id.poi_name_text).text = diqu_name  //地址
                    findViewById<TextView>(R.id.address_text).text = address   //位置
                }
            }
        })
        // The client is started once here with the options as they stand, then stopped and
        // restarted after the flags below are set.
        if (null != mlocationClient) {
            mlocationClient!!.setLocationOption(mLocationOption)
            mlocationClient!!.stopLocation()
            mlocationClient!!.startLocation()
        }

        // Address lookup must be on for poiName, province, street and the other address parts read
        // in the callback.
        mLocationOption!!.isNeedAddress = true
        mLocationOption!!.isLocationCacheEnable = false
        // Once mode makes the client deliver one fix per start, so the screen does not track later
        // movement.
        mLocationOption!!.isOnceLocation = true
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位参数
        mlocationClient!!.setLocationOption(mLocationOption)
        mlocationClient!!.startLocation()
    }

    /**
     *   anchor(x0, y0)是支持用户自定义图标中心点位置，默认是底部居中。
     *   x0和y0的取值范围[0,1]，分别是自定义图标坐标系统的左右边和上下边
     *   x0和y0的默认值为0.5，0.5
     */
    fun setCustomMarker(latLng: LatLng, qx: String, address: String) {
        // The inflated view is turned into a bitmap icon; the method needs aMap to be assigned
        // first, or the lateinit access throws.
        val markerView: View =
            layoutInflater.inflate(R.layout.clocking_show_layout, null)

        val markerTextView =
            markerView.findViewById<View>(R.id.marker_icon) as ImageView
        val dq_name = markerView.findViewById<View>(R.id.dq_name) as TextView
        val address_name = markerView.findViewById<View>(R.id.address_name) as TextView
        dq_name.text = qx
        address_name.text = address
        val markerOptions: MarkerOptions = MarkerOptions()
        // An anchor of 0.5, 0.5 places the centre of the icon on latLng.
        markerOptions.anchor(0.5f, 0.5f)
        markerOptions.position(latLng)
        markerOptions.zIndex(2f) //设置在所有覆盖物层的位置
        markerOptions.icon(BitmapDescriptorFactory.fromView(markerView))
        markerOptions.setFlat(true) //贴地显示
        aMap.addMarker(markerOptions)
    }
    /**
     * 停止定位
     */
    fun stopLocation() {
        // Stops and destroys the client, then drops both references; startLocation cannot run
        // again afterwards without a new client.
        if (mlocationClient != null) {
            mlocationClient!!.stopLocation()
            mlocationClient!!.onDestroy()
        }
        mlocationClient = null
        mListener = null
    }

    fun goOutDialog(aMapLocation :AMapLocation) {
        val date = Date(System.currentTimeMillis())
        // The time is captured when the dialog opens, so the posted clockTime is that moment, not
        // the time of the add tap.
        val strtime = formatter.format(date)
        val builder: GoOutDialog.Builder = GoOutDialog.Builder(
            getContext()
        )
        builder.setTitle(strtime)
        builder.setMessage(aMapLocation.getAddress())
        builder.setonAddOnclickListener(null,
            object : GoOutDialog.Builder.onAddOnclickListener {
                override fun onAddClick(content: String?, dialog: DialogInterface?) {
                    // Builds the record from the location passed in rather than from the lon and
                    // lat fields; a null remark is sent as the text of content.toString().
                    getGoOutClocking(GooutCLockData(userid, strtime,aMapLocation.getAddress(),
                        aMapLocation.getLongitude().toString(), aMapLocation.getLatitude().toString(),content.toString()))
                    dialog!!.dismiss()
                }
            })
        // Dismissing without adding resets the remark label.
        builder.setNegativeButton(
            "",
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    findViewById<TextView>(R.id.add_info).text = "添加备注>"
                    dialog!!.dismiss()
                }
            })
        builder.create().show()
    }



    fun ClockingWarnialog(aMapLocation :AMapLocation) {
        val date = Date(System.currentTimeMillis())
        val strtime = formatter.format(date)
        val builder: ClockingWarnialog.Builder = ClockingWarnialog.Builder(
            getContext())
        builder.setTitle("打卡成功")
        // Splitting "yyyy-MM-dd HH:mm:ss" output on the space puts the time in index 1, so a value
        // ending in " 09:05:30" shows "09:05:30".
        var timeStr = strtime.split(" ")
        builder.setMessage(timeStr[1])
        // The only way to a server post from this dialog is the remark button, which opens
        // goOutDialog with the same location.
        builder.setNegativeButton("添加备注",object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                goOutDialog(aMapLocation)
                dialog!!.dismiss()
            }
        })
        builder.create().show();
    }

    fun getGoOutClocking(gooutclock: GooutCLockData){
        // Uses the Main dispatcher, so the view and Toast calls after the awaited request run on
        // the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try{
                var map = HashMap<String,String>()
                map["userId"] = gooutclock.userId
                map["clockTime"] = gooutclock.clockTime
                map["clockAddr"] = gooutclock.clockAddr
                map["longitude"] = gooutclock.longitude
                map["latitude"] = gooutclock.latitude
                map["remark"] = gooutclock.remark
                var req:OASuccessBean = service.getGoOutClocking(map)
                // Only an exact msg of "success" counts; any other message is shown after the
                // generic error text.
                if (req.msg == "success"){
                    // Reloading the list is what advances the outing-count label after a new
                    // record.
                    getGoOutclockList(userid)  //刷新打卡记录
                    findViewById<TextView>(R.id.add_info).text = "添加备注>"
                }else{
                    Toast.makeText(
                        this@GoOutClockActivity,
                        "服务异常，请稍后再试"+req.msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }catch (e: Throwable) {
                //网络请求、解析等异常均会进入该流程
                Toast.makeText(
                    this@GoOutClockActivity,
                    OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    //获取外出打卡记录，显示下一次外出的次数
    fun getGoOutclockList(userid:String){
        CoroutineScope(Dispatchers.Main).launch {
            try{

                var req:GooutCLockListBean = service.getGoOutclockList(userid)
                if (req.msg == "success"){
                     var goodata:List<GooutCLockLData>?
                    goodata = req.data
                    if (goodata.isNullOrEmpty()){ //打卡记录集合
                        findViewById<TextView>(R.id.goout_clock_view).text = "第1次外出"
                    }else{
                        // The label shows the next outing number, so two stored records give
                        // "第3次外出".
                        findViewById<TextView>(R.id.goout_clock_view).text = "第"+(req.data.size+1)+"次外出"
                    }
                }else{
                    // A non-success reply falls back to the first-outing label instead of showing
                    // an error.
                    findViewById<TextView>(R.id.goout_clock_view).text = "第1次外出"
                }

            }catch (e: Throwable) {
                //网络请求、解析等异常均会进入该流程
                Toast.makeText(
                    this@GoOutClockActivity.applicationContext,
                    OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    //实现定位的回调函数
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        // The listener is only stored; fixes reach the screen through the AMapLocationListener set
        // in startLocation.
        mListener = listener
    }
    override fun deactivate() {
        stopLocation()
    }



    /**
     * Read by the ticker thread and written on the main thread in onPause and onResume; it starts
     * true, so the first onResume does not start a second thread.
     */
    var exit = true

    /**
     * Created during construction on the main thread, so the Handler binds to the main looper and
     * handleMessage may update views.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val time = System.currentTimeMillis()
                    // A new HH:mm:ss formatter is built on each tick instead of reusing the shared
                    // date-time formatter.
                    val formatDate1 = SimpleDateFormat("HH:mm:ss")
                    val date1 = Date(time)
                    val new_date1 = formatDate1.format(date1)
                    findViewById<TextView>(R.id.goout_clock_time).text = new_date1
                }
            }
        }
    }

    // 每秒通知一次 handler 刷新时间，exit 为 false 时停止
    private fun Startthread() {
        object : Thread() {
            override fun run() {
                // exit is checked only before each sleep, so after onPause the thread can still
                // post one more tick before it ends.
                while (exit) {
                    try {
                        sleep(1000)
                        val message = Message()
                        message.what = 1
                        handler.sendMessage(message)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
        }.start()
    }


    override fun onResume() {
        super.onResume()
        // Restarts the ticker only when onPause stopped it; the first thread comes from initView.
        if (!exit) {
            exit = true
            Startthread()
        }
    }

    override fun onPause() {
        super.onPause()
        if (exit) {
            exit = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the client without setting the field to null; stopLocation is the path that
        // also clears mlocationClient and mListener.
        mlocationClient?.onDestroy();
    }

}
