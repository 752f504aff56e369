/*
 * Shows the videos of one group passed as the serializable extra "gfInfo". The title bar gets the
 * group title, and the group's children feed the list adapter. Tapping a row opens
 * VideoPlayActivity with that video and state "gf".
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.AllGfVideoListAdapter
import com.sydedex.yananwgh.fragment.GfVideoDataChildrenXX
import com.sydedex.yananwgh.fragment.GfVideoDataChildrenXXX

class AllGfVideoListActivity : AppActivity(){
    val mAdapter by lazy { AllGfVideoListAdapter(this@AllGfVideoListActivity) }
    val listData = ArrayList<GfVideoDataChildrenXXX>()
    override fun getLayoutId(): Int {
        return R.layout.act_video_list_all
    }

    override fun initView() {

    }

    override fun initData() {
        // The cast throws if the extra is missing or of another type.
        var gfInfo = intent.getSerializableExtra("gfInfo") as GfVideoDataChildrenXX
       findViewById<TitleBar>(R.id.video_title).setTitle(gfInfo.title)
       listData.addAll(gfInfo.children)
        findViewById<RecyclerView>(R.id.rcy_video_list).adapter = mAdapter
        mAdapter.setData(listData)
        // The tapped position indexes listData, which holds the same items given to the adapter.
        mAdapter.setOnClickListener {
            startActivity(Intent(this,VideoPlayActivity::class.java).putExtra("info",listData[it])
                .putExtra("state","gf"))
        }
    }
}
