/*
 * Lists GGRow items fetched from ZFAddressApi in a vertical RecyclerView and opens
 * NewsDetailsActivity for a tapped row. onViewCreated launches getZdRank, gives the shared
 * listData to the adapter and sets the click handler. getZdRank runs on the main dispatcher: on
 * code 0 it refills listData and redraws, and on any other code or thrown error it shows a toast.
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

class NewsOneFragment : ImmersionFragment(){

    val service: ZFAddressApi by lazy { ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java) }
    val listData = arrayListOf<GGRow>()
    /**
     * First read in onViewCreated, when the fragment is attached, so activity is non-null at
     * creation.
     */
    val adapter by lazy { ZFMailAdapter(activity) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_one_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dispatchers.Main posts the coroutine instead of running it in place, so the adapter and
        // RecyclerView setup below finishes before the fetch body starts.
        getZdRank()

        adapter.setData(listData)
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.VERTICAL;
        requireView().findViewById<RecyclerView>(R.id.rcy_one_new).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.rcy_one_new).adapter = adapter

        adapter.setOnItemClick(object : ZFMailAdapter.OnClick {
            override fun onClickListener(pos: Int) {
                // pos indexes listData, so it must match the rows the adapter shows; the row's
                // outLink becomes the "url" extra that NewsDetailsActivity loads.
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
                // The argument "2" is what separates this list from NewsThreeFragment, which
                // passes "3".
                val data = service.ggList("2")
                if (data.code == 0){
                    // Rows are replaced, not appended. listData lives as long as the fragment, so
                    // each onViewCreated clears what is already there before adding the fetched rows.
                    listData.clear()
                    listData.addAll(data.rows)
                    adapter.setData(listData)
                    adapter.notifyDataSetChanged()
                } else{
                    // A non-zero code shows the server's msg through the application context.
                    Toast.makeText(MainApplication.mContext, data.msg,
                        Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                  // Catches every Throwable from the request and shows the text exceptionHandler
                  // builds for it.
                  Toast.makeText(MainApplication.mContext, ZFRxExceptionUtil
                            .exceptionHandler(e.fillInStackTrace()),
                        Toast.LENGTH_SHORT).show()
            }
        }
    }
}
