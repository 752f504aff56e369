/*
 * Runs the daily attendance clock-in screen. It loads the user's clock rule and today's record
 * from a remote service, takes one location fix, and allows clocking only inside the rule's
 * radius. setView fills the header from SharedPreferences and starts two coroutine requests and a
 * one-second ticker thread. Results reach the main-thread handler as numbered messages: 5 stores
 * the rule's times and asks for location permission, which leads to startSingleLocation and the
 * distance check in LocationClock; 0 refreshes the clock; 6 draws today's record; 1–3 show clock
 * results. The click handlers read the shared flags isClock and isLeave, plus mclockdata and
 * strtoday, to decide whether to clock, retry or refuse.
 */
package com.sydedex.oalibrary.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.activity.GoOutClockActivity
import com.sydedex.oalibrary.bean.CLockingBean
import com.sydedex.oalibrary.bean.CLockingListBean
import com.sydedex.oalibrary.bean.CLockingListData
import com.sydedex.oalibrary.bean.CLockingsData
import com.sydedex.oalibrary.bean.ClockRes
import com.sydedex.oalibrary.bean.LocaiotnData
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaLoginHttpServer
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.ui.ClockingWarnialog
import com.sydedex.oalibrary.ui.CommDialog
import com.sydedex.yanan.utils.ZFPermissionUtils as OAPermissionUtils
import com.sydedex.oalibrary.ui.ReadJsonFile
import com.sydedex.oalibrary.ui.ToastCommonDialog
import com.sydedex.oalibrary.utils.widget.toast

import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fragment supplies its status bar setup through initImmersionBar and inflates
 * R.layout.fragment_clocking as its view.
 */
class ClockFragment : ImmersionFragment() {
    /**
     * Assigned in onAttach. Used to go back and to finish the host after opening the go-out
     * screen.
     */
    lateinit var mContext: Activity;
    /**
     * Built on first use, so no service object exists until getUserClockRule or
     * getSelectTodayclocking runs.
     */
    val service: OaAddressApi  by lazy {
        return@lazy OaLoginHttpServer.getGdServer().create(OaAddressApi::class.java)
    }
    /**
     * Default start and end times, with hours not zero-padded. Message 5 overwrites both with the
     * rule's gotime and offtime, and the location listener compares standard_goworktime against
     * the current time.
     */
    var standard_goworktime = "9:00" //上班时间
    var standard_outworktime = "18:00" //下班时间
    var gowork: String = "" //上班时间
    var outwork: String = ""    //下班时间
    /**
     * Holds the most recent permission explanation builder so that a later dialog or the settings
     * dialog can call dismiss on it.
     */
    var toastdialog: ToastCommonDialog.Builder? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is available once onAttach has run, so requireActivity does not throw
        // here.
        mContext = requireActivity();
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: clickListen dereferences goworkupdate, nowork_update and clockbtn with
        // !!, and setView is what assigns them.
        setView()
        clickListen()

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_clocking, container, false)
    }

    val mPointPositions: ArrayList<LocaiotnData> = ArrayList()
    fun setView() {
        // Both labels read the "user" preferences file. A missing deptName or userName key shows
        // an empty string.
        requireView().findViewById<TextView>(R.id.kpi_danwei_name)
            .setText(
                requireActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
                    .getString("deptName", "")
            )
        requireView().findViewById<TextView>(R.id.kpi_name)
            .setText(
                requireActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
                    .getString("userName", "")
            )
        // The string template turns a missing "userid" argument into the text "null" rather than a
        // Kotlin null. requireArguments throws if the fragment was created with no arguments
        // bundle.
        userid = "${requireArguments().getString("userid")}"
        // Both requests start in parallel and can finish in either order. The rule arrives as
        // message 5 and today's record as message 6.
        getUserClockRule(userid)
        getSelectTodayclocking(userid)
        mPointPositions.add(
            LocaiotnData(
                "109.015555", "34.210855", "陕西省", "GCJ02", "西安市", "雁塔区", "029", "610113",
                "陕西省西安市雁塔区示例路1号示例大厦", "中国", "示例路", "示例大厦"
            )
        )
        // The Dispatchers.Main coroutines launched above run only after setView returns, so these
        // view fields are set before any of their results reach the handler.
        clocktime = requireView().findViewById(R.id.clock_time)
        clockingtime = requireView().findViewById(R.id.clocking_time)
        clocktime_state = requireView().findViewById(R.id.clocking_time_state)
        goworkupdate = requireView().findViewById(R.id.gowork_update)
        outwork_time = requireView().findViewById(R.id.out_work_time)
        nowork_time_state = requireView().findViewById(R.id.no_work_time_state)
        nowork_update = requireView().findViewById(R.id.no_work_update)
        clockbtn = requireView().findViewById(R.id.clock_btn)
        tianqistart = requireView().findViewById(R.id.tianqi_start)
        tianqitext = requireView().findViewById(R.id.tianqi_text)
        goworktext = requireView().findViewById(R.id.gowork_text)
        outworktext = requireView().findViewById(R.id.out_work_text)
        // Every record row starts hidden. Message 6 reveals the parts that today's record actually
        // contains.
        requireView().findViewById<TextView>(R.id.clocking_time).visibility = View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.clocking_time_state).visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.gowork_update).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.out_work_time).visibility = View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.no_work_time_state).visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.no_work_update).visibility = View.GONE
        // Default label. Message 6 switches it to the end-of-day label when a record exists, or
        // after noon when none does.
        requireView().findViewById<TextView>(R.id.clock_btn).text = "上班打卡"
        // The ticker starts last, once clocktime is assigned, because message 0 writes into it.
        Startthread()
    }

    /**
     * View references cached by setView. They stay null until onViewCreated, and the handler
     * dereferences them with !!.
     */
    var clocktime: TextView? = null
    var clockingtime: TextView? = null
    var clocktime_state: ImageView? = null
    var goworkupdate: TextView? = null
    var outwork_time: TextView? = null
    var nowork_time_state: ImageView? = null

    //修改下班时间按钮
    var nowork_update: TextView? = null
    var clockbtn: TextView? = null

    //天气控件
    var tianqistart: ImageView? = null
    var tianqitext: TextView? = null
    var goworktext: TextView? = null
    var outworktext: TextView? = null

    /**
     * Filled from the fragment arguments in setView. Passed to every request and to
     * GoOutClockActivity.
     */
    var userid: String = ""
    fun clickListen() {
        requireView().findViewById<View>(R.id.kpi_clock_back).setOnClickListener {
            mContext.onBackPressed()
        }
        // Hands the user id to GoOutClockActivity and then finishes the host, so going back from
        // there does not return to this screen.
        requireView().findViewById<TextView>(R.id.goout_clock_btn).setOnClickListener {
            val intent: Intent =
                Intent(mContext, GoOutClockActivity::class.java)
            intent.putExtra("userid", userid)
            startActivity(intent)
            mContext.finish()
        }
        //上班打卡 修改时间按钮点击
        goworkupdate!!.setOnClickListener {
            if (isClock) {
                if (mclockdata == null) {
                    getSelectTodayclocking(userid)
                } else {
                    updateWarnialog(strtoday, "1")
                }
            } else {
                updateClockingWarnialog("不在范围内", "打卡失败")
            }
        }
        //下班打卡 修改时间按钮点击
        nowork_update!!.setOnClickListener {
            if (isClock) {
                if (mclockdata == null) {
                    getSelectTodayclocking(userid)
                } else {
                    updateWarnialog(strtoday, "2")
                }
            } else {
                updateClockingWarnialog("不在范围内", "打卡失败")
            }
        }
        // Leave is checked before range. With isLeave true, the leave dialog shows even when
        // isClock is true. An ordinary clock is sent with type "0" and the current strtoday.
        clockbtn!!.setOnClickListener {
            if (isClock && !isLeave) {
                getClock(userid, strtoday, "0")
            } else if (isLeave) {
                updateClockingWarnialog("用户已请假", "无法打卡")
            } else {
                updateClockingWarnialog("不在范围内", "打卡失败")
            }
        }
    }

    /**
     * Created by startSingleLocation, stopped in onStop and released in onDestroy.
     */
    var locationClientSingle: AMapLocationClient? = null

    //启动定位
    fun startSingleLocation() {
        // Each call builds a new client with a one-shot, high-accuracy, address-returning,
        // uncached option.
        locationClientSingle = AMapLocationClient(requireContext())
        val locationOption = AMapLocationClientOption()
        locationOption.isOnceLocation = true //单次定位
        locationOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //高精度定位模式
        locationOption.isNeedAddress = true//返回地址信息
        locationOption.isLocationCacheEnable = false //关闭缓存机制
        //设置定位监听
        locationClientSingle!!.setLocationListener(locationSingleListener)
        if (null != locationClientSingle) {
            locationClientSingle!!.setLocationOption(locationOption)
            // Stopping first resets any request still running on this client before the new one
            // starts.
            locationClientSingle!!.stopLocation()
            locationClientSingle!!.startLocation()
        }
    }

    /**
     * Set to true only in LocationClock, when a fix falls inside the rule's range. All three click
     * handlers test it.
     */
    var isClock: Boolean = false
    /**
     * Set to true when the today-record request returns code 1. It blocks the main clock button
     * and turns the range banner red.
     */
    var isLeave: Boolean = false
    fun LocationClock(location: AMapLocation, mPointPositions: CLockingsData) {
        val newBeforePoint = DPoint(location.latitude, location.longitude)
        val mLocation = DPoint(mPointPositions.latitude.toDouble(), mPointPositions.longitude.toDouble())
        val distanceAfterConvert = CoordinateConverter.calculateLineDistance(
            newBeforePoint,
            mLocation
        )
        Log.e("TAG", String.format("距离考勤地点%f米", distanceAfterConvert))
        // The comparison is strict, so a point exactly on the radius counts as out of range.
        if (distanceAfterConvert < mPointPositions.range.toFloat()) {
            val nav_up = resources.getDrawable(R.drawable.oa_location_ok)
            requireView().findViewById<TextView>(R.id.clock_warn_text)
                .setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null)
            requireView().findViewById<TextView>(R.id.clock_warn_text)
                .setText(" 已到达打卡考勤范围：${location.district}${location.poiName}")
            requireView().findViewById<TextView>(R.id.clock_warn_text)
                .setTextColor(Color.parseColor("#17CA5D"))
            isClock = true
        }
        Log.e("TAG", "LocationClock: "+isClock+isLeave )
        // This runs after the range check and overwrites its text, so leave status wins even when
        // the user is inside the range.
        if (isLeave) {
            val nav_up = resources.getDrawable(R.drawable.oa_warn_icon)
            requireView().findViewById<TextView>(R.id.clock_warn_text)
                .setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null)
            requireView().findViewById<TextView>(R.id.clock_warn_text).setText("用户处于请假状态,无法打卡")
            requireView().findViewById<TextView>(R.id.clock_warn_text)
                .setTextColor(Color.parseColor("#FF5A5A"))
            requireView().findViewById<TextView>(R.id.clock_btn)
                .setBackgroundResource(R.drawable.btn_shape_grey_round)
        } else if (!isClock) {
            val nav_up = resources.getDrawable(R.drawable.oa_warn_icon)
            requireView().findViewById<TextView>(R.id.clock_warn_text)
                .setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null)
            requireView().findViewById<TextView>(R.id.clock_warn_text)
                .setText(" 不在打卡考勤范围,当前位置为：${location.district}${location.poiName}")
            requireView().findViewById<TextView>(R.id.clock_warn_text)
                .setTextColor(Color.parseColor("#FF5A5A"))
            requireView().findViewById<TextView>(R.id.clock_btn)
                .setBackgroundResource(R.drawable.btn_shape_grey_round)
        }

    }

    /**
     * All four permissions are checked together by requestMorePermissionsKPI and by the result
     * callback.
     */
    val PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * onRequestPermissionsResult acts only on results that carry this code.
     */
    val REQUEST_CODE_PERMISSIONS = 2    // 申请权限标记

    var lon: String = ""
    var lat: String = ""
    /**
     * Overwritten with the address of each location fix.
     */
    var address: String = ""
    /**
     * Handles the single fix. It needs cLockings to be non-null; the permission path shown here
     * starts from message 5, which is sent only after getUserClockRule assigns cLockings. After
     * LocationClock, the button colour depends on
     * ReadJsonFile.TimetoTimeValue(standard_goworktime, now): in range and non-negative gives
     * blue, in range and negative gives yellow, out of range gives grey.
     */
    var locationSingleListener =
        AMapLocationListener { location: AMapLocation ->
            Log.e("TAG", "locationSingleListener: " + location)
            address = location.address.toString()
            LocationClock(location, cLockings!!)
            val nowTime: String =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
            // 按当前时间与上班时间的先后以及是否在范围内设置打卡按钮背景
            if (ReadJsonFile.TimetoTimeValue(standard_goworktime, nowTime) >= 0L && isClock) {
                requireView().findViewById<TextView>(R.id.clock_btn)
                    .setBackgroundResource(R.drawable.btn_shape_blu_d_round_6)
            } else if (ReadJsonFile.TimetoTimeValue(standard_goworktime, nowTime) < 0L && isClock) {
                requireView().findViewById<TextView>(R.id.clock_btn)
                    .setBackgroundResource(R.drawable.btn_shape_yellow_round)
            } else {
                requireView().findViewById<TextView>(R.id.clock_btn)
                    .setBackgroundResource(R.drawable.btn_shape_grey_round)
            }
        }

    /**
     * The rule returned by getUserClockRule. It supplies the point and range to LocationClock.
     */
    var cLockings: CLockingsData? = null

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the fragment. The
     * ticker thread and the coroutines post here so that every view update runs on that thread.
     */
    val handler= @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                5 -> {
                    var data = msg.obj as CLockingsData
                    // Replaces the default times with the rule's times before the header and
                    // location checks use them.
                    standard_goworktime = data.gotime
                    standard_outworktime = data.offtime

                    goworktext!!.text = "上班打卡:" + data.gotime
                    outworktext!!.text = "下班打卡:" + data.offtime
                    var date = Date(System.currentTimeMillis())
                    // Date.hours is the local hour from 0 to 23: 11:59 shows the morning greeting
                    // and 12:00 shows the afternoon one.
                    if (date.hours < 12) {
                        tianqistart!!.setBackgroundResource(R.drawable.morning_icon)
                        tianqitext!!.text = "早安，愿一切安好"
                    } else {
                        tianqistart!!.setBackgroundResource(R.drawable.afternoon_icon)
                        tianqitext!!.text = "下午好，工作辛苦啦！"
                    }
                    // Location is requested only after the rule has arrived, which keeps cLockings
                    // set before the fix is handled.
                    requestMorePermissionsKPI()
                }
                0 -> {
                    var date = Date(System.currentTimeMillis())
                    // Refreshed every tick, so strtoday holds the timestamp the next clock or
                    // update request sends. Splitting "yyyy-MM-dd HH:mm:ss" on the space leaves
                    // "HH:mm:ss", for example "08:59:07".
                    strtoday = formatter.format(date)
                    clocktime!!.text = strtoday.split(" ")[1]
                }
                1 -> {
                    val mClockRes: ClockRes = msg.obj as ClockRes
                    // Reloads today's record so that message 6 redraws the rows. A status that is
                    // null, empty or the literal text "null" counts as success.
                    getSelectTodayclocking(userid)
                    if (mClockRes.status.isNullOrEmpty() || mClockRes.status == "null") {
                        updateClockingWarnialog(clocktime!!.text.toString(), "打卡成功")
                    } else {
                        if (mClockRes.status == "迟到") {
                            updateClockingWarnialog(clocktime!!.text.toString(), "你迟到了")
                        } else if (mClockRes.status == "早退") {
                            updateClockingWarnialog(clocktime!!.text.toString(), "你早退了")
                        } else {
                            updateClockingWarnialog(clocktime!!.text.toString(), "打卡成功")
                        }
                    }
                }
                2 -> {
                    getSelectTodayclocking(userid)
                    // Cuts the seconds from the ticker text: "08:59:07" has its last colon at
                    // index 5, giving "08:59". This needs at least one tick to have written
                    // HH:mm:ss.
                    clockingtime!!.text =
                        "打卡时间" + clocktime!!.text.subSequence(0, clocktime!!.text.lastIndexOf(":")).toString()

                    var mClockRes: ClockRes = msg.obj as ClockRes
                    if (mClockRes.status.isNullOrEmpty() || mClockRes.status == "null") {
                        clocktime_state!!.setBackgroundResource(R.drawable.normal_icon)
                    } else {
                        // For the start-of-day row, only "迟到" shows the late icon; any other
                        // status shows the normal icon.
                        if (mClockRes.status == "迟到") {
                            clocktime_state!!.setBackgroundResource(R.drawable.late_icon)
                        }else{
                            clocktime_state!!.setBackgroundResource(R.drawable.normal_icon)
                        }
                    }
                }
                3 -> {
                    getSelectTodayclocking(userid)
                    outwork_time!!.text =
                        "打卡时间" + clocktime!!.text.subSequence(0, clocktime!!.text.lastIndexOf(":")).toString()

                    var mClockRes: ClockRes = msg.obj as ClockRes
                    if (mClockRes.status.isNullOrEmpty() || mClockRes.status == "null") {
                        nowork_time_state!!.setBackgroundResource(R.drawable.normal_icon)
                    } else {
                        // For the end-of-day row, only "早退" shows the early-leave icon.
                        if (mClockRes.status == "早退") {
                            nowork_time_state!!.setBackgroundResource(R.drawable.leave_icon)
                        }else{
                            nowork_time_state!!.setBackgroundResource(R.drawable.normal_icon)
                        }
                    }
                }
                6 -> {
                    var date = Date(System.currentTimeMillis())
                    // Case where the start time is recorded and the end time is not: show the
                    // start row, switch the button to end-of-day, and return before the general
                    // branch.
                    if (mclockdata != null && !mclockdata!!.gowork.isNullOrEmpty() && mclockdata!!.offwork.isNullOrEmpty()) {
                        Log.e("TAG", "handleMessage6_1: "+mclockdata )

                        // gowork is "date time". For a time part of "08:59:07", this shows
                        // "打卡时间08:59".
                        clockingtime!!.text = "打卡时间" + mclockdata!!.gowork.split(" ")[1]
                            .substring(0, mclockdata!!.gowork.split(" ")[1].lastIndexOf(":"))
                        clockingtime!!.visibility = View.VISIBLE
                        clocktime_state!!.visibility = View.VISIBLE
                        goworkupdate!!.visibility = View.VISIBLE
                        if (mclockdata!!.gowork.isNullOrEmpty()) {
                            goworkupdate!!.visibility = View.GONE
                            clocktime_state!!.visibility = View.GONE
                        } else {
                            // Icon rule: an empty goType shows the go-out icon. goType "0" with
                            // late "0" shows normal, and goType "0" with any other late value
                            // shows late. Any other goType shows the go-out icon.
                            if (mclockdata!!.goType.isNullOrEmpty()) {
                                clocktime_state!!.setBackgroundResource(R.drawable.goout_icon)
                            } else {
                                if (mclockdata!!.goType == "0") {
                                    if (mclockdata!!.goType.isNullOrEmpty() || (!mclockdata!!.late.isNullOrEmpty() && mclockdata!!.late == "0")) {
                                        clocktime_state!!.setBackgroundResource(R.drawable.normal_icon)
                                    } else {
                                        clocktime_state!!.setBackgroundResource(R.drawable.late_icon)
                                    }
                                } else {
                                    clocktime_state!!.setBackgroundResource(R.drawable.goout_icon)
                                }
                            }
                        }
                        clockbtn!!.text = "下班打卡"
                        return
                    }
                        // Reached when a record exists and either the start time is missing or
                        // both times are present. A missing start shows "打卡时间:未打卡" and hides its
                        // update button and icon.
                        if (mclockdata != null) {
                            Log.e("TAG", "handleMessage6—2: "+mclockdata )
                            var gOW: String=if (mclockdata!!.gowork.isNullOrEmpty())"" else mclockdata!!.gowork.split(" ")[1]

                            clockingtime!!.text = "打卡时间" + if (mclockdata!!.gowork.isNullOrEmpty())":未打卡" else gOW
                                    .substring(0, gOW.lastIndexOf(":"))
                            clockingtime!!.visibility = View.VISIBLE
                            clocktime_state!!.visibility = View.VISIBLE
                            goworkupdate!!.visibility = View.VISIBLE
                        if (mclockdata!!.gowork.isNullOrEmpty()) {
                            goworkupdate!!.visibility = View.GONE
                            clocktime_state!!.visibility = View.GONE
                        } else {
                            if (mclockdata!!.goType.isNullOrEmpty()) {
                                clocktime_state!!.setBackgroundResource(R.drawable.goout_icon)
                            } else {
                                if (mclockdata!!.goType == "0") {
                                    if (mclockdata!!.goType.isNullOrEmpty() || (!mclockdata!!.late.isNullOrEmpty() && mclockdata!!.late == "0")) {
                                        clocktime_state!!.setBackgroundResource(R.drawable.normal_icon)
                                    } else {
                                        clocktime_state!!.setBackgroundResource(R.drawable.late_icon)
                                    }

                                } else {
                                    clocktime_state!!.setBackgroundResource(R.drawable.goout_icon)
                                }
                            }
                        }

                        // When an end time exists, its row is drawn with the same icon scheme
                        // using offType and early. Otherwise the whole end row is hidden.
                        if (!mclockdata!!.offwork.isNullOrEmpty()) {
                            outwork_time!!.text ="打卡时间"+ mclockdata!!.offwork.split(" ")[1]
                                .substring(0, mclockdata!!.offwork.split(" ")[1].lastIndexOf(":"))
                            if (mclockdata!!.offType.isNullOrEmpty()) {
                                nowork_time_state!!.setBackgroundResource(R.drawable.goout_icon)
                            } else {
                                if (mclockdata!!.offType == "0") {
                                    if (mclockdata!!.offType.isNullOrEmpty() || (!mclockdata!!.early.isNullOrEmpty() && mclockdata!!.early == "0")) {
                                        nowork_time_state!!.setBackgroundResource(R.drawable.normal_icon)
                                    } else {
                                        nowork_time_state!!.setBackgroundResource(R.drawable.leave_icon)
                                    }
                                } else {
                                    nowork_time_state!!.setBackgroundResource(R.drawable.goout_icon)
                                }
                            }
                            outwork_time!!.visibility = View.VISIBLE
                            nowork_time_state!!.visibility = View.VISIBLE
                            nowork_update!!.visibility = View.VISIBLE
                        } else {
                            outwork_time!!.visibility = View.GONE
                            nowork_time_state!!.visibility = View.GONE
                            nowork_update!!.visibility = View.GONE
                        }
                        // In this branch the start update button is always hidden at the end,
                        // whatever was set above, so only the end-of-day update stays available.
                        goworkupdate!!.visibility = View.GONE
                        clockbtn!!.text = "下班打卡"
                    } else {
                        requireView().findViewById<TextView>(R.id.clocking_time).visibility =
                            View.GONE
                        requireView().findViewById<AppCompatImageView>(R.id.clocking_time_state).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.gowork_update).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.out_work_time).visibility =
                            View.GONE
                        requireView().findViewById<AppCompatImageView>(R.id.no_work_time_state).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.no_work_update).visibility =
                            View.GONE
                        if (date.hours < 12) {
                            requireView().findViewById<TextView>(R.id.clock_btn).text = "上班打卡"
                        } else {
                            requireView().findViewById<TextView>(R.id.clock_btn).text = "下班打卡"
                        }
                    }
                }
                else->{

                }
            }
        }
    }
    /**
     * The shared pattern used by message 0 to build strtoday on the handler's thread.
     */
    var formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val mDate = Date(System.currentTimeMillis())//获取当前时间
    val mstr: String = formatter.format(mDate)
    /**
     * Empty until the first tick, about one second after setView. The main button and update
     * dialogs send its current value.
     */
    var strtoday: String = ""


    /**
     * Shows a one-button dialog with title as the headline and time as the body. It is used both
     * for clock results and for refusals such as out of range or on leave.
     */
    fun updateClockingWarnialog(time: String, title: String) {
        val builder = ClockingWarnialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setMessage(time)
        builder.setNegativeButton("我知道了") { dialog, which ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * Confirms overwriting an existing record. Confirming sends the captured timestamp through
     * getClock with the given type ("1" for start, "2" for end).
     */
    fun updateWarnialog(clocktime: String, state: String) {
        val builder = CommDialog.Builder(context)
        builder.setTitle("打卡提醒")
        builder.setMessage("你已打卡，是否确认将打卡时间更新 为当前时间")
        builder.setPositiveButton("确定") { dialog, which ->
            getClock(userid, clocktime, state)
            dialog.dismiss()
        }
        builder.setNegativeButton("取消") { dialog, which ->
            dialog.dismiss()
        }
        builder.create().show()
    }


    /**
     * Fetches the clock rule on the main dispatcher. Code 0 stores the rule and posts message 5.
     * Any other code shows the network notice and a toast. A null response fails the !!, and that
     * error, like any thrown one, is turned into toast text by OaRxExceptionUtil.
     */
    fun getUserClockRule(userId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val mcLockingBean: CLockingBean = service.getgetUserClockRule(userId)!!
                if (mcLockingBean.code == 0) {
                    cLockings = mcLockingBean.data

                    var msg: Message = Message()
                    msg.what = 5
                    msg.obj = mcLockingBean.data
                    handler.sendMessage(msg)
                } else {

                    var date = Date(System.currentTimeMillis())
                    if (date.hours < 12) {
                        tianqistart!!.setBackgroundResource(R.drawable.morning_icon)
                        tianqitext!!.text = "当前网络异常，请检查你的网络连接"
                    } else {
                        tianqistart!!.setBackgroundResource(R.drawable.afternoon_icon)
                        tianqitext!!.text = "当前网络异常，请检查你的网络连接"
                    }

                    Toast.makeText(requireActivity(), "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (throwable: Throwable) {
                requireActivity().toast(OaRxExceptionUtil.exceptionHandler(throwable.fillInStackTrace()))
            }
        }
    }

    /**
     * Wraps clockRequest in a main-dispatcher coroutine. The type is "0" from the main button and
     * "1" or "2" from the update dialog.
     */
    fun getClock(userId: String, clocktime: String, type: String) {
        CoroutineScope(Dispatchers.Main).launch {
            clockRequest(userId, clocktime, type)
        }
    }

    /**
     * Stays null until the first code-0 today-record response. The update buttons use that to
     * choose between reloading and asking to overwrite.
     */
    var mclockdata: CLockingListData? = null
    fun getSelectTodayclocking(userid: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val mcLockingListBean: CLockingListBean =
                    service.getSelectTodayclocking(userid)!!
                // If the view was destroyed during the request, the result is dropped so that the
                // handler never touches views that no longer exist.
                if (view == null) return@launch
                if (mcLockingListBean.code == 0) {
                    mclockdata = mcLockingListBean.data
                    var msg: Message = Message()
                    msg.what = 6
                    msg.obj = mcLockingListBean.data
                    handler.sendMessage(msg)
                } else if (mcLockingListBean.code == 1) {
                    isLeave = true
                } else {
                    Toast.makeText(requireActivity(), "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (throwable: Throwable) {
                // activity? skips the toast when the fragment is no longer attached.
                activity?.toast(OaRxExceptionUtil.exceptionHandler(throwable.fillInStackTrace()))
            }
        }
    }

    /**
     * Loop flag for the ticker thread. onPause and onStop clear it, and onResume sets it and
     * starts a new thread.
     */
    var exit = true
    /**
     * Each call starts a new thread that sleeps one second and then posts message 0 while exit is
     * true. The flag is checked before each sleep, so a thread cleared mid-sleep still posts one
     * last tick.
     */
    private fun Startthread() {
        object : Thread() {
            override fun run() {
                while (exit) {
                    try {
                        sleep(1000)
                        val message = Message()
                        message.what = 0
                        handler.sendMessage(message)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
        }.start()
    }

    /**
     * Starts location once all four permissions are held. Both refusal callbacks show the
     * explanation dialog and then the app-settings prompt.
     */
    fun requestMorePermissionsKPI() {
        OAPermissionUtils.checkMorePermissions(requireContext(),
            PERMISSIONS,
            object : OAPermissionUtils.PermissionCheckCallBack {
                override fun onHasPermission() {
                    startSingleLocation()
                }

                override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                    PermissionsAlertDialog("定位相关权限的说明", "用于考勤打卡等需要定位的场景")
                    showToAppSettingDialog()
                }

                override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
                    PermissionsAlertDialog("定位相关权限的说明", "用于考勤打卡等需要定位的场景")
                    showToAppSettingDialog()
                }
            })
    }

    /**
     * Lists the requested permission names through Arrays.toString, for example "[a, b]", inside a
     * one-button dialog.
     */
    private fun showExplainDialog(
        permission: Array<String>,
        onClickListener: DialogInterface.OnClickListener,
    ) {
        AlertDialog.Builder(requireContext())
            .setTitle("申请权限")
            .setMessage("我们需要" + Arrays.toString(permission) + "权限")
            .setPositiveButton("确定", onClickListener)
            .show()
    }

    /**
     * Results carrying REQUEST_CODE_PERMISSIONS re-run the same three outcomes as
     * requestMorePermissionsKPI; any other code is ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            REQUEST_CODE_PERMISSIONS ->
                OAPermissionUtils.onRequestMorePermissionsResult(requireContext(),
                    PERMISSIONS,
                    object : OAPermissionUtils.PermissionCheckCallBack {
                        override fun onHasPermission() {
                            startSingleLocation()
                        }

                        override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                            PermissionsAlertDialog("定位相关权限的说明", "用于考勤打卡等需要定位的场景")
                            showToAppSettingDialog()
                        }

                        override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
                            PermissionsAlertDialog("定位相关权限的说明", "用于考勤打卡等需要定位的场景")
                            showToAppSettingDialog()
                        }
                    })

        }
    }


    /**
     * Calls dismiss through the previous builder, if one exists, and then stores and shows a new
     * one-button explanation dialog, so toastdialog always refers to the latest builder.
     */
    private fun PermissionsAlertDialog(title: String, info: String) {
        if (toastdialog != null) {
            toastdialog!!.create().dismiss()
        }
        toastdialog = ToastCommonDialog.Builder(requireContext())
        toastdialog!!.setTitle(title)
            .setMessage(info)
            .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
            .create().show()
    }

    /**
     * Offers to open the app's settings. Both buttons call dismiss through the stored explanation
     * builder, if there is one.
     */
    fun showToAppSettingDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("需要权限")
            .setMessage("我们需要定位的相关权限，才能实现功能，点击前往，将转到应用的设置界面，请开启应用的相关权限。")
            .setPositiveButton("前往") { dialog, which ->
                OAPermissionUtils.toAppSetting(requireContext())
                if (toastdialog != null) {
                    toastdialog!!.create().dismiss()
                }
            }
            .setNegativeButton("取消") { dialog, which ->
                if (toastdialog != null) {
                    toastdialog!!.create().dismiss()
                }
            }.show();
    }

    /**
     * Stops any pending location request and clears the ticker flag so the running thread ends
     * after its current sleep.
     */
    override fun onStop() {
        super.onStop()
        if (locationClientSingle != null) {
            locationClientSingle!!.stopLocation()
        }
        if (exit) exit = false;
    }

    /**
     * Releases the location client's resources once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != locationClientSingle) {
            locationClientSingle!!.onDestroy()
        }
    }

    /**
     * exit starts as true, so the first resume after setView does not start a second ticker. Only
     * a resume after onPause or onStop restarts it.
     */
    override fun onResume() {
        super.onResume()
        if (!exit) {
            exit = true
            // 暂停时计时线程已退出，恢复时重新启动
            Startthread()
        }
    }

    /**
     * Clearing the flag ends the ticker while paused, so no ticks are posted to a hidden screen.
     */
    override fun onPause() {
        super.onPause()
        if (exit) exit = false;
    }

}
