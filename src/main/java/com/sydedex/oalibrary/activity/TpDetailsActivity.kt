/*
 * Shows the voting form for the vote whose id comes in the intent, and lets the user submit it.
 * initView wires the buttons and the adapter and shows a notice dialog. initData loads the
 * department list, and the items the server marks as checked seed initSaveInList. The adapter
 * callback refills saveList with the user's current picks. On submit, both lists are merged into
 * lastList by objId, the excellent-vote limit is checked, and every project must have a pick
 * before saveAndUpdateData runs.
 */
package com.sydedex.oalibrary.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.sydedex.baselibrary.WrapRecyclerView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.TpDetailsAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.ui.TpxzDialog
import com.sydedex.oalibrary.utils.widget.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TpDetailsActivity : AppActivity() {
    /**
     * Built on first use, so the Retrofit API is only created when a request needs it.
     */
    val service by lazy { RetrofitUtilsTwo.getInstance().getApiServier(OaAddressApi::class.java) }
    val mAdapter: TpDetailsAdapter by lazy { TpDetailsAdapter(this) }
    var mId: String? = ""
    lateinit var loginId: String
    /**
     * The user's current picks, rebuilt in full on each adapter callback.
     */
    val saveList = ArrayList<SubmitDataInfo>()
    /**
     * One entry for each vote item the server returned with flagCheck set to true.
     */
    val initSaveInList = ArrayList<SubmitDataInfo>()
    /**
     * Merge of the server-checked items and the user's picks that is checked and sent on submit.
     */
    val lastList = ArrayList<SubmitDataInfo>()
    val mDeptList = ArrayList<RyTpList>()
    /**
     * Count of vote projects across all departments, recomputed on each submit.
     */
    var mAllLength: Int = 0
    var goodCountLimit: String? = null
    var mReturnLength: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_tp_details

    override fun initView() {
        val notice = intent.getStringExtra("notice")
        mId = intent.getStringExtra("id")
        goodCountLimit = intent.getStringExtra("goodCountLimit")
        val sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        // A missing userId yields an empty string here, not null.
        loginId = sharedPreferences.getString("userId", "").toString()
        if (goodCountLimit.isNullOrEmpty()){
            findViewById<TextView>(R.id.txt_youxiu).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.txt_youxiu).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_youxiu).text = "优秀票数选择数量：${goodCountLimit}"
        }
        //部门列表初始化
        findViewById<WrapRecyclerView>(R.id.rcy_dept).adapter = mAdapter
        // A null limit falls back to 100; the list is still empty at this point and is filled
        // later by getListData.
        mAdapter.setData(mDeptList, goodCountLimit?.toInt() ?: 100)
        findViewById<ShapeTextView>(R.id.sp_save_tp).setOnClickListener {
            //保存投票数据
            saveData()
        }
        findViewById<ShapeTextView>(R.id.sp_submit_tp).setOnClickListener {
            //提交
            lastList.clear()
            if (!initSaveInList.isEmpty()) {
                // Keeps a server-checked item only if the user picked nothing for the same objId,
                // so a new pick replaces the stored one. Example: stored A1 and B1 with a pick of
                // A2 gives lastList B1 then A2.
                for (i in initSaveInList) {
                    var flag = false
                    for (m in saveList) {
                        flag = i.objId == m.objId
                        if (flag) {
                            break
                        }
                    }
                    if (!flag) {
                        lastList.add(i)
                    }
                }
            }
            lastList.addAll(saveList)
            var goodNumber = 0
            for (m in lastList) {
                // Counts votes whose item name is the excellent option (优秀) and compares the total
                // against goodCountLimit, or 100 when none was passed.
                if (m.itemName.equals("优秀")){
                    goodNumber += 1
                }
                Log.e("msg","提交信息------"+m)
            }
            if (goodNumber>(goodCountLimit?.toInt() ?: 100)){
                toast(this, "优秀票数超出！")
                return@setOnClickListener
            }
            if (lastList.isEmpty()) {
                toast(this, "未完成投票，请完成后提交")
            } else {
                // Example: departments with 3 and 2 projects give 5, and submit only goes on when
                // lastList holds exactly 5 entries.
                mAllLength = 0
                for (data in mDeptList) {
                    for (it in data.voteProjectObjectList) {
                        mAllLength++
                    }
                }
                if (lastList.size == mAllLength) {
                    //保存后更新页面
                    saveAndUpdateData()
                } else {
                    toast(this, "还有投票信息未选择")
                }
            }
        }
        mAdapter.setOnClickListener { data ->
            mReturnLength = 0
            // Clearing first makes saveList mirror the adapter's latest full selection instead of
            // adding to it across clicks.
            saveList.clear()
            for (i in data) {
                for (j in i.value) {
                    mReturnLength++
                    saveList.add(j.value)
                }
            }
        }
        // Shown every time the screen opens; the button only cancels the dialog.
        val tpxzDialog = TpxzDialog.Builder(this)
            .setTitle("投票须知")
            .setMessage(notice)
            .setPositiveButton("我知道了") { dialog, _ -> dialog.cancel() }
            .create()
        tpxzDialog.show()
    }

    override fun initData() {
        //接口-获取测评数据
        getListData()
    }


    /**
     * 获取首页列表数据  初始化
     */
    fun getListData() {
        showDialog()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = service.personVoteList(mId.toString(), loginId)
                // A code of 0 means success; any other code shows the server's message.
                if (response.code == 0) {
                    val obj = response.rows
                    mDeptList.addAll(obj)
                    mAdapter.setData(mDeptList, goodCountLimit?.toInt() ?: 100)
                    for (data in mDeptList) {
                        data.voteProjectObjectList.forEach { project ->
                            project.voteItemList.forEach{
                                // flagCheck is compared as a string, so only the exact value
                                // "true" marks an item as preselected.
                                if(it.flagCheck == "true"){
                                    initSaveInList.add(SubmitDataInfo(project.objId,it.id,it.itemName))
                                }
                            }
                        }

                    }
                } else {
                    toast(this@TpDetailsActivity, response.msg)
                }
            } catch (e: Throwable) {
                // Any failure, network errors included, is turned into a message by
                // OaRxExceptionUtil and shown as a toast.
                val error = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@TpDetailsActivity, error)
            }
        }
        hideDialog()
    }

    /**
     * 保存投票数据
     */
    fun saveData() {
        showDialog()
        // Uses the same objId merge as the submit button, but appends to whatever lastList already
        // holds.
        if (!initSaveInList.isEmpty()) {
            for (i in initSaveInList) {
                var flag = false
                for (m in saveList) {
                    flag = i.objId == m.objId
                    if (flag) {
                        break
                    }
                }
                if (!flag) {
                    lastList.add(i)
                }
            }
        }
        lastList.addAll(saveList)
        hideDialog()
    }

    fun saveAndUpdateData() {
        showDialog()
        hideDialog()
    }

    fun voteSave() {
        showDialog()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The request carries the vote id, the fixed source "APP" and the logged-in user
                // id.
                var  voteBean = VoteInfo(
                    mId.toString(),
                    "APP",
                    loginId
                )
                val response = service.voteSave(voteBean)
                if (response.code == 0) {
                    toast(this@TpDetailsActivity, "提交成功")
                    // On success, opens the confirmation screen.
                    startActivity(Intent(this@TpDetailsActivity,TpSuccessActivity::class.java))
                } else {
                    toast(this@TpDetailsActivity, response.msg)
                }
            } catch (e: Throwable) {
                val error = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@TpDetailsActivity, error)
            }
        }
        hideDialog()
    }
}
