/*
 * Holds the two image views and three text views of the item_zdgs_search layout. Callers get an
 * instance either through inflate, which creates the tree and can add it to a parent, or through
 * bind on an existing root. Either way, bind looks up all five children by id in a fixed order and
 * throws naming the first one it does not find.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemZdgsSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aqiLevel;

  @NonNull
  public final ImageView aqiLevelClass;

  @NonNull
  public final TextView itemId;

  @NonNull
  public final TextView itemZdgsAddress;

  @NonNull
  public final TextView itemZdgsName;

  private ItemZdgsSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aqiLevel,
      @NonNull ImageView aqiLevelClass, @NonNull TextView itemId,
      @NonNull TextView itemZdgsAddress, @NonNull TextView itemZdgsName) {
    this.rootView = rootView;
    this.aqiLevel = aqiLevel;
    this.aqiLevelClass = aqiLevelClass;
    this.itemId = itemId;
    this.itemZdgsAddress = itemZdgsAddress;
    this.itemZdgsName = itemZdgsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZdgsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller attaches getRoot() and the root's layout_ attributes are
    // not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZdgsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the root's LayoutParams but the inflater does not attach; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_zdgs_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZdgsSearchBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Ids are checked in the same order as the fields; if aqi_level_class is absent the message
    // names it and item_id onward are skipped.
    missingId: {
      id = R.id.aqi_level;
      ImageView aqiLevel = rootView.findViewById(id);
      if (aqiLevel == null) {
        break missingId;
      }

      id = R.id.aqi_level_class;
      ImageView aqiLevelClass = rootView.findViewById(id);
      if (aqiLevelClass == null) {
        break missingId;
      }

      id = R.id.item_id;
      TextView itemId = rootView.findViewById(id);
      if (itemId == null) {
        break missingId;
      }

      id = R.id.item_zdgs_address;
      TextView itemZdgsAddress = rootView.findViewById(id);
      if (itemZdgsAddress == null) {
        break missingId;
      }

      id = R.id.item_zdgs_name;
      TextView itemZdgsName = rootView.findViewById(id);
      if (itemZdgsName == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of another type throws ClassCastException.
      return new ItemZdgsSearchBinding((ConstraintLayout) rootView, aqiLevel, aqiLevelClass, itemId,
          itemZdgsAddress, itemZdgsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
