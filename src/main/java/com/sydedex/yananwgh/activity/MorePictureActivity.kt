/*
 * Shows the images named in the comma-separated "url" extra in a three-column grid, one cell per
 * split entry, with a back button that closes the screen.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.MorePictureAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.utils.ClickUtils

class MorePictureActivity : BaseActivity() {
    val adapter by lazy { MorePictureAdapter(this) }
    val pictureData = ArrayList<String>()
    override fun getLayout() = R.layout.activity_more_picture

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Split keeps empty entries, so "a.jpg,,b.jpg" gives three items with an empty middle one.
        val datas = intent.getStringExtra("url").toString().split(",")
        for (url in datas){
            pictureData.add(url)
        }
        adapter.setData(pictureData)

        val gridLayoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.more_picture_rcy).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.more_picture_rcy).adapter = adapter

        findViewById<View>(R.id.more_details_back).setOnClickListener {
            // finish runs only when ClickUtils.isFastClick() returns true for this tap.
            if (ClickUtils.isFastClick())
                finish()
        }

    }
}
