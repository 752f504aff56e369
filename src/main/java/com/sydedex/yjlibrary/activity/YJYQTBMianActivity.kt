/*
 * Shows a list of YJYQTBData rows loaded from the service and lets the user open one row in
 * YJYQTBDetailsActivity, or open YJYQTBActivity once the listed permissions are granted.
 * getYjYqtbList is the only loader. It runs from initView, from the pull-to-refresh and load-more
 * gestures, when request code 36 returns, and on resume after a pause. yjsjlist is the one list
 * shared by the loader, the adapter and the row click handler, so an adapter position always
 * indexes into it. Permission checks go from requestMorePermissionsNewYQTB to a system request,
 * and the result comes back through onRequestPermissionsResult.
 */
package com.sydedex.yjlibrary.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.adapter.YjYqtbMianAdapter
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.YJYQTBData
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yjlibrary.http.YJRetrofitUtils
import com.sydedex.yanan.utils.ZFPermissionUtils as PermissionUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yjlibrary.utils.YJClickUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.util.Arrays

import kotlinx.android.synthetic.main.actyjyqtb_mian.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YJYQTBMianActivity : YJBaseActivity() {
    /**
     * Created on the first getYjYqtbList call, which initView makes.
     */
    val service by lazy { YJRetrofitUtils.getInstance().getApiServier(YJAddressApi::class.java) }
    val yjyqtb_mainAdapter by lazy { YjYqtbMianAdapter(this) }
    /**
     * Only the refresh listener sets these two flags. A load started from anywhere else keeps the
     * values left by the last gesture, and both flags are false until the first gesture.
     */
    var isRefresh = false
    var isLoadMore = false
    /**
     * Set in onPause so that onResume reloads only when the user returns, and not on the first
     * resume after creation.
     */
    var isPause = false
    /**
     * The adapter gets this same instance, so it must be cleared and refilled in place and never
     * replaced.
     */
    val yjsjlist = arrayListOf<YJYQTBData>()
    override fun getLayout(): Int {
        return R.layout.actyjyqtb_mian
    }

    /**
     * Dispatchers.Main queues the coroutine body, so the listeners and the RecyclerView are set up
     * before any reply is applied.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getYjYqtbList()
        initClickListent()
        initRecycler()
    }

    fun initRecycler() {
        yjyqtb_mainAdapter.setData(yjsjlist)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        yjyqtb_mian_recyclerView.layoutManager = manager
        yjyqtb_mian_recyclerView.adapter = yjyqtb_mainAdapter
    }

    fun initClickListent() {
        yjyqtb_mian_back.setOnClickListener {
            if (YJClickUtils.isFastClick())
                onBackPressed()
        }
        // The adapter passes back the row position. The row is sent as a Serializable under
        // "data", inside a Bundle stored under the extra "bundle".
        yjyqtb_mainAdapter.setOnClickListener(object : YjYqtbMianAdapter.OnClickListener {
            override fun onclick(i: Int) {
                val bundle = Bundle()
                bundle.putSerializable("data", yjsjlist[i])
                val intent = Intent()
                intent.setClass(this@YJYQTBMianActivity, YJYQTBDetailsActivity().javaClass)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
        })
        // Opening the report page always goes through the permission check first.
        yjyqtb_mian_go_details.setOnClickListener {
            if (YJClickUtils.isFastClick())
                requestMorePermissionsNewYQTB()
        }
        yjyqtb_mian_refreshLayout.autoRefresh()
        yjyqtb_mian_refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                isLoadMore = false
                getYjYqtbList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadMore = true
                isRefresh = false
                getYjYqtbList()
            }
        })
    }

    /**
     * A reply counts as success only when code is 0 and total is above 0. A reply with code 0 and
     * total 0 takes the else branch, shows bean.msg and leaves the list as it was.
     */
    fun getYjYqtbList() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getYjYqtbList()
                if (bean.code == 0 && bean.total > 0) {
                    Log.e("TAG", "getYjYqtbList: " + bean.rows.toString())
                    // The event list is not paged, so every reply replaces the rows.
                    yjsjlist.clear()
                    if (isRefresh) {
                        yjyqtb_mian_refreshLayout.finishRefresh()
                    }
                    if (isLoadMore) {
                        yjyqtb_mian_refreshLayout.finishLoadMore()
                    }
                    // A page shorter than 30 rows turns load-more off, and nothing here turns it
                    // back on. For example, 12 rows disables it, while 30 rows leaves it
                    // unchanged.
                    if (bean.rows.size < 30) {
                        yjyqtb_mian_refreshLayout.setEnableLoadMore(false)
                    }
                    yjsjlist.addAll(bean.rows)
                    // The adapter gets the list again and is then told to redraw everything,
                    // because the whole list was replaced.
                    yjyqtb_mainAdapter.setData(yjsjlist)
                    yjyqtb_mainAdapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(this@YJYQTBMianActivity, bean.msg, Toast.LENGTH_SHORT).show()
                    if (isRefresh) yjyqtb_mian_refreshLayout.finishRefresh()
                    if (isLoadMore) yjyqtb_mian_refreshLayout.finishLoadMore()
                }
            } catch (exception: Throwable) {
                Toast.makeText(
                    this@YJYQTBMianActivity,
                    YJRxExceptionUtil.exceptionHandler(exception.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
                if (isRefresh) yjyqtb_mian_refreshLayout.finishRefresh()
                if (isLoadMore) yjyqtb_mian_refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * The system request uses this code, and onRequestPermissionsResult acts only on this code.
     */
    val REQUEST_CODE_PERMISSIONS = 2
    val PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA
    )

    // 检查所需权限，已授权则进入上报页面
    fun requestMorePermissionsNewYQTB() {
        // Exactly one of the three callbacks runs: all granted, denied before, or denied with
        // "don't ask again".
        PermissionUtils.checkMorePermissions(this, PERMISSIONS, object :
            PermissionUtils.PermissionCheckCallBack {
            override fun onHasPermission() {
                val intent = Intent()
                intent.setClass(this@YJYQTBMianActivity, YJYQTBActivity().javaClass)
                // Request code 36 is checked in onActivityResult, which reloads the list.
                startActivityForResult(intent, 36)
            }

            // The reason is shown first, and the full request is sent only after the user taps the
            // positive button.
            override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                // 用户之前拒绝过权限申请
                // permission 保存的就是当前用户拒绝过的权限集合
                // 提醒用户为什么需要这些权限
                showExplainDialog(permission, DialogInterface.OnClickListener { _, _ ->
                    PermissionUtils.requestMorePermissions(
                        this@YJYQTBMianActivity,
                        PERMISSIONS,
                        REQUEST_CODE_PERMISSIONS
                    )
                })
            }

            // In this case the request goes out again with no explanation.
            override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                PermissionUtils.requestMorePermissions(
                    this@YJYQTBMianActivity,
                    PERMISSIONS,
                    REQUEST_CODE_PERMISSIONS
                )
            }
        })
    }
    // 用户申请权限的弹出框
    fun showExplainDialog(permission: Array<out String>, onClickListener: DialogInterface.OnClickListener?) {
        // The dialog lists the denied permissions with Arrays.toString. It has only a positive
        // button, which runs the given listener.
        AlertDialog.Builder(this)
            .setTitle("申请权限")
            .setMessage("我们需要" + Arrays.toString(permission) + "权限")
            .setPositiveButton("确定", onClickListener)
            .show()
    }
    // 处理回调的权限申请结果
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Any other request code is ignored, and super is not called.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            PermissionUtils.onRequestMorePermissionsResult(
                this,
                PERMISSIONS,
                object : PermissionUtils.PermissionCheckCallBack {
                    // Once everything is granted, this opens the same page with the same code 36
                    // as the direct path.
                    override fun onHasPermission() {
                        val intent = Intent()
                        intent.setClass(this@YJYQTBMianActivity, YJYQTBActivity().javaClass)
                        startActivityForResult(intent, 36)
                    }

                    // Both denial outcomes show the same toast and then offer the app settings
                    // page.
                    override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                        Toast.makeText(
                            this@YJYQTBMianActivity,
                            "我们需要" + Arrays.toString(permission) + "权限",
                            Toast.LENGTH_SHORT
                        ).show()
                        showToAppSettingDialog()
                    }

                    override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                        Toast.makeText(
                            this@YJYQTBMianActivity,
                            "我们需要" + Arrays.toString(permission) + "权限",
                            Toast.LENGTH_SHORT
                        ).show()
                        showToAppSettingDialog()
                    }
                })
        }
    }
    // 显示申请权限的弹窗
    fun showToAppSettingDialog() {
        // Only "前往" opens the settings page. "取消" just closes the dialog.
        AlertDialog.Builder(this)
            .setTitle("需要权限")
            .setMessage("我们需要相关权限，才能实现功能，点击前往，将转到应用的设置界面，请开启应用的相关权限。")
            .setPositiveButton("前往", DialogInterface.OnClickListener { _, _ ->
                PermissionUtils.toAppSetting(
                    this@YJYQTBMianActivity
                )
            })
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * hideSoftInputFromWindow returns true only if a keyboard was actually hidden. In that case
     * the keyboard is asked to show again, so the result tells whether it was visible.
     */
    fun isSHowKeyboard(v: View): Boolean {
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.hideSoftInputFromWindow(v.windowToken, 0)) {
            imm.showSoftInput(v, 0)
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads whatever resultCode was, including a cancel.
        if (requestCode == 36) {
            getYjYqtbList()
        }
    }
    override fun onPause() {
        super.onPause()
        isPause = true
    }
    /**
     * On return from a paused state, the adapter is attached again and the refresh runs after a
     * 400 ms delay (100 × 4).
     */
    override fun onResume() {
        super.onResume()
        if (isPause) {
            isPause = false
            yjyqtb_mian_recyclerView.adapter = yjyqtb_mainAdapter
            yjyqtb_mian_refreshLayout.autoRefresh(100 * 4)
        }
    }
}
