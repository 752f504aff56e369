/*
 * Downloads one file named by the "url" intent extra and then displays it. initView builds a cache
 * folder path and starts downLoadMethod, whose Retrofit callback streams the body to disk through
 * writeResponseBodyToDisk and getFile. Only a successful write leads to initTbsWebView, which adds
 * a TbsReaderView and calls openFile. openFile shows the file in that view when preOpen accepts
 * its extension, and otherwise hands the path to QbSdk.openFileReader. onDestroy tears down the
 * web view and the reader.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout
import android.widget.TextView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.utils.TBSWebView
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import com.sydedex.baselibrary.ServerSetting

class UpdateFileDetailsActivityHx : HxBaseActivity(){
    override fun getLayout(): Int {
        return R.layout.act_file_download
    }
    class JsObject {
        /**
         * 这个注解必须要写，否则不能获取到h5传递过来的数据
         *
         * @param jsonData
         */
        @JavascriptInterface
        fun navigateTo(jsonData: String?) {

        }
    }
    var SD_HOME_DIR: String? = null
    //设置文件名称

    var downloadedFile: File? = null
    /**
     * Stays null until a download succeeds and initTbsWebView creates it, hence the null check in
     * onDestroy.
     */
    var tbsReaderView : TbsReaderView ? = null
    /**
     * Set from the intent; String?.toString() turns a missing extra into the text "null" rather
     * than a null reference.
     */
    var url = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        url = intent.getStringExtra("url").toString()
        // Ends with "/" so a bare file name can be appended directly when building the download
        // path.
        SD_HOME_DIR = externalCacheDir.toString() + "/" + "Joe" + "/"

        initClick()

        downLoadMethod(url)
    }
    fun initClick(){
        findViewById<View>(R.id.hbsc_details_back).setOnClickListener {
            finish()
        }
    }

    fun downLoadMethod(url : String){
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)  //连接超时时间
            .readTimeout(20, TimeUnit.SECONDS)     //读取超时时间
            .writeTimeout(20, TimeUnit.SECONDS)    //写入超时时间
            .retryOnConnectionFailure(true) //是否重试
            .build()
        val retrofit = Retrofit.Builder() //创建Retrofit
            .baseUrl(ServerSetting.url("http://203.0.113.10:19528/"))                    //设置baseUrl
            .client(okHttpClient) //设置okHttpClient
            .build()
        val api: AddressApi = retrofit.create(AddressApi::class.java) //api接口 AddressApi
        // The url extra is appended as the last part of the request path, so it may itself contain
        // "/" segments.
        val call: Call<ResponseBody> = api.downloadFile("wgh/ossfile/wgh-rwgl/feedBackFileAttach/add/" + url)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                // Retrofit delivers these callbacks on the Android main thread, so the toasts and
                // the view setup in initTbsWebView run there directly.
                if (response.isSuccessful) {
                    val writtenToDisk = writeResponseBodyToDisk(response.body())
                    if (writtenToDisk) {
                        initTbsWebView()
                    } else {
                        toast(this@UpdateFileDetailsActivityHx, "下载失败,请稍后重试")
                    }
                } else {
                    toast(this@UpdateFileDetailsActivityHx, response.message())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                toast(this@UpdateFileDetailsActivityHx, "网络不可用")
            }
        })
    }

    fun writeResponseBodyToDisk(body: ResponseBody?): Boolean {
        try {
            // 新建文件
            downloadedFile =
                getFile(SD_HOME_DIR + url.substring(url.lastIndexOf("/") + 1))
            // 获取输入流
            var inputStream: InputStream? = null
            // 输出流
            var outputStream: OutputStream? = null
            try {
                val fileReader = ByteArray(2048)
                body!!.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(downloadedFile)
                while (true) {
                    // Copies in 2048-byte chunks; read returns -1 at end of stream, and only the
                    // first read bytes of each chunk are written.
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
                // Both streams are closed whether the copy finished or threw, and the method
                // returns false on any IOException.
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
        findViewById<TBSWebView>(R.id.hbsc_x5WebView).addJavascriptInterface(JsObject(), "android")
        tbsReaderView = TbsReaderView(this, readerCallback)
        // A width and height of -1 equal MATCH_PARENT, so the reader fills R.id.hbsc_root.
        findViewById<RelativeLayout>(R.id.hbsc_root).addView(tbsReaderView, RelativeLayout.LayoutParams(-1, -1))
        openFile()
    }

    fun openFile() {
        if (!downloadedFile!!.exists()) {
            toast(this, "文件不存在")
        }

        val bundle = Bundle()
        bundle.putString("filePath", downloadedFile.toString())
        bundle.putString("tempPath", SD_HOME_DIR)
        // Passes only the extension (for example "docx") to preOpen; when it returns true,
        // openFile loads the bundle's filePath and uses SD_HOME_DIR as tempPath.
        if (tbsReaderView!!.preOpen(parseFormat(parseName(downloadedFile.toString())), false)) {
            tbsReaderView!!.openFile(bundle)
        } else {
            findViewById<TextView>(R.id.contenttext).visibility = View.VISIBLE
            findViewById<TextView>(R.id.contenttext).text = "本次资源文件已用三方应用打开，文件路径为：\n" + downloadedFile!!.path
            // Rebuilds the same path as downloadedFile, from SD_HOME_DIR plus the last segment of
            // url.
            openFileReader(this, SD_HOME_DIR + url.substring(url.lastIndexOf("/") + 1))
        }
    }

    /**
     * 使用第三方打开文件
     *
     * @param context
     * @param pathName
     */
    fun openFileReader(context: Context, pathName: String?) {
        val params = HashMap<String, String>()
        // The menuData entry is a JSON object carrying this app's package name.
        params["local"] = "false"
        val menuData = JSONObject()
        try {
            menuData.put("pkgName", context.getApplicationContext().getPackageName())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val array = menuData.toString()
        params["menuData"] = array
        QbSdk.getMiniQBVersion(context)
        QbSdk.openFileReader(context, pathName, params
        ) { s -> Log.e("TAG", "文件是否能够打开:$s") }
    }

    /**
     * Receives reader events with all three arguments ignored.
     */
    var readerCallback = TbsReaderView.ReaderCallback { _, _, _ -> }

    /**
     * 获取显示的文件后缀类型
     *
     * @param fileName
     * @return
     */
    fun parseFormat(fileName: String?): String? {
        // Returns the text after the last "."; with no "." lastIndexOf gives -1, so the whole name
        // comes back.
        return fileName!!.substring(fileName.lastIndexOf(".") + 1)
    }

    fun parseName(url: String): String? {
        var fileName: String? = null
        // fileName starts null, so this check always passes. Only a path ending in "/" yields an
        // empty name, which then falls back to the current time in milliseconds.
        if (TextUtils.isEmpty(fileName)) {
            fileName = url.substring(url.lastIndexOf("/") + 1)
            if (TextUtils.isEmpty(fileName)) {
                fileName = System.currentTimeMillis().toString() + ""
            }
        }
        return fileName
    }

    override fun onDestroy() {
        // Cleans up the web view first, then stops the reader, and calls super.onDestroy last.
        findViewById<TBSWebView>(R.id.hbsc_x5WebView).reload()
        // 清除网页访问留下的缓存
        findViewById<TBSWebView>(R.id.hbsc_x5WebView).clearCache(true)

        // 清除表单区域的数据
        findViewById<TBSWebView>(R.id.hbsc_x5WebView).clearFormData()

        findViewById<TBSWebView>(R.id.hbsc_x5WebView).destroy()
        if (tbsReaderView != null) {
            tbsReaderView!!.onStop()
        }
        super.onDestroy()
    }

    fun getFile(url: String): File {
        val file = File(url)
        if (!file.exists()) {
            // mkdir creates only the last folder level, so the folder above SD_HOME_DIR's last
            // segment must already exist.
            if (!file.parentFile.exists()) { // 判断父文件夹是否存在
                file.parentFile.mkdir() // 创建文件夹
            }
            try {
                file.createNewFile() // 创建文件
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

}
