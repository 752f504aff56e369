/*
 * Lists SearchPeopleData search results through AppAdapter, showing each person's name and parent
 * department with department. A row's radio button is checked when that person is in mlist, a
 * separate selection list the host supplies, so the displayed items and the selection are kept
 * apart. A row tap does not change the radio; it only hands the item to the OnClicksListener, and
 * the host is expected to update mlist and rebind.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.base.AppAdapter;
import com.sydedex.oalibrary.bean.SearchPeopleData;

import java.util.ArrayList;
import java.util.List;

public final class SearchPeopleAdapter extends AppAdapter<SearchPeopleData> {
    public String token = "";
    private int mSelectedPosition = 0;
    /**
     * Selected people, compared with contains and therefore with SearchPeopleData.equals.
     */
    private List<SearchPeopleData> mlist = new ArrayList<>();
    Context mcontext;
    public SearchPeopleAdapter(Context context) {
        super(context);
        mcontext=context;
    }

    /**
     * Stores the reference; later changes to the same list show up on the next bind.
     */
    public void setmData(ArrayList<SearchPeopleData> mlist) {
        this.mlist = mlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        private final com.hjq.shape.view.ShapeTextView search_people_name;
        private final com.hjq.shape.view.ShapeTextView search_people_dept_name;
        private final RadioButton  search_people_redio_view;
        private final View view_bottom;

        private ViewHolder() {
            super(R.layout.item_search_people);
            search_people_name = findViewById(R.id.search_people_name);
            search_people_dept_name = findViewById(R.id.search_people_dept_name);
            search_people_redio_view = findViewById(R.id.search_people_redio_view);
            view_bottom = findViewById(R.id.view_bottom);

        }

        @Override
        public void onBindView(int position) {
            // The checked state is recomputed on every bind so that a recycled holder does not
            // keep the previous row's state.
            if (mlist.contains(getItem(position))){
                search_people_redio_view.setChecked(true);
            }else {
                search_people_redio_view.setChecked(false);
            }
            // 最后一项隐藏底部分隔线
            if (getCount() - 1 == position){
                view_bottom.setVisibility(View.GONE);
            }else {
                view_bottom.setVisibility(View.VISIBLE);
            }
            search_people_name.setText(getItem(position).getUserName());
            // For example, a parent department "A" and a department "B" are shown as "A/B".
            search_people_dept_name.setText(getItem(position).getPdeptname()+"/"+getItem(position).getDeptName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called without a null check, so setOnClicksListener must run before rows can
                    // be tapped.
                    onClickListener.OnClicks(getItem(position));
                }
            });

        }
    }


    public interface OnClicksListener {
        void OnClicks(SearchPeopleData  data);
    }
    /**
     * Receives the tapped person; the radio is left for the host to refresh through mlist.
     */
    OnClicksListener onClickListener = null;
    public void setOnClicksListener(OnClicksListener listener) {
        onClickListener = listener;
    }
    public interface OnRemoveClicksListener {
        void OnRemoveClicks(SearchPeopleData data);
    }
    OnRemoveClicksListener onremoveClickListener = null;
    public void setOnRemoveClicksListener(OnRemoveClicksListener listener) {
        onremoveClickListener = listener;
    }
}
