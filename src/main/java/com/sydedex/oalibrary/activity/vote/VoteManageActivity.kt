/*
 * Hosts two vote-list fragments in a view pager, with two headers that switch pages. initView
 * fills mFragmentList in a fixed order and hands it to the adapter, so pager index 0 is
 * UnderVoteFragment and index 1 is HaveDoneVoteFragment. initData wires the header clicks, and
 * each click restyles both headers and selects the matching page.
 */
package com.sydedex.oalibrary.activity.vote

import android.view.View

import androidx.fragment.app.Fragment

import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.OaPagerAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.fragment.vote.HaveDoneVoteFragment
import com.sydedex.oalibrary.fragment.vote.UnderVoteFragment
import com.sydedex.oalibrary.other.ClickUtils

import kotlinx.android.synthetic.main.act_vote_manage.*

class VoteManageActivity : AppActivity() {
    // Created on first access in initView and bound to the activity's fragment manager.
    val fragmentAdapter: OaPagerAdapter by lazy {
        OaPagerAdapter(supportFragmentManager)
    }
    val mFragmentList = ArrayList<Fragment>()

    override fun getLayoutId(): Int = R.layout.act_vote_manage

    override fun initView() {
        mFragmentList.add(UnderVoteFragment())
        mFragmentList.add(HaveDoneVoteFragment())
        fragmentAdapter.setData(mFragmentList)
        veto_vp.adapter = fragmentAdapter
        //预加载
        veto_vp.offscreenPageLimit = 2
        //默认第一项
        veto_vp.currentItem = 0
    }

    override fun initData() {
      clickListen()

    }

    fun clickListen() {

        // Highlights the first header, dims the second and shows page 0, but only when
        // ClickUtils.isFastClick() returns true.
        ing_vote.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                txt_ing_veto.setTextColor(resources.getColor(R.color.oa_main_title))
                view_ing_line.visibility = View.VISIBLE

                txt_have_done.setTextColor(resources.getColor(R.color.z_color_text_hint))
                view_have_done_line.visibility = View.INVISIBLE

                veto_vp.currentItem = 0

            }

        }
        // Mirror of the first handler: it highlights the second header and selects page 1.
        have_done_vote.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                txt_ing_veto.setTextColor(resources.getColor(R.color.z_color_text_hint))
                view_ing_line.visibility = View.INVISIBLE

                txt_have_done.setTextColor(resources.getColor(R.color.oa_main_title))
                view_have_done_line.visibility = View.VISIBLE

                veto_vp.currentItem = 1

            }

        }

    }
}
