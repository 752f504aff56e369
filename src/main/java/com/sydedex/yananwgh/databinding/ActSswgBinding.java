/*
 * Gives typed access to seven children of a ConstraintLayout root, among them an EditText, a
 * RecyclerView and an image view. Both inflate overloads funnel into bind. bind finds each child
 * by ID in a fixed order and either wraps them all or throws with the name of the first ID it
 * cannot find.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * This class implements a {@link ViewBinding} for the {@code act_sswg.xml} layout file.
 *
 * @noinspection ALL
 */
@SuppressWarnings("unused")
public final class ActSswgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactsTop;

  @NonNull
  public final TextView cxClick;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rcyYjwg;

  /**
   * Typed as EditText, so bind fails with ClassCastException if the view under sstxl is not an
   * EditText.
   */
  @NonNull
  public final EditText sstxl;

  @NonNull
  public final View topView;

  @NonNull
  public final View yjwgBack;

  private ActSswgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contactsTop,
      @NonNull TextView cxClick, @NonNull ImageView imgBack, @NonNull RecyclerView rcyYjwg,
      @NonNull EditText sstxl, @NonNull View topView, @NonNull View yjwgBack) {
    this.rootView = rootView;
    this.contactsTop = contactsTop;
    this.cxClick = cxClick;
    this.imgBack = imgBack;
    this.rcyYjwg = rcyYjwg;
    this.sstxl = sstxl;
    this.topView = topView;
    this.yjwgBack = yjwgBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSswgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller is left to place getRoot in a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSswgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added with
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_sswg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSswgBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Example: if contacts_top, cx_click and img_back are found but rcy_yjwg is not, the break
    // leaves id set to the rcy_yjwg ID. In that case sstxl, top_view and yjwg_back are never
    // looked up.
    missingId: {
      id = R.id.contacts_top;
      TextView contactsTop = rootView.findViewById(id);
      if (contactsTop == null) {
        break missingId;
      }

      id = R.id.cx_click;
      TextView cxClick = rootView.findViewById(id);
      if (cxClick == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rcy_yjwg;
      RecyclerView rcyYjwg = rootView.findViewById(id);
      if (rcyYjwg == null) {
        break missingId;
      }

      id = R.id.sstxl;
      EditText sstxl = rootView.findViewById(id);
      if (sstxl == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.yjwg_back;
      View yjwgBack = rootView.findViewById(id);
      if (yjwgBack == null) {
        break missingId;
      }

      // Only reached with all seven views non-null; the root itself must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActSswgBinding((ConstraintLayout) rootView, contactsTop, cxClick, imgBack, rcyYjwg,
          sstxl, topView, yjwgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
