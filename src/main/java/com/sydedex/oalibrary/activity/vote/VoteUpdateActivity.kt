/*
 * Shows a vote passed in through the intent and submits the user's chosen options. initData reads
 * a serialized VoteRow, fills the header texts and sets the adapter to single or multiple choice
 * from selectMode, with a click callback keeping list in step. The submit view rebuilds list from
 * the adapter's selection and calls voteUpdate, which posts the user id and option ids and closes
 * the screen on a success reply.
 */
package com.sydedex.oalibrary.activity.vote

import android.content.Context
import android.widget.Toast

import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.SelectItemAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.PersonVoteBean
import com.sydedex.oalibrary.bean.PersonVoteId
import com.sydedex.oalibrary.bean.UnderItemList
import com.sydedex.oalibrary.bean.VoteRow
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.utils.widget.toast

import kotlinx.android.synthetic.main.act_vote_update.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoteUpdateActivity : AppActivity() {
    val service: OaAddressApi by lazy {
        RetrofitUtilsTwo.getInstance().getApiServier(OaAddressApi::class.java)
    }

    //适配器
    val adapter: SelectItemAdapter by lazy {
        SelectItemAdapter(this)
    }
    val dataList = ArrayList<UnderItemList>()
    /**
     * Option ids to submit, rebuilt on every selection change and again on submit.
     */
    val list = ArrayList<PersonVoteId>()

    override fun getLayoutId(): Int {
        return R.layout.act_vote_update
    }

    override fun initView() {
        initRcy()
    }

    fun initRcy() {
        delect_item_rcy.adapter = adapter
        vote_update.setOnClickListener {
            if (ClickUtils.isFastClick()) {

                // list is cleared only when something is selected, so an empty selection keeps
                // whatever the click callbacks last stored.
                if (adapter.selectedItem.any()) list.clear()
                for (index in adapter.selectedItem) {
                    list.add(PersonVoteId(index.id))
                }

                voteUpdate()

            }

        }

    }

    override fun initData() {
        val bundleExtra = intent.getBundleExtra("bundle")
        // Throws if the intent carries no "bundle" extra, and the "data" entry must be a VoteRow.
        val data = bundleExtra!!.getSerializable("data") as VoteRow


      // 内容
        content_top.text = data.project


        fqr_name.text = data.userName

        end_time.text = "${data.endDate}截至"

        if (data.selectMode.equals("1")) {
            one_or_more.text = "选项（单选）"

            // Single choice: index is the clicked position in dataList, so list holds exactly one
            // id.
            adapter.setOnClickListener { index ->

                list.clear()  //只能提交一条

                adapter.setPosition(index)
                adapter.notifyDataSetChanged()

                list.add(PersonVoteId(dataList[index].id))

            }
        } else {
            one_or_more.text = "选项（多选）"

            // Multiple choice: copies the id of every currently selected item.
            adapter.setOnClickListener {

                list.clear()

                for (index in adapter.selectedItem) {
                    list.add(PersonVoteId(index.id))
                }

            }
        }

        dataList.addAll(data.itemList)

        adapter.setData(dataList, data.selectMode)
        adapter.notifyDataSetChanged()

    }

    fun voteUpdate() {
        val userId =
            "${getSharedPreferences("user", Context.MODE_PRIVATE).getString("userId", "")}"

        CoroutineScope(Dispatchers.Main).launch {
            try {

                val personVoteBean = PersonVoteBean(
                    userId,
                    list
                )

                val bean = service.personVote(personVoteBean)
                // Counts as success only when msg is exactly "success"; any other reply shows an
                // error toast and keeps the screen open.
                if ("success" == bean.msg) {
                    toast("提交成功")
                    finish()

                } else {
                    Toast.makeText(this@VoteUpdateActivity, "接口返回异常", Toast.LENGTH_SHORT).show()
                }


            } catch (e: Throwable) {

                // Any thrown error is turned into a message by OaRxExceptionUtil and shown as a
                // toast.
                toast(OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }

        }

    }


}
