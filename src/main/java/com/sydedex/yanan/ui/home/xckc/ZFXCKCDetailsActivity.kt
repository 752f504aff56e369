/*
 * Shows the details of one record fetched by the "bh" intent extra and can export it as a filled
 * Word document. initView reads the extra, then starts getData, which loads the record through
 * ZFAddressApi on the main dispatcher, stores it in bean and fills the views through setViewData.
 * The print button calls clickDY, which reads the same bean to build placeholder replacements for
 * a template from assets, writes the result to app-specific external storage and tries to open it.
 */
package com.sydedex.yanan.ui.home.xckc

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.XCKCDetailsBean
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.ZFClickUtils
import com.sydedex.yanan.utils.ZFOpenFileUtils
import com.sydedex.yanan.utils.toast
import com.why.project.poilib.PoiUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZFXCKCDetailsActivity : ZFBaseActivity() {
    /**
     * Created on first access, which happens in getData.
     */
    val service: ZFAddressApi by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java)
    }

    /**
     * Assigned only when getXCKCDetails succeeds, so it stays uninitialized after a failed load.
     */
    lateinit var bean: XCKCDetailsBean
    lateinit var bh: String

    override fun getLayout(): Int {
        return R.layout.zf_act_xckc_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // If the extra is missing, getStringExtra gives null and toString() turns it into the
        // literal text "null", which is then sent to the API.
        bh = intent.getStringExtra("bh").toString()

        getData()

        setClick()
    }

    fun setClick() {
        findViewById<View>(R.id.xckc_details_back).setOnClickListener {
            onBackPressed()
        }
        findViewById<View>(R.id.view_dy).setOnClickListener {
            // The print action runs only when isFastClick returns true, so repeated taps do not
            // all produce exports.
            if (ZFClickUtils.isFastClick())
                clickDY()
        }
    }

    fun getData() {
        // Runs on the main thread so the suspend call's result can go straight into views, and any
        // failure, whether from the request or from filling the views, lands in the catch and
        // shows a toast.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                bean = service.getXCKCDetails(bh)
                findViewById<TextView>(R.id.details_title).text = bean.wrymc
                setViewData(bean)
            } catch (e: Throwable) {
                // fillInStackTrace returns the same throwable, so the handler receives e itself.
                toast(this@ZFXCKCDetailsActivity, ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    fun setViewData(data: XCKCDetailsBean) {
        // Kotlin string concatenation prints a null field as "null", so a missing end time shows
        // as "start——null".
        findViewById<TextView>(R.id.h_sj).text = data.kckssj + "——" + data.kcjssj
        findViewById<TextView>(R.id.h_dd).text = data.dwdz
        findViewById<TextView>(R.id.h_jcrxm).text = data.jcr
        findViewById<TextView>(R.id.h_zfzh).text = data.zfzh
        findViewById<TextView>(R.id.h_gzdw).text = data.gzdw
        findViewById<TextView>(R.id.h_jlr).text = data.jlr
        findViewById<TextView>(R.id.h_bjcr).text = data.wrymc
        findViewById<TextView>(R.id.h_fzrxm).text = data.fddbr
        findViewById<TextView>(R.id.h_xcfzrxm).text = data.xcfzr
        findViewById<TextView>(R.id.h_sfzhm).text = data.sfz
        findViewById<TextView>(R.id.h_gzdwzw).text = data.gzdw
        findViewById<TextView>(R.id.h_dz).text = data.dwdz
        findViewById<TextView>(R.id.h_dh).text = data.lxdh
        findViewById<TextView>(R.id.h_xcqk).text = data.xcqk
        findViewById<TextView>(R.id.h_zgyq).text = data.zgyq
    }

    /**
     * Reads bean, so it needs a successful getData first. Before that, it does nothing.
     */
    fun clickDY() {
        if (!::bean.isInitialized) return
        //获取模板doc文件流，通过assets
        //生成文件路径和名称（包括文件夹名称）
        val sdf = SimpleDateFormat("yyyy年MM月dd日-HH:mm:ss")
        val date = Date(System.currentTimeMillis())
        val templetDocStream = assets.open("请假单模板2.doc")
        // The folder is named after the current time, so each export gets its own directory. For
        // example, bh "A1" gives <that dir>/A1.doc. The !! throws if external storage is
        // unavailable.
        val targetDocPath = StringBuilder()
            .append(this.getExternalFilesDir(sdf.format(date))!!.path)
            .append(File.separator)
            .append(bh)
            .append(".doc")
            .toString()
        //替换占位符替换模板里的文字变量
        val map = HashMap<String, String>()
        // The entry is added when at least one time is set, and the missing side becomes "null".
        // For example, a null start with an end of "X" gives "null——X".
        if (!(bean.kckssj == null && bean.kcjssj == null)) map["\$sj\$"] = bean.kckssj.toString() + "——" + bean.kcjssj.toString()
        bean.dz?.let { map["\$dd\$"] = it }
        bean.zfrxm?.let { map["\$jcr\$"] = it }
        bean.zfzh?.let { map["\$zfzh\$"] = it }
        bean.gzdw?.let { map["\$gzdw\$"] = it }
        bean.jlr?.let { map["\$jlr\$"] = it }
        bean.zfzh1?.let { map["\$zfzhjlr\$"] = it.toString() }
        bean.jcr?.let { map["\$bjcrxm\$"] = it }
        bean.fddbr?.let { map["\$fzrxm\$"] = it }
        bean.xcfzr?.let { map["\$xcfzrxm\$"] = it }
        bean.sfz?.let { map["\$sfz\$"] = it }
        // This comes after the gzdw entry above, so when either field is non-null it replaces that
        // entry with the combined value.
        if (!(bean.gzdw == null && bean.fddbrzw == null)) map["\$gzdw\$"] = bean.gzdw.toString() + "——" + bean.fddbrzw
        bean.dwdz?.let { map["\$dz\$"] = it }
        bean.xcfzrlxdh?.let { map["\$dh\$"] = it.toString() }
        bean.qtcjrxx?.let { map["\$qtcjr\$"] = it }
        bean.xcqk?.let { map["\$xcqk\$"] = it }
        bean.zgyq?.let { map["\$dhzgyq"] = it }
        // The map only holds keys for fields that were non-null.
        PoiUtils.writeToDoc(templetDocStream, targetDocPath, map)
        Log.e("msg", "templetDocStream==" + templetDocStream + "--targetDocPath==" + targetDocPath)
        try {
            // If no app can open the file, the exception is caught and a toast is shown.
            ZFOpenFileUtils.openFile(this, File(targetDocPath))
        } catch (e: Exception) {
            toast(this, "无可打开方式")
        }
    }
}
