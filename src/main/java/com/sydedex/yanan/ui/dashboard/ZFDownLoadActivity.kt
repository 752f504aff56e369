/*
 * Shows one MailRow passed in through the "tz" bundle extra: its createtime, name and content fill
 * three text views, and the file type at the end of its url decides whether ggxq_img loads the
 * file with Glide or wj_content shows the file name. Tapping wj_content opens
 * ZFMainDetailsActivity with the same url, and the back view finishes the activity.
 */
package com.sydedex.yanan.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.MailRow
import com.sydedex.baselibrary.ServerSetting

class ZFDownLoadActivity : ZFBaseActivity() {
    /**
     * Last path segment of the item's url, set in setView; empty until then.
     */
    var originalFilename:String = ""
    override fun getLayout(): Int {
        return R.layout.zf_act_download_gg
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        setView()
    }



    fun setView() {
        // The caller must put a MailRow under "tzData" inside the "tz" bundle; a missing bundle,
        // or a null url below, throws.
        val bundle = intent.getBundleExtra("tz")
        val bean: MailRow =  bundle!!.getSerializable("tzData") as MailRow

        findViewById<TextView>(R.id.fbsj).text = bean!!.createtime
        findViewById<TextView>(R.id.ggxq_title).text = bean!!.name
        findViewById<TextView>(R.id.ggxq_content).text = bean!!.content

        // Example: url "docs/report.pdf" gives index 5 and filename "report.pdf"; a url with no
        // "/" gives index 0 and keeps the whole url.
        val lastIndexOf = bean.url!!.lastIndexOf("/") + 1
        originalFilename = bean.url!!.substring(lastIndexOf)
        val fileTypeIndex: Int = originalFilename.lastIndexOf(".")
        val fileType: String = if (fileTypeIndex >= 0) originalFilename.substring(fileTypeIndex) else ""

        // The match is case-sensitive, so ".JPG" takes the file-name branch instead of loading an
        // image.
        if (fileType.equals(".png") || fileType.equals(".jpg") || fileType.equals(".jpeg")){
            findViewById<ImageView>(R.id.ggxq_img).visibility = View.VISIBLE
            Glide.with(this).load(ServerSetting.url("http://203.0.113.10:50003/system/ossfile/system/")+bean.url).into(findViewById<ImageView>(R.id.ggxq_img))
        }else{
            findViewById<ImageView>(R.id.ggxq_img).visibility = View.GONE
            findViewById<TextView>(R.id.wj_content).text = originalFilename

        }

        findViewById<View>(R.id.gg_download_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.wj_content).setOnClickListener {
            var intent = Intent()
            intent.setClass(this,ZFMainDetailsActivity().javaClass)
            intent.putExtra("url",bean.url)
            startActivity(intent)
        }
    }
}
