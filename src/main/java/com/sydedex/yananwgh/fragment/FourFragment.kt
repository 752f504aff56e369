/*
 * Shows the stored user name and an exit_app button that opens LoginActivity, with a dark status
 * bar font. onViewCreated does both once the layout is inflated: it sets the click listener, then
 * reads userName from the private "user" SharedPreferences.
 */
package com.sydedex.yananwgh.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.LoginActivity
import com.sydedex.yananwgh.utils.ClickUtils

class FourFragment : ImmersionFragment() {
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        return inflater.inflate(R.layout.fragment_four,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.exit_app).setOnClickListener {
            // The login screen opens only when ClickUtils.isFastClick returns true; any tap it
            // rejects does nothing.
            if (ClickUtils.isFastClick())
            {
                val intent=Intent(requireContext(),LoginActivity().javaClass)
                startActivity(intent)
            }
        }
        // Throws if MainApplication.mContext is null. A missing userName falls back to the empty
        // default, which leaves the label blank.
        val name = MainApplication.mContext!!.getSharedPreferences("user", Context.MODE_PRIVATE)
            .getString("userName", "")
        requireView().findViewById<TextView>(R.id.user_name).text=name
    }
}
