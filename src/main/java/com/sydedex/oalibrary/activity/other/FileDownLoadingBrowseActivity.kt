/*
 * Shows one attachment handed over by another screen. initView reads the "filetype" extra, takes a
 * record of the matching type from the intent bundle and stores its server path in url and a
 * prefix in baseurl. Two branches stream that address straight into the CommenPlayer. The others
 * call downLoadMethod, which saves the file through writeResponseBodyToDisk into SD_HOME_DIR, sets
 * downloadedFile, then picks a viewer by extension: an ImageView, a text notice, the player, or a
 * TbsReaderView built by initTbsWebView and filled by openFile. The lifecycle overrides pass
 * resume, pause, configuration, back and teardown on to the player when the layout has one.
 */
package com.sydedex.oalibrary.activity.other

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.d.lib.commenplayer.CommenPlayer
import com.d.lib.commenplayer.listener.IPlayerListener
import com.d.lib.commenplayer.listener.OnNetworkListener
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.FeedBackData
import com.sydedex.oalibrary.bean.KnowledgeData
import com.sydedex.oalibrary.bean.LawsListRow
import com.sydedex.oalibrary.bean.PersonalFileData
import com.sydedex.oalibrary.bean.RulesData
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.yananwgh.utils.TBSWebView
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

import tv.danmaku.ijk.media.player.IMediaPlayer
import com.sydedex.baselibrary.ServerSetting

class FileDownLoadingBrowseActivity : AppActivity() {

    /**
     * Stays null unless a download falls into the default extension branch and initTbsWebView
     * runs; onDestroy checks for null before stopping it.
     */
    var tbsReaderView: TbsReaderView? = null
    /**
     * Set in initView and ends in a slash, so a bare file name can be appended; openFile also
     * passes it to the reader as its temp path.
     */
    var SD_HOME_DIR: String? = null
    /**
     * Assigned by writeResponseBodyToDisk before any bytes are copied; the extension switch,
     * getLoacalBitmap, initPlayer and openFile read it after a successful write.
     */
    var downloadedFile: File? = null
    /**
     * Server-relative path taken from the record; any backslashes are turned into slashes each
     * time it is used in a request.
     */
    var url: String=""
    var filetype: String=""
    /**
     * Path prefix placed before url; one initView branch uses a different prefix from the rest.
     */
    var baseurl = ""
    var mcontext: Context?=null
    override fun getLayoutId(): Int = R.layout.act_file_down_loading_browse


    override fun initView() {
        // toString() turns a missing extra into the text "null", which matches no branch, so
        // nothing is loaded or shown.
        filetype = intent.getStringExtra("filetype").toString()
        mcontext=this
        SD_HOME_DIR = mcontext?.getExternalFilesDir(null).toString() + "/Joe/OA/"
        // Each branch casts the bundle's "data" Serializable to the record class for that
        // filetype; a record of another class throws ClassCastException here.
        when (filetype) {
            "文件" -> {
                baseurl = "oa/ossfile/"
                findViewById<TextView>(R.id.file_title_kx).text = "查看$filetype"
                val bundle = intent.getBundleExtra("bundle")!!
                var bean = bundle.getSerializable("data") as PersonalFileData
                url = bean.fileUrl
                downLoadMethod()
            }
            "图片" -> {
                baseurl = "oa/ossfile/"
                findViewById<TextView>(R.id.file_title_kx).text = "查看$filetype"
                val bundle = intent.getBundleExtra("bundle")!!
                var bean = bundle.getSerializable("data") as PersonalFileData
                url = bean.fileUrl
                downLoadMethod()
            }
            "影音" -> {
                baseurl = "oa/ossfile/"
                findViewById<TextView>(R.id.file_title_kx).text = "查看$filetype"
                val bundle = intent.getBundleExtra("bundle")!!
                var bean = bundle.getSerializable("data") as PersonalFileData
                url = bean.fileUrl
                // Plays the remote address directly with no local copy; a fileUrl such as
                // "a\b.mp4" is sent as "a/b.mp4" after the base address and baseurl.
                initPlayer(ServerSetting.url("http://203.0.113.10:91/$baseurl") + url.replace("\\", "/"))
            }
            "音频" -> {
                baseurl = "oa/ossfile/"
                findViewById<TextView>(R.id.file_title_kx).text = "查看$filetype"
                val bundle = intent.getBundleExtra("bundle")!!
                var bean = bundle.getSerializable("data") as PersonalFileData
                url = bean.fileUrl
                initPlayer(ServerSetting.url("http://203.0.113.10:91/$baseurl") + url.replace("\\", "/"))
            }
            "知识库" -> {
                baseurl = "oa/ossfile/"
                findViewById<TextView>(R.id.file_title_kx).text = "查看$filetype"
                val bundle = intent.getBundleExtra("bundle")!!
                var bean = bundle.getSerializable("data") as KnowledgeData
                url = bean.knowledgeFiles
                downLoadMethod()
            }
            "规章制度" -> {
                baseurl = "oa/ossfile/"
                findViewById<TextView>(R.id.file_title_kx).text = "查看$filetype"
                val bundle = intent.getBundleExtra("bundle")!!
                var bean = bundle.getSerializable("data") as RulesData
                url = bean.regulationsFiles
                downLoadMethod()
            }
            "法律法规" -> {
                baseurl = "system/ossfile/"
                findViewById<TextView>(R.id.file_title_kx).text = "查看$filetype"
                val bundle = intent.getBundleExtra("bundle")!!
                var bean = bundle.getSerializable("data") as LawsListRow
                url = bean.wjlj
                downLoadMethod()
            }
            "意见箱" -> {
                baseurl = "oa/ossfile/"
                // This branch alone uses a fixed title instead of the filetype text.
                findViewById<TextView>(R.id.file_title_kx).text = "查看意见箱附件"
                val bundle = intent.getBundleExtra("bundle")!!
                var bean = bundle.getSerializable("data") as FeedBackData
                url = bean.adviceFiles

                downLoadMethod()
            }
        }
    }



    override fun initData() {
        clickListen()
    }

    //点击监听
    fun clickListen() {
        // Goes through onBackPressed so the player can take the back press before the activity
        // closes.
        findViewById<View>(R.id.file_details_back).setOnClickListener { onBackPressed() }

    }

    //下载操作
    fun downLoadMethod() {
        // Every callback path below hides this dialog: a saved file, a failed write, a non-2xx
        // response and a network failure.
        showDialog()
        // Each download builds its own client and Retrofit instance, with 20-second connect, read
        // and write timeouts.
        val builder = OkHttpClient.Builder()
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
        val client = builder.build()

        val retrofit = Retrofit.Builder()
            .baseUrl(ServerSetting.url("http://203.0.113.10:91/"))
            .client(client)
            .build()
        val service = retrofit.create(OaAddressApi::class.java)


        // The path is relative to the Retrofit base URL, so it is baseurl plus url with its
        // slashes normalised.
        val call = service.download("$baseurl" + url.replace("\\", "/"))
        Log.e("TAG",ServerSetting.url("http://203.0.113.10:91/$baseurl") + url.replace("\\", "/"))
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // writeResponseBodyToDisk also sets downloadedFile, which the extension
                    // check below reads, so it must run first.
                    var writeToDisk: Boolean = writeResponseBodyToDisk(response.body())
                    if (writeToDisk) {
                        // parseName keeps the text after the last slash and parseFormat the text
                        // after the last dot. For example ".../OA/report.PDF" gives "pdf" after
                        // lowercasing, which matches no listed type and goes to the document
                        // reader.
                        when (parseFormat(parseName(downloadedFile.toString())).toLowerCase()) {
                            "jpg", "png", "gif", "jpeg", "jpg" -> {
                                val loacalBitmap = getLoacalBitmap(downloadedFile.toString()) //从本地取图片(在cdcard中获取)
                                findViewById<ImageView>(R.id.file_img_view).setImageBitmap(loacalBitmap)

                                // Each branch sets all three views so that only the chosen one is
                                // visible.
                                findViewById<RelativeLayout>(R.id.file_root).visibility = View.GONE
                                findViewById<ImageView>(R.id.file_img_view).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.contenttext).visibility = View.GONE
                            }

                            "zip","rar" -> {
                                findViewById<TextView>(R.id.contenttext).visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.file_img_view).visibility = View.GONE
                                findViewById<RelativeLayout>(R.id.file_root).visibility = View.GONE
                                // Archives are not opened; the local path is shown so the user can
                                // find the file.
                                findViewById<TextView>(R.id.contenttext).text =
                                    "本次资源文件为压缩包,请选用解压工具打开查看!文件路径为：\n" + downloadedFile!!.path
                            }
                            "mp3", "wma", "wav", "ogg", "ape", "flac" -> {
                                findViewById<TextView>(R.id.contenttext).visibility = View.GONE
                                findViewById<ImageView>(R.id.file_img_view).visibility = View.GONE
                                findViewById<RelativeLayout>(R.id.file_root).visibility = View.GONE
                                initPlayer(downloadedFile.toString())
                            }
                            "mp4","mov","3gp","avi","wmv","flv" -> {
                                findViewById<TextView>(R.id.contenttext).visibility = View.GONE
                                findViewById<ImageView>(R.id.file_img_view).visibility = View.GONE
                                findViewById<RelativeLayout>(R.id.file_root).visibility = View.GONE
                                initPlayer(downloadedFile.toString())
                            }
                            else -> {
                                findViewById<TextView>(R.id.contenttext).visibility = View.GONE
                                findViewById<ImageView>(R.id.file_img_view).visibility = View.GONE
                                findViewById<RelativeLayout>(R.id.file_root).visibility = View.VISIBLE
                                // Any extension not listed above goes to the document reader,
                                // which needs file_root visible.
                                initTbsWebView()
                            }

                        }


                    } else {
                        Toast.makeText(getContext(), "下载失败,请稍后重试", Toast.LENGTH_SHORT).show()
                    }
                    // Runs after either outcome of the write, because this whole block is inside
                    // the successful-response branch.
                    hideDialog()
                } else {
                    hideDialog()
                    Toast.makeText(
                        getContext(),
                        response.message(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideDialog()
                Toast.makeText(getContext(), "网络不可用", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The local name is the part of url after its last slash, so two attachments with the same
     * name share one file and the later download overwrites the earlier. Returns true only after
     * the whole body is copied and flushed.
     */
    fun writeResponseBodyToDisk(body: ResponseBody?): Boolean {
        return try {
            Log.e(
                "TAG",
                "writeResponseBodyToDisk: " + SD_HOME_DIR + url.substring(url.lastIndexOf("/") + 1)
            )
            downloadedFile =
                getFile(SD_HOME_DIR + url.substring(url.lastIndexOf("/") + 1))
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                // 4 KB buffer; the loop copies chunks until read returns -1 at the end of the
                // stream.
                val fileReader = ByteArray(4096)

                // A null body throws NullPointerException here, which neither IOException catch
                // handles.
                body!!.contentLength()

                inputStream = body.byteStream()
                outputStream = FileOutputStream(downloadedFile)

                while (true) {
                    val read = inputStream!!.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream!!.write(fileReader, 0, read)
                }
                outputStream!!.flush()
                true
            } catch (e: IOException) {
                false
            } finally {
                // Both streams are closed even when copying fails; an IOException thrown while
                // closing is caught by the outer catch and also yields false.
                inputStream?.close()
                outputStream?.close()

            }
        } catch (e: IOException) {
            false
        }

    }


    //初始化文档查看工具
    fun initTbsWebView() {
        findViewById<TBSWebView>(R.id.file_x5WebView).addJavascriptInterface(JsObject(), "android")
        // The reader gets a callback whose lambda does nothing.
        tbsReaderView = TbsReaderView(this@FileDownLoadingBrowseActivity, readerCallback)
        // The reader fills file_root, which the default branch in onResponse has just made
        // visible.
        findViewById<RelativeLayout>(R.id.file_root).addView(
            tbsReaderView,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        )
        // 调用openFile打开文档
        openFile()
    }

    //文档操作
    fun openFile() {
        Log.e("OA", "文件地址：" + downloadedFile!!.path)
        if (!downloadedFile!!.exists())
            Toast.makeText(this, "文件不存在", Toast.LENGTH_LONG).show()

        // The reader takes the file to show under "filePath" and a scratch directory under
        // "tempPath".
        val bs = Bundle()
        bs.putString("filePath", downloadedFile.toString())
        bs.putString("tempPath", SD_HOME_DIR)
        // preOpen is given the lowercase-insensitive extension; openFile runs only when preOpen
        // returns true, otherwise the root stays empty.
        if (tbsReaderView!!.preOpen(parseFormat(parseName(downloadedFile.toString())), false))
            tbsReaderView!!.openFile(bs)


    }

    //获取文档后缀名
    fun parseFormat(fileName: String?): String {
        // With no dot lastIndexOf returns -1, so the whole name comes back: "notes" returns
        // "notes". A null argument throws.
        return fileName!!.substring(fileName.lastIndexOf(".") + 1)
    }

    //获取文档名称
    fun parseName(url: String): String {
        var fileName: String? = null
        try {
            // With no slash the whole string is kept. A string ending in a slash gives an empty
            // name, which the finally block replaces with the current time in milliseconds.
            fileName = url.substring(url.lastIndexOf("/") + 1)
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = System.currentTimeMillis().toString()
            }
        }
        return fileName!!
    }

    override fun onDestroy() {
        // The web view is reloaded, its cache and form data cleared, and then it is destroyed,
        // before the reader and player are stopped.
        findViewById<TBSWebView>(R.id.file_x5WebView).reload()
        findViewById<TBSWebView>(R.id.file_x5WebView).clearCache(true)
        findViewById<TBSWebView>(R.id.file_x5WebView).clearFormData()
        findViewById<TBSWebView>(R.id.file_x5WebView).destroy()
        if(tbsReaderView!=null)
            tbsReaderView!!.onStop()
        if(findViewById<CommenPlayer>(R.id.player)!=null)
        findViewById<CommenPlayer>(R.id.player).onDestroy()
        super.onDestroy()
    }

    //按路径获取文件，不存在时创建其目录和文件
    fun getFile(url: String): File? {
        // Creates missing parent directories and an empty file. A failed createNewFile is only
        // printed, and the File is returned either way.
        val file = File(url)
        Log.e("OA", "${file.parent}---getFile:--- $url")
        if (!file.exists()) {
            if (!file.parentFile.exists()) {
                val mkdirs = file.parentFile.mkdirs()
            }
            try {
                val newFile = file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return file
    }


    /**
     * 加载本地图片
     * @param url uri
     * @return bitmap
     */
    fun getLoacalBitmap(url: String?): Bitmap? {
        // Returns null when the file cannot be opened; decodeStream also returns null for data it
        // cannot decode, and setImageBitmap then shows nothing.
        var bitmap: Bitmap? = null
        try {
            val fis = FileInputStream(url)
            bitmap = BitmapFactory.decodeStream(fis)  //把流转化为Bitmap图片
            return bitmap
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }

    }


    //播放音视频
    private fun initPlayer(url: String) {
        findViewById<CommenPlayer>(R.id.player).visibility=View.VISIBLE
        findViewById<CommenPlayer>(R.id.player).setLive(false)
        // The network listener's only action is to set mIgnoreMobileData to false.
        findViewById<CommenPlayer>(R.id.player).setOnNetListener(object : OnNetworkListener {
            override fun onIgnoreMobileData() {
                mIgnoreMobileData = false
            }
        })

        findViewById<CommenPlayer>(R.id.player).setOnPlayerListener(object : IPlayerListener {
            // Each player event sets a different state code on the player's control.
            override fun onLoading() {
                findViewById<CommenPlayer>(R.id.player).control.setState(0)
            }

            override fun onCompletion(mp: IMediaPlayer) {
                findViewById<CommenPlayer>(R.id.player).control.setState(3)
            }

            override fun onPrepared(mp: IMediaPlayer) {
                // When mIgnoreMobileData is false, playback is paused as soon as the media is
                // prepared and left for the user to start.
                if (!mIgnoreMobileData) {
                    findViewById<CommenPlayer>(R.id.player).pause()
                    findViewById<CommenPlayer>(R.id.player).control.setState(2)
                } else {
                    findViewById<CommenPlayer>(R.id.player).control.setState(1)
                }
            }

            // The error state is set, and false is returned to the player.
            override fun onError(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
                findViewById<CommenPlayer>(R.id.player).control.setState(4)
                return false
            }

            override fun onVideoSizeChanged(mp: IMediaPlayer, width: Int, height: Int, sarNum: Int, sarDen: Int) {
            }

            override fun onInfo(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
                return false
            }

        })
        // Starts loading only after both listeners are attached, so the first onLoading and
        // onPrepared events reach them.
        findViewById<CommenPlayer>(R.id.player).play(url)
    }
    override fun onResume() {
        super.onResume()
        // Null checks cover layouts where the player view is absent.
        if(findViewById<CommenPlayer>(R.id.player)!=null)
            findViewById<CommenPlayer>(R.id.player)!!.onResume()
    }

    override fun onPause() {
        if(findViewById<CommenPlayer>(R.id.player)!=null) {
            findViewById<CommenPlayer>(R.id.player)!!.onPause()
        }
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After a rotation the player is reset to full width and content height before it gets the
        // new configuration.
        val params: ViewGroup.LayoutParams = findViewById<CommenPlayer>(R.id.player).layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        findViewById<CommenPlayer>(R.id.player).layoutParams = params
        if(findViewById<CommenPlayer>(R.id.player)!=null)
        findViewById<CommenPlayer>(R.id.player)!!.onConfigurationChanged(newConfig)
    }

    override fun onBackPressed() {
        // When the player's onBackPress returns true, the activity stays open.
        if(findViewById<CommenPlayer>(R.id.player)!=null &&  findViewById<CommenPlayer>(R.id.player)!!.onBackPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun finish() {
        // The player is destroyed here as well as in onDestroy, so it is already torn down when
        // finish() runs first.
        if(findViewById<CommenPlayer>(R.id.player)!=null) {
            findViewById<CommenPlayer>(R.id.player).onDestroy()
        }
        super.finish()
    }
    /**
     * Read in onPrepared to choose between pausing and the playing state.
     */
    private var mIgnoreMobileData = false
    var readerCallback: TbsReaderView.ReaderCallback = TbsReaderView.ReaderCallback { integer, o, o1 -> }
    /**
     * Registered on the web view under the name "android"; its one exposed method has an empty
     * body.
     */
    class JsObject {
        @JavascriptInterface
        fun navigateTo(jsonData: String?) {
        }
    }
}
