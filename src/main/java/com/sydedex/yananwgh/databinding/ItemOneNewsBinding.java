/*
 * Binds the four child views of the item_one_news layout: three TextViews and an
 * AppCompatImageView under a ConstraintLayout root. inflate builds the tree and calls bind, which
 * checks the IDs in the order one_news_name, one_news_picture, one_news_time, txt_zd. bind stops
 * at the first ID that is missing and throws NullPointerException naming it. Only a complete set
 * produces the holder.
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

public final class ItemOneNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView oneNewsName;

  @NonNull
  public final AppCompatImageView oneNewsPicture;

  @NonNull
  public final TextView oneNewsTime;

  @NonNull
  public final TextView txtZd;

  private ItemOneNewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView oneNewsName,
      @NonNull AppCompatImageView oneNewsPicture, @NonNull TextView oneNewsTime,
      @NonNull TextView txtZd) {
    this.rootView = rootView;
    this.oneNewsName = oneNewsName;
    this.oneNewsPicture = oneNewsPicture;
    this.oneNewsTime = oneNewsTime;
    this.txtZd = txtZd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_one_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneNewsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // If one_news_picture and txt_zd were both absent, only one_news_picture would be reported,
    // since the break happens before the later IDs are searched.
    missingId: {
      id = R.id.one_news_name;
      TextView oneNewsName = (TextView) rootView.findViewById(id);
      if (oneNewsName == null) {
        break missingId;
      }

      id = R.id.one_news_picture;
      // The cast here needs an AppCompatImageView or a subclass; a plain ImageView under this ID
      // throws ClassCastException rather than reaching the null check.
      AppCompatImageView oneNewsPicture = (AppCompatImageView) rootView.findViewById(id);
      if (oneNewsPicture == null) {
        break missingId;
      }

      id = R.id.one_news_time;
      TextView oneNewsTime = (TextView) rootView.findViewById(id);
      if (oneNewsTime == null) {
        break missingId;
      }

      id = R.id.txt_zd;
      TextView txtZd = (TextView) rootView.findViewById(id);
      if (txtZd == null) {
        break missingId;
      }

      // The fields are final and set only in the private constructor, so a holder, once built,
      // keeps these exact view references.
      return new ItemOneNewsBinding((ConstraintLayout) rootView, oneNewsName, oneNewsPicture,
          oneNewsTime, txtZd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
