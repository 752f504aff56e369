/*
 * Shows two fields of a WXPKRow on the fragment_jcff page. Each field has its own placeholder and
 * value views. The row comes from the arguments on first access in onViewCreated, and the two
 * fields are checked independently, so one can show its placeholder while the other shows its
 * value.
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

class JCFFFragment() : ImmersionFragment() {

    // The row travels in the arguments, so a fragment the system re-creates has it too.
    constructor(data: WXPKRow) : this() {
        arguments = Bundle().apply { putSerializable("data", data) }
    }

    val mData: WXPKRow by lazy { requireArguments().getSerializable("data") as WXPKRow }

    override fun initImmersionBar() {
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_jcff, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Visibility is set in both branches, so the placeholder never relies on the layout
        // default. For example, xcyjjcff = "" shows jcff_xcyj and leaves xcyjjcff_num untouched.
        if (mData.xcyjjcff.isNullOrEmpty()){
            requireView().findViewById<TextView>(R.id.jcff_xcyj).visibility = View.VISIBLE
        }else{
            requireView().findViewById<TextView>(R.id.jcff_xcyj).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.xcyjjcff_num).text = mData.xcyjjcff
        }

        // This check runs whatever the first one decided; sysjcff alone drives jcff_sysjc and
        // sysjcff_num.
        if (mData.sysjcff.isNullOrEmpty()){
            requireView().findViewById<TextView>(R.id.jcff_sysjc).visibility = View.VISIBLE
        }else{
            requireView().findViewById<TextView>(R.id.jcff_sysjc).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.sysjcff_num).text = mData.sysjcff
        }
    }

}
