/*
 * Shows one company's name, region and trade above a list of rows fetched for that company, and
 * opens a download screen when a row is tapped. The company comes from the fragment arguments;
 * onViewCreated starts the fetch and binds the views, and pull-to-refresh and load-more both call
 * getDataList_2 again. dataList is handed to the adapter, so that method clears it, refills it and
 * notifies the adapter to keep the two in step.
 */
package com.sydedex.yjlibrary.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.activity.YADownLoadActivity
import com.sydedex.yjlibrary.adapter.YJZWRListAdapter
import com.sydedex.yjlibrary.bean.QyYaRow
import com.sydedex.yjlibrary.bean.YuAnCorpData
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yjlibrary.http.YJRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QYYAListFragment() : ImmersionFragment() {

    // The company travels in the arguments, so a fragment the system re-creates has it too.
    constructor(mYuAnCorpData: YuAnCorpData) : this() {
        arguments = Bundle().apply { putSerializable("data", mYuAnCorpData) }
    }

    //是否刷新
    var isRefresh = false

    // 是否加载更多
    var isLoadMore = false

    //请求地址
    var url = ""

    /**
     * Read on first use; requireArguments throws when the no-argument constructor was used without
     * arguments, and the cast fails if "data" is absent.
     */
    val mData: YuAnCorpData by lazy { requireArguments().getSerializable("data") as YuAnCorpData }

    var SD_HOME_DIR : String? = null

    var mcontext: android.content.Context? = null



    /**
     * Built on first access, which is the notify call in getDataList_2, so that call must come
     * after the fragment is attached.
     */
    val adapter: YJZWRListAdapter by lazy {
        YJZWRListAdapter(requireContext())
    }

    val service: YJAddressApi by lazy {
        YJRetrofitUtils.getInstance().getApiServier(YJAddressApi::class.java)
    }

    /**
     * The list the adapter shows, passed to it by setData; each fetch empties and refills it in
     * place rather than replacing it.
     */
    val dataList = arrayListOf<QyYaRow>()




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.act_yjya_qy_details, container, false)
    }

    override fun initImmersionBar() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mcontext = requireContext()
        SD_HOME_DIR = "${mcontext?.getExternalCacheDir().toString()}" + "/Alder/qiye/"
        // The fetch is launched on the main dispatcher, so its body runs after this method
        // returns, and initView binds the adapter and refresh layout first.
        getDataList_2()
        initView()
    }

        fun initView() {
            val yjyags_name = view!!.findViewById<TextView>(R.id.yjyags_name)
            yjyags_name?.text = mData.entername

            val yjyags_area = view!!.findViewById<TextView>(R.id.yjyags_area)
            yjyags_area?.text = mData.regionname

            val yjyags_qy = view!!.findViewById<TextView>(R.id.yjyags_zy)
            yjyags_qy?.text = mData.tradename

            // Both the list and the "qy" tag go to the adapter here and again after each
            // successful fetch.
            adapter.setData(dataList, "qy")
            val linearLayoutManager = LinearLayoutManager(requireContext())
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            view!!.findViewById<RecyclerView>(R.id.rcy_qyya)?.layoutManager = linearLayoutManager
            view!!.findViewById<RecyclerView>(R.id.rcy_qyya)?.adapter = adapter

            //监听数据的跳转状态
            adapter.setOnClickListener(object : YJZWRListAdapter.OnClickListener{
                override fun onclick(position:Int) {
                    // The position indexes dataList directly, which matches the adapter because
                    // both use the same list.
                    Log.e("qiye", "initView: ${dataList.get(position).toString()}" )
                    val intent = Intent(requireActivity(),YADownLoadActivity().javaClass)
                    intent.putExtra("dataUrl",dataList.get(position).dataUrl)
                    intent.putExtra("type","qy")
                    startActivity(intent)
                }

            }
            )
            //刷新
            view?.findViewById<SmartRefreshLayout>(R.id.rcy_qyya_refreshLayout)!!
                .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    /**
                     * 刷新
                     */
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        isRefresh = true
                        isLoadMore = false
                        //请求数据
                        getDataList_2()
                    }

                    /**
                     * 加载更多
                     */
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // getDataList_2 takes no page, so load-more reloads the same full list
                        // that refresh does.
                        isLoadMore = true
                        isRefresh = false
                        getDataList_2()

                    }

                })

        }

    //获取list数据
    fun getDataList_2(){
        // Clearing first means the list shows empty while the request runs, and stays empty if it
        // fails or returns a non-zero code.
        dataList.clear()
        adapter.notifyDataSetChanged()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Rows are selected by the company id alone; the two leading arguments are passed
                // as empty strings.
                val bean = service.getyuan("","",mData.id)
                // A code of 0 means success; any other code shows the server message instead.
                if (bean.code == 0){
                    dataList.addAll(bean.rows)

                    adapter.setData(dataList, "qy")
                    adapter.notifyDataSetChanged()

                }else{
                    Toast.makeText(requireContext(),bean.msg,Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // Uses the application context, and YJRxExceptionUtil turns the error into the
                // text shown.
                Toast.makeText(
                    MainApplication.mContext,
                    YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } finally {
                // Runs after success or failure; both finish calls are made so whichever indicator
                // is active stops, and nothing happens once the view is gone.
                view?.findViewById<SmartRefreshLayout>(R.id.rcy_qyya_refreshLayout)?.let {
                    it.finishRefresh()
                    it.finishLoadMore()
                }
            }
        }
    }


}
