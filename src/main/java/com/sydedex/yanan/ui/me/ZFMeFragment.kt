/*
 * Builds a profile page that inflates fragment_me, shows the stored userName and wires four
 * entries: three open the GRZL, WDZJ and XGMM screens and one returns to login. Wiring and the
 * name refresh run in onVisible rather than onCreateView, so they repeat every time the fragment
 * is reported visible and pick up a userName saved since it was last shown.
 */
package com.sydedex.yanan.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yanan.R
import com.sydedex.yanan.ZFLoginActivity

class ZFMeFragment : ImmersionFragment() {
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_me, container, false)
    }

    override fun onVisible() {
        super.onVisible()
        setClickListener()
        setView()
    }

    /**
     * Running this again replaces the earlier listeners on the same views rather than stacking
     * more, because setOnClickListener keeps one listener per view.
     */
    fun setClickListener() {
        requireView().findViewById<View>(R.id.into_grzl).setOnClickListener {
            var intent: Intent = Intent()
            intent.setClass(requireContext(), ZFGRZLActivity().javaClass)
            startActivity(intent)
        }
        requireView().findViewById<View>(R.id.into_wdzj).setOnClickListener {
            var intent: Intent = Intent()
            intent.setClass(requireContext(), ZFWDZJActivity().javaClass)
            startActivity(intent)
        }
        // Opens the login screen and finishes the host activity so Back cannot return here; the
        // stored "user" preferences are left as they are by this handler.
        requireView().findViewById<TextView>(R.id.view_three_bg).setOnClickListener {
            var intent: Intent = Intent()
            intent.setClass(requireContext(), ZFLoginActivity().javaClass)
            startActivity(intent)
            requireActivity().finish()
        }

        requireView().findViewById<View>(R.id.xgmm).setOnClickListener {
            var intent: Intent = Intent()
            intent.setClass(requireContext(), ZFXGMMActivity().javaClass)
            startActivity(intent)
        }
    }

    fun setView() {
        requireView().findViewById<TextView>(R.id.me_name).text =
            requireActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("userName", "")
    }

}
