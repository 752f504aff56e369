/*
 * Collects a feedback title, body and optional submitter name, lets the user attach one file
 * through FilePickerManager, and posts the feedback to the server. A chooser dialog starts the
 * picker with a request code and a type filter. onActivityResult stores the chosen paths in
 * `paths`, mirrors them into `mglist` for the two-column grid and shows the delete icon. On
 * submit, a held path is uploaded first and the file records the server returns are passed on to
 * AddFeedbackSave; with no path, AddFeedbackSave runs directly with `fbsuccess`. Both network
 * steps run in main-dispatcher coroutines, report by toast and close the screen after a successful
 * save.
 */
package com.sydedex.oalibrary.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.OaMainAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.FBSuccess
import com.sydedex.oalibrary.bean.OaMainList
import com.sydedex.oalibrary.bean.SuccessBean
import com.sydedex.oalibrary.bean.upFBSuccessBean
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.ui.FileTypeSelectDialog
import com.sydedex.oalibrary.utils.widget.OAClickUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.rosuh.filepicker.adapter.FileListAdapter
import me.rosuh.filepicker.bean.FileItemBeanImpl
import me.rosuh.filepicker.config.AbstractFileFilter
import me.rosuh.filepicker.config.FileItemOnClickListener
import me.rosuh.filepicker.config.FilePickerManager
import me.rosuh.filepicker.engine.ImageEngine
import me.rosuh.filepicker.filetype.AudioFileType
import me.rosuh.filepicker.filetype.CompressedFileType
import me.rosuh.filepicker.filetype.DataFileType
import me.rosuh.filepicker.filetype.PageLayoutFileType
import me.rosuh.filepicker.filetype.RasterImageFileType
import me.rosuh.filepicker.filetype.TextFileType
import me.rosuh.filepicker.filetype.VideoFileType

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Layout and setup come through the getLayoutId and initView overrides of AppActivity, so views
 * are looked up with findViewById inside those hooks and the click handlers.
 */
class NewFeedbackActivity : AppActivity() {

    /**
     * Created on first use and attached by initRecycler; every pick and reset hands it the same
     * `mglist` object and then calls notifyDataSetChanged.
     */
    val madapter: OaMainAdapter by lazy {
        OaMainAdapter(context)
    }

    /**
     * Grid rows, one per picked path, each built with an icon resource, the path and an empty
     * third value; cleared and refilled on every successful pick.
     */
    var mglist = arrayListOf<OaMainList>()
    /**
     * Picker results; a non-empty list makes submit take the upload branch. A successful pick
     * replaces the list object, and the delete icon clears it.
     */
    var paths = arrayListOf<String>()
    /**
     * Passed as the file list when no path is held; AddFeedbackSave then sends an empty
     * adviceFiles value if this list is empty.
     */
    var fbsuccess = arrayListOf<FBSuccess>()

    val TAG = "NewFeedbackActivity"

    override fun getLayoutId(): Int {
        return R.layout.act_new_feedback
    }

    /**
     * Directories are kept so the user can still browse folders; among files only raster images
     * pass.
     */
    private val ImgFilter = object : AbstractFileFilter() {
        override fun doFilter(listData: ArrayList<FileItemBeanImpl>): ArrayList<FileItemBeanImpl> {
            val newList = listData.filter {
                (it.isDir
                        || it.fileType is RasterImageFileType
                        )
            }
            return ArrayList(newList)
        }
    }

    /**
     * Keeps directories and files typed as text, page layout, data or compressed archives; used by
     * the document option.
     */
    private val fileFilter = object : AbstractFileFilter() {
        override fun doFilter(listData: ArrayList<FileItemBeanImpl>): ArrayList<FileItemBeanImpl> {
            val newList = listData.filter {
                (it.isDir
                        || it.fileType is TextFileType
                        || it.fileType is PageLayoutFileType
                        || it.fileType is DataFileType
                        || it.fileType is CompressedFileType
                        )
            }
            return ArrayList(newList)
        }
    }

    /**
     * Keeps directories plus audio and video files; same shape as the other two filters.
     */
    private val VideoFilter = object : AbstractFileFilter() {
        override fun doFilter(listData: ArrayList<FileItemBeanImpl>): ArrayList<FileItemBeanImpl> {
            val newList = listData.filter {
                (it.isDir
                        || it.fileType is AudioFileType
                        || it.fileType is VideoFileType
                        )
            }
            return ArrayList(newList)
        }
    }

    /**
     * Built lazily from the shared retrofit helper; both the upload and the save request go
     * through this one instance.
     */
    val service: OaAddressApi by lazy {
        OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }

    override fun initData() {

    }

    /**
     * Nothing is attached when the screen opens, so the delete icon starts hidden until a pick
     * succeeds.
     */
    override fun initView() {
        findViewById<ImageView>(R.id.file_add_del_cion).visibility = View.GONE
        initRecycler()
        initOnclick()
    }

    fun initOnclick() {
        // Every handler here runs its action only when OAClickUtils.isFastClick() returns true.
        findViewById<View>(R.id.feedback_add_back).setOnClickListener {
            if (OAClickUtils.isFastClick())
                onBackPressed()
        }

        findViewById<ImageView>(R.id.file_add_btn).setOnClickListener {
            if (OAClickUtils.isFastClick()) {
                UPdataalterDialog()
            }
        }

        // All three lists are cleared together, so a later submit takes the no-upload branch, and
        // the attach button gets back its default icon.
        findViewById<ImageView>(R.id.file_add_del_cion).setOnClickListener {
            if (OAClickUtils.isFastClick()) {
                mglist.clear()
                paths.clear()
                fbsuccess.clear()
                madapter.setData(mglist)
                madapter.notifyDataSetChanged()
                findViewById<ImageView>(R.id.file_add_btn)
                    .setImageResource(R.drawable.annex_icon)
                findViewById<ImageView>(R.id.file_add_del_cion).visibility = View.GONE
            }
        }

        // Title is checked before content, and each failure toasts and returns before any request
        // is sent.
        findViewById<TextView>(R.id.feedback_submit).setOnClickListener {
            if (OAClickUtils.isFastClick()) {
                val s1 = findViewById<EditText>(R.id.feedback_n_title_content).text.toString().trim()
                val s3 = findViewById<EditText>(R.id.feedback_n_content_text).text.toString().trim()
                var s5 = findViewById<EditText>(R.id.feedback_n_name_text).text.toString().trim()
                if (s1.isEmpty()) {
                    Toast.makeText(context, "请输入标题", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (s3.isEmpty()) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // An empty name is replaced by "匿名" in both the field and s5.
                if (s5.isEmpty()) {
                    s5 = "匿名"
                    findViewById<EditText>(R.id.feedback_n_name_text).setText("匿名")
                }
                // Example: a picked document gives paths of size 1, so the file is uploaded and
                // the save follows from the upload result; with no pick the save is sent at once.
                if (paths.size > 0) {
                    OAUploadFiles(s1, s3, s5, paths)
                } else {
                    AddFeedbackSave(s1, s3, s5, fbsuccess)
                }
            }
        }
    }

    /**
     * Two columns laid out vertically, without reversed order.
     */
    fun initRecycler() {
        madapter.setData(mglist)
        val manager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.uploading_recycler).apply {
            layoutManager = manager
        }.adapter = madapter
    }

    /**
     * Request codes 1001 and 1002 set here must match the branches in onActivityResult, which read
     * the results through FilePickerManager.obtainData.
     */
    fun UPdataalterDialog() {
        val builder = FileTypeSelectDialog.Builder(context)
        builder.addImg("上传图片", object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                // Single choice matches the later handling, which shows and uploads only paths[0];
                // the picker opens at the public DCIM directory.
                FilePickerManager.from(this@NewFeedbackActivity)
                    .enableSingleChoice()
                    .storageType(
                        "DCIM",
                        "STORAGE_CUSTOM_ROOT_PATH"
                    )
                    .setCustomRootPath(
                        Environment
                            .getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DCIM
                            ).toString()
                    )
                    .filter(ImgFilter)
                    .imageEngine(object : ImageEngine {
                        override fun loadImage(
                            context: Context?,
                            imageView: ImageView?,
                            url: String?,
                            placeholder: Int
                        ) {
                            // Glide loads each thumbnail; the `!!` operators throw if the picker
                            // passes a null context or view.
                            Glide.with(context!!)
                                .load(url)
                                .into(imageView!!)
                        }

                    })
                    .forResult(1001)
                // The chooser is closed after the picker has been started.
                di.cancel()
            }
        })
        builder.addFile("上传文档", object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                FilePickerManager.from(this@NewFeedbackActivity)
                    .enableSingleChoice()
                    .filter(fileFilter)
                    .setItemClickListener(object : FileItemOnClickListener {
                        override fun onItemClick(
                            itemAdapter: FileListAdapter,
                            itemView: View,
                            position: Int
                        ) {
                            Log.e(
                                TAG,
                                "onItemClick: $itemAdapter, $itemView, $position"
                            )
                        }

                        override fun onItemChildClick(
                            itemAdapter: FileListAdapter,
                            itemView: View,
                            position: Int
                        ) {
                            Log.e(
                                TAG,
                                "onItemChildClick: $itemAdapter, $itemView, $position"
                            )
                        }

                        override fun onItemLongClick(
                            itemAdapter: FileListAdapter,
                            itemView: View,
                            position: Int
                        ) {
                            Log.e(
                                TAG,
                                "onItemLongClick: $itemAdapter, $itemView, $position"
                            )
                        }

                    })
                    .forResult(1002)
                di.cancel()
            }
        })
        // The third entry and the negative button only close the dialog; neither starts a picker.
        builder.addVideo("", object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                di.cancel()
            }
        })
        builder.setNegativeButton("", object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                di.dismiss()
            }
        })

        builder.create().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Image pick: rows use the image icon, and the attach button shows a bitmap decoded
            // from the first path.
            1001 -> {
                if (resultCode == RESULT_OK) {

                    // This replaces paths with the latest pick, and mglist is cleared so the
                    // grid shows only the file that will be uploaded.
                    paths = FilePickerManager
                        .obtainData(true) as ArrayList<String>

                    mglist.clear()
                    for (path in paths) {
                        mglist.add(OaMainList(R.drawable.img_icon, path, ""))
                    }
                    madapter.setData(mglist)
                    madapter.notifyDataSetChanged()
                    findViewById<ImageView>(R.id.file_add_del_cion).visibility = View.VISIBLE
                    // getLoacalBitmap returns null when the file cannot be opened or decoded.
                    findViewById<ImageView>(R.id.file_add_btn)
                        .setImageBitmap(getLoacalBitmap(paths[0]))
                    // The path list is copied into a mutable list only to print it.
                    Log.e(TAG, "onActivityResult: ${paths.toMutableList()}")
                } else {
                    Toast.makeText(context, "没有选择图片", Toast.LENGTH_SHORT).show()
                }
            }
            // Document pick: same steps as the image branch, but both the rows and the attach
            // button use the PDF icon whatever the file type.
            1002 -> {
                if (resultCode == RESULT_OK) {
                    paths = FilePickerManager
                        .obtainData(true) as ArrayList<String>

                    mglist.clear()
                    for (path in paths) {
                        mglist.add(OaMainList(R.drawable.pdffile_icon, path, ""))
                    }
                    findViewById<ImageView>(R.id.file_add_del_cion).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.file_add_btn)
                        .setImageResource(R.drawable.pdffile_icon)
                    madapter.setData(mglist)
                    madapter.notifyDataSetChanged()
                    Log.e(TAG, "onActivityResult: ${paths.toMutableList()}")
                } else {
                    Toast.makeText(context, "没有选择文档", Toast.LENGTH_SHORT).show()
                }
            }
            // Audio or video pick follows the same steps with the video icon.
            1003 -> {
                if (resultCode == RESULT_OK) {
                    paths = FilePickerManager
                        .obtainData(true) as ArrayList<String>
                    mglist.clear()
                    for (path in paths) {
                        mglist.add(OaMainList(R.drawable.videofile_icon, path, ""))
                    }
                    findViewById<ImageView>(R.id.file_add_del_cion).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.file_add_btn)
                        .setImageResource(R.drawable.videofile_icon)
                    madapter.setData(mglist)
                    madapter.notifyDataSetChanged()
                    Log.e(TAG, "onActivityResult: ${paths.toMutableList()}")
                } else {
                    Toast.makeText(context, "没有选择音视频", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The `paths` parameter shadows the field; only its first entry is uploaded, so an empty list
     * throws inside the try and ends in the error toast.
     */
    fun OAUploadFiles(
        title: String,
        content: String,
        name: String,
        paths: List<String>
    ) {
        // A fresh scope on the main dispatcher runs each call, so the toasts and onBackPressed
        // touch the UI from the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val file = File(paths[0])
                // The whole file becomes the part body, labelled with the multipart/form-data
                // media type.
                val messageFrom =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file)
                val builder = MultipartBody.Builder()
                builder.setType(MultipartBody.FORM)
                // The file goes under the "files" field with its own name; the two fixed fields go
                // with it, and the Kotlin escapes put single backslashes in the module value.
                builder.addFormDataPart("files", file.name, messageFrom)
                builder.addFormDataPart("fileModule", "oa\\archives\\outside")
                builder.addFormDataPart("fileFrom", "outside")
                val bulid = builder.build()

                val bean: upFBSuccessBean = service.OAFeedbackUploadFiles(bulid)

                Log.e(TAG, "success: ${bean.toString()}")
                // Only a msg of exactly "success" counts. AddFeedbackSave launches its own
                // coroutine, so the upload toast shows before the save result arrives.
                if (bean.msg == "success") {
                    AddFeedbackSave(title, content, name, bean.data.detail)
                    Toast.makeText(applicationContext, "文件已上传", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    applicationContext,
                    OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * Sends the feedback as a string map; it runs directly from submit or after a successful
     * upload.
     */
    fun AddFeedbackSave(
        title: String,
        content: String,
        name: String,
        files: List<FBSuccess>
    ) {

        CoroutineScope(Dispatchers.Main).launch {
            try {
                val addfiles = hashMapOf<String, String>()
                addfiles["adviceTarget"] = title
                addfiles["adviceContent"] = content
                // Only the first record's fileUrl is sent; an empty list gives an empty string, so
                // a feedback with no attachment still has the key.
                addfiles["adviceFiles"] = if (files.isNotEmpty()) files[0].fileUrl
                else ""
                addfiles["createUser"] = name
                val result: SuccessBean = service.AddFeedbackSave(addfiles)
                if (result.msg == "success") {
                    Toast.makeText(applicationContext, "已提交意见", Toast.LENGTH_SHORT).show()
                    // A successful save closes the screen through onBackPressed; any other msg
                    // leaves it open for another try.
                    onBackPressed()
                } else {
                    Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    applicationContext,
                    OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * Decodes the whole file at full size. BitmapFactory returns null for data it cannot decode,
     * and a missing file is caught here and gives null as well.
     */
    fun getLoacalBitmap(url: String): Bitmap? {
        return try {
            val fis = FileInputStream(url)
            BitmapFactory.decodeStream(fis)  ///把流转化为Bitmap图片

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }

    }
}
