/*
 * Shows a set of pictures in a three-column grid. The "url" extra is a comma-separated string,
 * split into pictureData and handed to MorePictureAdapter. The back button finishes the activity
 * only when ClickUtils.isFastClick returns true.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.MorePictureAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import java.util.ArrayList

class MorePictureActivityHx : HxBaseActivity() {

    val adapter by lazy{
        MorePictureAdapter(this)
    }

    val pictureData = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // For example, "a.jpg,b.jpg" gives two items. A missing extra becomes the string "null",
        // giving one item.
        for (item in intent.getStringExtra("url").toString().split(","))
            pictureData.add(item)

        adapter.setData(pictureData)
        // Three columns per row.
        val gridLayoutManager = GridLayoutManager(this,3)
        findViewById<RecyclerView>(R.id.more_picture_rcy).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.more_picture_rcy).adapter = adapter

        findViewById<View>(R.id.more_details_back).setOnClickListener {
            if (ClickUtils.isFastClick())
                finish()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_more_picture
    }
}
