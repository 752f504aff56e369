/*
 * Shows one feedback record passed in through the intent and lets the user open its attachment.
 * initData reads the record from the "bundle" extra and fills the text views, then calls
 * initOnclick, which depends on that record being set. initOnclick wires the back button, picks an
 * attachment icon from the file extension, and shows the file name. Tapping the file area starts
 * FileDownLoadingBrowseActivity with the same record.
 */
package com.sydedex.oalibrary.activity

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

class FeedbackDetailsActivity : AppActivity() {
    /**
     * Set only in initData; initOnclick and the click handler dereference it with !!, so they must
     * run after it is assigned.
     */
    var data: FeedBackData? = null
    var mglist: ArrayList<FeedBackData> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.act_feedback_details
    }

    override fun initView() {
        initRecycler()
    }

    override fun initData() {
        // The launching intent must carry a "bundle" extra holding a FeedBackData under "data";
        // otherwise the !! or the cast throws.
        var args = intent.getBundleExtra("bundle")
        data= args!!.getSerializable("data") as FeedBackData
        findViewById<TextView>(R.id.feedback_d_title_content).setText(data!!.adviceTarget)
        findViewById<TextView>(R.id.feedback_d_content_text).setText(data!!.adviceContent)
        findViewById<TextView>(R.id.feedback_d_time).setText(data!!.createTime)
        findViewById<TextView>(R.id.feedback_d_name_text).setText(data!!.createUser)
        initOnclick()

    }
    fun initOnclick() {
        findViewById<View>(R.id.feedback_d_back).setOnClickListener {
            if (OAClickUtils.isFastClick()) { onBackPressed()}
        }
        if (data!!.adviceFiles != null) {
            //根据文件名后缀设置文件图标样式
            var filetypename: String = data!!.adviceFiles!!.substring(data!!.adviceFiles!!.lastIndexOf(".") + 1,data!!.adviceFiles!!.length)
            // Lowercasing lets "PDF" match the "pdf" branch below.
            filetypename = filetypename.toLowerCase(Locale.getDefault())
            if (filetypename == "jpg" || filetypename == "gif" || filetypename == "png" || filetypename == "jpeg" || filetypename == "bmp") {
                findViewById<ImageView>(R.id.file_detaild_btn).setImageResource(R.drawable.img_icon)
            } else if (filetypename == "pdf") {
                findViewById<ImageView>(R.id.file_detaild_btn).setImageResource(R.drawable.pdffile_icon)
            } else if (filetypename == "doc" || filetypename == "docx") {
                findViewById<ImageView>(R.id.file_detaild_btn).setImageResource(R.drawable.wordfile_icon)
            } else if (filetypename == "xls" || filetypename == "xlsx") {
                findViewById<ImageView>(R.id.file_detaild_btn).setImageResource(R.drawable.xlsfile_icon)
            } else if (filetypename == "ppt") {
                findViewById<ImageView>(R.id.file_detaild_btn).setImageResource(R.drawable.pptfile_icon)
            } else {
                findViewById<ImageView>(R.id.file_detaild_btn).setImageResource(R.drawable.wordfile_icon)
            }
            // Shows only the part after the last slash, e.g. "files/report.pdf" shows
            // "report.pdf".
            findViewById<TextView>(R.id.feedback_d_w_file).setText(
                data!!.adviceFiles!!.substring(data!!.adviceFiles!!.lastIndexOf("/") + 1,data!!.adviceFiles!!.length)
            )
        } else {
            // With no attachment, the icon is hidden and the label reads "无附件".
            findViewById<ImageView>(R.id.file_detaild_btn).visibility=View.GONE
            findViewById<TextView>(R.id.feedback_d_w_file).setText("无附件")
        }
        findViewById<View>(R.id.file_view).setOnClickListener {
            if (OAClickUtils.isFastClick()) {
            var args=Bundle()
            // The whole record is forwarded, not just the file path, under the same
            // "bundle"/"data" keys this activity reads.
            args.putSerializable("data",data)
            var intent= Intent()
            intent.setClass(context, FileDownLoadingBrowseActivity().javaClass)
            intent.putExtra("bundle",args)
            intent.putExtra("filetype","意见箱")
            startActivity(intent) }
        }
    }
    // 获取到图片文件
    //读取流
    fun getLoacalBitmap(url: String?): Bitmap? {
        // A missing file yields null; decodeStream can also return null for data it cannot decode.
        // Other exceptions propagate.
        return try {
            val fis = FileInputStream(url)
            BitmapFactory.decodeStream(fis) ///把流转化为Bitmap图片
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    fun initRecycler() {

    }

}
