/*
 * Lets the user write a description, attach up to nine photos from the camera or the gallery, and
 * submit them as feedback on a task whose id arrives in the launching Intent. initView reads the
 * id, binds the photo grid to selectList and wires the back and submit buttons. The add-photo cell
 * opens TakePhotoPopWin, and its button ids are handled in onClick, which opens PictureSelector
 * and fills selectList through the result callbacks. TaskPictureUpdate turns selectList into
 * multipart parts and calls one of two service methods. On success it sets a refresh flag in
 * shared preferences and opens the success screen. selectList is read by the grid, the picker
 * callbacks and the upload, and the callbacks change it in place and then notify the adapter.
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

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.GridImageAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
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

class AddWGYTaskDescribeActivityHx : HxBaseActivity(), View.OnClickListener {
    override fun getLayout(): Int {
        return R.layout.act_add_wgy_task_describe
    }
    lateinit var adapter: GridImageAdapter
    /**
     * Photos chosen so far. Their order gives the upload file names 0.jpg, 1.jpg and so on.
     */
    var selectList: ArrayList<LocalMedia> = arrayListOf()
    /**
     * Only the grid adapter receives this limit. The picker builders pass their own literal 9.
     */
    val maxSelectNum = 9
    /**
     * Assigned only in onAddPicClick. onClick dismisses it, so a photo button handled before the
     * popup was created throws UninitializedPropertyAccessException.
     */
    lateinit var takePhotoPopWin: TakePhotoPopWin
    /**
     * Built on first use, which is the first submit.
     */
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    var rwId:String = ""
    var dialog: Dialog? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // If the extra is missing, the null is turned into the text "null" instead of throwing.
        rwId = intent.getStringExtra("rwId").toString()
        initPicture()
        clickListen()
    }
    fun clickListen(){
        findViewById<View>(R.id.add_task_describe_back).setOnClickListener {
            if (ClickUtils.isFastClick()){finish()}
        }
        findViewById<TextView>(R.id.choose_cl).setOnClickListener {
            if (ClickUtils.isFastClick()){
                // Only the description is required. Photos are optional.
                if (findViewById<EditText>(R.id.edt_xcqk).text.toString().isEmpty()){
                    toast(this,"请输入描述信息")
                    return@setOnClickListener
                }
                TaskPictureUpdate()
            }
        }
    }
    fun TaskPictureUpdate () {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Falls back to an empty id when the user preferences hold no wgryId.
                val wgryId = getSharedPreferences("user", 0).getString("wgryId", "").toString()
                dialog = WeiboDialogUtils.createLoadingDialog(this@AddWGYTaskDescribeActivityHx, "提交中...")
                val imgs: MutableMap<String, RequestBody> = mutableMapOf()
                var i = 0
                selectList.forEach {
                    // The key carries its own quotes. Placed in a header of the form name="<key>",
                    // it becomes name="files";filename="0.jpg" for the first photo and "1.jpg" for
                    // the second. Each body reads the file at the photo's realPath.
                    imgs["files\";filename=\"${i++}.jpg"] = RequestBody.create(MediaType.parse("image/jpg"),
                        File(it.realPath))
                }
                // With photos the multipart endpoint is used. With none, feedbackTwo sends only
                // the task id, text and worker id.
                val response = if (selectList.size>0){
                    service.feedback(rwId,findViewById<EditText>(R.id.edt_xcqk).text.toString(),wgryId,imgs)
                }
                else{
                    service.feedbackTwo(rwId,findViewById<EditText>(R.id.edt_xcqk).text.toString(),wgryId)
                }
                // A code of 0 means success. Any other code closes the dialog and shows the
                // server's msg.
                if (response.code==0){
                    // Stores dbRefresh = "Refresh" in the "wgh" preferences before moving on.
                    val sp = getSharedPreferences("wgh",0)
                    val editor = sp.edit()
                    editor.putString("dbRefresh", "Refresh")
                    editor.apply()
                    editor.apply()
                    WeiboDialogUtils.closeDialog(dialog)
                    // Opens the success screen tagged "taskfk". This activity itself is not
                    // finished here.
                    startActivity(Intent(this@AddWGYTaskDescribeActivityHx, TaskSuccessTwoActivityHx::class.java).putExtra("activity","taskfk"))
                }
                else{
                    WeiboDialogUtils.closeDialog(dialog)
                    toast(this@AddWGYTaskDescribeActivityHx,response.msg)
                }
            } catch (e: Throwable) {
                // Any failure, including a missing file or a network error, closes the dialog and
                // shows the text produced by exceptionHandler.
                WeiboDialogUtils.closeDialog(dialog)
                val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@AddWGYTaskDescribeActivityHx,message)
            }
        }
    }
    /**
     * Given to the grid adapter and called when the add cell is tapped. It shows the
     * camera/gallery popup centred over xcqz_view.
     */
    val onAddPicClickListener =
        object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                takePhotoPopWin = TakePhotoPopWin(this@AddWGYTaskDescribeActivityHx,this@AddWGYTaskDescribeActivityHx)
                takePhotoPopWin.showAtLocation(findViewById(R.id.xcqz_view), Gravity.CENTER, 0, 0)
            }
        }
    fun initPicture(){
        // Three columns, scrolling vertically.
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rcy_tpsc).layoutManager = manager
        adapter = GridImageAdapter(this, onAddPicClickListener)
        adapter.setList(selectList)
        adapter.setSelectMax(maxSelectNum)
        findViewById<RecyclerView>(R.id.rcy_tpsc).adapter = adapter
    }

    /**
     * Receives the two popup buttons. Each opens the picker and then dismisses the popup right
     * away, before any result comes back.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_take_photo -> {
                PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(9)
                    .selectionData(selectList)
                    .videoMaxSecond(9)
                    .isPreviewEggs(true)
                    .isPreviewImage(true)
                    .isPreviewVideo(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        // The camera returns only the new photo, so it is added to the list.
                        override fun onResult(result: List<LocalMedia>) {
                            selectList.addAll(result)
                            adapter.notifyDataSetChanged()
                        }

                        override fun onCancel() {
                        }
                    })
                takePhotoPopWin.dismiss()
            }
            R.id.btn_pick_photo -> {
                // selectionData preselects the current photos, so the gallery result is the whole
                // new selection rather than only the added ones.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(9)
                    .selectionData(selectList)
                    .videoMaxSecond(9)
                    .isPreviewEggs(true)
                    .isPreviewImage(true)
                    .isPreviewVideo(true)
                    .forResult(MyResultCallback(adapter))
                takePhotoPopWin.dismiss()
            }
        }
    }

    /**
     * Holds the adapter only weakly, so a pending picker result does not keep the grid alive.
     */
    inner class MyResultCallback(adapter: GridImageAdapter) : OnResultCallbackListener<LocalMedia> {
        val mAdapterWeakReference: WeakReference<GridImageAdapter> = WeakReference(adapter)
        override fun onResult(result: List<LocalMedia>) {
            for (media in result) {
                Log.i("TAG", "绝对路径:" + media.realPath)
            }
            // If the adapter has been reclaimed, the result is dropped and selectList stays
            // unchanged.
            if (mAdapterWeakReference.get() != null) {
                // The result replaces the list. For example, with 2 photos selected, if the user
                // unticks one and adds three, the result has 4 items and selectList becomes those
                // 4.
                selectList.clear()
                selectList.addAll(result)
                mAdapterWeakReference.get()!!.notifyDataSetChanged()
            }
        }

        override fun onCancel() {}
    }
}
