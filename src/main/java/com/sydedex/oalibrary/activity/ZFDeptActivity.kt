/*
 * Lets the user choose a department, then people in that department, and hands the chosen people
 * back to the calling screen. One layout holds two lists: the department list is shown first and
 * filled by getOADBBMTree. Tapping a department hides that list, shows the people list, the submit
 * button and the count, and loads that department's staff through getOADBBMPeopleTree. The
 * visibility of the two lists is the only state that tells the title-bar back icon and the
 * hardware back key whether to return to departments or close the screen. Picked people gather in
 * mpersonList and go back under result code 110, while a result of 120 from the search screen is
 * passed on unchanged.
 */
package com.sydedex.oalibrary.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeTextView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.TextAdapter
import com.sydedex.oalibrary.adapter.TextListPAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.DeptList
import com.sydedex.oalibrary.bean.PersonData
import com.sydedex.oalibrary.bean.SearchPeopleData
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.utils.widget.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZFDeptActivity : AppActivity() {
    var TAG = "ZFDeptActivity"
    /**
     * Built lazily on first use, which happens in the first getOADBBMTree call from initData.
     */
    val service by lazy { OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java) }
    val madapter by lazy { TextAdapter(getContext(), "") }
    val adapter by lazy { TextListPAdapter(getContext(), "") }
    /**
     * Backing list for madapter; each load clears it and then appends the server rows.
     */
    val mdeptListData = ArrayList<DeptList>()
    /**
     * Backing list for adapter, holding the people of the department currently open.
     */
    val mListData = ArrayList<PersonData>()
    /**
     * The selected people. This same list object is passed to adapter through setmData, and the
     * click callbacks below add to it and remove from it.
     */
    var mpersonList = ArrayList<PersonData>()
    lateinit var from: String
    override fun getLayoutId(): Int {
        return R.layout.activity_zf_dept
    }

    override fun initView() {
        // The string template turns a missing extra into the text "null" instead of a null value,
        // so from is always set before it is forwarded to the search screen or put in results.
        from = "${intent.getStringExtra("from")}"
        findViewById<TitleBar>(R.id.zf_people_title).setLeftIcon(R.drawable.back1)
        findViewById<TitleBar>(R.id.zf_people_title).setTitle("选择部门")
        initRecycler()
        initClickListent()
    }

    override fun initData() {
        getOADBBMTree()
    }

    fun initRecycler() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.zf_dept_list_recyclerView).layoutManager = manager
        findViewById<RecyclerView>(R.id.zf_dept_list_recyclerView).adapter = madapter
        // Bound while still empty; getOADBBMTree fills it after initData runs.
        madapter.setData(mdeptListData)


        val manager1 = LinearLayoutManager(this)
        manager1.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.zf_people_list_recyclerView).layoutManager = manager1
        adapter.setData(mListData)
        adapter.setmData(mpersonList)
        findViewById<RecyclerView>(R.id.zf_people_list_recyclerView).adapter = adapter
    }

    fun initClickListent() {
        findViewById<RecyclerView>(R.id.zf_dept_list_recyclerView).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.zf_people_list_recyclerView).visibility = View.GONE
        findViewById<ShapeButton>(R.id.feedback_submit).visibility = View.GONE
        findViewById<TextView>(R.id.count_text).visibility = View.GONE
        findViewById<TitleBar>(R.id.zf_people_title).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View) {
                // People list visible and department list gone means the user is inside a
                // department, so back reloads departments instead of leaving the screen.
                if (findViewById<RecyclerView>(R.id.zf_people_list_recyclerView).visibility == View.VISIBLE && findViewById<RecyclerView>(R.id.zf_dept_list_recyclerView).visibility == View.GONE) {
                    getOADBBMTree()
                    findViewById<RecyclerView>(R.id.zf_dept_list_recyclerView).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.zf_people_list_recyclerView).visibility = View.GONE
                    findViewById<ShapeButton>(R.id.feedback_submit).visibility = View.GONE

                    findViewById<TitleBar>(R.id.zf_people_title).setTitle("选择部门")

                }else{
                    onBackPressed()
                }
            }

            override fun onTitleClick(view: View) {
            }

            override fun onRightClick(view: View) {

            }
        })
        findViewById<ShapeTextView>(R.id.search_people_view).setOnClickListener {
            // Request code 101. onActivityResult never checks it and acts only on result code 120.
            startActivityForResult(
                Intent(getContext(), SearchPeopleActivity::class.java).putExtra("from", from), 101
            )
        }
        madapter.setOnItemsClickListener(object : TextAdapter.OnItemsClickListener {
            override fun onItemsClick(deptList: DeptList?) {
                findViewById<RecyclerView>(R.id.zf_dept_list_recyclerView).visibility = View.GONE
                findViewById<RecyclerView>(R.id.zf_people_list_recyclerView).visibility = View.VISIBLE
                findViewById<ShapeButton>(R.id.feedback_submit).visibility = View.VISIBLE
                findViewById<TextView>(R.id.count_text).visibility = View.VISIBLE
                findViewById<TitleBar>(R.id.zf_people_title).setTitle("选择人员")
                // The !! throws if the adapter reports a null department.
                getOADBBMPeopleTree(deptList!!.deptId)
            }

        })
        adapter.setOnRemoveClicksListener(object : TextListPAdapter.OnRemoveClicksListener {
            override fun OnRemoveClicks(mperson: PersonData?) {
                // remove drops the first equal entry. For example, two picks followed by one
                // removal leave a size of 1, and the label reads 已选择：1.
                mpersonList.remove(mperson)
                if (mpersonList.size == 0) {
                    findViewById<TextView>(R.id.count_text).text = "未选择"
                } else {
                    findViewById<TextView>(R.id.count_text).text = "已选择：" + mpersonList.size
                }
            }

        })
        adapter.setOnClicksListener(object : TextListPAdapter.OnClicksListener {
            override fun OnClicks(person: PersonData?) {
                // Each click appends, so clicking the same person twice adds them twice and the
                // count rises by 2.
                mpersonList.add(person!!)
                if (mpersonList.size == 0) {
                    findViewById<TextView>(R.id.count_text).text = "未选择"
                } else {
                    findViewById<TextView>(R.id.count_text).text = "已选择：" + mpersonList.size
                }
            }

        })

        findViewById<ShapeButton>(R.id.feedback_submit).setOnClickListener {
            var bundle = Bundle()
            var intent = Intent()
            intent.putExtra("from", from)
            bundle.putSerializable("data", mpersonList)
            intent.putExtra("bundle", bundle)
            // Result 110 carries from plus the selected list in a Bundle under "data".
            // onBackPressed then closes the screen and delivers it.
            setResult(110, intent)
            onBackPressed()
        }
    }

    // 获取部门
    fun getOADBBMTree() {
        // Clearing and redrawing before the request stops old rows from showing while loading, and
        // stops rows from piling up, because results are appended with addAll.
        mdeptListData.clear()
        madapter.setData(mdeptListData)
        madapter.notifyDataSetChanged()
        // Runs on the main dispatcher, so the adapter updates after the call need no thread
        // switch.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                showDialog()
                var workData = service.getOADBBMTree()
                // Only code 0 counts as success. Any other code shows msg and leaves the list
                // empty.
                if (workData.code == 0) {
                    hideDialog()
                    mdeptListData.addAll(workData.rows)
                    madapter.setData(mdeptListData)
                    madapter.notifyDataSetChanged()
                } else {
                    hideDialog()
                    toast(this@ZFDeptActivity, workData.msg)
                }
            } catch (e: Throwable) {
                hideDialog()
                // Any failure is turned into a message by OaRxExceptionUtil, shown as a toast, and
                // the screen then closes.
                val message = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@ZFDeptActivity, message)
                finish()
            }
        }

    }

    // 获取部门人员
    fun getOADBBMPeopleTree(deptId: String) {
        // Same clear-then-load pattern as getOADBBMTree, but the response is itself the list and
        // carries no status code to check.
        mListData.clear()
        adapter.setData(mListData)
        adapter.notifyDataSetChanged()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                showDialog()
                var bean = service.getOADBBMPeopleTree(deptId)
                hideDialog()
                mListData.addAll(bean)
                adapter.setData(mListData)
                adapter.notifyDataSetChanged()
            } catch (e: Throwable) {
                hideDialog()
                val message = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@ZFDeptActivity, message)
                finish()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 120) {
            var from = data?.getStringExtra("from")
            // The !! throws if the search screen returned no Intent or no "bundle" extra.
            val bundleExtra = data?.getBundleExtra("bundle")!!
            var serializable = bundleExtra.getSerializable("data")
            // Unchecked cast. A "data" entry of another type fails here, and a wrong element type
            // fails only when the elements are read.
            val mWorkData: ArrayList<SearchPeopleData> = serializable as ArrayList<SearchPeopleData>
            Log.e(TAG, "onActivityResult: 120$mWorkData")
            var bundle = Bundle()
            var intent = Intent()
            intent.putExtra("from", from)
            bundle.putSerializable("data", mWorkData)
            intent.putExtra("bundle", bundle)
            // Forwards the search results under the same code 120 and the same keys, so the caller
            // handles both paths the same way.
            setResult(120, intent)
            onBackPressed()
        }
    }

    /**
     * Mirrors onLeftClick. Both branches return true, so the back key is fully consumed here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (findViewById<RecyclerView>(R.id.zf_people_list_recyclerView).visibility == View.VISIBLE && findViewById<RecyclerView>(R.id.zf_dept_list_recyclerView).visibility == View.GONE) {
                getOADBBMTree()
                findViewById<RecyclerView>(R.id.zf_dept_list_recyclerView).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.zf_people_list_recyclerView).visibility = View.GONE
                findViewById<ShapeButton>(R.id.feedback_submit).visibility = View.GONE
                findViewById<TitleBar>(R.id.zf_people_title).setTitle("选择部门")
                return true
            } else {
                onBackPressed()
                return true
            }
        }
        // All keys other than back return false.
        return false
    }
}
