/*
 * Shows a user's files of one type in a vertical RecyclerView, loaded from the network in a
 * coroutine. setView reads userId and fileType from the arguments and binds the adapter. Each
 * entering animation starts a load while isGetData is false. getPersonalFileList clears mglist,
 * fetches the files, appends them and refreshes the adapter that shares that list. A WPSMessage
 * with state 0 reloads with the type "文件" instead of fileType. EventBus registration lasts from
 * onStart to onDestroy, and a pending load is cancelled in onDestroyView.
 */
package com.sydedex.oalibrary.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WpsFileFragment: ImmersionFragment() {
    val service: OaAddressApi by lazy {
        OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }

    val mAdapter: WPSFileAdapter by lazy { WPSFileAdapter(requireContext()) }
    /**
     * The single list handed to the adapter; every load clears it before requesting, so results
     * replace the previous ones rather than piling up.
     */
    var mglist: ArrayList<PersonalFileData> = ArrayList()
    var userid : String = ""
    /**
     * Load guard: set when an entering animation starts a load, cleared by any non-entering
     * animation or by onPause, so the next entering animation loads again.
     */
    private var isGetData = false
    var fileType : String = ""
    private var loadJob: Job? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setView()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_wps_file, container, false)
    }

    fun setView(){
        if(requireArguments() != null) {
            // The string template turns a missing argument into the text "null" rather than a null
            // value.
            userid = "${requireArguments().getString("userId")}"
            fileType = "${requireArguments().getString("fileType")}"
        }
        initRecycler()
    }
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Only an entering animation with the guard clear triggers a load, so repeated entering
        // animations without an exit in between do not refetch.
        if (enter && !isGetData) {
            isGetData = true
            initRecycler()
            getPersonalFileList(userid, fileType)
        } else {
            isGetData = false
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    fun initRecycler() {
        mAdapter.setData(mglist, fileType)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        //设置LinearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.wpsfile_recyclerview).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.wpsfile_recyclerview).adapter = mAdapter
    }
    fun getPersonalFileList(userid: String,fileType: String){
        // The list is emptied before the request, so the adapter holds an empty list until the
        // response arrives.
        mglist.clear()
        loadJob = CoroutineScope(Dispatchers.Main).launch {

            try {
                val bean = service.getPersonalFileList(userid,fileType)
                // Only msg "success" counts as success; a successful but null or empty data field
                // just rebinds the now empty list.
                if (bean.msg == "success") {
                    if(bean?.data?.isNotEmpty() == true) {
                        mglist.addAll(bean.data!!)
                        mAdapter.setData(mglist,fileType)
                        mAdapter.notifyDataSetChanged()
                    }else{
                        Log.e("TAG", "getPersonalFileList: " + bean.toString())
                        initRecycler()
                    }
                } else {
                    initRecycler()
                    Log.e("TAG2", "getPersonalFileList: " + bean.toString())
                    Toast.makeText(requireActivity(), "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                        .show()
                }

            }catch (t:Throwable){
                // Cancellation from onDestroyView is rethrown so it ends the coroutine instead of
                // showing an error toast.
                if (t is CancellationException) throw t
                Toast.makeText(requireActivity(), OaRxExceptionUtil.exceptionHandler(t.fillInStackTrace()),Toast.LENGTH_SHORT).show()
            }
        }

    }
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun WPSEventBus(event: WPSMessage) {
        Log.e("TAG", "MSGEventBus: $event")
        // The subscription is sticky, so the last WPSMessage is delivered again on registration.
        // The view check keeps initRecycler's requireView from throwing when no view exists.
        if(event.state==0 && view != null){
            initRecycler()
            getPersonalFileList(userid, "文件")
        }
    }
    override fun onStart() {
        // onStart runs every time the fragment starts, and EventBus rejects registering the same
        // subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }
    override fun onResume() {
        super.onResume()
        //可见的时候执行
        if (!isGetData) {
            isGetData = true
        }
    }
    override fun onPause() {
        super.onPause()
        //不可见的时候执行
        isGetData = false

    }
    override fun onDestroyView() {
        // Stops an in-flight load so it does not touch the RecyclerView or requireActivity after
        // the view is gone.
        loadJob?.cancel()
        super.onDestroyView()
    }
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

}
