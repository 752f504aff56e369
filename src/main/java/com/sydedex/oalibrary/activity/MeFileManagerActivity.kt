/*
 * Hosts a personal file manager screen with four tabs (documents, images, audio, video), each a
 * fragment in R.id.myfile_fragment that is created on first selection and afterwards only hidden
 * or shown. Tab clicks run a show method, repaint the tab strip and record the index in
 * currentposition. The add button opens a type chooser that starts a single-choice file picker
 * with a request code. onActivityResult passes the picked paths to OAUploadFiles, which posts a
 * multipart form and, on success, posts a sticky WPSMessage carrying currentposition over
 * EventBus. The user id read from shared preferences in initView feeds both the fragment arguments
 * and the upload form.
 */
package com.sydedex.oalibrary.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.WPSMessage
import com.sydedex.oalibrary.fragment.IMGFileFragment
import com.sydedex.oalibrary.fragment.VideoFileFragment
import com.sydedex.oalibrary.fragment.WpsFileFragment
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.ui.FileTypeSelectDialog
import java.io.File
import kotlin.system.exitProcess
import kotlinx.android.synthetic.main.act_me_file_manager.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.rosuh.filepicker.adapter.FileListAdapter
import me.rosuh.filepicker.bean.FileItemBeanImpl
import me.rosuh.filepicker.config.AbstractFileFilter
import me.rosuh.filepicker.config.FileItemOnClickListener
import me.rosuh.filepicker.config.FilePickerManager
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
import org.greenrobot.eventbus.EventBus

/**
 *  描述:    个人文件管理
 */
class MeFileManagerActivity : AppActivity() {

    /**
     * Retrofit service built lazily on first access; in this class it is first used by
     * OAUploadFiles.
     */
    val service by lazy {
        OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }


    /**
     * Index of the selected tab: 0 documents, 1 images, 2 audio, 3 video. It matches the positions
     * used by OnclickBtnStyle and is sent in the WPSMessage after an upload.
     */
    var currentposition = 0
    /**
     * Timestamp in milliseconds that onKeyDown compares against a 2000 ms window.
     */
    var exitTime: Long = 0
    /**
     * Empty until initView reads it; the fragment arguments and the upload form fields copy this
     * value.
     */
    var userid: String = ""

    val TAG = "MeFileManagerActivity"
    override fun getLayoutId(): Int {
        return R.layout.act_me_file_manager
    }

    override fun initData() {
    }

    override fun initView() {

        // userId must be read before showWPSViewFragment because the first fragment's arguments
        // are built from it; a missing key yields an empty string.
        var config: SharedPreferences = getContext().getSharedPreferences("user", Context.MODE_PRIVATE)
        userid = config.getString("userId", "").toString()
        showWPSViewFragment()
        OnclickBtnStyle(0)
        initOnclick()

    }

    fun initOnclick() {
        myfile_back.setOnClickListener {
            getActivity()?.finish()
        }
        // Each tab listener shows its fragment, highlights its button and stores the same index,
        // so the three stay consistent; a new tab must update all three.
        wps_view.setOnClickListener {
            showWPSViewFragment()
            OnclickBtnStyle(0)
            currentposition = 0
        }
        img_view.setOnClickListener {
            showIMGViewFragment()
            OnclickBtnStyle(1)
            currentposition = 1

        }
        music_view.setOnClickListener {
            showMusicViewFragment()
            OnclickBtnStyle(2)
            currentposition = 2

        }
        video_view.setOnClickListener {
            showVideoViewFragment()
            OnclickBtnStyle(3)
            currentposition = 3
        }

        // Only opens the type chooser; the upload itself starts later from onActivityResult.
        add_fileMananger.setOnClickListener {
            UPdataalterDialog()
        }

    }

    /**
     * Each fragment stays null until its tab is first shown, then is kept and reused, so its state
     * survives tab switches.
     */
    var wpsFragment: Fragment? = null
    var imgFragment: Fragment? = null
    var musicFragment: Fragment? = null
    var videoFragment: Fragment? = null

    /**
     * On the first call, creates the document fragment, passes userId and the file type label as
     * arguments, and adds it to the container; later calls only show it.
     */
    private fun showWPSViewFragment() {
        val fragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        if (wpsFragment == null) {
            wpsFragment = WpsFileFragment()
            // Only the transaction that adds the fragment is put on the back stack.
            transaction.addToBackStack(null)
            var bundle = Bundle()
            bundle.putString("userId", userid)
            bundle.putString("fileType", "文件")
            wpsFragment!!.setArguments(bundle)
            transaction.add(R.id.myfile_fragment, wpsFragment!!)

        }
        // hideAllFragment commits its own hide transaction first, which also hides this fragment
        // if it is already added. The show committed next runs after it, so the target ends up
        // visible. Example: going from documents to images hides documents (and images), then
        // shows images.
        hideAllFragment()
        transaction.show(wpsFragment!!).commit()
    }

    private fun showIMGViewFragment() {
        val fragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        if (imgFragment == null) {
            imgFragment = IMGFileFragment()
            transaction.addToBackStack(null)
            var bundle = Bundle()
            bundle.putString("userId", userid)
            bundle.putString("fileType", "图片")
            imgFragment!!.setArguments(bundle)
            transaction.add(R.id.myfile_fragment, imgFragment!!)

        }
        hideAllFragment()
        transaction.show(imgFragment!!).commit()
    }

    /**
     * The audio tab reuses VideoFileFragment; only its fileType argument sets it apart from the
     * video tab.
     */
    private fun showMusicViewFragment() {
        val fragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        if (musicFragment == null) {
            musicFragment = VideoFileFragment()
            transaction.addToBackStack(null)
            var bundle = Bundle()
            bundle.putString("userId", userid)
            bundle.putString("fileType", "音频")
            musicFragment!!.setArguments(bundle)
            transaction.add(R.id.myfile_fragment, musicFragment!!)

        }
        hideAllFragment()
        transaction.show(musicFragment!!).commit()
    }

    private fun showVideoViewFragment() {
        val fragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        if (videoFragment == null) {
            videoFragment = VideoFileFragment()
            transaction.addToBackStack(null)
            var bundle = Bundle()
            bundle.putString("userId", userid)
            bundle.putString("fileType", "影音")
            videoFragment!!.setArguments(bundle)
            transaction.add(R.id.myfile_fragment, videoFragment!!)

        }
        hideAllFragment()
        transaction.show(videoFragment!!).commit()
    }

    /**
     * Hides every fragment created so far and skips the null ones, so it works before all four
     * tabs exist.
     */
    private fun hideAllFragment() {
        val fragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        wpsFragment?.let { transaction.hide(it) }
        imgFragment?.let { transaction.hide(it) }
        musicFragment?.let { transaction.hide(it) }
        videoFragment?.let { transaction.hide(it) }
        transaction.commit()
    }

    /*
    按钮全部恢复默认样式，再高亮选中项
     */
    fun OnclickBtnStyle(position: Int) {
        // Every tab is first reset to grey text and a white indicator, so only the selected one
        // stays highlighted.
        wps_title.setTextColor(Color.parseColor("#999999"))
        wps_state.setBackgroundColor(Color.parseColor("#FFFFFF"))

        img_title.setTextColor(Color.parseColor("#999999"))
        img_state.setBackgroundColor(Color.parseColor("#FFFFFF"))

        music_title.setTextColor(Color.parseColor("#999999"))
        music_state.setBackgroundColor(Color.parseColor("#FFFFFF"))

        video_title.setTextColor(Color.parseColor("#999999"))
        video_state.setBackgroundColor(Color.parseColor("#FFFFFF"))
        // Any position outside 0..3 falls back to highlighting the documents tab.
        when (position) {
            0 -> {
                wps_title.setTextColor(Color.parseColor("#333333"))
                wps_state.setBackgroundColor(Color.parseColor("#3381F6"))
            }
            1 -> {
                img_title.setTextColor(Color.parseColor("#333333"))
                img_state.setBackgroundColor(Color.parseColor("#3381F6"))
            }
            2 -> {
                music_title.setTextColor(Color.parseColor("#333333"))
                music_state.setBackgroundColor(Color.parseColor("#3381F6"))
            }
            3 -> {
                video_title.setTextColor(Color.parseColor("#333333"))
                video_state.setBackgroundColor(Color.parseColor("#3381F6"))
            }
            else -> {
                wps_title.setTextColor(Color.parseColor("#333333"))
                wps_state.setBackgroundColor(Color.parseColor("#3381F6"))
            }


        }

    }

    /*
    上传文件接口
     */
    fun OAUploadFiles(userid: String, paths: List<String>) {
        // The progress dialog shown here is hidden on every path: success, a non-success reply, or
        // an exception.
        showDialog()
        // Runs on the main dispatcher, so the toasts and dialog calls happen on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Only the first picked path is uploaded. An empty list throws here and lands in
                // the catch block, which shows an error toast.
                val file = File(paths[0])
                val requestBody: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                val builder: MultipartBody.Builder = MultipartBody.Builder()
                builder.setType(MultipartBody.FORM)
                builder.addFormDataPart("files", file.name, requestBody)
                // The module path joins its segments with backslashes; for userid 42 it is
                // oa\document\42.
                builder.addFormDataPart("fileModule", "oa\\document\\" + userid)
                builder.addFormDataPart("fileFrom", "personal_document")
                builder.addFormDataPart("businessId", userid)
                var uploadfiles = builder.build()
                var user_data = service.OAUploadFiles(uploadfiles)
                // Success is judged only by msg being exactly "success"; any other msg is treated
                // as a service error.
                if (user_data.msg == "success") {
                    // The post is sticky, so a subscriber that registers later still receives it.
                    // It carries the tab index at the moment the upload finishes, not when it
                    // started.
                    EventBus.getDefault().postSticky(WPSMessage(currentposition, ""))
                    hideDialog()
                    Toast.makeText(this@MeFileManagerActivity, "文件已上传", Toast.LENGTH_SHORT).show()
                } else {
                    hideDialog()
                    Toast.makeText(this@MeFileManagerActivity, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()

                }
            } catch (e: Throwable) {
                hideDialog()
                Toast.makeText(this@MeFileManagerActivity, OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT)
                    .show()
            }
        }


    }

    /*
   图片过滤
    */
    val ImgFilter = object : AbstractFileFilter() {
        // Keeps directories, so the user can still browse into them, plus raster image files.
        override fun doFilter(listData: ArrayList<FileItemBeanImpl>): ArrayList<FileItemBeanImpl> {

            val fileList = ArrayList(listData.filter {
                (it.isDir == true) || (it.getFileType() is RasterImageFileType)
            })
            return fileList
        }
    }

    /*
   文档过滤
    */
    val fileFilter = object : AbstractFileFilter() {
        override fun doFilter(listData: ArrayList<FileItemBeanImpl>): ArrayList<FileItemBeanImpl> {

            // Directories plus text, page-layout, data and compressed file types count as
            // documents.
            val fileList = ArrayList(listData.filter {
                (it.isDir == true) || (it.getFileType() is TextFileType) || (it.getFileType() is PageLayoutFileType) || (it.getFileType() is DataFileType) || (it.getFileType() is CompressedFileType)
            })
            return fileList
        }
    }

    /*
       视频/音频过滤
        */
    val VideoFilter = object : AbstractFileFilter() {
        override fun doFilter(listData: ArrayList<FileItemBeanImpl>): ArrayList<FileItemBeanImpl> {

            // Directories plus audio and video files pass this filter.
            val mfileFilter = ArrayList(listData.filter {
                (it.isDir == true) || (it.getFileType() is AudioFileType) || (it.getFileType() is VideoFileType)
            })
            return mfileFilter
        }
    }

    /**
     * 上传文件类型选择对话框
     */
    fun UPdataalterDialog() {
        // Each option starts a single-choice picker with its own request code (1001 images, 1002
        // documents, 1003 audio/video), which onActivityResult matches before uploading the
        // result.
        val builder = FileTypeSelectDialog.Builder(getContext())
        builder.addImg("上传图片") { dialog, _ ->
            FilePickerManager.from(this)
                .enableSingleChoice()
                // 设置起始路径 Environment.DIRECTORY_DCIM
                .storageType("DCIM", "STORAGE_CUSTOM_ROOT_PATH")
                .filter(ImgFilter)
                .setCustomRootPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString())
                .setItemClickListener(object : FileItemOnClickListener {
                    // The item listeners only log; the picked files come back through forResult
                    // and onActivityResult.
                    override fun onItemClick(itemAdapter: FileListAdapter, itemView: View, position: Int) {
                        Log.e(TAG, "onItemClick: $itemAdapter, $itemView, $position")
                    }

                    override fun onItemChildClick(itemAdapter: FileListAdapter, itemView: View, position: Int) {
                        Log.e(TAG, "onItemChildClick: $itemAdapter, $itemView, $position")

                    }

                    override fun onItemLongClick(itemAdapter: FileListAdapter, itemView: View, position: Int) {
                        Log.e(TAG, "onItemLongClick: $itemAdapter, $itemView, $position")
                    }
                })
                .forResult(1001)

            // Closes the chooser after the picker activity has been started.
            dialog.cancel()
        }
        // The document picker sets no custom root path, unlike the other two options.
        builder.addFile("上传文档") { dialog, _ ->
            FilePickerManager.from(this)
                .enableSingleChoice()
                .filter(fileFilter)
                .setItemClickListener(object : FileItemOnClickListener {
                    override fun onItemClick(itemAdapter: FileListAdapter, itemView: View, position: Int) {
                        Log.e(TAG, "onItemClick: $itemAdapter, $itemView, $position")
                    }

                    override fun onItemChildClick(itemAdapter: FileListAdapter, itemView: View, position: Int) {
                        Log.e(TAG, "onItemChildClick: $itemAdapter, $itemView, $position")
                    }

                    override fun onItemLongClick(itemAdapter: FileListAdapter, itemView: View, position: Int) {
                        Log.e(TAG, "onItemLongClick: $itemAdapter, $itemView, $position")
                    }
                })
                .forResult(1002)
            dialog.cancel()
        }
        // Like the image option, this picker is rooted at the public DCIM directory.
        builder.addVideo("上传音视频") { dialog, _ ->
            FilePickerManager.from(this)
                .enableSingleChoice()
                .storageType("DCIM", "STORAGE_CUSTOM_ROOT_PATH")
                .setCustomRootPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString())
                .setItemClickListener(object : FileItemOnClickListener {
                    override fun onItemClick(itemAdapter: FileListAdapter, itemView: View, position: Int) {
                        Log.e(TAG, "onItemClick: $itemAdapter, $itemView, $position")
                    }

                    override fun onItemChildClick(itemAdapter: FileListAdapter, itemView: View, position: Int) {
                        Log.e(TAG, "onItemChildClick: $itemAdapter, $itemView, $position")

                    }

                    override fun onItemLongClick(itemAdapter: FileListAdapter, itemView: View, position: Int) {
                        Log.e(TAG, "onItemLongClick: $itemAdapter, $itemView, $position")
                    }
                })
                .filter(VideoFilter)
                .forResult(1003)

            dialog.cancel()
        }
        builder.setNegativeButton("") { dialog, _ ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes other than the three picker codes get only the superclass call.
        when (requestCode) {
            1001 -> {
                // A result other than RESULT_OK, such as backing out of the picker, only shows a
                // toast and uploads nothing.
                if (resultCode == RESULT_OK) {
                    val list = FilePickerManager.obtainData(true)
                    OAUploadFiles(userid, list)
                } else {
                    Toast.makeText(getContext(), "没有选择图片", Toast.LENGTH_SHORT).show();

                }


            }
            1002 -> {
                if (resultCode == RESULT_OK) {
                    val list = FilePickerManager.obtainData(true)
                    OAUploadFiles(userid, list)
                } else {
                    Toast.makeText(getContext(), "没有选择文档", Toast.LENGTH_SHORT).show();
                }


            }
            1003 -> {
                if (resultCode == RESULT_OK) {
                    val list = FilePickerManager.obtainData(true)
                    OAUploadFiles(userid, list)
                } else {
                    Toast.makeText(getContext(), "没有选择音视频", Toast.LENGTH_SHORT).show();
                }


            }

        }
    }



    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If more than 2000 ms have passed since exitTime, only the activity is finished;
            // within the window the whole process is terminated with exitProcess.
            if (System.currentTimeMillis() - exitTime > 2000) {
                getActivity()?.finish()
            } else {
                exitProcess(0)
            }
            // Returning true consumes the back key, so the default back handling does not also
            // run.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
