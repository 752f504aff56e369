/*
 * Downloads one document whose server path arrives in the "url" intent extra, saves it to disk,
 * and shows it in an embedded TbsReaderView, or hands it to QbSdk's file reader if the view cannot
 * preview it. initView must set url and SD_HOME_DIR before downLoadMethod, because the write step
 * and openFile both build the local path from them. The Retrofit callback writes the body through
 * writeResponseBodyToDisk. On success it closes the loading dialog and calls initTbsWebView, which
 * attaches the reader and calls openFile. Each failure branch closes the dialog and shows a toast.
 */
package com.sydedex.yananwgh.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout
import android.widget.TextView

import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.utils.ZFClickUtils
import com.sydedex.yananwgh.utils.WeiboDialogUtils as ZFWeiboDialogUtils
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsReaderView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.HashMap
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

class HBKBDetailsActivityHx : HxBaseActivity(), TbsReaderView.ReaderCallback {

    /**
     * Raw path from the intent; the part after its last "/" becomes the local file name. If the
     * extra is absent, toString() on null gives the text "null".
     */
    var url: String = ""
    var tbsReaderView: TbsReaderView? = null
    /**
     * Set by writeResponseBodyToDisk; openFile dereferences it with !!, so it must run only after
     * a write.
     */
    var downloadedFile: File? = null
    /**
     * Ends with "/" so a file name can be appended directly; it is also passed to the reader as
     * its temp folder.
     */
    var SD_HOME_DIR: String? = null
    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }

    override fun getLayout(): Int {
        return R.layout.act_hbkb_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        url=intent.getStringExtra("url").toString()
        // Must be assigned before downLoadMethod, since the saved file's path is built from it.
        SD_HOME_DIR = getExternalFilesDir(null).toString() + "/Joe/"
        initClick()
        downLoadMethod(url)
    }

    fun initClick(){
        findViewById<View>(R.id.hbsc_details_back).setOnClickListener {
            // The activity closes only when isFastClick() returns true.
            if(ZFClickUtils.isFastClick()){
                finish()
            }
        }
    }

    /**
     * Kept as a field so both Retrofit callbacks can close the same loading dialog.
     */
    var dialog: Dialog? = null
    fun downLoadMethod(url: String) {
        dialog = ZFWeiboDialogUtils.createLoadingDialog(this, "数据加载中...")
        // Builds a new client on each call, with 20-second connect, read and write timeouts and
        // retry on connection failure.
        val okHttpClient = OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()

        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(ServerSetting.url("http://203.0.113.10:19528/"))
            .client(okHttpClient)
            .build()
        val service: ZFAddressApi = retrofit.create(ZFAddressApi::class.java)
        // The server path goes in the "path" query value, e.g. url "docs/plan.docx" requests
        // "rwpj/hbkbfile/downkb?path=docs/plan.docx".
        val call: Call<ResponseBody> = service.download("rwpj/hbkbfile/downkb?path=" + url)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // isSuccessful is true only for HTTP 2xx codes; other codes toast the reason
                // phrase from response.message().
                if (response.isSuccessful) {
                    val isWriteDisk: Boolean = writeResponseBodyToDisk(response.body())
                    if (isWriteDisk) {
                        //文件下载完成后关闭dialog并打开文件
                        ZFWeiboDialogUtils.closeDialog(dialog)
                        initTbsWebView()
                    } else {
                        ZFWeiboDialogUtils.closeDialog(dialog)
                        toast(this@HBKBDetailsActivityHx,"下载失败,请稍后重试")
                    }
                } else {
                    ZFWeiboDialogUtils.closeDialog(dialog)
                    toast(this@HBKBDetailsActivityHx,response.message())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                ZFWeiboDialogUtils.closeDialog(dialog)
                toast(this@HBKBDetailsActivityHx,"网络不可用")
            }
        })
    }

    fun writeResponseBodyToDisk(body: ResponseBody?): Boolean {
        return try {
            // Takes the text after the last "/", e.g. "docs/plan.docx" gives "plan.docx"; with no
            // "/", lastIndexOf is -1 and the whole string is kept.
            val fileName: String = url.substring(url.lastIndexOf("/") + 1)
            downloadedFile = getFile(SD_HOME_DIR + fileName)
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                // Copies the stream in 2048-byte chunks rather than loading the whole body into
                // memory.
                val fileReader = ByteArray(2048)
                body!!.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(downloadedFile)
                while (true) {
                    val read: Int = inputStream.read(fileReader)
                    // read() returns -1 at end of stream; the output is flushed before the loop
                    // ends.
                    if (read == -1) {
                        outputStream.flush()
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                // Returns true only once the whole stream is copied; an IOException mid-copy
                // returns false. The finally block closes both streams, and an IOException from
                // close reaches the outer catch.
                true
            } catch (e: IOException) {
                false
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            false
        }
    }

    fun initTbsWebView() {
        // Creates a fresh reader with this activity as its callback and fills hbsc_root with it.
        tbsReaderView = TbsReaderView(this, this)
        findViewById<RelativeLayout>(R.id.hbsc_root).addView(tbsReaderView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
        openFile()
    }

    fun openFile() {
        if (!downloadedFile!!.exists()) {
            toast(this,"文件不存在")
        }
        val bundle = Bundle()
        bundle.putString("filePath", downloadedFile.toString()) //文件路径
        bundle.putString("tempPath", SD_HOME_DIR) //临时文件夹路径
        // The view is null here only if openFile runs without initTbsWebView first.
        if (tbsReaderView == null) tbsReaderView = getTbsReaderView(this)

        // preOpen gets the file extension, e.g. ".../Joe/plan.docx" gives parseName "plan.docx",
        // then parseFormat "docx".
        val result: Boolean = tbsReaderView!!.preOpen(
            parseFormat(parseName(downloadedFile.toString())),
            false
        )
        if (result) {
            tbsReaderView!!.openFile(bundle)
        } else if (result) {
            tbsReaderView!!.openFile(bundle)
        } else {
            //无法预览时交给三方应用打开
            findViewById<TextView>(R.id.contenttext).visibility = View.VISIBLE
            findViewById<TextView>(R.id.contenttext).text="本次资源文件已用三方应用打开，文件路径为：\n"+downloadedFile!!.path
            openFileReader(this, SD_HOME_DIR + url.substring(url.lastIndexOf("/") + 1))
        }
    }


    /**
     * Passes "local" as "false" and a "menuData" JSON holding the app package name; the result
     * string from the reader is only logged.
     */
    fun openFileReader(context: Context, pathName: String) {
        val params = HashMap<String, String>()
        params["local"] = "false"
        val jsonObject = JSONObject()
        try {
            jsonObject.put("pkgName", context.applicationContext.packageName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        params["menuData"] = jsonObject.toString()
        QbSdk.getMiniQBVersion(context)
        QbSdk.openFileReader(context, pathName, params) { s ->
            Log.e("TAG", "文件是否能够打开:" + s)
        }
    }

    private fun getTbsReaderView(context: Context): TbsReaderView {
        return TbsReaderView(context, this)
    }

    /**
     * 获取文件类型
     *
     * @param fileName 文件名
     * @return 文件类型
     */
    fun parseFormat(fileName: String?): String {
        // Returns the text after the last "."; a name with no "." comes back whole.
        return fileName!!.substring(fileName.lastIndexOf(".") + 1)
    }

    /**
     * Returns the text after the last "/". If that is empty, as for a path ending in "/", the
     * current time in milliseconds is used instead.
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
     * Reader callback actions are ignored.
     */
    override fun onCallBackAction(p0: Int?, p1: Any?, p2: Any?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the reader view, if one was created, when the activity is destroyed.
        tbsReaderView?.onStop()
    }

    /**
     * Creates a missing file and its parent folder; mkdir makes only one level. A failed
     * createNewFile is only printed, and the later write then fails with IOException.
     */
    fun getFile(url: String): File {
        val realFile = File(url)
        if (!realFile.exists()) {
            if (!realFile.parentFile.exists()) {
                realFile.parentFile.mkdir()
            }
            try {
                realFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return realFile
    }

    /**
     * navigateTo is exposed to JavaScript by the annotation, and its body does nothing.
     */
    class JsObject {
        @JavascriptInterface
        fun navigateTo(jsonData: String) {
        }
    }
}
