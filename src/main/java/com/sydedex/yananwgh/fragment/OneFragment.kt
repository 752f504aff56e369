/*
 * Shows the signed-in grid worker's home screen: reads the worker's id, name, department, level
 * and a grid flag from the "user" SharedPreferences, shows a role label, and builds two grids, a
 * three-column menu of feature tiles and a two-column list of the worker's grids. onViewCreated
 * starts coroutine requests through the lazily created AddressApi for task counts and for the
 * worker's grid list. For the first grid returned, a further request loads its child-grid count
 * and parent name. Menu taps are matched by tile name and open the matching activity when
 * ClickUtils.isFastClick() returns true.
 */
package com.sydedex.yananwgh.fragment

import android.app.Activity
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
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.ContactsActivity
import com.sydedex.yananwgh.activity.PWXKActivity
import com.sydedex.yananwgh.activity.WGTaskActivity
import com.sydedex.yananwgh.activity.WGYStartTaskActivity
import com.sydedex.yananwgh.activity.WGYXJActivity
import com.sydedex.yananwgh.activity.WGZXJTaskActivity
import com.sydedex.yananwgh.activity.YDJCDeviceMainActivity
import com.sydedex.yananwgh.activity.ZXJCActivity
import com.sydedex.yananwgh.adapter.MainItemAdapter
import com.sydedex.yananwgh.adapter.WghSSWGAdapter
import com.sydedex.yananwgh.bean.WGMainData
import com.sydedex.yananwgh.bean.WGZMainBean
import com.sydedex.yananwgh.bean.WgIdBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Extends ImmersionFragment, so the status bar is set up through initImmersionBar rather than in
 * onViewCreated.
 */
class OneFragment : ImmersionFragment() {
    /**
     * Assigned in onAttach, so it is usable only after attach; the Intents, the back button and
     * most toasts rely on it.
     */
    lateinit var mContext: Activity
    /**
     * Created on first use, which is the first request launched from onViewCreated.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(
            AddressApi::class.java
        )
    }
    /**
     * Worker id read in onViewCreated, "0" when the key is missing, and sent as the wgryId map
     * entry by getData.
     */
    var wgryId:String=""
    /**
     * Lazy because requireContext() throws before the fragment is attached; first touched in
     * setView.
     */
    val adapter: MainItemAdapter by lazy {
        MainItemAdapter(requireContext())
    }
    val adapterTwo:WghSSWGAdapter by lazy {
        WghSSWGAdapter(requireContext())
    }

    /**
     * Menu tiles in display order; the click listener reads the name at the tapped position, so
     * names here must match the branch labels exactly.
     */
    val pictureData = arrayListOf<WGZMainBean>()
    /**
     * Grids returned by getData; adapterTwo is given this same list instance.
     */
    val wgList = arrayListOf<WGMainData>()

    override fun initImmersionBar() {
        // statusBarDarkFont(false) keeps the status-bar icons light.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept as the Activity rather than the Context parameter so the back button can call
        // finish() on it.
        mContext = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_one, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each preference read falls back to "0", so a missing name or department is shown as "0".
        wgryId =  requireContext().getSharedPreferences("user", Context.MODE_PRIVATE)
            .getString("wgryId", "0").toString()
        val wgryName= requireContext().getSharedPreferences("user", Context.MODE_PRIVATE)
            .getString("userName", "0").toString()
        requireView().findViewById<TextView>(R.id.wg_name).text=wgryName
        val wgrySSBM= requireContext().getSharedPreferences("user", Context.MODE_PRIVATE)
            .getString("deptName", "0").toString()
        requireView().findViewById<TextView>(R.id.wg_bh).text=wgrySSBM
        val wgryjb= requireContext().getSharedPreferences("user", Context.MODE_PRIVATE)
            .getString("wgryjb", "0").toString()
        val wgjb= requireContext().getSharedPreferences("user", Context.MODE_PRIVATE)
            .getString("sfwg", "0").toString()
        // Launches at once; the counts arrive later on the main thread.
        getXQData(wgryId)
        // sfwg "1" picks the grid-leader labels and any other value the grid-worker labels; e.g.
        // sfwg "1" with wgryjb "2" gives "2级网格长", while a wgryjb outside "1" to "3" leaves qhwg
        // with its layout text.
        if (wgjb=="1"){
            when (wgryjb){
                "1" ->{
                    requireView().findViewById<TextView>(R.id.qhwg).text="1级网格长"
                }
                "2" ->{
                    requireView().findViewById<TextView>(R.id.qhwg).text="2级网格长"
                }
                "3" ->{
                    requireView().findViewById<TextView>(R.id.qhwg).text="3级网格长"
                }
            }
        }
        else{
            when (wgryjb){
                "1" ->{
                    requireView().findViewById<TextView>(R.id.qhwg).text="1级网格员"
                }
                "2" ->{
                    requireView().findViewById<TextView>(R.id.qhwg).text="2级网格员"
                }
                "3" ->{
                    requireView().findViewById<TextView>(R.id.qhwg).text="3级网格员"
                }
            }
        }
        // getData is launched before setView, but its body runs only after this method returns, by
        // which time setView has bound adapterTwo to wgList.
        getData()
        setView(wgryjb)
    }

    /**
     * Binds both RecyclerViews and installs the menu and back-button listeners; wgryjb decides the
     * first tile.
     */
    fun setView(wgryjb:String) {
        // wgList is still empty here; getData fills it and calls notifyDataSetChanged.
        adapterTwo.setData(wgList)
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        requireView().findViewById<RecyclerView>(R.id.rcy_gxwg).layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rcy_gxwg).adapter=adapterTwo

        //填充数据
        if (wgryjb=="1"||wgryjb=="2")
            // Levels "1" and "2" get task management as the first tile, other levels get grid
            // inspection; the other five tiles are the same for everyone.
            pictureData.add(WGZMainBean(R.drawable.task_gl, "任务管理"))
        else
            pictureData.add(WGZMainBean(R.drawable.xjrw, "网格巡检"))
        pictureData.add(WGZMainBean(R.drawable.wg_dbrw, "待办任务"))
        pictureData.add(WGZMainBean(R.drawable.pwla, "排污许可"))
        pictureData.add(WGZMainBean(R.drawable.zxjc, "在线监测"))
        pictureData.add(WGZMainBean(R.drawable.txl, "网格通讯录"))
        pictureData.add(WGZMainBean(R.drawable.ydjq, "移动监测"))

        adapter.setData(pictureData)
        val gridLayoutManagerTwo = GridLayoutManager(requireContext(), 3)
        requireView().findViewById<RecyclerView>(R.id.item_rcy).layoutManager = gridLayoutManagerTwo
        requireView().findViewById<RecyclerView>(R.id.item_rcy).adapter=adapter
        /**
         * 菜单 item 点击事件
         */
        adapter.setOnClickListener(object : MainItemAdapter.OnClickListener {
            override fun onclick(position: Int) {
                // Dispatches on the tile's label rather than its position, since the first tile
                // differs by level; a label with no branch does nothing.
                when (pictureData[position].name) {
                    "任务管理" -> {
                        // Each branch starts its activity only when isFastClick() returns true.
                        if (ClickUtils.isFastClick()) {
                            startActivity(Intent(mContext, WGTaskActivity::class.java))
                        }
                    }
                    "网格巡检记录" -> {
                        if (ClickUtils.isFastClick()) {
                            startActivity(Intent(mContext, WGZXJTaskActivity::class.java))
                        }
                    }

                    "在线监测" -> {
                        if (ClickUtils.isFastClick()) {
                            startActivity(Intent(mContext, ZXJCActivity::class.java))
                        }
                    }

                    "网格通讯录" -> {
                        if (ClickUtils.isFastClick()) {
                            val intent = Intent()
                            intent.setClass(mContext, ContactsActivity::class.java)
                            startActivity(intent)
                        }
                    }
                    "移动监测" -> {
                        if (ClickUtils.isFastClick()) {
                            startActivity(Intent(mContext, YDJCDeviceMainActivity::class.java))
                        }
                    }
                    "网格巡检"->{
                        if (ClickUtils.isFastClick()) {
                            val intent=Intent()
                            intent.setClass(mContext, WGYXJActivity::class.java)
                            startActivity(intent)
                        }
                    }
                    "待办任务" -> {
                        if (ClickUtils.isFastClick()) {
                            startActivity(Intent(mContext, WGYStartTaskActivity::class.java))
                        }
                    }
                    "排污许可" -> {
                        if (ClickUtils.isFastClick()) {
                            startActivity(Intent(mContext, PWXKActivity::class.java))
                        }
                    }
                }
            }
        })

        // The back control finishes the whole host activity, not just this fragment.
        requireView().findViewById<View>(R.id.zxjcs_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                mContext.finish()
            }
        }
    }

    fun getData() {
        // The scope is created per call and not bound to the fragment's lifecycle; if the view is
        // gone when the response arrives, requireView() throws and the catch turns it into a
        // toast.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = HashMap<String, String>()
                map["wgryId"] = wgryId
                val response = service.getWgListByWgryId(map)
                // Code 0 is treated as success; any other code only shows the generic error toast.
                if (response.code == 0) {
                    // Only index 0 does work: it starts the detail request for that grid and sets
                    // the title and code fields. With an empty list the header keeps its layout
                    // text and no detail request is made.
                    response.data.forEachIndexed { index, wgInfoBean ->
                        if(index==0){
                            getWGData(response.data[0].WG_ID)
                            requireView().findViewById<TextView>(R.id.main_title_wg_task).text=response.data[0].WGMC
                            requireView().findViewById<TextView>(R.id.wgwybm).text=response.data[0].WGWYBM
                        }

                    }
                    // Appends to the shared list, then hands the same list to adapterTwo again
                    // before notifying it.
                    wgList.addAll(response.data)
                    adapterTwo.setData(wgList)
                    adapterTwo.notifyDataSetChanged()
                } else {
                    // Uses the application context, so this toast does not depend on the
                    // fragment's activity.
                    Toast.makeText(MainApplication.mContext,"接口返回异常", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                // Any exception, including network and parsing failures, becomes a toast with the
                // text that exceptionHandler builds.
                Toast.makeText(MainApplication.mContext,RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Loads one grid's detail by its id, wrapped in WgIdBean as the request body.
     */
    fun getWGData(wgBm:String){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val wgIdBean=WgIdBean(wgBm)
                val response = service.getWgDetail(wgIdBean)
                if (response.code == 0) {
                    // Appends the "个" counter to the child-grid count, e.g. 3 shows as "3个".
                    requireView().findViewById<TextView>(R.id.main_xjwgsl).text=
                        response.data.XJWGCOUNT.toString()+"个"
                    requireView().findViewById<TextView>(R.id.main_sjwg_name).text=response.data.PARENTWGNAME
                }
                else {
                    Toast.makeText(mContext,"接口返回异常", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(mContext,RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Loads the worker's task counts: DOINGCOUNT goes to main_wgz_name and ENDCOUNT to
     * main_wgry_num.
     */
    fun getXQData(wgryId:String){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = HashMap<String, String>()
                map["wgryId"] = wgryId
                val response = service.countTaskByUser(map)
                if (response.code == 0) {
                    // Guards only against null data; an empty list makes data[0] throw, which the
                    // catch shows as a toast.
                    if (response.data!=null){
                        requireView().findViewById<TextView>(R.id.main_wgz_name).text= response.data[0].DOINGCOUNT.toString()
                        requireView().findViewById<TextView>(R.id.main_wgry_num).text=response.data[0].ENDCOUNT.toString()
                    }
                }
                else {
                    Toast.makeText(mContext,"接口返回异常", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(mContext,RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sends the same countTaskByUser request and updates the same two views as getXQData.
     */
    fun getSswgData(wgryId:String){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = HashMap<String, String>()
                map["wgryId"] = wgryId
                val response = service.countTaskByUser(map)
                if (response.code == 0) {
                    if (response.data!=null){
                        requireView().findViewById<TextView>(R.id.main_wgz_name).text= response.data[0].DOINGCOUNT.toString()
                        requireView().findViewById<TextView>(R.id.main_wgry_num).text=response.data[0].ENDCOUNT.toString()
                    }
                }
                else {
                    Toast.makeText(mContext,"接口返回异常", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(mContext,RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

}
