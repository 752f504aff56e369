/*
 * Builds the TextViews that a ViewSwitcher rotates through for the fragment's message list.
 * Tapping a view opens MessageDetailsActivity for the entry it is showing.
 */
package com.sydedex.yananwgh.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher

import com.sydedex.yananwgh.activity.MessageDetailsActivity
import com.sydedex.yananwgh.utils.ClickUtils

class MaglistViewFactory(private val fragment: YanMainFragment) : ViewSwitcher.ViewFactory{

    override fun makeView(): View {
        val view = TextView(fragment.context)
        view.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val bundle = Bundle()
                // The entry is looked up by the switcher's marker when the tap happens, not when
                // the view is made. That way the few views ViewSwitcher reuses always open
                // whichever item is on screen.
                bundle.putSerializable(
                    "data",
                    fragment.maglist[fragment.textswitcherAnimation!!.marker]
                )
                val intent = Intent()
                // The item is nested in a Bundle stored under "bundle", so the receiving activity
                // has to unwrap that Bundle first.
                intent.putExtra("bundle", bundle)
                intent.setClass(fragment.mContext, MessageDetailsActivity()::class.java)
                fragment.startActivity(intent)
            }
        }
        return view
    }
}
