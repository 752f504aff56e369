/*
 * Shows two linked lists: titles on the left and entries on the right, both filled from one
 * request to the address API. When the view is created, each adapter is attached to its
 * RecyclerView and given its list, and then a coroutine on the main dispatcher loads the data. The
 * nested response is flattened so that each child's title goes into list and the child itself goes
 * into mChildren at the same position. Tapping a title therefore picks the matching mChildren
 * entry, whose own children fill lists for the right-hand adapter. Tapping an entry there opens
 * AllVideoListActivity with that entry's title as "videoName".
 */
package com.sydedex.yananwgh.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.utils.widget.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.AllVideoListActivity
import com.sydedex.yananwgh.adapter.CityListAdapter
import com.sydedex.yananwgh.adapter.CompanyVideoListAdapter
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WryVideoFragment : ImmersionFragment() {

    /**
     * Created lazily, so context is read on first use in initAdapter, after the fragment is
     * attached.
     */
    private val mAdapter: CityListAdapter by lazy {
        CityListAdapter(context)
    }

    private val mCompanyAdapter: CompanyVideoListAdapter by lazy {
        CompanyVideoListAdapter(context)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    val service by lazy { RetrofitUtils.instance.getApiServier(AddressApi::class.java) }

    /**
     * Titles for the left list, kept in step with mChildren.
     */
    val list = ArrayList<String>()
    /**
     * Entries currently shown in the right list; its click positions index into this list.
     */
    private val lists = ArrayList<WryVideoDataChildrenX>()
    private var mChildren = ArrayList<WryVideoDataChildren>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wry_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
    }

    private fun initAdapter() {
        // The non-null assertion holds because this runs from onViewCreated. On first creation,
        // list is still empty until getListData fills it.
        view!!.findViewById<RecyclerView>(R.id.rcy_city).adapter = mAdapter
        mAdapter.setData(list)
        mAdapter.setOnClickListener { it ->
            mAdapter.setDefSelect(it)
            lists.clear()
            // The position comes from the left list, so it is also a valid index into mChildren.
            // The adapter is updated inside the loop, so an entry with no children leaves lists
            // cleared without a refresh.
            for (index in mChildren[it].children) {
                lists.add(index)
                mCompanyAdapter.setData(lists)
                mCompanyAdapter.notifyDataSetChanged()
            }
        }

        view!!.findViewById<RecyclerView>(R.id.rcy_compant).adapter = mCompanyAdapter
        mCompanyAdapter.setData(lists)
        // Uses the title of the tapped entry from lists, not from the response.
        mCompanyAdapter.setOnClickListener { it ->
            startActivity(
                Intent(
                    context,
                    AllVideoListActivity::class.java
                ).putExtra("videoName", lists[it].title)
            )
        }


        getListData()
    }


    private fun getListData() {
        // Results may arrive after the fragment is detached, which is why every toast below first
        // checks context.
        CoroutineScope(Dispatchers.Main).launch {

            try {
                val data = service.getWryjk()
                if (data.code == 0) {
                    if (data.data.isNotEmpty()) {
                        list.clear()
                        lists.clear()
                        // Replaced with a new list rather than cleared.
                        mChildren = ArrayList()
                        // For example, two groups with 2 and 3 children give five titles and five
                        // mChildren entries at positions 0 to 4.
                        for (item in data.data) {
                            for (index in item.children) {
                                list.add(index.title)
                            }
                            mChildren.addAll(item.children)
                        }
                        // City-list click positions index into mChildren, which follows the same
                        // order as list.
                        for (index in mChildren[0].children) {
                            lists.add(index)
                        }
                        // The right list starts out showing the first entry's children, which
                        // matches the first row on the left.
                        mAdapter.setData(list)
                        mAdapter.notifyDataSetChanged()
                        mCompanyAdapter.setData(lists)
                        mCompanyAdapter.notifyDataSetChanged()
                    } else {
                        // An empty result shows a fixed message and leaves both lists unchanged.
                        context?.let { context ->
                            toast(
                                context,
                                "暂无数据"
                            )
                        }
                    }
                } else {
                    // A non-zero code shows the server's own message.
                    context?.let { context ->
                        toast(
                            context,
                            data.msg
                        )
                    }
                }

            } catch (e: Throwable) {
                // Any failure, including an error thrown while building the lists above, becomes a
                // toast with text from exceptionHandler.
                context?.let { context ->
                    toast(
                        context,
                        RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                    )
                }
            }

        }
    }

}
