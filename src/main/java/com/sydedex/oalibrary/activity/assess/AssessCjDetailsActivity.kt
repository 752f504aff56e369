/*
 * Shows one person's assessment result screen: the person's name from the launching intent goes
 * into the title, and two independent coroutine requests fill it in. One request fills the summary
 * header fields, and the other fills the per-item rows list. Both requests use the same userId and
 * the "id" extra as checkId. Each request shows a toast on a non-"success" msg or on any thrown
 * error. Scrolling past 80 pixels reveals a top bar. The bottom view opens AssessDetailsTjActivity
 * for the same userId.
 */
package com.sydedex.oalibrary.activity.assess

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.AssessCjDetailsAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.utils.widget.toast
import com.sydedex.baselibrary.WrapRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class   AssessCjDetailsActivity:AppActivity() {

    /**
     * Created on first access; the same instance is attached to the list in initView and later fed
     * rows by getListData_2.
     */
    val adapter:AssessCjDetailsAdapter by lazy { AssessCjDetailsAdapter(this) }
    val service:OaAddressApi by lazy { RetrofitUtilsTwo.getInstance().getApiServier(OaAddressApi::class.java)  }

    /**
     * Rows are only ever appended, never cleared, so each successful list request adds to what is
     * already shown.
     */
    val listData:ArrayList<PersonDetailsList> = ArrayList()

    /**
     * Set in initView and read by both requests and the bottom-view click, so initView must run
     * before initData's calls.
     */
    var userId=""

    override fun getLayoutId(): Int {
     return R.layout.act_assess_cj_details
    }

    override fun initView() {
        // A missing extra becomes the literal text "null" here rather than throwing.
        val name=intent.getStringExtra("name").toString()

         userId=intent.getStringExtra("userId").toString()

        findViewById<AppCompatTextView>(R.id.top_name).text="${name}的成绩单"
        findViewById<WrapRecyclerView>(R.id.rcy_assess_details).adapter=adapter

        findViewById<WrapRecyclerView>(R.id.rcy_assess_details).addHeaderView(R.layout.item_assess_details_rcy_footer)

    }

    /**
     * getData and getListData_2 launch separately, so either can finish first; they touch
     * different views.
     */
    override fun initData() {
        clickListen()
        getData()
        getListData_2()
    }

    fun clickListen() {
        findViewById<View>(R.id.img_back).setOnClickListener {
            // Taps that isFastClick reports as false are dropped.
            if (!ClickUtils.isFastClick())return@setOnClickListener
            finish()
        }

        findViewById<View>(R.id.bottom_view).setOnClickListener {
            if (!ClickUtils.isFastClick())return@setOnClickListener
            startActivity(Intent(this,AssessDetailsTjActivity::class.java).putExtra("userId",userId))
        }

        // The bar shows only when strictly past 80. For example, scrollY 81 shows it, while
        // scrollY 80 or less hides it but keeps its space.
        findViewById<NestedScrollView>(R.id.cj_details_ns).
        setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY>80){
                findViewById<View>(R.id.top_view).visibility=View.VISIBLE
            }else{
                findViewById<View>(R.id.top_view).visibility=View.INVISIBLE
            }
        }
    }



    fun getData(){
        // If the "id" extra is absent, checkId!! below throws a NullPointerException. That
        // exception is caught and shown as a toast.
        val checkId=intent.getStringExtra("id")
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean=service.getPersonDetail(personId = userId,checkId = checkId!!)
                if ("success"==bean.msg){
                    bean.vo?.let {
                        findViewById<AppCompatTextView>(R.id.about_type_cj).text=it.NAME
                        findViewById<AppCompatTextView>(R.id.df_num)
                            .text=it.FRACTION
                        findViewById<AppCompatTextView>(R.id.dept_name)
                            .text=it.DEPT_NAME
                        findViewById<AppCompatTextView>(R.id.khr_name)
                            .text=it.CHECK_PERSON
                        findViewById<AppCompatTextView>(R.id.assess_time)
                            .text="${it.START_DATE.substring(0,10)}~${it.END_DATE.substring(0,10)}"
                        findViewById<AppCompatTextView>(R.id.khfs).text="考核方式：${it.MODE_NAME}"

                    }
                }else{
                toast(this@AssessCjDetailsActivity,"接口返回异常")
                }
            }catch (e:Throwable){
                // Any failure, including network and parsing errors, becomes a display message via
                // OaRxExceptionUtil.
                val msg = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@AssessCjDetailsActivity,msg)
            }
        }
    }

    fun getListData_2(){
        // Unlike getData, a missing "id" is sent as the string "null" instead of failing.
        val s = intent.getStringExtra("id").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean=service.getPersonDetailList(personId = userId,checkId = s)
                if ("success"==bean.msg){
                    // commentType "1" switches the column header to a rating level. Any other
                    // value, including null, shows the scored and participant counts.
                    if (bean.commentType=="1"){
                        findViewById<AppCompatTextView>(R.id.txt_two).text="评价等次"
                    }else{
                        findViewById<AppCompatTextView>(R.id.txt_two).text="已评分人数/参与人数"
                    }

                    listData.addAll(bean.rows)

                    // The adapter receives the whole accumulated list plus commentType, which it
                    // presumably uses to pick the column format.
                    adapter.setData(listData,bean.commentType)
                }else{
                    toast(this@AssessCjDetailsActivity,"接口返回异常")
                }
            }catch (e:Throwable){
                 val msg=OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@AssessCjDetailsActivity,msg)
            }
        }
    }
}
