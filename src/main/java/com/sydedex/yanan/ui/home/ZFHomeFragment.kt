/*
 * Fills a home screen with the signed-in user's stored profile fields, an area staff summary, a
 * certificate card and a six-item grid that opens other activities. onViewCreated reads the "user"
 * preferences, then starts two independent coroutine requests (getData and getZfData) and builds
 * the grid in between. The only state shared across calls is the preference-derived fields and the
 * two photo fields, which getZfData fills and the certificate click handler reads.
 */
package com.sydedex.yanan.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yanan.R
import com.sydedex.yanan.ZFPictureActivity
import com.sydedex.yananwgh.adapter.MainItemAdapter as ZFMainItemAdapter
import com.sydedex.yananwgh.bean.WGZMainBean as ZFWGZMainBean
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.ui.home.hbsc.ZFHBSCActivity
import com.sydedex.yanan.ui.home.wdrw.ZFRWListActivity
import com.sydedex.yanan.ui.home.wxbl.ZFWXBLListActivity
import com.sydedex.yanan.ui.home.xckc.ZFXCKCListActivity
import com.sydedex.yanan.ui.home.xcqz.ZFXCQZListActivity
import com.sydedex.yanan.ui.home.zfgj.ZFGJMapActivity
import com.sydedex.yanan.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZFHomeFragment : ImmersionFragment() {
    /**
     * Lazily built, so the Retrofit API object is first created by getData's request.
     */
    val service by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(
            ZFAddressApi::class.java)
    }

    /**
     * Lazy because requireContext() only works once the fragment is attached; its first access is
     * in initView.
     */
    val adapter by lazy { ZFMainItemAdapter(requireContext()) }
    /**
     * Holds one entry per grid cell; the click listener indexes into this list by adapter
     * position.
     */
    val pictureData = ArrayList<ZFWGZMainBean>()

    var userId: String? = null
    /**
     * Both photo fields stay null until getZfData succeeds, so the certificate tap shows a message
     * instead of opening the picture screen.
     */
    var zmPicture:String? = null
    var fmPicture:String? = null
    /**
     * Assigned in onViewCreated before any read, so reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var userName: String
    lateinit var phoneNum: String

    /**
     * Sets light (non-dark) status bar icons for this fragment.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.zf_fragment_home, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing keys fall back to an empty string, so these fields are filled even for a fresh
        // install.
        userName = requireActivity().getSharedPreferences("user",
            Context.MODE_PRIVATE)
            .getString("userName","").toString()
        userId = requireActivity().getSharedPreferences("user",
            Context.MODE_PRIVATE)
            .getString("userId","").toString()
        phoneNum =
            requireActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("phoneNumber", "").toString()
        val deptName =
            requireActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("deptName", "").toString()
        // userId must already be set here, because getZfData dereferences it with !!.
        getData()
        initView()
        getZfData()
        view.findViewById<TextView>(R.id.zf_ry_name).text = userName
        view.findViewById<TextView>(R.id.zf_ry_phone).text = phoneNum
        view.findViewById<TextView>(R.id.dept_name).text = deptName
    }

    // Shows the staff totals of the entry whose area code matches the stored one
    fun getData() {
        // Null when the fragment is detached; null then matches no entry, so nothing is shown.
        val areacode = activity?.getSharedPreferences("user", Context.MODE_PRIVATE)?.getString("areacode","")
        // The scope is not tied to the fragment lifecycle, so the request runs on its own after
        // launch.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getGisZfryTot("","")
                if (bean.code == 0){
                    for (i in bean.data.indices) {
                        // Every matching entry overwrites the three views, so with duplicate area
                        // codes the last match wins; with no match the views keep their layout
                        // text.
                        if (areacode == bean.data[i].AREACODE){
                            requireView().findViewById<TextView>(R.id.ljzf_num).text = bean.data[i].AREANAME
                            requireView().findViewById<TextView>(R.id.kcbl_num).text = bean.data[i].ZBRS.toString()
                            requireView().findViewById<TextView>(R.id.wxbl_num).text = bean.data[i].ZFRS.toString()
                        }
                    }
                }else{
                    Toast.makeText(requireContext(),bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // fillInStackTrace returns the same throwable, which is turned into a message and
                // shown only while an activity is attached.
                activity?.let { toast(it, ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace())) }
            }
        }

    }

    fun initView() {
        // Parallel to pictureId: index i pairs a label with its icon, so both arrays must keep the
        // same order and length.
        val name = arrayOf("执法路线", "现场勘查", "问询笔录", "现场取证", "环保手册", "我的任务")
        val pictureId = arrayOf(
            R.drawable.zf_zflx,
            R.drawable.zf_xckc,
            R.drawable.zf_wxbl,
            R.drawable.zf_cyqz,
            R.drawable.zf_hbsc,
            R.drawable.zf_wdrw,
        )
        // Appends to pictureData, building six entries on the first call.
        for (i in name.indices) {
            pictureData.add(ZFWGZMainBean(pictureId[i], name[i]))
        }
        adapter.setData(pictureData)
        // Three columns, so the six items form two rows.
        val manager = GridLayoutManager(requireContext(), 3)
        val item = requireView().findViewById<RecyclerView>(R.id.rcy_item)
        item.layoutManager = manager
        item.adapter = adapter
        adapter.setOnClickListener(object : ZFMainItemAdapter.OnClickListener{
            override fun onclick(i: Int) {
                // Dispatch is by the label text, so each label here must exactly match a string in
                // the name array; a label with no branch does nothing on tap.
                when (pictureData[i].name) {
                    "执法路线" -> startActivity(Intent(
                        requireActivity(),
                        ZFGJMapActivity::class.java
                    ))
                    "现场勘查" -> startActivity(Intent(
                        requireActivity(),
                        ZFXCKCListActivity::class.java
                    ))
                    "问询笔录" -> startActivity(Intent(
                        requireActivity(),
                        ZFWXBLListActivity::class.java
                    ))
                    "现场取证" -> startActivity(Intent(
                        requireActivity(),
                        ZFXCQZListActivity::class.java
                    ))
                    "环保手册" -> startActivity(Intent(
                        requireActivity(),
                        ZFHBSCActivity::class.java
                    ))
                    "我的任务" -> startActivity(Intent(
                        requireActivity(),
                        ZFRWListActivity::class.java
                    ))
                }
            }

        })

        // Closes the hosting activity rather than popping this fragment.
        requireView().findViewById<View>(R.id.ydzf_back_view).setOnClickListener {
            activity?.finish()
        }
        requireView().findViewById<TextView>(R.id.zf_zj).setOnClickListener {
            // Only when both photos are missing is the message shown; if just one exists, both
            // extras are still passed and the other is null.
            if (zmPicture == null && fmPicture == null)
                Toast.makeText(requireContext(),"暂无照片",Toast.LENGTH_SHORT).show()
            else
            startActivity(Intent(requireActivity(),ZFPictureActivity::class.java)
                .putExtra("zm",zmPicture)
                .putExtra("fm",fmPicture))
        }
    }

    fun getZfData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The !! can't fail in normal flow because onViewCreated assigns userId from
                // toString() first.
                val bean = service.certificate(userId!!)
                if (bean.code == 0){
                    // Only the first record is used; an empty data list throws
                    // IndexOutOfBoundsException, which the catch below turns into a toast.
                    requireView().findViewById<TextView>(R.id.name_content).text = bean.data[0].userName
                    requireView().findViewById<TextView>(R.id.zfzh_content).text = bean.data[0].zfzbh
                    requireView().findViewById<TextView>(R.id.yxq_content).text = bean.data[0].dqsj
                    // Stored for the certificate click handler rather than displayed here.
                    zmPicture = bean.data[0].frontPhoto
                    fmPicture = bean.data[0].backPhoto
                }else{
                    Toast.makeText(requireContext(),bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // Same error path as getData, but builds the toast directly instead of through the
                // toast helper.
                activity?.let { Toast.makeText(it, ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),Toast.LENGTH_SHORT).show() }
            }
        }
    }
}
