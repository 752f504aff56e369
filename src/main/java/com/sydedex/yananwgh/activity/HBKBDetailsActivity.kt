/*
 * Downloads the file named by the url extra into the app's external cache and shows it in a
 * TbsReaderView. initView sets url and SD_HOME_DIR before downloading, because
 * writeResponseBodyToDisk and openFile both read them. A successful response is streamed to disk.
 * Then initTbsWebView attaches the reader, and openFile hands it the saved path. downloadedFile
 * and tbsReaderView are filled along this chain, so openFile only works after a successful write.
 * onDestroy tears down the web view and stops the reader if one was made.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.utils.ZFClickUtils
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.tencent.smtt.sdk.TbsReaderView
import kotlinx.android.synthetic.main.act_hbkb_details.*
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import com.sydedex.baselibrary.ServerSetting

class HBKBDetailsActivity : BaseActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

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

    var tbsReaderView: TbsReaderView? = null
    var url = ""

    var SD_HOME_DIR: String? = null
    var downloadedFile: File? = null

    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    fun downLoadMethod(url: String) {
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
        // A separate client and Retrofit instance with 20-second timeouts and connection retry
        // serve this download; the file path goes as the path query parameter relative to this
        // base.
        var retrofit = Retrofit.Builder()
            .baseUrl(ServerSetting.url("http://203.0.113.10:91/"))
            .client(httpClient)
            .build()
        var apiService = retrofit.create(ZFAddressApi::class.java)
        val call = apiService.download("rwpj/hbkbfile/downkb?path=$url")
        // Retrofit on Android delivers these callbacks on the main thread, which the view work
        // started from onResponse needs.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    // Only a fully written file leads to the reader; a false from the write shows
                    // a retry message instead.
                    if (writeResponseBodyToDisk(response.body())) {
                        initTbsWebView()
                    } else toast(this@HBKBDetailsActivity, "下载失败,请稍后重试")
                } else toast(this@HBKBDetailsActivity, response.message())
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                toast(this@HBKBDetailsActivity, "网络不可用")
            }
        })
    }

    fun writeResponseBodyToDisk(body: ResponseBody?): Boolean {
        try {
            // The name is the text after the last '/' in url, e.g. a/b/report.pdf gives
            // SD_HOME_DIR + report.pdf; a url without '/' is used whole, since -1 + 1 is 0.
            val icon = SD_HOME_DIR + url.substring(url.lastIndexOf("/") + 1)
            downloadedFile = getFile(icon)
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val fileReader = ByteArray(2048)
                body!!.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(downloadedFile)
                // Copies in 2048-byte chunks until read returns -1 at the end of the stream,
                // writing only the bytes actually read each time.
                while (true) {
                    val read = inputStream!!.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
                return true
            } catch (e: IOException) {
                return false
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
        hbsc_x5WebView.addJavascriptInterface(JsObject(), "android")

        // The reader must exist and be attached to hbsc_root before openFile, which dereferences
        // tbsReaderView.
        tbsReaderView = TbsReaderView(this, readerCallback)
        hbsc_root.addView(
            tbsReaderView,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        openFile()
    }

    var readerCallback: TbsReaderView.ReaderCallback = object : TbsReaderView.ReaderCallback {
        override fun onCallBackAction(
            integer: Int?,
            o: Any?,
            o1: Any?
        ) {
        }
    }

    /**
     * 打开文件
     */
    fun openFile() {
        var file = downloadedFile!!
        if (!file.exists()) {
            toast(this, "文件不存在")
        }

        var bundle = Bundle()
        bundle.putString("filePath", file.toString())
        bundle.putString("tempPath", SD_HOME_DIR)
        // preOpen gets the saved file's extension, e.g. pdf for .../Joe/report.pdf, and openFile
        // is called only when it returns true.
        var result = tbsReaderView!!.preOpen(parseFormat(parseName(file.toString())), false)
        if (result) {
            tbsReaderView!!.openFile(bundle)
        }
    }

    fun parseFormat(fileName: String?): String {
        // Returns the text after the last '.', or the whole name when there is no dot, because -1
        // + 1 is 0.
        return fileName!!.substring(fileName.lastIndexOf(".") + 1)
    }

    fun parseName(url: String): String? {
        var fileName: String? = null
        try {
            var index = url.lastIndexOf("/") + 1
            fileName = url.substring(index)
        } finally {
            // A path ending in '/' gives an empty name, so the current time in milliseconds is
            // used; that name has no dot, so parseFormat returns it whole.
            if (TextUtils.isEmpty(fileName)) fileName = System.currentTimeMillis().toString()
        }
        return fileName
    }

    class JsObject {
        @JavascriptInterface
        fun navigateTo(jsonData: String) {
        }
    }

    /**
     * 销毁
     */
    override fun onDestroy() {
        hbsc_x5WebView.apply {
            reload()
            clearCache(true)
            clearFormData()
            destroy()
        }
        // tbsReaderView stays null when the download or write did not succeed, so the ?. call
        // skips it then.
        tbsReaderView?.onStop()
        super.onDestroy()
    }

    fun getFile(url: String): File {
        var file = File(url)
        if (!file.exists()) {
            // Creates only the one parent directory; if createNewFile throws, the trace is printed
            // and the File is still returned, so opening the FileOutputStream then throws and the
            // write reports false.
            if (!file.parentFile.exists())
                file.parentFile.mkdir()
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

    override fun getLayout(): Int {
        return R.layout.act_hbkb_details
    }
}
