/*
 * Downloads the file described by a ZFRow passed in the launching intent, saves it under the app's
 * external files directory, and shows it as a bitmap or in a TbsReaderView. initView reads the row
 * and starts downLoadMethod. The Retrofit callback then writes the body through
 * writeResponseBodyToDisk, which sets downloadedFile. The file's extension picks the image branch
 * or initTbsWebView, which calls openFile. The fields url, bzrq and SD_HOME_DIR must be filled
 * before the download starts, because the saved file name and path are built from them.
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
import android.widget.Toast

import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.ZFRow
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
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import com.sydedex.baselibrary.ServerSetting

class ZFDownLoadActivity : YJBaseActivity() {

    /**
     * Prefixed to the saved file name, so the same url with different bzrq values is stored as
     * separate files.
     */
    var bzrq: String =""
    var url: String =""
    var mcontext: Context? = null
    var SD_HOME_DIR: String? = null
    var tbsReaderView: TbsReaderView? = null
    var data: ZFRow? = null
    public override fun getLayout(): Int {
        return R.layout.act_ya_down
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mcontext=this
        // Every download is saved in this directory; getFile creates it when it is missing.
        SD_HOME_DIR = mcontext?.getExternalFilesDir(null).toString() + "/Joe/zhengfu/"
        val bundleExtra = intent.getBundleExtra("bundle")
        // Requires a bundle extra "bundle" holding a ZFRow under "data"; otherwise the !! or the
        // cast throws and the activity fails to start.
        val rows = bundleExtra!!.getSerializable("data") as ZFRow
        data = rows
        url=data!!.url
        bzrq=data!!.bzrq
        // url and bzrq are assigned above this call because writeResponseBodyToDisk reads those
        // fields rather than parameters.
        initClick()
        downLoadMethod(url)
    }

    fun initClick() {
        findViewById<View>(R.id.ya_details_back).setOnClickListener { finish() }
    }

    var downloadedFile: File? = null

    fun downLoadMethod(url: String) {
        // 1、创建一个OkHttpClient.Builder  进行设置
        val builder: OkHttpClient.Builder
        // Connect, read and write each time out after 20 seconds, and a failed connection is
        // retried.
        builder = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerSetting.url("http://203.0.113.10:50003/"))
            .client(builder.build())
            .build()

        Log.e("TAG", ServerSetting.url("http://203.0.113.10:50003/yjzh/ossfile/yjzh/") + url)
        val yjAddressApi = retrofit.create(YJAddressApi::class.java)
        // The path is resolved against the base URL. Retrofit on Android delivers enqueue
        // callbacks on the main thread, so onResponse can touch views directly.
        yjAddressApi.download("yjzh/ossfile/yjzh/" + url)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        if (writeResponseBodyToDisk(response.body())){
                            // Example: bzrq "A" and url "docs/plan.PDF" give the saved name
                            // "Aplan.PDF" and the format "PDF". That lowercases to "pdf", so it
                            // takes the reader branch.
                            var fromatName = parseName(downloadedFile.toString());
                            var fromat = parseFormat(fromatName)!!;
                            // Image extensions are compared in lower case. A match decodes the
                            // file straight into the ImageView and hides the reader container.
                            if (fromat.lowercase(Locale.getDefault())
                                    .equals("jpg")||fromat.lowercase(Locale.getDefault())
                                    .equals("png")||fromat.lowercase(Locale.getDefault())
                                    .equals("gif")||fromat.lowercase(Locale.getDefault())
                                    .equals("jpeg")||fromat.lowercase(Locale.getDefault())
                                    .equals("jpg")){
                                val mBitmap = getLoacalBitmap(downloadedFile.toString())
                                findViewById<ImageView>(R.id.imageview).setImageBitmap(mBitmap) //设置Bitmap
                               findViewById<RelativeLayout>(R.id.hbsc_root).visibility =View.GONE
                               findViewById<ImageView>(R.id.imageview).visibility=View.VISIBLE

                            }else{
                                findViewById<ImageView>(R.id.imageview).visibility =View.GONE
                                findViewById<RelativeLayout>(R.id.hbsc_root).visibility=View.VISIBLE
                                initTbsWebView()
                            }

                        }else{
                            ToastUtils.s(this@ZFDownLoadActivity,"下载失败,请稍后重试")
                        }
                    } else {
                        // A non-2xx response shows the HTTP reason phrase.
                        ToastUtils.s(this@ZFDownLoadActivity, response.message())
                    }
                }
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    ToastUtils.s(this@ZFDownLoadActivity, "网络不可用")
                }
            })
    }

   /**
    * Copies the body in 4096-byte chunks until read returns -1. It returns true only after the
    * whole stream has been copied and flushed. An IOException during the copy returns false, and
    * the outer catch also turns an IOException from close into false.
    */
   fun writeResponseBodyToDisk(body: ResponseBody?): Boolean {

        //自己设置存储路径

        // 根据url获取文件名
       val fileName: String  = bzrq+url.substring(url.lastIndexOf("/") + 1)

        // The file and its parent directories are created first, so FileOutputStream has a
        // directory to write into.
        downloadedFile =
            getFile(SD_HOME_DIR + fileName)
        var `is`: InputStream? = null
        var os: OutputStream? = null
        return try {
            try {
                val fileReader = ByteArray(4096)
                body!!.contentLength()
                `is` = body.byteStream()
                os = FileOutputStream(downloadedFile)
                while (true) {
                    val read = `is`!!.read(fileReader)
                    if (read == -1) {
                        break
                    }

                    os.write(fileReader, 0, read)
                }
                os.flush()
                true
            } catch (e: IOException) {
                false
            } finally {
                `is`?.close()
                os?.close()
            }
        } catch (e: IOException) {
            false
        }
    }


    /**
     * Registers JsObject as "android" on the web view, adds a reader view that fills hbsc_root,
     * then opens downloadedFile in it.
     */
    fun initTbsWebView() {

        findViewById<TBSWebView>(R.id.hbsc_x5WebView).addJavascriptInterface(JsObject(), "android")
        tbsReaderView = TbsReaderView(this, readerCallback)
        findViewById<RelativeLayout>(R.id.hbsc_root).addView(
            tbsReaderView,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
            )
        )
        openFile();

    }

    /**
     * Exposed to page scripts as navigateTo; the empty body makes such calls do nothing.
     */
    class JsObject {
        @JavascriptInterface
        fun navigateTo(jsonData: String?) {

        }
    }

    /**
     * Passes the file path and its parent directory (with a trailing slash) as temp path. openFile
     * runs only when preOpen reports that the extension can be shown.
     */
    fun openFile() {
        Log.e("zhengfu", "文件地址：" + downloadedFile!!.path)

        var mTempPath = downloadedFile!!.getParent() + "/"; // 临时文件路径

        if (!downloadedFile!!.exists()) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_LONG).show()
        }
        var localBundle = Bundle()
        localBundle.putString("filePath", downloadedFile.toString())
        localBundle.putString("tempPath", mTempPath)
        var bool = tbsReaderView!!
            .preOpen(parseFormat(parseName(downloadedFile.toString())), false)
        if (bool) {
            tbsReaderView!!.openFile(localBundle)
        }
    }

    /**
     * Returns the text after the last "." (e.g. "Aplan.PDF" gives "PDF"). With no dot the whole
     * string is returned, and a null argument throws.
     */
    fun parseFormat(fileUrl: String?): String? {
        return fileUrl!!.substring(fileUrl.lastIndexOf(".") + 1)
    }

    /**
     * Returns the last path segment. If that segment is empty, as for "a/b/", the current time in
     * milliseconds is used as the name instead.
     */
    fun parseName(url: String): String? {
        var fileName: String? = null
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1)
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = System.currentTimeMillis().toString()
            }
        }
        return fileName
    }
    /**
     * Reader actions are received but ignored.
     */
    var readerCallback: TbsReaderView.ReaderCallback = object : TbsReaderView.ReaderCallback {
        override fun onCallBackAction(integer: Int?, o: Any?, o2: Any?) {
        }
    }

    /**
     * Reloads and clears the web view, destroys it and stops the reader before the activity's own
     * teardown.
     */
    override fun onDestroy() {
        //清除浏览器相关信息
        findViewById<TBSWebView>(R.id.hbsc_x5WebView).reload()
        findViewById<TBSWebView>(R.id.hbsc_x5WebView).clearCache(true)
        findViewById<TBSWebView>(R.id.hbsc_x5WebView).clearFormData()
        findViewById<TBSWebView>(R.id.hbsc_x5WebView).destroy()

        tbsReaderView?.onStop()
        super.onDestroy()
    }


     /**
      * Creates missing parent directories and an empty file when the path does not exist. A failed
      * creation is only logged, and the File is returned anyway.
      */
     fun getFile(url:String): File {
        val file = File(url)
        Log.e("zhengfu", "getFile: $url")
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
     * 加载本地图片
     * @param url
     * @return
     */
    fun getLoacalBitmap(url: String?): Bitmap? {
        // Decodes the file into a Bitmap. A missing file gives null, and undecodable data also
        // makes decodeStream return null, so the ImageView is left blank.
        return try {
            val fis = FileInputStream(url)
            BitmapFactory.decodeStream(fis)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }

}
