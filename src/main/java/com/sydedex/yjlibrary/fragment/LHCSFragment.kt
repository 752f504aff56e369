/*
 * Fills a fixed sheet of TextViews from one WXPKRow taken from the fragment arguments. Unlike the
 * single-value pages, it has no placeholders: every field is copied straight into its view in
 * onViewCreated.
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

class LHCSFragment() : ImmersionFragment() {

    // The row travels in the arguments, so a fragment the system re-creates has it too.
    constructor(data: WXPKRow) : this() {
        arguments = Bundle().apply { putSerializable("data", data) }
    }

    /**
     * The cast is not checked, so a missing argument or one of another type throws here on first
     * access.
     */
    val mData: WXPKRow by lazy { requireArguments().getSerializable("data") as WXPKRow }

    override fun initImmersionBar() {
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_lhcs, container, false)

    /**
     * This runs after onCreateView has returned the inflated sheet, so requireView() here returns
     * that sheet and the lookups below can find their ids.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // There is no empty check: a null field reaches TextView.setText as null, which shows
        // empty text instead of throwing. Each line looks its view up again through requireView().
        requireView().findViewById<TextView>(R.id.gjbh_num).text = mData.gbbh
        requireView().findViewById<TextView>(R.id.cas_num).text = mData.casno
        requireView().findViewById<TextView>(R.id.zwmc_num).text = mData.zwmc
        requireView().findViewById<TextView>(R.id.ywmc_num).text = mData.ywmc
        requireView().findViewById<TextView>(R.id.bm_num).text = mData.bm
        requireView().findViewById<TextView>(R.id.fzl_num).text = mData.fzl
        requireView().findViewById<TextView>(R.id.fzs_num).text = mData.fzs
        requireView().findViewById<TextView>(R.id.lb_num).text = mData.lb
        requireView().findViewById<TextView>(R.id.md_num).text = mData.md
        requireView().findViewById<TextView>(R.id.rd_num).text = mData.rd
        requireView().findViewById<TextView>(R.id.wgxz_num).text = mData.wgyxz
        requireView().findViewById<TextView>(R.id.zqs_num).text = mData.zqy
        requireView().findViewById<TextView>(R.id.rjx_num).text = mData.rjx
        requireView().findViewById<TextView>(R.id.wdx_num).text = mData.wdx
        requireView().findViewById<TextView>(R.id.wxbj_num).text = mData.wxbj
        requireView().findViewById<TextView>(R.id.zyyt).text = mData.zyyt
        requireView().findViewById<TextView>(R.id.hjbz_num).text = mData.hjbz


    }


}
