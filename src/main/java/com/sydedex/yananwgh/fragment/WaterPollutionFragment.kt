/*
 * Shows a list of company rows that one of three service endpoints returns, picked by the "type"
 * argument, and lets the user search by name and tap a row to open a detail screen. onViewCreated
 * calls initData, which attaches the adapter, the row click handler and the search button, and
 * then runs a first load with an empty name. getNumData, getCBNumData and getTCNumData each cancel
 * the previous loadJob, clear mDataList and refresh the adapter before they launch a main-thread
 * coroutine. That coroutine appends the response rows when the code is 0 and shows a toast
 * otherwise. onDestroyView cancels the pending load.
 */
package com.sydedex.yananwgh.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.ZXJCJCWaterActivity
import com.sydedex.yananwgh.adapter.QiAdapter
import com.sydedex.yananwgh.bean.CompanyRow
import com.sydedex.yananwgh.bean.ZCListBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WaterPollutionFragment() : ImmersionFragment() {

    // The type travels in the arguments, so a fragment the system re-creates has it too.
    constructor(type: String) : this() {
        arguments = Bundle().apply { putString("type", type) }
    }

    /**
     * Read lazily from the arguments. If "type" is missing, getString gives null and toString
     * turns it into the text "null", which matches no branch, so the fragment then starts no load
     * at all.
     */
    val type: String by lazy { requireArguments().getString("type").toString() }

    /**
     * Holds the rows of the latest load. It is cleared when each load starts and filled only on a
     * code-0 response. The click handler reads corpName from it by adapter position, so it has to
     * stay in step with what the adapter shows.
     */
    val mDataList: ArrayList<CompanyRow> = ArrayList()

    /**
     * The load in progress. It is kept so that a new search or view destruction can cancel it, and
     * an older response can then never append its rows after a newer request has cleared the list.
     */
    private var loadJob: Job? = null

    override fun onDestroyView() {
        // This is cancelled before super, so a late response neither updates the adapter nor shows
        // a toast once the view is gone.
        loadJob?.cancel()
        super.onDestroyView()
    }

    /**
     * Lazy so that requireContext runs only on first use in initData, when the fragment is already
     * attached.
     */
    val adapter by lazy {
        QiAdapter(requireContext())
    }

    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_water_pollution, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData has to run before the first load, because it attaches the adapter and listeners
        // that the load results go through.
        initData()
        // The first load passes an empty name, so it sends the same request as a search with an
        // empty box.
        if (type == "zc"){
            //水污染源 正常
            getNumData("")
        }
        else if (type == "cb"){
            //水污染源 超标
            getCBNumData("")
        }
        else if (type == "tc"){
            //水污染源 停产
            getTCNumData("")
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    fun initData() {
        adapter.setData(mDataList)
        adapter.getType(type)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.pollution_listw_recyclerView).layoutManager =
            layoutManager
        requireView().findViewById<RecyclerView>(R.id.pollution_listw_recyclerView).adapter = adapter
        // Tapping a row opens ZXJCJCWaterActivity with that row's corpName under "qyName". The
        // start is guarded by ClickUtils.isFastClick().
        adapter.setOnClickListener(object : QiAdapter.OnClickListener{
            override fun onclick(position: Int) {
                if (ClickUtils.isFastClick()) {
                    startActivity(
                        Intent(
                            requireContext(),
                            ZXJCJCWaterActivity()::class.java
                        ).putExtra("qyName", mDataList[position].corpName)
                    )
                }
            }
        })

        // Search runs the same loader as the first load, passing the EditText's current text as-is
        // with no trimming.
        requireView().findViewById<View>(R.id.water_search)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (type == "zc") {
                        getNumData(requireView().findViewById<EditText>(R.id.edt_atmosphere_content).text.toString())
                    }
                    else if (type == "cb"){
                        getCBNumData(requireView().findViewById<EditText>(R.id.edt_atmosphere_content).text.toString())
                    }
                    else if (type == "tc"){
                        getTCNumData(requireView().findViewById<EditText>(R.id.edt_atmosphere_content).text.toString())
                    }
                }

            })

    }

    //正常
    fun getNumData(name: String) {
        // Steps run in this order for a reason. Cancelling first stops the old job from adding
        // rows after the clear, and notifying at once makes the list show empty while the new
        // request is pending. Example: 5 rows are shown and a new search returns 2. The clear
        // leaves 0, then addAll leaves 2, with nothing kept from before.
        loadJob?.cancel()
        mDataList.clear()
        adapter.notifyDataSetChanged()
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                // The first and third request values are fixed; only the searched name varies.
                val requestParamXF = ZCListBean("610600000000", name, "2")
                val data = service.getNormalCorpList(requestParamXF)
                if (data.code == 0) {
                    mDataList.addAll(data.rows)
                    adapter.getType(type)
                    adapter.setData(mDataList)
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(requireContext(), data.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // CancellationException is rethrown so that a cancel through loadJob ends the job
                // as cancelled, instead of showing an error toast.
                if (e is CancellationException) throw e
                // Any other failure is turned into a message by exceptionHandler and shown as a
                // toast. The list then stays empty from the clear above.
                val exceptionData = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                Toast.makeText(requireContext(), exceptionData, Toast.LENGTH_SHORT).show()
            }
        }
    }
    //超标
    fun getCBNumData(name: String) {
        // Same flow as getNumData, but against getOverCorpList. The adapter's type is left as
        // initData set it.
        loadJob?.cancel()
        mDataList.clear()
        adapter.notifyDataSetChanged()
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                val requestParamXF = ZCListBean("610600000000", name, "2")
                val data = service.getOverCorpList(requestParamXF)
                if (data.code == 0) {
                    mDataList.addAll(data.rows)
                    adapter.setData(mDataList)
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(requireContext(), data.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                val exceptionData = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                Toast.makeText(requireContext(), exceptionData, Toast.LENGTH_SHORT).show()
            }
        }
    }
    //停产
    fun getTCNumData(name: String) {
        // Same flow as getNumData, but against getStopCorpList, again without calling
        // adapter.getType here.
        loadJob?.cancel()
        mDataList.clear()
        adapter.notifyDataSetChanged()
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                val requestParamXF = ZCListBean("610600000000", name, "2")
                val data = service.getStopCorpList(requestParamXF)
                if (data.code == 0) {
                    mDataList.addAll(data.rows)
                    adapter.setData(mDataList)
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(requireContext(), data.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                val exceptionData = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                Toast.makeText(requireContext(), exceptionData, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
