/*
 * Loads one image in full view from the "url" extra, which is appended to the picture server base
 * and a fixed folder path. The back button closes the screen.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.yananwgh.utils.ClickUtils

class PictureDetailsActivity : BaseActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // toString on a missing extra gives the text "null", which then ends up in the URL.
        val url=intent.getStringExtra("url").toString()

        Glide.with(this).load(RetrofitUtils.PICTURE_URL+"wgh/ossfile/wgh-rwgl/"+url).into(
            findViewById<ImageView>(
                R.id.img_all_qp
            )
        )
        findViewById<View>(R.id.picture_details_back).setOnClickListener {
            if (ClickUtils.isFastClick()){
                finish()
            }

        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_picture_details
    }
}
