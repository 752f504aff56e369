/*
 * Runs an on-site evidence form: it reads case identifiers and officer fields from the launching
 * intent, lets the user attach images from the camera or gallery, pick a sampling time and submit.
 * Picker results replace selectList, which was handed to the grid adapter in initPicture, and the
 * adapter is then notified. UploadXcqzInfo checks five text fields, then sends every selected
 * image with mainid, wrymc and wrybh. The activity is also the click listener for the photo
 * popup's buttons, so onClick depends on adapter and takePhotoPopWin having been set first.
 */
package com.sydedex.yanan.ui.home.xcqz

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.ZFMainActivity
import com.sydedex.yananwgh.adapter.GridImageAdapter as ZFGridImageAdapter
import com.sydedex.yanan.adapter.ZFGridSPAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.base.ZFBaseApplication
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.yananwgh.utils.FullyGridLayoutManager as ZFFullyGridLayoutManager
import com.sydedex.yananwgh.utils.GlideEngine as ZFGlideEngine
import com.sydedex.yananwgh.utils.TakePhotoPopWin as ZFTakePhotoPopWin
import com.sydedex.yananwgh.utils.WeiboDialogUtils as ZFWeiboDialogUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.toast
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.tools.PictureFileUtils

import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

class ZFXCQYActivity : ZFBaseActivity(), View.OnClickListener {

    /**
     * Assigned in initPicture during initView; onClick passes it to MyResultCallback, so picking
     * photos before initView would throw on this lateinit.
     */
    lateinit var adapter: ZFGridImageAdapter
    /**
     * Only sets the adapter's limit; the picker calls in onClick pass a literal 9, so changing
     * this alone leaves the picker's cap unchanged.
     */
    val maxSelectNum = 9

    /**
     * Recreated on each add-picture click; onClick dismisses it after starting a picker.
     */
    lateinit var takePhotoPopWin: ZFTakePhotoPopWin
    /**
     * Holds the current image selection: it is preselected in the picker, replaced by each picker
     * result and read in full by the upload.
     */
    var selectList = ArrayList<LocalMedia>()
    val selectListsp: List<LocalMedia> = ArrayList()

    lateinit var spAdapter: ZFGridSPAdapter

    var wrybh = ""

    var wrymc = ""

    var mainid = ""

    /**
     * Loading dialog for the upload; every outcome path of the upload coroutine closes it.
     */
    var dialog: Dialog? = null

    /**
     * Built on first access, which is the first upload.
     */
    val service: ZFAddressApi by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.zf_act_xcqy
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // getStringExtra returns null for a missing extra, and toString() on null gives the text
        // "null", so these fields are never Kotlin-null but can hold that word.
        wrymc = intent.getStringExtra("wrymc").toString()
        wrybh = intent.getStringExtra("wrybh").toString()
        mainid = intent.getStringExtra("mainid").toString()

        var zfry = intent.getStringExtra("zfry")
        var zfzh = intent.getStringExtra("zfzh")

        findViewById<EditText>(R.id.edt_zfry).setText(zfry)
        findViewById<EditText>(R.id.edt_zfzh).setText(zfzh)

        // The grid and its adapter must exist before the listeners can open pickers that write to
        // it.
        initPicture()
        initClick()
    }

    fun initClick() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
        // Registers this screen with the application under the key "XCQYActivity".
        ZFBaseApplication.addDestroyActivity(this@ZFXCQYActivity, "XCQYActivity")


        findViewById<View>(R.id.xcqy_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.xz_cysj).setOnClickListener {
            selectTime()
        }

        // Ends the flow without uploading: it only shows a toast and opens the main screen.
        findViewById<View>(R.id.xcqz_view_bottom).setOnClickListener {
            toast("取证完成")
            goActivity(this@ZFXCQYActivity, ZFMainActivity::class.java)
        }

        // Submission starts here; nothing is sent until every required field passes its check.
        findViewById<TextView>(R.id.tj_xcqz).setOnClickListener {
            UploadXcqzInfo()
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun selectTime() {
        // The chosen date is written back into the same TextView that UploadXcqzInfo later reads
        // as cysj.
        val pvTime = TimePickerBuilder(this) { date, v ->
            findViewById<TextView>(R.id.xz_cysj).text = getTime(date)
        }.build()
        pvTime.show()
    }

    @SuppressLint("SimpleDateFormat")
    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        // The pattern gives a 19-character text with a 24-hour clock, for example hours 14 rather
        // than 2 PM.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }

    fun initPicture() {
        // 图片
        val manager = ZFFullyGridLayoutManager(
            this, 3,
            RecyclerView.VERTICAL, false
        )
        findViewById<RecyclerView>(R.id.rcy_tpsc).layoutManager = manager
        adapter = ZFGridImageAdapter(this, onAddPicClickListener)
        adapter.setList(selectList)
        adapter.setSelectMax(maxSelectNum)
        findViewById<RecyclerView>(R.id.rcy_tpsc).adapter = adapter
    }

    // 清除缓存
    private fun clearCache() {
        // 清空图片缓存，没有写入权限时申请权限
        if (PermissionChecker.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            PictureFileUtils.deleteAllCacheDirFile(this)
        } else {
            PermissionChecker.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        }
    }

    /**
     * Initialized at construction, so it is already set when initPicture passes it to the adapter,
     * even though it is declared below that method.
     */
    val onAddPicClickListener: ZFGridImageAdapter.onAddPicClickListener =
        object : ZFGridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                // Passing the activity as the listener routes the popup's camera and gallery
                // buttons to onClick.
                takePhotoPopWin = ZFTakePhotoPopWin(
                    this@ZFXCQYActivity,
                    this@ZFXCQYActivity
                )
                takePhotoPopWin.showAtLocation(
                    findViewById(R.id.xcqz_view),
                    Gravity.CENTER, 0, 0
                )
            }
        }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_take_photo -> {
                // 拍照
                var picture_model = PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(ZFGlideEngine.createGlideEngine())
                    .maxSelectNum(9)
                    .selectionData(selectList)
                    .videoMaxSecond(9)
                    .isPreviewEggs(true)
                    .isPreviewImage(true)
                    .isPreviewVideo(true)
                picture_model.forResult(
                    MyResultCallback(
                        adapter
                    )
                )
                takePhotoPopWin.dismiss()
            }
            R.id.btn_pick_photo -> {
                // Same settings as the camera branch, but opens the gallery.
                var picture_model = PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(ZFGlideEngine.createGlideEngine())
                    .maxSelectNum(9)
                    .selectionData(selectList)
                    .videoMaxSecond(9)
                    .isPreviewEggs(true)
                    .isPreviewImage(true)
                    .isPreviewVideo(true)
                picture_model.forResult(
                    MyResultCallback(
                        adapter
                    )
                )
                takePhotoPopWin.dismiss()
            }
        }
    }

    /**
     * Inner, so it can write the activity's selectList; the adapter is held only weakly.
     */
    inner class MyResultCallback(adapter: ZFGridImageAdapter) :
        OnResultCallbackListener<LocalMedia> {
        val mAdapterWeakReference: WeakReference<ZFGridImageAdapter> = WeakReference(adapter)

        /**
         * The list is cleared and refilled, so it holds exactly the last result rather than adding
         * to earlier picks.
         */
        override fun onResult(result: MutableList<LocalMedia>) {
            for (media in result) {
                Log.i("TAG", "绝对路径:" + media.realPath)
            }
            val imageAdapter = mAdapterWeakReference.get()
            // If the adapter has been collected, selectList is left unchanged as well.
            if (imageAdapter != null) {
                selectList.clear()
                selectList.addAll(result)
                imageAdapter.notifyDataSetChanged()
            }
        }

        override fun onCancel() {}
    }

    @SuppressLint("SetTextI18n")
    fun UploadXcqzInfo() {

        val zmdx = findViewById<EditText>(R.id.edt_zmdx).text.toString()
        if (zmdx.isEmpty()) {
            toast("请输入证明对象")
            return
        }

        val zmdd = findViewById<EditText>(R.id.edt_zmdd).text.toString()
        if (zmdd.isEmpty()) {
            toast("请输入证明地址")
            return
        }

        val psr = findViewById<EditText>(R.id.edt_psr).text.toString()
        if (psr.isEmpty()) {
            toast("请输入拍摄人")
            return
        }

        val zfry = findViewById<EditText>(R.id.edt_zfry).text.toString()
        if (zfry.isEmpty()) {
            toast("请输入执法人员")
            return
        }

        // Reads the text written by selectTime's picker callback.
        val cysj = findViewById<TextView>(R.id.xz_cysj).text.toString()
        if (cysj.isEmpty()) {
            toast("请选择采样时间")
            return
        }

        CoroutineScope(Dispatchers.Main).launch {
            try {
                dialog = ZFWeiboDialogUtils.createLoadingDialog(this@ZFXCQYActivity, "提交中...")
                val params = HashMap<String, RequestBody>()
                // With two images the keys are files";filename="0.jpg and files";filename="1.jpg;
                // placed inside a form-data header, the quotes turn each key into name="files"
                // plus a filename.
                for (i in 0..(selectList.size - 1)) {
                    val fileType: MediaType? = MediaType.parse("image/jpg")
                    val selectStr: LocalMedia = selectList.get(i)
                    val realPath = selectStr.realPath
                    val file = File(realPath)
                    // The whole file at realPath is the part body, always typed image/jpg whatever
                    // the real format.
                    val requestFile = RequestBody.create(fileType, file)
                    params.put("files\";filename=\"" + i + ".jpg", requestFile)
                }

                val result = service.uploadXcqzInfo(mainid, wrymc, wrybh, params)
                // A code of 0 counts as success and leads to the main screen; any other code shows
                // the server's msg and keeps the form open.
                if (result.code == 0) {
                    ZFWeiboDialogUtils.closeDialog(dialog)
                    goActivity(this@ZFXCQYActivity, ZFMainActivity::class.java)
                } else {
                    ZFWeiboDialogUtils.closeDialog(dialog)
                    toast(result.msg)
                }
            } catch (t: Throwable) {
                // Any throwable here, from building the parts or from the call, closes the dialog
                // and shows the message the exception utility derives from it.
                ZFWeiboDialogUtils.closeDialog(dialog)
                toast(ZFRxExceptionUtil.exceptionHandler(t.fillInStackTrace()))
            }
        }

    }

}
