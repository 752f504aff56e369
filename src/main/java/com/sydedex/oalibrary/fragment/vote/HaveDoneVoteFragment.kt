/*
 * Lists votes fetched from the server for the stored user and opens AlreadyVoteActivity for a
 * tapped row. initView starts the load, binds dataList to the adapter and attaches the tap
 * listener. getList fills dataList asynchronously on the main thread and refreshes the adapter
 * when the reply's msg is "success"; otherwise it shows a toast. The adapter and the click handler
 * share dataList, so row positions map straight to its entries.
 */
package com.sydedex.oalibrary.fragment.vote

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.activity.vote.AlreadyVoteActivity
import com.sydedex.oalibrary.adapter.HaveDoneVoteAdapter
import com.sydedex.oalibrary.bean.VoteRow
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.utils.widget.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HaveDoneVoteFragment : ImmersionFragment() {
    /**
     * Created on first use, which happens inside getList's coroutine.
     */
    val service: OaAddressApi by lazy {
        RetrofitUtilsTwo.instance.getApiServier(OaAddressApi::class.java)
    }
    override fun initImmersionBar() {

    }
    val adapter: HaveDoneVoteAdapter by lazy { HaveDoneVoteAdapter(requireContext()) }
    /**
     * Only grows: each successful reply is appended, and the tap handler reads entries by adapter
     * position.
     */
    val dataList = ArrayList<VoteRow>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_under_vote, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
    fun initView(){
        // launch returns at once, so the list is still empty when setData runs below; the
        // coroutine calls setData again after the reply arrives.
        getList()
        adapter.setData(dataList)
        requireView().findViewById<RecyclerView>(R.id.under_vote_rcy).adapter = adapter
        adapter.setOnClickListener(object : HaveDoneVoteAdapter.OnClickListener{
            override fun onclick(i: Int) {
                if (ClickUtils.isFastClick()){
                    // Passes the tapped row's id as the "id" extra.
                    startActivity(Intent(requireContext(), AlreadyVoteActivity::class.java).putExtra("id",dataList[i].id))
                }
            }

        })
    }
    fun getList(){
        // Mode 0 is MODE_PRIVATE; a missing userId yields the given default.
        val userId = requireActivity().getSharedPreferences("user", 0)!!.getString("userId", "")

        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The last argument is fixed at "3" and the two middle arguments are left empty.
                var bean = service.voteList("$userId","","","3")
                if ("success"==bean.msg){
                    dataList.addAll(bean.rows)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                }else{
                    Toast.makeText(requireContext(),"接口返回异常",Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // context?.let skips the toast if the fragment detached while the request ran; any
                // exception from the call or the adapter update lands here.
                context?.let { toast(it,OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())) }
            }
        }


    }
}
