/*
 * Shows a vertical list from XCOneAdapter, which is filled from a fixed argument instead of a
 * request, and opens a task detail screen when a row is tapped. onViewCreated fills the adapter,
 * sets the layout manager and then attaches the adapter together with its click listener.
 */
package com.sydedex.yananwgh.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.WGTaskDetailsActivity
import com.sydedex.yananwgh.adapter.XCOneAdapter
import com.sydedex.yananwgh.utils.ClickUtils

class XJOneFragment : ImmersionFragment()  {

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?
    ): View {
       return inflater.inflate(R.layout.fragment_xj_one, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets a fixed argument here, so this screen makes no network request before
        // it shows its rows.
        adapter.setData(4)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rcy_xj_task).layoutManager =
            layoutManager
        // also registers the listener on the adapter before it is attached. Any row opens
        // WGTaskDetailsActivity with no extras, so the tapped position is not used. Each start is
        // guarded by ClickUtils.isFastClick().
        requireView().findViewById<RecyclerView>(R.id.rcy_xj_task).adapter =
            adapter.also {
                it.setOnClickListener(object : XCOneAdapter.OnClickListener {
                    override fun onclick(position: Int) {
                        if (ClickUtils.isFastClick()) {
                            startActivity(
                                Intent(
                                    requireContext(), WGTaskDetailsActivity()::class.java
                                )
                            )
                        }
                    }
                })
            }
    }


    /**
     * Lazy, and first touched in onViewCreated, so requireContext runs while the fragment is
     * attached.
     */
    val adapter by lazy {
        XCOneAdapter(requireContext())
    }
}
