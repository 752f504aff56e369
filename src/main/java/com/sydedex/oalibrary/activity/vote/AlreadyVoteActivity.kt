/*
 * Shows a vote's details. initData takes the vote id from the launching intent and calls getList,
 * which fetches the vote on the main thread, fills the header views and hands the option items to
 * VoteDetailsAdapter. initView binds the adapter to already_item_rcy over the same dataList, so
 * items appended later appear after notifyDataSetChanged. A failed request or a msg other than
 * "success" ends in a toast instead.
 */
package com.sydedex.oalibrary.activity.vote

import android.widget.Toast
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.VoteDetailsAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.Item
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.utils.widget.toast
import kotlinx.android.synthetic.main.act_already_vote.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 投票详情
 */
class AlreadyVoteActivity : AppActivity() {

    val service by lazy {
        RetrofitUtilsTwo.getInstance()
            .getApiServier(OaAddressApi::class.java)
    }
    val adapter by lazy { VoteDetailsAdapter(this) }
    val dataList = ArrayList<Item>()
    lateinit var id: String
    override fun initData() {
        // A missing extra becomes the string "null" through toString on a nullable value, and that
        // string is sent as the id.
        id = intent.getStringExtra("id").toString()
        getList()
    }

    override fun getLayoutId(): Int = R.layout.act_already_vote
    override fun initView() {
        // The 10 is later replaced by the returned voteCount when getList calls setData again.
        adapter.setData(dataList, 10)
        already_item_rcy.adapter = adapter
    }

    /**
     * 获取详情
     */
    fun getList() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.geVote(id)
                // Only an exact "success" msg fills the views; a selectMode other than "1" or "2"
                // leaves one_or_more with its layout text.
                if ("success" == bean.msg) {
                    //标题
                    content_top.text = bean.vo.project
                    //发起人
                    fqr_name.text = bean.vo.userName
                    //时间
                    end_time.text = bean.vo.endDate + "截至"
                    //多少人参与
                    perpon_num.text = bean.vo.voteCount.toString() + "人参与"
                    //选项（多选或者单选）
                    when (bean.vo.selectMode) {
                        "2" -> one_or_more.text = "选项（多选）"
                        "1" -> one_or_more.text = "选项（单选）"
                    }
                    // Items are appended rather than replaced; here getList runs only once, from
                    // initData.
                    dataList.addAll(bean.vo.itemList)
                    adapter.setData(dataList, bean.vo.voteCount)
                    adapter.notifyDataSetChanged()
                } else Toast.makeText(this@AlreadyVoteActivity, "接口返回异常", Toast.LENGTH_SHORT)
                    .show()
            } catch (e: Throwable) {
                toast(
                    this@AlreadyVoteActivity,
                    OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                )
            }
        }
    }
}
