/*
 * Shows a recycler list of titles beside an expandable list of the selected title's subentries.
 * After the view is created, initAdapter binds both adapters to shared lists, and then getListData
 * fetches the data on the main dispatcher behind a loading dialog. The fetch fills list with child
 * titles and allExpList with the matching child objects, and shows the first entry's subentries.
 * Tapping a title copies that entry's subentries into expList and refreshes the expandable list.
 */
package com.sydedex.yananwgh.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.utils.widget.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.CityListAdapter
import com.sydedex.yananwgh.adapter.GfVideoExpViewAdapter
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.WeiboDialogUtils
import kotlinx.android.synthetic.main.fragment_gf_video.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GfVideoFragment : ImmersionFragment() {
    var dialog: Dialog? = null

    /**
     * Created on first use, so the API client is built only when getListData runs.
     */
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }

    private val mAdapter by lazy { CityListAdapter(context) }
    private val mExpdapter by lazy { GfVideoExpViewAdapter(context) }

    /**
     * Titles shown in the recycler list; index i matches allExpList[i].
     */
    var list = ArrayList<String>()
    /**
     * Subentries of the selected title; the same instance goes to the expandable adapter and is
     * refilled in place.
     */
    private var expList = ArrayList<GfVideoDataChildrenX>()
    private var allExpList = ArrayList<GfVideoDataChildren>()
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gf_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are bound before the fetch, so the refresh at the end of getListData updates
        // lists that are already attached.
        initAdapter()
        getListData()
    }

    private fun initAdapter() {
        rcy_city.adapter = mAdapter
        mAdapter.setData(list)
        // The listener receives the tapped position, which indexes allExpList because both lists
        // are filled in the same order.
        mAdapter.setOnClickListener(
            {
                mAdapter.setDefSelect(it)
                expList.clear()
                for (x in allExpList[it].children) {
                    expList.add(x)
                    // The expandable adapter is refreshed once per copied child; when the entry
                    // has no children, no refresh runs here.
                    mExpdapter.setData(expList)
                    mExpdapter.notifyDataSetInvalidated()
                }

            }


        )
        epd_ltv.setAdapter(mExpdapter)
        mExpdapter.setData(expList)
    }

    private fun getListData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The dialog opens before the request and is closed on every path: data handled,
                // non-zero code, or thrown error.
                dialog = WeiboDialogUtils.createLoadingDialog(context, "")
                var data = service.getGfjk()
                // Only code 0 takes the data path; any other code shows msg as a toast.
                if (data.code == 0) {
                    if (data.data.size > 0) {
                        list.clear()
                        expList.clear()
                        allExpList = ArrayList()
                        for (item in data.data) {
                            for (children in item.children) {
                                list.add(children.title)
                            }
                            allExpList.addAll(item.children)
                        }
                        // allExpList follows the same order as list. If no item has children,
                        // allExpList[0] throws and the catch block closes the dialog.
                        for (x in allExpList[0].children) {
                            expList.add(x)
                        }
                        mAdapter.setData(list)
                        mAdapter.notifyDataSetChanged()
                        mExpdapter.setData(expList)
                        mExpdapter.notifyDataSetInvalidated()
                    } else {
                        context?.toast("暂无数据")
                    }
                    WeiboDialogUtils.closeDialog(dialog)
                } else {
                    WeiboDialogUtils.closeDialog(dialog)
                    context?.toast(data.msg)
                }
            } catch (throwable: Throwable) {
                WeiboDialogUtils.closeDialog(dialog)
                // exceptionHandler turns the throwable into the text shown in the toast.
                context?.toast(RxExceptionUtil.exceptionHandler(throwable.fillInStackTrace()))
            }
        }
    }


}
