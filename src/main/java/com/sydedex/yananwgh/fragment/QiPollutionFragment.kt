/*
 * Shows a vertically scrolling, searchable list of company rows loaded from one of three
 * endpoints, chosen by the type argument. onViewCreated first wires the RecyclerView, adapter, row
 * clicks and search button through initData, then runs one load with an empty name. Each load
 * cancels the previous job, empties mDataList and redraws, then fetches on the main dispatcher and
 * refills that list or shows a toast. loadJob is the only state shared between loads and is
 * cancelled in onDestroyView. Tapping a row opens ZXJCJCActivity with that row's corpName.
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
import com.sydedex.yananwgh.activity.ZXJCJCActivity
import com.sydedex.yananwgh.adapter.QiAdapter
import com.sydedex.yananwgh.bean.CompanyRow
import com.sydedex.yananwgh.bean.ZCListBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// type selects which company list is loaded: "zc", "cb" or "tc"
class QiPollutionFragment() : ImmersionFragment() {

    // The type travels in the arguments, so a fragment the system re-creates has it too.
    constructor(type: String) : this() {
        arguments = Bundle().apply { putString("type", type) }
    }

    /**
     * A missing argument makes getString return null, and toString turns that into "null", which
     * matches none of the three types, so no load runs and search does nothing.
     */
    val type: String by lazy { requireArguments().getString("type").toString() }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_qi_pollution, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData has to run here and not earlier, because it reaches the list and search button
        // through requireView.
        initData()
        if (type == "zc") {
            getNumData("")
        } else if (type == "cb") {
            getCBNumData("")
        } else if (type == "tc") {
            getTCNumData("")
        }
    }

    /**
     * Each load clears this list and refills it from the response, then hands it to the adapter
     * again through setData.
     */
    val mDataList = ArrayList<CompanyRow>()

    /**
     * Holds the one load in flight, so a new search can cancel it before a slower earlier response
     * appends to a list that was just cleared.
     */
    private var loadJob: Job? = null

    override fun onDestroyView() {
        // Cancelling before the view goes away keeps a late response from toasting or updating the
        // adapter without a view.
        loadJob?.cancel()
        super.onDestroyView()
    }

    val adapter: QiAdapter by lazy {
        QiAdapter(requireContext())
    }

    val service: AddressApi by lazy {
        RetrofitUtils.getInstance()
            .getApiServier(AddressApi::class.java)
    }

    fun initData() {
        adapter.setData(mDataList)
        adapter.getType(type)
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.pollution_list_recyclerView).layoutManager =
            manager
        requireView().findViewById<RecyclerView>(R.id.pollution_list_recyclerView).adapter = adapter

        adapter.setOnClickListener(object : QiAdapter.OnClickListener {
            // position is used as an index into mDataList, so rows are read in the order the list
            // was filled.
            override fun onclick(position: Int) {

                var intent = Intent(requireContext(), ZXJCJCActivity().javaClass)
                intent.putExtra("qyName", mDataList[position].corpName)
                startActivity(intent)
            }
        })
        // The search text is read on each click; an empty box sends the same request as the first
        // load.
        requireView().findViewById<View>(R.id.qi_search).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (type == "zc") {
                    getNumData(requireView().findViewById<EditText>(R.id.edt_atmosphere_content).text.toString())
                } else if (type == "cb") {
                    getCBNumData(requireView().findViewById<EditText>(R.id.edt_atmosphere_content).text.toString())
                } else if (type == "tc") {
                    getTCNumData(requireView().findViewById<EditText>(R.id.edt_atmosphere_content).text.toString())
                }
            }
        })
    }

    /**
     * Loads the "zc" list; name filters by company name.
     */
    fun getNumData(name: String) {
        // The cancel comes before the clear so a cancelled request can no longer add rows to the
        // emptied list.
        loadJob?.cancel()
        mDataList.clear()
        // Redraws at once, so the old rows disappear while the request runs.
        adapter.notifyDataSetChanged()
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                // The same three values are sent by all three loads; only the endpoint called
                // differs.
                var bean = ZCListBean("610600000000", name, "1")
                val result = service.getNormalCorpList(
                    bean
                )
                if (result.code == 0) {
                    mDataList.addAll(result.rows)
                    // Only this load passes the type to the adapter again on success.
                    adapter.getType(type)
                    adapter.setData(mDataList)
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(requireContext(), result.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (t: Throwable) {
                // Rethrowing lets a cancelled load end quietly instead of showing an error toast.
                if (t is CancellationException) throw t
                // The throwable is turned into a message string, which the toast then shows.
                var err = RxExceptionUtil.exceptionHandler(t.fillInStackTrace())
                Toast.makeText(requireContext(), err, Toast.LENGTH_SHORT).show()

            }
        }
    }

    /**
     * Same steps as getNumData, but loads the "cb" list from getOverCorpList.
     */
    fun getCBNumData(name: String) {
        loadJob?.cancel()
        mDataList.clear()
        adapter.notifyDataSetChanged()
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                var bean = ZCListBean("610600000000", name, "1")
                val result = service.getOverCorpList(
                    bean
                )
                if (result.code == 0) {
                    mDataList.addAll(result.rows)
                    adapter.setData(mDataList)
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(requireContext(), result.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                var err = RxExceptionUtil.exceptionHandler(t.fillInStackTrace())
                Toast.makeText(requireContext(), err, Toast.LENGTH_SHORT).show()

            }
        }
    }

    /**
     * Same steps as getNumData, but loads the "tc" list from getStopCorpList.
     */
    fun getTCNumData(name: String) {
        loadJob?.cancel()
        mDataList.clear()
        adapter.notifyDataSetChanged()
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                var bean = ZCListBean("610600000000", name, "1")
                val result = service.getStopCorpList(
                    bean
                )
                // On any code other than 0 the list stays empty and the server's msg is shown
                // instead.
                if (result.code == 0) {
                    mDataList.addAll(result.rows)
                    adapter.setData(mDataList)
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(requireContext(), result.msg, Toast.LENGTH_SHORT).show()

                }
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                var err = RxExceptionUtil.exceptionHandler(t.fillInStackTrace())
                Toast.makeText(requireContext(), err, Toast.LENGTH_SHORT).show()

            }
        }
    }
}
