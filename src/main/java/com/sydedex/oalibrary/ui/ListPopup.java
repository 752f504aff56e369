/*
 * Shows items in a BasePopupWindow. The Builder's constructor makes a RecyclerView with its own
 * ListAdapter and sets it as the content view, so create never lacks one. Rows read mList,
 * mGravity and mListener from the Builder when they are bound or clicked, so setters called before
 * the popup is shown take effect. A click closes the popup through the Builder's kept window and
 * then reports the row's position and item.
 */
package com.sydedex.oalibrary.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.base.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表弹窗: one row per item of setList; picking a row closes the popup, then tells the listener.
 */
public final class ListPopup {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Builder extends BasePopupWindow.Builder<Builder> {

        // The base Builder keeps its context private, so this Builder keeps its own copy for
        // building rows and converting dp.
        private final Context mContext;
        private List mList = new ArrayList();
        private int mGravity = Gravity.START;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mContext = context;
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(new ListAdapter());
            setContentView(recyclerView);
        }

        /**
         * 设置列表数据; each row shows its item's toString().
         */
        public Builder setList(List list) {
            // The list is used as given, not copied; it must not be null, since getItemCount calls
            // size on it.
            mList = list;
            return this;
        }

        /**
         * 文字的对齐方式
         */
        public Builder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        // Converts dp to pixels for the screen's density and drops the fraction; for example, 16
        // dp at a density of 2.5 gives 40 pixels.
        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    mContext.getResources().getDisplayMetrics());
        }

        private final class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            @Override
            public int getItemCount() {
                return mList.size();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(mContext);
                textView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setPadding(dp(16), dp(12), dp(16), dp(12));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(Color.BLACK);
                return new RecyclerView.ViewHolder(textView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
                TextView textView = (TextView) holder.itemView;
                // CENTER_VERTICAL is added to the caller's gravity, so with the default START the
                // text sits at the start of the row, centred vertically.
                textView.setGravity(mGravity | Gravity.CENTER_VERTICAL);
                textView.setText(String.valueOf(mList.get(position)));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not captured at bind. It is
                        // NO_POSITION while the adapter has pending changes, and then the click is
                        // ignored.
                        int index = holder.getAdapterPosition();
                        if (index == RecyclerView.NO_POSITION) {
                            return;
                        }
                        BasePopupWindow popupWindow = getPopupWindow();
                        if (popupWindow != null) {
                            // The popup is dismissed before the listener runs, so the listener
                            // receives a popup that is already closed.
                            popupWindow.dismiss();
                        }
                        if (mListener != null) {
                            mListener.onSelected(popupWindow, index, mList.get(index));
                        }
                    }
                });
            }
        }
    }

    public interface OnListener<T> {
        /**
         * 选择了某个条目
         */
        void onSelected(BasePopupWindow popupWindow, int position, T data);
    }
}
