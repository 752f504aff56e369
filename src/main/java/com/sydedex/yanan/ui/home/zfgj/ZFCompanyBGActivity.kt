package com.sydedex.yanan.ui.home.zfgj

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.XCKCRow
import com.sydedex.yanan.utils.ZFOpenFileUtils
import com.sydedex.yanan.utils.toast
import com.why.project.poilib.PoiUtils
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class ZFCompanyBGActivity : ZFBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.zf_act_company_bg
    }

    lateinit var data: XCKCRow

    fun setRcy() {}
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // The intent must carry a Bundle under "bundle" holding an XCKCRow as "jlData". If it does
        // not, the !! or the cast throws while the screen is being set up.
        data = intent.getBundleExtra("bundle")!!.getSerializable("jlData") as XCKCRow
        findViewById<View>(R.id.zfjl_list_back).setOnClickListener {
            finish()
        }

        findViewById<View>(R.id.zfgj_kcbg).setOnClickListener {
            clickDY()
        }


    }

    // Fills the .doc template from assets with the record's fields and opens the result
    fun clickDY() {
        // Seconds in the folder name give each tap its own directory under the app's external
        // files dir. Two taps within the same second write to the same file.
        val pattern = "yyyy年MM月dd日-HH:mm:ss"
        val format = SimpleDateFormat(pattern)
        val date = Date(System.currentTimeMillis())
        val fis: InputStream
        fis = assets.open("请假单模板2.doc")
        val path =
            getExternalFilesDir(format.format(date))!!.path + File.separator + "现场勘查.doc"
        val hashMap = HashMap<String, String?>()
        // If only one of the two times is set, the other is written as the text "null".
        if (data.kckssj != null || data.kcjssj != null) {
            hashMap["\$sj$"] = data.kckssj.toString() + "——" + data.kcjssj
        }
        if (data.kcdd != null) {
            hashMap["\$dd$"] = data.kcdd
        }
        if (data.jcr != null) {
            hashMap["\$jcr$"] = data.jcr.toString()
        }
        if (data.zfzh != null) {
            hashMap["\$zfzh$"] = data.zfzh.toString()
        }
        // A later put on this same key with gzdwjzw replaces this value whenever gzdwjzw is
        // non-null.
        if (data.gzdw != null) {
            hashMap["\$gzdw$"] = data.gzdw.toString()
        } else {
            hashMap["\$gzdw$"] = ""
        }
        if (data.jlr != null) {
            hashMap["\$jlr$"] = data.jlr.toString()
        }
        if (data.zfzh1 != null) {
            hashMap["\$zfzhjlr$"] = data.zfzh1.toString()
        }
        if (data.wrymc != null) {
            hashMap["\$bjcrxm$"] = data.wrymc.toString()
        } else {
            hashMap["\$bjcrxm$"] = ""
        }
        if (data.gzdw != null) {
            hashMap["\$gzdz$"] = data.gzdw.toString()
        } else {
            hashMap["\$gzdz$"] = ""
        }
        if (data.fddbr != null) {
            hashMap["\$fzrxm$"] = data.fddbr.toString()
        } else {
            hashMap["\$fzrxm$"] = ""
        }
        if (data.xcfzr != null) {
            hashMap["\$xcfzrxm$"] = data.xcfzr.toString()
        } else {
            hashMap["\$xcfzrxm$"] = ""
        }
        if (data.sfz != null) {
            hashMap["\$sfz$"] = data.sfz.toString()
        } else {
            hashMap["\$sfz$"] = ""
        }
        if (data.gzdwjzw != null) {
            hashMap["\$gzdw$"] = data.gzdwjzw.toString()
        } else {
            hashMap["\$gzdw"] = ""
        }
        if (data.dwdz != null) {
            hashMap["\$dz$"] = data.dwdz.toString()
        } else {
            hashMap["\$dz$"] = ""
        }
        if (data.lxdh != null) {
            hashMap["\$dh$"] = data.lxdh.toString()
        } else {
            hashMap["\$dh$"] = ""
        }
        if (data.qtcjrxx != null) {
            hashMap["\$qtcjr$"] = data.qtcjrxx.toString()
        } else {
            hashMap["\$qtcjr$"] = ""
        }
        if (data.xcqk != null) {
            hashMap["\$xcqk$"] = data.xcqk.toString()
        }
        if (data.zgyq != null) {
            hashMap["\$dhzgyq"] = data.zgyq.toString()
        }

        // The file is written before it is opened. Failures here are not caught by the try below.
        PoiUtils.writeToDoc(fis, path, hashMap)
        // Any failure to open the file is shown only as a toast.
        try {
            ZFOpenFileUtils.openFile(this, File(path))
        } catch (e: Exception) {
            toast(this,"无可打开方式")
        }

    }
}
