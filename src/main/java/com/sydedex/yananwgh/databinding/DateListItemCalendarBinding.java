/*
 * Binds the date_list_item_calendar layout: a LinearLayout root, one more LinearLayout found as
 * bgLayout and three TextViews found as dateTV, monthTV and weekTV. The root is exposed twice,
 * through getRoot and through containerLayout. Every inflate path ends in bind, which finds all
 * four looked-up views or throws.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Calendar List Item DateListItemCalendarBinding Class
 */
public final class DateListItemCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  /**
   * The same object as the root, filled in bind without a lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView monthTV;

  @NonNull
  public final TextView weekTV;

  private DateListItemCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull LinearLayout containerLayout,
      @NonNull TextView dateTV, @NonNull TextView monthTV, @NonNull TextView weekTV) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.containerLayout = containerLayout;
    this.dateTV = dateTV;
    this.monthTV = monthTV;
    this.weekTV = weekTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateListItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateListItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_list_item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateListItemCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgLayout;
      LinearLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      // The root is taken directly, not looked up. This only fails if the root is not a
      // LinearLayout, which throws ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // The three TextView lookups follow. id is reassigned before each one so that a failure is
      // reported under the right name.
      id = R.id.dateTV;
      TextView dateTV = rootView.findViewById(id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.monthTV;
      TextView monthTV = rootView.findViewById(id);
      if (monthTV == null) {
        break missingId;
      }

      id = R.id.weekTV;
      TextView weekTV = rootView.findViewById(id);
      if (weekTV == null) {
        break missingId;
      }

      // rootView and containerLayout receive the same view here, one through a cast and one
      // through the local variable.
      return new DateListItemCalendarBinding((LinearLayout) rootView, bgLayout, containerLayout,
          dateTV, monthTV, weekTV);
    }
    // The reported view is the first missing one among bgLayout, dateTV, monthTV and weekTV. For
    // example, a missing monthTV gives a name ending in id/monthTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
