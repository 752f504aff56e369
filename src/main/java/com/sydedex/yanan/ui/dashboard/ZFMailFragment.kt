/*
 * Hosts three child fragments in one container and switches between them with three tab rows,
 * highlighting the chosen tab. Each tab click runs a show method, which creates and adds its child
 * under a fixed tag only the first time, hides every existing child in a separate transaction,
 * then shows its own; hideImg then resets all three labels and underline views and highlights the
 * one at the given position. The three fields are the shared state: null means not yet created,
 * and onViewCreated refills them from the tags so a recreated fragment reuses its restored
 * children instead of adding duplicates.
 */
package com.sydedex.yanan.ui.dashboard

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yanan.NewsOneFragment
import com.sydedex.yanan.NewsThreeFragment
import com.sydedex.yanan.NewsTwoFragment
import com.sydedex.yanan.R

class ZFMailFragment : ImmersionFragment() {
    /**
     * Null until the first tab is shown or a restored child is found under "newsOne"; the other
     * two fields follow the same rule with "newsTwo" and "newsThree".
     */
    var mNewsOneFragment: Fragment? = null
    var mNewsTwoFragment: Fragment? = null
    var mNewsThreeFragment: Fragment? = null
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Children restored by the system after recreation are picked up again by tag.
        mNewsOneFragment = childFragmentManager.findFragmentByTag("newsOne")
        mNewsTwoFragment = childFragmentManager.findFragmentByTag("newsTwo")
        mNewsThreeFragment = childFragmentManager.findFragmentByTag("newsThree")
        //默认显示第一个标签页
        showMenuFragment()
        // Positions 0, 1 and 2 match the ll_one, ll_two and ll_three rows and the sthjb, sthjj and
        // sthjt views.
        hideImg(0)

        getView()!!.findViewById<LinearLayout>(R.id.ll_one).setOnClickListener {
            showMenuFragment()
            hideImg(0)
        }
        getView()!!.findViewById<LinearLayout>(R.id.ll_two).setOnClickListener {
            showJiaoluFragment()
            hideImg(1)

        }
        getView()!!.findViewById<LinearLayout>(R.id.ll_three).setOnClickListener {
            showThreeFragment()
            hideImg(2)
        }
    }

    /**
     * Resets all three labels to gray and hides all three underline views, then recolors and shows
     * only the pair for position; any position other than 0 to 2 leaves every tab in its reset
     * state.
     */
    fun hideImg(position: Int) {
        view!!.findViewById<TextView>(R.id.txt_sthjb).setTextColor(Color.parseColor("#333333"))
        view!!.findViewById<TextView>(R.id.txt_sthjj).typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        view!!.findViewById<TextView>(R.id.txt_sthjj).setTextColor(Color.parseColor("#333333"))
        view!!.findViewById<TextView>(R.id.txt_sthjj).typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        view!!.findViewById<TextView>(R.id.txt_sthjt).setTextColor(Color.parseColor("#333333"))
        view!!.findViewById<TextView>(R.id.txt_sthjt).typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        view!!.findViewById<View>(R.id.view_sthjb).visibility = View.INVISIBLE
        view!!.findViewById<View>(R.id.view_sthjj).visibility = View.INVISIBLE
        view!!.findViewById<View>(R.id.view_sthjt).visibility = View.INVISIBLE

        when (position) {
            0 -> {
                view!!.findViewById<TextView>(R.id.txt_sthjb).setTextColor(Color.parseColor("#4195FA"))
                view!!.findViewById<TextView>(R.id.txt_sthjb).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                view!!.findViewById<View>(R.id.view_sthjb).visibility = View.VISIBLE

            }
            1 -> {
                view!!.findViewById<TextView>(R.id.txt_sthjj).setTextColor(Color.parseColor("#4195FA"))
                view!!.findViewById<TextView>(R.id.txt_sthjj).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                view!!.findViewById<View>(R.id.view_sthjj).visibility = View.VISIBLE

            }
            2 -> {
                view!!.findViewById<TextView>(R.id.txt_sthjt).setTextColor(Color.parseColor("#4195FA"))
                view!!.findViewById<TextView>(R.id.txt_sthjt).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                view!!.findViewById<View>(R.id.view_sthjt).visibility = View.VISIBLE

            }
        }
    }

    /**
     * The add happens only while the field is null, so repeated clicks reuse one instance, and the
     * tag lets onViewCreated find it again.
     */
    private fun showMenuFragment() {
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        if (mNewsOneFragment == null) {
            mNewsOneFragment = NewsOneFragment()
            transaction.add(R.id.viewpager_data_news, mNewsOneFragment!!, "newsOne")
        }
        // hideAllFragment commits its own transaction before this one is committed, so the hides
        // are queued first and the show below is applied after them.
        hideAllFragment()
        transaction.show(mNewsOneFragment!!)
            .commit()
    }

    /**
     * Same steps as showMenuFragment for the second child and the "newsTwo" tag.
     */
    private fun showJiaoluFragment() {
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        if (mNewsTwoFragment == null) {
            mNewsTwoFragment = NewsTwoFragment()
            transaction.add(R.id.viewpager_data_news, mNewsTwoFragment!!, "newsTwo")
        }
        hideAllFragment()
        transaction.show(mNewsTwoFragment!!)
            .commit()
    }

    /**
     * Same steps for the third child and the "newsThree" tag.
     */
    private fun showThreeFragment() {
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        if (mNewsThreeFragment == null) {
            mNewsThreeFragment = NewsThreeFragment()
            transaction.add(R.id.viewpager_data_news, mNewsThreeFragment!!, "newsThree")
        }
        hideAllFragment()
        transaction.show(mNewsThreeFragment!!)
            .commit()
    }

    /**
     * Hides only the children that already exist; with all three fields null the transaction is
     * committed with nothing in it.
     */
    private fun hideAllFragment() {
        var transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        if (mNewsOneFragment != null) {
            transaction.hide(mNewsOneFragment!!)
        }
        if (mNewsTwoFragment != null) {
            transaction.hide(mNewsTwoFragment!!)
        }
        if (mNewsThreeFragment != null) {
            transaction.hide(mNewsThreeFragment!!)
        }
        transaction.commit()
    }
}
