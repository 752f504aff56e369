/*
 * Shows the rows returned by service.zxList for the wgryId stored in the "user" preferences in a
 * vertical RecyclerView, with a loading dialog while the request runs. getData runs once from
 * onViewCreated; there is no refresh path. Tapping a row opens one of two task detail screens,
 * picked by the row's rwly, and passes its rwId as "taskId". listData backs the adapter and the
 * click handler, and the dialog field lets the coroutine close the dialog that getData opened.
 */
package com.sydedex.yananwgh.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.WGHaveDBTaskDetailsActivity
import com.sydedex.yananwgh.activity.WGZHaveTaskDetailsActivity
import com.sydedex.yananwgh.adapter.WGTaskThreeAdapter
import com.sydedex.yananwgh.bean.HaveDoneRow
import com.sydedex.yananwgh.bean.WGZHaveDoneListBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.WeiboDialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyHaveDoneFragment : ImmersionFragment() {

    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * Built lazily with requireContext; its first access is the binding in onViewCreated.
     */
    val adapter: WGTaskThreeAdapter by lazy { WGTaskThreeAdapter(requireContext()) }
    /**
     * Adapter positions index into this list when a row is tapped.
     */
    val listData = ArrayList<HaveDoneRow>()
    /**
     * Holds the dialog made by the latest getData call so each result branch can close it.
     */
    var dialog: Dialog? = null
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true).init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_my_wait, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //列表获取
        getData()

        //绑定列表
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.VERTICAL

        // getData ran above, but its coroutine is dispatched to the main thread and starts only
        // after this method returns, so the adapter is attached before any rows arrive.
        requireView().findViewById<RecyclerView>(R.id.rcy_wg_task).layoutManager =
            manager
        requireView().findViewById<RecyclerView>(R.id.rcy_wg_task).adapter = adapter

        //点击事件
        adapter.setOnClickListener(object : WGTaskThreeAdapter.OnClickListener {
            override fun onclick(position: Int) {
                if (ClickUtils.isFastClick()) {
                    // rwly "2" opens WGHaveDBTaskDetailsActivity; any other value, null included,
                    // opens WGZHaveTaskDetailsActivity.
                    if (listData[position].rwly == "2") {
                        val intent =
                            Intent(requireContext(), WGHaveDBTaskDetailsActivity::class.java)
                        intent.putExtra("taskId", listData[position].rwId)
                        startActivity(intent)
                    } else {
                        val intent =
                            Intent(requireContext(), WGZHaveTaskDetailsActivity::class.java)
                        intent.putExtra("taskId", listData[position].rwId)
                        startActivity(intent)
                    }

                }
            }
        })
    }

    //列表获取
    fun getData() {
        // Created before the request and closed in each of the three outcomes below.
        dialog = WeiboDialogUtils.createLoadingDialog(requireContext(), "")
        val temDataSp: SharedPreferences =
            requireActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
        val wgryId = temDataSp.getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // wgryId is sent together with the fixed arguments "1", "10" and "4".
                val haveDoneListBean: WGZHaveDoneListBean = service.zxList(wgryId, "1", "10", "4")
                if (haveDoneListBean.code == 0) {
                    WeiboDialogUtils.closeDialog(dialog)
                    // Rows are appended, and only a code of 0 reaches this point.
                    listData.addAll(haveDoneListBean.rows)
                    adapter.setData(listData)
                    adapter.notifyDataSetChanged()
                } else {
                    WeiboDialogUtils.closeDialog(dialog)
                    // When the fragment is no longer attached, context is null and the toast is
                    // skipped by returning from the coroutine.
                    Toast.makeText(context ?: return@launch, haveDoneListBean.msg, Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                // Every exception, including cancellation, closes the dialog and shows the message
                // from exceptionHandler.
                WeiboDialogUtils.closeDialog(dialog)
                Toast.makeText(
                    context ?: return@launch,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
