/*
 * Runs a daily attendance screen: it loads the user's clock rule and today's record from
 * OaAddressApi, gets one location fix, and lets the user clock in, clock out or overwrite either
 * time. Network calls run as coroutines on the main dispatcher. On a "success" reply each posts a
 * numbered Message to the shared handler, which does the screen work: 0 is the one-second clock
 * tick, 1 to 4 follow a clock-in, clock-out or update, 5 applies the rule and starts location, and
 * 6 draws today's record. Location starts only from message 5, after cLockings is set. The buttons
 * branch on isClock and mclockdata, which the location and record replies fill in, and the exit
 * flag ties the ticker thread to the resume and pause callbacks.
 */
package com.sydedex.oalibrary.fragment

import android.Manifest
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
import com.sydedex.oalibrary.bean.CLockingListData
import com.sydedex.oalibrary.bean.CLockingsData
import com.sydedex.oalibrary.bean.LocaiotnData
import com.sydedex.oalibrary.http.ApiCreate
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.ui.ClockingWarnialog
import com.sydedex.oalibrary.ui.CommDialog
import com.sydedex.yanan.utils.ZFPermissionUtils as OAPermissionUtils
import com.sydedex.oalibrary.ui.ReadJsonFile

import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 考勤打卡
 */
class ClockingFragment : ImmersionFragment() {
    /**
     * Set to true only by LocationClock, when the measured distance is under the rule's range.
     * Every click handler refuses to clock while it is false, and no code in this class sets it
     * back to false.
     */
    var isClock = false //是否在考勤范围内
    var clocktime: TextView? = null
    var clockingtime: TextView? = null
    var clocktime_state: ImageView? = null
    /**
     * Assigned in onAttach and used by the back and outing-clock buttons.
     */
    lateinit var mContext: Activity
    var goworkupdate: TextView? = null
    var clockbtn: TextView? = null
    /**
     * Built on first use, which is the first network request that setView fires.
     */
    val service: OaAddressApi by lazy { ApiCreate.createApi(OaAddressApi::class.java) }
    var tianqistart: ImageView? = null
    var tianqitext: TextView? = null
    /**
     * These defaults apply only until message 5 replaces them with the rule's gotime and offtime.
     * Each is compared with an "HH:mm:ss" time through ReadJsonFile.TimetoTimeValue.
     */
    var standard_goworktime = "9:00"//上班时间标准
    var standard_outworktime = "18:00"//下班时间标准
    var gowork = ""
    var outwork = ""
    /**
     * The rule delivered by message 5. The location listener dereferences it with !!, and it is
     * set by then because location is started only after this assignment.
     */
    var cLockings: CLockingsData? = null
    var nowork_time_state: ImageView? = null
    var nowork_update: TextView? = null
    var outwork_time: TextView? = null
    val mPointPositions = arrayListOf<LocaiotnData>()
    var locationClientSingle: AMapLocationClient? = null
    var userid = ""
    /**
     * This pattern gives strtoday and the record times a single space between date and time, so
     * split(" ")[1] yields the time part, such as "08:57:32".
     */
    var formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss") //设置时间格式
    /**
     * Both are evaluated once when the fragment is constructed, so they hold the creation moment
     * rather than the current time.
     */
    val mDate = Date(System.currentTimeMillis())
    val mstr = formatter.format(mDate)
    /**
     * Rewritten by tick 0 every second and empty until the first tick. The click handlers send
     * whatever value it holds at the moment of the tap.
     */
    var strtoday: String = ""
    /**
     * Today's record from getSelectTodayclocking. Null means no record, which makes the main
     * button clock in instead of clock out and makes the update links refetch instead of update.
     */
    var mclockdata: CLockingListData? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is available once the fragment is attached, so later handlers can use
        // mContext without another lookup.
        mContext = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_clocking, container, false)
    }

    override fun initImmersionBar() {
        // Status bar text is drawn light over this screen's header.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)  //false表示字体颜色为亮色
            .init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setView must run first, because clickListen dereferences goworkupdate, nowork_update and
        // clockbtn with !!, and setView is where they are looked up.
        setView()
        clickListen()
    }

    /**
     * Fills the header from the "user" preferences, starts the rule and record requests, caches
     * views, hides the record rows and starts the ticker. The requests are only launched here, so
     * their replies arrive later as handler messages.
     */
    fun setView() {
        requireView().findViewById<TextView>(R.id.kpi_danwei_name).setText(
            requireActivity().getSharedPreferences(
                "user",
                Context.MODE_PRIVATE
            ).getString("deptName", "")
        )
        requireView().findViewById<TextView>(R.id.kpi_name).setText(
            requireActivity().getSharedPreferences(
                "user",
                Context.MODE_PRIVATE
            ).getString("userName", "")
        )
        val bundle = requireArguments()
        // If the argument is missing, calling toString on the null string yields the text "null"
        // instead of throwing.
        userid = bundle.getString("userid").toString()
        // The two requests run concurrently, so messages 5 and 6 can reach the handler in either
        // order.
        getUserClockRule(userid)
        getSelectTodayclocking(userid)
        mPointPositions.add(
            LocaiotnData(
                "109.015555",
                "34.210855",
                "陕西省",
                "GCJ02",
                "西安市",
                "雁塔区",
                "029",
                "610113",
                "陕西省西安市雁塔区示例路100号示例大厦",
                "中国",
                "示例路",
                "示例大厦"
            )
        )
        // The handler later uses these cached views with !!, so they must be assigned before any
        // message arrives.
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

        // The clock-in and clock-out rows start hidden, and message 6 reveals those that today's
        // record supports.
        requireView().findViewById<TextView>(R.id.clocking_time).visibility = View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.clocking_time_state).visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.gowork_update).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.out_work_time).visibility = View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.no_work_time_state).visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.no_work_update).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.clock_btn).text = "上班打卡"
        //开启线程
        Startthread()
    }

    /**
     * Wires back navigation, the outing-clock screen and the three clocking actions. Each clocking
     * action checks isClock and mclockdata before it calls the server.
     */
    fun clickListen() {
        requireView().findViewById<View>(R.id.kpi_clock_back).setOnClickListener {
            mContext.onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.goout_clock_btn).setOnClickListener {
            // The outing-clock screen receives the same userid that this fragment read from its
            // arguments.
            val intent = Intent(mContext, GoOutClockActivity::class.java)
            intent.putExtra("userid", userid)
            startActivity(intent)
        }
        // Updates the clock-in. With no record yet it only refetches. Otherwise it asks for
        // confirmation, then sends strtoday as the new clock-in with an empty clock-out, and
        // message 2 redraws the row.
        goworkupdate!!.setOnClickListener {
            if (isClock) {//定位在当前
                if (mclockdata == null) {
                    getSelectTodayclocking(userid)
                } else {
                    //更新考勤
                    updateWarnialog(strtoday, "", 2)
                }
            } else {
                updateClockingWarnialog("不在范围内", "打卡失败")

            }
        }
        // Updates the clock-out. It keeps the stored gowork and writes strtoday as the clock-out,
        // and message 4 redraws the row.
        nowork_update!!.setOnClickListener {
            if (isClock) {//定位在当前
                if (mclockdata == null) {
                    getSelectTodayclocking(userid)
                } else {
                    //更新考勤
                    updateWarnialog(mclockdata!!.gowork, strtoday, 4)
                }
            } else {
                updateClockingWarnialog("不在范围内", "打卡失败")

            }
        }
        // With no record, this creates a clock-in with an empty offwork, followed by message 1.
        // With a record, it writes the clock-out at once, without a confirmation dialog, keeping
        // the stored gowork, followed by message 3.
        clockbtn!!.setOnClickListener {
            if (mclockdata == null) {
                if (isClock) {//定位在当前
                    getKPIClocking(userid, strtoday, "")
                } else {
                    updateClockingWarnialog("不在范围内", "打卡失败")
                }
            } else {
                if (isClock) {//定位在当前
                    //更新考勤
                    getUpDateOutWorkclocking(mclockdata!!.id, mclockdata!!.gowork, strtoday, 3)
                } else {
                    updateClockingWarnialog("不在范围内", "打卡失败")

                }
                Log.e("TAG", "clickListen---- ")

            }
        }
    }

    //开启单次定位
    fun startSingleLocation() {
        //声明AMapLocationClient类对象
        locationClientSingle = AMapLocationClient(requireContext())
        //声明AMapLocationClientOption对象
        val locationClientOption = AMapLocationClientOption()
        //进行单次定位
        locationClientOption.isOnceLocation = true
        //设置定位高精度
        locationClientOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置是否返回地址，false代表不返回
        locationClientOption.isNeedAddress = true
        //关闭缓存机制
        locationClientOption.isLocationCacheEnable = false
        //设置定位监听
        locationClientSingle!!.setLocationListener(locationSingleListener)
        //给定位客户端对象设置定位参数
        if (null != locationClientSingle) {
            // Reached only from message 5. Each call builds a new client set for one high-accuracy
            // fix with an address and no cache. Stopping before starting clears any request this
            // client is still running, and the fix is delivered to locationSingleListener.
            locationClientSingle!!.setLocationOption(locationClientOption)
            //停止定位
            locationClientSingle!!.stopLocation()
            //启动定位
            locationClientSingle!!.startLocation()
        }
    }

    //经度
    var lon = ""

    //纬度
    var lat = ""

    //位置描述
    var address = ""

    //单次定位后的监听
    var locationSingleListener =
        AMapLocationListener { location ->
            Log.e("TAG", "locationSingleListener: " + location.toString())
            // The fix's address is kept in the address field.
            address = location.address.toString()

            // LocationClock runs before the colour choice below, so isClock already reflects this
            // fix when the button colour is picked.
            LocationClock(location, cLockings!!)
            // The clock is read here rather than from strtoday, so the colour does not depend on
            // the ticker having run. Example: at 08:57:32 local time, str is "08:57:32".
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss") //设置时间格式
            val date = Date(System.currentTimeMillis())
            val str = formatter.format(date).split(" ")[1]
            // The button colour follows the check-in comparison on the current time of day. Zero
            // or above while in range gives blue, below zero while in range gives yellow, and
            // anything out of range gives grey.
            if (ReadJsonFile.TimetoTimeValue(standard_goworktime, str) >= 0 && isClock) {
//上班打卡 可点
                requireView().findViewById<TextView>(R.id.clock_btn)
                    .setBackgroundResource(R.drawable.btn_shape_blu_d_round_6)
            } else if (ReadJsonFile.TimetoTimeValue(
                    standard_goworktime,
                    str
                ) < 0 && isClock
            ) {//迟到责可点
                requireView().findViewById<TextView>(R.id.clock_btn)
                    .setBackgroundResource(R.drawable.btn_shape_yellow_round)

            } else {

                requireView().findViewById<TextView>(R.id.clock_btn)
                    .setBackgroundResource(R.drawable.btn_shape_grey_round)
            }

        }
    /**
     * Loop condition of the ticker thread. onPause and onStop clear it, so the running thread ends
     * after its current one-second sleep, and onResume sets it again and starts a fresh thread.
     */
    var exit = true
    /**
     * Built with the no-argument Handler constructor while the fragment is constructed, so it runs
     * on that thread's looper. All view updates pass through it, which lets the background ticker
     * and the coroutine replies drive the screen.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // A reply that lands after the view is gone has nothing left to draw on.
            if (view == null) return
            when (msg.what) {
                0 -> {
                    // Tick: refreshes strtoday and shows its time part as the large clock.
                    strtoday = formatter.format(Date(System.currentTimeMillis()))
                    clocktime!!.setText(strtoday.split(" ")[1])
                }
                1 -> {
                    // Refetching puts the new record into mclockdata through message 6, which
                    // switches the main button to clock-out.
                    getSelectTodayclocking(userid)
                    //与标准上班时间比较
                    if (ReadJsonFile.TimetoTimeValue(
                            standard_goworktime,
                            strtoday.split(" ")[1]
                        ) > 0
                    ) {
                        // Only a strictly positive TimetoTimeValue result counts as on time here.
                        // A result of exactly 0 takes the late branch, whereas the button colour
                        // treats 0 as the on-time colour.
                        updateClockingWarnialog(clocktime!!.text.toString(), "打卡成功")
                    } else {
                        updateClockingWarnialog(clocktime!!.text.toString(), "你迟到了")
                    }
                }
                // Message 2 draws the clock-in row straight from the ticking clock, without
                // waiting for the refetch. Example: "08:57:32" has its last ':' at index 5, so
                // subSequence(0, 5) gives "08:57" after the "打卡时间" label.
                2 -> {
                    //获取数据
                    getSelectTodayclocking(userid)
                    //主动更新
                    clockingtime!!.text =
                        "打卡时间" + clocktime!!.text.subSequence(
                            0,
                            clocktime!!.text.lastIndexOf(":")
                        ).toString()
                    //与标准上班时间比较
                    if (ReadJsonFile.TimetoTimeValue(
                            standard_goworktime,
                            strtoday.split(" ")[1]
                        ) > 0
                    ) {
                        clocktime_state!!.setBackgroundResource(R.drawable.normal_icon)
                    } else {
                        clocktime_state!!.setBackgroundResource(R.drawable.late_icon)
                    }
                }
                3 -> {
                    // The clock-out test is reversed: only a negative TimetoTimeValue result
                    // against standard_outworktime is reported as success, and 0 or above is
                    // reported as leaving early.
                    getSelectTodayclocking(userid)
                    //与标准下班时间比较
                    if (ReadJsonFile.TimetoTimeValue(
                            standard_outworktime,
                            strtoday.split(" ")[1]
                        ) < 0
                    ) {
                        updateClockingWarnialog(clocktime!!.text.toString(), "打卡成功")

                    } else {
                        updateClockingWarnialog(clocktime!!.text.toString(), "你早退了")
                    }
                }
                4 -> {
                    // Same as message 2, but for the clock-out row and its icon, using the
                    // clock-out comparison from message 3.
                    getSelectTodayclocking(userid)
                    //主动更新
                    outwork_time!!.text =
                        "打卡时间" + clocktime!!.text.subSequence(
                            0,
                            clocktime!!.text.lastIndexOf(":")
                        ).toString()
                    //与标准下班时间比较
                    if (ReadJsonFile.TimetoTimeValue(
                            standard_outworktime,
                            strtoday.split(" ")[1]
                        ) < 0
                    ) {
                        nowork_time_state!!.setBackgroundResource(R.drawable.normal_icon)
                    } else {
                        nowork_time_state!!.setBackgroundResource(R.drawable.leave_icon)
                    }

                }
                5 -> {
                    // Message 5 carries the rule as msg.obj. Storing it before startSingleLocation
                    // is what lets the location listener read cLockings!!.
                    cLockings = msg.obj as CLockingsData
                    standard_goworktime = cLockings!!.gotime
                    standard_outworktime = cLockings!!.offtime
                    requireView().findViewById<TextView>(R.id.gowork_text).text =
                        "上班打卡:${standard_goworktime}"
                    requireView().findViewById<TextView>(R.id.out_work_text).text =
                        "下班打卡:${standard_outworktime}"
                    // Date.hours is the local hour from 0 to 23, so any time before noon gets the
                    // morning greeting.
                    if (Date(System.currentTimeMillis()).hours < 12) {
                        tianqistart!!.setBackgroundResource(R.drawable.morning_icon)
                        tianqitext!!.text = "早安，愿一切安好"
                    } else {
                        tianqistart!!.setBackgroundResource(R.drawable.afternoon_icon)
                        tianqitext!!.text = "下午好，工作辛苦啦！"
                    }
                    // Location is started here and nowhere else in this class, which is what
                    // orders the fix after the rule.
                    startSingleLocation()
                }
                // Message 6 draws today's record. There are three cases: clock-in and clock-out
                // both present, clock-in only, or no clock-in.
                6 -> {
                    //是否打过上班卡
                    if (mclockdata != null && mclockdata!!.gowork != null) {
                        //有上班打卡 判断是否下班打卡
                        if (mclockdata!!.offwork != null) {
                            // Both stored times are "yyyy-MM-dd HH:mm:ss". Their time parts are
                            // cut at the last ':', so "18:05:10" is shown as "18:05".
                            val godata = mclockdata!!.gowork.split(" ")[1]
                            val outdata = mclockdata!!.offwork.split(" ")[1]
                            //既有上班 又有下班
                            requireView().findViewById<TextView>(R.id.clocking_time).text =
                                "打卡时间" + godata.substring(0, godata.lastIndexOf(":"))
                            requireView().findViewById<TextView>(R.id.clocking_time).visibility =
                                View.VISIBLE
                            requireView().findViewById<AppCompatImageView>(R.id.clocking_time_state).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.gowork_update).visibility =
                                View.VISIBLE
                            //与标准上班时间比较
                            if (ReadJsonFile.TimetoTimeValue(
                                    standard_goworktime,
                                    mclockdata!!.gowork.split(" ")[1]
                                ) > 0
                            ) {
                                clocktime_state!!.setBackgroundResource(R.drawable.normal_icon)
                            } else {
                                clocktime_state!!.setBackgroundResource(R.drawable.late_icon)
                            }
                            //下班
                            requireView().findViewById<TextView>(R.id.out_work_time).visibility =
                                View.VISIBLE
                            requireView().findViewById<AppCompatImageView>(R.id.no_work_time_state).visibility =
                                View.VISIBLE
                            // gowork_update was made visible above and is hidden again here, so
                            // once a clock-out exists only the clock-out can be updated.
                            requireView().findViewById<TextView>(R.id.gowork_update).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.no_work_update).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.out_work_time).text =
                                "打卡时间" + outdata.substring(0, outdata.lastIndexOf(":"))
                            //与标准下班时间比较
                            if (ReadJsonFile.TimetoTimeValue(
                                    standard_outworktime,
                                    mclockdata!!.offwork.split(" ")[1]
                                ) < 0
                            ) {
                                nowork_time_state!!.setBackgroundResource(R.drawable.normal_icon)
                            } else {
                                nowork_time_state!!.setBackgroundResource(R.drawable.leave_icon)
                            }
                            // The main button keeps the clock-out label, and a tap writes a new
                            // clock-out through message 3.
                            requireView().findViewById<TextView>(R.id.clock_btn).text = "下班打卡"
                        } else {
                            val godata = mclockdata!!.gowork.split(" ")[1]
                            //只有上班打卡
                            requireView().findViewById<TextView>(R.id.clocking_time).text =
                                "打卡时间" + godata.substring(0, godata.lastIndexOf(":"))
                            requireView().findViewById<TextView>(R.id.clocking_time).visibility =
                                View.VISIBLE
                            requireView().findViewById<AppCompatImageView>(R.id.clocking_time_state).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.gowork_update).visibility =
                                View.VISIBLE
                            //与标准上班时间比较
                            if (ReadJsonFile.TimetoTimeValue(
                                    standard_goworktime,
                                    mclockdata!!.gowork.split(" ")[1]
                                ) > 0
                            ) {
                                clocktime_state!!.setBackgroundResource(R.drawable.normal_icon)
                            } else {
                                clocktime_state!!.setBackgroundResource(R.drawable.late_icon)
                            }
                            // With only a clock-in, the clock-in row and its update link are
                            // shown, and the main button turns into clock-out.
                            requireView().findViewById<TextView>(R.id.clock_btn).text = "下班打卡"

                        }
                    } else {
                        // With no record or no clock-in, every row is hidden and the main button
                        // returns to clock-in.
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
                        requireView().findViewById<TextView>(R.id.clock_btn).text = "上班打卡"
                    }
                }
            }
        }
    }

    /**
     * Stops the pending fix and clears exit, so the ticker thread ends after its current sleep.
     */
    override fun onStop() {
        super.onStop()
        if (locationClientSingle != null) {
            locationClientSingle!!.stopLocation()
        }
        if (exit) {
            exit = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (locationClientSingle != null) {
            // The location client is released together with the fragment.
            locationClientSingle!!.onDestroy()
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume after onViewCreated, exit is still true, so the thread that setView
        // started is not duplicated. Only a resume after pause or stop starts a new ticker.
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

    fun LocationClock(aMapLocation: AMapLocation, cLockings: CLockingsData) {
        val tarloca =
            DPoint(aMapLocation.latitude, aMapLocation.longitude)
        val sousloca = DPoint(
            cLockings.latitude.toDouble(),
            cLockings.longitude.toDouble()
        )
        // Both DPoints are built latitude first, and the result is the straight-line distance in
        // metres.
        val str_jl = CoordinateConverter.calculateLineDistance(tarloca, sousloca)
        // %f prints six decimals, so 152.3 metres is logged as 152.300000.
        val str = String.format("距离考勤地点%f米", str_jl)
        Log.e("TAG", str)
        //和当前坐标比较
        if (str_jl < cLockings.range.toFloat()) {
            val drawable1 = resources.getDrawable(R.drawable.oa_location_ok)
            requireView().findViewById<TextView>(R.id.clock_warn_text)
                .setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)

            requireView().findViewById<TextView>(R.id.clock_warn_text).text =
                " 已到达打卡考勤范围：" + aMapLocation.district + aMapLocation.poiName
            requireView().findViewById<TextView>(R.id.clock_warn_text)
                .setTextColor(Color.parseColor("#17CA5D"))
            isClock = true
            //定位在当前
        }
        // This runs whenever isClock is still false after the check above. Because isClock never
        // returns to false, a fix out of range after an earlier in-range fix leaves the green
        // banner as it was.
        if (!isClock) {
            val draw2 = resources.getDrawable(R.drawable.oa_warn_icon)

            requireView().findViewById<TextView>(R.id.clock_warn_text)
                .setCompoundDrawablesWithIntrinsicBounds(draw2, null, null, null)

            requireView().findViewById<TextView>(R.id.clock_warn_text).text =
                " 不在打卡考勤范围,当前位置为：" + aMapLocation.district + aMapLocation.poiName
            requireView().findViewById<TextView>(R.id.clock_warn_text)
                .setTextColor(Color.parseColor("#FF5A5A"))
            requireView().findViewById<TextView>(R.id.clock_btn)
                .setBackgroundResource(R.drawable.btn_shape_grey_round)
        }
    }

    /**
     * 打卡结果提示
     * @param time 打卡时间
     * @param title  打卡结果
     */
    fun updateClockingWarnialog(time: String, title: String) {
        // Shows a result dialog with the outcome as the title and the clock time as the message.
        // Its single button only dismisses it.
        val builder = ClockingWarnialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setMessage(time)
        builder.setNegativeButton("我知道了") { dialogInterface, _ -> dialogInterface.dismiss() }

        val dialog: ClockingWarnialog = builder.create()
        dialog.show()
    }


    /**
     * 更新打卡时间
     * @param gowork   打卡日期，时间上班
     * @param offwork  打卡日期，时间下班
     */
    fun updateWarnialog(gowork: String, offwork: String, state: Int) {
        // gowork and offwork are captured when the dialog opens, so the time that gets written is
        // the time at opening, not at confirmation. mclockdata!!.id is read only when the user
        // confirms.
        val builder = CommDialog.Builder(context)
        builder.setTitle("打卡提醒")
        builder.setMessage("你已打卡，是否确认将打卡时间更新 为当前时间")
        builder.setPositiveButton("确定") { dialog, _ ->
            getUpDateOutWorkclocking(mclockdata!!.id, gowork, offwork, state)
            dialog.dismiss()
        }
        builder.setNegativeButton("取消") { dialogInterface, _ ->
            dialogInterface?.dismiss()
        }

        val dialog: CommDialog = builder.create()
        dialog.show()
    }

    /**
     * 获取考勤规则
     * @param userId   用户id
     */
    fun getUserClockRule(userId: String) {
        // A "success" reply forwards the rule as message 5. Any other reply shows a network notice
        // under the greeting icon for the current half of the day.
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                val responseData = service.getgetUserClockRule(userId)

                if (responseData.msg == "success") {
                    Log.e("TAG", "getUserClockRule: " + responseData.data.toString())
                    val message = Message()
                    message.what = 5
                    message.obj = responseData.data
                    handler.sendMessage(message)
                } else {
                    if (Date(System.currentTimeMillis()).hours < 12) {
                        tianqistart!!.setBackgroundResource(R.drawable.morning_icon)
                        tianqitext!!.text = "当前网络异常，请检查你的网络连接"
                    } else {
                        tianqistart!!.setBackgroundResource(R.drawable.afternoon_icon)
                        tianqitext!!.text = "当前网络异常，请检查你的网络连接"
                    }
                    Toast.makeText(requireActivity(), "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            }.onFailure {
                // The coroutine scope is not bound to the fragment, so a failure can arrive after
                // detachment. This return stops requireActivity from being called then.
                if (!isAdded) return@onFailure
                // OaRxExceptionUtil turns the throwable into the message text that the toast
                // shows.
                val errorResult = OaRxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                Toast.makeText(requireActivity(), errorResult, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 上班打卡
     * @param userId 用户id
     * @param gowork 打卡 日期和时间 格式：yyyy-MM-dd HH:mm:ss
     */
    fun getKPIClocking(userId: String, gowork: String, offwork: String) {
        // Sends userId, gowork and offwork as a map. On "success" it reveals the update link at
        // once and posts message 1, which refetches the record and shows the on-time or late
        // dialog.
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                var map = HashMap<String, String>()
                map["userId"] = userId
                map["gowork"] = gowork
                map["offwork"] = offwork
                val responseData = service.getKPIClocking(map)

                if (responseData.msg == "success") {
                    Log.e("TAG", "success: " + responseData.toString())
                    requireView().findViewById<TextView>(R.id.gowork_update).visibility =
                        View.VISIBLE
                    val message = Message()
                    message.what = 1
                    handler.sendMessage(message)
                    Toast.makeText(requireActivity(), "打卡成功", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireActivity(), "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            }.onFailure {
                if (!isAdded) return@onFailure
                val errorResult = OaRxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                Toast.makeText(requireActivity(), errorResult, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 更新打卡记录
     * @param userId        打卡  数据id
     * @param gowork    打卡时间 上班  格式 yyyy-MM-dd HH:mm:ss
     * @param offwork    打卡时间 下班  格式 yyyy-MM-dd HH:mm:ss
     * @param state     更新成功后发送的消息类型
     */

    fun getUpDateOutWorkclocking(userId: String, gowork: String, offwork: String, state: Int) {
        // Callers pass a record id as userId, and it is sent under the key "id". state is echoed
        // as message.what, so a value of 2, 3 or 4 picks the handler branch that redraws after the
        // update.
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                var map = HashMap<String, String>()
                map["id"] = userId
                map["gowork"] = gowork
                map["offwork"] = offwork

                val responseData = service.getUpDateclocking(map)
                Log.e("TAG", "getUpDateclocking: " + responseData.toString())
                if (responseData.msg == "success") {
                    val message = Message()
                    message.what = state
                    handler.sendMessage(message)
                    Toast.makeText(requireActivity(), "打卡已更新", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireActivity(), "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            }.onFailure {
                if (!isAdded) return@onFailure
                val errorResult = OaRxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                Toast.makeText(requireActivity(), errorResult, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 查询今天打卡记录
     * @param userid 用户id
     */
    fun getSelectTodayclocking(userid: String) {
        // mclockdata is assigned before message 6 is posted, so a tap handled after this point
        // already sees the new record, even when the reply's data is null.
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                val responseData = service.getSelectTodayclocking(userid)
                Log.e("TAG", "getSelectTodayclocking: " + responseData.toString())

                if (responseData.msg == "success") {
                    mclockdata = responseData.data
                    val message = Message()
                    message.what = 6
                    message.obj = responseData.data
                    handler.sendMessage(message)
                } else {
                    Toast.makeText(requireActivity(), "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            }.onFailure {
                if (!isAdded) return@onFailure
                val errorResult = OaRxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                Toast.makeText(requireActivity(), errorResult, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Starts a background thread that posts tick 0 every second while exit is true. The handler
     * applies each tick on its own thread.
     */
    private fun Startthread() {
        // 创建一个线程
        val myThread: Thread = object : Thread() {
            override fun run() {
                while (exit) {
                    try {
                        // The thread sleeps before sending, so the first tick comes about one
                        // second after start. An interrupt is logged and the loop goes on while
                        // exit holds.
                        sleep(1000)
                        val message = Message()
                        message.what = 0
                        handler.sendMessage(message)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        myThread.start()
    }

    /**
     * 应用权限申请
     */
    val PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )
    /**
     * onRequestPermissionsResult handles only results that carry this code.
     */
    val REQUEST_CODE_PERMISSIONS = 2

    fun requestMorePermissionsKPI() {
        // OAPermissionUtils sorts the permission state into the three callbacks. Nothing is done
        // when everything is already granted.
        OAPermissionUtils.checkMorePermissions(
            requireContext(), PERMISSIONS,
            object : OAPermissionUtils.PermissionCheckCallBack {
                override fun onHasPermission() {
                }

                // After an earlier refusal, an explanation listing the refused names is shown
                // first, and the full set is requested when the user taps confirm.
                override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                    //用户拒绝过，说明用途后再申请
                    showExplainDialog(arrayOf(*permission), DialogInterface.OnClickListener { _, _ ->
                        requestPermissions(PERMISSIONS, REQUEST_CODE_PERMISSIONS)
                    })
                }

                override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
                    // This branch requests the full set again straight away, without an
                    // explanation.
                    requestPermissions(PERMISSIONS, REQUEST_CODE_PERMISSIONS)
                }
            }
        )
    }

    internal fun showExplainDialog(
        permission: Array<String>,
        onClickListener: DialogInterface.OnClickListener
    ) {
        // Arrays.toString renders the names in brackets, for example
        // "[android.permission.CAMERA]".
        AlertDialog.Builder(requireContext())
            .setTitle("申请权限")
            .setMessage("我们需要${Arrays.toString(permission)}权限")
            .setPositiveButton("确定", onClickListener)
            .show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Either kind of refusal shows a toast naming the refused permissions and then offers the
        // app settings screen.
        if (requestCode == REQUEST_CODE_PERMISSIONS) OAPermissionUtils.onRequestMorePermissionsResult(
            requireContext(),
            PERMISSIONS,
            object : OAPermissionUtils.PermissionCheckCallBack {
                override fun onHasPermission() {/*已获取全部权限*/

                }

                override fun onUserHasAlreadyTurnedDown(vararg permission: String) {

                    Toast.makeText(
                        requireContext(),
                        "我们需要${Arrays.toString(permission)}权限",
                        Toast.LENGTH_SHORT
                    ).show()
                    showToAppSettingDialog()
                }

                override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {

                    Toast.makeText(
                        requireContext(),
                        "我们需要${Arrays.toString(permission)}权限",
                        Toast.LENGTH_SHORT
                    ).show()
                    showToAppSettingDialog()
                }
            })
    }

    fun showToAppSettingDialog() {
        // The positive button hands off to OAPermissionUtils.toAppSetting, and the negative button
        // has a null listener, so it only closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle("需要权限")
            .setMessage("我们需要相关权限，才能实现功能，点击前往，将转到应用的设置界面，请开启应用的相关权限。")
            .setPositiveButton(
                "前往",
                DialogInterface.OnClickListener { dialog, id ->
                    OAPermissionUtils.toAppSetting(requireContext())
                })
            .setNegativeButton("取消", null)
            .show()
    }
}
