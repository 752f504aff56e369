/*
 * Shows one reading list of office files, chosen by the intent extra "class". The value "unread"
 * gives the unread title and UnReadFragment, and any other value gives the read title and
 * HaveReadFragment. initView reads the extra and sets the title, then ShowFragmnet adds the
 * matching fragment and binds it to a single-page pager. Other code can reach the list and the
 * adapter through the two getters.
 */
package com.sydedex.oalibrary.activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.hjq.bar.TitleBar
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.OaPagerAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.fragment.HaveReadFragment
import com.sydedex.oalibrary.fragment.UnReadFragment

class ReadOfficeFileActivity:AppActivity() {
    var   type:String=""
    private val fragmentAdapter: OaPagerAdapter by lazy { OaPagerAdapter(supportFragmentManager) }
    private val mFragmentList: ArrayList<Fragment> = ArrayList<Fragment>()
    fun getMFragmentList(): ArrayList<Fragment>{
        return mFragmentList
    }
    override fun getLayoutId(): Int {
        return R.layout.actread_office_file
    }
    override fun initView() {
        // A missing extra comes back as null, and toString() turns it into the text "null", which
        // then falls to the read branch.
        type=getIntent().getStringExtra("class").toString()
       if (type.equals("unread")){
           findViewById<TitleBar>(R.id.title_read_bar).setTitle("待阅读")
           ShowFragmnet(type)
       }else{
           findViewById<TitleBar>(R.id.title_read_bar).setTitle("已阅读")
           ShowFragmnet(type)
       }
    }
    override fun initData() {}
    fun ShowFragmnet(type:String){

        if (type.equals("unread")){
            mFragmentList.add(UnReadFragment())

        }else{
            mFragmentList.add(HaveReadFragment())

        }
        fragmentAdapter.setData(mFragmentList)
        findViewById<ViewPager>(R.id.read_office_viewpager).adapter=fragmentAdapter
        findViewById<ViewPager>(R.id.read_office_viewpager).setCurrentItem(0)

    }
    @JvmName("fragmentAdapter") fun getFragmentAdapter():OaPagerAdapter{
        return fragmentAdapter
    }

}
