/*
 * Lists one user's files of one kind in a RecyclerView and reloads them when an EventBus message
 * for that kind arrives. onViewCreated reads the "userId" and "fileType" arguments, hands mglist
 * to the adapter and starts the first load. getPersonalFileList refills that same list and
 * redraws. The fragment stays registered on EventBus from its first onStart until onDestroy, so a
 * matching message reloads the list whenever a view exists.
 */
package com.sydedex.oalibrary.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.WPSFileAdapter
import com.sydedex.oalibrary.bean.PersonalFileData
import com.sydedex.oalibrary.bean.WPSMessage
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 音频 / 影音 files of the user (the "fileType" argument); reloads when an upload or delete posts
 * the WPSMessage of its type (2 音频, 3 影音).
 */
class VideoFileFragment : ImmersionFragment() {
    val service: OaAddressApi by lazy {
        OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }
    val mAdapter: WPSFileAdapter by lazy { WPSFileAdapter(requireContext()) }
    var mglist: ArrayList<PersonalFileData> = ArrayList()
    var userid: String = ""
    var fileType: String = ""

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_wps_file, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes the text "null" through toString, not an empty string.
        userid = requireArguments().getString("userId").toString()
        fileType = requireArguments().getString("fileType").toString()
        val recycler = view.findViewById<RecyclerView>(R.id.wpsfile_recyclerview)
        recycler.layoutManager = LinearLayoutManager(context)
        mAdapter.setData(mglist, fileType)
        recycler.adapter = mAdapter
        getPersonalFileList()
    }

    fun getPersonalFileList() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getPersonalFileList(userid, fileType)
                // The request suspends on the main thread; a result that returns after the view is
                // destroyed is dropped instead of touching views that are gone.
                if (view == null) return@launch
                if (bean.msg == "success") {
                    // mglist is the same list given to the adapter in onViewCreated; it is cleared
                    // and refilled in place, then passed again.
                    mglist.clear()
                    mglist.addAll(bean.data)
                    mAdapter.setData(mglist, fileType)
                    mAdapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(requireActivity(), "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (t: Throwable) {
                if (view == null) return@launch
                Toast.makeText(requireActivity(), OaRxExceptionUtil.exceptionHandler(t.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun WPSEventBus(event: WPSMessage) {
        // For example, with fileType "音频" only state 2 reloads; any other fileType, "影音" included,
        // reloads on state 3. Because the subscription is sticky, a message EventBus still holds
        // is delivered on registration in onStart, after the load from onViewCreated has started.
        if (event.state == (if (fileType == "音频") 2 else 3) && view != null) {
            getPersonalFileList()
        }
    }

    override fun onStart() {
        // onStart runs each time the fragment comes back into view, so registration is checked
        // first to avoid registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
