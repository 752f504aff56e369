/*
 * Binds the act_contacts_three layout's seven views to final fields: two TextViews, an ImageView,
 * a RecyclerView, an EditText and two plain Views. Callers reach bind either directly or through
 * an inflate overload. bind looks each id up in a fixed order and throws a NullPointerException
 * naming the first one absent.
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

public final class ActContactsThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactsTopQa;

  @NonNull
  public final TextView cxClick;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rcyBottom;

  @NonNull
  public final EditText sstxl;

  @NonNull
  public final View topView;

  @NonNull
  public final View txlBack;

  /**
   * Private and free of checks; bind has already made sure every argument is non-null.
   */
  private ActContactsThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactsTopQa, @NonNull TextView cxClick, @NonNull ImageView imgBack,
      @NonNull RecyclerView rcyBottom, @NonNull EditText sstxl, @NonNull View topView,
      @NonNull View txlBack) {
    this.rootView = rootView;
    this.contactsTopQa = contactsTopQa;
    this.cxClick = cxClick;
    this.imgBack = imgBack;
    this.rcyBottom = rcyBottom;
    this.sstxl = sstxl;
    this.topView = topView;
    this.txlBack = txlBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActContactsThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a free-standing layout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContactsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root itself; a non-null
    // parent only sets up matching layout parameters.
    View root = inflater.inflate(R.layout.act_contacts_three, parent, false);
    // A caller asking to attach must pass a real parent, or addView throws on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContactsThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id at the value of the failed lookup, which the error path
    // below reads.
    missingId: {
      id = R.id.contacts_top_qa;
      TextView contactsTopQa = rootView.findViewById(id);
      if (contactsTopQa == null) {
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

      id = R.id.rcy_bottom;
      RecyclerView rcyBottom = rootView.findViewById(id);
      if (rcyBottom == null) {
        break missingId;
      }

      id = R.id.sstxl;
      // The assignment casts to EditText and throws ClassCastException if the view with this id is
      // another type.
      EditText sstxl = rootView.findViewById(id);
      if (sstxl == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txl_back;
      View txlBack = rootView.findViewById(id);
      if (txlBack == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless bind received a ConstraintLayout.
      return new ActContactsThreeBinding((ConstraintLayout) rootView, contactsTopQa, cxClick,
          imgBack, rcyBottom, sstxl, topView, txlBack);
    }
    // For example, if sstxl is the first view absent, the message ends with its full resource
    // name, package:id/sstxl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
