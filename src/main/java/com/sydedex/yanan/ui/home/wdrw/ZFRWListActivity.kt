/*
 * Shows the logged-in user's yearly list of records and three summary counters, both fetched
 * through a Retrofit service. initView reads userId from the "user" preferences, then initRcy
 * requests the counters and binds the shared mData list to the adapter, then the list for the
 * current year is loaded. Tapping the year label opens a year-only picker, and the chosen year
 * reloads the list. Both requests run in coroutines on the main dispatcher and show failures as
 * toasts.
 */
package com.sydedex.yanan.ui.home.wdrw

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFRWListAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.RwData
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.ZFClickUtils
import com.sydedex.yanan.utils.toast
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("SimpleDateFormat")
class ZFRWListActivity : ZFBaseActivity() {

    val adapter by lazy {
        ZFRWListAdapter(this)
    }

    override fun getLayout(): Int {
        return R.layout.zf_act_rw_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // userId has to be set before initRcy, because getData and getListData read this lateinit
        // field, and reading it unassigned throws.
        userId =
            getSharedPreferences("user", Context.MODE_PRIVATE).getString("userId", "").toString()
        initRcy()
        setClickListener()
        // The label and the first list request both use the current year as four digits, so they
        // start out matching.
        val dateformat = SimpleDateFormat("yyyy") // 设置时间格式
        val date = Date(System.currentTimeMillis())
        findViewById<TextView>(R.id.sz_cb_spinner).text =
            (dateformat.format(date)).toString()
        getListData(dateformat.format(date).toString())
    }

    /**
     * The adapter is given this same list instance, and getListData clears and refills it in place
     * rather than replacing it.
     */
    val mData = arrayListOf<RwData>()
    fun initRcy() {
        getData()
        adapter.setData(mData)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rwRcy).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rwRcy).adapter = adapter
    }

    lateinit var userId: String
    fun getData() {


        val userName =
            getSharedPreferences("user", Context.MODE_PRIVATE).getString("userName", "").toString()

        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The counters are requested with the stored userName, which falls back to an
                // empty string if none is saved.
                val bean = service.getZfryZfjlTot(userName, userId)
                if (bean.code == 0) {
                    // Only the first element of data is read, so an empty list throws here; the
                    // catch below turns that into a toast.
                    findViewById<TextView>(R.id.task_ljzfcs).text = bean.data[0].LJZFCS.toString()
                    findViewById<TextView>(R.id.task_kcbljls).text = bean.data[0].KCJLS.toString()
                    findViewById<TextView>(R.id.task_wxbljls).text = bean.data[0].WXBLS.toString()
                } else {
                    this@ZFRWListActivity.toast(bean.msg)
                }
            } catch (e: Throwable) {
                this@ZFRWListActivity.toast(ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    fun setClickListener() {
        findViewById<View>(R.id.view_rwlb_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.sz_cb_spinner).setOnClickListener {
            // The picker opens only when ZFClickUtils.isFastClick() returns true.
            if (ZFClickUtils.isFastClick()){
                selectEndTime()
            }
        }
    }


    fun getListData(year: String) {
        // The list is cleared before the request so a new year replaces the old rows instead of
        // adding to them. On a non-zero code, the notify call below shows the emptied list.
        mData.clear()

        val userName =
            getSharedPreferences("user", Context.MODE_PRIVATE).getString("userName", "").toString()

        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getZfcsByCounty(userName, year, userId)
                if (bean.code == 0) {
                    mData.addAll(bean.data)
                    adapter.setData(mData)
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyDataSetChanged()
                }
            } catch (e: Throwable) {
                this@ZFRWListActivity.toast(ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }

    }
    /**
     * 年份选择器
     */
    fun selectEndTime() {
        // With only the first setType flag true, the picker shows just a year column. getTime
        // formats the chosen date as "yyyy", so a date in 2023 gives "2023", which becomes both
        // the label and the query year.
        val pvTime = TimePickerBuilder(this,
            OnTimeSelectListener { date, v ->
                val dateStr: String = getTime(date)
                findViewById<TextView>(R.id.sz_cb_spinner).text = dateStr
                getListData(dateStr)
            }).setType(booleanArrayOf(true, false, false, false, false, false))
            .build()
        pvTime.show()
    }

    fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy")
        return format.format(date)
    }

    /**
     * The lazy delegate builds the service on first access, which happens inside the first
     * coroutine.
     */
    val service: ZFAddressApi by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java)
    }
}
