/*
 * Lets the user describe a task, whose id arrives as the "rwId" intent extra, attach up to nine
 * images from the camera or the gallery, and submit them as feedback. Selected media live in
 * selectList, which the grid adapter displays and which both picker callbacks and the upload read
 * or change. Tapping the add-picture cell creates a TakePhotoPopWin, and its buttons are handled
 * in onClick, which dismisses that popup, so the popup must exist before onClick runs. Submitting
 * turns the list into multipart bodies, calls one of two API methods depending on whether any
 * image is attached, and on success sets a refresh flag before opening a success screen.
 */
package com.sydedex.yananwgh.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

class AddWGYTaskDescribeActivity : BaseActivity(), View.OnClickListener {
    lateinit var takePhotoPopWin: TakePhotoPopWin
    var selectList = ArrayList<LocalMedia>()
    lateinit var adapter: GridImageAdapter
    val maxSelectNum = 9
    var dialog: Dialog? = null
    /**
     * Created on first use, so no API client is built unless a submission happens.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    var rwId = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // If the extra is absent, Kotlin's nullable toString gives the text "null", not an empty
        // string.
        rwId = intent.getStringExtra("rwId").toString()
        initPicture()
        clickListen()
    }


    fun clickListen() {
        findViewById<View>(R.id.add_task_describe_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        findViewById<TextView>(R.id.choose_cl).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                var edt_xcqk = findViewById<EditText>(R.id.edt_xcqk)
                // An empty description blocks submission even when images are attached, but
                // whitespace-only text passes because isEmpty does not trim.
                if (edt_xcqk.text.toString().isEmpty()) {
                    toast(this@AddWGYTaskDescribeActivity, "请输入描述信息")
                } else {
                    TaskPictureUpdate()
                }
            }
        }
    }

//巡查抢占图片上传

    inner class MyResultCallback(adapter: GridImageAdapter) :
        OnResultCallbackListener<LocalMedia> {
        /**
         * Holds the adapter only weakly; if it has been collected, the result is dropped and
         * selectList stays unchanged.
         */
        val mAdapterWeakReference: WeakReference<GridImageAdapter> = WeakReference(adapter)
        override fun onResult(result: MutableList<LocalMedia>) {
            for (media in result) {
                Log.i("TAG", "绝对路径:" + media.realPath)
            }
            if (null != mAdapterWeakReference.get()) {
                // Clears and refills the list rather than appending, so afterwards it matches the
                // gallery result exactly, unlike the camera path, which appends.
                selectList.clear()
                selectList.addAll(result)
                mAdapterWeakReference.get()!!.notifyDataSetChanged()
            }
        }

        override fun onCancel() {}
    }


    /**
     * Each tap on the add cell builds a new popup and replaces the previous reference, so onClick
     * always dismisses the most recent one.
     */
    val onAddPicClickListener =
        GridImageAdapter.onAddPicClickListener {
            takePhotoPopWin = TakePhotoPopWin(this@AddWGYTaskDescribeActivity, this@AddWGYTaskDescribeActivity)
            //显示窗口
            takePhotoPopWin.showAtLocation(
                findViewById<View>(R.id.xcqz_view),
                Gravity.CENTER,
                0,
                0
            ) //设置layout在PopupWindow中显示的位置
        }


    fun initPicture() {
        // Three columns in vertical rows, so the nine-image maximum fills three rows.
        val manager = FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rcy_tpsc).layoutManager = manager
        adapter = GridImageAdapter(this, onAddPicClickListener)
        adapter.setList(selectList)
        adapter.setSelectMax(maxSelectNum)
        findViewById<RecyclerView>(R.id.rcy_tpsc).adapter = adapter

    }

    /**
     * Only the popup's two button ids are handled; any other view id falls through and does
     * nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_take_photo -> {
                // 单独拍照
                PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(maxSelectNum)
                    .selectionData(selectList)
                    .videoMaxSecond(maxSelectNum)
                    .isPreviewEggs(true)
                    .isPreviewImage(true)
                    .isPreviewVideo(true) // 预览视频
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        // The camera returns only the new photo, so it is added to the list.
                        override fun onResult(result: MutableList<LocalMedia>) {
                            selectList.addAll(result)
                            adapter.notifyDataSetChanged()
                        }

                        override fun onCancel() {
                        }
                    })
                // The popup closes as soon as the camera is launched; the photo arrives later
                // through the callback above.
                takePhotoPopWin.dismiss()
            }

            R.id.btn_pick_photo -> {
                // 相册
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(maxSelectNum)
                    .selectionData(selectList)
                    .videoMaxSecond(maxSelectNum)
                    .isPreviewEggs(true)
                    .isPreviewImage(true)
                    .isPreviewVideo(true) // 预览视频
                    .forResult(MyResultCallback(adapter))
                takePhotoPopWin.dismiss()
            }

        }
    }

    fun TaskPictureUpdate() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Worker id from the "user" preferences, falling back to an empty string when it
                // was never stored.
                val id = getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryId", "").toString()
                // The dialog is closed on each outcome below: success, a non-zero code and an
                // exception.
                dialog = WeiboDialogUtils.createLoadingDialog(this@AddWGYTaskDescribeActivity, "提交中...")
                val map = HashMap<String, RequestBody>()

                // Each selected item becomes one part, named by its index rather than its original
                // file name.
                for (i in selectList.indices) {
                    val file =
                        File(selectList[i].realPath)
                    //为file建立RequestBody实例
                    val requestFile = RequestBody.create(MediaType.parse("image/jpg"), file)
                    // The key is shaped so the part header also carries a file name; for index 0
                    // the key is files";filename="0.jpg.
                    map["files\";" + "filename=\"" +  i + ".jpg"]=requestFile
                }
                val content=findViewById<EditText>(R.id.edt_xcqk).text.toString()
                // With no images, feedbackTwo sends only the task id, the text and the worker id,
                // with no multipart map.
                val addTaskGreadsBean = if (selectList.size > 0) {
                    service.feedback(rwId,content,id,map)
                } else {
                    service.feedbackTwo(rwId,content,id)
                }
                // A code of 0 counts as success; any other code shows the server's msg text and
                // leaves the screen open for another try.
                if (addTaskGreadsBean.code== 0) {
                    val sps = getSharedPreferences("wgh", Context.MODE_PRIVATE)
                    val edit = sps.edit()
                    // Writes "Refresh" under "dbRefresh" in the "wgh" preferences.
                    edit.putString("dbRefresh", "Refresh")
                    edit.apply()
                    edit.apply()
                    WeiboDialogUtils.closeDialog(dialog)
                    // This screen is not finished here, so it stays in the back stack under the
                    // success screen.
                    startActivity(
                        Intent(
                            this@AddWGYTaskDescribeActivity,
                            TaskSuccessTwoActivity::class.java
                        ).putExtra("activity", "taskfk")
                    )
                } else {
                    WeiboDialogUtils.closeDialog(dialog)
                    toast(
                        this@AddWGYTaskDescribeActivity,
                        addTaskGreadsBean.msg
                    )
                }
            } catch (e: Throwable) {
                // Any Throwable, whether network, parsing or otherwise, is turned into a
                // user-facing message by the exception handler and shown as a toast.
                val message = RxExceptionUtil.exceptionHandler(
                    e.fillInStackTrace()
                )
                WeiboDialogUtils.closeDialog(dialog)
                toast(this@AddWGYTaskDescribeActivity, message)
            }

        }
    }

    /**
     * Supplies the layout that BaseActivity inflates, and every findViewById lookup above depends
     * on the ids in it.
     */
    override fun getLayout(): Int {
        return R.layout.act_add_wgy_task_describe
    }

}
