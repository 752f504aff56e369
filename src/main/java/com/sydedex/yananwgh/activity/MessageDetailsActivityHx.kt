/*
 * Shows a single message and its attachment. The message arrives as a serialized MailRow inside
 * the "bundle" extra. initView sets a dark status bar font and then calls initClickListent, which
 * fills in the name, send time and content. If the url names a file, that method picks an icon
 * from the file extension. Tapping look_btn then hands the url to YADownLoadActivity with type
 * "msg".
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
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.yjlibrary.activity.YADownLoadActivity
import java.util.Locale

class MessageDetailsActivityHx : HxBaseActivity() {

    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(
            AddressApi::class.java
        )
    }



    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initClickListent()
    }


    fun initClickListent(){
        // The "bundle" extra must hold a MailRow under "data", as MessageListActivityHx puts it.
        // If the extra is missing, the !! throws; if the value is another type, the cast throws.
        val data = intent.getBundleExtra("bundle")!!.getSerializable("data") as MailRow


        findViewById<TextView>(R.id.act_msg_name).text = data.name
        findViewById<TextView>(R.id.act_msg_sendtime).text = data.createtime
        // Four leading spaces indent the first line of the content.
        findViewById<TextView>(R.id.act_msg_content).text = "    "+data.content

        findViewById<View>(R.id.msg_details_back).setOnClickListener {
            onBackPressed()
        }
        // An empty url or "#" means the message has no attachment
        if(data.url.isNullOrEmpty()||data.url == "#"){
            findViewById<TextView>(R.id.file_name).text = "暂无附件"
            findViewById<View>(R.id.look_btn).isClickable = false
            // When there is no attachment, the button stays inert and the view button is hidden.
            findViewById<TextView>(R.id.file_look_btn).visibility = View.GONE

        }else{

            val name  = data.url.substring(data.url.lastIndexOf(".")+1,data.url.length)

            // Extensions not listed here, such as "pptx", leave file_type_icon as the layout sets
            // it.
            when(name.lowercase(Locale.getDefault())){
                "pdf"->{
                   findViewById<ImageView>(R.id.file_type_icon)
                       .setImageResource(com.sydedex.yananwgh.R.drawable.pdffile_icon)
                }
                "doc","docx"->{
                    findViewById<ImageView>(R.id.file_type_icon)
                        .setImageResource(com.sydedex.yananwgh.R.drawable.wordfile_icon)
                }
                "xls","xlsx"->{
                    findViewById<ImageView>(R.id.file_type_icon)
                        .setImageResource(com.sydedex.yananwgh.R.drawable.xlsfile_icon)
                }
                "ppt"->{
                    findViewById<ImageView>(R.id.file_type_icon)
                        .setImageResource(com.sydedex.yananwgh.R.drawable.pptfile_icon)
                }
            }
            findViewById<TextView>(R.id.file_name).text = data.url.substring(data.url.lastIndexOf("/")+1)
            findViewById<View>(R.id.look_btn).setOnClickListener {
                // The download screen receives the url and the "msg" type and is started from the
                // application context.
                val intent = Intent(MainApplication.mContext, YADownLoadActivity().javaClass)
                intent.putExtra("dataUrl", data.url)
                intent.putExtra("type", "msg")
                startActivity(intent)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_msg_details
    }
}
