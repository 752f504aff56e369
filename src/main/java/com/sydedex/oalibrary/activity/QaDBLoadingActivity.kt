/*
 * Screen for completing a supervised item: the user enters a text, may attach files, and submits
 * the completion to the server. initView reads the ids, builds the file list and wires the
 * handlers. Files picked with request code 1003 are appended in step to filedata (shown in the
 * list) and filelist (raw paths). On submit, a non-empty filelist goes through OAUploadFiles
 * first, which stores the returned url in fileurl and then calls OADBLoading; otherwise
 * OADBLoading runs directly. On success the screen returns result code 1004 with dbsxId and
 * closes.
 */
package com.sydedex.oalibrary.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeTextView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.DBFileAdapter
import com.sydedex.oalibrary.adapter.OaDbManagerAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.OaDbDetails
import com.sydedex.oalibrary.bean.PersonalFileData
import com.sydedex.oalibrary.bean.SuccessBean
import com.sydedex.oalibrary.bean.upDBSuccessBean
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.yananwgh.utils.FilePathUtils
import com.sydedex.oalibrary.utils.widget.toast
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.rosuh.filepicker.adapter.FileListAdapter
import me.rosuh.filepicker.bean.FileItemBeanImpl
import me.rosuh.filepicker.config.AbstractFileFilter
import me.rosuh.filepicker.config.FileItemOnClickListener
import me.rosuh.filepicker.config.FilePickerManager
import me.rosuh.filepicker.filetype.CompressedFileType
import me.rosuh.filepicker.filetype.DataFileType
import me.rosuh.filepicker.filetype.PageLayoutFileType
import me.rosuh.filepicker.filetype.TextFileType
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 办结界面
 * */
class QaDBLoadingActivity : AppActivity() {

    val TAG = "QaDBLoadingActivity"
    /**
     * Created on first access, which is the first network call made from this screen.
     */
    val service by lazy {
        OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }
    private val dbmanagerAdapter: OaDbManagerAdapter by lazy {
        OaDbManagerAdapter(this, "db")
    }
    private val titleBar: ArrayList<String> = ArrayList()
    val fileadapter by lazy {
        DBFileAdapter(this, "edit")
    }
    /**
     * filedata and filelist are parallel lists: index i of filedata describes the path at
     * filelist[i]. Every add and remove touches both so the indexes stay aligned.
     */
    var filedata = ArrayList<PersonalFileData>()

    var userid = ""
    lateinit var dbobjectobj: OaDbDetails
    /**
     * Stays empty unless an upload succeeds; sent as lswjUrls when the completion is submitted.
     */
    var fileurl = ""
    var filelist = ArrayList<String>()
    var pkid = ""
    var dbsxId = ""

    override fun getLayoutId(): Int {
        return R.layout.act_qa_db_loading
    }

    override fun initView() {

        userid =  context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("userId","").toString()
        // getStringExtra returns null for a missing extra, and Kotlin's toString on null gives the
        // text "null", so pkid and dbsxId become "null" rather than empty.
        pkid =  intent.getStringExtra("pkid").toString()

        dbsxId = intent.getStringExtra("dbsxId").toString()

        // 初始化控件
        initControl()
        // 点击事件
        clickListen()
    }


    // region 初始化控件
    fun initControl() {

        val layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        findViewById<RecyclerView>(R.id.db_upfile_rcy).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.db_upfile_rcy).adapter = fileadapter
        // The adapter is bound to the same filedata instance that later handlers mutate, so each
        // change only needs setData and notifyDataSetChanged.
        fileadapter.setData(filedata, "督办文件")
        fileadapter.notifyDataSetChanged()

    }
    // endregion


    // region 点击事件监听
    fun clickListen() {

        findViewById<TitleBar>(R.id.db_loading_bar).setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    onBackPressed()
                }
                override fun onTitleClick(view: View?) {

                }
                override fun onRightClick(view: View?) {

                }
            })

        // 办理
        findViewById<ShapeButton>(R.id.db_loading_sub).setOnClickListener {

            // Only checked for emptiness here; OADBLoading reads the field again when it builds
            // its request.
            val content = findViewById<EditText>(R.id.db_loading_content).text.toString().trim()
            if (content.isEmpty()) {

                Toast.makeText(context, "请输入事项名称", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // With attachments, the upload must finish first so fileurl holds the server url;
            // OAUploadFiles then calls OADBLoading itself.
            if (filelist.size>0){


                OAUploadFiles(filelist)

            }else{

                OADBLoading()
            }

        }

        // 选择文件
        findViewById<ShapeTextView>(R.id.add_file_btn).setOnClickListener {

            // Single-choice picker limited by fileFilter; the picked path comes back through
            // onActivityResult under request code 1003. The item listeners below only log.
            FilePickerManager
                .from(this)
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
                .forResult(1003)

        }
         // 移除文件
        fileadapter.setOnClickListener(object : DBFileAdapter.OnClickListener{
            // The adapter position is used for both lists, which is valid only while filedata and
            // filelist stay index-aligned.
            override fun onclick(position: Int) {
                filedata.removeAt(position)
                filelist.removeAt(position)
                fileadapter.setData(filedata, "督办文件")
                fileadapter.notifyDataSetChanged()
            }

        })


    }
    // endregion






    // region 办结
    fun OADBLoading() {

        showDialog()

        // Runs on the main dispatcher, so the dialog, findViewById and Toast calls inside need no
        // thread switch; the service call is awaited inside this coroutine.
        CoroutineScope(Dispatchers.Main).launch {
            try {

                val params: MutableMap<String, Any> = HashMap()
                params["pkId"] = pkid
                params["dbsxId"] = dbsxId
                params["lscs"] = findViewById<EditText>(R.id.db_loading_content).text.toString().trim()
                // Empty when the user attached no files, because only a successful upload assigns
                // fileurl.
                params["lswjUrls"] =  fileurl

                val result = service.OADBLoading(params)

                when (result) {
                    is SuccessBean -> {

                        // Only a msg equal to exactly "success" counts as done; any other text
                        // shows the generic service error.
                        if (result.msg=="success"){
                            hideDialog()

                            val intent = Intent()

                            // The caller receives result code 1004 and this dbsxId, so it can tell
                            // which item was completed.
                            intent.putExtra("dbsxId",dbsxId)
                            // 设置结果码
                            setResult(1004,intent)

                            Toast.makeText(applicationContext, "事项已处理", Toast.LENGTH_SHORT).show()

                            //返回,返回一个成功的状态码和数据
                            onBackPressed()

                        }else {

                            hideDialog()
                            Toast.makeText(applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                        }
                    }

                }
            } catch (e: Throwable) {
                hideDialog()
                // Any thrown error, network errors included, is turned into a message by
                // OaRxExceptionUtil and shown after the dialog is dismissed.
                toast(this@QaDBLoadingActivity,OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))

            }
        }
    }
    // endregion



    override fun initData() {

    }




    // 接收文件
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {


        super.onActivityResult(requestCode, resultCode, data)
            // 接收选择后的文件
            if (requestCode == 1003) {
                // Picker data is fetched before resultCode is checked; it is used only when the
                // result is RESULT_OK.
                val list = FilePickerManager.obtainData(true)
                if (resultCode == Activity.RESULT_OK) {

                    // When the list already has entries, a picked path is skipped if it equals an
                    // existing item's fileUrl. When the list is empty, every picked path is added
                    // without that check.
                    if (filedata.size>0&&filedata.size != 0){
                        for (i in list){
                            // 只添加尚未加入的文件
                            if (filedata.none { item -> i == item.fileUrl }){
                                // Name and type come from the path: for "/storage/docs/report.pdf"
                                // the text after the last "/" is "report.pdf" and the text after
                                // the last "." is "pdf". With no dot, lastIndexOf gives -1, so the
                                // whole path is used as the type.
                                filedata.add(PersonalFileData("","","223230545456","","",
                                    "","","","",
                                    "",i.substring(i.lastIndexOf("/")+1,i.length),
                                    "",i.substring(i.lastIndexOf("/")+1,i.length),
                                    i.substring(i.lastIndexOf(".")+1,i.length),
                                    FilePathUtils.getFileFromContentUri(this,Uri.parse(i)),
                                    "0","","","",
                                    "","","","",
                                    "","",""))
                                filelist.add(i)

                            }
                        }

                    }else{

                        for (i in list){
                            filedata.add(PersonalFileData("","","223230545456","","",
                                "","","","",
                                "",i.substring(i.lastIndexOf("/")+1,i.length),
                                "",i.substring(i.lastIndexOf("/")+1,i.length),
                                i.substring(i.lastIndexOf(".")+1,i.length),
                                FilePathUtils.getFileFromContentUri(this,Uri.parse(i)),
                                "0","","","",
                                "","","","",
                                "","",""))

                            filelist.add(i)
                            Log.e(TAG, "onActivityResult: "+filedata )
                        }
                    }

                    // Refreshes the list after either branch so new rows appear.
                    fileadapter.setData(filedata, "督办文件")
                    fileadapter.notifyDataSetChanged()


                } else {
                    // Shown when the picker returns without RESULT_OK.
                    Toast.makeText(context, "没有选择文档", Toast.LENGTH_SHORT).show()
                }
            }

    }

    // region 选择文件过滤规范文件
    private val fileFilter: AbstractFileFilter = object : AbstractFileFilter() {
        override fun doFilter(listData: ArrayList<FileItemBeanImpl>): ArrayList<FileItemBeanImpl> {
            // Directories are kept so the user can still browse into folders; among files, only
            // text, page layout, data and compressed types are listed.
            val filterList = listData.filter { f ->
                // Folder
                f.isDir ||
                // TextFile
                when (f.fileType) {
                    is TextFileType -> true
                    else -> false
                } ||
                // PageLayoutFile
                when (f.fileType) {
                    is PageLayoutFileType -> true
                    else -> false
                } ||
                // DataFile
                when (f.fileType) {
                    is DataFileType -> true
                    else -> false
                } ||
                when (f.fileType) {
                    // or CompressedFile
                    is CompressedFileType -> true
                    else -> false
                }
            }
            // filter returns a read-only List, so it is copied into the ArrayList the picker's
            // signature requires.
            return ArrayList(filterList)
        }
    }
    // endregion

    // region 上传线索文件
    fun OAUploadFiles(paths: List<String>) {

        showDialog()

        CoroutineScope(Dispatchers.Main).launch {
            try {

                // Every part is keyed by name: one text part marks the system, and one part is
                // added per file.
                val map = HashMap<String, RequestBody>()
                //文字信息封装
                val systemName = RequestBody.create(
                    MediaType.parse("text/plain"),
                    "dbsx")
                map["systemName"] = systemName

                if (paths.size != 0) {
                    for (i in paths) {
                        //文件处理
                        val file = File(i)

                        // The file is read from the path exactly as the picker returned it.
                        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)

                        // The key closes the part name after files and appends a filename
                        // attribute, so each file goes under the name files with its URL-encoded
                        // name. For example, "my report.pdf" becomes "my+report.pdf".
                        map["files\";filename=\"" + URLEncoder.encode(file.name, "UTF-8")] = requestFile
                    }
                } else {
                    // clickListen calls this only with a non-empty list, so this placeholder part
                    // is reached only by other callers.
                    var requestFile = RequestBody.create(null, "")
                    map[""] = requestFile
                }

                val result = service.OADBloadFiles(map)

                when (result) {
                    is upDBSuccessBean -> {

                        if (result.msg=="success"){

                            // Stored before OADBLoading runs so the completion request sends this
                            // url as lswjUrls.
                            fileurl = result.url

                            // The upload dialog is hidden first because OADBLoading opens its own
                            // dialog.
                            hideDialog()

                            OADBLoading()
                        }else {
                            hideDialog()
                            Toast.makeText(this@QaDBLoadingActivity, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()

                        }
                    }
                }
            } catch (e: Throwable) {
                hideDialog()
                // Any upload failure stops here, so the completion request is not sent and the
                // attached files stay in the list.
                toast(this@QaDBLoadingActivity,OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
    // endregion
}
