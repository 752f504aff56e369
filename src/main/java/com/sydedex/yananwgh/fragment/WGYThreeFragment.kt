/*
 * Shows a task list with the same layout and adapter as WGYOneFragment, in a vertical RecyclerView
 * without pull-to-refresh. The list is bound to dataList once in onViewCreated. Tapping any row
 * opens WGZXTaskDetailsActivity without passing on the row or its position, as long as
 * ClickUtils.isFastClick allows the click.
 */
package com.sydedex.yananwgh.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.WGZXTaskDetailsActivity
import com.sydedex.yananwgh.adapter.WGYOneAdapter
import com.sydedex.yananwgh.bean.DBOneRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.fragment_wgz_one.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGYThreeFragment : ImmersionFragment() {
    /**
     * The adapter is given this same list in onViewCreated, so rows added here must be followed by
     * a notify call before they appear.
     */
    val dataList = ArrayList<DBOneRow>()
    val adapter: WGYOneAdapter by lazy {
        WGYOneAdapter(requireContext())
    }
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    /**
     * Keeps the status bar text light while this fragment is in front.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wgz_one,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getData()
        adapter.setData(dataList)
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.VERTICAL
        rcy_wgz_one.layoutManager = manager
        rcy_wgz_one.adapter = adapter
        //点击事件
        adapter.setOnClickListener(object :WGYOneAdapter.OnClickListener{
            override fun onclick(position: Int) {
                // The intent carries no extras, so the detail screen is not told which row was
                // tapped.
                if (ClickUtils.isFastClick()){
                    val intent=Intent(requireContext(),WGZXTaskDetailsActivity::class.java)
                    startActivity(intent)
                }
            }
        })
    }
    fun getData() {
        CoroutineScope(Dispatchers.Main).launch {
        }
    }


}
