/*
 * Shows one image, which Glide loads from an address built by joining RetrofitUtils.PICTURE_URL, a
 * fixed path and the "url" extra. There is also a back button.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.yananwgh.utils.ClickUtils

class PictureDetailsActivityHx: HxBaseActivity() {

    override fun getLayout() = R.layout.activity_picture_details

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // If the extra is absent, getStringExtra gives null and toString turns it into the text
        // "null", which is then added to the path.
        val url = intent.getStringExtra("url").toString()
        Glide.with(this).load(
            RetrofitUtils.PICTURE_URL+
            "wgh/ossfile/wgh-rwgl/"+url)
            .into(findViewById<ImageView>(R.id.img_all_qp))

        findViewById<View>(R.id.picture_details_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
    }

}
