/*
 * Shows the signed-in user's meetings from the start of today to the end of tomorrow in a list,
 * with a count above it. initData calls getListData_2, which reads the user id from the "user"
 * preferences and queries the meeting API in a main-dispatcher coroutine. The returned rows are
 * appended to listData, which is then handed to the adapter. getTomorrow supplies the upper time
 * bound. A nonzero response code or any thrown error is shown as a toast.
 */
package com.sydedex.oalibrary.activity.conference

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.MyHyListAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.utils.widget.toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyConferenceActivity : AppActivity() {

    val adapter: MyHyListAdapter by lazy { MyHyListAdapter(this) }
    val service: OaAddressApi by lazy {
        RetrofitUtilsTwo.getInstance()
            .getApiServier(OaAddressApi::class.java)
    }
    /**
     * The list handed to the adapter. Rows are only ever appended to it.
     */
    val listData = ArrayList<MyConference>()


    override fun getLayoutId(): Int {
        return R.layout.act_my_conference
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.my_hy_rcy).apply {
            adapter = this@MyConferenceActivity.adapter
        }

        findViewById<View>(R.id.hy_yy_bg).setOnClickListener {
            // Filters out rapid repeated taps so they do not open several copies of the selection
            // screen.
            if (ClickUtils.isFastClick()) {
                startActivity(Intent(this, SelectMyConferenceActivity::class.java))
            }
        }
    }

    override fun initData() {
        getListData_2()
    }


    fun getListData_2() {
        val sharedPreferences: SharedPreferences = getSharedPreferences("user", MODE_PRIVATE)
        // If the key is missing, an empty id is still sent with the request.
        val userId = "${sharedPreferences.getString("userId", "")}"
        // The main dispatcher lets the result update views and show toasts directly once the
        // suspending call returns.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd").format(Date())

                // The query window runs from today at 00:00:00 to tomorrow at 23:59:59, both in
                // yyyy-MM-dd HH:mm:ss form.
                val response = service
                    .meetingList(
                        "",
                        "1",
                        userId,
                        "$sdf 00:00:00",
                        getTomorrow()
                    )
                if (response.code == 0) {
                    // The count shows only this response's row count, even if listData already
                    // held earlier rows.
                    findViewById<AppCompatTextView>(R.id.hy_num).text = "" + response.rows.size
                    listData.addAll(response.rows)
                    adapter.setData(listData)
                } else {
                    toast(this@MyConferenceActivity, response.msg)
                }

            } catch (e: Throwable) {
                // Network and parsing failures alike are turned into a readable message here.
                val msg: String = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@MyConferenceActivity, msg)
            }
        }
    }

    /**
     * Adds one calendar day to the current date and appends the last second of that day. A call at
     * any time on one day returns the next day's date followed by 23:59:59.
     */
    fun getTomorrow(): String {
        val dft = SimpleDateFormat("yyyy-MM-dd")
        val calendar: Calendar = GregorianCalendar()
        calendar.time = Date()
        calendar.add(Calendar.DATE, 1) //把日期往后增加一天.整数往后推,负数往前移动
        return dft.format(calendar.time).toString() + " 23:59:59"
    }

}
