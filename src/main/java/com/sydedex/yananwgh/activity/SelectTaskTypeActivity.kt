/*
 * Shows task types loaded from the server and returns the chosen one to the caller. initView
 * starts the load before binding the list. The coroutine is posted to the main thread, so the
 * adapter is normally set up first and then refreshed when the rows arrive. A row tap or a back
 * press sets "name" and "id" extras under code 200 and finishes.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.TypeListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.TaskTypeList
import com.sydedex.yananwgh.bean.TaskTypeRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import kotlinx.android.synthetic.main.activity_select_task_type.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectTaskTypeActivity :BaseActivity(){

    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    val adapter:TypeListAdapter by lazy {
        TypeListAdapter(this)
    }
    val taskTypeList =ArrayList<TaskTypeRow>()
    override fun getLayout(): Int = R.layout.activity_select_task_type

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getTaskType()
        clickListen()
    }
    fun clickListen() {
        rwlx_back.setOnClickListener {
            onBackPressed()
        }

        adapter.setData(taskTypeList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        rcy_rwlx.layoutManager = manager
        rcy_rwlx.adapter = adapter
        adapter.setOnClickListener(object :TypeListAdapter.OnClickListener{
            override fun onclick(position: Int) {
                val intent=Intent()
                intent.putExtra("name",taskTypeList[position].rwlxName)
                intent.putExtra("id",taskTypeList[position].rwlxId)
                // Result code 200 is a custom value, not RESULT_OK, so the caller has to match
                // 200.
                setResult(200,intent)
                finish()
            }

        })
    }



    override fun onBackPressed() {
        super.onBackPressed()
        val intent=Intent()
        // Empty name and id mark that nothing was picked. The code is the same 200 as for a row
        // tap, so only the empty extras tell the two apart.
        intent.putExtra("name", "")
        intent.putExtra("id", "")
        setResult(200,intent)
        finish()
    }

    /**
     * 获取任务类型（不含12345任务和12369任务）
     */
    fun getTaskType() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val typeBean: TaskTypeList = service.rwlxList()
                if(typeBean.code==0){
                    typeBean.rows.forEach {
                        // This is an exact string comparison, so any name that differs from these
                        // two in even one character is kept.
                        if(it.rwlxName!="12345任务"&&it.rwlxName!="12369任务"){
                            taskTypeList.add(it)
                        }
                    }
                    adapter.setData(taskTypeList)
                    adapter.notifyDataSetChanged()

                }else {
                    toast(this@SelectTaskTypeActivity,typeBean.msg)
                }
            } catch (e: Throwable) {
                // Network or parsing failures are turned into a readable message by the shared
                // exception helper and shown as a toast, and the list stays empty.
                val exceptionHandler = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@SelectTaskTypeActivity,exceptionHandler)
            }
        }
    }
}
