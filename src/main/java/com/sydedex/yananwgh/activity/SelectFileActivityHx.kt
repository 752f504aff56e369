/*
 * Lets the user pick up to five files, lists their names, and submits them with a typed
 * description as feedback on the task given by the "rwId" extra. The picker result fills docPaths,
 * filePathList and the on-screen name list, and the submit button checks the description and that
 * list before calling update. update uploads the files as multipart parts, then hands the returned
 * file path to TaskPictureUpdate, which posts the feedback record. One loading dialog stored in
 * the dialog field spans both requests and is closed by whichever step ends the chain.
 */
package com.sydedex.yananwgh.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.edit
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.FilePathUtils
import com.sydedex.yananwgh.utils.WeiboDialogUtils
import com.sydedex.yananwgh.utils.toast
import droidninja.filepicker.FilePickerBuilder
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

class SelectFileActivityHx : HxBaseActivity() {
    /**
     * Set in update and closed in TaskPictureUpdate, so TaskPictureUpdate expects update to have
     * opened it first.
     */
    var dialog: Dialog? = null
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    /**
     * Handed back to the picker as the preselected set, so reopening it keeps the current choice;
     * each picker result replaces it entirely.
     */
    val docPaths: ArrayList<Uri> = ArrayList()
    var rwId: String = ""
    /**
     * Local file paths in the same order as docPaths; update uploads exactly these.
     */
    val filePathList = arrayListOf<String>()
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra becomes the string "null" through toString rather than failing here.
        rwId = intent.getStringExtra("rwId").toString()
        findViewById<View>(R.id.add_file_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        findViewById<TextView>(R.id.add_file).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // Request code 1000 must match the check in onActivityResult.
                FilePickerBuilder.getInstance()
                    .setMaxCount(5)
                    .setSelectedFiles(
                        docPaths
                    )
                    .setActivityTheme(R.style.LibAppTheme)
                    .pickFile(this, 1000)
            }
        }
        findViewById<TextView>(R.id.choose_cl).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                if (findViewById<EditText>(R.id.edt_xcqk).text.toString().isEmpty()) {
                    toast(this, "请添加描述")
                    return@setOnClickListener
                }

                // Checks the displayed names rather than filePathList; both are only filled
                // together in onActivityResult.
                if (findViewById<TextView>(R.id.file_list_name).text.toString().isEmpty()) {
                    toast(this, "请选择文件")
                    return@setOnClickListener
                }
                update()
            }
        }

    }

    fun update() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                dialog = WeiboDialogUtils.createLoadingDialog(this@SelectFileActivityHx, "提交中...")
                val wgryId: String = getSharedPreferences("user", Context.MODE_PRIVATE)
                    .getString("wgryId", "").toString()
                // Keyed by encoded file name, so two picked files with the same name end up as a
                // single part, the later one winning.
                val mSparseArray: MutableMap<String, RequestBody> = HashMap()
                for (i in filePathList) {
                    val file1: File = File(i)
                    val fileBody1: RequestBody = RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file1
                    )
                    // The part name carries the file name so the multipart header gets a filename
                    mSparseArray.put(
                        "files\";filename=\"" + URLEncoder.encode(
                            file1.name,
                            "UTF-8"
                        ), fileBody1
                    )
                }
                // Passes a path string with backslash separators exactly as written, plus the user
                // id and the file parts.
                val bean = service.uploadFileAttach(
                    "wgh-rwgl\\feedBackFileAttach\\add",
                    wgryId,
                    mSparseArray
                )
                // On success the dialog stays open because TaskPictureUpdate closes it when the
                // second request ends.
                if (bean.code == 0) {
                    TaskPictureUpdate(wgryId, bean.filePath)
                } else {
                    WeiboDialogUtils.closeDialog(dialog)
                    toast(this@SelectFileActivityHx, bean.msg)
                }
            } catch (e: Throwable) {
                WeiboDialogUtils.closeDialog(dialog)
                val exceptionHandler = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@SelectFileActivityHx, exceptionHandler)
            }
        }
    }

    /**
     * Second step of submission, sending the task id, the current description text, the user id
     * and the upload's returned path.
     */
    fun TaskPictureUpdate(wgryId: String, feedBackFileAttach: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.feedbackThree(
                    rwId,
                    findViewById<EditText>(R.id.edt_xcqk).text.toString(),
                    wgryId,
                    feedBackFileAttach
                )
                if (bean.code == 0) {
                    // Stores "Refresh" under "dbRefresh" in the "wgh" preferences before opening
                    // the success screen.
                    getSharedPreferences("wgh", MODE_PRIVATE).edit {
                        putString("dbRefresh", "Refresh")
                        apply()
                    }
                    WeiboDialogUtils.closeDialog(dialog)
                    // Opens the success screen with "wjsc" as the "activity" extra; this screen is
                    // not finished here.
                    startActivity(
                        Intent(
                            this@SelectFileActivityHx,
                            TaskSuccessTwoActivityHx::class.java
                        ).putExtra("activity", "wjsc")
                    )
                } else {
                    WeiboDialogUtils.closeDialog(dialog)
                    toast(this@SelectFileActivityHx, bean.msg)
                }
            } catch (e: Throwable) {
                WeiboDialogUtils.closeDialog(dialog)
                val exceptionHandler = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@SelectFileActivityHx, exceptionHandler)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_select_file_wg
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any result that carries data replaces the selection.
        if (requestCode == 1000 && data != null) {
            docPaths.clear()
            // The !! throws if the data lacks the "SELECTED_DOCS" list.
            docPaths.addAll(data.getParcelableArrayListExtra<Uri>("SELECTED_DOCS")!!)
            val sb = StringBuilder()
            filePathList.clear()
            for (i in docPaths) {
                val filePath = FilePathUtils.getFileFromContentUri(this, i)
                filePathList.add(filePath)
                // Shows only the last path segment, so "/storage/docs/report.pdf" appears as
                // "report.pdf", with a blank line after each name.
                sb.append(filePath.split("/").last()).append("\n\n")
            }
            findViewById<TextView>(R.id.file_list_name).text = sb
        }
    }
}
