/*
 * Shows one record looked up by the "bh" extra and can export it as a filled .doc file. initView
 * reads bh, then getData fetches the record on the main dispatcher, stores it in bean and fills
 * the screen through setViewData. A tap on view_dy runs clickDY, which copies the first row into
 * placeholder keys, writes the asset template to app-specific external storage and opens the
 * result. bean is the state shared by loading and exporting, so an export does nothing until the
 * request has returned.
 */
package com.sydedex.yanan.ui.home.wxbl

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.WXBLDetailsBean
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.ZFClickUtils
import com.sydedex.yanan.utils.ZFOpenFileUtils
import com.sydedex.yanan.utils.toast
import com.why.project.poilib.PoiUtils
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WXBLDetailsActivity : ZFBaseActivity() {
    /**
     * Created lazily on first access, which is the request made in getData.
     */
    val service by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java)
    }
    lateinit var bh: String
    lateinit var bean: WXBLDetailsBean

    override fun getLayout(): Int = R.layout.act_wxbl_details

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        // With no "bh" extra, getStringExtra gives null and toString() turns it into the text
        // "null", which is then sent as the query key and used as the file name.
        bh = intent.getStringExtra("bh").toString()
        getData()
        setClick()
    }

    fun setClick() {
        findViewById<View>(R.id.xckc_details_back).setOnClickListener {
            onBackPressed()
        }
        findViewById<View>(R.id.view_dy).setOnClickListener {
            // clickDY runs only when ZFClickUtils.isFastClick returns true.
            if (ZFClickUtils.isFastClick()) {
                clickDY()
            }
        }
    }

    // Fills the record template with the loaded row and opens the generated document
    fun clickDY() {
        if (!::bean.isInitialized || bean.rows.isEmpty()) return
        // The timestamp names a subdirectory of the external files dir, so exports made in
        // different seconds land in different folders, while two exports in the same second target
        // the same "<bh>.doc" path.
        val formatNow = SimpleDateFormat("yyyy年MM月dd日-HH:mm:ss")
        val date = Date(System.currentTimeMillis())
        val timeNow = formatNow.format(date)
        val templetDocStream: InputStream = assets.open("讯问笔录.doc")
        val targetDocPath =
            this.getExternalFilesDir(timeNow)!!.path + File.separator + "$bh.doc"
        val map: MutableMap<String, String> = HashMap()
        // bean is lateinit and only assigned once getData's request returns; before then, or with
        // no rows, the tap does nothing. Only the first row is used.
        val data = bean.rows[0]
        // If only one end is null, string concatenation writes the text "null" for it, e.g. kssj
        // "09:00" with jssj null gives "09:00——null".
        if (data.kssj != null || data.jssj != null) {
            map["\$sj\$"] = data.kssj + "——" + data.jssj
        }
        if (data.dd != null) {
            map["\$dd\$"] = data.dd
        }
        if (data.xwr != null) {
            map["\$xwrjzfzh\$"] = data.xwr
        }
        if (data.jlr != null) {
            map["\$jlr\$"] = data.jlr
        }
        if (data.gzdw != null) {
            map["\$gzdw\$"] = data.gzdw
        }
        if (data.bxwr != null) {
            map["\$bjcrxm\$"] = data.bxwr
        }
        if (data.nl != null) {
            map["\$nl\$"] = data.nl
        }
        if (data.sfzh != null) {
            map["\$gmsfz\$"] = data.sfzh
        }
        if (data.bxwrgzdw != null) {
            map["\$qaz\$"] = data.bxwrgzdw
        }
        if (data.bxwrdz != null) {
            map["\$gzdz\$"] = data.bxwrdz

        }
        if (data.yzbm != null) {
            map["\$sfzyb"] = data.yzbm

        }
        if (data.lxdh != null) {
            map["\$dh\$"] = data.lxdh

        }
        if (data.qtcyrxmjgzdw != null) {
            map["\$cyr\$"] = data.qtcyrxmjgzdw
        }
        if (data.wd != null) {
            map["\$wd\$"] = data.wd
        }
        // Null fields never enter the map, so their placeholders have no replacement entry.
        PoiUtils.writeToDoc(templetDocStream, targetDocPath, map)
        Log.e("msg","templetDocStream=="+templetDocStream+"--targetDocPath=="+targetDocPath)
        try {
            // If opening throws, for example when no installed app can open the file, the user
            // sees a toast. The written file stays on disk.
            ZFOpenFileUtils.openFile(this, File(targetDocPath))
        } catch (e: Exception) {
            toast(this,"无可打开方式")
        }
    }

    fun getData() {
        // launch returns at once. bean is assigned only after the call completes, and any throw in
        // the block is caught and shown as a toast.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                bean = service.listFromApp("1", "1", "", "", bh)
                val title = findViewById<TextView>(R.id.details_title)
                // An empty rows list throws here after bean is already set. The catch reports it,
                // and clickDY's isEmpty check stops the export in that case.
                title.text = bean.rows[0].wrymc
                setViewData(bean)
            } catch (e: Throwable) {
                toast(this@WXBLDetailsActivity, ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * View ids and row fields do not pair by name (h_jcrxm shows xwr, h_fzrxm shows ybagx), so the
     * pairing here must be kept in line with the layout. Null fields display as empty text.
     */
    fun setViewData(data: WXBLDetailsBean) {
        val h_sj = findViewById<TextView>(R.id.h_sj)
        // A null start or end time shows as the text "null" on either side of the dash.
        val sj = data.rows[0].kssj + "——" + data.rows[0].jssj
        h_sj.text = sj
        val h_dd = findViewById<TextView>(R.id.h_dd)
        h_dd.text = data.rows[0].dd
        val h_xwr = findViewById<TextView>(R.id.h_jcrxm)
        h_xwr.text = data.rows[0].xwr
        val h_jlr = findViewById<TextView>(R.id.h_zfzh)
        h_jlr.text = data.rows[0].jlr
        val h_gzdw = findViewById<TextView>(R.id.h_gzdw)
        h_gzdw.text = data.rows[0].gzdw
        val h_bxwr = findViewById<TextView>(R.id.h_jlr)
        h_bxwr.text = data.rows[0].bxwr
        val h_sfzh = findViewById<TextView>(R.id.h_jlrzfzh)
        h_sfzh.text = data.rows[0].sfzh
        val h_bxwrgzdw = findViewById<TextView>(R.id.h_bjcr)
        h_bxwrgzdw.text = data.rows[0].bxwrgzdw
        val h_bxwrgzdz = findViewById<TextView>(R.id.h_fzrxm)
        h_bxwrgzdz.text = data.rows[0].ybagx
        val h_qtcyrxmjgzdw = findViewById<TextView>(R.id.h_xcfzrxm)
        h_qtcyrxmjgzdw.text = data.rows[0].bxwrdz
        val h_yzbm = findViewById<TextView>(R.id.h_sfzhm)
        h_yzbm.text = data.rows[0].yzbm
        val h_lxdz = findViewById<TextView>(R.id.h_gzdwzw)
        h_lxdz.text = data.rows[0].lxdh
        val h_lxdh = findViewById<TextView>(R.id.h_dz)
        h_lxdh.text = data.rows[0].cyr
        val h_ay = findViewById<TextView>(R.id.h_qtcjr)
        h_ay.text = data.rows[0].qtcyrxmjgzdw
        val wx_content = findViewById<TextView>(R.id.wx_content)
        wx_content.text = data.rows[0].wd
    }

}
