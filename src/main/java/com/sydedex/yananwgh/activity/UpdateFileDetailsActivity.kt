/*
 * Downloads the file named by the "url" extra into a folder under the external cache directory,
 * then displays it in a TbsReaderView added to hbsc_root. initView calls downLoadMethod, which
 * enqueues a Retrofit call. On success, writeResponseBodyToDisk streams the body into
 * downloadedFile, and initTbsWebView then calls openFile, which picks the viewer format from the
 * file extension. SD_HOME_DIR and downloadedFile are shared state, so the write must finish before
 * openFile reads them. Network, HTTP and write failures are reported only as toasts.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout

import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.tencent.smtt.sdk.TbsReaderView
import kotlinx.android.synthetic.main.act_file_download.*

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

class UpdateFileDetailsActivity : BaseActivity() {
    /**
     * Used both as the suffix of the request path and, after its last "/", as the local file name.
     */
    var url: String=""
    /**
     * Local folder: the external cache directory plus "/Joe/". It is also passed to the reader as
     * its temp path.
     */
    var  SD_HOME_DIR:String?=null
    /**
     * Assigned by writeResponseBodyToDisk. openFile dereferences it with !!, so openFile may only
     * run after a write.
     */
    var downloadedFile: File?=null

    var tbsReaderView: TbsReaderView?=null
    /**
     * A callback that ignores every event, passed because the TbsReaderView constructor takes one.
     */
    var readerCallback: TbsReaderView.ReaderCallback = TbsReaderView.ReaderCallback { _, _, _ -> }

    override fun getLayout()= R.layout.act_file_download
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // toString() turns a missing extra into the text "null" instead of throwing.
        url = intent.getStringExtra("url").toString()
        SD_HOME_DIR =  externalCacheDir.toString() + "/Joe/"
        initClick()
        downLoadMethod(url)
    }
    /**
     * 界面点击事件处理
     */
    fun initClick() {
        hbsc_details_back.setOnClickListener {
            finish()
        }

    }
    /**
     * 文件下载
     */
    fun downLoadMethod(url: String) {
        //设置超时时间
        val httpClient = OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(ServerSetting.url("http://203.0.113.10:91/"))
            .client(httpClient)
            .build()
        val getRequest = retrofit.create(AddressApi::class.java)
        // Appends the extra to a fixed relative path under the base URL. For example, "a/b.pdf"
        // requests ".../feedBackFileAttach/add/a/b.pdf" and is saved as "b.pdf".
        val call = getRequest.downloadFile("wgh/ossfile/wgh-rwgl/feedBackFileAttach/add/$url")
        // The call runs asynchronously. With Retrofit's Android default, callbacks arrive on the
        // main thread, so the toasts and view setup below can touch views.
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                if (response.isSuccessful) {
                    val writtenToDisk = writeResponseBodyToDisk(response.body())
                    if (writtenToDisk) {
                        initTbsWebView()
                    } else {
                        //下载失败
                        toast(this@UpdateFileDetailsActivity, "下载失败,请稍后重试")
                    }
                } else {
                    // Non-2xx responses show the HTTP reason phrase.
                    toast(this@UpdateFileDetailsActivity, response.message())
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                toast(this@UpdateFileDetailsActivity, "网络不可用")
            }
        })

    }
    /**
     * 把下载的文件保存到本地
     */
    fun writeResponseBodyToDisk(body: ResponseBody?): Boolean {
        try {
            //取url后面的文件名
            downloadedFile =
                getFile("$SD_HOME_DIR${
                    url.substring(
                        url.lastIndexOf("/") + 1
                    )
                }")
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val fileReader = ByteArray(2048)
                body!!.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(downloadedFile!!)
                // Copies in 2048-byte chunks until read returns -1 at end of stream. Only `read`
                // bytes are written each time, so a short last chunk adds no stale bytes.
                while (true) {
                    val read = inputStream.read(fileReader)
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
                // Runs on success and on failure. Either stream may still be null if opening
                // failed.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            return false
        }
    }

    fun initTbsWebView(){
        hbsc_x5WebView.addJavascriptInterface(JsObject(), "android")
        tbsReaderView= TbsReaderView(this,readerCallback)
        // -1 is MATCH_PARENT for both width and height, so the reader fills hbsc_root.
        hbsc_root.addView(tbsReaderView, RelativeLayout.LayoutParams(-1, -1))
        openFile()
    }
    fun openFile() {
        if (!downloadedFile!!.exists()) {
            toast(this, "文件不存在")
        }
        val param = Bundle()
        param.putString("filePath", "$downloadedFile")
        param.putString("tempPath", SD_HOME_DIR)
        // For ".../Joe/b.pdf", parseName gives "b.pdf" and parseFormat gives "pdf". openFile runs
        // only if preOpen accepts that format; otherwise nothing is shown.
        if (tbsReaderView!!.preOpen(parseFormat(parseName("$downloadedFile")), false)) {
            tbsReaderView!!.openFile(param)
        }
    }

    fun parseFormat(fileName: String?): String {
        // With no ".", lastIndexOf gives -1 and the whole name is returned.
        return fileName!!.substring(fileName.lastIndexOf(".") + 1)
    }
    /**
     * 文件名字截取
     */
    fun parseName(url: String): String {
        var fileName: String? = null
        try {
            // The finally block replaces an empty name, as for a path ending in "/", with the
            // current time in milliseconds.
            fileName = url.substring(url.lastIndexOf("/") + 1)
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = System.currentTimeMillis().toString()
            }
        }
        return fileName!!
    }
    class JsObject {

        @JavascriptInterface
        fun navigateTo(jsonData: String) {
        }
    }
    /**
     * Tears down the web view and stops the reader before the base class finishes destruction.
     */
    override fun onDestroy() {
        hbsc_x5WebView.reload();
        hbsc_x5WebView.clearCache(true) //清空缓存
        hbsc_x5WebView.clearFormData() //清除表单数据
        hbsc_x5WebView.destroy()
        tbsReaderView?.onStop()
        super.onDestroy()
    }
    /**
     * Creates the parent folder with mkdir (one level only) and an empty file if they are missing.
     * A creation error is only printed and the File is returned anyway, so the later
     * FileOutputStream is what reports the failure.
     */
    fun getFile(url: String): File {
        val file = File(url)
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
}
