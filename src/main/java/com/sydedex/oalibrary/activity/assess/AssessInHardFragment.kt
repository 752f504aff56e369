/*
 * Shows a list of assessment rows, handed in through the fragment's arguments, in a vertical
 * RecyclerView. newInstance stores the list as a Serializable under "data". onCreateView reads it
 * back into dataList before inflating the layout. onViewCreated then calls setView, which binds
 * the adapter to that list, so the arguments must be read before setView runs.
 */
package com.sydedex.oalibrary.activity.assess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.AssessWKHAdapter
import com.sydedex.oalibrary.bean.AssessWkhRow
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.other.ClickUtils

class AssessInHardFragment : ImmersionFragment() {
    /**
     * Built on first use because requireContext throws until the fragment is attached; the first
     * use here is in setView, after the view exists.
     */
    val adapter: AssessWKHAdapter by lazy {
        AssessWKHAdapter(requireContext())
    }

    val service: OaAddressApi by lazy {
        RetrofitUtilsTwo.getInstance().getApiServier(OaAddressApi::class.java)
    }

    var dataList = ArrayList<AssessWkhRow>()

    companion object {
        fun newInstance(dataList: ArrayList<AssessWkhRow>): AssessInHardFragment {
            return AssessInHardFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", dataList)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws if the fragment was built without a "data" argument, so it must be created
        // through newInstance; the cast is unchecked.
        dataList = arguments!!.getSerializable("data") as ArrayList<AssessWkhRow>
        return inflater.inflate(R.layout.fragment_assess_in_hard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setView()
    }

    fun setView() {
        // The view is non-null here only because setView is called from onViewCreated.
        view!!.findViewById<RecyclerView>(R.id.kh_in_hard_list).apply {
            adapter = this@AssessInHardFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        // The rows are the not yet assessed ones (type "1"), shown as the grade screen shows them
        // by default ("db").
        adapter.setData(dataList, "1", "db")
        adapter.setOnClickListener(object : AssessWKHAdapter.OnClickListener {
            override fun onclick(i: Int) {
                if (ClickUtils.isFastClick()) {
                    return
                }
            }
        })
    }

    override fun initImmersionBar() {

    }
}
