/*
 * Shows a pull-to-refresh list of task items fetched from the OA address API and opens a detail
 * screen for the tapped one. Each time the fragment starts, the refresh layout auto-refreshes,
 * which runs getData. getData empties the shared dataList, refills it from the service response
 * and passes it to the adapter with the mode string "dbl". Row clicks index dataList by adapter
 * position, so the list and the adapter must stay in step. onViewCreated wires the listeners and
 * the recycler before onStart triggers the first refresh.
 */
package com.sydedex.oalibrary.fragment.inHard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.activity.other.HardDetailsActivity
import com.sydedex.oalibrary.adapter.InHardAllAdapter
import com.sydedex.oalibrary.bean.InHardInfo
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.utils.widget.layout.WrapContentLinearLayoutManager
import com.sydedex.oalibrary.utils.widget.toast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_in_hard_all.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InHardAllFragment : ImmersionFragment() {

    /**
     * Set from the activity in onAttach and later used by initRcy to build the layout manager.
     */
    lateinit var mContext: Context

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mContext = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_in_hard_all, container, false)
    }

    val service: OaAddressApi by lazy {
        OaRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }

    val adapter: InHardAllAdapter by lazy {
        InHardAllAdapter(requireContext())
    }

    val dataList = ArrayList<InHardInfo>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clickListen()
        initRcy()
    }

    override fun initImmersionBar() {
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including on return from HardDetailsActivity, so the list reloads
        // each time the fragment becomes visible again.
        requireView().in_hard_all_refreshLayout.autoRefresh()
    }

    fun clickListen() {
        requireView().in_hard_all_refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData()
                // Closes the spinner after 1000 ms whatever the request outcome, because getData
                // does not report when it finishes.
                requireView().in_hard_all_refreshLayout.finishRefresh(1000)
            }
        })

        adapter.setOnClickListener(object : InHardAllAdapter.OnClickListener {
            override fun onclick(i: Int) {
                // The tapped row's id and work go out as the extras "id" and "wordId", and type is
                // fixed to "db".
                startActivity(
                    Intent(
                        requireContext(),
                        HardDetailsActivity::class.java
                    ).putExtra("id", dataList[i].id)
                        .putExtra("wordId", dataList[i].work)
                        .putExtra("type", "db")
                )
            }
        })
    }

    private fun initRcy() {
        requireView().rcy_wg_task.layoutManager = WrapContentLinearLayoutManager(mContext)
        requireView().rcy_wg_task.adapter = adapter
    }

    fun getData() {
        // Clearing and notifying first empties the screen, so stale rows disappear while the new
        // request runs.
        dataList.clear()
        adapter.setData(dataList, "dbl")
        adapter.notifyDataSetChanged()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.taskList()
                if (bean.type == "success") {
                    // If data is null, the !! throws, and the catch below turns that into an error
                    // toast instead of updating the list.
                    dataList.addAll(bean.data!!)
                    adapter.setData(dataList, "dbl")
                    adapter.notifyDataSetChanged()
                } else {
                    // The isAdded check keeps requireContext from throwing when the fragment has
                    // detached before the response arrives.
                    if (isAdded)
                        Toast.makeText(
                            requireContext(),
                            "接口返回异常",
                            Toast.LENGTH_SHORT
                        ).show()
                }
            } catch (e: Throwable) {
                if (isAdded)
                    requireContext().toast(
                        OaRxExceptionUtil.exceptionHandler(
                            e.fillInStackTrace()
                        )
                    )
            }
        }
    }
}
