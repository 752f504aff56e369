/*
 * Lets the user sort a fixed set of office icons into two lists, the kept ones and the rest, and
 * returns the kept ones to the caller. The caller's choice arrives as a JSON array of strings,
 * which is turned into pictureData. The other list is the twelve built-in entries minus those in
 * pictureData. Tapping an item in either list moves it to the other one, and the right title
 * button returns pictureData with result code 100.
 */
package com.sydedex.oalibrary.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.OaIconListAdapter
import com.sydedex.oalibrary.adapter.OaIconOtherListAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.OaMainList
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.oalibrary.utils.widget.Config
import java.io.Serializable

class AddOtherIconActivity : AppActivity() {
    val adapter: OaIconListAdapter by lazy { OaIconListAdapter(this) }
    val adapterOther: OaIconOtherListAdapter by lazy { OaIconOtherListAdapter(this) }
    /**
     * Icons currently in the kept list; this list is sent back on confirm and is subtracted from
     * the built-in set.
     */
    var pictureData = arrayListOf<OaMainList>()
    /**
     * The same list instance that setIconData returns to adapterOther, so moves made here show in
     * that adapter after a notify.
     */
    var otherPicture = arrayListOf<OaMainList>()
    val gson = Gson()

    override fun getLayoutId(): Int = R.layout.act_add_other_icon

    override fun initView() {
        findViewById<RecyclerView>(R.id.my_icon_rcy).adapter = adapter
        findViewById<RecyclerView>(R.id.other_icon_rcy).adapter = adapterOther
        clickListen()
    }

    override fun initData() {
        initRcyData()
    }

    fun initRcyData() {
        var json = intent.getStringExtra("json").toString()
        // The extra is parsed as a JSON array of strings through a TypeToken, because a plain
        // class literal cannot carry the element type.
        val list= gson.fromJson<ArrayList<String>>(
            json,
            object : TypeToken<List<String?>?>() {}.type
        )
        pictureData = Config.getPictureList(list)
        adapter.setData(pictureData)
        adapter.notifyDataSetChanged()
        // Runs after pictureData is assigned, because setIconData removes every kept icon from the
        // built-in set.
        adapterOther.setData(setIconData())
        adapterOther.notifyDataSetChanged()
    }
    fun clickListen() {
        adapter.setOnClickListener(object : OaIconListAdapter.OnClickListener {
            override fun onclick(position: Int) {
                if (ClickUtils.isFastClick()) {
                    // The item is read and appended before removeAt shifts the indices; tapping
                    // position 1 in [A, B, C] appends B to the other list and leaves [A, C].
                    otherPicture.add(pictureData[position])
                    adapterOther.notifyDataSetChanged()
                    pictureData.removeAt(position)
                    adapter.notifyDataSetChanged()
                }
            }

        })
        adapterOther.setOnClickListener(object : OaIconOtherListAdapter.OnClickListener {
            override fun onclick(position: Int) {
                if (ClickUtils.isFastClick()) {
                    // Same move as the listener above, in the opposite direction, with the same
                    // read-then-remove order.
                    pictureData.add(otherPicture[position])
                    adapter.notifyDataSetChanged()
                    otherPicture.removeAt(position)
                    adapterOther.notifyDataSetChanged()

                }
            }

        })
        findViewById<TitleBar>(R.id.choose_dep_title_bar).setOnTitleBarListener(object :
            OnTitleBarListener {
            override fun onLeftClick(p0: View?) {
                onBackPressed()
            }

            override fun onTitleClick(p0: View?) {
            }

            override fun onRightClick(p0: View?) {
                val bundle= Bundle()
                bundle.putSerializable("data",pictureData)
                val intent= Intent()
                intent.putExtra("bundle",bundle)
                // Confirm and back both use result code 100; here the bundle extra is a Bundle
                // holding the kept list under "data".
                setResult(100, intent)
                finish()
            }

        })
    }
    override fun onBackPressed() {
        super.onBackPressed()
        val bundle= Bundle()
        bundle.putSerializable("data","")
        val intent= Intent()
        // On back, the bundle extra is an empty String instead of a Bundle, which is how this
        // result differs from a confirm.
        intent.putExtra("bundle","")
        setResult(100, intent)
        this.finish()
    }

    fun setIconData(): ArrayList<OaMainList> {
        otherPicture.add(OaMainList(R.drawable.oa_kpi,"考勤管理",""))
        otherPicture.add(OaMainList(R.drawable.oa_rl,"我的日程",""))
        otherPicture.add(OaMainList(R.drawable.oa_wnl,"万年历",""))
        otherPicture.add(OaMainList(R.drawable.oa_wj,"我的文件夹",""))
        otherPicture.add(OaMainList(R.drawable.oa_qj,"请假申请",""))
        otherPicture.add(OaMainList(R.mipmap.oa_fw_gl,"发文申请",""))
        otherPicture.add(OaMainList(R.drawable.oa_car_gl,"车辆申请",""))
        otherPicture.add(OaMainList(R.drawable.oa_hy_gl,"会议室申请",""))
        otherPicture.add(OaMainList(R.drawable.oa_gz_zj,"工作总结",""))
        otherPicture.add(OaMainList(R.drawable.oa_tp_gl,"投票管理",""))
        otherPicture.add(OaMainList(R.drawable.oa_gz_jh,"工作计划",""))
        otherPicture.add(OaMainList(R.drawable.oa_kh_fx,"考核管理",""))
        // Drops built-in entries that equal a kept icon, so an icon equal to a kept one is not
        // offered twice; matching depends on OaMainList equality.
        otherPicture.removeAll(pictureData)

        return otherPicture
    }
}
