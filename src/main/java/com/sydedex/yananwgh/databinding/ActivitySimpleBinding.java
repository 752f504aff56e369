/*
 * Binds the activity_simple layout, whose RelativeLayout root holds a Button and a CommenPlayer.
 * The inflate overloads create the tree and call bind. bind looks up those two views by id and
 * throws NullPointerException naming the first one missing; otherwise it returns a binding.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.d.lib.commenplayer.CommenPlayer;
import com.sydedex.yananwgh.R;

public final class ActivitySimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnViewHistory;

  /**
   * Typed as CommenPlayer, so the view with id player must be that class or a subclass.
   */
  @NonNull
  public final CommenPlayer player;

  @NonNull
  public final RelativeLayout rlytContent;

  private ActivitySimpleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnViewHistory,
      @NonNull CommenPlayer player, @NonNull RelativeLayout rlytContent) {
    this.rootView = rootView;
    this.btnViewHistory = btnViewHistory;
    this.player = player;
    this.rlytContent = rlytContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned; parent, if non-null, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_simple, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleBinding bind(@NonNull View rootView) {
    int id;
    // Only two views are checked, so the error can name only btn_view_history or player.
    missingId: {
      id = R.id.btn_view_history;
      Button btnViewHistory = rootView.findViewById(id);
      if (btnViewHistory == null) {
        break missingId;
      }

      id = R.id.player;
      CommenPlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      // The root layout itself serves as the content container.
      RelativeLayout rlytContent = (RelativeLayout) rootView;

      // The same RelativeLayout is passed as both the root and rlytContent, so getRoot() and
      // rlytContent refer to one view.
      return new ActivitySimpleBinding((RelativeLayout) rootView, btnViewHistory, player,
          rlytContent);
    }
    // The thrown message contains the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
