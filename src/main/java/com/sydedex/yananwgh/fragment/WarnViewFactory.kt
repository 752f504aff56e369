/*
 * Builds red TextViews for the fragment's warning ViewSwitcher. Tapping one opens
 * DQWarnListActivity with a "type" extra that depends on which warning is showing.
 */
package com.sydedex.yananwgh.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher

import com.sydedex.yananwgh.activity.DQWarnListActivity
import com.sydedex.yananwgh.utils.ClickUtils

class WarnViewFactory(private val fragment: YanMainFragment) : ViewSwitcher.ViewFactory {
    override fun makeView(): View {
        val view = TextView(fragment.context)
        view.setTextColor(Color.parseColor("#EB2F0D"))
        view.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent()
                // A marker of 0 sends the first type string, and every other marker value sends
                // the second one.
                intent.putExtra("type", if (fragment.warntextswitcher!!.marker == 0) "大气" else "水质")
                intent.setClass(fragment.mContext, DQWarnListActivity()::class.java)
                fragment.startActivity(intent)
            }
        }
        return view
    }
}
