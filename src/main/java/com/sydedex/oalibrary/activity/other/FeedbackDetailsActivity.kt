/*
 * Shows one feedback entry passed in through the launching intent, filling its title, content,
 * time and author fields. It then picks an attachment icon from the attachment's file extension
 * and shows the attachment's file name. Tapping the icon passes the same entry to
 * FileDownLoadingBrowseActivity. The data field is set in initData and read with !! in
 * initOnclick, so initData must assign it before calling initOnclick, as it does in its last step.
 */
package com.sydedex.oalibrary.activity.other

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.FeedBackData
import com.sydedex.oalibrary.utils.widget.OAClickUtils
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.Locale

/*
 *
 * 意见箱详情
 *
 * */
class FeedbackDetailsActivity : AppActivity() {

    var data: FeedBackData? = null

    var mglist = ArrayList<FeedBackData>()

    override fun getLayoutId(): Int {
        return R.layout.act_feedback_details
    }

    override fun initView() {

        initRecycler()

    }

    //数据加载
    override fun initData() {
        val builder = intent.getBundleExtra("bundle")
        // Throws if the intent has no "bundle" extra, or if "data" is missing or is not a
        // FeedBackData, because of the !! and the non-null cast.
        data = builder!!.getSerializable("data") as FeedBackData
        val title = findViewById<TextView>(R.id.feedback_d_title_content)
        title.text = data!!.adviceTarget
        val content = findViewById<TextView>(R.id.feedback_d_content_text)
        content.text = data!!.adviceContent
        val time = findViewById<TextView>(R.id.feedback_d_time)
        time.text = data!!.createTime
        val name = findViewById<TextView>(R.id.feedback_d_name_text)
        name.text = data!!.createUser
        initOnclick()
    }

    /**
     * Sets up the back button and the attachment area, and relies on data having been set by
     * initData.
     */
    fun initOnclick() {
        findViewById<View>(R.id.feedback_d_back).setOnClickListener {
            // Each click listener here acts only when OAClickUtils.isFastClick returns true.
            if (OAClickUtils.isFastClick()) {
                onBackPressed()
            }
        }

        if (data!!.adviceFiles != null) {

            val filename = data!!.adviceFiles
            // Takes the text after the last dot, so "upload/a.PNG" gives "PNG", which is
            // lowercased to "png" below. With no dot, lastIndexOf is -1 and the whole name is
            // used.
            val type = filename!!.substring(filename.lastIndexOf(".") + 1, filename.length)//获取文件类型
            // Any extension not listed here keeps whatever image the layout gives the button.
            when (type.lowercase(Locale.getDefault())) {
                "jpg", "gif", "png", "jpeg", "bmp" -> {
                    val but = findViewById<ImageView>(R.id.file_detaild_btn)
                    but.setImageResource(R.drawable.img_icon)
                }
                "pdf" -> {
                    val but = findViewById<ImageView>(R.id.file_detaild_btn)
                    but.setImageResource(R.drawable.pdffile_icon)
                }
                "doc", "docx" -> {
                    val but = findViewById<ImageView>(R.id.file_detaild_btn)
                    but.setImageResource(R.drawable.wordfile_icon)
                }
                "xls", "xlsx" -> {
                    val but = findViewById<ImageView>(R.id.file_detaild_btn)
                    but.setImageResource(R.drawable.xlsfile_icon)
                }
                "ppt" -> {
                    val but = findViewById<ImageView>(R.id.file_detaild_btn)
                    but.setImageResource(R.drawable.pptfile_icon)
                }
            }
            val filetext = findViewById<TextView>(R.id.feedback_d_w_file)
            // Shows only the part after the last slash, so "upload/2020/a.pdf" becomes "a.pdf". A
            // name with no slash is shown whole.
            filetext.text = filename.substring(filename.lastIndexOf("/") + 1, filename.length)
        } else {
            // With no attachment, the icon is hidden and the label reads "无附件". The click listener
            // below is still attached, but a GONE view cannot be tapped.
            val filetext = findViewById<ImageView>(R.id.file_detaild_btn)
            filetext.visibility = View.GONE
            val abc = findViewById<TextView>(R.id.feedback_d_w_file)
            abc.text = "无附件"
        }

        findViewById<ImageView>(R.id.file_detaild_btn).setOnClickListener {
            if (OAClickUtils.isFastClick()) {
                val bundle = Bundle()
                // Forwards the whole FeedBackData entry rather than just the file path, tagged
                // with the "意见箱" file type so the receiving screen knows the source.
                bundle.putSerializable("data", data)
                val intent = Intent()
                intent.setClass(context, FileDownLoadingBrowseActivity::class.java)
                intent.putExtra("bundle", bundle)
                intent.putExtra("filetype", "意见箱")
                startActivity(intent)
            }
        }

    }

    /**
     * Decodes an image from a local file path. It returns null when the file does not exist, and
     * BitmapFactory also returns null when the file cannot be decoded.
     */
    fun getLoacalBitmap(url: String): Bitmap? {
        return try {
            val fis = FileInputStream(url)
            BitmapFactory.decodeStream(fis)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    fun initRecycler(){

    }

}
