/*
 * Shows a list of assessment items that the user scores in one of two ways: by choosing one of
 * four grades in a radio group, or by dragging a seek bar up to the item's weight. The scores are
 * collected by row position. setData swaps the list and comment type, clears all scores and
 * redraws. Each bind wires fresh listeners for its row, and they write both mapData, which
 * getSelectedItem hands out, and shownState, which the bind uses to restore the row's look.
 * getItemCount sets the empty flag that getItemViewType and binding read.
 */
package com.sydedex.oalibrary.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.activity.assess.MarkList;
import com.sydedex.oalibrary.activity.assess.ScoreList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarkListAdapter extends RecyclerView.Adapter<MarkListAdapter.ViewHolder> {
    private Context mContext = null;
    private List<MarkList> list = new ArrayList<>();
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    private Boolean showEmptyView = false;
    /**
     * "1" selects grade mode with the radio group; any other value shows the seek bar panel
     * instead.
     */
    private String commentType = "";
    private OnClickListener onClickListener;
    /**
     * Scores keyed by row position. A row has an entry only after the user picks a grade or
     * releases the seek bar, so untouched rows are absent.
     */
    private Map<Integer, ScoreList> mapData = new HashMap<>();
    // Per position, the checked radio id or the seek progress, used to redraw a row on bind.
    private Map<Integer, Integer> shownState = new HashMap<>();

    public MarkListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Both maps are replaced rather than kept, because their keys are positions in the old list
     * and would point at the wrong items after the swap.
     */
    public void setData(ArrayList<MarkList> markLists, String type) {
        this.list = markLists;
        this.commentType = type;
        mapData = new HashMap<>();
        shownState = new HashMap<>();
        notifyDataSetChanged();
    }

    /**
     * Returns the live map rather than a copy, so later user input keeps changing what the caller
     * holds.
     */
    public Map<Integer, ScoreList> getSelectedItem() {
        return mapData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_txt_no_data, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mark_list, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            // Dividing by 100.0 and then multiplying by 100.0 leaves the weight as a double; for
            // example, 10 becomes 10.0. This value is the full mark for the top grade.
            Double num = list.get(position).getWeights() / 100.0 * 100.0;
            holder.type_name.setText(list.get(position).getContent());
            if (commentType.equals("1")) {
                holder.cl_sz.setVisibility(View.GONE);
                holder.mark_rg.setVisibility(View.VISIBLE);
            } else {
                holder.cl_sz.setVisibility(View.VISIBLE);
                holder.mark_rg.setVisibility(View.GONE);
            }

            holder.txt_ten.setText("" + list.get(position).getWeights());

            // The cast truncates, so a weight of 7.5 gives a bar running from 0 to 7.
            holder.sb_num.setMax((int) list.get(position).getWeights());
            holder.sb_num.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                // Only the end of a drag records a score. The setProgress call in the restore step
                // below triggers no touch callback, so restoring a row never writes to mapData.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    holder.df_num.setText("" + seekBar.getProgress());
                    // Seek mode stores an empty grade code and the bar's progress as text.
                    ScoreList scoreList = new ScoreList(list.get(position).getId(), "", holder.df_num.getText().toString());
                    mapData.put(position, scoreList);
                    shownState.put(position, seekBar.getProgress());
                }
            });

            holder.mark_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Every grade button is first reset to the default colours, so only the newly
                    // checked one ends up highlighted.
                    holder.rb_you.setBackgroundColor(mContext.getResources().getColor(R.color.moren));
                    holder.rb_liang.setBackgroundColor(mContext.getResources().getColor(R.color.moren));
                    holder.rb_zhong.setBackgroundColor(mContext.getResources().getColor(R.color.moren));
                    holder.rb_cha.setBackgroundColor(mContext.getResources().getColor(R.color.moren));
                    holder.rb_you.setTextColor(mContext.getResources().getColor(R.color.z_color_text_hint));
                    holder.rb_liang.setTextColor(mContext.getResources().getColor(R.color.z_color_text_hint));
                    holder.rb_zhong.setTextColor(mContext.getResources().getColor(R.color.z_color_text_hint));
                    holder.rb_cha.setTextColor(mContext.getResources().getColor(R.color.z_color_text_hint));

                    String culation = "";
                    if (checkedId == R.id.rb_you) {
                        // Grades scale the truncated weight with integer arithmetic. For a weight
                        // of 10, the four grades give 10, 30/4 = 7, 20/4 = 5 and 10/4 = 2.
                        holder.df_num.setText("" + num.intValue());
                        culation = "1";
                        holder.rb_you.setBackgroundColor(mContext.getResources().getColor(R.color.green_sw));
                        holder.rb_you.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else if (checkedId == R.id.rb_liang) {
                        Double df_you = num * 3 / 4;
                        holder.df_num.setText("" + num.intValue() * 3 / 4);
                        culation = "2";
                        holder.rb_liang.setBackgroundColor(mContext.getResources().getColor(R.color.oa_main_title));
                        holder.rb_liang.setTextColor(mContext.getResources().getColor(R.color.white));

                    } else if (checkedId == R.id.rb_zhong) {
                        Double df_zhong = num * 3 / 4;
                        holder.df_num.setText("" + num.intValue() * 2 / 4);
                        culation = "3";
                        holder.rb_zhong.setBackgroundColor(mContext.getResources().getColor(R.color.zhong));
                        holder.rb_zhong.setTextColor(mContext.getResources().getColor(R.color.white));

                    } else if (checkedId == R.id.rb_cha) {
                        Double df_cha = num * 3 / 4;
                        holder.df_num.setText("" + num.intValue() * 1 / 4);
                        culation = "4";
                        holder.rb_cha.setBackgroundColor(mContext.getResources().getColor(R.color.cha));
                        holder.rb_cha.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                    // clearCheck in the restore step fires this listener with NO_ID. Returning
                    // here leaves the buttons reset but writes no score for a cleared group.
                    if (checkedId == View.NO_ID) {
                        return;
                    }
                    ScoreList scoreList = new ScoreList(list.get(position).getId(), culation, holder.df_num.getText().toString());
                    mapData.put(position, scoreList);
                    shownState.put(position, checkedId);
                }
            });

            // Redraw this row's own choice, since the holder may still show another row's.
            Integer shown = shownState.get(position);
            // Clearing first makes the later check call a real change, so its listener recolours
            // the buttons and rewrites df_num for this row.
            holder.mark_rg.clearCheck();
            // In grade mode, shownState holds a radio id rather than a progress value, so the bar
            // is forced to 0 there.
            holder.sb_num.setProgress(shown == null || commentType.equals("1") ? 0 : shown);
            // In grade mode this briefly shows the stored id, but the check call below fires the
            // listener, which replaces the text with the grade's score.
            holder.df_num.setText(shown == null ? "0" : "" + shown);
            if (shown != null && commentType.equals("1")) {
                holder.mark_rg.check(shown);
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list becomes one placeholder row and sets showEmptyView, which both
        // getItemViewType and onBindViewHolder depend on.
        if (list.size() > 0) {
            showEmptyView = false;
            return list.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        RadioGroup mark_rg;
        RadioButton rb_you, rb_liang, rb_zhong, rb_cha;
        AppCompatTextView type_name, df_num, txt_one, txt_ten;
        AppCompatSeekBar sb_num;
        ConstraintLayout cl_sz;

        /**
         * Both layouts use this holder, but binding never reads these fields for the placeholder
         * row.
         */
        @SuppressLint("WrongViewCast")
        public ViewHolder(View itemView) {
            super(itemView);
            mark_rg = (RadioGroup) itemView.findViewById(R.id.mark_rg);
            rb_you = (RadioButton) itemView.findViewById(R.id.rb_you);
            rb_liang = (RadioButton) itemView.findViewById(R.id.rb_liang);
            rb_zhong = (RadioButton) itemView.findViewById(R.id.rb_zhong);
            rb_cha = (RadioButton) itemView.findViewById(R.id.rb_cha);

            type_name = (AppCompatTextView) itemView.findViewById(R.id.type_name);
            df_num = (AppCompatTextView) itemView.findViewById(R.id.df_num);
            cl_sz = (ConstraintLayout) itemView.findViewById(R.id.cl_sz);
            sb_num = (AppCompatSeekBar) itemView.findViewById(R.id.sb_num);

            txt_one = (AppCompatTextView) itemView.findViewById(R.id.txt_one);
            txt_ten = (AppCompatTextView) itemView.findViewById(R.id.txt_ten);
        }
    }
}
