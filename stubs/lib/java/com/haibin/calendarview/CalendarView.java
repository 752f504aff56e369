// Stand-in for CalendarView (com.haibin.calendarview), not served by any registry: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A month grid (weeks start on Sunday) that opens on the current month. Days in setSchemeDate's
 * map get a dot and their scheme text; a tap selects a day, a sideways swipe or scrollToNext/Pre
 * turns the month (selecting its first day, or today in the current month).
 */
public class CalendarView extends View {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * The library takes its range from attributes or setRange; here it is fixed to these years.
     */
    private static final int MIN_YEAR = 1971, MAX_YEAR = 2100;
    private final java.util.Calendar mToday = java.util.Calendar.getInstance();
    private int mYear, mMonth, mSelYear, mSelMonth, mSelDay;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownX, mDownY;

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mYear = mSelYear = getCurYear();
        mMonth = mSelMonth = getCurMonth();
        mSelDay = getCurDay();
    }

    public int getCurYear() { return mToday.get(java.util.Calendar.YEAR); }
    public int getCurMonth() { return mToday.get(java.util.Calendar.MONTH) + 1; }
    public int getCurDay() { return mToday.get(java.util.Calendar.DAY_OF_MONTH); }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<String, Calendar>() : schemes;
        invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) { mSelectListener = l; }
    public void setOnMonthChangeListener(OnMonthChangeListener l) { mMonthListener = l; }

    /**
     * smoothScroll is ignored: the library animates the page turn when it is true, while this stub
     * just redraws the new month.
     */
    public void scrollToNext(boolean smoothScroll) { showMonth(mYear, mMonth + 1); }
    public void scrollToPre(boolean smoothScroll) { showMonth(mYear, mMonth - 1); }

    private void showMonth(int year, int month) {
        if (month > 12) { year++; month = 1; }
        if (month < 1) { year--; month = 12; }
        if (year < MIN_YEAR || year > MAX_YEAR) return;
        mYear = year;
        mMonth = month;
        if (mMonthListener != null) mMonthListener.onMonthChange(year, month);
        boolean current = year == getCurYear() && month == getCurMonth();
        select(year, month, current ? getCurDay() : 1, false);
    }

    private void select(int year, int month, int day, boolean isClick) {
        Calendar c = day(year, month, day);
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(c);
            return;
        }
        mSelYear = year;
        mSelMonth = month;
        mSelDay = day;
        invalidate();
        if (mSelectListener != null) mSelectListener.onCalendarSelect(c, isClick);
    }

    private Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        Calendar marked = mSchemes.get(c.toString());
        if (marked != null) {
            c.setScheme(marked.getScheme());
            c.setSchemeColor(marked.getSchemeColor());
        }
        return c;
    }

    private float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) (dp(32) + 6 * dp(48)), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** The first grid cell's date: the Sunday on or before the month's first day. */
    private java.util.Calendar gridStart() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        // Weeks always start on Sunday here; the library can also start them on Monday or
        // Saturday.
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        return c;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f, head = dp(32), cellH = (getHeight() - head) / 6f;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(dp(13));
        mPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) canvas.drawText(WEEK[i], cellW * (i + 0.5f), head * 0.65f, mPaint);
        java.util.Calendar c = gridStart();
        for (int i = 0; i < 42; i++, c.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
            int y = c.get(java.util.Calendar.YEAR), m = c.get(java.util.Calendar.MONTH) + 1, d = c.get(java.util.Calendar.DAY_OF_MONTH);
            float cx = cellW * (i % 7 + 0.5f), cy = head + cellH * (i / 7 + 0.5f);
            boolean selected = y == mSelYear && m == mSelMonth && d == mSelDay;
            boolean today = y == getCurYear() && m == getCurMonth() && d == getCurDay();
            if (selected) {
                mPaint.setColor(Color.rgb(0, 122, 255));
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, mPaint);
            }
            mPaint.setTextSize(dp(15));
            mPaint.setColor(selected ? Color.WHITE : m != mMonth ? Color.LTGRAY : today ? Color.rgb(0, 122, 255) : Color.BLACK);
            canvas.drawText(String.valueOf(d), cx, cy + dp(5), mPaint);
            Calendar marked = mSchemes.get(day(y, m, d).toString());
            if (marked != null) {
                mPaint.setColor(selected ? Color.WHITE : marked.getSchemeColor());
                canvas.drawCircle(cx, cy + dp(13), dp(2.5f), mPaint);
                if (marked.getScheme() != null && !marked.getScheme().isEmpty()) {
                    mPaint.setTextSize(dp(10));
                    canvas.drawText(marked.getScheme(), cx + cellW * 0.3f, cy - dp(8), mPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            return true;
        }
        if (ev.getActionMasked() != MotionEvent.ACTION_UP) return true;
        float dx = ev.getX() - mDownX;
        if (Math.abs(dx) > dp(48) && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
            if (dx < 0) scrollToNext(true); else scrollToPre(true);
            return true;
        }
        float head = dp(32), cellW = getWidth() / 7f, cellH = (getHeight() - head) / 6f;
        if (ev.getY() < head || cellW <= 0 || cellH <= 0) return true;
        int index = (int) ((ev.getY() - head) / cellH) * 7 + (int) (ev.getX() / cellW);
        java.util.Calendar c = gridStart();
        c.add(java.util.Calendar.DAY_OF_MONTH, Math.max(0, Math.min(41, index)));
        int y = c.get(java.util.Calendar.YEAR), m = c.get(java.util.Calendar.MONTH) + 1;
        if (m != mMonth) {
            mYear = y;
            mMonth = m;
            if (mMonthListener != null) mMonthListener.onMonthChange(y, m);
        }
        performClick();
        select(y, m, c.get(java.util.Calendar.DAY_OF_MONTH), true);
        return true;
    }

    @Override
    public boolean performClick() { return super.performClick(); }
}
