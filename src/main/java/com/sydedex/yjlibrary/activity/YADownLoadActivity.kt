/*
 * Downloads one attachment chosen by the launching intent and shows it in a way that fits its
 * extension. initView picks a local folder and a server path prefix from the "type" extra, then
 * calls downLoadMethod, which fetches prefix plus "dataUrl" through Retrofit. When the response
 * arrives, writeResponseBodyToDisk streams it into downloadedFile. The extension then decides the
 * view: images go into an ImageView, zip and rar archives only show their saved path, and anything
 * else opens in a TbsReaderView. downloadedFile, SD_HOME_DIR and tbsReaderView are shared across
 * these steps, so the download must finish before the reader opens.
 */
package com.sydedex.yjlibrary.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yananwgh.utils.TBSWebView
import com.luck.picture.lib.tools.ToastUtils
import com.tencent.smtt.sdk.TbsReaderView

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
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

class YADownLoadActivity : YJBaseActivity() {
    var tbsReaderView: TbsReaderView? = null
    var mcontext: Context? = null
    /**
     * Folder the download is saved into; it stays null when "type" matches none of the three known
     * values.
     */
    var SD_HOME_DIR: String? = null
    var downloadedFile: File? = null
    /**
     * No-op callback handed to every TbsReaderView this activity creates.
     */
    var readerCallback = TbsReaderView.ReaderCallback { integer, o, o1 -> }
    /**
     * Server-relative file path from the "dataUrl" extra; its last segment also becomes the local
     * file name.
     */
    var url = ""
    var type = ""
    /**
     * Prefix joined in front of url to form the request path; it stays empty for an unknown type.
     */
    var baseurl = ""
    override fun getLayout(): Int {
        return R.layout.act_ya_down
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mcontext = this
        // A missing extra becomes the text "null" through toString, so none of the branches below
        // match it.
        type = intent.getStringExtra("type").toString()
        if (type == "qy") {
            SD_HOME_DIR = mcontext?.getExternalFilesDir(null).toString() + "/Joe/qiye/"
            baseurl = "yjzh/ossfile/corp/"
        } else if (type == "zwr") {
            SD_HOME_DIR = mcontext?.getExternalFilesDir(null).toString() + "/Joe/ZWR/"
            baseurl = "yjzh/ossfile/yjzh/"
        } else if (type == "msg") {
            val yaDetailsTitleName = findViewById<TextView>(R.id.title_name_kx)
            yaDetailsTitleName.text = "附件文件"
            SD_HOME_DIR = mcontext?.getExternalFilesDir(null).toString() + "/Joe/FuJian/"
            baseurl = "system/ossfile/system/"
        }
        url = intent.getStringExtra("dataUrl").toString()
        initClick()
        downLoadMethod(url)
    }

    fun initClick() {
        findViewById<View>(R.id.ya_details_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    /**
     * Builds a fresh client with 20-second connect, read and write timeouts on each call, requests
     * baseurl + url and handles the reply asynchronously.
     */
    fun downLoadMethod(url: String) {
        val client = OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS).retryOnConnectionFailure(true)
            .build()
        val retrofit: Retrofit = Retrofit.Builder().baseUrl(ServerSetting.url("http://203.0.113.1:50003/"))
            .client(client).build()
        this.url = url
        val call = retrofit.create(YJAddressApi::class.java).download(
            baseurl + url
        )
        Log.e("TAG", ServerSetting.url("http://203.0.113.1:50003/") + baseurl + url)
        // Retrofit on Android delivers these callbacks on the main thread, so the view changes
        // below run on the UI thread.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    if (writeResponseBodyToDisk(response.body())) {
                        // Shadows the field. For example, ".../Joe/qiye/Report.PDF" gives
                        // "Report.PDF", then "PDF", then "pdf", which falls through to the
                        // document reader branch.
                        var url = parseName(downloadedFile.toString())
                        var format = parseFormat(url)
                        var formatjx = format.lowercase()
                        if (formatjx == "jpg" || formatjx == "png" || formatjx == "gif" || formatjx == "jpeg" || formatjx == "jpg") {
                            var bitmap = getLoacalBitmap(downloadedFile.toString())
                            findViewById<ImageView>(R.id.imageview).setImageBitmap(bitmap)
                            findViewById<RelativeLayout>(R.id.hbsc_root).visibility =
                                View.GONE
                            findViewById<ImageView>(R.id.imageview).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.contenttext).visibility =
                                View.GONE
                        } else if (formatjx == "zip" || formatjx == "rar") {
                            findViewById<TextView>(R.id.contenttext).visibility =
                                View.VISIBLE
                            findViewById<ImageView>(R.id.imageview).visibility =
                                View.GONE
                            findViewById<RelativeLayout>(R.id.hbsc_root).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.contenttext).text =
                                "本次资源文件为压缩包,请选用解压工具打开查看!文件路径为：\n" + downloadedFile!!.path
                        } else {
                            findViewById<TextView>(R.id.contenttext).visibility = View.GONE
                            findViewById<ImageView>(R.id.imageview).visibility =
                                View.GONE
                            findViewById<RelativeLayout>(R.id.hbsc_root).visibility =
                                View.VISIBLE
                            initTbsWebView()
                        }
                    } else {
                        ToastUtils.s(
                            this@YADownLoadActivity, "下载失败,请稍后重试"
                        )
                    }
                } else {
                    ToastUtils.s(this@YADownLoadActivity, response.message())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                ToastUtils.s(this@YADownLoadActivity, "网络不可用")
            }
        })
    }

    /**
     * Returns true only when the whole body is copied to disk. Only IOException is turned into
     * false. The outer try also covers an IOException from closing the streams in the finally
     * block.
     */
    fun writeResponseBodyToDisk(body: ResponseBody?): Boolean {
        return try {
            // With url "a/b/c.docx", the file becomes SD_HOME_DIR + "c.docx". A url with no slash
            // keeps its whole text, because lastIndexOf gives -1.
            val path = SD_HOME_DIR + url.substring(url.lastIndexOf("/") + 1)
            downloadedFile = getFile(path)
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            return try {
                val fileReader = ByteArray(4096)
                body!!.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(downloadedFile)
                // Copies in 4096-byte chunks until read returns -1 at the end of the stream,
                // writing only the bytes actually read each time.
                while (true) {
                    val read = inputStream.read(fileReader)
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
                outputStream?.close()
            }
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Instances are exposed to page script under the name "android" by initTbsWebView.
     */
    class JsObject {
        @JavascriptInterface
        fun navigateTo(jsonData: String?) {
        }
    }

    /**
     * Registers the script bridge, then adds a new reader view that fills hbsc_root, since -1 is
     * MATCH_PARENT, and opens the file in it.
     */
    fun initTbsWebView() {
        findViewById<TBSWebView>(R.id.hbsc_x5WebView).addJavascriptInterface(
            JsObject(),
            "android"
        )
        tbsReaderView = TbsReaderView(this@YADownLoadActivity, readerCallback)
        findViewById<RelativeLayout>(R.id.hbsc_root).addView(
            tbsReaderView,
            RelativeLayout.LayoutParams(-1, -1)
        )
        openFile()
    }

    /**
     * The missing-file toast does not stop the method: it still builds the bundle and asks the
     * reader to open the file. openFile runs only if preOpen accepts the extension.
     */
    fun openFile() {
        Log.e("qiye", "文件地址：" + downloadedFile!!.path)
        if (!downloadedFile!!.exists()) {
            Toast.makeText(this@YADownLoadActivity, "文件不存在", Toast.LENGTH_LONG).show()
        }
        val param = Bundle()
        param.putString("filePath", downloadedFile.toString())
        // The reader is given the download folder as its temporary folder.
        param.putString("tempPath", SD_HOME_DIR)
        val mTbsReaderView = tbsReaderView
        if (mTbsReaderView!!.preOpen(
                parseFormat(parseName(downloadedFile.toString())), false
            )
        ) {
            mTbsReaderView.openFile(param)
        }
    }

    //下面是用于解析文件格式与文件名的两个方法：
    fun parseFormat(fileName: String?): String {
        // Returns the text after the last dot, so "a.tar.gz" gives "gz"; a name with no dot comes
        // back whole.
        return fileName!!.substring(fileName.lastIndexOf(".") + 1)
    }

    /**
     * Returns the last path segment. When that segment is empty, as with a trailing slash, it
     * falls back to the current time in milliseconds.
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

    /**
     * Clears and destroys the web view and stops the reader before calling super.
     */
    override fun onDestroy() {
        findViewById<TBSWebView>(R.id.hbsc_x5WebView).reload()
        findViewById<TBSWebView>(R.id.hbsc_x5WebView).clearCache(true)
        findViewById<TBSWebView>(R.id.hbsc_x5WebView).clearFormData()
        findViewById<TBSWebView>(R.id.hbsc_x5WebView).destroy()
        if (tbsReaderView != null) {
            tbsReaderView!!.onStop()
        }
        super.onDestroy()
    }

    /**
     * Creates the parent folders and an empty file when the path is absent. A failed create is
     * only logged, and the File is returned either way.
     */
    fun getFile(url: String): File {
        val file = File(url)
        Log.e("qiye", file.parent + "---getFile:--- " + url)
        if (!file.exists()) {
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

    /**
     * Returns null when the file is missing. BitmapFactory also returns null for data it cannot
     * decode, leaving the ImageView empty.
     */
    fun getLoacalBitmap(url: String?): Bitmap? {
        return try {
            val fis = FileInputStream(url)
            BitmapFactory.decodeStream(fis)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }
}
