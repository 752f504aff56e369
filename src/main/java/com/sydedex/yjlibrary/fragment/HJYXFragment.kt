/*
 * Shows the dhjdyx field of a WXPKRow taken from the fragment arguments. The value is checked once
 * the hjyx_fragment layout is inflated: a missing value shows the hjyx_zwsj text and a present one
 * fills dhjdyx_num.
 */
package com.sydedex.yjlibrary.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.bean.WXPKRow

class HJYXFragment() : ImmersionFragment() {

    // The row travels in the arguments, so a fragment the system re-creates has it too.
    constructor(data: WXPKRow) : this() {
        arguments = Bundle().apply { putSerializable("data", data) }
    }

    val mData: WXPKRow by lazy { requireArguments().getSerializable("data") as WXPKRow }

    override fun initImmersionBar() {
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.hjyx_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null and an empty string both count as missing. Since the value view is written only
        // in the else branch, it keeps its layout text when no value is shown.
        if (mData.dhjdyx.isNullOrEmpty()){
            requireView().findViewById<TextView>(R.id.hjyx_zwsj).visibility = View.VISIBLE
        }else{
            requireView().findViewById<TextView>(R.id.hjyx_zwsj).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.dhjdyx_num).text = mData.dhjdyx
        }
    }
}
