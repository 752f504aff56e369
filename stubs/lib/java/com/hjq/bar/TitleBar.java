// Stand-in for TitleBar (com.hjq.bar), not served by any registry: only the members this app calls.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A 48dp bar: a back area on the left (返回, or the icon set), the title centred, a right area. */
public class TitleBar extends FrameLayout {
    private final TextView mLeft, mTitle, mRight;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) { this(context, null); }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setMinimumHeight(pad * 4);
        setBackgroundColor(Color.WHITE);
        mLeft = part("返回", Gravity.START | Gravity.CENTER_VERTICAL, pad);
        mTitle = part("", Gravity.CENTER, pad);
        mTitle.setTextSize(17);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mRight = part("", Gravity.END | Gravity.CENTER_VERTICAL, pad);
        mLeft.setOnClickListener(v -> { if (mListener != null) mListener.onLeftClick(v); });
        mTitle.setOnClickListener(v -> { if (mListener != null) mListener.onTitleClick(v); });
        mRight.setOnClickListener(v -> { if (mListener != null) mListener.onRightClick(v); });
        mTitle.setText(attribute(attrs, "title"));
        mRight.setText(attribute(attrs, "rightTitle"));
    }

    /** The text of an app: attribute of the layout (title, rightTitle), or "". */
    private CharSequence attribute(AttributeSet attrs, String name) {
        int id = getResources().getIdentifier(name, "attr", getContext().getPackageName());
        if (attrs == null || id == 0) {
            return "";
        }
        android.content.res.TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{id});
        CharSequence text = a.getText(0);
        a.recycle();
        return text == null ? "" : text;
    }

    private TextView part(String text, int gravity, int pad) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setTextColor(Color.rgb(51, 51, 51));
        t.setTextSize(15);
        t.setGravity(Gravity.CENTER);
        t.setPadding(pad, 0, pad, 0);
        t.setMinHeight(pad * 4);
        addView(t, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return t;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) { mListener = listener; }

    public void setTitle(CharSequence title) { mTitle.setText(title); }
    public CharSequence getTitle() { return mTitle.getText(); }

    /** Shows the icon in the left area in place of the word 返回. */
    public void setLeftIcon(int id) {
        mLeft.setText("");
        mLeft.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
    }
}
