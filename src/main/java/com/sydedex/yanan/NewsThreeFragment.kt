/*
 * Same list screen as NewsOneFragment but for the "3" list, inflating fragment_two_news and its
 * rcy_two_new RecyclerView. onViewCreated launches getZdRank, binds listData to the adapter and
 * opens NewsDetailsActivity with the tapped row's outLink. getZdRank runs on the main dispatcher;
 * on code 0 it refills listData and redraws, and a non-zero code or any thrown error shows a toast
 * instead.
 */
package com.sydedex.yanan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yanan.adapter.ZFMailAdapter
import com.sydedex.yanan.bean.GGRow
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsThreeFragment : ImmersionFragment(){

    val service: ZFAddressApi by lazy { ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java) }
    val listData = arrayListOf<GGRow>()

    /**
     * First read in onViewCreated, while attached, so activity is non-null at creation.
     */
    val adapter by lazy { ZFMailAdapter(activity) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_two_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launched block is posted to the main thread, so the adapter and RecyclerView setup
        // below completes first.
        getZdRank()

        adapter.setData(listData)
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.VERTICAL;
        requireView().findViewById<RecyclerView>(R.id.rcy_two_new).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.rcy_two_new).adapter = adapter

        adapter.setOnItemClick(object : ZFMailAdapter.OnClick {
            override fun onClickListener(pos: Int) {
                // pos must index the same listData rows the adapter displays.
                startActivity(
                    Intent(requireContext(), NewsDetailsActivity()::class.java)
                        .putExtra("url", listData.get(pos).outLink)
                )
            }
        })
    }

    override fun initImmersionBar() {

    }

    /**
     * 获取列表数据并刷新
     */
    fun getZdRank() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // "3" is the only argument that differs from NewsOneFragment's request.
                val data = service.ggList("3")
                if (data.code == 0){
                    // Fetched rows replace any rows listData already holds, so a recreated
                    // view refreshes rather than appends.
                    listData.clear()
                    listData.addAll(data.rows)
                    adapter.setData(listData)
                    adapter.notifyDataSetChanged()
                } else{
                    // A non-zero code shows the server's msg.
                    Toast.makeText(MainApplication.mContext, data.msg,
                        Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // Any Throwable, including network or parsing failures, ends here as a short
                // toast.
                Toast.makeText(MainApplication.mContext, ZFRxExceptionUtil
                    .exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT).show()
            }
        }
    }
}
