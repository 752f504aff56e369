/*
 * Runs an office-work home screen with four parts: a five-column grid of shortcut entries, a fixed
 * list of four reference entries, four task counters, and a drop-down of request types. initView
 * reads the saved preferences. initData then builds both lists and wires every click. Each
 * onResume calls getUserInfo, which authenticates, stores the result in userData and then calls
 * getNumData to fill the counters. Most request entries pass userData.data to ChooseDepActivity,
 * so they only work after authentication has set userData. The grid's footer opens an editor for
 * result code 10000, and onActivityResult replaces the grid and saves the new name list.
 */
package com.sydedex.oalibrary.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.activity.AddOtherIconActivity
import com.sydedex.oalibrary.activity.ChooseDepActivity
import com.sydedex.oalibrary.activity.FeedbackMainActivity
import com.sydedex.oalibrary.activity.KnowledgeMainActivity
import com.sydedex.oalibrary.activity.LawsAndRegulationsActivity
import com.sydedex.oalibrary.activity.LunarCalendarActivity
import com.sydedex.oalibrary.activity.MeFileManagerActivity
import com.sydedex.oalibrary.activity.OAKPIMainActivity
import com.sydedex.oalibrary.activity.OaHaveDoneActivity
import com.sydedex.oalibrary.activity.OaInHardActivity
import com.sydedex.oalibrary.activity.ReadOfficeFileActivity
import com.sydedex.oalibrary.activity.RulesMainActivity
import com.sydedex.oalibrary.activity.ScheduleManagerActivity
import com.sydedex.oalibrary.activity.assess.AssessMainActivity
import com.sydedex.oalibrary.activity.plan.WorkPlanActivity
import com.sydedex.oalibrary.activity.vote.VoteManageActivity
import com.sydedex.oalibrary.adapter.OaMainAdapter
import com.sydedex.oalibrary.adapter.OaOtherAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.base.BaseDialog
import com.sydedex.oalibrary.base.BasePopupWindow
import com.sydedex.oalibrary.bean.AuthenUserBean
import com.sydedex.oalibrary.bean.OaMainList
import com.sydedex.oalibrary.bean.Token
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.ui.ListPopup
import com.sydedex.yanan.utils.ZFPermissionUtils as OAPermissionUtils
import com.sydedex.oalibrary.ui.WaitDialog
import com.sydedex.oalibrary.utils.widget.Config
import com.sydedex.oalibrary.utils.widget.toast
import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import kotlinx.android.synthetic.main.activity_db_main.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.sydedex.baselibrary.ServerSetting

/**
 * des:                    OA办公
 */
class WorkActivity : AppActivity() {

    /**
     * Held once per class. url is whatever ServerSetting.url returns for the given base string.
     */
    companion object {
        val webViewHost = "203.0.113.10"
        val url = ServerSetting.url("http://203.0.113.10:11056/")
    }

    /**
     * JSON array of grid entry names. It is loaded from the "oa" preferences key "kj" (falling
     * back to json), handed to AddOtherIconActivity, and rewritten in onActivityResult after an
     * edit.
     */
    lateinit var kjyy: String
    /**
     * Created on first access, which happens inside the getUserInfo and getNumData coroutines.
     */
    val service by lazy {
        OaRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }
    val adapter by lazy {
        OaMainAdapter(this)
    }
    val otherAdapter by lazy {
        OaOtherAdapter(this)
    }
    val gson by lazy {
        Gson()
    }
    /**
     * Default grid contents: six entry names, used whenever no "kj" value has been saved yet.
     */
    val json = "[\"考勤管理\",\"我的日程\",\"万年历\",\"我的文件夹\",\"请假申请\",\"考核管理\"]"
    /**
     * Backing list for the grid. Click positions from OaMainAdapter index into it, so the adapter
     * must always be given this same list. It is a var because onActivityResult swaps in a new
     * list.
     */
    var pictureData: ArrayList<OaMainList> = arrayListOf()
    /**
     * Filled only by appending in initWorkData, so each call of initWorkData adds four more
     * entries.
     */
    val otherData: ArrayList<OaMainList> = arrayListOf()
    /**
     * Assigned only in getUserInfo, from the authentication response. Until then it is
     * uninitialised, and the callers check ::userData.isInitialized before reading data from it.
     */
    lateinit var userData: AuthenUserBean
    /**
     * Read from the "user" preferences. The value "253" switches setListData and getListId to
     * their alternate lists.
     */
    lateinit var deptId: String
    /**
     * Rebuilt on every getUserInfo call. The success and error paths of both network coroutines
     * close it.
     */
    lateinit var mDialog: BaseDialog
    /**
     * Inflated in initRcy and given its listener in clickListen, so initRcy must run first.
     */
    lateinit var footerView: View

    override fun getLayoutId(): Int = R.layout.activity_db_main

    override fun initView() {
        // Both values are read each time the activity initialises its views. A later change to
        // "kj" made elsewhere is not picked up until the next initView.
        deptId = "${getSharedPreferences("user", 0).getString("deptId", "")}"
        kjyy = "${getSharedPreferences("oa", 0).getString("kj", json)}"
        // The token is set before any request is made, because the first request comes from
        // onResume, which runs after initView.
        Token.setToken("${getSharedPreferences("user", 0).getString("token", null)}")
    }

    /**
     * Order matters: initRcy creates footerView and attaches the adapters, initWorkData fills
     * them, and clickListen then attaches listeners, including one on footerView.
     */
    override fun initData() {
        initRcy()
        initWorkData()
        clickListen()
    }

    /**
     * 初始化列表数据
     */
    fun initRcy() {
        // Five entries per row; the footer is added after the last entry.
        var manager = GridLayoutManager(this, 5)
        type_rcy.setLayoutManager(manager)
        type_rcy.setAdapter(adapter)
        // Inflated without a parent and added as the list footer; tapping it opens the shortcut
        // editor.
        footerView = LayoutInflater.from(this).inflate(R.layout.item_rcy_footer, null)
        type_rcy.addFooterView(footerView)

        other_rcy.setAdapter(otherAdapter)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initWorkData() {
        // Parses kjyy as a list of strings. For the default json this gives six names in their
        // stored order. A value that is not a JSON string array makes Gson throw here.
        val list = gson.fromJson<java.util.ArrayList<String>>(
            kjyy,
            object : TypeToken<List<String>>() {}.type
        )
        // Config.getPictureList builds the displayed OaMainList entries from the names. Names in
        // the grid are later matched by adapterItemClick.
        pictureData = Config.getPictureList(list)
        adapter.setData(pictureData)
        adapter.notifyDataSetChanged()

        // The second field is what the click handler below matches on, so a label changed here
        // needs the same change in the when branch.
        otherData.add(OaMainList(R.drawable.oa_flfg, "法律法规", "环境执法依据"))
        otherData.add(OaMainList(R.drawable.oa_zsk, "知识库", "知识传播共享"))
        otherData.add(OaMainList(R.drawable.oa_yjx, "意见箱", "匿名发表建议"))
        otherData.add(OaMainList(R.drawable.oa_gzzd, "规章制度", "随时查阅"))
        otherAdapter.setData(otherData)
        otherAdapter.notifyDataSetChanged()

        otherAdapter.setOnClickListener(object : OaOtherAdapter.OnClickListener {
            // i is the tapped position in otherData. The branch is chosen by the entry's name, not
            // its position, so reordering the adds keeps navigation correct.
            override fun onclick(i: Int) {
                when (otherData[i].name) {
                    "知识库" -> {
                        startActivity(Intent(this@WorkActivity, KnowledgeMainActivity::class.java))
                    }
                    "法律法规" -> {
                        startActivity(Intent(this@WorkActivity, LawsAndRegulationsActivity::class.java))
                    }
                    "意见箱" -> {
                        startActivity(Intent(this@WorkActivity, FeedbackMainActivity::class.java))
                    }
                    "规章制度" -> {
                        startActivity(Intent(this@WorkActivity, RulesMainActivity::class.java))
                    }
                }
            }
        })
    }

    fun clickListen() {

        adapterItemClick()

        // Every navigation listener here acts only when ClickUtils.isFastClick returns true;
        // otherwise the tap is dropped.
        view_dbl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    startActivity(Intent(this@WorkActivity, OaInHardActivity::class.java))
                }
            }
        })

        view_ybj.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    startActivity(Intent(this@WorkActivity, OaHaveDoneActivity::class.java))
                }
            }
        })

        view_weiyue.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    val intent = Intent()
                    // The "class" extra, "unread" here and "haveread" below, picks which set of
                    // documents ReadOfficeFileActivity shows.
                    intent.putExtra("class", "unread")
                    intent.setClass(this@WorkActivity, ReadOfficeFileActivity().javaClass)
                    startActivity(intent)
                }
            }
        })

        view_yiyue.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    val intent = Intent()
                    intent.putExtra("class", "haveread")
                    intent.setClass(this@WorkActivity, ReadOfficeFileActivity().javaClass)
                    startActivity(intent)
                }
            }
        })

        create_new_task.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    createPop()
                }
            }
        })

        // Sends the current kjyy so the editor starts from the saved selection. The reply comes
        // back through onActivityResult with request code 10000.
        footerView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    startActivityForResult(
                        Intent(this@WorkActivity, AddOtherIconActivity::class.java)
                            .putExtra("json", kjyy),
                        10000
                    )
                }
            }
        })

        oa_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    finish()
                }
            }

        })

        work_ns.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // scrollY is the scroll offset in pixels. At 121 the top bar becomes visible; at
                // 120 or less it stays invisible but keeps its layout space.
                if (scrollY > 120) {
                    top_view.visibility = View.VISIBLE
                } else {
                    top_view.visibility = View.INVISIBLE
                }
            }

        })
    }

    /**
     * 选项点击事件
     */
    fun adapterItemClick() {
        adapter.setOnClickListener(object : OaMainAdapter.OnClickListener {
            override fun onclick(i: Int) {
                if (ClickUtils.isFastClick()) {
                    // Before authentication, only the eight listed names proceed, because they do
                    // not read userData. For example, tapping "请假申请" before the first
                    // authentication returns does nothing.
                    if (!::userData.isInitialized && pictureData[i].name !in arrayOf("我的日程", "万年历", "考勤管理", "工作计划", "工作总结", "考核管理", "投票管理", "我的文件夹")) return
                    // The branch is chosen by the entry name. Names without a branch, such as
                    // entries Config might add, fall through silently.
                    when (pictureData[i].name) {
                        "我的日程" -> {
                            startActivity(
                                Intent(
                                    this@WorkActivity,
                                    ScheduleManagerActivity::class.java
                                )
                            )
                        }
                        "万年历" -> {
                            startActivity(
                                Intent(
                                    this@WorkActivity,
                                    LunarCalendarActivity::class.java
                                )
                            )
                        }
                        "考勤管理" -> {
                            // This entry opens OAKPIMainActivity only after the location and
                            // phone-state permission check below.
                            requestMorePermissionsKPI()
                        }
                        "工作计划" -> {
                            // WorkPlanActivity serves both entries; the "type" extra, "1" here and
                            // "2" below, tells them apart.
                            startActivity(
                                Intent(this@WorkActivity, WorkPlanActivity::class.java)
                                    .putExtra("type", "1")
                            )
                        }
                        "工作总结" -> {
                            startActivity(
                                Intent(this@WorkActivity, WorkPlanActivity::class.java)
                                    .putExtra("type", "2")
                            )
                        }
                        "考核管理" -> {
                            startActivity(
                                Intent(
                                    this@WorkActivity,
                                    AssessMainActivity::class.java
                                )
                            )
                        }
                        "投票管理" -> {
                            startActivity(
                                Intent(
                                    this@WorkActivity,
                                    VoteManageActivity::class.java
                                )
                            )
                        }
                        "我的文件夹" -> {
                            startActivity(
                                Intent(
                                    this@WorkActivity,
                                    MeFileManagerActivity::class.java
                                )
                            )
                        }
                        "车辆申请【纪检监察组】" -> {
                            // Each request branch uses the same pattern: userData.data goes in a
                            // Bundle under "dataList", plus a title and a fixed process
                            // identifier. The cast throws ClassCastException if data is not
                            // Serializable.
                            val bundle = Bundle()
                            bundle.putSerializable("dataList", userData.data as Serializable)
                            startActivity(
                                Intent(this@WorkActivity, ChooseDepActivity::class.java)
                                    .putExtra("bundle", bundle)
                                    .putExtra("titleName", "车辆管理")
                                    .putExtra("id", "82481a34-48af-4ad6-a399-a2a2390698ea")
                            )
                        }
                        "会议室申请【纪检监察组】" -> {
                            val bundle = Bundle()
                            bundle.putSerializable("dataList", userData.data as Serializable)
                            startActivity(
                                Intent(this@WorkActivity, ChooseDepActivity::class.java)
                                    .putExtra("bundle", bundle)
                                    .putExtra("titleName", "会议管理")
                                    .putExtra("id", "7910acac-a1a3-4c54-8d47-4ae104a74d75")
                            )
                        }
                        "发文申请【纪检监察组】" -> {
                            val bundle = Bundle()
                            bundle.putSerializable("dataList", userData.data as Serializable)
                            startActivity(
                                Intent(this@WorkActivity, ChooseDepActivity::class.java)
                                    .putExtra("bundle", bundle)
                                    .putExtra("titleName", "发文申请")
                                    .putExtra("id", "62a7285f-d2a0-4b58-93a7-d63ceec3a980")
                            )
                        }
                        "请假申请【纪检监察组】" -> {
                            val bundle = Bundle()
                            bundle.putSerializable("dataList", userData.data as Serializable)
                            startActivity(
                                Intent(this@WorkActivity, ChooseDepActivity::class.java)
                                    .putExtra("bundle", bundle)
                                    .putExtra("titleName", "请假")
                                    .putExtra("id", "3a0ac6e5-5ed3-4656-b866-42bf3f52bd85")
                            )
                        }
                        "请假申请" -> {
                            // The entries without the 【纪检监察组】 suffix pass different fixed
                            // identifiers from their suffixed namesakes, even with the same
                            // titleName.
                            val bundle = Bundle()
                            bundle.putSerializable("dataList", userData.data as Serializable)
                            startActivity(
                                Intent(this@WorkActivity, ChooseDepActivity::class.java)
                                    .putExtra("bundle", bundle)
                                    .putExtra("titleName", "请假")
                                    .putExtra("id", "cfff16d4-56a6-4793-a6e7-8b1305d48972")
                            )
                        }
                        "会议室申请" -> {
                            val bundle = Bundle()
                            bundle.putSerializable("dataList", userData.data as Serializable)
                            startActivity(
                                Intent(this@WorkActivity, ChooseDepActivity::class.java)
                                    .putExtra("bundle", bundle)
                                    .putExtra("titleName", "会议管理")
                                    .putExtra("id", "73b4e48e-239a-4906-ae9e-da37357538f7")
                            )
                        }
                        "发文申请" -> {
                            val bundle = Bundle()
                            bundle.putSerializable("dataList", userData.data as Serializable)
                            startActivity(
                                Intent(this@WorkActivity, ChooseDepActivity::class.java)
                                    .putExtra("bundle", bundle)
                                    .putExtra("titleName", "发文申请")
                                    .putExtra("id", "203d2a92-1869-4d41-894f-d408dcfb4944")
                            )
                        }
                        "车辆申请" -> {
                            val bundle = Bundle()
                            bundle.putSerializable("dataList", userData.data as Serializable)
                            startActivity(
                                Intent(this@WorkActivity, ChooseDepActivity::class.java)
                                    .putExtra("bundle", bundle)
                                    .putExtra("titleName", "车辆管理")
                                    .putExtra("id", "a99cd883-5a5d-473f-bab8-850b3bfeacfe")
                            )
                        }
                        "借阅管理" -> {
                            val bundle = Bundle()
                            bundle.putSerializable("dataList", userData.data as Serializable)
                            startActivity(
                                Intent(this@WorkActivity, ChooseDepActivity::class.java)
                                    .putExtra("bundle", bundle)
                                    .putExtra("titleName", "借阅管理")
                                    .putExtra("id", "")
                            )
                        }
                        "销毁管理" -> {
                            val bundle = Bundle()
                            bundle.putSerializable("dataList", userData.data as Serializable)
                            startActivity(
                                Intent(this@WorkActivity, ChooseDepActivity::class.java)
                                    .putExtra("bundle", bundle)
                                    .putExtra("titleName", "销毁管理")
                                    .putExtra("id", "")
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * 代办事项点击事件弹窗
     */
    private fun createPop() {
        // The drop-down sits under create_new_task. Its labels come from setListData, and each
        // selected position is turned into an identifier by getListId.
        ListPopup.Builder(this)
            .setList(setListData())
            .setListener(object : ListPopup.OnListener<String> {

                override fun onSelected(popupWindow: BasePopupWindow?, position: Int, data: String?) {
                    // Selections made before authentication are ignored, because the Bundle needs
                    // userData.data.
                    if (!::userData.isInitialized) return
                    val bundle = Bundle()
                    bundle.putSerializable("dataList", userData.data as Serializable)
                    startActivity(
                        Intent(this@WorkActivity, ChooseDepActivity::class.java)
                            .putExtra("bundle", bundle)
                            .putExtra("titleName", data)
                            .putExtra("id", getListId(position))
                    )
                }
            })
            .showAsDropDown(create_new_task)
    }

    /**
     * 为展开菜单列表赋值
     */
    private fun setListData(): ArrayList<String> {
        // Two parallel six-label lists; one of them is returned based on deptId.
        var list = arrayListOf<String>()
        list.add("文件转办【纪检监察组】")
        list.add("发文拟稿【纪检监察组】")
        list.add("会议室申请【纪检监察组】")
        list.add("公务用车申请【纪检监察组】")
        list.add("请假申请【纪检监察组】")
        list.add("工作人员出差【纪检监察组】")

        var list1 = arrayListOf<String>()
        list1.add("文件转办")
        list1.add("发文拟稿")
        list1.add("会议室申请")
        list1.add("公务用车申请")
        list1.add("请假申请")
        list1.add("工作人员出差")

        // This must use the same test as getListId, so that a position picks the identifier
        // matching the label the user saw.
        if ("253" == deptId) {
            list1 = list
        }
        return list1
    }

    /**
     * 为展开菜单列表对应的id赋值
     */
    private fun getListId(position: Int): String {
        // Entry order must match setListData position for position. For example, position 2 with
        // deptId "1" returns the third entry of list1, which is paired with the label "会议室申请".
        var list = arrayListOf<String>()
        list.add("3cf52447-dbcd-4fc6-904b-c065af483bb8") // 文件转办
        list.add("62a7285f-d2a0-4b58-93a7-d63ceec3a980") // 发文拟稿
        list.add("7910acac-a1a3-4c54-8d47-4ae104a74d75") // 会议
        list.add("82481a34-48af-4ad6-a399-a2a2390698ea") // 车辆申请
        list.add("3a0ac6e5-5ed3-4656-b866-42bf3f52bd85") // 请假申请
        list.add("963c8a81-7389-4334-89cb-d8c681ece251") // 工作人员出差

        val list1 = arrayListOf<String>()
        list1.add("396c80b9-a731-4c3b-be7f-57b1c6ec7dc2") // 文件转办
        list1.add("203d2a92-1869-4d41-894f-d408dcfb4944") // 发文拟稿
        list1.add("73b4e48e-239a-4906-ae9e-da37357538f7") // 会议
        list1.add("a99cd883-5a5d-473f-bab8-850b3bfeacfe") // 车辆申请
        list1.add("cfff16d4-56a6-4793-a6e7-8b1305d48972") // 请假申请
        list1.add("c9024e33-477d-43b1-9a51-351493516039") // 工作人员出差

        var listId = ""
        // Valid positions are 0 to 5; any other index throws IndexOutOfBoundsException.
        listId = if ("253" == deptId) {
            list[position]
        } else {
            list1[position]
        }
        return listId
    }

    fun getUserInfo() {
        // The login name saved in the "user" preferences is sent as the credential.
        val loginName = "${getSharedPreferences("user", 0).getString("loginName", "")}"

        // Closes the dialog left from an earlier onResume before replacing it, so repeated resumes
        // do not stack wait dialogs.
        if (::mDialog.isInitialized && mDialog.isShowing) {
            mDialog.dismiss()
        }
        // A non-cancellable wait dialog. It stays up until getNumData finishes or one of the
        // failure paths closes it.
        mDialog = WaitDialog.Builder(this)
            .setCancelable(false)
            .create()
        if (!mDialog.isShowing) {
            mDialog.show()
        }

        // Runs on the main dispatcher, so the view updates in both methods happen on the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = HashMap<String, String>()
                map["credential"] = loginName
                map["password"] = "PASSWORD_PLACEHOLDER"
                // The request map carries "credential" and "password" keys.
                val o = service.authentication(map)
                // userData is assigned before the type check, so even a non-"success" response
                // marks it initialised and unlocks the guarded entries. A null response throws
                // here and ends in the catch below.
                userData = o!!
                if ("success" == o.type) {
                    // On success the dialog is left open; getNumData closes it once the counts
                    // arrive.
                    getNumData()
                } else {
                    if (mDialog != null || mDialog.isShowing) {
                        mDialog.dismiss()
                    }
                    Toast.makeText(this@WorkActivity, "接口返回异常", 0).show()
                }
            } catch (e: Throwable) {
                if (mDialog != null || mDialog.isShowing) {
                    mDialog.dismiss()
                }
                // OaRxExceptionUtil turns the exception into a message, which is shown as a toast.
                val message = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WorkActivity, message)
            }
        }
    }

    fun getNumData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The counts are requested by the user's distinguishedName from the authentication
                // result, so this method needs getUserInfo to have set userData.
                val o1 = userData.data.distinguishedName
                val bean = service.count(o1)
                if ("success" == userData.type) {
                    // Fills the four counters from the count response. The dialog is closed
                    // between the first two and the last two assignments.
                    dbl_num.text = "${bean.data.task}"
                    ybj_num.text = "${bean.data.taskCompleted}"
                    if (mDialog != null || mDialog.isShowing) {
                        mDialog.dismiss()
                    }
                    weiyue_num.text = "${bean.data.read}"
                    yiyue_num.text = "${bean.data.readCompleted}"
                } else {
                    if (mDialog != null || mDialog.isShowing) {
                        mDialog.dismiss()
                    }
                    Toast.makeText(this@WorkActivity, "接口返回异常", 0).show();
                }
            } catch (e: Throwable) {
                if (mDialog != null || mDialog.isShowing) {
                    mDialog.dismiss()
                }
                val message = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WorkActivity, message)
            }
        }

    }

    /**
     * Authenticates and reloads the counters every time the screen becomes visible again,
     * including on return from any launched activity.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10000 with a non-null Intent is handled; resultCode is not checked.
        if (requestCode == 10000 && data != null) {
            val list = arrayListOf<String>()
            pictureData.clear()
            val bundleExtra = data.getBundleExtra("bundle")
            // Expects a Serializable list under "data" inside the "bundle" extra. If the bundle is
            // missing, the !! throws.
            pictureData = bundleExtra!!.getSerializable("data") as ArrayList<OaMainList>
            adapter.setData(pictureData)
            adapter.notifyDataSetChanged()
            // The new entries are reduced to their names and stored as a JSON array under "kj", so
            // the next initView rebuilds the same grid in the same order.
            for (i in pictureData) {
                list.add(i.name)
            }
            kjyy = gson.toJson(list)
            getSharedPreferences("oa", Context.MODE_PRIVATE).edit {
                putString("kj", kjyy)
                apply()
            }
        }
    }

    /**
     * Permissions checked before opening OAKPIMainActivity.
     */
    val PERMISSIONS = arrayOf(
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.READ_PHONE_STATE
    )

    /**
     * Request code that onRequestPermissionsResult uses to recognise this permission request.
     */
    val REQUEST_CODE_PERMISSIONS = 2

    /**
     * 适用于多个权限申请
     */
    fun requestMorePermissionsKPI() {
        // Three outcomes: already granted opens the KPI screen; denied before shows an explanation
        // and then asks again; denied with "don't ask" asks again directly.
        OAPermissionUtils.checkMorePermissions(
            this,
            PERMISSIONS,
            object : OAPermissionUtils.PermissionCheckCallBack {
                override fun onHasPermission() {
                    Log.e("TAG1", "onHasPermission: ")
                    startActivity(Intent(this@WorkActivity, OAKPIMainActivity::class.java))
                }

                override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                    showExplainDialog(permission, DialogInterface.OnClickListener { _, _ ->
                        OAPermissionUtils.requestMorePermissions(
                            this@WorkActivity,
                            PERMISSIONS,
                            REQUEST_CODE_PERMISSIONS
                        )
                    })
                }

                override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
                    OAPermissionUtils.requestMorePermissions(this@WorkActivity, PERMISSIONS, REQUEST_CODE_PERMISSIONS)
                }
            }
        )
    }

    /**
     * 显示对话框，解释为什么需要此权限
     */
    private fun showExplainDialog(
        permission: Array<out String>,
        onClickListener: DialogInterface.OnClickListener
    ) {
        // Arrays.toString renders the permissions as a bracketed list, for example
        // "[android.permission.READ_PHONE_STATE]", inside the message. Pressing the button runs
        // the supplied listener.
        AlertDialog.Builder(this)
            .setTitle("申请权限")
            .setMessage("我们需要" + Arrays.toString(permission) + "权限")
            .setPositiveButton("确定", onClickListener)
            .show()
    }


    /**
     * Only results for REQUEST_CODE_PERMISSIONS are handled. If granted, the KPI screen opens;
     * either kind of denial shows a toast and then the settings dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CODE_PERMISSIONS -> {
                OAPermissionUtils.onRequestMorePermissionsResult(
                    this,
                    PERMISSIONS,
                    object : OAPermissionUtils.PermissionCheckCallBack {
                        override fun onHasPermission() {
                            startActivity(
                                Intent(
                                    this@WorkActivity,
                                    OAKPIMainActivity::class.java
                                )
                            )
                        }

                        override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                            Toast.makeText(
                                this@WorkActivity,
                                "我们需要" + Arrays.toString(permission) + "权限",
                                Toast.LENGTH_SHORT
                            ).show()
                            showToAppSettingDialog()

                        }

                        override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
                            Toast.makeText(
                                this@WorkActivity, "我们需要" + Arrays.toString(permission) + "权限",
                                Toast.LENGTH_SHORT
                            ).show()
                            showToAppSettingDialog()
                        }
                    })
            }
        }
    }

    /**
     * "前往" opens the app's system settings through OAPermissionUtils.toAppSetting. "取消" only
     * closes the dialog, so the KPI screen is not opened.
     */
    fun showToAppSettingDialog() {
        AlertDialog.Builder(this)
            .setTitle("需要权限")
            .setMessage("我们需要相关权限，才能实现功能，点击前往，将转到应用的设置界面，请开启应用的相关权限。")
            .setPositiveButton("前往", object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    OAPermissionUtils.toAppSetting(this@WorkActivity)
                }
            })
            .setNegativeButton("取消", null)
            .show()
    }

}
