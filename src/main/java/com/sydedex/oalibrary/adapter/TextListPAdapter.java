/*
 * Shows PersonData entries as a multi-select list that reuses the department row layout
 * item_zf_people, with the arrow and nested lists hidden and a radio button shown. A row's checked
 * state comes from whether the person is in mlist, the selection list the host supplies. A tap
 * flips the radio and reports the person to the remove listener when unchecking or to the add
 * listener when checking, so the host can keep mlist in step.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.base.AppAdapter;
import com.sydedex.oalibrary.bean.PersonData;

import java.util.ArrayList;
import java.util.List;

public final class TextListPAdapter extends AppAdapter<PersonData> {
    public String token = "";
    Context mcontext;
    /**
     * Current selection; contains relies on PersonData.equals.
     */
    private List<PersonData> mlist = new ArrayList<>();
    private int mSelectedPosition = 0;
    public TextListPAdapter(Context context, String token) {
        super(context);
        this.token = token;
        mcontext=context;
    }

    /**
     * Stores the host's list reference so that bind-time checks see its later changes.
     */
    public void setmData(ArrayList<PersonData> mlist) {
        this.mlist = mlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        private final com.hjq.shape.view.ShapeTextView people_name;
        private final com.hjq.shape.view.ShapeImageView  is_next_people;
        private final RadioButton  redio_view;
        private final RecyclerView peoplelist1_recyclerView;
        private final RecyclerView peoplelist2_recyclerView;
        private final RecyclerView peoplelist3_recyclerView;

        private ViewHolder() {
            super(R.layout.item_zf_people);
            people_name = findViewById(R.id.people_name);
            is_next_people = findViewById(R.id.is_next_people);
            redio_view = findViewById(R.id.redio_view);
            peoplelist1_recyclerView = findViewById(R.id.peoplelist1_recyclerView);
            peoplelist2_recyclerView = findViewById(R.id.peoplelist2_recyclerView);
            peoplelist3_recyclerView = findViewById(R.id.peoplelist3_recyclerView);

            // The arrow is hidden once per holder; binding never shows it again.
            is_next_people.setVisibility(View.GONE);
            redio_view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBindView(int position) {
            // Recomputed on every bind so that recycled holders reflect mlist and not an older
            // row.
            if (mlist.contains(getItem(position))){
                redio_view.setChecked(true);
            }else {
                redio_view.setChecked(false);
            }
            //去除刷新缓存
            peoplelist1_recyclerView.setVisibility(View.GONE);
            peoplelist2_recyclerView.setVisibility(View.GONE);
            peoplelist3_recyclerView.setVisibility(View.GONE);
            redio_view.setVisibility(View.VISIBLE);
            // Only the user name is shown; the nested lists in the shared layout stay hidden.
            people_name.setText(getItem(position).getUserName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //单选按钮中是否选中状态
                    if(redio_view.isChecked()){
                        // Unchecking reports a removal and checking reports an addition; both
                        // listeners are called without null checks, so both must be set before
                        // rows are tapped.
                        redio_view.setChecked(false);
                        onremoveClickListener.OnRemoveClicks(getItem(position));
                    }else {
                        redio_view.setChecked(true);
                        onClickListener.OnClicks(getItem(position));
                    }

                }
            });

        }
    }

    public interface OnClicksListener {
        void OnClicks(PersonData  data);
    }
    /**
     * Told when a person is checked.
     */
    OnClicksListener onClickListener = null;
    public void setOnClicksListener(OnClicksListener listener) {
        onClickListener = listener;
    }

    public interface OnRemoveClicksListener {
        void OnRemoveClicks(PersonData data);
    }
    /**
     * Told when a person is unchecked.
     */
    OnRemoveClicksListener onremoveClickListener = null;
    public void setOnRemoveClicksListener(OnRemoveClicksListener listener) {
        onremoveClickListener = listener;
    }
}
