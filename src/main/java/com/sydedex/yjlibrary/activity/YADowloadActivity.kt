/*
 * Opens a single-page list screen whose content depends on the "type" string extra: "qyya",
 * "tqya", or anything else, including a missing extra. initClick reads the type and calls setVP to
 * put the matching fragment into the ViewPager. It then styles the title bar for that type and
 * wires a search box, its clear button and the back button. The search box shows its clear and
 * search controls only while it has focus.
 */
package com.sydedex.yjlibrary.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.adapter.TabFragmentPagerAdapter
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.YuAnCorpData
import com.sydedex.yjlibrary.fragment.QYYAListFragment
import com.sydedex.yjlibrary.fragment.TFSJListFragment
import com.sydedex.yjlibrary.fragment.ZWRTQFragment
import com.sydedex.yjlibrary.utils.YJClickUtils

class YADowloadActivity : YJBaseActivity() {
    /**
     * Read from the intent in initClick before setVP, which branches on it.
     */
    var type= ""
    val mFragment = arrayListOf<Fragment>()
    override fun getLayout(): Int {
        return R.layout.activity_y_a_dowload
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initClick()
    }

    fun initClick() {
        // A missing extra gives null, and toString turns it into the text "null". That matches
        // neither "qyya" nor "tqya", so it takes the else branches both here and in setVP.
        type = intent.getStringExtra("type").toString()
        setVP()
        // Only "qyya" gets a blue top bar, white title text and the yj_back2 back icon; the other
        // two types share a white bar and differ only in title text.
        if (type=="qyya"){
            findViewById<ImageView>(R.id.img_back).setBackgroundResource(R.drawable.yj_back2)
            findViewById<View>(R.id.top_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.title_top).visibility = View.VISIBLE
            findViewById<TextView>(R.id.title_top).text = "企业预案"
            findViewById<TextView>(R.id.title_top).setTextColor(Color.WHITE)
            findViewById<ViewPager>(R.id.vp_ya_xz).currentItem = 0
            findViewById<View>(R.id.top_view).setBackgroundColor(Color.parseColor("#3D90FE"))
        }else if (type=="tqya"){
            findViewById<View>(R.id.top_view).setBackgroundColor(Color.WHITE)
            findViewById<View>(R.id.top_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.title_top).visibility = View.VISIBLE
            findViewById<TextView>(R.id.title_top).text = "重污染天气预案"
            findViewById<ViewPager>(R.id.vp_ya_xz).currentItem = 0
        }else{
            findViewById<View>(R.id.top_view).setBackgroundColor(Color.WHITE)
            findViewById<View>(R.id.top_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.title_top).visibility = View.VISIBLE
            findViewById<TextView>(R.id.title_top).text = "政府预案"
            findViewById<ViewPager>(R.id.vp_ya_xz).currentItem = 0
        }
        //移除搜索框文本
        findViewById<View>(R.id.view_del).setOnClickListener {
            // Clears the text without changing focus, so the search controls stay shown.
            findViewById<EditText>(R.id.jb_search).setText("")
        }
        //监听edittext焦点
        findViewById<EditText>(R.id.jb_search).setOnFocusChangeListener { view, b ->
            if(b){
                findViewById<ImageView>(R.id.img_del_icon).visibility = View.VISIBLE
                findViewById<TextView>(R.id.txt_ss).visibility = View.VISIBLE
                findViewById<View>(R.id.view_search).visibility = View.VISIBLE
                findViewById<View>(R.id.view_del).visibility = View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.img_del_icon).visibility = View.GONE
                findViewById<TextView>(R.id.txt_ss).visibility = View.GONE
                findViewById<View>(R.id.view_search).visibility = View.GONE
                findViewById<View>(R.id.view_del).visibility = View.GONE
            }
        }
        //搜索
        findViewById<View>(R.id.view_search).setOnClickListener {
            val text = findViewById<EditText>(R.id.jb_search).text
            // Empty input shows a short toast through the application context held in
            // MainApplication.mContext.
            if (text==null||text.isEmpty()){
                Toast.makeText(MainApplication.mContext,"搜索内容不能为空",Toast.LENGTH_SHORT).show()
            }
        }
        findViewById<View>(R.id.yjya_list_back).setOnClickListener {
            // Closes the screen only when YJClickUtils.isFastClick() returns true.
            if (YJClickUtils.isFastClick()){
                finish()
            }
        }
    }

    fun setVP() {
        if (type=="qyya"){
            // For "qyya" the intent must carry a bundle under "bundle"; without it the !! throws,
            // and without a YuAnCorpData under "data" the cast of null throws.
            val data = intent.getBundleExtra("bundle")!!.getSerializable("data") as YuAnCorpData
            // Exactly one fragment is added whatever the type, so the pager has a single page at
            // index 0.
            mFragment.add(QYYAListFragment(data))
        }else if (type=="tqya"){
            mFragment.add(ZWRTQFragment())
        }else{
            mFragment.add(TFSJListFragment())
        }
        var adapter = TabFragmentPagerAdapter(supportFragmentManager, mFragment)
        findViewById<ViewPager>(R.id.vp_ya_xz).adapter =adapter
        findViewById<ViewPager>(R.id.vp_ya_xz).setCurrentItem(0)
    }


}
