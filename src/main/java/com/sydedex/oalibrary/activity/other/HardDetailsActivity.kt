/*
 * Shows the list of records for one wordId in a RecyclerView and offers a button that opens
 * MainDbActivity for that wordId. initView reads the id, wordId and type extras and attaches the
 * adapter. initData then loads the list through OaAddressApi.workorworkcompleted while a dialog is
 * shown. Every outcome hides the dialog: success fills the list, any other type shows a toast, and
 * an exception shows a toast with the handled message.
 */
package com.sydedex.oalibrary.activity.other

import android.content.Intent
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.activity.MainDbActivity
import com.sydedex.oalibrary.adapter.HardDetailsAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.HardData
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.utils.widget.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HardDetailsActivity : AppActivity() {

    val service by lazy{
        OaRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }
    val adapter by lazy { HardDetailsAdapter(this) }

    val listData = ArrayList<HardData>()
    var id = ""
    var wordId = ""
    var type = ""

    override fun getLayoutId(): Int {
        return com.sydedex.oalibrary.R.layout.act_hard_details
    }

    override fun initView() {
        // getStringExtra returns null for a missing extra, and toString turns that into the
        // literal text "null", so these fields are never Kotlin null.
        id = intent.getStringExtra("id").toString()
        wordId = intent.getStringExtra("wordId").toString()
        type = intent.getStringExtra("type").toString()

        val rcy = findViewById<RecyclerView>(R.id.hard_details_rcy)
        rcy.adapter = adapter
    }

    override fun initData() {
        getData()

        //传入wordId, 并关闭当前Activity
        findViewById<AppCompatTextView>(R.id.into_details).setOnClickListener {
            if (ClickUtils.isFastClick()){
                startActivity(
                    Intent(this, MainDbActivity::class.java)
                        .putExtra("wordId", wordId)
                )
                // Closes this screen after starting MainDbActivity, so going back skips this page.
                finish()
            }
        }
    }

    fun getData() {

        showDialog()
        CoroutineScope(Dispatchers.Main).launch {
            // Catches any exception from the request or the list update, so one failure path
            // covers network and parsing errors.
            runCatching {
                val bean = service.workorworkcompleted(wordId)
                if ("success" == bean.type) {
                    // Reverses the server order, so [a, b, c] is shown as [c, b, a]. addAll
                    // appends, so calling getData twice would list the records twice.
                    listData.addAll(bean.data.reversed())
                    adapter.setData(listData)
                    hideDialog()
                } else {
                    hideDialog()
                    Toast.makeText(this@HardDetailsActivity, "接口返回异常", Toast.LENGTH_SHORT).show()
                }
            }.onFailure {
                hideDialog()
                this@HardDetailsActivity.toast(OaRxExceptionUtil.exceptionHandler(it.fillInStackTrace()))
            }
        }
    }

}
