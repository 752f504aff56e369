/*
 * Works like the list screen in FQPKFragment and reuses its fragment_fqpk layout and rcy_fqpk
 * list, but passes 2 to the adapter's setData. initImmersionBar is left empty, so this fragment
 * applies no status bar settings of its own. setView runs from onViewCreated, after inflation,
 * because it reads the view through requireView.
 */
package com.sydedex.yananwgh.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.ZXJCAdapter

class FSPKFragment : ImmersionFragment() {

    /**
     * Created lazily on first use in setView, when the fragment already has a context.
     */
    val adapter by lazy {
        ZXJCAdapter(context)
    }

    override fun initImmersionBar() {
        //状态栏
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_fqpk,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }

    fun setView()
    {
        adapter.setData(2)
        val linearLayoutManager= LinearLayoutManager(context)
        linearLayoutManager.orientation=LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rcy_fqpk).layoutManager=linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rcy_fqpk).adapter=adapter
    }
}
