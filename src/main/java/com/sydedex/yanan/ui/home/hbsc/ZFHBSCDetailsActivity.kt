/*
 * Downloads the file named by the "url" intent extra and shows it in a TbsReaderView placed inside
 * the layout. initView reads the extra, sets the cache directory and starts downLoadMethod, which
 * enqueues a Retrofit call. On a successful response, writeResponseBodyToDisk streams the body
 * into a file under SD_HOME_DIR and stores it in downloadedFile. Only after that write does
 * initTbsWebView build the reader, and openFile hands it the path. Failures show a toast instead,
 * and onDestroy tears down the web view and stops the reader.
 */
package com.sydedex.yanan.ui.home.hbsc

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.RelativeLayout
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.ui.dashboard.ZFMainDetailsActivity
import com.sydedex.yanan.utils.ZFClickUtils
import com.sydedex.yanan.utils.toast
import com.tencent.smtt.sdk.TbsReaderView
import kotlinx.android.synthetic.main.zf_act_hbsc_details.*
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import com.sydedex.baselibrary.ServerSetting

class ZFHBSCDetailsActivity : ZFBaseActivity() {
    /**
     * Folder inside the app's external cache directory; it ends with a slash so a bare file name
     * can be appended directly.
     */
    var SD_HOME_DIR: String? = null
    /**
     * Set by writeResponseBodyToDisk and read by openFile; it stays null until a download succeeds
     * far enough to create the file.
     */
    var downloadedFile: File? = null
    /**
     * Stays null until initTbsWebView runs, which is why onDestroy uses a safe call.
     */
    var tbsReaderView: TbsReaderView? = null
    /**
     * Relative server path; its last segment becomes the local file name.
     */
    var url: String = ""

    override fun getLayout(): Int {
        return R.layout.zf_act_hbsc_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        // If the extra is absent, toString on null yields the text "null".
        url = intent.getStringExtra("url").toString()
        SD_HOME_DIR = externalCacheDir.toString() + "/Joe/"
        initClick()
        downLoadMethod(url)
    }

    fun initClick() {
        hbsc_details_back.setOnClickListener {
            if (ZFClickUtils.isFastClick()) {
                finish()
            }
        }
    }

    fun downLoadMethod(url: String) {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerSetting.url("http://203.0.113.10:50003/"))
            .client(okHttpClient)
            .build()

        val service = retrofit.create(ZFAddressApi::class.java)
        // For url "a/b/report.pdf" this requests "system/ossfile/a/b/report.pdf" relative to the
        // base URL.
        val call = service.download("system/ossfile/$url")
        // Retrofit on Android delivers these callbacks on the main thread, so the toasts, the disk
        // write and the view creation all run there.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // isSuccessful means an HTTP 2xx code; otherwise the HTTP reason phrase is shown.
                if (response.isSuccessful) {
                    val writtenToDisk = writeResponseBodyToDisk(response.body())
                    if (writtenToDisk) {
                        // The reader view is built only after the file is fully written, because
                        // openFile reads downloadedFile, which is set during the write.
                        initTbsWebView()
                    } else {
                        toast(this@ZFHBSCDetailsActivity, "下载失败,请稍后重试")
                    }
                } else {
                    toast(this@ZFHBSCDetailsActivity, response.message())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                toast(this@ZFHBSCDetailsActivity, "网络不可用")
            }
        })
    }


    /**
     * Returns true only when the whole body has been copied and flushed, and false on an
     * IOException. For url "a/b/report.pdf" the target is SD_HOME_DIR + "report.pdf".
     */
    fun writeResponseBodyToDisk(body: ResponseBody?): Boolean {
        return try {
            downloadedFile =
                getFile(SD_HOME_DIR + url.substring(url.lastIndexOf("/") + 1))
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val fileReader = ByteArray(4096)
                body!!.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(downloadedFile)
                while (true) {
                    // read returns the number of bytes filled, or -1 at end of stream, so only the
                    // first read bytes of the buffer are written.
                    val read = inputStream!!.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream!!.write(fileReader, 0, read)
                }
                outputStream!!.flush()
                true
            } catch (e: IOException) {
                return false
            } finally {
                // Both streams are closed whether the copy finished or threw.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            false
        }

    }

    fun initTbsWebView() {
        // Registers ZFMainDetailsActivity.JsObject on hbsc_x5WebView under the name "android",
        // then adds the reader filling hbsc_root (-1 is MATCH_PARENT for both sizes).
        hbsc_x5WebView.addJavascriptInterface(ZFMainDetailsActivity.JsObject(), "android")
        tbsReaderView = TbsReaderView(this, readerCallback)
        hbsc_root.addView(tbsReaderView, RelativeLayout.LayoutParams(-1, -1))
        openFile()
    }

    var readerCallback: TbsReaderView.ReaderCallback = object : TbsReaderView.ReaderCallback {
        // All reader actions are ignored.
        override fun onCallBackAction(integer: Int?, any: Any?, o1: Any?) {}
    }

    fun openFile() {
        Log.e("msg", "文件地址：" + downloadedFile!!.path)

        if (!downloadedFile!!.exists()) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_LONG).show()
        }
        val bundle = Bundle()
        bundle.putString("filePath", downloadedFile.toString())
        bundle.putString("tempPath", SD_HOME_DIR)
        // The extension is derived as in ".../Joe/report.pdf", then parseName gives "report.pdf",
        // then parseFormat gives "pdf"; the file is opened only if preOpen accepts that format.
        if (tbsReaderView!!.preOpen(parseFormat(parseName(downloadedFile.toString())), false)) {
            tbsReaderView!!.openFile(bundle)
        }
    }

    fun parseFormat(fileName: String?): String {
        // Takes the text after the last dot; with no dot, lastIndexOf gives -1, so the whole name
        // is returned.
        return fileName!!.substring(fileName.lastIndexOf(".") + 1)
    }

    fun parseName(url: String): String? {
        var fileName: String? = null
        try {
            // A path ending in "/" yields an empty name, which the finally block replaces with the
            // current time in milliseconds.
            fileName = url.substring(url.lastIndexOf("/") + 1)
        } finally {
            if (fileName == null || TextUtils.isEmpty(fileName)) fileName =
                System.currentTimeMillis().toString()
        }
        return fileName
    }

    /**
     * Creates the parent folder (one level, via mkdir) and an empty file if missing; an
     * IOException is only printed and the File is still returned.
     */
    fun getFile(url: String): File {
        val file = File(url)
        Log.e("TAG", "getFile: $url")

        if (!file.exists()) {
            if (!file.parentFile.exists()) {
                file.parentFile.mkdir()
            }
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

    override fun onDestroy() {
        // The web view is cleared and destroyed before super.onDestroy runs.
        hbsc_x5WebView.reload()
        hbsc_x5WebView.clearCache(true)
        hbsc_x5WebView.clearFormData()
        hbsc_x5WebView.destroy()
        tbsReaderView?.onStop()
        super.onDestroy()
    }
}
