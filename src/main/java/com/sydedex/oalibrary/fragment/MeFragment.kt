/*
 * Holds a fragment that sets a light-content status bar, keeps its host activity, and inflates the
 * activity_picture_choose layout as its view.
 */
package com.sydedex.oalibrary.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.R

class MeFragment : ImmersionFragment() {

    /**
     * Stays uninitialized until onAttach, so reading it earlier throws.
     */
    lateinit var mContext : Activity

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Takes the activity from requireActivity() and does not use the passed Context.
        mContext = requireActivity()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.activity_picture_choose, container, false)
    }
}
