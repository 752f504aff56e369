/*
 * Hosts a non-swipeable two-page pager, with a write page at position 0 and a view page at
 * position 1. The "type" extra decides whether the tab labels read plan or report. initView reads
 * type, and initData passes it to both fragments, so the lateinit field must be set before
 * initData runs. Tapping a tab header switches the pager and calls hideView to highlight that tab.
 */
package com.sydedex.oalibrary.activity.plan

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.OaPagerAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.fragment.plan.SeePlanFragment
import com.sydedex.oalibrary.fragment.plan.WritePlanFragment
import com.sydedex.yananwgh.utils.NoScrollViewPager

class WorkPlanActivity : AppActivity() {
    lateinit var type: String
    override fun getLayoutId(): Int {
        return R.layout.act_work_plan
    }

    override fun initView() {
        // A missing extra becomes the string "null" through toString. That value falls into the
        // report branch, since only "1" selects the plan labels.
        type = intent.getStringExtra("type").toString()
        if ("1" == type) {
            findViewById<TextView>(R.id.txt_oa_xjh).text = "写计划"
            findViewById<TextView>(R.id.txt_oa_kjh).text = "看计划"
        } else {
            findViewById<TextView>(R.id.txt_oa_xjh).text = "写汇报"
            findViewById<TextView>(R.id.txt_oa_kjh).text = "看汇报"
        }
        hideView(0)
        findViewById<LinearLayout>(R.id.ll_one_plan).setOnClickListener {
            findViewById<NoScrollViewPager>(R.id.vp_plan_pager).setCurrentItem(0)
            hideView(0)
        }
        findViewById<LinearLayout>(R.id.ll_two_plan).setOnClickListener {

            findViewById<NoScrollViewPager>(R.id.vp_plan_pager).setCurrentItem(1)
            hideView(1)
        }
    }

    override fun initData() {
        mFragmentList.add(WritePlanFragment.newInstance(type))
        mFragmentList.add(SeePlanFragment.newInstance(type))
        fragmentAdapter.setData(mFragmentList)
        findViewById<NoScrollViewPager>(R.id.vp_plan_pager).adapter = fragmentAdapter
        // A limit of 2 covers both pages, so both stay retained while the user switches tabs.
        findViewById<NoScrollViewPager>(R.id.vp_plan_pager).offscreenPageLimit = 2
        findViewById<NoScrollViewPager>(R.id.vp_plan_pager).currentItem = 0
    }

    /**
     * Resets both tabs to the unselected icon and black text, then highlights only the tab at
     * position. Any position other than 0 or 1 leaves both tabs unselected.
     */
    fun hideView(position: Int) {
        findViewById<ImageView>(R.id.img_oa_xjh).setBackgroundResource(R.drawable.oa_xhb_no)
        findViewById<TextView>(R.id.txt_oa_xjh).setTextColor(resources.getColor(R.color.black))
        findViewById<ImageView>(R.id.img_oa_kjh).setBackgroundResource(R.drawable.oa_khb_no)
        findViewById<TextView>(R.id.txt_oa_kjh).setTextColor(resources.getColor(R.color.black))
        when (position) {
            0 -> {
                findViewById<ImageView>(R.id.img_oa_xjh).setBackgroundResource(R.drawable.oa_xhb_yes)
                findViewById<TextView>(R.id.txt_oa_xjh).setTextColor(resources.getColor(R.color.oa_main_title))
            }
            1 -> {
                findViewById<ImageView>(R.id.img_oa_kjh).setBackgroundResource(R.drawable.oa_khb_yes)
                findViewById<TextView>(R.id.txt_oa_kjh).setTextColor(resources.getColor(R.color.oa_main_title))
            }
        }
    }

    private val fragmentAdapter by lazy { OaPagerAdapter(supportFragmentManager) }
    /**
     * Filled once in initData, in the order write page then view page, to match the pager
     * positions 0 and 1 used by the tab clicks.
     */
    private val mFragmentList by lazy { ArrayList<Fragment>() }
}
