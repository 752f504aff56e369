/*
 * Shows a feedback form that sends a title, content, a sender name and at most one attachment to
 * the server. The add button opens a type-choice dialog, which starts a file picker with request
 * code 1001 for images or 1002 for documents. onActivityResult stores the picked paths in paths,
 * mirrors them as rows in mglist for the two-column grid, and shows the delete icon. On submit, a
 * non-empty paths list is uploaded first by OAUploadFiles, which then hands the server's file
 * records to AddFeedbackSave; otherwise AddFeedbackSave is called directly with fbsuccess. The
 * delete icon clears paths, mglist and fbsuccess together, which returns the form to its starting
 * state.
 */
package com.sydedex.oalibrary.activity.other

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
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
 * 问题反馈
 */
class NewFeedbackActivity : AppActivity() {

    /**
     * Created on first use. The upload and the save requests both use this one service instance.
     */
    val service by lazy { OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java) }
    override fun getLayoutId(): Int = R.layout.act_new_feedback
    /**
     * Created lazily, so it first needs context when initRecycler touches it during initView.
     */
    val madapter by lazy { OaMainAdapter(context) }
    /**
     * These are the rows shown in the grid. Each picker result clears this list and refills it in
     * place rather than assigning a new list.
     */
    var mglist = ArrayList<OaMainList>()
    /**
     * Each successful picker result replaces this with the new selection. When it is non-empty,
     * submit goes through the upload path, which sends only the first entry.
     */
    var paths = ArrayList<String>()
    /**
     * In this class this list is only ever cleared, never filled. So the no-attachment submit
     * passes an empty list, and adviceFiles is sent as an empty string.
     */
    var fbsuccess = ArrayList<FBSuccess>()
    val TAG = "NewFeedbackActivity"
    /**
     * The delete icon starts hidden because nothing is attached yet. The grid is set up before the
     * listeners are attached.
     */
    override fun initView() {
        val file_add_del_cion: ImageView = findViewById(R.id.file_add_del_cion)
        file_add_del_cion.visibility = View.GONE

        initRecycler()
        initOnclick()
    }

    /**
     * Each handler body runs only when OAClickUtils.isFastClick() returns true.
     */
    fun initOnclick() {
        findViewById<View>(R.id.feedback_add_back).setOnClickListener {    //返回
            if (OAClickUtils.isFastClick()) {
                onBackPressed()
            }
        }
        findViewById<ImageView>(R.id.file_add_btn).setOnClickListener {     //添加文件
            if (OAClickUtils.isFastClick()) {
                UPdataalterDialog()

            }
        }
        // Resets all three shared lists and refreshes the grid. It also puts back the default
        // attachment icon and hides this icon again, which undoes everything a picker result
        // changed.
        findViewById<ImageView>(R.id.file_add_del_cion).setOnClickListener { //删除文件
            if (OAClickUtils.isFastClick()) {
                mglist.clear()
                paths.clear()
                fbsuccess.clear()
                madapter.setData(mglist)
                madapter.notifyDataSetChanged()
                val file_add_btn: ImageView = findViewById(R.id.file_add_btn)
                file_add_btn.setImageResource(R.drawable.annex_icon)
                val file_add_del_cion: ImageView = findViewById(R.id.file_add_del_cion)
                file_add_del_cion.visibility = View.GONE

            }
        }
        // Title and content are trimmed before they are checked, so input made only of spaces is
        // rejected with a toast and nothing is sent.
        findViewById<TextView>(R.id.feedback_submit).setOnClickListener { //提交反馈
            if (OAClickUtils.isFastClick()) {
                val feedback_n_title_content: EditText = findViewById(R.id.feedback_n_title_content)
                val titlle: String = feedback_n_title_content.text.toString().trim()
                val feedback_n_content_text: EditText = findViewById(R.id.feedback_n_content_text)
                val content: String = feedback_n_content_text.text.toString().trim()
                val feedback_n_name_text: EditText = findViewById(R.id.feedback_n_name_text)
                var name: String = feedback_n_name_text.text.toString().trim()
                if (titlle.isEmpty()) {
                    Toast.makeText(context, "请输入标题", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (content.isEmpty()) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // An empty name is replaced by the anonymous placeholder in both the field and the
                // value sent, so the user sees what was submitted.
                if (name.isEmpty()) {
                    val feedback_n_name_text: EditText = findViewById(R.id.feedback_n_name_text)
                    feedback_n_name_text.setText("匿名")
                    name = "匿名"
                }
                // A picked file forces an upload first. Only after the upload succeeds does the
                // feedback itself get saved.
                if (paths.size > 0) {
                    OAUploadFiles(titlle, content, name, paths)
                } else {
                    AddFeedbackSave(titlle, content, name, fbsuccess)
                }

            }
        }
    }

    /**
     * The grid has two columns and scrolls vertically. The adapter receives the same mglist
     * instance that the picker results later refill.
     */
    fun initRecycler() {
        madapter.setData(mglist)
        val mGManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        val uploading_recycler: RecyclerView = findViewById(R.id.uploading_recycler)
        uploading_recycler.layoutManager = mGManager
        val uploading_recycler2: RecyclerView = findViewById(R.id.uploading_recycler)
        uploading_recycler2.adapter = madapter
    }

    override fun initData() {
    }

    /**
     * Builds the attachment dialog. Only the image and document options start the picker, with
     * request codes 1001 and 1002. onActivityResult matches on these codes.
     */
    fun UPdataalterDialog() {
        val builder: FileTypeSelectDialog.Builder = FileTypeSelectDialog.Builder(context)
        // Starts a single-choice picker that shows only folders and raster images. The images are
        // loaded through the Glide engine defined below.
        builder.addImg("上传图片", DialogInterface.OnClickListener { dialog, which ->
            FilePickerManager.from(this)
                .enableSingleChoice()
                .filter(imgFilter)
                .imageEngine(object : ImageEngine {

                    // Uses !! on the context and the image view, so a null from the picker for
                    // either one throws a NullPointerException here.
                    override fun loadImage(
                        context: Context?,
                        imageView: ImageView?,
                        url: String?,
                        placeholder: Int
                    ) {
                        Glide.with(context!!)
                            .load(url)
                            .into(imageView!!)
                    }
                })
                .forResult(1001)
            // The dialog is cancelled after the picker is started, so the user returns to the form
            // and not to the dialog.
            dialog.cancel()
        })
        // Starts a single-choice picker limited by fileFilter. The listener below only logs
        // clicks.
        builder.addFile("上传文档", DialogInterface.OnClickListener { dialog, which ->
            FilePickerManager.from(this).enableSingleChoice()
                .filter(fileFilter)
                .setItemClickListener(object : FileItemOnClickListener {
                    // Each of the three callbacks only writes the adapter, the view and the
                    // position to the error log.
                    override fun onItemClick(
                        itemAdapter: FileListAdapter,
                        itemView: View,
                        position: Int
                    ) {
                        Log.e(TAG, "onItemClick: $itemAdapter, $itemView, $position")
                    }

                    override fun onItemChildClick(
                        itemAdapter: FileListAdapter,
                        itemView: View,
                        position: Int
                    ) {
                        Log.e(TAG, "onItemChildClick: $itemAdapter, $itemView, $position")
                    }

                    override fun onItemLongClick(
                        itemAdapter: FileListAdapter,
                        itemView: View,
                        position: Int
                    ) {
                        Log.e(TAG, "onItemLongClick: $itemAdapter, $itemView, $position")
                    }

                })
                .forResult(1002)
            dialog.cancel()
        })
        // This option has an empty label and only cancels the dialog; it starts no picker.
        builder.addVideo(
            "", DialogInterface.OnClickListener { dialog, which ->
                dialog.cancel()
            },

            )
        // The negative button also has an empty label and just dismisses the dialog.
        builder.setNegativeButton(
            "", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
        val oAddFileDialog = builder.create()
        oAddFileDialog.show()
    }

    /**
     * Folders are kept so the user can browse into them. For example, a folder, a jpg and a pdf
     * reduce to the folder and the jpg, provided the jpg is typed as RasterImageFileType.
     */
    private val imgFilter = object : AbstractFileFilter() {
        override fun doFilter(listData: ArrayList<FileItemBeanImpl>): ArrayList<FileItemBeanImpl> {
            // 只保留文件夹和图片文件
            return ArrayList(listData.filter {
                it.isDir || it.fileType is RasterImageFileType
            })
        }

    }
    /**
     * Keeps folders plus text, page-layout, data and compressed file types. Everything else, such
     * as images, is dropped from the document picker.
     */
    private val fileFilter = object : AbstractFileFilter() {
        override fun doFilter(listData: ArrayList<FileItemBeanImpl>): ArrayList<FileItemBeanImpl> {
            // 只保留文件夹和文档、数据、压缩文件
            return ArrayList(listData.filter {
                it.isDir || it.fileType is TextFileType || it.fileType is PageLayoutFileType ||
                        it.fileType is DataFileType || it.fileType is CompressedFileType

            })
        }

    }

    /**
     * Keeps folders plus audio and video types.
     */
    private val videoFilter = object : AbstractFileFilter() {
        override fun doFilter(listData: ArrayList<FileItemBeanImpl>): ArrayList<FileItemBeanImpl> {
            // 只保留文件夹和音视频文件
            return ArrayList(listData.filter {
                it.isDir || it.fileType is AudioFileType || it.fileType is VideoFileType

            })
        }

    }

    /**
     * Picks a branch by request code. Every OK branch does the same steps: replace paths with the
     * picker's data, rebuild mglist with a type icon, refresh the adapter, show the delete icon
     * and update the add button. Any other result code only shows a toast and keeps the earlier
     * selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // 这是选择的数据合集
                        val list = FilePickerManager.obtainData(true)
                        // paths is replaced by the latest selection, and mglist is cleared so the
                        // grid shows only the file that will be uploaded.
                        paths = list as ArrayList<String>
                        mglist.clear()

                        // An empty selection gives the range 0..-1, which adds no rows.
                        for (i in 0..paths.size - 1) {
                            mglist.add(
                                OaMainList(
                                    R.drawable.img_icon,
                                    paths[i],
                                    ""
                                )
                            )
                        }

                        madapter.setData(mglist)
                        madapter.notifyDataSetChanged()
                        val file_add_del_cion: ImageView = findViewById(R.id.file_add_del_cion)
                        file_add_del_cion.visibility = View.VISIBLE     //删除键显示
                        val file_add_btn: ImageView = findViewById(R.id.file_add_btn)
                        // The first picked image becomes the add button's picture. getLoacalBitmap
                        // returns null if the file cannot be opened or decoded.
                        file_add_btn.setImageBitmap(getLoacalBitmap(paths[0])) //加载图片
                        Log.e(TAG, "onActivityResult: ${list.toMutableList()}")
                    }
                    else -> {
                        // 未选择数据
                        Toast.makeText(context, "没有选择图片", Toast.LENGTH_SHORT).show()
                    }
                }

            }

            // Document results use the same steps as images, but every row and the add button get
            // the pdf icon, whatever the real file type.
            1002 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val list = FilePickerManager.obtainData(true)
                        paths = list as ArrayList<String>
                        mglist.clear()
                        for (i in 0..paths.size - 1) {
                            mglist.add(
                                OaMainList(
                                    R.drawable.pdffile_icon,
                                    paths[i],
                                    ""
                                )
                            )
                        }
                        val file_add_del_cion: ImageView = findViewById(R.id.file_add_del_cion)
                        file_add_del_cion.visibility = View.VISIBLE     //删除键显示
                        val file_add_btn: ImageView = findViewById(R.id.file_add_btn)
                        file_add_btn.setImageResource(R.drawable.pdffile_icon)

                        madapter.setData(mglist)
                        madapter.notifyDataSetChanged()
                        Log.e(TAG, "onActivityResult: ${list.toMutableList()}")
                    }
                    else -> {
                        // 未选择数据
                        Toast.makeText(context, "没有选择文档", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Handles request code 1003 the same way as documents, using the video icon.
            1003 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // 这是选择的数据合集
                        val list = FilePickerManager.obtainData(true)
                        paths = list as ArrayList<String>
                        mglist.clear()
                        for (i in 0..paths.size - 1) {
                            mglist.add(
                                OaMainList(
                                    R.drawable.videofile_icon,
                                    paths[i],
                                    ""
                                )
                            )
                        }
                        val file_add_del_cion: ImageView = findViewById(R.id.file_add_del_cion)
                        file_add_del_cion.visibility = View.VISIBLE     //删除键显示
                        val file_add_btn: ImageView = findViewById(R.id.file_add_btn)
                        file_add_btn.setImageResource(R.drawable.videofile_icon)

                        madapter.setData(mglist)
                        madapter.notifyDataSetChanged()
                        Log.e(TAG, "onActivityResult: ${list.toMutableList()}")
                    }
                    else -> {
                        // 未选择数据
                        Toast.makeText(context, "没有选择音视频", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * 上传所选的第一个文件，成功后提交反馈
     */
    fun OAUploadFiles(
        title: String,
        content: String,
        name: String,
        paths: List<String>
    ) {
        // Runs on the main dispatcher, so the toasts inside can be shown directly.
        CoroutineScope(Dispatchers.Main).launch {
            // Any Throwable from the file, the request or the response is turned into a toast
            // message by OaRxExceptionUtil, and nothing is saved.
            try {
                // Only the first path is sent. With single-choice picking, the list holds one path
                // anyway.
                val fe: File = File(paths[0])
                val requestBody: RequestBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"),
                    fe
                )
                // The form carries the file under "files" together with two fixed text fields. The
                // doubled backslashes are Kotlin escapes, so the value sent contains single
                // backslashes.
                val body1: MultipartBody = MultipartBody.Builder().run {
                    setType(MultipartBody.FORM)
                    addFormDataPart("files", fe.name, requestBody)

                    addFormDataPart("fileModule", "oa\\archives\\outside")
                    addFormDataPart("fileFrom", "outside")
                    build()
                }
                val pubApiService: upFBSuccessBean = service.OAFeedbackUploadFiles(body1)
                Log.e(TAG, "success: "+pubApiService.toString() )
                // Only an exact "success" message counts. The returned detail records go to
                // AddFeedbackSave, which launches its own coroutine and returns at once, so the
                // "uploaded" toast appears before the save finishes.
                if (pubApiService.msg == "success") {
                    AddFeedbackSave(title, content, name, pubApiService.data.detail)
                    Toast.makeText(applicationContext, "文件已上传", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                //异常处理类统一处理异常信息
                Toast.makeText(
                    applicationContext,
                    OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
    /*
    * 意见反馈提交
    * */
    fun AddFeedbackSave(title: String, content: String, name: String, files: List<FBSuccess>) {
        // Sends the form as a map of four string fields, on the main dispatcher like the upload.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = HashMap<String, String>()
                map["adviceTarget"] = title
                map["adviceContent"] = content
                // Only the first record's fileUrl is stored. For example, an upload that returns
                // two records still saves just the first URL, and an empty list stores "".
                map["adviceFiles"] = if (files.isNotEmpty()) files[0].fileUrl else ""
                map["createUser"] = name

                val pubApiService: SuccessBean = service.AddFeedbackSave(map)
                // On success the activity is closed with onBackPressed. On any other message the
                // form stays filled in so the user can submit again.
                if (pubApiService.msg=="success"){
                    Toast.makeText(applicationContext, "已提交意见", Toast.LENGTH_SHORT).show()
                    onBackPressed()
                }else{
                    Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                //异常处理类统一处理异常信息
                Toast.makeText(
                    applicationContext,
                    OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /*
* 本地图片加载
* */
    fun getLoacalBitmap(url: String): Bitmap? {
        // Stays null when the file is missing or when BitmapFactory cannot decode the stream, and
        // the null is returned to the caller.
        var bitmap: Bitmap? = null
        try {
            var fis: FileInputStream = FileInputStream(url)
            bitmap = BitmapFactory.decodeStream(fis)

        } catch (fe: FileNotFoundException) {
            // Only FileNotFoundException is caught here. Any other exception from opening or
            // decoding reaches the caller.
            fe.printStackTrace()
        }
        return bitmap
    }


}
