/*
 * Shows two images fetched from the server with the saved login token, and lets the user switch
 * between them by tapping two text labels. The image paths come from the intent extras "zm" and
 * "fm". Both images load once when the view is created, and the label click handlers only swap
 * which ImageView is visible and which label is highlighted.
 */
package com.sydedex.yanan

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.sydedex.yanan.base.ZFBaseActivity
import java.net.URL
import com.sydedex.baselibrary.ServerSetting

class ZFPictureActivity : ZFBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_z_f_picture
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Keeps the text between the first and second colon and turns backslashes into slashes, so
        // "x:a\b.jpg" becomes "a/b.jpg"; the extra must be present and must contain a colon.
        val zm = intent.getStringExtra("zm")!!.split(":")[1].replace("\\", "/")
        val fm = intent.getStringExtra("fm")!!.split(":")[1].replace("\\", "/")
        val token = getSharedPreferences("user", MODE_PRIVATE).getString("token", "").toString()
        // The path is appended to the base returned by ServerSetting.url, and the token is sent as
        // a "token" request header.
        val zf1: GlideUrl = GlideUrl(
            URL(ServerSetting.url("http://203.0.113.10:19528/ydzf")+zm),
            LazyHeaders.Builder().addHeader("token", token).build()
        )
        val zf2: GlideUrl = GlideUrl(
            URL(ServerSetting.url("http://203.0.113.10:19528/ydzf")+fm),
            LazyHeaders.Builder().addHeader("token", token).build()
        )
        // Memory and disk caching are both off, so every opening fetches the images again.
        Glide.with(this).load(zf1).skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE).into(findViewById<ImageView>(R.id.img_zm))
        Glide.with(this).load(zf2).skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE).into(findViewById<ImageView>(R.id.img_bm))
        findViewById<ImageView>(R.id.img_zm).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.img_bm).visibility=View.GONE
        // The two handlers mirror each other, so only one image is visible at a time, its label is
        // black and the other label is translucent black.
        findViewById<TextView>(R.id.txt_zm).setOnClickListener {
            findViewById<TextView>(R.id.txt_zm).setTextColor(resources.getColor(R.color.black))
            findViewById<TextView>(R.id.txt_bm).setTextColor(Color.parseColor("#66000000"))
            findViewById<ImageView>(R.id.img_zm).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_bm).visibility=View.GONE
        }
        findViewById<TextView>(R.id.txt_bm).setOnClickListener {
            findViewById<ImageView>(R.id.img_bm).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_bm).setTextColor(resources.getColor(R.color.black))
            findViewById<ImageView>(R.id.img_zm).visibility=View.GONE
            findViewById<TextView>(R.id.txt_zm).setTextColor(Color.parseColor("#66000000"))
        }
        findViewById<View>(R.id.ydzf_code_zf_back).setOnClickListener {
            onBackPressed()
        }
    }
}
