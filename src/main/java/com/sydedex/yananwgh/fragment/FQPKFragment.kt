/*
 * Shows a vertical list in the fragment_fqpk layout, with a dark status bar font. The list uses a
 * ZXJCAdapter, imported under the alias FQPKAdapter, which is given the value 4 through setData.
 * onCreateView inflates the layout, then onViewCreated calls setView, which needs that inflated
 * view because it finds rcy_fqpk through requireView.
 */
package com.sydedex.yananwgh.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.ZXJCAdapter as FQPKAdapter

class FQPKFragment : ImmersionFragment() {
    /**
     * Built on first access, which happens in setView after the fragment is attached, so context
     * is available by then.
     */
    val adapter by lazy {
        FQPKAdapter(context)
    }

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
        return inflater.inflate(R.layout.fragment_fqpk,container,false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }

    fun setView()
    {
        adapter.setData(4)
        val linearLayoutManager= LinearLayoutManager(context)
        linearLayoutManager.orientation=LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rcy_fqpk).layoutManager=linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rcy_fqpk).adapter=adapter
    }
}
