/*
 * Shows a web voting page in a web view and passes its save and submit requests to the server.
 * initView reads the token and user id from the "user" preferences and the vote details from the
 * launching intent. It builds the page address from these values and registers the activity as the
 * page's script bridge. The page calls getSave to store answers, or getSubmit, which stores the
 * nested answers and calls voteSave only after a code-0 reply. Each request runs in a main-thread
 * coroutine and reports its result by toast.
 */
package com.sydedex.oalibrary.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.hjq.bar.TitleBar
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.http.RetrofitUtilsTwo
import com.sydedex.yananwgh.utils.TBSWebView
import com.sydedex.oalibrary.utils.widget.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.sydedex.baselibrary.ServerSetting

class TpWebActivity : AppActivity() {
    /**
     * Created on first use, so the Retrofit service is only built when a save or submit reaches
     * it.
     */
    val service: OaAddressApi by lazy { RetrofitUtilsTwo.getInstance().getApiServier(OaAddressApi::class.java) }
    override fun getLayoutId(): Int {
        return R.layout.act_tp_web
    }

    override fun initData() {
    }

    @SuppressLint("JavascriptInterface", "SetTextI18n", "SetJavaScriptEnabled")
    override fun initView() {
        //获取token
        val token = getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", "").toString()
        //获取投票notice
        val notice = intent.getStringExtra("notice")
        //获取投票id
        val id = intent.getStringExtra("id")
        //标题
        val title = intent.getStringExtra("title")
        //获取goodCountLimit
        val goodCountLimit = intent.getStringExtra("goodCountLimit")
        //获取用户id
        val userId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("userId", "").toString()


        findViewById<TitleBar>(R.id.tp_web_title).title = title

        // The page script calls the activity through this name, and only methods annotated
        // @JavascriptInterface can be reached from it.
        findViewById<TBSWebView>(R.id.tp_web_view).addJavascriptInterface(this, "AndroidView")

        // All values go in as query parameters after the hash route before ServerSetting.url
        // receives the address.
        findViewById<TBSWebView>(R.id.tp_web_view).loadUrl(ServerSetting.url("http://203.0.113.10:18800/h5/#/pages/SX-mztp/index?token=${token}&curUserId=${userId}&goodCountLimit=${goodCountLimit}&voteId=${id}&notice=${notice}"))

    }

    @JavascriptInterface
    fun getSave(data: String) {
        // Expects a JSON object with voteId, voteUserId and submitDataList.
        val submitVote: UpdateTpInfo = Gson().fromJson(data, UpdateTpInfo::class.java)
        saveData(submitVote)
    }

    @JavascriptInterface
    fun getSubmit(data: String) {
        // The answers are nested under data, while the top-level voteId and voteUserId are used
        // for the final vote.
        val submitVote: UpdatInfo = Gson().fromJson(data, UpdatInfo::class.java)
        // The vote is only submitted when the save succeeds, so a failed save ends the flow here.
        saveData(submitVote.data){
            voteSave(submitVote.voteId, submitVote.voteUserId)
        }
    }

    /**
     * 保存数据
     */
    fun saveData(data: UpdateTpInfo, onSuccess: () -> Unit = {}) {
        showDialog()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.saveData(data)
                // Code 0 means success, and any other code shows the server's msg instead.
                if (bean.code == 0) {
                    toast(this@TpWebActivity, "保存成功")
                    onSuccess()
                }else {
                    toast(this@TpWebActivity, bean.msg)
                }
            }catch (e: Throwable) {
                // Turns the failure into a message for the toast.
                val data = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@TpWebActivity, data)
            }
        }
        hideDialog()
    }

    /**
     * 提交投票
     */
    fun voteSave(voteId: String, userId: String) {
        showDialog()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Every submission from this screen sends "APP" as the vote method.
                val voteInfo = VoteInfo(voteId, "APP", userId)
                val bean = service.voteSave(voteInfo)
                if (bean.code == 0) {
                    toast(this@TpWebActivity, "提交成功")
                    // Opens the success screen only after the server accepts the vote.
                    startActivity(Intent(this@TpWebActivity,TpSuccessActivity::class.java))
                }else {
                    toast(this@TpWebActivity, bean.msg)
                }
            }catch (e: Throwable) {
                val data = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@TpWebActivity, data)
            }
        }
        hideDialog()
    }
}
