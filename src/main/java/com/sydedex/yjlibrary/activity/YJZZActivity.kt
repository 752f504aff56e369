/*
 * Loads an emergency command structure from a remote service, sorts it into three groups
 * (headquarters users, office departments, member-unit departments) and shows each group in its
 * own vertical RecyclerView, with a dialog showing a group's or entry's duty text on tap. initView
 * calls setView, which binds each adapter to its list field, then getDataList_2, which refills
 * those same lists and the three duty strings and notifies the adapters. Click handlers read that
 * shared state, so they show empty lists or empty duty text until a fetch succeeds. Each tap calls
 * showDialog first, which rebuilds exitCustomOptions, and only then calls show().
 */
package com.sydedex.yjlibrary.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yjlibrary.R
import com.sydedex.yananwgh.adapter.CYDWListAdapter as YJCYDWListAdapter
import com.sydedex.yjlibrary.adapter.YJZHBListAdapter
import com.sydedex.yjlibrary.adapter.YJZZListAdapter
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.Dept
import com.sydedex.yjlibrary.bean.UserX
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yjlibrary.http.YJRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yjlibrary.utils.YJClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YJZZActivity : YJBaseActivity() {

    override fun getLayout(): Int = R.layout.act_yjzz_list

    /**
     * Created on first access from setView, so the adapter exists before the fetch coroutine
     * notifies it.
     */
    val adapter: YJZZListAdapter by lazy {
        YJZZListAdapter(this)
    }

    val zhbAdapter: YJZHBListAdapter by lazy {
        YJZHBListAdapter(this)
    }

    val cydwAdapter: YJCYDWListAdapter by lazy {
        YJCYDWListAdapter(this)
    }

    val service: YJAddressApi by lazy {
        YJRetrofitUtils.getInstance().getApiServier(YJAddressApi::class.java)
    }

    /**
     * The adapter is given this same instance, so clearing or adding here changes what the list
     * shows once notified.
     */
    val dataList: ArrayList<UserX> = ArrayList()
    val bgsDataList: ArrayList<Dept> = ArrayList()
    val cydwDataList: ArrayList<Dept> = ArrayList()

    /**
     * Duty texts for the three group headers stay empty until getDataList_2 gets a success code.
     */
    var zhbgwzz = ""
    var bgsgwzz = ""
    var cydwgwzz = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init();
        setView()
        // setView runs first, so the lists the fetch fills are already attached to the adapters it
        // notifies.
        getDataList_2()
        findViewById<View>(R.id.yjzz_list_back).setOnClickListener {
            if (YJClickUtils.isFastClick()) {
                finish()
            }
        }
        findViewById<TextView>(R.id.zwd_txt_zhbZz).setOnClickListener {
            // showDialog must run before show(), because exitCustomOptions is lateinit and rebuilt
            // per call.
            showDialog("0", "应急指挥部", zhbgwzz)
            exitCustomOptions.show()
        }
        findViewById<TextView>(R.id.bgs_zz).setOnClickListener {
            showDialog("1", "应急指挥办公室", bgsgwzz)
            exitCustomOptions.show()
        }
        findViewById<TextView>(R.id.cydw_zz).setOnClickListener {
            showDialog("2", "应急指挥部成员单位", cydwgwzz)
            exitCustomOptions.show()
        }
    }

    fun setView() {
        adapter.setData(dataList)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_zz).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rcy_zz).adapter = adapter

        zhbAdapter.setData(bgsDataList)
        val layoutManager2 = LinearLayoutManager(this)
        layoutManager2.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_bgs).layoutManager = layoutManager2
        findViewById<RecyclerView>(R.id.rcy_bgs).adapter = zhbAdapter

        cydwAdapter.setData(cydwDataList)
        val layoutManager3 = LinearLayoutManager(this)
        layoutManager3.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_cydw).layoutManager = layoutManager3
        findViewById<RecyclerView>(R.id.rcy_cydw).adapter = cydwAdapter

        adapter.setOnClickListener(object : YJZZListAdapter.OnClickListener {
            override fun onclick(i: Int) {
                // The content is empty here, but type "0" makes the dialog show zhbgwzz, so a user
                // row shows the headquarters duty under that user's name.
                showDialog("0", dataList[i].userName, "")
                exitCustomOptions.show()
            }
        })
        zhbAdapter.setOnClickListener(object : YJZHBListAdapter.OnClickListener {
            override fun onclick(i: Int) {
                showDialog("1", bgsDataList[i].deptName, bgsDataList[i].duty)
                exitCustomOptions.show()
            }
        })
        cydwAdapter.setOnClickListener(object : YJCYDWListAdapter.OnClickListener {
            override fun onclick(i: Int) {
                showDialog("2", cydwDataList[i].deptName, cydwDataList[i].duty)
                exitCustomOptions.show()
            }
        })
    }

    /**
     * The lists are cleared before the request, so a repeated call does not keep earlier entries.
     */
    fun getDataList_2() {
        dataList.clear()
        bgsDataList.clear()
        cydwDataList.clear()
        // Runs on the main dispatcher, so the list and adapter updates below happen on the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                var bean = service.yjzhDept("0")
                if (bean.code == 0) {//成功
                    // With an empty data list the range is 0..-1, which has no elements, so
                    // nothing is added and all three lists stay empty.
                    for (index in 0..bean.data.size - 1) {
                        // Groups are matched by exact name; an entry with any other name is
                        // skipped, and if a name appears twice its lists are appended twice and
                        // the later duty wins.
                        if (bean.data.get(index).deptName.equals("应急指挥部")) {
                            dataList.addAll(bean.data.get(index).userList)
                            zhbgwzz = bean.data.get(index).duty
                        } else if (bean.data.get(index).deptName.equals("应急指挥办公室")) {
                            bgsDataList.addAll(bean.data.get(index).deptList)
                            bgsgwzz = bean.data.get(index).duty
                        } else if (bean.data.get(index).deptName.equals("应急指挥部成员单位")) {
                            cydwDataList.addAll(bean.data.get(index).deptList)
                            cydwgwzz = bean.data.get(index).duty
                        }
                    }
                    // Setting the same list again and then notifying makes each RecyclerView
                    // redraw with the filled data.
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                    zhbAdapter.setData(bgsDataList)
                    zhbAdapter.notifyDataSetChanged()
                    cydwAdapter.setData(cydwDataList)
                    cydwAdapter.notifyDataSetChanged()
                } else {
                    // A non-zero code keeps the lists empty and shows the server's msg text.
                    Toast.makeText(this@YJZZActivity, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (t: Throwable) {
                // Any failure in the request or parsing is turned into a message by
                // exceptionHandler and shown as a toast.
                Toast.makeText(
                    this@YJZZActivity,
                    YJRxExceptionUtil.exceptionHandler(t.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    lateinit var exitCustomOptions: OptionsPickerView<Any>
    val exitList: ArrayList<String> = ArrayList()

    fun showDialog(type: String, title: String, content: String) {
        // One empty option is added before setPicker, so the picker has something to show.
        exitList.add("")
        exitCustomOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, options2, options3, v -> }
        )
            .setLayoutRes(
                R.layout.yj_item_exit_ts
            ) { v ->
                var tv_cancel = v.findViewById<View>(R.id.iv_cancel) as TextView
                var ts = v.findViewById<TextView>(R.id.ts)
                var qrtv = v.findViewById<TextView>(R.id.qrtv)
                // Types "0", "1" and "2" fill the layout's text views; any other type leaves the
                // layout's own text.
                when (type) {
                    "0" -> {
                        qrtv.text = zhbgwzz
                        ts.text = title + "-岗位职责"
                    }
                    "1" -> {
                        qrtv.text = content
                        ts.text = title + "-岗位职责"
                    }
                    "2" -> {
                        qrtv.text = content
                        ts.text = title + "-岗位职责"
                    }
                }
                // Dismisses the instance current at click time, which is the one just built.
                tv_cancel.setOnClickListener {
                    exitCustomOptions.dismiss()
                }
            }
            .isDialog(true)
            .setOutSideCancelable(false)
            .build()
        exitCustomOptions.setPicker(exitList)
    }

}
