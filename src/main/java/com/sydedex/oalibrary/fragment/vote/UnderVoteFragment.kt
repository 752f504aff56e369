/*
 * Shows a list of vote rows for the saved user and opens a vote screen when a row is tapped. Each
 * time the fragment becomes visible, onVisible reloads the rows from the service and then binds
 * the shared dataList to the adapter. dataList is the one list that the adapter, the click
 * listener and the network callback all read and write. The choice of screen depends on each row's
 * whetherVote value.
 */
package com.sydedex.oalibrary.fragment.vote

import android.content.Context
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
import com.sydedex.oalibrary.activity.vote.VoteUpdateActivity
import com.sydedex.oalibrary.adapter.UnderVoteAdapter
import com.sydedex.oalibrary.bean.VoteRow
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.utils.widget.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnderVoteFragment : ImmersionFragment() {
    /**
     * Lazy, so the adapter is first built on the first onVisible, when a context exists.
     */
    val adapter by lazy { UnderVoteAdapter(requireContext()) }
    val service by lazy { RetrofitUtilsTwo.getInstance().getApiServier(OaAddressApi::class.java) }
    val dataList = arrayListOf<VoteRow>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_under_vote, container, false)
    }

    /**
     * getList runs before initView, but the request's results land later on the main thread, after
     * initView has bound the adapter. Both steps run again on every visibility change.
     */
    override fun onVisible() {
        super.onVisible()
        getList()
        initView()
    }

    fun initView() {
        adapter.setData(dataList)
        requireView().findViewById<RecyclerView>(R.id.under_vote_rcy).adapter = adapter
        adapter.setOnClickListener(object : UnderVoteAdapter.OnClickListener {
            override fun onclick(position: Int) {
                // Only taps that isFastClick lets through open a screen.
                if (ClickUtils.isFastClick()) {
                    // A whetherVote of "1" opens VoteUpdateActivity with the whole row. Any other
                    // value, including null, opens AlreadyVoteActivity with only the row's id.
                    if ("1" == dataList[position].whetherVote) {
                        val bundle = Bundle()
                        bundle.putSerializable("data", dataList[position])
                        startActivity(
                            Intent(
                                requireContext(),
                                VoteUpdateActivity::class.java
                            ).putExtra("bundle", bundle)
                        )
                    } else {

                        startActivity(
                            Intent(
                                requireContext(),
                                AlreadyVoteActivity::class.java
                            ).putExtra("id",dataList[position].id)
                        )
                    }
                }
            }

        })
    }

    fun getList() {
        // If no userId is stored, the default "" is sent to voteList.
        val userId =
            requireActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("userId", "")
                .toString()
        // Empties the list and refreshes the adapter before the request, so old rows do not show
        // while it runs.
        dataList.clear()
        adapter.notifyDataSetChanged()
        // This scope is not tied to the fragment, so context?. skips the toast if the fragment has
        // detached by then.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.voteList(
                    userId,
                    "",
                    "",
                    "2"
                )
                // Rows are replaced only when msg is exactly "success". Otherwise a fixed toast is
                // shown and the list stays empty.
                if ("success" == bean.msg) {
                    dataList.clear()
                    dataList.addAll(bean.rows)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                }else{
                    context?.let { Toast.makeText(it,"接口返回异常",Toast.LENGTH_SHORT).show() }
                }
            } catch (e: Throwable) {
                // Any thrown error is turned into a message by exceptionHandler and shown as a
                // toast.
                context?.toast(OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }

    }

    override fun initImmersionBar() {

    }
}
