/*
 * Binds a list of DQAQI readings into RecyclerView rows, or shows a single empty-state row when
 * the list is empty. getItemCount sets the shared showEmptyView flag, and getItemViewType and
 * onBindViewHolder then follow it, so the count must be read before types are requested, which is
 * the order RecyclerView uses. Each row shows a name, an optional second name and a value whose
 * color textstyleColor picks by comparing the value with the entry's marker_maxvalue and
 * marker_minvalue. The row at index currten gets highlight colors and a highlight background,
 * other rows get a grey style, and taps are passed by position to itemClickListener.
 */
package com.sydedex.yananwgh.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.bean.DQAQI

class DQAQIAdapter() : RecyclerView.Adapter<DQAQIAdapter.ViewHolder>() {

    var list = ArrayList<DQAQI>()
    private val TYPE_ITEM: Int = 1
    private val TYPE_EMPTY: Int = 2
    private var mtype = "0"
    /**
     * Index of the highlighted row; setCurrten only stores it, so the caller must rebind the rows
     * (for example with notifyDataSetChanged) before the change shows.
     */
    private var currten: Int = 0

    fun setCurrten(currten: Int) {
        this.currten = currten
    }

    var itemClickListener: IKotlinItemClickListener? = null

    /**
     * Used by onCreateViewHolder to inflate rows; only the secondary constructor sets it.
     */
    var mContext: Context? = null

    constructor(mContext: Context) : this() {
        this.mContext = mContext
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder
        if (viewType == TYPE_EMPTY) {
            val view: View =
                LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false)
            holder = ViewHolder(view)
        } else {
            val view: View =
                LayoutInflater.from(mContext).inflate(R.layout.item_dq_aqi, parent, false)
            holder = ViewHolder(view)
        }
        return holder
    }

    /**
     * Replaces the backing list by reference and does not notify the RecyclerView, so the caller
     * must trigger the refresh, and later changes to the passed list show through.
     */
    fun setData(list: ArrayList<DQAQI>) {
        this.list = list
    }

    /**
     * Besides returning the count, this updates showEmptyView: an empty list yields 1 item, the
     * empty-state row, while a list of 3 yields 3.
     */
    override fun getItemCount(): Int {
        if (list.size > 0) {
            showEmptyView = false
        } else {
            showEmptyView = true
        }
        return if (showEmptyView) 1 else list.size//显示缺省页
    }

    private var showEmptyView: Boolean = false
    /**
     * Every position shares one type, because either every row is the empty row or none is.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showEmptyView) TYPE_EMPTY else TYPE_ITEM
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var aqi_name_max: TextView = itemView.findViewById(R.id.aqi_name_max)
        var aqi_name_min: TextView = itemView.findViewById(R.id.aqi_name_min)
        var aqi_num: TextView = itemView.findViewById(R.id.aqi_num)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The empty row gets no binding and no click listener.
        if (!showEmptyView) {
            // The lambda captures the position at bind time, so a row that moves without being
            // rebound reports its old index.
            holder.itemView.setOnClickListener {
                itemClickListener?.onItemClickListener(
                    position
                )
            }

            holder.aqi_name_max.text = list[position].dqaqi.DAAQIMAx
            holder.aqi_num.setTypeface(Typeface.DEFAULT_BOLD)
            // Both visibility branches are set because holders are recycled and would otherwise
            // keep the previous row's state.
            if (list[position].dqaqi.DAAQIMIN.length > 0) {
                holder.aqi_name_min.text = list[position].dqaqi.DAAQIMIN
                holder.aqi_name_min.visibility = View.VISIBLE
            } else {
                holder.aqi_name_min.visibility = View.GONE
            }
            // Here textstyleColor fills aqi_num's text and base color; the selected-row branch
            // below may then override that color.
            if (!list[position].dqaqi.DAAQIMNUM.isNullOrEmpty()) {
                textstyleColor(
                    list[position],
                    holder.itemView,
                    holder.aqi_name_max,
                    holder.aqi_name_min,
                    holder.aqi_num
                )
                holder.aqi_num.visibility = View.VISIBLE
            } else {
                holder.aqi_num.visibility = View.GONE
            }
            // The selected row repeats textstyleColor's range test, but it paints all three texts
            // and picks the btn_shape_onclick or btn_shape_red_d background; an empty or "--"
            // value counts as in range.
            if (currten == position) {
                if (list[position].dqaqi.DAAQIMNUM != "--" && !list[position].dqaqi.DAAQIMNUM.isNullOrEmpty()) {
                    if (list[position].marker_maxvalue > 0) {
                        // With marker_maxvalue 75 and marker_minvalue 0, a value of 80 fails this
                        // strict test and turns #FF4545; 75 itself also fails, because both bounds
                        // are exclusive.
                        if (list[position].dqaqi.DAAQIMNUM.toDouble() < list[position].marker_maxvalue && list[position].dqaqi.DAAQIMNUM
                                .toDouble() > list[position].marker_minvalue
                        ) {
                            holder.aqi_num.setTextColor(Color.parseColor("#3D8FFD"))
                            holder.aqi_name_max.setTextColor(Color.parseColor("#3D8FFD"))
                            holder.aqi_name_min.setTextColor(Color.parseColor("#3D8FFD"))
                            holder.itemView.setBackgroundResource(R.drawable.btn_shape_onclick)
                        } else {
                            holder.aqi_num.setTextColor(Color.parseColor("#FF4545"))
                            holder.aqi_name_max.setTextColor(Color.parseColor("#FF4545"))
                            holder.aqi_name_min.setTextColor(Color.parseColor("#FF4545"))
                            holder.itemView.setBackgroundResource(R.drawable.btn_shape_red_d)
                        }
                    } else if (list[position].marker_minvalue > 0) {
                        // For 溶解氧, marker_minvalue is a lower limit and values at or above it are
                        // normal; for any other name it acts as an upper limit.
                        if (list[position].dqaqi.DAAQIMAx == "溶解氧") {
                            //海区溶解氧marker_minvalue最小值线
                            if (list[position].dqaqi.DAAQIMNUM.toDouble() >= list[position].marker_minvalue) {
                                holder.aqi_num.setTextColor(Color.parseColor("#3D8FFD"))
                                holder.aqi_name_max.setTextColor(Color.parseColor("#3D8FFD"))
                                holder.aqi_name_min.setTextColor(Color.parseColor("#3D8FFD"))
                                holder.itemView.setBackgroundResource(R.drawable.btn_shape_onclick)
                            } else {
                                holder.aqi_num.setTextColor(Color.parseColor("#FF4545"))
                                holder.aqi_name_max.setTextColor(Color.parseColor("#FF4545"))
                                holder.aqi_name_min.setTextColor(Color.parseColor("#FF4545"))
                                holder.itemView.setBackgroundResource(R.drawable.btn_shape_red_d)
                            }
                        } else {
                            //其它海区marker_minvalue最大线
                            if (list[position].dqaqi.DAAQIMNUM.toDouble() <= list[position].marker_minvalue) {
                                holder.aqi_num.setTextColor(Color.parseColor("#3D8FFD"))
                                holder.aqi_name_max.setTextColor(Color.parseColor("#3D8FFD"))
                                holder.aqi_name_min.setTextColor(Color.parseColor("#3D8FFD"))
                                holder.itemView.setBackgroundResource(R.drawable.btn_shape_onclick)
                            } else {
                                holder.aqi_num.setTextColor(Color.parseColor("#FF4545"))
                                holder.aqi_name_max.setTextColor(Color.parseColor("#FF4545"))
                                holder.aqi_name_min.setTextColor(Color.parseColor("#FF4545"))
                                holder.itemView.setBackgroundResource(R.drawable.btn_shape_red_d)
                            }
                        }
                    } else {
                        holder.aqi_num.setTextColor(Color.parseColor("#3D8FFD"))
                        holder.aqi_name_max.setTextColor(Color.parseColor("#3D8FFD"))
                        holder.aqi_name_min.setTextColor(Color.parseColor("#3D8FFD"))
                        holder.itemView.setBackgroundResource(R.drawable.btn_shape_onclick)
                    }
                } else {
                    holder.aqi_num.setTextColor(Color.parseColor("#3D8FFD"))
                    holder.aqi_name_max.setTextColor(Color.parseColor("#3D8FFD"))
                    holder.aqi_name_min.setTextColor(Color.parseColor("#3D8FFD"))
                    holder.itemView.setBackgroundResource(R.drawable.btn_shape_onclick)
                }
            } else {
                // Unselected rows take the value color from textstyleColor but get grey labels and
                // the no-onclick background, which clears any highlight left by recycling.
                textstyleColor(
                    list[position],
                    holder.itemView,
                    holder.aqi_name_max,
                    holder.aqi_name_min,
                    holder.aqi_num
                )
                holder.itemView.setBackgroundResource(R.drawable.btn_shape_no_onclick)
                holder.aqi_name_max.setTextColor(Color.parseColor("#999999"))
                holder.aqi_name_min.setTextColor(Color.parseColor("#999999"))
            }
        }
    }

    //判断阈值预警显示红色
    fun textstyleColor(obj: DQAQI, itemView: View, textmax: TextView, textmin: TextView, textnum: TextView) {
        if (obj.dqaqi.DAAQIMNUM != "--" && !obj.dqaqi.DAAQIMNUM.isNullOrEmpty()) {
            textnum.text = obj.dqaqi.DAAQIMNUM
            if (obj.marker_maxvalue > 0) {
                if (obj.dqaqi.DAAQIMNUM.toDouble() < obj.marker_maxvalue && obj.dqaqi.DAAQIMNUM
                        .toDouble() > obj.marker_minvalue
                ) {
                    textnum.setTextColor(Color.parseColor("#333333"))
                } else {
                    textnum.setTextColor(Color.parseColor("#FF4545"))
                }
            } else if (obj.marker_minvalue > 0) {
                // With marker_minvalue 0.5, a value of 0.3 stays #333333 under another name but
                // turns #FF4545 under 溶解氧.
                if (obj.dqaqi.DAAQIMAx == "溶解氧") {
                    //海区溶解氧marker_minvalue最小值线
                    if (obj.dqaqi.DAAQIMNUM.toDouble() >= obj.marker_minvalue) {
                        textnum.setTextColor(Color.parseColor("#333333"))
                    } else {
                        textnum.setTextColor(Color.parseColor("#FF4545"))
                    }
                } else {
                    //其它海区marker_minvalue最大线
                    if (obj.dqaqi.DAAQIMNUM.toDouble() <= obj.marker_minvalue) {
                        textnum.setTextColor(Color.parseColor("#333333"))

                    } else {
                        textnum.setTextColor(Color.parseColor("#FF4545"))
                    }
                }
            } else {
                // When neither limit is positive, any numeric value is treated as normal.
                textnum.setTextColor(Color.parseColor("#333333"))
            }

        } else {
            // Missing values and "--" display as "--" in the neutral color.
            textnum.setTextColor(Color.parseColor("#333333"))
            textnum.text = "--"
        }
    }

    /**
     * Implemented by the host to receive the adapter position of a tapped row.
     */
    interface IKotlinItemClickListener {
        fun onItemClickListener(position: Int)
    }

    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }

}
