/*
 * Shows one message passed in by the caller: its name, send time and content, plus an attachment
 * row. The file extension picks the attachment icon, and the last path segment becomes the file
 * name. Tapping the row opens YADownLoadActivity with the URL. With no usable URL, the row gets a
 * placeholder label and its view button is hidden.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yanan.bean.MailRow
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.yjlibrary.activity.YADownLoadActivity
import java.util.Locale

class MessageDetailsActivity: BaseActivity() {

    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initClickListent()
    }


    override fun getLayout() = R.layout.act_msg_details
    fun initClickListent(){
        val bundle = intent.getBundleExtra("bundle")
        // The starting intent must carry a Bundle under "bundle" holding a MailRow under "data";
        // the !! and the cast throw if either is missing or of another type.
        val data = bundle!!.getSerializable("data") as MailRow
        findViewById<TextView>(R.id.act_msg_name).text = data.name
        findViewById<TextView>(R.id.act_msg_sendtime).text = data.createtime
        // The leading spaces indent the first line of the content text.
        findViewById<TextView>(R.id.act_msg_content).text = "    ${data.content}"
        findViewById<View>(R.id.msg_details_back).setOnClickListener {
            onBackPressed()
        }
        // A null, empty or "#" URL counts as no attachment, so look_btn never gets a click
        // listener in that case.
        if (data.url.isNullOrEmpty() || data.url == "#"){
            findViewById<TextView>(R.id.file_name).text = "暂无附件"
            findViewById<View>(R.id.look_btn).isClickable = false
            findViewById<TextView>(R.id.file_look_btn).visibility = View.GONE
        }else{
            // Pick the attachment icon from the file extension
            val type = data.url.substring(data.url.lastIndexOf(".")+1,data.url.length).lowercase(Locale.getDefault())
            // The type is the text after the last dot, lowercased, e.g. "files/Report.PDF" gives
            // "pdf". With no dot, lastIndexOf gives -1 and the whole URL is compared. Types not
            // listed keep the icon set in the layout.
            when(type){
                "pdf"-> {
                    findViewById<ImageView>(R.id.file_type_icon).setImageResource(R.drawable.pdffile_icon)
                }
                "doc"-> {
                    findViewById<ImageView>(R.id.file_type_icon).setImageResource(R.drawable.wordfile_icon)
                }
                "docx"-> {
                    findViewById<ImageView>(R.id.file_type_icon).setImageResource(R.drawable.wordfile_icon)
                }
                "xls"-> {
                    findViewById<ImageView>(R.id.file_type_icon).setImageResource(R.drawable.xlsfile_icon)
                }
                "xlsx"-> {
                    findViewById<ImageView>(R.id.file_type_icon).setImageResource(R.drawable.xlsfile_icon)
                }
                "ppt"-> {
                    findViewById<ImageView>(R.id.file_type_icon).setImageResource(R.drawable.pptfile_icon)
                }
            }
            // Keeps the text after the last slash, e.g. "files/plan.docx" gives "plan.docx"; a URL
            // without a slash is shown whole.
            findViewById<TextView>(R.id.file_name).text = data.url.substring(data.url.lastIndexOf("/")+1,data.url.length)
            findViewById<View>(R.id.look_btn).setOnClickListener { 
                val intent = Intent(MainApplication.mContext,YADownLoadActivity().javaClass)
                // The full URL is sent, not the shortened file name, together with the fixed "msg"
                // type extra.
                intent.putExtra("dataUrl",data.url)
                intent.putExtra("type","msg")
                startActivity(intent)
            }
        }
    }
}
