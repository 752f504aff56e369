package com.sydedex.baselibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that shows header views before and footer views after the items of its adapter.
 * Headers and footers may be added before or after setAdapter; the adapter keeps its own
 * positions (the list is joined with a ConcatAdapter).
 */
public class WrapRecyclerView extends RecyclerView {

    private final ViewListAdapter mHeaderAdapter = new ViewListAdapter();
    private final ViewListAdapter mFooterAdapter = new ViewListAdapter();

    public WrapRecyclerView(@NonNull Context context) {
        super(context);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter == null ? null : new ConcatAdapter(mHeaderAdapter, adapter, mFooterAdapter));
    }

    /**
     * Inflates the layout as a new header under the ones already added, and returns its view.
     */
    public View addHeaderView(@LayoutRes int id) {
        View headerView = LayoutInflater.from(getContext()).inflate(id, this, false);
        mHeaderAdapter.addView(headerView);
        return headerView;
    }

    /**
     * Adds the view as a footer under the ones already added.
     */
    public void addFooterView(View view) {
        mFooterAdapter.addView(view);
    }

    /**
     * One row for each view it holds; each view is its own view type, so its holder always gets
     * that same view back.
     */
    private static final class ViewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<View> mViews = new ArrayList<>();

        void addView(View view) {
            mViews.add(view);
            notifyItemInserted(mViews.size() - 1);
        }

        @Override
        public int getItemCount() {
            return mViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mViews.get(viewType);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }
    }
}
