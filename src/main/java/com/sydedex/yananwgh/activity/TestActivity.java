/*
 * Shows a week calendar limited to a window around today and writes the date picked in it into a
 * text view. onCreate sets the range, and onClick reads the selection later.
 */
package com.sydedex.yananwgh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.ui.WeekCalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TestActivity extends AppCompatActivity {

    private WeekCalendarView weekCalendarView;
    private TextView dateTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa);
        weekCalendarView=findViewById(R.id.weekCalendarView);
        dateTV= findViewById(R.id.dateTV);

        Calendar startCal = Calendar.getInstance();
        // Calendar.add carries across month and year boundaries, so the window starts sixty days
        // before now, at the current time of day, and ends three days after.
        startCal.add(Calendar.DATE, -60);//开始时间
        Calendar endCal = Calendar.getInstance();
        endCal.add(Calendar.DATE, 3);//结束时间
        weekCalendarView.setRange(startCal, endCal);

    }

    public void onClick(View view) {
        Date date = weekCalendarView.getSelectedDate();
        SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy年MM月dd日");
        dateTV.setText(dateFormat.format(date));
        // Date.getYear returns the year minus 1900 and getMonth counts from zero, so this console
        // line shows different numbers from the formatted text.
        System.out.println(date.getYear()+" - "+date.getMonth()+" - "+date.getDate());
    }
}
