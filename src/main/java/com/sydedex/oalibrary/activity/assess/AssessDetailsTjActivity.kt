/*
 * Shows one user's assessment statistics and history for a chosen month. initView reads the userId
 * extra, sets the month label to the current month as yyyy-MM, and wires the back button, the
 * scroll-driven top bar and the month picker. initData then calls getListData, which sends the
 * label's text as the month to query. Picking a month rewrites the label and reloads. dataList is
 * cleared before each request and handed to the adapter once a response arrives.
 */
package com.sydedex.oalibrary.activity.assess

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.AssessHistoryAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.utils.widget.toast

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//详情统计
class AssessDetailsTjActivity : AppActivity() {
    /**
     * Created lazily on first access, which happens when initView attaches it to the RecyclerView.
     */
    val adapter:AssessHistoryAdapter by lazy { AssessHistoryAdapter(this) }
    val service: OaAddressApi by lazy {
        RetrofitUtilsTwo.getInstance().getApiServier(OaAddressApi::class.java)
    }
    var userId = ""
    val dataList=ArrayList<CheckHistoryDetails>()
    override fun getLayoutId(): Int {
        return  R.layout.act_assess_details_tj
    }

    /**
     * If the userId extra is absent, calling toString on the null result yields the text "null",
     * and that text is sent as the id.
     */
    override fun initView() {
        //获取intent传来的userId
        userId =intent.getStringExtra("userId").toString()
        // 创建SimpleDateFormat对象，指定日期格式
        val sdf = SimpleDateFormat("yyyy-MM")
        // 调用format方法进行时间戳转化
        findViewById<TextView>(R.id.time_spinner).text=sdf.format(Date(System.currentTimeMillis()))
        // The adapter is attached empty and only gets rows after getListData completes.
        findViewById<RecyclerView>(R.id.histoyr_rcy).adapter=adapter
        findViewById<View>(R.id.img_back).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()){
                    finish()
                }
            }

        })
        findViewById<NestedScrollView>(R.id.cj_details_ns).setOnScrollChangeListener(object :NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // For example, scrollY 81 shows the bar and 80 hides it. INVISIBLE keeps the bar's
                // layout space, so content does not jump.
                if (scrollY>80){//滑动超过80时显示顶部视图
                  findViewById<View>(R.id.top_view).visibility=View.VISIBLE
                }else{
                    findViewById<View>(R.id.top_view).visibility=View.INVISIBLE

                }
            }

        })
        findViewById<TextView>(R.id.time_spinner).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The picker opens only when ClickUtils.isFastClick returns true.
                if (ClickUtils.isFastClick()){
                    selectTime()

                }
            }

        })
    }

    override fun initData() {
        getListData()
        
    }
    // 获取历史评查数据
    fun getListData() {
        // Clearing first makes each load replace the rows instead of appending to the previous
        // month's.
        dataList.clear()
        // Launched on Main so the view updates after the call run on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The label text is the month parameter, so it must stay in yyyy-MM form.
                val bean= service.getCheckHistoryP(
                    userId,
                     findViewById<TextView>(R.id.time_spinner).text.toString()
                )
                findViewById<AppCompatTextView>(R.id.about_type_cj).text=bean.userName
                findViewById<AppCompatTextView>(R.id.dept_name).text=bean.postName
                // Shows the name's last character, e.g. "Li Ming" gives "g". An empty name makes
                // substring throw, and the catch below shows a toast instead.
                findViewById<AppCompatTextView>(R.id.name_last).text=bean.userName.substring(bean.userName.length-1)
                findViewById<AppCompatTextView>(R.id.zkh_num).text=bean.zkhcs
                findViewById<AppCompatTextView>(R.id.db_num).text=bean.dbcs
                findViewById<AppCompatTextView>(R.id.wdb_num).text=bean.wdbcs
                dataList.addAll(bean.data)
                adapter.setData(dataList)

            }catch (e: Throwable){
                // Any failure, network or mapping, ends here and is shown as a toast.
                toast(this@AssessDetailsTjActivity, OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
    // 选择时间
    fun selectTime(){
        // The six flags show only the year and month columns.
        TimePickerBuilder(this, object : OnTimeSelectListener{
            override fun onTimeSelect(date: Date?, v: View?) {
                // 创建SimpleDateFormat对象，指定日期格式
                val sdf = SimpleDateFormat("yyyy-MM")
                // 格式化所选日期
                val formattedDate = sdf.format(date)
                findViewById<TextView>(R.id.time_spinner).text=formattedDate
                // Reloads after the label is updated, because getListData reads the month from the
                // label.
                getListData()
            }

        }).setType(booleanArrayOf(true,true,false,false,false,false)).build().show()
    }

}
