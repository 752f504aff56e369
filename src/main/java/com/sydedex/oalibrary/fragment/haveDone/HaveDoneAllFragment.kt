/*
 * Shows the list returned by service.taskcompleted in a RecyclerView inside a SmartRefreshLayout.
 * Every onStart triggers autoRefresh, whose listener clears dataList, notifies the adapter and
 * calls getData. getData appends the response to dataList and passes it to the adapter with type
 * "ytj". Tapping a row opens HardDetailsActivity with that row's id, work and type "yb".
 */
package com.sydedex.oalibrary.fragment.haveDone

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.activity.other.HardDetailsActivity
import com.sydedex.oalibrary.adapter.InHardAllAdapter
import com.sydedex.oalibrary.bean.InHardInfo
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.utils.widget.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HaveDoneAllFragment : ImmersionFragment() {
    val service: OaAddressApi by lazy {
        OaRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }

    val adapter: InHardAllAdapter by lazy { InHardAllAdapter(requireContext()) }
   override fun initImmersionBar() {

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_have_done_all, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListen()
        initRcy()
    }

    override fun onStart() {
        super.onStart()
        // Triggers the refresh listener on each start, so returning to this screen always reloads
        // the list.
        requireView().findViewById<SmartRefreshLayout>(R.id.have_done_all_refreshLayout).autoRefresh()
    }

    fun clickListen() {
        requireView().findViewById<SmartRefreshLayout>(R.id.have_done_all_refreshLayout).apply {
            setOnRefreshListener {
                dataList.clear()
                adapter.notifyDataSetChanged()
                getData()
                // Ends the refresh animation after 1000 ms, regardless of when the request
                // actually finishes.
                this.finishRefresh(1000)
            }
        }
        adapter.setOnClickListener(object : InHardAllAdapter.OnClickListener{
            override fun onclick(i: Int) {
                // Position i indexes dataList directly, which matches the rows because the adapter
                // is given this same list.
                startActivity(Intent(requireContext(), HardDetailsActivity::class.java).putExtra("id",dataList[i].id).putExtra("wordId",dataList[i].work).putExtra("type","yb"))
            }

        })
    }

    fun initRcy() {
        requireView().findViewById<RecyclerView>(R.id.rcy_have_done_all).adapter = adapter
    }

    /**
     * Shared by the refresh listener, which clears it, getData, which fills it, and the click
     * handler, which reads from it.
     */
    val dataList = arrayListOf<InHardInfo>()
    fun getData() {
        // The coroutine is not tied to the fragment's lifecycle; each use of context returns early
        // when the fragment is detached.
        CoroutineScope(Dispatchers.Main).launch {
           try {
               val data = service.taskcompleted()
               // Success here is judged by the type field, and the data list is appended as is.
               if ("success" == data.type) {
                   dataList.addAll(data.data)
                   adapter.setData(dataList, "ytj")
                   adapter.notifyDataSetChanged()
               } else {
                   Toast.makeText(context ?: return@launch, "接口返回异常",Toast.LENGTH_SHORT).show()
               }
           }catch (e:Throwable){
                toast(context ?: return@launch, OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
           }

        }
    }
}
