/*
 * Shows the signed-in user's identities so one can be picked before starting a workflow, then
 * submits that choice. The launching intent must carry a Bundle with the user data under
 * "dataList", plus "id" and "titleName". The first identity is preselected, and a tap on another
 * row replaces it in the identity field. Submitting posts the title and the chosen identity for
 * the given id. On a "success" reply it opens MainDbActivity with the first returned work value
 * and closes this screen.
 */
package com.sydedex.oalibrary.activity

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.ChooseDepListAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.AddNewTaskBean
import com.sydedex.oalibrary.bean.AutherUserData
import com.sydedex.oalibrary.bean.Identity
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.utils.widget.toast
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChooseDepActivity : AppActivity() {
    val adapter:ChooseDepListAdapter by lazy { ChooseDepListAdapter(this) }
    val service: OaAddressApi by lazy { OaRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java) }
    val depList= arrayListOf<Identity>()
    /**
     * The distinguishedName of the selected identity, sent as the identity parameter on submit.
     */
    var identity=""
    lateinit var data :AutherUserData
    var id =""
    lateinit var title:String

    override fun getLayoutId(): Int = R.layout.act_choose_dep

    override fun initView() {
        // These !! reads throw if the bundle or the id extra is missing, so the caller must supply
        // both.
        val bundle= intent.getBundleExtra("bundle")!!
        data=bundle.getSerializable("dataList") as AutherUserData
        id = intent.getStringExtra("id")!!
        title = intent.getStringExtra("titleName").toString()
        val sp: SharedPreferences = getSharedPreferences("user", MODE_PRIVATE)
        val user = sp.getString("deptId", "").toString()
        findViewById<TitleBar>(R.id.choose_dep_title_bar).setTitle("启动流程-$title")
        val date=Date()
        val simpleDateFormat=SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        findViewById<AppCompatTextView>(R.id.user_name).text=data.name
        findViewById<AppCompatTextView>(R.id.start_time).text=simpleDateFormat.format(date)
        data.identityList.forEach {
            depList.add(it)
        }
        // Preselects the first identity; an empty identityList makes this index throw.
        identity=depList[0].distinguishedName.toString()
        adapter.setData(depList)
        // deptId is read from the private "user" preferences and is an empty string when it is not
        // stored.
        adapter.getUser(user)
        adapter.setPosition(0)
        findViewById<RecyclerView>(R.id.dep_rcy).adapter=adapter
    }

    override fun initData() {
        clickListen()
    }
    fun clickListen() {
        adapter.setOnClickListener(object : ChooseDepListAdapter.OnClickListener {
            override fun onclick(position: Int) {
                if (ClickUtils.isFastClick()) {
                    // The selection is kept both here and in the adapter's position, so the
                    // highlighted row and the submitted identity stay the same.
                    identity=depList[position].distinguishedName.toString()
                    adapter.setPosition(position)
                    adapter.notifyDataSetChanged()
                }
            }

        })
        findViewById<AppCompatTextView>(R.id.tj).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                getUserInfo()
            }
        }
        findViewById<AppCompatTextView>(R.id.cancl).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
    }
    fun getUserInfo() {
        showDialog()
        CoroutineScope(Dispatchers.Main).launch {
            // runCatching also catches a throw from the network call or from reading data.data[0],
            // and sends it to onFailure.
            runCatching {
                val map = HashMap<String, String>()
                map["title"] = title
                map["identity"] = identity
                // This local data shadows the AutherUserData field for the rest of the block.
                val data: AddNewTaskBean = service.process(id, map)
                if ("success" == data.type) {
                    hideDialog()
                     // Only the first entry of the reply's data list is passed on, under the
                     // "wordId" key.
                     startActivity(Intent(this@ChooseDepActivity,MainDbActivity::class.java).putExtra("wordId",data.data[0].work))
                    finish()
                }else{
                    hideDialog()
                    Toast.makeText(this@ChooseDepActivity, "接口返回异常", Toast.LENGTH_SHORT).show()
                }
            }.onFailure {
                hideDialog()
                it.fillInStackTrace()
                // OaRxExceptionUtil turns the throwable into a message before it is shown.
                toast(this@ChooseDepActivity, OaRxExceptionUtil.exceptionHandler(it))
            }
        }
    }

}
