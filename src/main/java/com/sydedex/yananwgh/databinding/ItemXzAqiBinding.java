/*
 * Gives typed access to the four text views and one plain view inside the item_xz_aqi layout.
 * inflate builds the tree and adds it to a parent if asked. bind then resolves every child by id
 * in a fixed order and throws for the first absent one; when all are found it returns an instance
 * holding the root and all five views.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemXzAqiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemXzAqiGoodlv;

  @NonNull
  public final TextView itemXzAqiIndex;

  @NonNull
  public final TextView itemXzAqiName;

  @NonNull
  public final TextView itemXzAqiNum;

  /**
   * Only a View, not a TextView, so text methods need a cast.
   */
  @NonNull
  public final View viewMsgContent;

  private ItemXzAqiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemXzAqiGoodlv,
      @NonNull TextView itemXzAqiIndex, @NonNull TextView itemXzAqiName,
      @NonNull TextView itemXzAqiNum, @NonNull View viewMsgContent) {
    this.rootView = rootView;
    this.itemXzAqiGoodlv = itemXzAqiGoodlv;
    this.itemXzAqiIndex = itemXzAqiIndex;
    this.itemXzAqiName = itemXzAqiName;
    this.itemXzAqiNum = itemXzAqiNum;
    this.viewMsgContent = viewMsgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXzAqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXzAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for LayoutParams but not attached by the inflater, and the manual
    // addView keeps the returned root the item itself; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_xz_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXzAqiBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The first null lookup exits this block with id naming the missing view and skips the later
    // lookups; for example, a missing item_xz_aqi_name stops the search before item_xz_aqi_num and
    // view_msg_content.
    missingId: {
      id = R.id.item_xz_aqi_goodlv;
      TextView itemXzAqiGoodlv = rootView.findViewById(id);
      if (itemXzAqiGoodlv == null) {
        break missingId;
      }

      id = R.id.item_xz_aqi_index;
      TextView itemXzAqiIndex = rootView.findViewById(id);
      if (itemXzAqiIndex == null) {
        break missingId;
      }

      id = R.id.item_xz_aqi_name;
      TextView itemXzAqiName = rootView.findViewById(id);
      if (itemXzAqiName == null) {
        break missingId;
      }

      id = R.id.item_xz_aqi_num;
      TextView itemXzAqiNum = rootView.findViewById(id);
      if (itemXzAqiNum == null) {
        break missingId;
      }

      id = R.id.view_msg_content;
      View viewMsgContent = rootView.findViewById(id);
      if (viewMsgContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemXzAqiBinding((ConstraintLayout) rootView, itemXzAqiGoodlv, itemXzAqiIndex,
          itemXzAqiName, itemXzAqiNum, viewMsgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
