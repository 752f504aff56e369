/*
 * Collects a certificate name, holder name, number and front and back photos, then uploads the
 * number and both images for the stored user. getOther fills the fields from Intent extras in edit
 * mode, or takes only the number extra otherwise. The gallery pickers store the chosen image paths
 * in zjzzm and zjzfm. The submit handler checks the three text fields and both paths before
 * updateZJ sends the multipart request and closes the screen on a zero result code.
 */
package com.sydedex.yanan.ui.me

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.ZFXCKCRemoveBean
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.yananwgh.utils.GlideEngine as ZFGlideEngine
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.toast
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.File
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

class ZFTJZJActivity : ZFBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.zf_act_tjzj
    }

    /**
     * Local file paths of the chosen front and back images; they are empty until a picture is
     * picked, and submission is blocked while either is empty.
     */
    var zjzzm: String = ""
    var zjzfm: String = ""
    val service: ZFAddressApi by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java)
    }

    var userId: String = ""
    var userName: String = ""
    var deptName: String = ""
    var parentId: String = ""
    var isZg: String = ""
    var frontPhoto: String = ""
    var backPhoto: String = ""
    var zfzbh: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getOther()
        setClickListener()
    }

    fun getOther() {
        // getStringExtra returns null for a missing extra, and Kotlin's toString on null gives
        // "null", so only an explicit "true" enters edit mode; absent extras otherwise become the
        // literal string "null" in these fields.
        if (intent.getStringExtra("isEdit").toString().equals("true")) {
            userId = intent.getStringExtra("userId").toString()
            userName = intent.getStringExtra("userName").toString()
            deptName = intent.getStringExtra("deptName").toString()
            parentId = intent.getStringExtra("parentId").toString()
            isZg = intent.getStringExtra("isZg").toString()
            frontPhoto = intent.getStringExtra("frontPhoto").toString()
            backPhoto = intent.getStringExtra("backPhoto").toString()
            zfzbh = intent.getStringExtra("zfzbh1").toString()
            findViewById<TextView>(R.id.tjzj_title).text = "编辑证件"
            findViewById<EditText>(R.id.edt_zjmc).setText("环境执法证件")
            findViewById<EditText>(R.id.edt_xm).setText(userName)
            findViewById<EditText>(R.id.edt_zjh).setText(zfzbh)
            findViewById<EditText>(R.id.edt_bzxx).setText("此为临时执法证件")
            // Both previews share these options: a 320 by 300 target size, a skipped memory cache,
            // full disk caching, and one drawable used as both placeholder and error image.
            val options = RequestOptions()
                .placeholder(R.drawable.zf_success)
                .error(R.drawable.zf_success)
                .override(320, 300)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            // thumbnail(0.1f) shows a tenth-resolution copy while the full image loads. Photos
            // loaded here do not set zjzzm or zjzfm, so an edit still needs both images picked
            // again before it can be submitted.
            Glide.with(this)
                .load(frontPhoto)
                .thumbnail(0.1f)
                .apply(options)
                .into(findViewById<ImageView>(R.id.img_zm_zjz))
            Glide.with(this)
                .load(backPhoto)
                .thumbnail(0.1f)
                .apply(options)
                .into(findViewById<ImageView>(R.id.img_fm_zjz))
        } else {
            zfzbh = intent.getStringExtra("zfzh").toString()
        }
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // This runs in both modes after the edit branch, so userId always ends up as the stored
        // id, or "" if none is stored, replacing any value from the Intent.
        userId = getSharedPreferences("user", Activity.MODE_PRIVATE).getString("userId", "").toString()
    }

    fun setClickListener() {
        findViewById<View>(R.id.tjzj_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tjzj_tj).setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.pz_zm_bj).setOnClickListener {
            selectZM()
        }
        findViewById<View>(R.id.pz_fm_bj).setOnClickListener {
            selectFM()
        }
        // This listener replaces the finish() set on the same view above. It checks the fields in
        // order and stops with a toast at the first empty one.
        findViewById<TextView>(R.id.tjzj_tj).setOnClickListener {
            if (findViewById<EditText>(R.id.edt_zjmc).text.length == 0) {
                toast(this, "请输入证件名称")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.edt_xm).text.length == 0) {
                toast(this, "请输入姓名")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.edt_zjh).text.length == 0) {
                toast(this, "请输入证件号")
                return@setOnClickListener
            }
            if (zjzzm == "") {
                toast(this, "请添加证件正面照")
                return@setOnClickListener
            }
            if (zjzfm == "") {
                toast(this, "请添加证件反面照")
                return@setOnClickListener
            }
            updateZJ()
        }
    }

    fun selectZM() {
        // 进入相册
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .loadImageEngine(ZFGlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // result!! assumes the selector delivers a non-null list. With maxSelectNum(1) the
                // loop sees one item, and realPath is kept because updateZJ opens it as a File.
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    for (media in result!!) {
                        zjzzm = media!!.realPath
                        Glide.with(this@ZFTJZJActivity)
                            .load(media.realPath)
                            .into(findViewById<ImageView>(R.id.img_zm_zjz))
                    }
                }

                override fun onCancel() {}
            })
    }

    fun selectFM() {
        // 进入相册
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .loadImageEngine(ZFGlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // Works like the front picker but writes zjzfm and the back preview.
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    for (media in result!!) {
                        zjzfm = media!!.realPath
                        Glide.with(this@ZFTJZJActivity)
                            .load(media.realPath)
                            .into(findViewById<ImageView>(R.id.img_fm_zjz))
                    }
                }

                override fun onCancel() {}
            })
    }

    fun updateZJ() {
        // Launched on the main dispatcher so toast and finish can touch the UI once the call
        // returns.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val zz_body = RequestBody.create(MediaType.parse("image/jpg"), File(zjzzm))
                val zf_body = RequestBody.create(MediaType.parse("image/jpg"), File(zjzfm))
                var map = HashMap<String, RequestBody>()
                // When used as a multipart part name, the embedded quotes make the part header
                // read name="files";filename="zm.jpg". Both images then go under the same "files"
                // field with different file names.
                map["files\";filename=\"zm.jpg"] = zz_body
                map["files\";filename=\"fm.jpg"] = zf_body
                val bean: ZFXCKCRemoveBean =
                    service.uploadZjInfo(userId, findViewById<EditText>(R.id.edt_zjh).text.toString(), map)
                // A code of 0 counts as success and closes the screen; any other code shows the
                // server's msg and keeps the form open for another try.
                if (bean.code == 0) {
                    toast(this@ZFTJZJActivity, "提交成功")
                    finish()
                } else {
                    toast(this@ZFTJZJActivity, bean.msg)
                }
            } catch (e: Throwable) {
                // Any failure, such as an unreadable file or a network error, is turned into a
                // message by the shared exception handler; fillInStackTrace returns the same
                // throwable.
                toast(this@ZFTJZJActivity, ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
}
