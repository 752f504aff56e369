/*
 * Shows a tree of DeptList departments with AppAdapter, one department name per row with an arrow
 * when the department has children. Each bind builds three fresh child TextAdapters and wires them
 * to the row's three nested RecyclerViews, so deeper levels are shown by adapters of this same
 * class inside the row. Tapping a row that has children toggles its first nested list; tapping a
 * row without children hands it to imgClickListener. The child adapters' listeners pass their
 * picks upward, so a pick at any depth ends at the outermost imgClickListener.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.base.AppAdapter;
import com.sydedex.oalibrary.bean.DeptList;

public final class TextAdapter extends AppAdapter<DeptList> {
    /**
     * Passed unchanged to every child adapter created while binding.
     */
    public String token = "";
    Context mcontext;
    /**
     * After each bind these point to the child adapters of the row bound most recently.
     */
    public TextAdapter adapter, madapter, xadapter;
    public TextAdapter(Context context, String token) {
        super(context);
        this.token = token;
        mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        private final com.hjq.shape.view.ShapeTextView people_name;
        private final com.hjq.shape.view.ShapeImageView  is_next_people;
        private final RecyclerView peoplelist1_recyclerView;
        private final RecyclerView peoplelist2_recyclerView;
        private final RecyclerView peoplelist3_recyclerView;
        private final RadioButton redio_view;

        private ViewHolder() {
            super(R.layout.item_zf_people);
            people_name = findViewById(R.id.people_name);
            is_next_people = findViewById(R.id.is_next_people);
            peoplelist1_recyclerView = findViewById(R.id.peoplelist1_recyclerView);
            peoplelist2_recyclerView = findViewById(R.id.peoplelist2_recyclerView);
            peoplelist3_recyclerView = findViewById(R.id.peoplelist3_recyclerView);
            redio_view = findViewById(R.id.redio_view);
        }

        @Override
        public void onBindView(int position) {
            // Rows with children show the arrow; the radio button is hidden in both cases because
            // this adapter only navigates and never selects.
            if (getCount() > 0){
                if (getItem(position).getDeptList().size() > 0) {
                    is_next_people.setVisibility(View.VISIBLE);
                    redio_view.setVisibility(View.GONE);
                } else {
                    is_next_people.setVisibility(View.GONE);
                    redio_view.setVisibility(View.GONE);
                }
            }else {
                is_next_people.setVisibility(View.GONE);
                redio_view.setVisibility(View.GONE);
            }

            people_name.setText(getItem(position).getDeptName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For a department with children the tap flips the first nested list between
                    // shown and hidden and swaps the arrow icon; a department without children is
                    // reported as a pick.
                    if (getItem(position).getDeptList().size() > 0 && peoplelist1_recyclerView.getVisibility() == View.GONE) {
                        peoplelist1_recyclerView.setVisibility(View.VISIBLE);
                        is_next_people.setBackgroundResource(R.mipmap.icon_arrow_down);
                    } else if (getItem(position).getDeptList().size() > 0 && peoplelist1_recyclerView.getVisibility() == View.VISIBLE) {
                        peoplelist1_recyclerView.setVisibility(View.GONE);
                        is_next_people.setBackgroundResource(R.drawable.into);
                    }else {
                        peoplelist1_recyclerView.setVisibility(View.GONE);
                        // imgClickListener is used without a null check, so a listener must be set
                        // before a department without children can be tapped.
                        imgClickListener.onItemsClick(getItem(position));
                    }
                }
            });
            // Each bind starts collapsed so that a recycled holder does not keep the previous
            // row's expanded list.
            peoplelist1_recyclerView.setVisibility(View.GONE);
            // Three adapters per bind, one for each nested level, all sharing this adapter's
            // context and token.
            final TextAdapter adapter = new TextAdapter(mcontext,token);
            final TextAdapter madapter = new TextAdapter(mcontext,token);
            final TextAdapter xadapter = new TextAdapter(mcontext,token);
            TextAdapter.this.adapter = adapter;
            TextAdapter.this.madapter = madapter;
            TextAdapter.this.xadapter = xadapter;
            LinearLayoutManager manager = new LinearLayoutManager(mcontext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            LinearLayoutManager manager1 = new LinearLayoutManager(mcontext);
            manager1.setOrientation(LinearLayoutManager.VERTICAL);
            LinearLayoutManager manager2 = new LinearLayoutManager(mcontext);
            manager2.setOrientation(LinearLayoutManager.VERTICAL);
            // Each nested RecyclerView needs its own layout manager; one instance cannot serve two
            // lists.
            peoplelist1_recyclerView.setLayoutManager(manager);
            peoplelist2_recyclerView.setLayoutManager(manager1);
            peoplelist3_recyclerView.setLayoutManager(manager2);
            peoplelist1_recyclerView.setAdapter(adapter);
            // The first level is filled right away; the second and third levels get their data
            // only when opened.
            adapter.setData(getItem(position).getDeptList());
            adapter.notifyDataSetChanged();
            // Taps from the first-level child adapter: a department with children toggles the
            // second list and loads it into madapter, and any other is passed up.
            adapter.setOnItemsClickListener(new OnItemsClickListener() {
                @Override
                public void onItemsClick(DeptList deptList) {
                    if (deptList.getDeptList().size() > 0 && peoplelist2_recyclerView.getVisibility() == View.GONE) {
                        peoplelist2_recyclerView.setVisibility(View.VISIBLE);
                        peoplelist2_recyclerView.setAdapter(madapter);
                        madapter.setData(deptList.getDeptList());
                        madapter.notifyDataSetChanged();
                        is_next_people.setBackgroundResource(R.mipmap.icon_arrow_down);
                    } else if (deptList.getDeptList().size() > 0 && peoplelist2_recyclerView.getVisibility() == View.VISIBLE) {
                        peoplelist2_recyclerView.setVisibility(View.GONE);
                        is_next_people.setBackgroundResource(R.drawable.into);
                    }else {
                        peoplelist2_recyclerView.setVisibility(View.GONE);
                        imgClickListener.onItemsClick(deptList);
                    }
                }
            });
            // Second-level taps: a department with children opens the third list with xadapter;
            // anything else, including a tap while it is open, hides the third list and passes the
            // department up.
            madapter.setOnItemsClickListener(new OnItemsClickListener() {
                @Override
                public void onItemsClick(DeptList mdeptList) {
                    if (mdeptList.getDeptList().size() > 0 && peoplelist3_recyclerView.getVisibility() == View.GONE) {
                        peoplelist3_recyclerView.setVisibility(View.VISIBLE);
                        peoplelist3_recyclerView.setAdapter(xadapter);
                        xadapter.setData(mdeptList.getDeptList());
                        xadapter.notifyDataSetChanged();
                    } else {
                        peoplelist3_recyclerView.setVisibility(View.GONE);
                        imgClickListener.onItemsClick(mdeptList);
                    }
                }
            });
            // The third level does not expand further in this row; every pick goes straight up.
            xadapter.setOnItemsClickListener(new OnItemsClickListener() {
                @Override
                public void onItemsClick(DeptList xdeptList) {
                    imgClickListener.onItemsClick(xdeptList);
                }
            });


        }
    }
    public interface OnItemsClickListener {
        void onItemsClick(DeptList deptList);
    }

    /**
     * Outer receiver of picks from this adapter and, through the handlers above, from its nested
     * child adapters.
     */
    OnItemsClickListener imgClickListener = null;

    public void setOnItemsClickListener(OnItemsClickListener listener) {
        imgClickListener = listener;
    }
}
