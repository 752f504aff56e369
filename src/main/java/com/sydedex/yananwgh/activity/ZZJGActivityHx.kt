/*
 * Shows three vertical lists of an emergency-command structure (people of one group, its office
 * entries and its member units) and pops up a duty dialog for a tapped row. initView binds the
 * adapters through setView, then getDataList_2 loads the departments once. It sorts each entry by
 * its exact deptName into one of the three lists and keeps that group's duty text in a field. Each
 * tap calls showDialog, which rebuilds exitCustomOptions, and then shows it.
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
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.yjlibrary.bean.Dept
import com.sydedex.yjlibrary.bean.UserX
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yjlibrary.utils.YJClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZZJGActivityHx : HxBaseActivity() {
    val adapter by lazy { ZZListAdapter(this) }
    val zhbAdapter by lazy { ZHBListAdapter(this) }
    val cydwAdapter by lazy { CYDWListAdapter(this) }
    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * The adapters receive these same list instances in setView, so getDataList_2 fills them in
     * place.
     */
    val dataList = ArrayList<UserX>()
    val bgsDataList = ArrayList<Dept>()
    val cydwDataList = ArrayList<Dept>()
    /**
     * Assigned only inside showDialog; every click handler calls showDialog before show(), so it
     * is set before use.
     */
    lateinit var exitCustomOptions: OptionsPickerView<Any>
    /**
     * Duty text for the first group, shown for type "0"; stays empty until a successful load.
     */
    var zhbgwzz = ""
    var bgsgwzz = ""

    var cydwgwzz = ""

    /**
     * Option list for the picker; showDialog appends one empty string per call, so it grows with
     * each tap.
     */
    val exitList = ArrayList<String>()
    override fun getLayout(): Int {
        return R.layout.yj_act_zz_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true)
            .init()
        setView()
        // setView must run first so the adapters and RecyclerViews are bound before the loaded
        // data is pushed into them.
        getDataList_2()
        findViewById<View>(R.id.zz_list_back).setOnClickListener {
            // The screen closes only when isFastClick returns true.
            if (YJClickUtils.isFastClick())
                finish()
        }
    }

    fun setView() {
        adapter.setData(dataList)
        findViewById<RecyclerView>(R.id.rcy_zz).layoutManager =
            LinearLayoutManager(this@ZZJGActivityHx).apply { orientation = RecyclerView.VERTICAL }
        findViewById<RecyclerView>(R.id.rcy_zz).adapter = adapter

        zhbAdapter.setData(bgsDataList)
        findViewById<RecyclerView>(R.id.rcy_bgs).layoutManager =
            LinearLayoutManager(this@ZZJGActivityHx).apply { orientation = RecyclerView.VERTICAL }
        findViewById<RecyclerView>(R.id.rcy_bgs).adapter = zhbAdapter

        cydwAdapter.setData(cydwDataList)
        findViewById<RecyclerView>(R.id.rcy_cydw).layoutManager =
            LinearLayoutManager(this@ZZJGActivityHx).apply { orientation = RecyclerView.VERTICAL }
        findViewById<RecyclerView>(R.id.rcy_cydw).adapter = cydwAdapter

        // The listener receives the row position, which indexes the list the adapter was given.
        adapter.setOnClickListener {
            // Content is empty here because type "0" reads its text from zhbgwzz instead.
            showDialog("0", dataList[it].userName, "")
            exitCustomOptions.show()
        }
        zhbAdapter.setOnClickListener {
            showDialog("1", bgsDataList[it].deptName, bgsDataList[it].duty)
            exitCustomOptions.show()
        }
        cydwAdapter.setOnClickListener {
            showDialog("2", cydwDataList[it].deptName, cydwDataList[it].duty)
            exitCustomOptions.show()
        }


    }

    fun getDataList_2() {
        // Clearing first keeps a repeated load from appending duplicates to the shared lists.
        dataList.clear()
        bgsDataList.clear()
        cydwDataList.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.yjzhDept(
                    "0",

                )
                // Only code 0 counts as success; any other code shows bean.msg and leaves the
                // lists empty.
                if (bean.code == 0) {
                    // Entries with any other deptName are skipped; if a name repeats, rows
                    // accumulate and the duty field keeps the last entry's text.
                    for (i in 0 until bean.data.size) {
                        if (bean.data[i].deptName=="应急指挥部") {
                            dataList.addAll(bean.data[i].userList)
                            zhbgwzz = bean.data[i].duty
                        }else if(bean.data[i].deptName=="应急指挥办公室"){
                            // A null deptList throws here, which the catch below turns into a
                            // toast.
                            bgsDataList.addAll(bean.data[i].deptList!!)
                            bgsgwzz = bean.data[i].duty
                        } else if (bean.data[i].deptName=="应急指挥部成员单位") {
                            cydwDataList.addAll(bean.data[i].deptList!!)
                            cydwgwzz = bean.data[i].duty

                        }
                    }
                    // The adapters hold the same lists, so notifyDataSetChanged is what makes the
                    // new rows appear.
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                    zhbAdapter.setData(bgsDataList)
                    zhbAdapter.notifyDataSetChanged()
                    cydwAdapter.setData(cydwDataList)
                    cydwAdapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(this@ZZJGActivityHx, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    this@ZZJGActivityHx,
                    YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Builds a new dialog on every call: type "0" shows zhbgwzz, while "1" and "2" show the passed
     * content, each under the title followed by a duty suffix.
     */
    fun showDialog(type: String, title: String, content: String) {
        exitList.add("")
        exitCustomOptions = OptionsPickerBuilder(
            this
        ) { _, _, _, _ ->
        }.setLayoutRes(R.layout.yj_item_exit_ts) { vv ->
            val dialog_cancel = vv.findViewById<TextView>(R.id.iv_cancel)
            val send = vv.findViewById<TextView>(R.id.qrtv)
            val ts = vv.findViewById<TextView>(R.id.ts)
            // Any other type leaves the layout's own texts in place.
            when (type) {
                "0" -> {
                    send.text = zhbgwzz.toString()
                    ts.text = "$title-岗位职责"
                }
                "1" -> {
                    send.text = content
                    ts.text = "$title-岗位职责"
                }
                "2" -> {
                    send.text = content
                    ts.text = "$title-岗位职责"
                }
            }
            // The cancel button dismisses whichever dialog the field holds when it is clicked.
            dialog_cancel.setOnClickListener {
                exitCustomOptions.dismiss()
            }
        }.isDialog(true).setOutSideCancelable(false).build()
        // 把数据填充到下拉框选项
        exitCustomOptions.setPicker<Any>(exitList)
    }
}
