/*
 * Shows an initially empty vertical list backed by WGTaskAdapter, and opens a task detail screen
 * when a row is tapped. onViewCreated sets the layout manager and then attaches the adapter
 * together with its click listener. The code here gives the adapter no data and makes no request.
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
import com.sydedex.yananwgh.adapter.WGTaskAdapter
import com.sydedex.yananwgh.bean.Row
import com.sydedex.yananwgh.utils.ClickUtils

class XJTwoFragment : ImmersionFragment()  {
    /**
     * Lazy so that requireContext runs on first use in onViewCreated, after the fragment is
     * attached.
     */
    val adapter by lazy {
        WGTaskAdapter(requireContext())
    }
    val listData = ArrayList<Row>()

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
       return inflater.inflate(R.layout.fragment_my_wait, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // The layout manager is set first and the adapter after it, both on the RecyclerView
        // looked up by its id.
        requireView().findViewById<RecyclerView>(R.id.rcy_wg_task).layoutManager =
            layoutManager
        requireView().findViewById<RecyclerView>(R.id.rcy_wg_task).adapter =
            adapter.also {
                // Any row opens WGTaskDetailsActivity with no extras, so the position is ignored.
                // Each start is guarded by ClickUtils.isFastClick().
                it.setOnClickListener(object : WGTaskAdapter.OnClickListener {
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
}
