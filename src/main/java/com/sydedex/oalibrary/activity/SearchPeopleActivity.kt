/*
 * Lets the user search people by typed text and pick results, returning the picks to the calling
 * screen. Each non-empty edit of the search field calls getOADBPeopleSearch, which clears
 * mListData, fetches matches from OaAddressApi in a main-thread coroutine and refills the adapter.
 * Picks collect in msaveListData. Tapping a result or the submit button packs that list into a
 * Bundle under "data", along with the caller's "from" value, and closes with result code 120. A
 * failed request shows a toast and finishes the activity.
 */
package com.sydedex.oalibrary.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeEditText
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.SearchPeopleAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.SearchPeopleData
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.utils.widget.toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchPeopleActivity : AppActivity() {

    var TAG = "SearchPeopleActivity"

    /**
     * Built on first use, so the Retrofit service is only created once a search runs.
     */
    val service: OaAddressApi by lazy {
        OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.act_search_people
    }

    val adapter: SearchPeopleAdapter by lazy { SearchPeopleAdapter(context) }

    /**
     * Current search results, cleared and refilled by each search before the adapter is told to
     * redraw.
     */
    val mListData = ArrayList<SearchPeopleData>()

    /**
     * People chosen so far; sent back as the "data" extra and emptied by the delete button.
     */
    val msaveListData = ArrayList<SearchPeopleData>()

    /**
     * Copied from the launching intent and put back into every result intent.
     */
    lateinit var from: String

    var currentsearch="";

    override fun initView() {
        // The string template turns a missing extra into the text "null" rather than a Kotlin
        // null, so from is always initialised here.
        from = "${intent.getStringExtra("from")}"
        initRecycler()
        clickListen()
    }

    fun initRecycler() {
        val manager: LinearLayoutManager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.search_people_list_recyclerView).layoutManager = manager
        adapter.setData(mListData)
        adapter.setmData(msaveListData)
        findViewById<RecyclerView>(R.id.search_people_list_recyclerView).adapter = adapter
    }

    fun clickListen() {
        findViewById<TitleBar>(R.id.search_people_title_bar).setOnTitleBarListener(object :
            OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                onBackPressed()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(view: View?) {

            }
        })


        findViewById<View>(R.id.search_people_del).setOnClickListener {
            // Resets the query, selections and results together; setting the field to empty also
            // fires afterTextChanged with an empty string, which calls adapter.clearData().
            currentsearch=""
            findViewById<ShapeEditText>(R.id.search_people).setText("")
            findViewById<TextView>(R.id.search_people_count_text).text = "未选择"
            msaveListData?.clear()
            mListData?.clear()
            adapter.setData(mListData)
            adapter.notifyDataSetChanged()
        }

        findViewById<ShapeEditText>(R.id.search_people).setFocusable(true)
        findViewById<ShapeEditText>(R.id.search_people).setFocusableInTouchMode(true)
        findViewById<ShapeEditText>(R.id.search_people).requestFocus()
        // Keeps the soft keyboard open on entry so typing can start at once.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        findViewById<ShapeEditText>(R.id.search_people).setHorizontallyScrolling(true) //水平滚动设置为True
        findViewById<ShapeEditText>(R.id.search_people).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every non-empty edit starts a new request with the whole current text, so typing
            // "abc" one letter at a time triggers three searches.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    currentsearch=s.toString()
                    getOADBPeopleSearch()
                } else {
                    adapter.clearData()
                }
            }
        })

        findViewById<ShapeEditText>(R.id.search_people).setOnEditorActionListener(object:TextView.OnEditorActionListener{
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                var isHandled = false;
                // IME_NULL arrives with a hardware Enter key; the keyboard is hidden and the
                // action consumed only when a KeyEvent comes with it, otherwise returning false
                // leaves the default handling in place.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(event != null){
                        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
                        manager.hideSoftInputFromWindow(activity.window.decorView.windowToken,0)
                        isHandled = true;
                    }
                }
                return isHandled
            }
        })

        adapter.setOnRemoveClicksListener(object : SearchPeopleAdapter.OnRemoveClicksListener {
            override fun OnRemoveClicks(mperson: SearchPeopleData?) {
                // Keeps the selection count label in step with msaveListData after the adapter
                // reports a removal.
                msaveListData.remove(mperson)
                if (msaveListData.size == 0) {
                    findViewById<TextView>(R.id.search_people_count_text).text = "未选择"
                } else {
                    findViewById<TextView>(R.id.search_people_count_text).text = "已选择：" + msaveListData.size
                }
            }
        })

        findViewById<TextView>(R.id.search_people_count_text).text = "未选择"
        adapter.setOnClicksListener(object : SearchPeopleAdapter.OnClicksListener {
            override fun OnClicks(person: SearchPeopleData?) {
                // Throws if the adapter passes a null person. Since an item was just added, the
                // size is at least one, so a single tap returns straight away with the selection.
                msaveListData.add(person!!)
                if (msaveListData.size == 0) {
                    findViewById<TextView>(R.id.search_people_count_text).text = "未选择"
                } else {
                    val bundle: Bundle? = Bundle()
                    val intent = Intent()
                    intent.putExtra("from", from)
                    bundle!!.putSerializable("data", msaveListData)
                    intent.putExtra("bundle", bundle)
                    setResult(120, intent)
                    onBackPressed()
                }
            }
        })




        // Returns the current selection, which may be empty, with the same code 120 and extras as
        // a tap on a result.
        findViewById<ShapeButton>(R.id.search_people_submit).setOnClickListener {
            val bundle: Bundle? = Bundle()
            val intent = Intent()
            intent.putExtra("from", from)
            bundle!!.putSerializable("data", msaveListData)
            intent.putExtra("bundle", bundle)
            setResult(120, intent)
            onBackPressed()
        }
    }

    override fun initData() {

    }

    /**
     * Clears the shown results first so old matches disappear while the request runs.
     */
    fun getOADBPeopleSearch() {
        mListData.clear()
        adapter.setData(mListData)
        adapter.notifyDataSetChanged()
        // The coroutine runs on Dispatchers.Main, so the suspend call does not block the UI and
        // the code after it can update views directly.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            try {
                showDialog()
                val list = service.getOADBBMPeopleSearch(currentsearch)
                hideDialog()
                // An empty reply shows a toast and leaves the list empty.
                if(list.isEmpty()){
                    toast(this@SearchPeopleActivity,"未搜索到内容")
                    return@launch
                }
                mListData.addAll(list)
                adapter.setData(mListData)
                adapter.notifyDataSetChanged()
            } catch (throwable: Throwable) {
                // Any failure closes the screen after the toast, without a result being set.
                hideDialog()
                val message = OaRxExceptionUtil.exceptionHandler(throwable.fillInStackTrace())
                toast(this@SearchPeopleActivity, message)
                finish()
            }
        }
    }
}
