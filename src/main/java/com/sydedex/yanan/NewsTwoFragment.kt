/*
 * Shows a vertical list of rows fetched from ZFAddressApi, and opens STHJNewsActivity with the
 * tapped row's text, pictures and title. onViewCreated starts the fetch, then attaches the adapter
 * and click handler to the RecyclerView. The coroutine later refills listData, the one list that
 * both the adapter and the click handler read, and refreshes the adapter. An error or a non-zero
 * code shows a short toast and leaves the list unchanged.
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

class NewsTwoFragment : ImmersionFragment() {

    override fun initImmersionBar() {
        
    }

    /**
     * Built on first use from the shared Retrofit instance, so the first request in getZdRank
     * creates it.
     */
    val service: ZFAddressApi by lazy { ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java) }
    val listData = arrayListOf<GGRow>()
    /**
     * Created lazily with the host activity; onViewCreated touches it first, so the activity is
     * attached by then.
     */
    val adapter: ZFMailAdapter by lazy { ZFMailAdapter(activity) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_two_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request runs in a coroutine posted to the main dispatcher, so the list is empty when
        // first shown and fills once the rows arrive.
        getZdRank()
        adapter.setData(listData)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rcy_two_new).layoutManager=layoutManager
        requireView().findViewById<RecyclerView>(R.id.rcy_two_new).adapter = adapter
        adapter.setOnItemClick(object : ZFMailAdapter.OnClick {
            override fun onClickListener(position: Int) {
                // The position indexes listData, the same list the adapter shows, so the screen
                // that opens matches the row tapped.
                val details = Intent(requireContext(), STHJNewsActivity().javaClass)
                // Both casts need the row to hold ArrayList instances; a null or another list type
                // throws here.
                details.putStringArrayListExtra(
                    "cont",
                    listData[position].cont as ArrayList<String>
                )
                details.putStringArrayListExtra(
                    "img",
                    listData[position].pics as ArrayList<String>
                )
                details.putExtra("title", listData[position].title)
                startActivity(details)
            }
        })
    }

    fun getZdRank() {
        // A new main-thread scope is made for each call, so the list and adapter updates after the
        // suspending request run on the UI thread.
        val launch = CoroutineScope(Dispatchers.Main)
        launch.launch {
            try {
                val bean = service.ggList("0")
                // Only code 0 counts as success; any other code shows the server's msg instead.
                if (bean.code == 0) {
                    // Rows replace the previous contents, so a further call to getZdRank does not
                    // add the same rows again.
                    listData.clear()
                    listData.addAll(bean.rows)
                    adapter.setData(listData)
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(MainApplication.mContext, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (throwable: Throwable) {
                // Any exception from the request, including network errors, is turned into a
                // message by exceptionHandler.
                Toast.makeText(
                    MainApplication.mContext,
                    ZFRxExceptionUtil.exceptionHandler(throwable.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
