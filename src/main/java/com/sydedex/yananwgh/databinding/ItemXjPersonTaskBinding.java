/*
 * Wraps four required child views of the item_xj_person_task layout in typed fields. Either
 * inflate overload inflates the layout unattached, optionally adds it to the parent and passes it
 * to bind. bind resolves create_time, img_icon, sswg_info and view_line_one in order and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ItemXjPersonTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView sswgInfo;

  @NonNull
  public final View viewLineOne;

  /**
   * Private, so every instance comes from bind with all four views already confirmed non-null.
   */
  private ItemXjPersonTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createTime, @NonNull ImageView imgIcon, @NonNull TextView sswgInfo,
      @NonNull View viewLineOne) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.imgIcon = imgIcon;
    this.sswgInfo = sswgInfo;
    this.viewLineOne = viewLineOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXjPersonTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXjPersonTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; attachment happens in the next step when
    // requested.
    View root = inflater.inflate(R.layout.item_xj_person_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXjPersonTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If sswg_info is missing, the break happens at the third check with id set to R.id.sswg_info,
    // and no later lookup runs.
    missingId: {
      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.sswg_info;
      TextView sswgInfo = rootView.findViewById(id);
      if (sswgInfo == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemXjPersonTaskBinding((ConstraintLayout) rootView, createTime, imgIcon,
          sswgInfo, viewLineOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message carries the missing resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
