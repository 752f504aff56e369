/*
 * Shows the history list for the user id stored in preferences. initView first attaches the
 * adapter to an empty list and then calls getTQInfo. getTQInfo fetches rows on a main-thread
 * coroutine, appends them to listData and refreshes the adapter. A nonzero response code or any
 * thrown error is shown as a short toast, and the back image closes the screen.
 */
package com.sydedex.yjlibrary.activity

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.adapter.HistoryListAdapter
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.HSListRow
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yjlibrary.http.YJRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HSHistoryActivity : YJBaseActivity() {
    val adapter by lazy { HistoryListAdapter(this@HSHistoryActivity) }
    val service by lazy { YJRetrofitUtils.getInstance().getApiServier(YJAddressApi::class.java)}
    /**
     * Backing list handed to the adapter; it starts empty so the list can render before the
     * request returns.
     */
    val listData = arrayListOf<HSListRow>()

    override fun getLayout() = R.layout.activity_hs_history

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<RecyclerView>(R.id.history_rcy).adapter = adapter
        adapter.setData(listData)
        adapter.notifyDataSetChanged()

        getTQInfo()

        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            finish()
        }
    }

    /**
     * Loads the history list (type "3") of the stored user.
     */
    fun getTQInfo() {
        // Reads "userId" from the private "user" preferences; with the "" default, a missing entry
        // yields an empty id rather than null.
        val userId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("userId", "")
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.list(userId!!,"3")
                if (bean.code == 0) {
                    // Rows are appended without clearing, so each extra call to getTQInfo adds its
                    // rows after the existing ones.
                    listData.addAll(bean.rows)
                    adapter.setData(listData)
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(this@HSHistoryActivity, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(this@HSHistoryActivity, YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
