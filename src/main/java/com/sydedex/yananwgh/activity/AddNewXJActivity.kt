/*
 * Runs a form screen that records one entry for the xjid received in its launch intent. The user
 * sets the radio choices, picks a grid and a company in two child screens, and attaches up to nine
 * images. A one-shot location fix fills lon and lat in the background. The radio listeners and
 * onActivityResult write shared fields and view text, which TaskPictureUpdate validates and sends
 * through one of two AddressApi calls, chosen by whether any images are attached. Both image
 * pickers are launched from the popup shown by the grid's add slot, and their results update
 * selectList in place.
 */
package com.sydedex.yananwgh.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.GridImageAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.FullyGridLayoutManager
import com.sydedex.yananwgh.utils.GlideEngine
import com.sydedex.yananwgh.utils.TakePhotoPopWin
import com.sydedex.yananwgh.utils.WeiboDialogUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.File
import java.lang.ref.WeakReference
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

class AddNewXJActivity : BaseActivity(), View.OnClickListener {

    lateinit var adapter: GridImageAdapter
    var dialog: Dialog? = null
    lateinit var takePhotoPopWin: TakePhotoPopWin
    /**
     * Never reassigned. The picker callbacks change it in place and the submit step reads it to
     * build the file parts, so its contents at submit time are exactly what gets uploaded.
     */
    var selectList: ArrayList<LocalMedia> = java.util.ArrayList()

    /**
     * The same cap is given to the grid adapter and to both picker builders.
     */
    val maxSelectNum: Int = 9
    /**
     * Lazy, so the service is first created when the first submit builds its request.
     */
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }

    var xjid = ""
    var xjsxtp = ""
    var xjsxlc = ""
    /**
     * Both stay empty strings until a fix succeeds, and they are sent as they are, even when
     * empty.
     */
    var lon = ""
    var lat = ""

    /**
     * An empty isZd or isyc means the user has not chosen yet, and submit refuses to go on. hjwflb
     * starts at "0" and czsb at "", and both are sent whether or not their radio group was
     * touched.
     */
    var isZd = ""
    var isyc = ""
    var hjwflb = "0"
    var czsb = ""
    var wgId = ""
    var wgName = ""

    /**
     * Kotlin's toString on a null String? gives the text "null", so a missing extra becomes "null"
     * rather than an empty string.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        xjsxlc = intent.getStringExtra("xjsxlx").toString()
        xjsxtp = intent.getStringExtra("xjsxpc").toString()
        xjid = intent.getStringExtra("xjid").toString()

        findViewById<TextView>(R.id.select_tssj).text = xjsxlc
        findViewById<TextView>(R.id.select_wgry).text = xjsxtp
        initPicture()
        clickListen()
        startSingleLocation()
    }
    /**
     * Asks for one fix with an address and the location cache turned off. The client is kept only
     * in this local variable.
     */
    fun startSingleLocation() {
        var client = AMapLocationClient(applicationContext)
        var option = AMapLocationClientOption()
        option.isOnceLocation = true
        option.isNeedAddress = true
        option.isLocationCacheEnable = false
        client.setLocationOption(option)
        client.setLocationListener(locationSingleListener)
        client.startLocation()
    }

    /**
     * A null location or any non-zero errorCode is ignored, so lon and lat keep their earlier
     * values.
     */
    var locationSingleListener = AMapLocationListener { location ->
        if (location == null || location.errorCode != 0) return@AMapLocationListener
        lon = location.longitude.toString()
        lat = location.latitude.toString()
    }

    fun clickListen() {
        findViewById<View>(R.id.new_xj_back).setOnClickListener {
            if (ClickUtils.isFastClick())
            finish()
        }
        findViewById<TextView>(R.id.add_xj_tj).setOnClickListener {
            if (ClickUtils.isFastClick())
            TaskPictureUpdate()
        }
        // Request code 0 is matched by the first branch of onActivityResult.
        findViewById<TextView>(R.id.edt_xjwg).setOnClickListener {
            val intent = Intent(this, SelectSSWGActivity().javaClass)
            intent.putExtra("state_code", "AddNewXJ")
            startActivityForResult(intent, 0)
        }

        // rd_bhg sets "0" and rd_hg sets "1".
        findViewById<RadioGroup>(R.id.rg_xzhd).setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rd_bhg -> {
                    isZd = "0"
                }
                R.id.rd_hg -> {
                    isZd = "1"
                }
            }
        }
        // Besides setting isyc, this shows the sf_yc_visable section only for rd_yyc.
        findViewById<RadioGroup>(R.id.rg_sfyc).setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rd_wyc -> {
                    isyc = "0"
                    findViewById<ConstraintLayout>(R.id.sf_yc_visable).visibility = View.GONE
                }
                R.id.rd_yyc -> {
                    isyc = "1"
                    findViewById<ConstraintLayout>(R.id.sf_yc_visable).visibility = View.VISIBLE
                }
            }
        }
        findViewById<RadioGroup>(R.id.rg_hjwflb).setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rd_ybhjwf -> hjwflb = "1"
                R.id.rd_yzhjwf -> hjwflb = "2"
            }
        }
        // The reason field is hidden for rd_xccz, but submit still reads edt_sbyy and sends
        // whatever text it holds.
        findViewById<RadioGroup>(R.id.rg_czsb).setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rd_wtsb -> {
                    czsb = "1"
                    findViewById<TextView>(R.id.sbyy).visibility = View.VISIBLE
                    findViewById<EditText>(R.id.edt_sbyy).visibility = View.VISIBLE
                }
                R.id.rd_xccz -> {
                    czsb = "2"
                    findViewById<TextView>(R.id.sbyy).visibility = View.GONE
                    findViewById<EditText>(R.id.edt_sbyy).visibility = View.GONE
                }

            }
        }

        // Request code 110 is matched by the second branch of onActivityResult.
        findViewById<TextView>(R.id.edt_sswg).setOnClickListener {
            val intent = Intent(this, SelectPwQyActivity().javaClass)
            intent.putExtra("xjid", xjid)
            startActivityForResult(intent, 110)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> {
                if (data != null) {
                    // Missing extras become the text "null" and still count as a non-empty choice
                    // in TaskPictureUpdate.
                    wgName = data.getStringExtra("name").toString()
                    wgId = data.getStringExtra("id").toString()
                    findViewById<TextView>(R.id.edt_xjwg).text = wgName
                } else {
                    findViewById<TextView>(R.id.edt_xjwg).hint = "请选择网格"
                }
            }
            110 -> {
                if (data == null) {
                    findViewById<TextView>(R.id.edt_sswg).hint = "请选择排污企业"
                } else {
                    // Only the displayed text is kept, and submit later reads it back from the
                    // view as sswg.
                    val name = data.getStringExtra("companyName").toString()
                    findViewById<TextView>(R.id.edt_sswg).text = name
                }
            }
        }
    }

    /**
     * The checks run in this order: key-source choice, company, grid, anomaly choice. The first
     * one that fails shows its toast and returns before anything is sent.
     */
    fun TaskPictureUpdate() {
        if (isZd == "") {
            toast(this, "选择是否重点源")
            return
        }
        if (findViewById<TextView>(R.id.edt_sswg).text.toString().isEmpty()) {
            toast(this, "请选择排污企业")
            return
        }
        if (findViewById<TextView>(R.id.edt_xjwg).text.toString().isEmpty()) {
            toast(this, "选择网格")
            return
        }
        if (isyc == "") {
            toast(this, "选择是否异常")
            return
        }

        // The loading dialog is made inside the coroutine, so it covers building the parts as well
        // as the call. Every path below closes it.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val wgryId =
                    getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryId", "").toString()
                dialog = WeiboDialogUtils.createLoadingDialog(this@AddNewXJActivity, "提交中...")
                val maps: MutableMap<String, RequestBody> = HashMap()
                for (i in selectList.indices) {
                    val file = File(selectList[i].realPath)
                    val requestFile = RequestBody.create(MediaType.parse("image/jpg"), file)
                    // The key carries a quote and a filename inside it, so image i becomes a part
                    // named files with filename i.jpg. For example, the third image gets 2.jpg.
                    // The media type is image/jpg whatever the real format is.
                    maps["files\";filename=\"" + i + ".jpg"] = requestFile
                }

                val sswg = findViewById<TextView>(R.id.edt_sswg).text.toString()
                val xcqk = findViewById<EditText>(R.id.edt_xcqk).text.toString()
                val srnr = findViewById<EditText>(R.id.edt_srnr).text.toString()
                val sbyy = findViewById<EditText>(R.id.edt_sbyy).text.toString()
                // With at least one image, xjUpload gets the file map. Otherwise xjUploadTwo sends
                // the same fifteen fields with no files.
                val bean =
                    if (selectList.size > 0) {
                        service.xjUpload(
                            wgId,
                            isZd,
                            sswg,
                            xjid,
                            xjsxtp,
                            wgName,
                            isyc,
                            hjwflb,
                            xcqk,
                            srnr,
                            czsb,
                            sbyy,
                            wgryId,
                            lon,
                            lat,
                            maps
                        )
                    } else {
                        service.xjUploadTwo(
                            wgId,
                            isZd,
                            sswg,
                            xjid,
                            xjsxtp,
                            wgName,
                            isyc,
                            hjwflb,
                            xcqk,
                            srnr,
                            czsb,
                            sbyy,
                            wgryId,
                            lon,
                            lat
                        )
                    }
                // Code 0 opens WghMainActivity without finishing this screen. Any other code shows
                // the server's msg and leaves the form as it was.
                when (bean.code) {
                    0 -> {
                        val intent = Intent(this@AddNewXJActivity, WghMainActivity().javaClass)
                        startActivity(intent)
                        WeiboDialogUtils.closeDialog(dialog)
                    }
                    else -> {
                        WeiboDialogUtils.closeDialog(dialog)
                        toast(this@AddNewXJActivity, bean.msg)
                    }
                }
            } catch (e: Throwable) {
                // Any throwable ends here, including one raised while building file bodies, and
                // the message comes from the shared exception handler.
                WeiboDialogUtils.closeDialog(dialog)
                val msg = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@AddNewXJActivity, msg)
            }
        }
    }

    fun initPicture() {
        // A grid three columns wide, so nine images fill three rows.
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rcy_xj).layoutManager = manager
        adapter = GridImageAdapter(this, onAddPicClickListener)
        adapter.setList(selectList)
        adapter.setSelectMax(maxSelectNum)
        findViewById<RecyclerView>(R.id.rcy_xj).adapter = adapter
    }

    /**
     * The popup gets this activity as its click listener, so its two buttons are handled by
     * onClick below.
     */
    val onAddPicClickListener: GridImageAdapter.onAddPicClickListener =
        object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                takePhotoPopWin = TakePhotoPopWin(this@AddNewXJActivity, this@AddNewXJActivity)
                takePhotoPopWin.showAtLocation(findViewById(R.id.wgy_xj), Gravity.CENTER, 0, 0)
            }
        }

    override fun onClick(v: View) {
        when (v.id) {
            // The gallery starts with selectList preselected and returns the full selection; the
            // camera returns only the new photo, so that one is added to the list.
            R.id.btn_take_photo ->                                 // 单独拍照
            {
                PictureSelector.create(this@AddNewXJActivity)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(maxSelectNum) //  最大图片选择数量
                    .selectionData(selectList) // 是否传入已选图片
                    .videoMaxSecond(9) // 显示多少秒以内的视频or音频也可适用
                    .isPreviewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .isPreviewImage(true) // 是否可预览图片
                    .isPreviewVideo(true) // 是否可预览视频
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: List<LocalMedia>) {
                            selectList.addAll(result)
                            adapter.notifyDataSetChanged()
                        }

                        override fun onCancel() {
                        }
                    })
                // The popup closes as soon as the picker opens, not when a result comes back.
                takePhotoPopWin.dismiss()
            }
            R.id.btn_pick_photo ->                                 // 多图选择
            {
                PictureSelector.create(this@AddNewXJActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(maxSelectNum) //  最大图片选择数量
                    .selectionData(selectList) // 是否传入已选图片
                    .videoMaxSecond(9) // 显示多少秒以内的视频or音频也可适用
                    .isPreviewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .isPreviewImage(true) // 是否可预览图片
                    .isPreviewVideo(true) // 是否可预览视频
                    .forResult(MyResultCallback(adapter))
                // The gallery result goes to MyResultCallback, which replaces the list instead of
                // adding to it.
                takePhotoPopWin.dismiss()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_new_xj
    }

    /**
     * Inner, so it can reach selectList. Only a weak reference to the adapter is held, so the
     * callback does not keep the adapter alive.
     */
    inner class MyResultCallback(adapter: GridImageAdapter) :
        OnResultCallbackListener<LocalMedia> {

        val mAdapterWeakReference: WeakReference<GridImageAdapter> = WeakReference(adapter)

        override fun onResult(result: List<LocalMedia>) {
            // Logs each returned real path. These are the same paths the submit step later turns
            // into files.
            for (media in result) {
                Log.i("TAG", "绝对路径:" + media.realPath)
            }
            // If the adapter has already been collected, the result is dropped and selectList
            // stays as it was.
            if (mAdapterWeakReference.get() != null) {
                selectList.clear()
                selectList.addAll(result)
                mAdapterWeakReference.get()!!.notifyDataSetChanged()
            }
        }

        override fun onCancel() {
        }
    }
}
