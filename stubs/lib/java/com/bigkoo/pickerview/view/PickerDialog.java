// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import java.util.List;

/** A picker shown in a Dialog: centred when isDialog, else along the bottom. */
public abstract class PickerDialog {
    protected final Context mContext;
    protected final LinearLayout mRoot;
    private final Dialog mDialog;

    protected PickerDialog(Context context, boolean isDialog, boolean outSideCancelable) {
        mContext = context;
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(Color.WHITE);
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mRoot);
        mDialog.setCanceledOnTouchOutside(outSideCancelable);
        Window w = mDialog.getWindow();
        if (w != null && !isDialog) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() { mDialog.show(); }
    public void dismiss() { mDialog.dismiss(); }
    public boolean isShowing() { return mDialog.isShowing(); }

    /** Hands the picked value to the listener. */
    public abstract void returnData();

    /** The 取消 / 确定 row of a picker without a layout of its own. */
    protected void addButtonBar() {
        LinearLayout bar = new LinearLayout(mContext);
        bar.addView(button("取消", v -> dismiss()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button("确定", v -> { returnData(); dismiss(); }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mRoot.addView(bar);
    }

    private TextView button(String text, View.OnClickListener l) {
        TextView b = new TextView(mContext);
        b.setText(text);
        b.setTextColor(Color.rgb(0, 122, 255));
        b.setTextSize(16);
        b.setGravity(Gravity.CENTER);
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, pad);
        b.setOnClickListener(l);
        return b;
    }

    /** Collects the WheelViews inside a view, in layout order. */
    protected static void findWheels(View v, List<WheelView> out) {
        if (v instanceof WheelView) out.add((WheelView) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) findWheels(((ViewGroup) v).getChildAt(i), out);
    }
}
