/*
 * Shows one field of a WXPKRow on the fragment_clff page. The row is read lazily from the
 * arguments during onViewCreated. A null or empty value shows the clff_wsj text; any other value
 * hides it and is written into clff_num.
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

class CLFFFragment() : ImmersionFragment() {

    // The row travels in the arguments, so a fragment the system re-creates has it too.
    constructor(data: WXPKRow) : this() {
        arguments = Bundle().apply { putSerializable("data", data) }
    }

    /**
     * The first read happens in onViewCreated, after the arguments are set; requireArguments
     * throws if the fragment was built without the row.
     */
    val mData: WXPKRow by lazy { requireArguments().getSerializable("data") as WXPKRow }

    override fun initImmersionBar() {
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_clff, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mData.yjclcaff.isNullOrEmpty()){
            requireView().findViewById<TextView>(R.id.clff_wsj).visibility = View.VISIBLE
        }else{
            requireView().findViewById<TextView>(R.id.clff_wsj).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.clff_num).text = mData.yjclcaff
        }
    }


}
