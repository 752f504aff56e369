/*
 * Shows a list of groups in an expandable list, filled from one network request. onViewCreated
 * starts the request in a coroutine on the main thread, then attaches the lazily built adapter to
 * the list. When the response has code 0 and a non-empty data list, the adapter receives the data
 * and is told its data set changed. Otherwise a toast shows the server message, a no-data notice,
 * or the handled exception text.
 */
package com.sydedex.yananwgh.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.utils.widget.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.KqVideoAdapter
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HjVideoFragment :  ImmersionFragment() {
    /**
     * 获取service
     */
    val service : AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     *适配器
     */
    private val mAdapter: KqVideoAdapter
            by lazy {
                // Built on first use, which is onViewCreated, so context comes from the attached
                // host.
                KqVideoAdapter(context)
            }

    override fun initImmersionBar() {
        // Dark status bar icons suit the light background behind them.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_hj_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //请求接口获取数据列表
        getListData()
        // This is the same lazy adapter that getListData fills, so its data ends up in this list.
        requireView().findViewById<ExpandableListView>(R.id.hj_epd_ltv).apply {
            this.setAdapter(mAdapter)
        }
    }

    /**
     * 请求接口获取数据列表
     */
    private fun getListData() {

        CoroutineScope(Dispatchers.Main).launch {
            try {
                var video = service.getHjjk()
                // Only code 0 counts as success; any other code shows the server's msg.
                if (video.code == 0)
                {
                    if (video.data.isNotEmpty())
                    {
                        //说明有数据,设置适配器数据
                        mAdapter.setData(video.data)
                        mAdapter.notifyDataSetInvalidated()
                    }else{
                        // context?.let skips the toast if the fragment is detached when the
                        // response arrives.
                        context?.let { toast(it,"暂无数据") }
                    }
                }else{
                    context?.let { toast(it,video.msg) }
                }
            }catch (e:Throwable){
                // Network, parsing and other failures all become one readable message through
                // exceptionHandler.
                context?.let { toast(it,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                ) }
            }
        }
    }

}
