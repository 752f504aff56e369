/*
 * Provides a form of eight text fields that is saved to the private "wxbl" preferences on every
 * edit and restored when the screen opens. The next-step button stays disabled and greyed until
 * all eight fields are non-empty. In initView, stored values are restored first, the header colour
 * is set, and then the watchers are attached. Each watcher saves every field and then restyles the
 * button. Most fields use their own key, but edt_bxw_cyrxm is stored under "bxw_qtxm".
 */
package com.sydedex.yanan.ui.home.wxbl

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity
import kotlinx.android.synthetic.main.zf_act_wxbl_first.*

class ZFWXBLFirstActivity : ZFBaseActivity() {
    override fun getLayout(): Int =
        R.layout.zf_act_wxbl_first

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //状态栏字体浅色
        ImmersionBar
            .with(this)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
        // Restoring runs before the watchers are attached, so these setText calls neither save nor
        // restyle.
        setSharedContent()
        setTopColor()
        setClickListener()
    }

    fun setClickListener() {

        //返回
        wxbl_bl_back.setOnClickListener {
            finish()
        }

        wxbl_xyb.setOnClickListener {
            // The activity instance is built only to obtain its Class for goActivity.
            goActivity(this, ZFWXBLTwoActivity().javaClass)
        }

        //输入框改变时监听
        edt_bxwxm.addTextChangedListener(TextChange())
        edt_bxw_gzdw.addTextChangedListener(TextChange())
        edt_bxw_lxdh.addTextChangedListener(TextChange())
        edt_bxw_sfzhm.addTextChangedListener(TextChange())
        edt_bxw_lxyb.addTextChangedListener(TextChange())
        edt_bxw_bagx.addTextChangedListener(TextChange())
        edt_bxw_dz.addTextChangedListener(TextChange())
        edt_bxw_cyrxm.addTextChangedListener(TextChange())

        // Sets the initial button state, because the restored text did not go through any watcher.
        isHaveContent()//用来判断下一步的显示样式
    }

    /**
     * 是否有输入
     */
    fun isHaveContent() {
        // All eight must have at least one character, and spaces count. With seven fields filled
        // and one empty, the else branch runs.
        if (edt_bxwxm.length() > 0
            && edt_bxw_gzdw.length() > 0
            && edt_bxw_lxdh.length() > 0
            && edt_bxw_sfzhm.length() > 0
            && edt_bxw_lxyb.length() > 0
            && edt_bxw_bagx.length() > 0
            && edt_bxw_dz.length() > 0
            && edt_bxw_cyrxm.length() > 0
        ) {
            wxbl_first_xyb.setTextColor(resources.getColor(R.color.white))
            wxbl_first_xyb.background = resources.getDrawable(R.drawable.zf_xyb_bg)
            // Enabling wxbl_xyb decides whether its listener, which opens ZFWXBLTwoActivity, can
            // fire; wxbl_first_xyb only carries the style.
            wxbl_xyb.isEnabled = true
        } else {
            wxbl_first_xyb.setTextColor(resources.getColor(R.color.map_title))
            wxbl_first_xyb.background = resources.getDrawable(R.drawable.zf_gry_shape)
            wxbl_xyb.isEnabled = false
        }
    }

    fun setTopColor() {
        wxbl_xzwry.setTextColor(resources.getColor(R.color.white))
    }

    /**
     * 获取共享的内容
     */
    fun setSharedContent() {
        val sharedPreferences = getSharedPreferences("wxbl", Context.MODE_PRIVATE)
        // A missing key returns the default "", so fields with nothing stored keep their layout
        // text.
        if (sharedPreferences.getString("bxwxm", "") != "")
            edt_bxwxm.setText(sharedPreferences.getString("bxwxm", ""))
        if (sharedPreferences.getString("bxw_gzdw", "") != "")
            edt_bxw_gzdw.setText(sharedPreferences.getString("bxw_gzdw", ""))
        if (sharedPreferences.getString("bxw_lxdh", "") != "")
            edt_bxw_lxdh.setText(sharedPreferences.getString("bxw_lxdh", ""))
        if (sharedPreferences.getString("bxw_sfzhm", "") != "")
            edt_bxw_sfzhm.setText(sharedPreferences.getString("bxw_sfzhm", ""))
        if (sharedPreferences.getString("bxw_lxyb", "") != "")
            edt_bxw_lxyb.setText(sharedPreferences.getString("bxw_lxyb", ""))
        if (sharedPreferences.getString("bxw_bagx", "") != "")
            edt_bxw_bagx.setText(sharedPreferences.getString("bxw_bagx", ""))
        if (sharedPreferences.getString("bxw_dz", "") != "")
            edt_bxw_dz.setText(sharedPreferences.getString("bxw_dz", ""))
        // This key must match the one used for edt_bxw_cyrxm in saveData, or restoring silently
        // stops working.
        if (sharedPreferences.getString("bxw_qtxm", "") != "")
            edt_bxw_cyrxm.setText(sharedPreferences.getString("bxw_qtxm", ""))
    }


    /**
     * 保存输入框的内容
     */
    fun saveData() {
        // All eight keys are rewritten on every keystroke in any field, not just the field that
        // changed.
        val sharedPreferences = getSharedPreferences("wxbl", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // These locals shadow the synthetic view properties and look up the same views by id.
        val edt_bxwxm = findViewById<EditText>(R.id.edt_bxwxm)
        // Empty fields are removed from preferences rather than written, so a cleared field is
        // not restored on the next launch.
        if (edt_bxwxm.text.length > 0)
            editor.putString("bxwxm", edt_bxwxm.text.toString())
        else editor.remove("bxwxm")

        val edt_bxw_gzdw = findViewById<EditText>(R.id.edt_bxw_gzdw)
        if (edt_bxw_gzdw.text.length > 0)
            editor.putString("bxw_gzdw", edt_bxw_gzdw.text.toString())
        else editor.remove("bxw_gzdw")

        val edt_bxw_lxdh = findViewById<EditText>(R.id.edt_bxw_lxdh)
        if (edt_bxw_lxdh.text.length > 0)
            editor.putString("bxw_lxdh", edt_bxw_lxdh.text.toString())
        else editor.remove("bxw_lxdh")

        val edt_bxw_sfzhm = findViewById<EditText>(R.id.edt_bxw_sfzhm)
        if (edt_bxw_sfzhm.text.length > 0)
            editor.putString("bxw_sfzhm", edt_bxw_sfzhm.text.toString())
        else editor.remove("bxw_sfzhm")

        val edt_bxw_lxyb = findViewById<EditText>(R.id.edt_bxw_lxyb)
        if (edt_bxw_lxyb.text.length > 0)
            editor.putString("bxw_lxyb", edt_bxw_lxyb.text.toString())
        else editor.remove("bxw_lxyb")

        val edt_bxw_bagx = findViewById<EditText>(R.id.edt_bxw_bagx)
        if (edt_bxw_bagx.text.length > 0)
            editor.putString("bxw_bagx", edt_bxw_bagx.text.toString())
        else editor.remove("bxw_bagx")

        val edt_bxw_dz = findViewById<EditText>(R.id.edt_bxw_dz)
        if (edt_bxw_dz.text.length > 0)
            editor.putString("bxw_dz", edt_bxw_dz.text.toString())
        else editor.remove("bxw_dz")

        val edt_bxw_cyrxm = findViewById<EditText>(R.id.edt_bxw_cyrxm)
        if (edt_bxw_cyrxm.text.length > 0)
            // The key is "bxw_qtxm", not a name derived from the field, matching setSharedContent.
            editor.putString("bxw_qtxm", edt_bxw_cyrxm.text.toString())
        else editor.remove("bxw_qtxm")
        editor.apply()
        // 提交数据
        editor.apply()
    }

    // It is inner so that it can call the activity's saveData and isHaveContent.
    inner class TextChange : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Saving comes before restyling, so the stored data is updated even when the button
            // state stays the same.
            saveData()
            isHaveContent()//用来判断下一步的显示样式
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }
}
