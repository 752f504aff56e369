/*
 * Wraps the views of the aa layout in typed fields: inflate builds the view tree and hands its
 * root to bind, which looks up the date text view and the week calendar by id and stores them with
 * the root. The root view itself doubles as activityMain, so both refer to one RelativeLayout. A
 * missing view makes bind throw a NullPointerException that names the id.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.ui.WeekCalendarView;

public final class AaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final WeekCalendarView weekCalendarView;

  private AaBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityMain,
      @NonNull TextView dateTV, @NonNull WeekCalendarView weekCalendarView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.dateTV = dateTV;
    this.weekCalendarView = weekCalendarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only for layout parameters; attachToParent true needs a non-null parent,
    // because the root is then added by hand.
    View root = inflater.inflate(R.layout.aa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.dateTV;
      TextView dateTV = rootView.findViewById(id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.weekCalendarView;
      WeekCalendarView weekCalendarView = rootView.findViewById(id);
      if (weekCalendarView == null) {
        break missingId;
      }

      return new AaBinding((RelativeLayout) rootView, activityMain, dateTV, weekCalendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
