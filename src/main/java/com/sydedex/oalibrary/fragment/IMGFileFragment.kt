/*
 * Shows one user's files of a single type in a vertical list fetched from the OA address API,
 * loading them when the fragment's entering transition starts and again when a sticky WPSMessage
 * with state 1 arrives. All loads go through getPersonalFileList, which clears the shared mglist,
 * fetches on the main-thread coroutine scope and refills the adapter. initRecycler re-binds the
 * adapter and layout manager and needs the view to exist. The isGetData flag controls whether an
 * entering transition triggers a load.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IMGFileFragment : ImmersionFragment() {
    val service: OaAddressApi by lazy {
        OaOtherRetrofitUtils.getInstance()
            .getApiServier(OaAddressApi::class.java)
    }

    val mAdapter : WPSFileAdapter by lazy { WPSFileAdapter(requireContext()) }

    /**
     * Set true by an entering transition or onResume, and cleared by onPause or a non-entering
     * transition, so the next entering transition after a pause loads again.
     */
    private var isGetData = false

    /**
     * The one list that every load clears and refills and that is handed to the adapter.
     */
    var mglist : ArrayList<PersonalFileData> = arrayListOf()

    var userid : String = ""

    var fileType : String = ""

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_wps_file, container, false)
    }

    fun setView() {
        if (requireArguments() != null) {
            // A missing key yields the string "null", because toString is applied to a nullable
            // result.
            userid = requireArguments().getString("userId").toString()
            fileType = requireArguments().getString("fileType").toString()
        }
        initRecycler()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Any transition that is not entering, including exits, resets the flag instead of
        // loading.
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
        mAdapter.setData(mglist,fileType)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        // view!! throws if this runs before onCreateView or after the view is destroyed.
        view!!.findViewById<RecyclerView>(R.id.wpsfile_recyclerview).layoutManager = manager
        view!!.findViewById<RecyclerView>(R.id.wpsfile_recyclerview).adapter = mAdapter
    }

    fun getPersonalFileList(userid : String,fileType : String) {
        // Runs before the request starts, so the old rows are gone even if the request later
        // fails.
        mglist.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getPersonalFileList(userid, fileType)
                // The suspend call can return after the view is destroyed, so UI updates are
                // skipped in that case.
                if (view == null) return@launch
                if (bean.msg == "success") {
                    if (bean.data != null && bean.data!!.isNotEmpty()) {
                        mglist.addAll(bean.data)
                        mAdapter.setData(mglist,fileType)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        Log.e("TAG","getPersonalFileList: "+bean.toString())
                        // An empty or null result re-binds the adapter to the cleared list, so the
                        // list shows no rows.
                        initRecycler()
                    }
                } else {
                    initRecycler()
                    Log.e("TAG2","getPersonalFileList: "+bean.toString())
                    Toast.makeText(requireActivity(), "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                if (view == null) return@launch
                // Turns the exception into a user-facing message through OaRxExceptionUtil.
                Toast.makeText(requireActivity(), OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace( )), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A sticky subscription receives the last posted WPSMessage right away on registration, and
     * POSTING runs the handler on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun WPSEventBus(event: WPSMessage) {
        //接收粘性事件,更新UI
        Log.e("TAG","MSGEventBus: "+event.toString())
        if (event.state == 1 && view != null) {
            initRecycler()
            // Reloads with the fixed type string here rather than the stored fileType.
            getPersonalFileList(userid, "图片")
        }
    }

    override fun onStart() {
        // The check prevents a second registration when onStart runs again after onStop, since
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this) //注册
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        if (!isGetData) {
            isGetData = true
        }
    }

    override fun onPause() {
        super.onPause()
        isGetData = false
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this) //反注册EventBus
        }
        super.onDestroy()
    }
}
