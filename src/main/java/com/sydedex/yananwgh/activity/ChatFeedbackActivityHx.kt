/*
 * Lets the user file a complaint about a one-to-one chat or a group and attach up to nine images.
 * initView reads the chat name, chat type and id from the intent and the user name from the "user"
 * preferences, labels the screen, and sets up the image grid and the click handlers. Images come
 * from the gallery or the camera, picked through a popup whose buttons land in onClick. Two shared
 * lists, selectList (media shown in the grid) and pictureSelectList (file paths), are updated
 * together by the picker callbacks. AddFeedbackSave turns the text fields and the paths into
 * RequestBody parts.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.oalibrary.base.BasePopupWindow
import com.sydedex.oalibrary.ui.ListPopup
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.toast
import com.sydedex.yananwgh.adapter.GridImageAdapter
import com.sydedex.yananwgh.utils.FullyGridLayoutManager
import com.sydedex.yananwgh.utils.GlideEngine
import com.sydedex.yananwgh.utils.TakePhotoPopWin
import com.sydedex.yjlibrary.utils.YJClickUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.File
import java.lang.ref.WeakReference
import java.net.URLEncoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody
import com.sydedex.yananwgh.activity.NewsWebViewActivity as XyWebActivityHx
import com.sydedex.baselibrary.ServerSetting

class ChatFeedbackActivityHx : HxBaseActivity(), View.OnClickListener {
    val service by lazy{ RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * Set only in initPicture, which initView calls, so any use before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: GridImageAdapter
    /**
     * Assigned each time the add tile is tapped; onClick dismisses it, so onClick depends on this
     * having run first.
     */
    lateinit var takePhotoPopWin: TakePhotoPopWin
    override fun getLayout(): Int {
        return R.layout.activity_chat_feedback
    }
    var name = ""
    var chattype = ""
    var id = ""
    var user = ""
    /**
     * Caps both the grid adapter and the gallery picker at 9 images.
     */
    val maxSelectNum = 9
    /**
     * Media items the grid shows; the picker callbacks change it and then call
     * notifyDataSetChanged.
     */
    var selectList: ArrayList<LocalMedia> = ArrayList()
    /**
     * realPath strings of the chosen images, later turned into one file part each by
     * pictureToMultipartBody.
     */
    var pictureSelectList: ArrayList<String> = ArrayList()

    /**
     * 添加图片的点击事件
     *
     */
    val onAddPicClickListener = object :GridImageAdapter.onAddPicClickListener {
        // Builds a new popup on every tap and centers it over the root layout; the activity is
        // passed as both arguments.
        override fun onAddPicClick() {
            // 显示ViewPop
            takePhotoPopWin = TakePhotoPopWin(this@ChatFeedbackActivityHx, this@ChatFeedbackActivityHx)
            takePhotoPopWin.showAtLocation(
                findViewById(R.id.chat_feedback_layout),
                Gravity.CENTER,
                0,
                0
            )
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // getStringExtra returns null for a missing extra, and toString on that null gives the
        // text "null", so these fields are never null.
        name = intent.getStringExtra("name").toString()
        chattype = intent.getStringExtra("chattype").toString()
        id = intent.getStringExtra("id").toString()
        val sp = getSharedPreferences("user", MODE_PRIVATE)
        user = sp.getString("userName", "").toString()
        findViewById<TextView>(R.id.feedback_chat_n_title_content).text = name
        findViewById<TextView>(R.id.feedback_chat_group_title_content).text = id
        // Only the exact value "one" selects the person labels; any other value, including "null",
        // selects the group labels.
        if (chattype == "one") {
            findViewById<TextView>(R.id.feedback_chat_n_title).text = "投诉对象名称"
            findViewById<TextView>(R.id.feedback_chat_group_title).text = "投诉对象ID"
        } else {
            findViewById<TextView>(R.id.feedback_chat_n_title).text = "群组名称"
            findViewById<TextView>(R.id.feedback_chat_group_title).text = "群组ID"
        }
        initPicture()
        initClickListent()
    }

    /**
     * The handlers act only when the fast-click check returns true; the terms link uses ClickUtils
     * rather than YJClickUtils.
     */
    fun initClickListent(){
        findViewById<View>(R.id.feedback_add_back).setOnClickListener{view ->
            if (YJClickUtils.isFastClick()) {
                onBackPressed()
            }
        }
        findViewById<TextView>(R.id.feedback_chat_submit).setOnClickListener{view ->
            if (YJClickUtils.isFastClick()) {
                AddFeedbackSave()
            }
        }
        findViewById<TextView>(R.id.feedback_chat_type_text).setOnClickListener{view ->
            if (YJClickUtils.isFastClick()) {
                createPop()
            }
        }
        findViewById<TextView>(R.id.txt_yhxy).setOnClickListener{view ->
            if (ClickUtils.isFastClick()) {
                // Opens the web activity with "tz" as the page title and "url" passed through
                // ServerSetting.url.
                startActivity(Intent(this, XyWebActivityHx().javaClass)
                    .putExtra("tz", "投诉须知")
                    .putExtra("url", ServerSetting.url("http://www.app-vendor.example/static/tsxz.html")))
            }
        }
    }

    fun initPicture(){
        // Three columns, vertical.
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.uploading_recycler).layoutManager =manager
        adapter = GridImageAdapter(this, onAddPicClickListener)
        adapter.setList(selectList)
        adapter.setSelectMax(maxSelectNum)
        findViewById<RecyclerView>(R.id.uploading_recycler).adapter = adapter
    }

    /**
     * 图片选择结果回调
     */
    inner class MyResultCallback(adapter: GridImageAdapter) : OnResultCallbackListener<LocalMedia> {
        /**
         * The callback holds the adapter only weakly; if the adapter has been collected, only
         * pictureSelectList is refreshed.
         */
        val mAdapterWeakReference = WeakReference(adapter)
        /**
         * The gallery starts from selectList as its pre-selection, so the result is the whole new
         * selection: with 2 already chosen, adding one returns 3 items, and both lists are
         * replaced with those 3.
         */
        override fun onResult(result: MutableList<LocalMedia>) {
            // Paths are cleared and refilled on every result, like selectList below, to match
            // only the latest result.
            pictureSelectList.clear()
            for (media in result) {
                Log.i("TAG", "绝对路径:" + media.realPath)
                pictureSelectList.add(media.realPath)
            }
            if (mAdapterWeakReference.get() != null) {
                selectList.clear()
                selectList.addAll(result)
                mAdapterWeakReference.get()!!.notifyDataSetChanged()
            }
        }

        /**
         * Cancelling leaves both lists unchanged.
         */
        override fun onCancel() {
            // 取消

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_pick_photo->{
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部加载图片
                    .maxSelectNum(maxSelectNum) //最大图片选择数量
                    .selectionData(selectList) //已选图片
                    .videoMaxSecond(9)
                    .isPreviewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .isPreviewImage(true) // 是否可预览图片
                    .isPreviewVideo(true) // 是否可预览视频
                    .forResult(MyResultCallback(adapter))
                //相册
                takePhotoPopWin.dismiss()
            }
            // Unlike the gallery, the camera result is appended: 2 images plus a new photo gives 3
            // in each list.
            R.id.btn_take_photo->{
                PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部加载图片
                    .maxSelectNum(maxSelectNum) //最大图片选择数量
                    .selectionData(selectList) //已选图片
                    .videoMaxSecond(9)
                    .isPreviewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .isPreviewImage(true) // 是否可预览图片
                    .isPreviewVideo(true) // 是否可预览视频
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        // The camera returns only the new photo, so it is added to both lists.
                        override fun onResult(result: MutableList<LocalMedia>) {
                            for (media in result) {
                                pictureSelectList.add(media.realPath)
                            }
                            selectList.addAll(result)
                            adapter.notifyDataSetChanged()
                        }

                        override fun onCancel() {
                        }
                    })
                //相机
                takePhotoPopWin.dismiss()
            }
        }
    }

    /**
     * Adds one file part per path. Each key embeds quote characters, so that when the key becomes
     * the part name it also carries a filename. The name is URL-encoded, so "a b.jpg" becomes
     * "a+b.jpg". Two files with the same name map to the same key, and the later one replaces the
     * earlier.
     */
    private fun pictureToMultipartBody(files: ArrayList<String>,
                                          body:HashMap<String, RequestBody>){
        for (f in files) {
            val requestBody: RequestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                File(f)
            )
            // 文件名
            body["qyfileFiles\";filename=\"" + URLEncoder.encode(
                File(f).name,
                "UTF-8"
            )] = requestBody
        }
    }
    /**
     * Shows the category list as a dropdown under the type field and writes the chosen label into
     * that field.
     */
    private fun createPop() {
        ListPopup.Builder(this)
            .setList(setListData())
            .setGravity(Gravity.RIGHT)
            .setListener(object : ListPopup.OnListener<String> {
                override fun onSelected(popupWindow: BasePopupWindow, position: Int, s: String) {
                    // Rebuilds the list and reads it by position; the same label also arrives as
                    // s.
                    findViewById<TextView>(R.id.feedback_chat_type_text).text = setListData()[position]
                }
            })
            .showAsDropDown(findViewById<TextView>(R.id.feedback_chat_type_text))
    }

    /**
     * Returns the 8 category labels in the order of the numbered type comment, so a label's index
     * equals its type number.
     */
    private fun setListData(): ArrayList<String> {
        //type---
        // 0 发布不适当内容对我造成骚扰
        // 1 存在欺诈骗钱行为
        // 2 此帐号可能被盗用了
        // 3 存在侵权行为
        // 4 发布仿冒品信息
        // 5 冒充他人
        // 6 侵犯未成年人权益
        // 7 粉丝无底线追星行为
        val list:ArrayList<String> = ArrayList()
        list.add("发布不适当内容对我造成骚扰")
        list.add("存在欺诈骗钱行为")
        list.add("此帐号可能被盗用了")
        list.add("存在侵权行为")
        list.add("发布仿冒品信息")
        list.add("冒充他人")
        list.add("侵犯未成年人权益")
        list.add("粉丝无底线追星行为")
        return list
    }
    /**
     * Runs on the main dispatcher. It builds text parts for name, id, user, type and Content, then
     * adds the image parts. It shows a toast and goes back. Any Throwable thrown along the way is
     * turned into a message by RxExceptionUtil and shown as a toast.
     */
    fun AddFeedbackSave(){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val hashMap = HashMap<String, RequestBody>()
                hashMap["name"] = RequestBody
                    .create(
                        MediaType.parse("text/plain"),
                            name
                    )
                hashMap["id"] = RequestBody
                    .create(
                        MediaType.parse("text/plain"),
                        id

                    )
                hashMap["user"] = RequestBody
                    .create(
                        MediaType.parse("text/plain"),
                        user

                    )
                // Sends the displayed label text, not its numeric index.
                hashMap["type"] = RequestBody
                    .create(
                        MediaType.parse("text/plain"),
                        findViewById<TextView>(R.id.feedback_chat_type_text).
                            text.toString()
                    )
                hashMap["Content"] = RequestBody
                    .create(
                        MediaType.parse("text/plain"),
                        findViewById<EditText>(R.id.feedback_chat_n_content_text).
                        text.toString()
                    )
                // pictureSelectList entries become file parts; a path whose file is missing is
                // still added by its name.
                pictureToMultipartBody(pictureSelectList,hashMap)
                // Shown once all parts are built, right before onBackPressed closes the screen.
                Toast.makeText(applicationContext, "已投诉", Toast.LENGTH_SHORT).show()

                onBackPressed()

            } catch (e: Throwable) {
                toast(this@ChatFeedbackActivityHx,
                    RxExceptionUtil.exceptionHandler(
                        e.fillInStackTrace()
                    )
                )
            }
        }
    }
}
