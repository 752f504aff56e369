/*
 * Shows a remote document inside the app. initView takes the "url" extra, keeps its last path
 * segment in originalFilename and shows that name without its extension as the title, then starts
 * the download. downLoadMethod fetches the file asynchronously through Retrofit with its own
 * OkHttp client. When writeResponseBodyToDisk has copied the body into SD_HOME_DIR under
 * originalFilename, initTbsWebView adds a TbsReaderView and openFile previews the saved file.
 * originalFilename and SD_HOME_DIR are the shared state linking these steps, so originalFilename
 * must be set before the download starts.
 */
package com.sydedex.yanan.ui.dashboard

import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.yananwgh.utils.TBSWebView as ZFTBSWebView
import com.sydedex.yanan.utils.toast
import com.tencent.smtt.sdk.TbsReaderView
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

class ZFMainDetailsActivity : ZFBaseActivity() {
    var tbsReaderView: TbsReaderView? = null
    var originalFilename = ""
    /**
     * The path ends with a separator so a file name can be appended to it directly.
     */
    val SD_HOME_DIR = Environment.getExternalStorageDirectory()
        .path + "/Joe/"
    val service by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(
            ZFAddressApi::class.java
        )
    }

    override fun getLayout(): Int {
        return R.layout.zf_act_mail_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // A missing extra becomes the literal text "null" through toString on a nullable String.
        val url = intent.getStringExtra("url").toString()
        // Example: "a/b/report.pdf" gives "report.pdf"; with no slash, lastIndexOf returns -1 and
        // the whole string is kept.
        originalFilename = url.substring(url.lastIndexOf("/") + 1)
        // Example: "report.pdf" gives "report"; a name without a dot stays unchanged.
        val substring =
            originalFilename.substringBeforeLast(".")
        findViewById<TextView>(R.id.tzgg_title).text = substring
        downLoadMethod(url)
        findViewById<View>(R.id.mail_details_back).setOnClickListener {
            finish()
        }
    }

    class JsObject {
        @JavascriptInterface
        fun navigateTo(jsonData: String?) {

        }
    }

    fun downLoadMethod(url: String) {
        val client = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()

        //然后使用这个client参数．
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerSetting.url("http://203.0.113.10:50003/"))
            .client(client)
            .build()
        val service = retrofit.create(
            ZFAddressApi::class.java
        )
        // The extra is resolved as a path under a fixed prefix relative to the base URL.
        val call: Call<ResponseBody> = service.download("system/ossfile/system/$url")
        // Retrofit on Android delivers these callbacks on the main thread, so the view work in
        // initTbsWebView can run here directly.
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                // A non-2xx status shows the HTTP reason phrase instead of opening the reader.
                if (response.isSuccessful) {
                    if (writeResponseBodyToDisk(response.body())) {
                        initTbsWebView()
                    } else {
                        toast(this@ZFMainDetailsActivity, "下载失败,请稍后重试")
                    }
                } else {
                    toast(this@ZFMainDetailsActivity, response.message())
                }

            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                toast(this@ZFMainDetailsActivity, "网络不可用")
            }


        })
    }

    /**
     * Returns true only when the whole body has been copied to SD_HOME_DIR plus originalFilename,
     * reading 4096-byte chunks until read returns -1. Any IOException, from directory setup or
     * copying, yields false.
     */
    fun writeResponseBodyToDisk(body: ResponseBody?): Boolean {
        try {
            val downloadedFile = File(SD_HOME_DIR)
            if (!downloadedFile.exists()) {
                downloadedFile.mkdirs()
            }
            val replaceAll = originalFilename
            val file = File(SD_HOME_DIR + replaceAll)
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            return try {
                val fileReader = ByteArray(4096)
                body!!.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)
                while (true) {
                    val read = inputStream!!.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
                true
            } catch (e: IOException) {
                false
            } finally {
                if (inputStream != null) {
                    inputStream.close()
                }
                if (outputStream != null) {
                    outputStream.close()
                }
            }
        } catch (e: IOException) {
            return false
        }
    }

    fun initTbsWebView() {
        val x5WebView = findViewById<ZFTBSWebView>(R.id.x5WebView)
        // Pages in the web view can call JsObject methods through the name "android".
        x5WebView.addJavascriptInterface(JsObject(), "android");
        tbsReaderView = TbsReaderView(this, readerCallback)
        // -1 is MATCH_PARENT, so the reader fills rl_root in both dimensions.
        findViewById<RelativeLayout>(R.id.rl_root).addView(
            tbsReaderView,
            RelativeLayout.LayoutParams(-1, -1)
        )
        // 预览文件
        openFile()
    }

    /**
     * Ignores every reader event.
     */
    var readerCallback = TbsReaderView.ReaderCallback { integer, o, o1 -> }

    // 使用TBSReaderView打开文件
    fun openFile() {
        val fileName = SD_HOME_DIR + originalFilename
        val file = File(fileName)
        Log.e("msg", "文件地址：" + file.path)
        if (!file.exists()) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_LONG).show()
        }
        val localBundle = Bundle()
        // The reader receives the saved file's full path and uses SD_HOME_DIR as its temporary
        // directory.
        localBundle.putString("filePath", SD_HOME_DIR + originalFilename)
        localBundle.putString("tempPath", SD_HOME_DIR)
        // preOpen receives only the extension. Example: ".../Joe/report.pdf" goes through
        // parseName to "report.pdf" and then through parseFormat to "pdf". The file is opened only
        // if preOpen returns true.
        val result =
            tbsReaderView!!.preOpen(
                parseFormat(parseName(SD_HOME_DIR + originalFilename)),
                false
            )
        if (result) {
            tbsReaderView!!.openFile(localBundle)
        }
    }

    fun parseFormat(fileName: String?): String {
        // With no dot, lastIndexOf gives -1, so tail is 0 and the whole name is returned.
        val tail = fileName!!.lastIndexOf(".") + 1
        return fileName.substring(tail)
    }

    /**
     * When the last segment is empty, for example a path ending in "/", the current time in
     * milliseconds is used as the name instead.
     */
    fun parseName(url: String): String {
        var fileName: String? = null
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1)
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = System.currentTimeMillis().toString()
            }
        }
        return fileName!!
    }

    override fun onDestroy() {
        // The web view is reloaded, its cache and form data are cleared, and then it is destroyed
        // before the activity finishes.
        findViewById<ZFTBSWebView>(R.id.x5WebView).apply {
            reload()
            clearCache(true);
            clearFormData();
            destroy()
        }
        // 退出时停止reader
        tbsReaderView?.let {
            it.onStop()
        }
        super.onDestroy()
    }


}
