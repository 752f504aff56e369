/*
 * Collects an incident report and sends it to the server. On start it fetches a weather summary
 * and the device location, then lets the user fill in time, reporter, company, pollutant, level,
 * risk-substance type, text fields and up to nine photos. Pickers and child screens write their
 * choices into views and into qyId, whpId, lon, lat and wrwtype, and addYjsj reads all of them
 * back when it builds the request. Submitting runs validation first. If photos were chosen,
 * UploadXcqzInfo runs and its returned file list feeds addYjsj; otherwise addYjsj runs directly
 * with an empty list.
 */
package com.sydedex.yjlibrary.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sydedex.yjlibrary.R
import com.sydedex.yananwgh.adapter.GridImageAdapter
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.AddNewSJBean
import com.sydedex.yjlibrary.bean.AddressBean
import com.sydedex.yjlibrary.bean.FXWZlIST
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yjlibrary.http.YJRetrofitUtils
import com.sydedex.yananwgh.utils.FullyGridLayoutManager
import com.sydedex.yananwgh.utils.GlideEngine
import com.sydedex.yananwgh.utils.TakePhotoPopWin
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yjlibrary.utils.YJClickUtils
import com.sydedex.yananwgh.utils.WeiboDialogUtils as ZFWeiboDialogUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Passes itself to TakePhotoPopWin as a click listener, and onClick handles the popup's
 * btn_take_photo and btn_pick_photo ids.
 */
class YJYQTBActivity : YJBaseActivity(), View.OnClickListener {

    /**
     * Assigned in initCustomOptionPicker during initView, so the select_wrdj click that shows it
     * works only after initView has run.
     */
    lateinit var pvCustomOptions: OptionsPickerView<Any>
    /**
     * A new client is created on every startSingleLocation call, and onDestroy releases whichever
     * client is stored last.
     */
    var locationClientSingle: AMapLocationClient? = null


    /**
     * Built on first use, which is the getTQInfo call made from initView.
     */
    val service: YJAddressApi by lazy {
        YJRetrofitUtils.getInstance().getApiServier(YJAddressApi::class.java)
    }
    lateinit var adapter: GridImageAdapter
    lateinit var takePhotoPopWin: TakePhotoPopWin
    /**
     * The same limit is given to the grid adapter and to both picture selectors, so neither lets
     * the selection grow past nine.
     */
    val maxSelectNum = 9
    /**
     * Holds the chosen photos. Each item's realPath is what UploadXcqzInfo reads, and the camera
     * and gallery callbacks mutate this list before notifying the adapter.
     */
    var selectList: ArrayList<LocalMedia> = ArrayList()
    var dialog: Dialog?=null
    /**
     * Stays empty until a radio button in rg_sfzd is checked, and submit is refused while it is
     * empty.
     */
    var wrwtype: String =""

    override fun getLayout(): Int {
        return R.layout.yj_act_yqtb_list
    }

    /**
     * Starts location, builds the level picker, requests weather, wires clicks and builds the
     * photo grid, then fills fs_time with the current time as the default.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        startSingleLocation()
        initCustomOptionPicker()//初始化选项选择器
        getTQInfo()
        clickListen()
        initPicture()
        val c = Calendar.getInstance()
        c[Calendar.DAY_OF_YEAR] = c[Calendar.DAY_OF_YEAR]
        val data = c.time
        // Uses the same minute-precision pattern as getTime, so the default time and a picked time
        // have the same text form.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm").format(data)
        (findViewById<View>(R.id.fs_time) as TextView).text = time
    }

    fun clickListen() {
        // Lets the user refresh the weather text in edt_qxqk by running the same request made at
        // start.
        findViewById<View>(R.id.get_qxqk_data).setOnClickListener {
            if (YJClickUtils.isFastClick()) {
                getTQInfo()
            }
        }
        //返回
        findViewById<View>(R.id.yqtb_list_back).setOnClickListener {
            if (YJClickUtils.isFastClick()) {
                val intent = Intent()
                // Result code 36 is returned to the launching screen here, on the hardware back
                // key and after a successful save.
                setResult(36, intent)
                onBackPressed()
            }
        }
        // Maps each of the five radio ids to a fixed label stored in wrwtype, and that label is
        // later sent as the wrwtype field. Ids not listed leave the previous value.
        findViewById<RadioGroup>(R.id.rg_sfzd).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rd_f -> {
                    wrwtype="水"
                }
                R.id.rd_s -> {
                    wrwtype="气"
                }
                R.id.rd_fs -> {
                    wrwtype="辐射"
                }
                R.id.rd_gf-> {
                    wrwtype="固废"
                }
                R.id.rd_qita-> {
                    wrwtype="其它"
                }
            }
        }
        findViewById<View>(R.id.txt_task_tj).setOnClickListener {
            if (YJClickUtils.isFastClick()) {
                // Every value is trimmed, so a field holding only spaces counts as empty in the
                // checks below.
                val timeText = (findViewById<View>(R.id.fs_time) as TextView).text.toString().trim()
                val ybsjrText = (findViewById<View>(R.id.yjsbr_content) as EditText).text.toString().trim()
                val sgmcText = (findViewById<View>(R.id.sgmc_content) as EditText).text.toString().trim()
                val qyText = (findViewById<View>(R.id.xz_qy) as EditText).text.toString().trim()
                val wrwText = (findViewById<View>(R.id.xz_wrw) as EditText).text.toString().trim()
                val xcqkText = (findViewById<View>(R.id.edt_xcqk) as EditText).text.toString().trim()
                val yyfxText = (findViewById<View>(R.id.edt_yyfx) as EditText).text.toString().trim()
                val kzcsText = (findViewById<View>(R.id.edt_kzcsms) as EditText).text.toString().trim()
                val hgyxText = (findViewById<View>(R.id.edt_qzhg) as EditText).text.toString().trim()
                // The checks run in this order and the first empty field stops the click with its
                // own toast, so the user sees one message at a time. edt_qxqk and select_wrdj are
                // not checked.
                if (timeText.isEmpty()) {
                    Toast.makeText(this,"请选择发生时间", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (ybsjrText.isEmpty()) {
                    Toast.makeText(this,"请输入上报人", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (sgmcText.isEmpty()) {
                    Toast.makeText(this,"请输入事故名称", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (qyText.isEmpty()) {
                    Toast.makeText(this,"请选择企业", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (wrwText.isEmpty()) {
                    Toast.makeText(this,"请选择污染物", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (wrwtype.isEmpty()) {
                    Toast.makeText(this,"请选择风险物质类型", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (xcqkText.isEmpty()) {
                    Toast.makeText(this,"请输入问题情况", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (yyfxText.isEmpty()) {
                    Toast.makeText(this,"请输入原因分析", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (kzcsText.isEmpty()) {
                    Toast.makeText(this,"请输入控制措施", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (hgyxText.isEmpty()) {
                    Toast.makeText(this,"请输入后果影响", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // With photos, they are uploaded first and the save follows from UploadXcqzInfo.
                // Without photos, the save runs at once with an empty file list.
                if (selectList.size > 0) {
                    dialog = ZFWeiboDialogUtils.createLoadingDialog(this, "保存中...")
                    // Blocks repeat submits while a request is in flight. It is set clickable
                    // again when the upload or the save does not succeed.
                    findViewById<TextView>(R.id.txt_task_tj).isClickable =false
                    UploadXcqzInfo()
                }else{
                    // The dialog is stored in the field so that addYjsj can close it on every
                    // outcome.
                    dialog = ZFWeiboDialogUtils.createLoadingDialog(this, "保存中...")
                    findViewById<TextView>(R.id.txt_task_tj).isClickable =false
                    val list = arrayListOf<String>()
                    addYjsj(list)
                }
            }
        }
        //选择发生时间
        findViewById<View>(R.id.fs_time).setOnClickListener {
            if (YJClickUtils.isFastClick()) {//是否快速点击
                // The time picker opens only when isSHowKeyboard reports that no keyboard was
                // hidden.
                if (!isSHowKeyboard(findViewById<View>(R.id.fs_time) as TextView)) {
                    selectEndTime()
                }
            }
        }
        //选择污染物等级
        findViewById<View>(R.id.select_wrdj).setOnClickListener {
            if (YJClickUtils.isFastClick()) {//是否快速点击
                pvCustomOptions.show()
            }
        }
        //选择企业
        findViewById<View>(R.id.qylist_btn).setOnClickListener {
            if (YJClickUtils.isFastClick()) {//是否快速点击
                // Request code 11 is matched in onActivityResult together with result code 1.
                val qylistIntent = Intent(this, SelectCompanyActivity::class.java)
                startActivityForResult(qylistIntent, 11)
            }
        }
        //选择污染物
        findViewById<View>(R.id.wrwlist_btn).setOnClickListener {
            if (YJClickUtils.isFastClick()) {//是否快速点击
                val bundle = Bundle()
                // wryList is filled only by the company result, so before a company is chosen it
                // is sent empty.
                bundle.putSerializable("dataList", wryList)
                val wrwlistIntent = Intent(this, YJWXWRWActivity::class.java)
                wrwlistIntent.putExtra("bundle", bundle)
                startActivityForResult(wrwlistIntent, 22)
            }
        }
        findViewById<View>(R.id.Location_btn).setOnClickListener {
            if (YJClickUtils.isFastClick()) {//是否快速点击
                val locationIntent = Intent(this, LocationMapActivity::class.java)
                // Request code 33 pairs with result code 3 in onActivityResult, where the map
                // choice overwrites lon, lat and the address text.
                startActivityForResult(locationIntent, 33)
            }
        }
        findViewById<View>(R.id.sj_address).setOnClickListener {
            if (YJClickUtils.isFastClick()) {//是否快速点击
                // Tapping the address starts a fresh one-shot fix, and its listener overwrites
                // lon, lat and the shown address.
                startSingleLocation()
            }
        }
    }


    /**
     * Sends every selected photo as one multipart request. On code 0 it passes the server's
     * returned list to addYjsj; on any other code or error it closes the dialog and re-enables
     * submit.
     */
    fun UploadXcqzInfo() {
        //上传多张图片
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Maps each part key to a file body built from the photo's realPath, in selectList
                // order.
                val imgData: MutableMap<String, RequestBody> = HashMap()
                for (i in selectList.indices) {
                    Log.e("TAG", "uploadFile: " + selectList[i].realPath)
                    val mediaType = MediaType.parse("image/jpg")
                    val photoBody = RequestBody.create(mediaType, File(selectList[i].realPath))
                    // The key carries the field name files followed by a filename from the index,
                    // so for example the third photo is named 2.jpg.
                    imgData["files\";filename=\"${i}.jpg"] = photoBody
                }
                // Returns without a request when no photos are present. The submit click calls
                // this only when selectList has entries.
                if (imgData.size<=0){
                    return@launch
                }
                // A null response makes the !! throw, and the catch below reports it like any
                // other failure.
                val bean = service.uploadFile(imgData)!!
                if (bean.code == 0) {
                    Log.e("TAG", "realPath: "+bean.code+"----bean.data"+bean.data )
                    // The returned strings become filesArray in the saved record.
                    addYjsj(bean.data)
                } else {
                    // A non-zero code stops here. The loading dialog is closed and the submit
                    // button is enabled again.
                    ZFWeiboDialogUtils.closeDialog(dialog)
                    findViewById<TextView>(R.id.txt_task_tj).isClickable = true
                    Toast.makeText(this@YJYQTBActivity, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // Network and parsing errors land here, and the exception is turned into a message
                // by YJRxExceptionUtil.
                ZFWeiboDialogUtils.closeDialog(dialog)
                findViewById<TextView>(R.id.txt_task_tj).isClickable = true
                Toast.makeText(
                    this@YJYQTBActivity,
                    YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * Each tap on the add tile creates a new popup and keeps it in takePhotoPopWin, so that
     * onClick can dismiss the one currently shown.
     */
    val onAddPicClickListener: GridImageAdapter.onAddPicClickListener =
            GridImageAdapter.onAddPicClickListener {
                takePhotoPopWin = TakePhotoPopWin(this@YJYQTBActivity, this@YJYQTBActivity)
                //显示窗口
                takePhotoPopWin.showAtLocation(
                        findViewById(R.id.yqtb),
                        Gravity.CENTER,
                        0,
                        0
                )
            }

    /**
     * Shows selectList as a three-column vertical grid whose add tile opens the photo popup.
     */
    fun initPicture() {
        val manager = FullyGridLayoutManager(
                this,
                3,
                RecyclerView.VERTICAL,
                false
        )
        val rv = findViewById<RecyclerView>(R.id.rcy_tpsc)
        rv.layoutManager = manager
        adapter = GridImageAdapter(
                this,
                onAddPicClickListener
        )
        // The adapter is given selectList here, and the photo callbacks call notifyDataSetChanged
        // after they change that list.
        adapter.setList(selectList)
        adapter.setSelectMax(maxSelectNum)
        val recyclerView = findViewById<View>(R.id.rcy_tpsc) as RecyclerView
        recyclerView.adapter = adapter
    }
    // * 设置点击事件
    override fun onClick(v: View) {
        // Both branches open the picture selector with the current selection and the nine-photo
        // limit, then dismiss the popup.
        when (v.id) {
            R.id.btn_take_photo -> {
                val selectorTakePhoto = PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .selectionData(selectList)// 是否传入已选图片
                        .videoMaxSecond(9)
                        .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .isPreviewImage(true)// 是否可预览图片
                        .isPreviewVideo(true) // 是否可预览视频
                selectorTakePhoto.forResult(object : OnResultCallbackListener<LocalMedia> {
                    // The camera returns only the new photo, so it is added to the list.
                    override fun onResult(result: List<LocalMedia>) {
                        selectList.addAll(result)
                        adapter.notifyDataSetChanged()
                    }

                    override fun onCancel() {}
                })
                // The popup is closed once the camera has been launched.
                takePhotoPopWin.dismiss()
            }
            R.id.btn_pick_photo -> {
                val selectorGallery = PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .selectionData(selectList)// 是否传入已选图片
                        .videoMaxSecond(9)
                        .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .isPreviewImage(true)// 是否可预览图片
                        .isPreviewVideo(true) // 是否可预览视频
                // Gallery results go through MyResultCallback, which replaces the list instead of
                // appending to it.
                selectorGallery.forResult(MyResultCallback(adapter))
                takePhotoPopWin.dismiss()
            }

        }
    }

    /**
     * Gallery callback that holds the adapter weakly and rewrites selectList with the full
     * returned selection.
     */
    inner class MyResultCallback(adapter: GridImageAdapter) : OnResultCallbackListener<LocalMedia> {
        val mAdapterWeakReference: WeakReference<GridImageAdapter>
        override fun onResult(result: List<LocalMedia>) {
            for (media in result) {
                Log.i("TAG", "绝对路径:" + media.realPath)
            }
            // If the adapter has been collected, the result is dropped and selectList stays
            // unchanged.
            if (mAdapterWeakReference.get() != null) {
                // Clearing first avoids duplicates, because the gallery was opened with the
                // current selection and returns it together with any new picks.
                selectList.clear()
                selectList.addAll(result)
                mAdapterWeakReference.get()!!.notifyDataSetChanged()
            }
        }

        override fun onCancel() {}

        init {
            mAdapterWeakReference = WeakReference(adapter)
        }
    }


    /**
     * Filled from the company screen's result and sent as qyid.
     */
    var qyId = ""
    /**
     * Filled from the pollutant screen's result and sent as casno.
     */
    var whpId = ""
    /**
     * Risk-substance list returned with the chosen company, and passed on to the pollutant screen.
     */
    val wryList = ArrayList<FXWZlIST>()
    /**
     * Tries to hide the keyboard for v. It returns true, and shows the keyboard again, only when
     * hiding actually closed something; otherwise it returns false.
     */
    fun isSHowKeyboard(v: View): Boolean {
        //先隐藏键盘
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.hideSoftInputFromWindow(v.windowToken, 0)) {
            imm.showSoftInput(v, 0)
            return true
        }
        return false
    }

    /**
     * Each branch handles one child screen. It runs only when both the request code and that
     * screen's result code match, so other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11 && resultCode == 1) {
            wryList.clear()
            // Replaces the substance list with the one the company screen returns.
            wryList.addAll(data!!.getBundleExtra("bundle")!!.getSerializable("dataList") as List<FXWZlIST>)
            val name = data.getStringExtra("name").toString()
            (findViewById<EditText>(R.id.xz_qy)).setText(name)
            qyId = data.getStringExtra("id").toString()
        } else if (requestCode == 22 && resultCode == 2) {
            // The pollutant choice sets both the shown name and whpId, which addYjsj sends.
            val name = data?.getStringExtra("name").toString()
            (findViewById<EditText>(R.id.xz_wrw)).setText(name)
            whpId = data?.getStringExtra("id").toString()
        } else if (requestCode == 33 && resultCode == 3) {
            // Reads an AddressBean from the bundle. Its jd and wd become lon and lat, and its
            // district is shown in sj_address.
            val bundle = data!!.getBundleExtra("bundle")
            val addressBean = bundle!!.getSerializable("AddressBean") as AddressBean
            lon = addressBean.jd.toString()
            lat = addressBean.wd.toString()
            (findViewById<TextView>(R.id.sj_address)).setText(addressBean.district)
        }

    }

    /**
     * Builds an AddNewSJBean from the current view texts and fields plus listArray, then posts it.
     * The screen closes only when the code is 0 and the msg is success.
     */
    fun addYjsj(listArray:List<String>) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Empty strings are sent if neither the location listener nor the map screen has
                // set lon and lat.
                val jd=lon
                val wd=lat
                val dzwz= (findViewById<TextView>(R.id.sj_address)).text.toString().trim()
                val wrdj= (findViewById<TextView>(R.id.select_wrdj)).text.toString().trim()
                val fstime= (findViewById<TextView>(R.id.fs_time)).text.toString().trim()
                val sbrzh= (findViewById<TextView>(R.id.yjsbr_content)).text.toString().trim()
                val xcqk= (findViewById<TextView>(R.id.edt_xcqk)).text.toString().trim()
                // This is the weather text that getTQInfo writes.
                val qxqk= (findViewById<TextView>(R.id.edt_qxqk)).text.toString().trim()
                val yyfx= (findViewById<TextView>(R.id.edt_yyfx)).text.toString().trim()
                val kzcs= (findViewById<TextView>(R.id.edt_kzcsms)).text.toString().trim()
                val hgyx= (findViewById<TextView>(R.id.edt_qzhg)).text.toString().trim()
                val qy= qyId
                val qymc= (findViewById<EditText>(R.id.xz_qy)).text.toString().trim()
                val wrw= whpId
                val wrwmc= (findViewById<EditText>(R.id.xz_wrw)).text.toString().trim()
                val sgmc= (findViewById<EditText>(R.id.sgmc_content)).text.toString().trim()

                    val rec = AddNewSJBean( jd=jd,wd=wd, sjdz = dzwz, sgdj=wrdj, bjsh = fstime,bjr=sbrzh, wjqkms=xcqk,
                        qxqk=qxqk,yyfx=yyfx,kzcsms=kzcs,qzhg=hgyx,qyid = qy, qymc = qymc, casno = wrw, wrws = wrwmc, sgmc = sgmc, wrwtype = wrwtype,filesArray = listArray)

                // A null response throws at the !!, and the catch below closes the dialog and
                // re-enables submit.
                val result = service.addYjsj(rec)!!
                if (result.code == 0) {
                    // A zero code with any other msg is treated as a failure, and the user is
                    // asked to submit again.
                    if (result.msg == "success") {
                        val intent = Intent()
                        setResult(36, intent)
                        // The result code is set before leaving, so the caller receives 36 on
                        // success.
                        onBackPressed()
                        ZFWeiboDialogUtils.closeDialog(dialog)
                        Toast.makeText(this@YJYQTBActivity, "数据提交成功", Toast.LENGTH_SHORT).show()
                    }else{
                        ZFWeiboDialogUtils.closeDialog(dialog)
                        (findViewById<TextView>(R.id.txt_task_tj)).isClickable =true
                        Toast.makeText(this@YJYQTBActivity, "请重新提交数据", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    ZFWeiboDialogUtils.closeDialog(dialog)
                    (findViewById<TextView>(R.id.txt_task_tj)).isClickable =true
                    Toast.makeText(this@YJYQTBActivity, result.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                ZFWeiboDialogUtils.closeDialog(dialog)
                (findViewById<TextView>(R.id.txt_task_tj)).isClickable =true
                Toast.makeText(
                        this@YJYQTBActivity,
                        YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    //获取气象数据
    fun getTQInfo() {
        //查询实时天气
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Fetches the current weather for a fixed region code and writes a one-line
                // summary into edt_qxqk.
                val bean = service.getWeatherNow("610600")
                if (bean.code == 0) {
                    // Only the first entry of data is used. An empty list throws here, and the
                    // catch shows a toast instead.
                    var tqInfo = bean.data[0].text+","+ bean.data[0].windDir + bean.data[0].windScale + "级,气压:" + bean.data[0].pressure + ",湿度:" + bean.data[0].humidity + ",温度:" + bean.data[0].temp
                   (findViewById<View>(R.id.edt_qxqk) as TextView).text=tqInfo
                    (findViewById<EditText>(R.id.edt_qxqk)).isFocusable = false
                }else{
                    Toast.makeText(this@YJYQTBActivity, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                        this@YJYQTBActivity,
                        YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * lon and lat are set by the location listener or by the map screen, whichever reports last.
     */
    var lon: String = ""
    var lat: String = ""
    /**
     * Written only by the location listener, which also shows it in sj_address.
     */
    var address: String = ""
    fun startSingleLocation() {
        // Requests a single high-accuracy fix that includes an address, with the location cache
        // turned off, so each call asks for a new position.
        locationClientSingle = AMapLocationClient(applicationContext);
        //初始化定位参数
        val locationOption = AMapLocationClientOption()
        //单次定位
        locationOption.isOnceLocation = true
        //设置定位模式为高精度模式
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置返回地址信息
        locationOption.isNeedAddress = true
        //关闭缓存机制
        locationOption.isLocationCacheEnable = false

        //给定位客户端对象设置定位参数
        locationClientSingle!!.setLocationOption(locationOption)
        //设置定位回调监听
        locationClientSingle!!.setLocationListener(locationSingleListener)
        //开启定位
        locationClientSingle!!.startLocation()
    }

    //异步获取定位结果
    var locationSingleListener: AMapLocationListener =
            AMapLocationListener { amapLocation ->
                if (amapLocation != null && amapLocation.errorCode == 0) {
                    // Coordinates and address are stored only when the fix succeeds with error
                    // code 0. A failed fix leaves the previous values.
                    lon = amapLocation.longitude.toString()
                    lat = amapLocation.latitude.toString()
                    address = amapLocation.address.toString()
                    (findViewById<TextView>(R.id.sj_address)).text= address
                }
            }

    /**
     * Level labels shown by the picker. The chosen index selects the text that is written to
     * select_wrdj.
     */
    val cardItem: ArrayList<String> = ArrayList()
    //条件选择器初始化，自定义布局
    fun initCustomOptionPicker() {
        // Four levels are added, so options1 ranges from 0 to 3. It is filled only from initView.
        cardItem.add("一般")
        cardItem.add("较大")
        cardItem.add("重大")
        cardItem.add("特大")
        // The select callback writes cardItem[options1] into select_wrdj. It runs when returnData
        // is called from the custom finish button.
        pvCustomOptions = OptionsPickerBuilder(this@YJYQTBActivity) { options1, _, _, _ ->
            val tx =
                    (findViewById<View>(R.id.select_wrdj) as TextView)
            tx.text = cardItem[options1]
        }
                .setLayoutRes(R.layout.yj_pickerview_custom_options) { v: View ->
                    val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                    val ivCancel = v.findViewById<TextView>(R.id.tx_qx)
                    tvSubmit.setOnClickListener {
                        // pvCustomOptions is read inside this click handler, which runs only after
                        // build has returned and the field has been assigned.
                        pvCustomOptions.returnData()
                        pvCustomOptions.dismiss()
                    }
                    ivCancel.setOnClickListener { pvCustomOptions.dismiss() }
                }
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(5f)
                .build()
        // A single column is set from cardItem, so the second and third option indexes are not
        // used.
        pvCustomOptions.setPicker(cardItem)
    }

    /**
     * Opens a minute-precision date-time picker bounded from the start of 2000 to now, with now as
     * the initial value.
     */
    fun selectEndTime() {
        val startDate = Calendar.getInstance()
        // Calendar months start at 0, so this lower bound is January 1, 2000 at 01:01.
        startDate.set(2000, 0, 1, 1, 1)
        val endTime = Calendar.getInstance()
        endTime.time = Date()
        // Uses the indexed-set form of Calendar.set with year, month, day and hour, assigning the
        // minute. This makes the upper bound the current minute.
        endTime[endTime[Calendar.YEAR], endTime[Calendar.MONTH], endTime[Calendar.DAY_OF_MONTH], endTime[Calendar.HOUR_OF_DAY]] =
                endTime[Calendar.MINUTE]
        //时间选择器
        val pvCustomTime = TimePickerBuilder(this@YJYQTBActivity, OnTimeSelectListener { date, _ ->
            val tx =
                    (findViewById<View>(R.id.fs_time) as TextView)
            // The picked date is formatted by getTime into the same form as the default set in
            // initView.
            tx.text = getTime(date)
        }) //年月日时分秒 的显示与否
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setDate(endTime)
                .setRangDate(startDate, endTime)
                .build()
        pvCustomTime.show()
    }

    /**
     * Formats a date as year-month-day hour:minute. The seconds are dropped.
     */
    fun getTime(date: Date): String {
        val format =
                SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key returns result code 36, just like the on-screen back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(36, Intent())
            onBackPressed()
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {

        super.onResume()

    }

    override fun onPause() {

        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the last client created by startSingleLocation; nothing happens if it was never
        // created.
        locationClientSingle?.onDestroy()
    }
}
