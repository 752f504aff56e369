/*
 * Lays out a list of short text cells in a RecyclerView, styled by a mode string given at
 * construction. In mode "handle" or "read" it renders the plain string list mlist, where a "+"
 * entry becomes an add button and other entries show a delete icon. Every other mode renders the
 * String3Data list, using TAG2 as the text and TAG3 to pick highlight or state icons. getItemCount
 * decides the row count and sets showEmptyView, which getItemViewType and onBindViewHolder then
 * read, so it must run after each data change and before binding. Taps are forwarded by position
 * to the TextOnClickListener set through setOnClickListener.
 */
package com.sydedex.oalibrary.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeImageView
import com.hjq.shape.view.ShapeTextView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.bean.String3Data

/**
 * Use the secondary constructor: the no-arg one leaves mContext null, and both inflation and the
 * mContext!! calls in binding need it.
 */
class TextListAdapter() : RecyclerView.Adapter<TextListAdapter.ViewHolder>() {
    /**
     * Set as a side effect of getItemCount; true means the active list is empty and one
     * placeholder row is shown.
     */
    private var showEmptyView = false
    private var currten = 0
    var list = ArrayList<String3Data>()
    var mlist = ArrayList<String>()
    private val TYPE_ITEM = 1
    private val TYPE_EMPTY = 2
    var mContext: Context? = null
    var nav_left: Drawable? = null
    var nav_right: Drawable? = null
    /**
     * Selects the binding branch and which list is counted; the default "0" matches no named mode,
     * so it takes the final fallback branch in onBindViewHolder.
     */
    private var mtype = "0"

    constructor(mContext: Context, mtype: String) : this() {
        this.mContext = mContext
        this.mtype = mtype
    }

    /**
     * Only swaps the reference and does not notify; the caller must call a notify method so
     * getItemCount reruns and the empty flag is refreshed.
     */
    fun setData(list: ArrayList<String3Data>) {
        this.list = list
    }

    /**
     * Feeds only the "handle" and "read" modes; the same notify rule as setData applies.
     */
    fun setmData(mlist: ArrayList<String>) {
        this.mlist = mlist
    }

    fun setCurrten(currten: Int) {
        this.currten = currten
    }

    /**
     * Both view types inflate the same item_text layout, so the placeholder row is an ordinary
     * cell that onBindViewHolder leaves unbound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder
        if (viewType == TYPE_EMPTY) {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.item_text, parent, false)
            holder = ViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.item_text, parent, false)
            holder = ViewHolder(view)
        }
        return holder
    }

    /**
     * Counts mlist for "handle"/"read" and list for every other mode. An empty source still yields
     * 1: a list of size 0 gives one row with showEmptyView true, while size 3 gives 3 rows with
     * the flag false.
     */
    override fun getItemCount(): Int {
        return if (!(mtype == "handle" || mtype == "read")) {
            if (list.size > 0) {
                showEmptyView = false
                list.size
            } else {
                showEmptyView = true
                1
            }
        }else{
            if (mlist.size > 0) {
                showEmptyView = false
                mlist.size
            } else {
                showEmptyView = true
                1
            }
        }
    }

    /**
     * Ignores position: all rows share the type chosen by the last getItemCount call.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showEmptyView) TYPE_EMPTY else TYPE_ITEM
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Placeholder rows skip binding entirely and keep whatever the inflated layout shows.
        if (!showEmptyView) {
            if (mtype == "class" ||
                mtype == "type" ||
                mtype == "week") {
                // Captures the position at bind time, and that is the value onclick receives; the
                // lint suppression on the parameter covers this capture.
                holder.itemView.setOnClickListener { v: View? ->
                    textClickListener?.onclick(
                        position
                    )
                }
                holder.textitem.setText(list[position].TAG2)
                // Every branch sets both icon visibilities explicitly because recycled holders may
                // carry state from another branch.
                holder.del_icon.visibility = View.GONE
                holder.state_btn.visibility = View.GONE
                holder.textitem.setGravity(Gravity.CENTER)
                // TAG3 must be the exact string "true" to get the highlight colours; any other
                // value, including empty, gets the plain style.
                if (list[position].TAG3 == "true") {
                    holder.textitem.getShapeDrawableBuilder()
                        .setSolidColor(mContext!!.resources.getColor(R.color.oa_main_title_10))
                        .intoBackground()
                    holder.textitem.getTextColorBuilder()
                        .setTextColor(mContext!!.resources.getColor(R.color.blue))
                        .intoTextColor()
                } else {
                    holder.textitem.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F4F6FB"))
                        .intoBackground()
                    holder.textitem.getTextColorBuilder()
                        .setTextColor(mContext!!.resources.getColor(R.color.black)).intoTextColor()
                }
            } else if (mtype == "handle" || mtype == "read") {
                holder.itemView.setOnClickListener { v: View? ->
                    textClickListener?.onclick(
                        position
                    )
                }
                // A "+" entry renders as the add button, with its text cleared and add_icon set as
                // the background. For example, mlist ["A", "+"] binds a deletable "A" cell
                // followed by the add cell.
                if (mlist[position] == "+") {
                    holder.textitem.text = ""
                    holder.del_icon.visibility = View.GONE
                    holder.state_btn.visibility = View.GONE
                    holder.textitem.setBackgroundResource(R.drawable.add_icon)
                } else {

                    holder.textitem.text = mlist[position]
                    holder.del_icon.visibility = View.VISIBLE
                    holder.state_btn.visibility = View.GONE
                    holder.textitem.setGravity(Gravity.CENTER)
                    // Rebuilds the shape background, which replaces an add_icon background left by
                    // a recycled "+" row.
                    holder.textitem.getShapeDrawableBuilder()
                        .setSolidColor(Color.parseColor("#F4F6FB"))
                        .intoBackground()
                    holder.textitem.getTextColorBuilder()
                        .setTextColor(mContext!!.resources.getColor(R.color.black))
                        .intoTextColor()
                }
            } else if (mtype == "detailsH" || mtype == "detailsR") {
                holder.itemView.setOnClickListener { v: View? ->
                    textClickListener?.onclick(
                        position
                    )
                }
                // detailsH shows a status label beside the text; detailsR instead puts a status
                // icon at the end of the text itself.
                if (mtype == "detailsH") {
                    holder.item_text.getShapeDrawableBuilder()
                        .setSolidColor(Color.parseColor("#F4F6FB"))
                        .setRadius(4f)
                        .intoBackground()
                    holder.textitem.setText(list[position].TAG2)
                    holder.state_btn.visibility = View.VISIBLE
                    holder.del_icon.visibility = View.GONE
                    holder.textitem.getShapeDrawableBuilder()
                        .setSolidColor(Color.parseColor("#F4F6FB"))
                        .intoBackground()
                    holder.textitem.getTextColorBuilder()
                        .setTextColor(mContext!!.resources.getColor(R.color.black))
                        .intoTextColor()
                    holder.textitem.setGravity(Gravity.LEFT)

                    // TAG3 "4" or "5" counts as handled; anything else, such as "3", shows the
                    // grey label with the db_cl_icon drawable.
                    if (list[position].TAG3 != "4" &&
                        list[position].TAG3 != "5"
                    ) {
                        holder.state_btn.text = "  未处理   "
                        holder.state_btn.getTextColorBuilder()
                            .setTextColor(Color.parseColor("#B0B0B0"))
                            .intoTextColor()
                        nav_left = mContext!!.resources.getDrawable(R.drawable.db_cl_icon)
                        // setCompoundDrawables draws each drawable at its own bounds, so it must
                        // be given a size first; the minimum width and height serve as that size.
                        nav_left!!.setBounds(
                            0,
                            0,
                            nav_left!!.getMinimumWidth(),
                            nav_left!!.getMinimumHeight()
                        )
                        holder.state_btn.setCompoundDrawables(nav_left, null, null, null)
                    } else {
                        holder.state_btn.text = "  已处理   "
                        holder.state_btn.getTextColorBuilder().setTextColor(Color.parseColor("#40B42A")).intoTextColor()
                        nav_left = mContext!!.resources.getDrawable(R.drawable.state_is)
                        // The handled state has icons on both sides of the label, so nav_right is
                        // loaded only here.
                        nav_right = mContext!!.resources.getDrawable(R.drawable.state_is_next)
                        nav_left!!.setBounds(
                            0,
                            0,
                            nav_left!!.getMinimumWidth(),
                            nav_left!!.getMinimumHeight()
                        )
                        nav_right!!.setBounds(
                            0,
                            0,
                            nav_right!!.getMinimumWidth(),
                            nav_right!!.getMinimumHeight()
                        )
                        holder.state_btn.setCompoundDrawables(nav_left, null, nav_right, null)
                    }
                } else {

                    holder.textitem.setText(list[position].TAG2 + "  ")
                    holder.state_btn.visibility = View.GONE
                    holder.del_icon.visibility = View.GONE
                    val nav_up: Drawable
                    // In detailsR the test is TAG3 == "1" for state_is, a different rule from the
                    // "4"/"5" test in detailsH.
                    nav_up = if (list[position].TAG3 == "1") {
                        mContext!!.resources.getDrawable(R.drawable.state_is)
                    } else {
                        mContext!!.resources.getDrawable(R.drawable.db_cl_icon)
                    }
                    nav_up.setBounds(0, 0, nav_up.minimumWidth, nav_up.minimumHeight)
                    holder.textitem.setCompoundDrawables(null, null, nav_up, null)
                    holder.textitem.getShapeDrawableBuilder()
                        .setSolidColor(Color.parseColor("#F4F6FB"))
                        .intoBackground()
                    holder.textitem.getTextColorBuilder()
                        .setTextColor(mContext!!.resources.getColor(R.color.black))
                        .intoTextColor()
                }
            } else {
                // Fallback for every mode not matched above, including the default "0".
                holder.textitem.setText(list[position].TAG2)
                holder.del_icon.visibility = View.GONE
                holder.state_btn.visibility = View.GONE
                holder.textitem.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#F4F6FB"))
                    .intoBackground()
                holder.textitem.getTextColorBuilder()
                    .setTextColor(mContext!!.resources.getColor(R.color.black))
                    .intoTextColor()
                holder.textitem.setGravity(Gravity.CENTER)
                val nav_up = mContext!!.resources.getDrawable(R.mipmap.icon_file_check_on_grid)
                nav_up.setBounds(0, 0, nav_up.minimumWidth, nav_up.minimumHeight)
                holder.textitem.setCompoundDrawables(null, null, nav_up, null)
                holder.textitem.setCompoundDrawables(null, null, null, null)
                // Unlike the other branches, this listener is on textitem rather than the whole
                // row, so taps outside the text are not reported.
                holder.textitem.setOnClickListener { v: View? ->
                    textClickListener?.onclick(
                        position
                    )
                }
            }
        }
    }


    fun setOnClickListener(listener: TextOnClickListener) {
        textClickListener = listener
    }

    /**
     * Null until setOnClickListener is called; the ?. calls make taps do nothing until then.
     */
    var textClickListener: TextOnClickListener? = null

    interface TextOnClickListener {
        /**
         * @param position 回调的pos 根据业务需求回调
         */
        fun onclick(position: Int)
    }

    /**
     * Looks up the four views once per holder, so the item_text layout is expected to contain all
     * four ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item_text: ShapeConstraintLayout
        var textitem: ShapeTextView
        var state_btn: ShapeTextView
        var del_icon: ShapeImageView

        init {
            item_text = itemView.findViewById(R.id.item_text)
            textitem = itemView.findViewById(R.id.textitem)
            state_btn = itemView.findViewById(R.id.state_btn)
            del_icon = itemView.findViewById(R.id.del_icon)
        }
    }
}
