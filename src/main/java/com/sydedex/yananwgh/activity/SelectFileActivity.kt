/*
 * Lets the user pick documents, shows their names, and submits them with a text description as
 * feedback for a task. The picker result arrives in onActivityResult, where the URIs become file
 * paths in filePathList and names in the file_list_name label. The submit button checks the
 * description and that label, then update() uploads the files as multipart parts. When the server
 * returns code 0, TaskPictureUpdate() sends the task id, description, user id and returned path.
 * Both steps share the dialog field, and each branch closes it; success writes a "dbRefresh" entry
 * to the "wgh" preferences and opens TaskSuccessTwoActivity.
 */
package com.sydedex.yananwgh.activity

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.FileUpdateBean
import com.sydedex.yananwgh.bean.SuccessBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.FilePathUtils
import com.sydedex.yananwgh.utils.WeiboDialogUtils
import com.sydedex.yananwgh.utils.toast
import droidninja.filepicker.FilePickerBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import java.net.URLEncoder

class SelectFileActivity : BaseActivity() {
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
//    文件
    val docPaths = ArrayList<Uri>()
    //    wg任务 id
    var rwId = ""
    /**
     * Paths resolved from docPaths in the same order; refilled on each picker result and read by
     * update() to build one upload part per path.
     */
    val filePathList: ArrayList<String> = ArrayList()
    //    加载框
    var dialog: Dialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //        wg任务 id
        rwId = intent.getStringExtra("rwId").toString()
        findViewById<View?>(R.id.add_file_back).setOnClickListener(View.OnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        })
        findViewById<TextView>(R.id.add_file).setOnClickListener(View.OnClickListener {
            if (ClickUtils.isFastClick()) {
                // Passing docPaths preselects the current choice in the picker; request code 1000
                // must match the branch in onActivityResult.
                FilePickerBuilder.getInstance()
                    .setMaxCount(5)
                    .setSelectedFiles(docPaths)
                    .setActivityTheme(R.style.LibAppTheme)
                    .pickFile(this, 1000)
            }
        })
        //        提交
        findViewById<TextView>(R.id.choose_cl).setOnClickListener(View.OnClickListener {
            //            防止多次点击
            if (ClickUtils.isFastClick()) {
                val xcqkTv = findViewById<EditText>(R.id.edt_xcqk)
                val xcqk = xcqkTv.text.toString()
                if (xcqk.isEmpty()) {
                    toast(this, "请添加描述")
                    return@OnClickListener
                }
                //            选择文件
                val fileUrl = findViewById<TextView>(R.id.file_list_name)
                val fileUrlTv = fileUrl.text.toString()
                // The check reads the label that onActivityResult fills, not filePathList itself.
                if (fileUrlTv.isEmpty()) {
                    toast(this, "请选择文件")
                    return@OnClickListener
                }
                update()
            }
        })
    }

    //    wg任务文件上传
    fun update() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Created before any work so that every branch below, including the catch, can
                // close it; on success it stays open until TaskPictureUpdate finishes.
                dialog = WeiboDialogUtils.createLoadingDialog(this@SelectFileActivity, "提交中...")
//                用户id
                val preferences = getSharedPreferences("user", MODE_PRIVATE)
                // Defaults to an empty string when the key is absent; the upload still proceeds.
                val wgryId =  preferences.getString("wgryId", "").toString()
                val filePartArrayList: MutableMap<String, RequestBody> = HashMap()
                for (i in filePathList.indices) {
                    val file: File = File(filePathList[i])
                    val requestBody = RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file
                    )
                    // The key carries the file name into the part header, so each entry becomes a
                    // part named files with its own filename; for "a b.pdf" the key ends in
                    // filename="a+b.pdf". Files with the same name give the same key, and the
                    // later one replaces the earlier in the map.
                    val filePart = "files\";filename=\"" + URLEncoder.encode(file.name, "UTF-8")
                    filePartArrayList[filePart] = requestBody
                }
                val fileUpdateBean: FileUpdateBean =
                    service.uploadFileAttach("wgh-rwgl\\feedBackFileAttach\\add",wgryId,filePartArrayList)
                // Only code 0 moves on to the second request, which receives the server's
                // filePath.
                if (fileUpdateBean.code == 0) {
                    TaskPictureUpdate(wgryId, fileUpdateBean.filePath)
                } else {
                    WeiboDialogUtils.closeDialog(dialog)
                    toast(this@SelectFileActivity, fileUpdateBean.msg)
                }
            } catch (throwable: Throwable) {
                WeiboDialogUtils.closeDialog(dialog)
                // fillInStackTrace returns the same throwable; the helper turns it into the text
                // shown in the toast.
                val message = RxExceptionUtil.exceptionHandler(throwable.fillInStackTrace())
                toast(this@SelectFileActivity, message)
            }
        }
    }

    //   wg任务上传
    fun TaskPictureUpdate(wgryId: String, feedBackFileAttach: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val xcqkTv = findViewById<EditText>(R.id.edt_xcqk)
                val xcqkTvE = xcqkTv.text.toString()
                val successBean: SuccessBean =
                    service.feedbackThree(rwId, xcqkTvE, wgryId, feedBackFileAttach)
                if (successBean.code == 0) {

                    val sharedPreferences: SharedPreferences =
                        getSharedPreferences("wgh", MODE_PRIVATE)
                    val edit = sharedPreferences.edit()
                    // Written to the "wgh" preferences under "dbRefresh" for code that reads that
                    // key.
                    edit.putString("dbRefresh", "Refresh")
                    edit.apply()
                    edit.apply()
                    WeiboDialogUtils.closeDialog(dialog)
                    // This activity is not finished, so it stays on the back stack below the
                    // success screen.
                    startActivity(
                        Intent(
                            this@SelectFileActivity,
                            TaskSuccessTwoActivity::class.java
                        ).putExtra("activity", "wjsc")
                    )
                } else {
                    WeiboDialogUtils.closeDialog(dialog)
                    toast(this@SelectFileActivity, successBean.msg)
                }
            } catch (throwable: Throwable) {
                WeiboDialogUtils.closeDialog(dialog)
                val message = RxExceptionUtil.exceptionHandler(throwable.fillInStackTrace())
                toast(this@SelectFileActivity, message)
            }
        }
    }

     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1000 -> {
                // With no data, the previous selection and label are left unchanged.
                if (data != null) {
                    // Both lists are cleared so a new pick replaces the old one instead of adding
                    // to it.
                    docPaths.clear()
                    filePathList.clear()
                    docPaths.addAll(
                        data.getParcelableArrayListExtra<Uri>("SELECTED_DOCS")!!
                    )
                    // 拼接显示文件名的字符串
                    val fileNames = StringBuilder()
                    for (docPath in docPaths) {
                        val pPath = FilePathUtils.getFileFromContentUri(this, docPath)
                        filePathList.add(pPath)
                        // The last path segment is the shown name:
                        // "/storage/emulated/0/Download/report.pdf" gives "report.pdf", and names
                        // are separated by a blank line.
                        val split = pPath.split("/")
                        val s = split.last()
                        fileNames.append(s).append("\n\n")
                    }
                    // 显示拼接好的文件名字符串
                    val fileListName = findViewById<TextView>(R.id.file_list_name)
                    fileListName.text = fileNames
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_select_file_wg
    }

}
