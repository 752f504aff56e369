/*
 * Shows three vertical lists filled from one organisation request: people of "应急指挥部", departments
 * of "应急指挥办公室", and departments of "应急指挥部成员单位". initView attaches the adapters and tap listeners
 * to shared backing lists, then getDataList_2 fills those lists in place and refreshes the
 * adapters. Tapping a row builds a picker dialog through showDialog, which shows the row title and
 * a duty text, and then displays it.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.CYDWListAdapter
import com.sydedex.yananwgh.adapter.ZHBListAdapter
import com.sydedex.yananwgh.adapter.ZZListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.yjlibrary.bean.Dept
import com.sydedex.yjlibrary.bean.UserX
import com.sydedex.yjlibrary.bean.YJJGListBean
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yjlibrary.utils.YJClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZZJGActivity : BaseActivity() {

    /**
     * Assigned only in showDialog; each tap listener calls showDialog before show(), so the field
     * is set before it is used.
     */
    lateinit var exitCustomOptions: OptionsPickerView<Any>
    val adapter: ZZListAdapter by lazy {
        ZZListAdapter(this)
    }
    val zhbAdapter: ZHBListAdapter by lazy {
        ZHBListAdapter(this)
    }
    val cydwAdapter: CYDWListAdapter by lazy {
        CYDWListAdapter(this)
    }
    override fun getLayout(): Int {
        return R.layout.yj_act_zz_list
    }

    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * The adapters receive these list objects in setView; getDataList_2 mutates them in place and
     * hands them over again.
     */
    val dataList: ArrayList<UserX> = ArrayList()
    val bgsDataList: ArrayList<Dept> = ArrayList()
    val cydwDataList: ArrayList<Dept> = ArrayList()

    /**
     * Duty texts stored per group by getDataList_2; showDialog reads zhbgwzz for every member-list
     * row.
     */
    var zhbgwzz:String=""
    var bgsgwzz:String=""
    var cydwgwzz:String=""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        /**
         * 全屏显示 而且系统栏字体颜色是深色
         */
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // The request runs in a launched coroutine, so initView returns with the lists still
        // empty.
        setView()
        getDataList_2()
        findViewById<View>(R.id.zz_list_back).setOnClickListener {
            // finish() runs only when isFastClick() returns true.
            if (!YJClickUtils.isFastClick()) {
                return@setOnClickListener

            }
            finish()
        }
    }


    fun setView() {
        adapter.setData(dataList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_zz).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_zz).adapter = adapter


        zhbAdapter.setData(bgsDataList)
        val manager1 = LinearLayoutManager(this)
        manager1.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_bgs).layoutManager = manager1
        findViewById<RecyclerView>(R.id.rcy_bgs).adapter = zhbAdapter

        cydwAdapter.setData(cydwDataList)
        val manager2 = LinearLayoutManager(this)
        manager2.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_cydw).layoutManager = manager2
        findViewById<RecyclerView>(R.id.rcy_cydw).adapter = cydwAdapter

        // Position i indexes dataList directly, so the adapter's positions must line up with the
        // list passed in setData.
        adapter.setOnClickListener(object : ZZListAdapter.OnClickListener {
            override fun onclick(i: Int) {
                showDialog("0",dataList.get(i).userName,"")
                exitCustomOptions.show()
            }
        })

        zhbAdapter.setOnClickListener(object : ZHBListAdapter.OnClickListener {
            override fun onclick(i: Int) {
                showDialog("1",   bgsDataList.get(i).deptName,bgsDataList.get(i).duty)
                exitCustomOptions.show()
            }
        })

        cydwAdapter.setOnClickListener(object : CYDWListAdapter.OnClickListener {
            override fun onclick(i: Int) {
                showDialog("2",  cydwDataList.get(i).deptName,cydwDataList.get(i).duty)
                exitCustomOptions.show()
            }
        })
    }


    fun getDataList_2() {
        // The lists are emptied at once, but the adapters are notified only after a successful
        // response.
        dataList.clear()
        bgsDataList.clear()
        cydwDataList.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.yjzhDept("0")
                val mlistCcStr: YJJGListBean = bean
                // Code 0 is treated as success; any other code shows the server's msg as a toast
                // and leaves the lists empty.
                if (mlistCcStr.code == 0) {
                    // For empty data the range is 0..-1, so the loop body never runs.
                    for(i in 0..mlistCcStr.data.size-1)
                    {
                        // Names must match exactly, and unmatched entries are ignored. If a name
                        // appears twice, its lists are appended and the later duty overwrites the
                        // earlier one.
                        if(mlistCcStr.data.get(i).deptName.equals("应急指挥部"))
                        {
                            dataList.addAll(mlistCcStr.data.get(i).userList)
                            zhbgwzz = mlistCcStr.data.get(i).duty
                        }
                        else if(mlistCcStr.data.get(i).deptName.equals("应急指挥办公室"))
                        {
                            bgsDataList.addAll(mlistCcStr.data.get(i).deptList)
                            bgsgwzz= mlistCcStr.data.get(i).duty
                        }
                        else if(mlistCcStr.data.get(i).deptName.equals("应急指挥部成员单位"))
                        {
                            cydwDataList.addAll(mlistCcStr.data.get(i).deptList)
                            cydwgwzz= mlistCcStr.data.get(i).duty
                        }
                    }
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()



                    zhbAdapter.setData(bgsDataList)
                    zhbAdapter.notifyDataSetChanged()


                    cydwAdapter.setData(cydwDataList)
                    cydwAdapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(this@ZZJGActivity, mlistCcStr.msg, Toast.LENGTH_SHORT).show()
                }

            }catch (e:Throwable){
                // Any Throwable from the request or parsing becomes a short message through
                // exceptionHandler.
                Toast.makeText(this@ZZJGActivity, YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }


        }

    }


    val exitList: ArrayList<String> = ArrayList()
    /**
     * For type "0" the dialog shows zhbgwzz and ignores content. Types "1" and "2" show the passed
     * content, and any other type leaves the text views unchanged. Example: tapping bgs row 2
     * shows that Dept's deptName plus "-岗位职责" over its duty.
     */
    fun showDialog(type: String, title: String,content:String) {
        // Each call adds one more empty string, so the picker's option list grows by one with
        // every tap.
        exitList.add("")
        // A new dialog is built on each call and replaces the previous reference.
        exitCustomOptions = OptionsPickerBuilder(
            this
        ) { options1, options2, options3, v -> }.setLayoutRes(
            R.layout.yj_item_exit_ts
        ) { v ->
            //自定义布局中的控件初始化及事件处理
            val cancelTv = v!!.findViewById<TextView>(R.id.iv_cancel)
           val qrtv = v.findViewById<TextView>(R.id.qrtv)
           val ts = v.findViewById<TextView>(R.id.ts)
            when(type)
            {
                "0"->
                {
                    qrtv.text=zhbgwzz.toString()
                    ts.text=title.toString()+"-岗位职责"
                }
                "1"->
                {
                    qrtv.text=content.toString()
                    ts.text=title.toString()+"-岗位职责"
                }
                "2"->
                {
                    qrtv.text=content.toString()
                    ts.text=title.toString()+"-岗位职责"
                }
            }

            // The dialog is built with outside taps disabled, so this button closes it. It
            // dismisses whatever dialog the field points to at the time of the tap.
            cancelTv.setOnClickListener { exitCustomOptions.dismiss() }
        }.isDialog(true).setOutSideCancelable(false).build()

        // The picker needs an option list; exitList holds only empty strings.
        exitCustomOptions.setPicker(exitList)
    }

}
