/*
 * Binds the item_sound_num layout, whose root is a ShapeConstraintLayout, to two TextView fields.
 * The inflate overloads build the layout and pass its root to bind. bind finds both text views or
 * throws NullPointerException naming the first one missing; if both are found, the private
 * constructor stores them together with the root.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.sydedex.yananwgh.R;

public final class ItemSoundNumBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView soundCsName;

  @NonNull
  public final TextView soundCsValue;

  private ItemSoundNumBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView soundCsName, @NonNull TextView soundCsValue) {
    this.rootView = rootView;
    this.soundCsName = soundCsName;
    this.soundCsValue = soundCsValue;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attachment happens separately, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sound_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundNumBinding bind(@NonNull View rootView) {
    int id;
    // If sound_cs_name is absent, id still holds R.id.sound_cs_name at the break, so the message
    // names it and sound_cs_value is never checked.
    missingId: {
      id = R.id.sound_cs_name;
      TextView soundCsName = rootView.findViewById(R.id.sound_cs_name);
      if (soundCsName == null) {
        break missingId;
      }

      id = R.id.sound_cs_value;
      TextView soundCsValue = rootView.findViewById(R.id.sound_cs_value);
      if (soundCsValue == null) {
        break missingId;
      }

      // Requires the layout's root to be a ShapeConstraintLayout; any other root type makes this
      // cast throw ClassCastException.
      return new ItemSoundNumBinding((ShapeConstraintLayout) rootView, soundCsName, soundCsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
