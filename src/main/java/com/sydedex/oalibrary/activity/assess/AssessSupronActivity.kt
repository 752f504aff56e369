/*
 * Shows one assessment's supervision screen. It reads the assessment's id, name, creator, title
 * and date range from the launching Intent, loads a per-department list through OaAddressApi and
 * hands it to AssessSupronAdapter. Tapping a row opens AssessGradeActivity for that department. A
 * row's second callback and the yjcb button send an urge request, and both reload the list after a
 * "success" reply. Each network call runs in a new Main-dispatcher CoroutineScope and reports
 * errors with a toast.
 */
package com.sydedex.oalibrary.activity.assess

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.AssessSupronAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.utils.widget.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * description:督查
 */
class AssessSupronActivity : AppActivity(){
    val service  by lazy {
        RetrofitUtilsTwo.getInstance()
            .getApiServier(OaAddressApi::class.java)
    }
    val adapter  by lazy {
        AssessSupronAdapter(this)
    }
    /**
     * Adapter callbacks pass a position that is used directly as an index here. The list is
     * changed only in getData, where it is cleared and refilled before the adapter gets it.
     */
    val listData = ArrayList<DeptCheckList>()
    /**
     * Set from the Intent in initView. The id is the key sent with both the deptCheck and urge
     * requests.
     */
    var id =""
    var name =""
    override fun getLayoutId(): Int {
        return R.layout.act_assess_supron
    }

    override fun initView() {
        // If the extra is absent, getStringExtra returns null and toString() turns it into the
        // text "null" rather than throwing.
        id=intent.getStringExtra("id").toString()
        name=intent.getStringExtra("name").toString()
        findViewById<AppCompatTextView>(R.id.txt_zf).text=name
        findViewById<AppCompatTextView>(R.id.khr_name).text=intent.getStringExtra("createByName").toString()
        findViewById<AppCompatTextView>(R.id.about_type_cj).text=intent.getStringExtra("titleName").toString()
        // Keeps only the first ten characters of each time string. A value shorter than ten
        // characters makes substring throw.
        val length = 10
        val startTime = intent.getStringExtra("createTime").toString().substring(0,length)
        val endTime = intent.getStringExtra("endTime").toString().substring(0,length)
        findViewById<AppCompatTextView>(R.id.assess_time).text="$startTime ~ $endTime"
        val rc_supron = findViewById<RecyclerView>(R.id.supron_rcy)
        rc_supron.adapter=adapter
    }

    override fun initData() {
        getData()
        clickListen()
    }

    fun clickListen() {
        findViewById<View>(R.id.img_supron_back).setOnClickListener{
            if (ClickUtils.isFastClick()){
                finish()
            }
        }
        // Shows top_view once the scroll offset passes 80 px: at 81 it is visible, and at 80 or
        // less it is hidden. INVISIBLE keeps its layout space.
        findViewById<NestedScrollView>(R.id.supron_ns).setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY>80){
                findViewById<View>(R.id.top_view).visibility=View.VISIBLE
            }else{
                findViewById<View>(R.id.top_view).visibility=View.INVISIBLE
            }
        }
        adapter.setOnClickListener{
            if (ClickUtils.isFastClick()){
                // The grade screen gets the assessment id and name, activityType "db" and the
                // department id of the tapped row.
                startActivity(Intent(this, AssessGradeActivity::class.java)
                    .putExtra("id",id)
                    .putExtra("name",name)
                    .putExtra("activityType","db")
                    .putExtra("deptId",listData[it].deptId)
                )
            }
        }
        adapter.setCbOnClickListener{
            if (ClickUtils.isFastClick()){
                urge(listData[it].deptId)
            }
        }
        findViewById<AppCompatTextView>(R.id.yjcb).setOnClickListener{
            if (ClickUtils.isFastClick()){
                urgeYj()
            }
        }
    }




    fun getData(){
        // The list is emptied, refilled and passed to the adapter only on a "success" reply, so
        // the rows shown always match listData.
        val userId = this.getSharedPreferences("user", Context.MODE_PRIVATE).getString("userId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val deptCheck = service.deptCheck(id, userId)
                // Success is decided by the reply's msg text, not by the HTTP status.
                if ("success"==deptCheck.msg){
                    listData.clear()
                    listData.addAll(deptCheck.rows)
                    adapter.setData(listData)
                }else{
                    toast(this@AssessSupronActivity,"接口返回异常")
                }
            }catch (e:Throwable){
                toast(this@AssessSupronActivity,OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    /**
     * Sends the assessment id with a single department's deptId. On success the whole list is
     * fetched again, so the rows show the updated state.
     */
    fun urge(deptId:String){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val hashMap =HashMap<String,String>()
                hashMap["id"]=id
                hashMap["deptId"]=deptId
                val urge = service.urge(hashMap)
                if ("success"==urge.msg){
                    getData()
                }else{
                    toast(this@AssessSupronActivity,"接口返回异常")
                }
            }catch (e:Throwable){
                toast(this@AssessSupronActivity,OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
    /**
     * Sends the assessment id with an empty urgeContent and no deptId. On success it recolours the
     * yjcb button, reloads the list and shows a completion toast.
     */
    fun urgeYj(){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val hashMap =HashMap<String,String>()
                hashMap["id"]=id
                hashMap["urgeContent"]=""
                val urge = service.urge(hashMap)
                if ("success"==urge.msg){
                    findViewById<AppCompatTextView>(R.id.yjcb).setBackgroundColor(resources.getColor(R.color.wccb))
                    findViewById<AppCompatTextView>(R.id.yjcb).setTextColor(resources.getColor(R.color.z_color_text_primary))
                    getData()
                    toast(this@AssessSupronActivity,"已完成催办")
                }else{
                    toast(this@AssessSupronActivity,"接口返回异常")
                }
            }catch (e:Throwable){
                toast(this@AssessSupronActivity,OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
}
