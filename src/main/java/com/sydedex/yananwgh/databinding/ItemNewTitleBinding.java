/*
 * Binds the item_new_title layout: an AppCompatImageView and two TextViews under a
 * ConstraintLayout root. inflate reads the layout with no attachment by the inflater, optionally
 * adds it to parent, and passes the root to bind. bind resolves the three IDs in the order
 * news_is_select, news_name, news_time. It builds the holder only if all three are present.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemNewTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView newsIsSelect;

  @NonNull
  public final TextView newsName;

  @NonNull
  public final TextView newsTime;

  private ItemNewTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView newsIsSelect, @NonNull TextView newsName,
      @NonNull TextView newsTime) {
    this.rootView = rootView;
    this.newsIsSelect = newsIsSelect;
    this.newsName = newsName;
    this.newsTime = newsTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_title, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, since the
      // nullable parent is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Example: with news_is_select and news_name present but news_time absent, id ends as
    // R.id.news_time when the break runs, so the error names news_time.
    missingId: {
      id = R.id.news_is_select;
      AppCompatImageView newsIsSelect = (AppCompatImageView) rootView.findViewById(id);
      if (newsIsSelect == null) {
        break missingId;
      }

      id = R.id.news_name;
      TextView newsName = (TextView) rootView.findViewById(id);
      if (newsName == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = (TextView) rootView.findViewById(id);
      if (newsTime == null) {
        break missingId;
      }

      // The root cast runs last, so it is reached only when every child lookup has succeeded.
      return new ItemNewTitleBinding((ConstraintLayout) rootView, newsIsSelect, newsName, newsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
