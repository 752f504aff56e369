/*
 * Shows one attachment picked by the "filetype" intent extra, either by streaming it in
 * CommenPlayer or by downloading it and choosing a viewer from its extension. initView sets the
 * shared url and baseurl fields, then either plays a server URL at once or calls downLoadMethod.
 * downLoadMethod requests baseurl plus url through Retrofit. writeResponseBodyToDisk saves the
 * body under SD_HOME_DIR and sets downloadedFile. onResponse then reads that file as an image,
 * text, an archive notice, local media, or through TbsReaderView via initTbsWebView and openFile.
 * The lifecycle overrides pass pause, resume, configuration, back and destroy events on to the
 * player view.
 */
package com.sydedex.oalibrary.activity

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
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
import com.sydedex.oalibrary.bean.Token
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.yananwgh.utils.TBSWebView
import com.tencent.smtt.sdk.TbsReaderView

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

import tv.danmaku.ijk.media.player.IMediaPlayer
import com.sydedex.baselibrary.ServerSetting

/**
 * @desc 文件下载浏览界面
 */
class FileDownLoadingBrowseActivity : AppActivity() {
    /**
     * Null until writeResponseBodyToDisk runs. The display branches in onResponse and openFile
     * read it only after a save that returned true.
     */
    var downloadedFile: File? = null
    /**
     * Ends with a slash, so a bare file name is appended to it directly, e.g. ".../Sample/OA/" +
     * "a.pdf".
     */
    var SD_HOME_DIR: String? = null
    var mcontext: Context? = null
    var tbsReaderView: TbsReaderView? = null
    /**
     * Server-relative path taken from the data bean or extra. The local file name is the text
     * after its last '/', e.g. "x/y/a.pdf" gives "a.pdf"; with no '/' the whole string is used.
     */
    var url: String = ""
    var filetype: String = ""
    /**
     * Path prefix placed before url in both the download request and the player URL. Every branch
     * uses "oa/ossfile/" except one, which uses "system/ossfile/".
     */
    var baseurl:String = ""
    /**
     * Passed to every TbsReaderView created in initTbsWebView; it ignores all reader events.
     */
    var readerCallback: TbsReaderView.ReaderCallback =
        TbsReaderView.ReaderCallback { integer, o, o1 -> }
    /**
     * Read by onPrepared: when false, the player pauses after preparing instead of going on.
     * Within this class it is only ever assigned false.
     */
    private var mIgnoreMobileData = false

    override fun getLayoutId(): Int {
        return R.layout.act_file_down_loading_browse
    }

    /**
     * Branches on an exact string match of the "filetype" extra. A missing extra becomes the text
     * "null" through toString, matches no branch, and nothing is loaded. Every branch but the last
     * reads a Serializable "data" from the "bundle" extra. The !! throws if that bundle is absent,
     * and the cast throws if the bean has another type. Both media branches skip the download and
     * play the server URL directly.
     */
    override fun initView() {
        findViewById<TextView>(R.id.contenttext).movementMethod = ScrollingMovementMethod.getInstance()
        filetype = intent.getStringExtra("filetype").toString()
        mcontext = this@FileDownLoadingBrowseActivity
        // Download folder inside the app's external files directory. writeResponseBodyToDisk and
        // getFile create files under it, and openFile also hands it to the reader as its temporary
        // folder.
        SD_HOME_DIR = mcontext?.getExternalFilesDir(null).toString() + "/Sample/OA/"
        if (filetype.equals("文件")) {
            baseurl = "oa/ossfile/"
            findViewById<TextView>(R.id.file_title_kx).setText("查看"+filetype)
            val bundleExtra = intent.getBundleExtra("bundle")!!
            val data: PersonalFileData =
                bundleExtra.getSerializable("data") as PersonalFileData
            url = data.fileUrl
            downLoadMethod()
        } else if (filetype.equals("图片")) {
            baseurl = "oa/ossfile/"
            findViewById<TextView>(R.id.file_title_kx).setText("查看"+filetype)
            val bundleExtra = intent.getBundleExtra("bundle")!!
            val data: PersonalFileData =
                bundleExtra.getSerializable("data") as PersonalFileData
            url = data.fileUrl
            downLoadMethod()
        } else if (filetype.equals("影音")) {
            baseurl = "oa/ossfile/"
            findViewById<TextView>(R.id.file_title_kx).setText("查看"+filetype)
            val bundleExtra = intent.getBundleExtra("bundle")!!
            val data: PersonalFileData =
                bundleExtra.getSerializable("data") as PersonalFileData
            url = data.fileUrl
            // Stream URL = ServerSetting.url result + baseurl + url with backslashes turned into
            // slashes, e.g. url "d\\v.mp4" gives the suffix "oa/ossfile/d/v.mp4".
            initPlayer(ServerSetting.url("http://203.0.113.10:91/")+baseurl+url.replace("\\","/"))
        } else if (filetype.equals("音频")) {
            baseurl = "oa/ossfile/"
            findViewById<TextView>(R.id.file_title_kx).setText("查看"+filetype)
            val bundleExtra = intent.getBundleExtra("bundle")!!
            val data: PersonalFileData =
                bundleExtra.getSerializable("data") as PersonalFileData
            url = data.fileUrl
            initPlayer(ServerSetting.url("http://203.0.113.10:91/")+baseurl+url.replace("\\","/"))
        }else if (filetype.equals("知识库")) {
            baseurl = "oa/ossfile/"
            findViewById<TextView>(R.id.file_title_kx).setText("查看"+filetype)
            val bundleExtra = intent.getBundleExtra("bundle")!!
            val data: KnowledgeData = bundleExtra.getSerializable("data") as KnowledgeData
            url = data.knowledgeFiles
            downLoadMethod()
        }else if (filetype.equals("规章制度")){
            baseurl = "oa/ossfile/"
            findViewById<TextView>(R.id.file_title_kx).setText("查看"+filetype)
            val bundleExtra = intent.getBundleExtra("bundle")!!
            val data: RulesData = bundleExtra.getSerializable("data") as RulesData
            url = data.regulationsFiles
            downLoadMethod()
        }else if (filetype.equals("法律法规")){
            // The only branch with a different prefix, so these files are fetched from
            // "system/ossfile/" rather than "oa/ossfile/".
            baseurl = "system/ossfile/"
            findViewById<TextView>(R.id.file_title_kx).setText("查看"+filetype)
            val bundleExtra = intent.getBundleExtra("bundle")!!
            val data: LawsListRow = bundleExtra.getSerializable("data") as LawsListRow
            url = data.wjlj
            downLoadMethod()
        }else if (filetype.equals("意见箱")){
            baseurl = "oa/ossfile/"
            findViewById<TextView>(R.id.file_title_kx).setText("查看意见箱附件")
            val bundleExtra = intent.getBundleExtra("bundle")!!
            val data: FeedBackData = bundleExtra.getSerializable("data") as FeedBackData
            url = data.adviceFiles
            downLoadMethod()
        }else if (filetype.equals("工作计划")){
            baseurl = "oa/ossfile/"
            // The path arrives as a plain "url" extra rather than a bean, and the title text is
            // left unchanged.
            url=intent.getStringExtra("url").toString()
            downLoadMethod()
        }

    }

    override fun initData() {
        // Runs the click wiring; the download itself is already started from initView.
        clickListen()
    }

    /**
     * 处理点击事件
     */
    fun clickListen() {
        // Goes through onBackPressed, so a playing CommenPlayer gets to handle the press first.
        findViewById<View>(R.id.file_details_back).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     *  下载文件，并且显示文件
     */
    fun downLoadMethod() {
        // The dialog is hidden in every callback path below: after a success, after a non-2xx
        // response, and on failure.
        showDialog()
        // A new client is built on each call with 20-second timeouts. The interceptor runs once
        // per request, so Token.xToken is read when the request is sent, not when the client is
        // built.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor { chain ->
                val newBuilder: Request.Builder = chain.request().newBuilder()
                newBuilder.addHeader("x-client", "android")
                newBuilder.addHeader("x-token", Token.xToken)
                val proceed = chain.proceed(newBuilder.build())
                proceed
            }
            .build()
        val retrofit = Retrofit.Builder()
            //给Retrofit添加基础Url
            .baseUrl(ServerSetting.url("http://203.0.113.10:91/"))
            //调用自己创建的okHttpClient
            .client(okHttpClient)
            .build()
        //调用接口
        val mHttpService: OaAddressApi = retrofit.create<OaAddressApi>(OaAddressApi::class.java)
        //以动态的方式生成一个 http 请求实例
        val c = mHttpService.download(baseurl+url.replace("\\","/"))

        // On Android, Retrofit delivers these callbacks on the main thread, which is what lets
        // them touch views. The file write and the text read below also run there.
        c.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // isSuccessful means a 2xx status; any other code shows the response's status
                // message instead.
                if (response.isSuccessful) {
                    val isSaved: Boolean = writeResponseBodyToDisk(response.body())
                    if (isSaved){
                        // The extension comes from the saved path: parseName takes the last
                        // segment and parseFormat the text after its last dot, lowercased. For
                        // example, ".../OA/Report.PDF" gives "pdf", which matches none of the
                        // lists and falls to the TbsReaderView branch.
                        val kxname:String=parseName(downloadedFile.toString())
                        val kxtype:String=parseFormat(kxname).lowercase()
                        // Image extensions. The decoded bitmap replaces the reader area, and the
                        // text view is hidden.
                        if (kxtype.equals("jpg")||kxtype.equals("png")||kxtype.equals("gif")||kxtype.equals("jpeg")||kxtype.equals("jpg")){
                            val loacalBitmap: Bitmap? = getLoacalBitmap(downloadedFile.toString())
                            findViewById<ImageView>(R.id.file_img_view).setImageBitmap(loacalBitmap)
                            findViewById<RelativeLayout>(R.id.file_root).visibility=View.GONE
                            findViewById<ImageView>(R.id.file_img_view).visibility=View.VISIBLE
                            findViewById<TextView>(R.id.contenttext).visibility=View.GONE
                        }else if (kxtype.equals("zip")||kxtype.equals("rar")){
                            findViewById<TextView>(R.id.contenttext).visibility=View.VISIBLE
                            findViewById<ImageView>(R.id.file_img_view).visibility=View.GONE
                            findViewById<RelativeLayout>(R.id.file_root).visibility=View.GONE
                            findViewById<TextView>(R.id.contenttext).text = "本次资源文件为压缩包,请选用解压工具打开查看!文件路径为：\n" + downloadedFile!!.path
                        }else if (kxtype.equals("mp3")||kxtype.equals("wma")||kxtype.equals("wav")||kxtype.equals("ogg")||kxtype.equals("ape")||kxtype.equals("flac")){
                            findViewById<TextView>(R.id.contenttext).visibility=View.GONE
                            findViewById<ImageView>(R.id.file_img_view).visibility=View.GONE
                            findViewById<RelativeLayout>(R.id.file_root).visibility=View.GONE
                            initPlayer(downloadedFile.toString())
                        }else if (kxtype.equals("mp4")||kxtype.equals("mov")||kxtype.equals("3gp")||kxtype.equals("avi")||kxtype.equals("wmv")||kxtype.equals("flv")){
                            findViewById<TextView>(R.id.contenttext).visibility=View.GONE
                            findViewById<ImageView>(R.id.file_img_view).visibility=View.GONE
                            findViewById<RelativeLayout>(R.id.file_root).visibility=View.GONE
                            initPlayer(downloadedFile.toString())
                        }else if (kxtype.equals("txt")){
                            findViewById<TextView>(R.id.contenttext).visibility=View.VISIBLE
                            findViewById<ImageView>(R.id.file_img_view).visibility=View.GONE
                            findViewById<RelativeLayout>(R.id.file_root).visibility=View.GONE
                            val filePath = downloadedFile!!.path
                            val strTxt = ReadTxtTFile(filePath)
                            findViewById<TextView>(R.id.contenttext).text = strTxt
                        }else{
                            findViewById<TextView>(R.id.contenttext).visibility=View.GONE
                            findViewById<ImageView>(R.id.file_img_view).visibility=View.GONE
                            findViewById<RelativeLayout>(R.id.file_root).visibility=View.VISIBLE
                            initTbsWebView()
                        }
                    }else{
                        Toast.makeText(getContext(), "下载失败,请稍后重试", Toast.LENGTH_SHORT).show()
                    }
                    hideDialog()
                }else{
                    hideDialog()
                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show()
                }
            }

            // Reached on connection errors or timeouts after the client's own retry, not on HTTP
            // error codes.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideDialog()
                Toast.makeText(getContext(), "网络不可用", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Saves the body to SD_HOME_DIR plus the last url segment, creating it through getFile. An
     * IOException from the copy, or from closing either stream in finally, ends up as false. A
     * null body fails at the !! before any stream is opened.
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
                val fileReader = ByteArray(4096)
                body!!.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(downloadedFile)
                // Copies in 4096-byte chunks until read returns -1 at end of stream.
                // FileOutputStream has already truncated any earlier copy of the file.
                while (true) {
                    val read: Int = inputStream!!.read(fileReader)
                    Log.e("msg", "read====" + read)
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
            false
        }
    }

    /**
     * Registers JsObject as "android" on the web view, then adds a new full-size TbsReaderView to
     * file_root and opens the file in it. Each call adds another reader view.
     */
    fun initTbsWebView() {
        findViewById<TBSWebView>(R.id.file_x5WebView).addJavascriptInterface(JsObject(), "android")
        tbsReaderView = TbsReaderView(this, readerCallback)
        findViewById<RelativeLayout>(R.id.file_root).addView(
            tbsReaderView,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        )
        openFile()
    }
    /**
     * A missing file only shows a toast; the method goes on. The reader opens the file only when
     * preOpen accepts its extension; otherwise nothing is shown and no message appears.
     */
    fun openFile() {
        Log.e("OA","文件地址："+downloadedFile!!.path)
        if (!downloadedFile!!.exists()) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_LONG).show()
        }
        val bundle = Bundle()
        bundle.putString("filePath", downloadedFile.toString()) //文件路径
        bundle.putString("tempPath", SD_HOME_DIR) //临时文件夹路径
        val result:Boolean = tbsReaderView!!.preOpen(parseFormat(parseName(downloadedFile.toString())), false)
        if (result) {
            tbsReaderView!!.openFile(bundle)
        }
    }

    /**
     * 获取文件类型
     */
    fun parseFormat(fileName: String?): String {
        return fileName!!.substring(fileName.lastIndexOf(".") + 1)
    }

    /**
     * 获取文件名称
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
     * 清除缓存
     */
    override fun onDestroy() {
        findViewById<TBSWebView>(R.id.file_x5WebView).reload()
        findViewById<TBSWebView>(R.id.file_x5WebView).clearCache(true)
        findViewById<TBSWebView>(R.id.file_x5WebView).clearFormData()
        findViewById<TBSWebView>(R.id.file_x5WebView).destroy()
        tbsReaderView?.onStop()
        if (null != findViewById<CommenPlayer>(R.id.player)) {
            findViewById<CommenPlayer>(R.id.player).onDestroy()
        }
        super.onDestroy()
    }

    /**
     * JavaScript object exposed to the web view as "android" by initTbsWebView; navigateTo does
     * nothing.
     */
    class JsObject {
        @JavascriptInterface
        fun navigateTo(jsonData: String?) {}
    }

    /**
     * 创建本地缓存文件
     */
    fun getFile(url: String): File {
        val file = File(url)
        Log.e("OA", "${file.parent}" + "---getFile:--- " + url)
        // 判断文件是否存在,如果不存在就创建
        if (!file.exists()) {
            // 创建文件夹
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs()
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
     */
    fun getLoacalBitmap(url: String?): Bitmap? {
        var bitmap: Bitmap? = null
        bitmap = try {
            val fis = FileInputStream(url)
            BitmapFactory.decodeStream(fis)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
        return bitmap
    }

    /**
     * 初始化播放器并播放
     */
    private fun initPlayer(url: String) {
        findViewById<CommenPlayer>(R.id.player).visibility = View.VISIBLE
        findViewById<CommenPlayer>(R.id.player).setLive(false)
        // 非wifi网络播放设置提示
        findViewById<CommenPlayer>(R.id.player).setOnNetListener(object : OnNetworkListener {
            override fun onIgnoreMobileData() {
                // 如果wifi断开，进入非WiFi网络，可以在这里弹框提示
                mIgnoreMobileData = false
            }
        })
        // 播放器状态Listener
        findViewById<CommenPlayer>(R.id.player).setOnPlayerListener(object : IPlayerListener {
            override fun onLoading() {
                // 正在加载
                findViewById<CommenPlayer>(R.id.player).getControl().setState(0)
            }

            override fun onCompletion(mp: IMediaPlayer) {
                // 播放完成
                findViewById<CommenPlayer>(R.id.player).getControl().setState(3)
            }

            override fun onPrepared(mp: IMediaPlayer) {
                // 播放准备就绪
                if (!mIgnoreMobileData) {
                    findViewById<CommenPlayer>(R.id.player).pause()
                    findViewById<CommenPlayer>(R.id.player).getControl().setState(2)
                } else {
                    findViewById<CommenPlayer>(R.id.player).getControl().setState(1)
                }
            }

            override fun onVideoSizeChanged(
                mp: IMediaPlayer,
                width: Int,
                height: Int,
                sarNum: Int,
                sarDen: Int
            ) {
                // 视频宽高变化
            }

            // Returning false leaves error handling to the player after the error state code is
            // set.
            override fun onError(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
                // 出错
                findViewById<CommenPlayer>(R.id.player).getControl().setState(4)
                return false
            }

            override fun onInfo(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
                // 获取相关信息
                return false
            }
        })

        // 播放 url链接 or 本地文件
        findViewById<CommenPlayer>(R.id.player).play(url)
    }

    /**
     * 读取txt文件的内容
     */
    fun ReadTxtTFile(path: String): StringBuffer {
        val buffer = StringBuffer()
        val myFilePath = File(path)
        val myFile = BufferedReader(FileReader(myFilePath))
        while (true) {
            val line = myFile.readLine() ?: break
            buffer.append(line + "\n")
        }
        myFile.close()
        return buffer
    }

    /**
     * Resumes the player after the activity resumes; onPause pauses it before the activity pauses.
     */
    override fun onResume() {
        super.onResume()
        if (null != findViewById<CommenPlayer>(R.id.player)) {
            findViewById<CommenPlayer>(R.id.player).onResume()
        }
    }

    override fun onPause() {
        if (null != findViewById<CommenPlayer>(R.id.player)) {
            findViewById<CommenPlayer>(R.id.player).onPause()
        }
        super.onPause()
    }

    /**
     * Runs only when the activity handles configuration changes itself. It resets the player to
     * full width and content height before letting the player adapt to the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val params = findViewById<CommenPlayer>(R.id.player).getLayoutParams()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        findViewById<CommenPlayer>(R.id.player).setLayoutParams(params)
        if (null != findViewById<CommenPlayer>(R.id.player)) {
            findViewById<CommenPlayer>(R.id.player).onConfigurationChanged(newConfig)
        }
    }

    /**
     * If the player's onBackPress returns true, it has used the press and the activity stays open.
     */
    override fun onBackPressed() {
        if (null != findViewById<CommenPlayer>(R.id.player) && findViewById<CommenPlayer>(R.id.player).onBackPress()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Releases the player as soon as finish is called; onDestroy calls the player's onDestroy
     * again later.
     */
    override fun finish() {
        if (null != findViewById<CommenPlayer>(R.id.player)) {
            findViewById<CommenPlayer>(R.id.player).onDestroy()
        }
        super.finish()
    }
}
