/*
 * Loads task types from rwlxList, lets the user pick one, and returns it with result code 200.
 * initView starts the request before clickListen binds taskTypeList to the adapter. The coroutine
 * is dispatched to the main thread rather than run inline, so that binding finishes before any
 * response is handled. Rows named 12345任务 or 12369任务, and rows with no name, are left out. A tap
 * returns rwlxName as "name" and rwlxId as "id"; going back returns both as empty strings.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.TypeListAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.TaskTypeRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectTaskTypeActivityHx : HxBaseActivity() {
    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getTaskType()
        clickListen()
    }
    override fun getLayout(): Int {
        return R.layout.activity_select_task_type
    }
    /**
     * Besides the back button, this sets up the RecyclerView with a vertical layout and the
     * row-tap handler. The adapter shares taskTypeList, so later additions show after a refresh.
     */
    fun clickListen(){
         findViewById<View>(R.id.rwlx_back).setOnClickListener {
             onBackPressed()
         }
        adapter.setData(taskTypeList)
        val manager = LinearLayoutManager(this)
        manager.orientation= RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_rwlx).layoutManager=manager
        findViewById<RecyclerView>(R.id.rcy_rwlx).adapter=adapter

        // The position indexes taskTypeList, which holds only the filtered rows given to the
        // adapter.
        adapter.setOnClickListener { position ->
            val intent=Intent()
            intent.putExtra("name",taskTypeList[position].rwlxName)
            intent.putExtra("id",taskTypeList[position].rwlxId)
            setResult(200,intent)
            finish()
        }
    }
    /**
     * Created on first access, so its place below clickListen in the class does not matter.
     */
    val adapter: TypeListAdapter by lazy { TypeListAdapter(this) }
    override fun onBackPressed() {
        super.onBackPressed()
        val intent=Intent()
        intent.putExtra("name","")
        intent.putExtra("id","")
        // Code 200 matches the selection path; the empty name and id mark that nothing was chosen.
        setResult(200,intent)
        finish()
    }
    val taskTypeList:ArrayList<TaskTypeRow> = ArrayList<TaskTypeRow>()
    fun getTaskType(){
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                service.rwlxList()
            }.onSuccess {
                if (it.code==0){
                    // For example, rows named 12345任务, A and null leave just A in the list.
                    taskTypeList.addAll(it.rows.filter { i->i.rwlxName!="12345任务"&&i.rwlxName!="12369任务"&&i.rwlxName!=null })
                    adapter.setData(taskTypeList)
                    adapter.notifyDataSetChanged()
                }else{
                    toast(this@SelectTaskTypeActivityHx,it.msg)
                }

            }.onFailure {
                // Failures are turned into text by RxExceptionUtil.exceptionHandler and shown as a
                // toast.
                val exception = it.fillInStackTrace()
                val s = RxExceptionUtil.exceptionHandler(exception)
                toast(this@SelectTaskTypeActivityHx,s)
            }
        }
    }
}
