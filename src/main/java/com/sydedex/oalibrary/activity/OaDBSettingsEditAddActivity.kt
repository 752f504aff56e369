/*
 * Edits one existing settings record that arrives in the launching intent, then sends the changes
 * to the server. initControl fills the name field and builds two single-choice lists: three
 * notification types and two cycle options, each shown through its own TextListAdapter. The
 * selections decide whether the duration and time rows are visible. The click handlers keep those
 * rows in step as the selection changes, and an hour picker fills the time field. On submit, the
 * fields are checked and OADBSettingEdit posts a map keyed by the record's pkId from a main-thread
 * coroutine; on success the screen closes.
 */
package com.sydedex.oalibrary.activity

import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.hjq.bar.OnTitleBarListener
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.TextListAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.OADBSettingListData
import com.sydedex.oalibrary.bean.String3Data
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.utils.widget.toast

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.act_oa_dbsettings_edit_add.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OaDBSettingsEditAddActivity : AppActivity(){
    /**
     * Set in initControl from the intent bundle and read again on submit for status and pkId, so
     * initControl must run before any submit.
     */
    lateinit var setttingsobj: OADBSettingListData
    /**
     * Index of the selected entry in typelist. It stays 0 when no entry's TAG1 equals tzlx, and
     * submit recomputes it from the TAG3 flags.
     */
    var typeposition=0
    /**
     * Index of the selected entry in weeklist, found the same way as typeposition but matched
     * against tzzq.
     */
    var weekposition=0
    var TAG="OaDBSettingsEditAddActivity"
    /**
     * Created lazily, so the Retrofit service is only built on the first submit.
     */
    val service: OaAddressApi by lazy {
        OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }

    override fun getLayoutId(): Int {
       return R.layout.act_oa_dbsettings_edit_add
    }

    /**
     * Lists and adapters must be filled before clickListen attaches the listeners that rewrite
     * them.
     */
    override fun initView() {
        initControl()
        clickListen()
    }

    fun initControl() {
        // Both the bundle!! and the cast throw if the activity is started without a "bundle" extra
        // holding an OADBSettingListData under "setting".
        val bundle = intent.getBundleExtra("bundle")
        setttingsobj =
            bundle!!.getSerializable("setting") as OADBSettingListData
        db_setting_edit_titlename.setText(setttingsobj.gzmc)
        // TAG1 is the code compared with tzlx and sent to the server, TAG2 is the shown label, and
        // TAG3 is the selected flag stored as the string "true" or "false".
        typelist.add(String3Data("1", "即时通知", "false"))
        typelist.add(String3Data("2", "提前", "false"))
        typelist.add(String3Data("3", "延后", "false"))

        // The first match wins. For example, tzlx "3" gives typeposition 2 and marks that entry
        // "true".
        for (item in typelist.indices){
            if (typelist[item].TAG1==setttingsobj.tzlx){
                typeposition=item
                typelist[item].TAG3="true"
                break
            }
        }
        // The first type hides the duration row. The other two show it, prefilled with the stored
        // tzlxValue.
        if (typeposition==0){
            db_setting_edit_time.visibility =View.GONE
            db_setting_edit_view_two_a.visibility =View.GONE
            db_setting_edit_time_title.visibility =View.GONE
            db_class_edit_view_bottom.visibility =View.GONE
        }else{
            db_setting_edit_time.setText(setttingsobj.tzlxValue)
            db_setting_edit_time.visibility =View.VISIBLE
            db_setting_edit_view_two_a.visibility =View.VISIBLE
            db_setting_edit_time_title.visibility =View.VISIBLE
            db_class_edit_view_bottom.visibility =View.VISIBLE
        }
        db_setting_edit_class_rcy.layoutManager = GridLayoutManager(this, 3)
        db_setting_edit_class_rcy.adapter = typeAdapter
        typeAdapter.list=typelist
        typeAdapter.notifyDataSetChanged()
        weeklist.add(String3Data("1", "一次", "false"))
        weeklist.add(String3Data("2", "每天", "false"))
        // Same matching as for typelist, but against tzzq.
        for (item in weeklist.indices){
            if (weeklist[item].TAG1==setttingsobj.tzzq){
                weekposition=item
                weeklist[item].TAG3="true"
                break
            }
        }
        // The time row stays hidden only when both the first type and the first cycle are
        // selected. Type "2" with cycle "1" therefore still shows it with tzzqValue.
        if (typeposition==0 && weekposition==0){
            db_setting_edit_week_time.visibility =View.GONE
            db_setting_edit_view_three_a.visibility =View.GONE
            db_setting_edit_weektime_title.visibility =View.GONE
            db_setting_edit_view_bottom.visibility =View.GONE
        }else{
            db_setting_edit_week_time.text=setttingsobj.tzzqValue
            db_setting_edit_week_time.visibility =View.VISIBLE
            db_setting_edit_view_three_a.visibility =View.VISIBLE
            db_setting_edit_weektime_title.visibility =View.VISIBLE
            db_setting_edit_view_bottom.visibility =View.VISIBLE

        }
        db_setting_edit_week_rcy.setLayoutManager(LinearLayoutManager(this).apply {
            this.orientation = LinearLayoutManager.HORIZONTAL
        })
        db_setting_edit_week_rcy.adapter = weekAdapter
        weekAdapter.list=weeklist
        weekAdapter.notifyDataSetChanged()


    }

    fun clickListen() {
        db_setting_edit_bar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                onBackPressed()
            }

            override fun onTitleClick(titleBar: View?) {
            }

            override fun onRightClick(titleBar: View?) {
            }

        })
        // The time field is filled only through the picker dialog.
        db_setting_edit_week_time.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                selectDateDialog()
            }

        })
        // Every entry is rebuilt with a new String3Data, with only the clicked one flagged "true",
        // which keeps the selection single. Any type click clears the duration text, so switching
        // type drops a typed value.
        typeAdapter.setOnClickListener(object:TextListAdapter.TextOnClickListener{
            override fun onclick(position: Int) {
                for (item in typelist.indices){
                    if (item==position){
                        typelist[item]= String3Data(typelist[item].TAG1,
                            typelist[item].TAG2,
                            "true")
                        if (position==1 || position==2){
                            db_setting_edit_view_two_a.visibility =View.VISIBLE
                            db_setting_edit_time_title.visibility =View.VISIBLE
                            db_setting_edit_time.visibility =View.VISIBLE
                            db_class_edit_view_bottom.visibility =View.VISIBLE
                            db_setting_edit_time.setText("")
                        }else{
                            db_setting_edit_view_two_a.visibility =View.GONE
                            db_setting_edit_time_title.visibility =View.GONE
                            db_setting_edit_time.visibility =View.GONE
                            db_class_edit_view_bottom.visibility =View.GONE
                            db_setting_edit_time.setText("")
                        }

                    }else{
                        typelist[item]=
                            String3Data(typelist[item].TAG1, typelist[item].TAG2, "false")
                    }

                }
                typeAdapter.list=typelist
                typeAdapter.notifyDataSetChanged()
            }

        })
        // Position 1 shows the time row and any other position hides it. The time text is not
        // cleared here, so a hidden time keeps its value and is still sent on submit.
        weekAdapter.setOnClickListener(object :TextListAdapter.TextOnClickListener{
            override fun onclick(position: Int) {
                for (item in weeklist.indices) {
                    if (item == position) {
                        weeklist[item] = String3Data(weeklist[item].TAG1,
                            weeklist[item].TAG2,
                            "true")
                        if (position==1){
                            db_setting_edit_view_three_a.visibility =View.VISIBLE
                            db_setting_edit_weektime_title.visibility =View.VISIBLE
                            db_setting_edit_week_time.visibility =View.VISIBLE
                            db_setting_edit_view_bottom.visibility =View.VISIBLE
                        }else{
                            db_setting_edit_view_three_a.visibility =View.GONE
                            db_setting_edit_weektime_title.visibility =View.GONE
                            db_setting_edit_view_bottom.visibility =View.GONE
                            db_setting_edit_week_time.visibility =View.GONE
                            db_setting_edit_view_bottom.visibility =View.GONE
                        }

                    } else {
                        weeklist[item] =
                            String3Data(weeklist[item].TAG1, weeklist[item].TAG2, "false")
                    }

                }
                weekAdapter.list = weeklist
                weekAdapter.notifyDataSetChanged()
            }

        })
        db_setting_submit.setOnClickListener {

            // All three fields are read up front. The values of hidden fields are included too.
            val gzmc=db_setting_edit_titlename.text.toString().trim()
            val tzlxValue=db_setting_edit_time.text.toString().trim()
            val tzzqValue = db_setting_edit_week_time.text.toString().trim()
            // Positions come from the TAG3 flags. If no flag is "true", the previous index is
            // kept.
            for (item in weeklist.indices){
                if (weeklist[item].TAG3=="true"){
                    weekposition=item
                    break
                }
            }
            for (item in typelist.indices){
                if (typelist[item].TAG3=="true"){
                    typeposition=item
                    break
                }
            }
             // Each check shows a toast and returns from the click lambda before any request is
             // made, so only the first failing rule is reported.
             if (gzmc.isEmpty()){
                Toast.makeText(this.getContext(),"请输入事项名称",Toast.LENGTH_SHORT).show()
                 return@setOnClickListener
            }
            // A duration is required only for the types at index 1 and 2.
            if (typelist[1].TAG3=="true" || typelist[2].TAG3=="true"){
                if (tzlxValue.isEmpty()){
                    Toast.makeText(this.getContext(),"请输入时长(天)",Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            // Anything longer than 3 characters is rejected, for example "1000"; "365" passes.
            if (tzlxValue.length>3){
                Toast.makeText(this.getContext(),"时长(天)不能过长",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // A time is required only while its row is visible.
            if (db_setting_edit_week_time.visibility == View.VISIBLE && tzzqValue.isEmpty()){
                Toast.makeText(this.getContext(),"请选择时间",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // the picked time is "HH:mm", only the hour is checked
            if (tzzqValue.isNotEmpty() && tzzqValue.substringBefore(":").toInt()>24){
                Toast.makeText(this.getContext(),"选择时间是24小时制",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The selected entries' TAG1 codes are sent, not their list indices. The status is
            // passed back unchanged from the loaded record, and the remark is always empty.
            OADBSettingEdit(gzmc,
                typelist[typeposition].TAG1.toString(),
                tzlxValue = tzlxValue,
                weeklist[weekposition].TAG1.toString(),
                setttingsobj.status,
               tzzqValue,"" )

        }
    }


    var typelist= ArrayList<String3Data>()
    /**
     * Built on first access in initControl. The second argument differs between the two adapters.
     */
    private val typeAdapter: TextListAdapter by lazy {
        TextListAdapter(this,"type")
    }
    var weeklist= ArrayList<String3Data>()
    private val weekAdapter: TextListAdapter by lazy {
        TextListAdapter(this,"week")
    }
    //选择时间弹框（小时:分钟）
    private fun selectDateDialog() {
        // The picker range runs from 2000-01-01 01:01 up to the current moment.
        val startDate = Calendar.getInstance()
        //设置起始日期
        startDate.set(2000, 0, 1, 1, 1)
        val endDate = Calendar.getInstance()
        //设置终止日期
        endDate.time = Date()
        // Each field is set back to its own current value, so endDate still holds the moment it
        // was created.
        endDate.set(
            endDate[Calendar.YEAR],
            endDate[Calendar.MONTH],
            endDate[Calendar.DAY_OF_MONTH],
            endDate[Calendar.HOUR_OF_DAY],
            endDate[Calendar.MINUTE],
            endDate[Calendar.SECOND]
        )

        // Only the fourth column, the hour, is enabled among year, month, day, hour, minute and
        // second. The picker opens at the current time, and the chosen date goes through getTime
        // into the time field.
        val pvTime = TimePickerBuilder(
            this,
            OnTimeSelectListener { date, v -> db_setting_edit_week_time.text = getTime(date!!) })
            .setType(booleanArrayOf(false, false, false, true, false, false))
            .setDate(endDate)
            .build()
        pvTime.show()
    }



    /**
     * Uses the 24-hour pattern in the default time zone. For example, 2:05 pm becomes "14:05".
     */
    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = SimpleDateFormat("HH:mm")
        return format.format(date)
    }

    /**
     * Left empty because all setup happens in initView.
     */
    override fun initData() {

    }


    /**
     * The map carries the loaded record's pkId alongside the edited values, so the request targets
     * that existing record.
     */
    fun OADBSettingEdit(gzmc:String,
                        tzlx:String,
                        tzlxValue:String,
                        tzzq:String,
                        status:String,
                        tzzqValue:String,
                        remark:String){
        // Runs on the main dispatcher, so the toasts and onBackPressed can be called directly
        // after the service call.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val httpBody = java.util.HashMap<String, Any>()
                httpBody["pkId"] = setttingsobj.pkId
                httpBody["gzmc"] = gzmc
                httpBody["tzlx"] = tzlx
                httpBody["tzlxValue"] = tzlxValue
                httpBody["tzzq"] = tzzq
                httpBody["status"] = status
                httpBody["tzzqValue"] = tzzqValue
                httpBody["remark"] = remark
                // Logs the full request body at error level.
                Log.e(TAG, "OADBSettingEdit: $httpBody" )
            val bean = service.OADBSettingEdit(httpBody)
            // Only a msg of exactly "success" closes the screen. Any other msg shows the
            // duplicate-cycle toast and keeps the form open.
            if (bean.msg == "success") {
                Toast.makeText(applicationContext, "督办事项添加成功", Toast.LENGTH_SHORT).show()
                onBackPressed()
            }else{
                Toast.makeText(applicationContext, "周期类型重复,请重新选择", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Throwable) {
            // Any Throwable from building or sending the request is turned into a message by
            // OaRxExceptionUtil and shown as a toast.
            val exceMsg = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
            this@OaDBSettingsEditAddActivity.toast(exceMsg)
        }
    }
    }


}
