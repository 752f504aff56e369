/*
 * Binds the act_about layout to typed fields so callers can reach its back control, images and
 * text views without repeated lookups. inflate creates the view tree and passes its root to bind;
 * bind looks up the nine child views one after another, then casts the root to ConstraintLayout
 * and builds the binding. The first id that cannot be found stops the lookups and is reported by
 * resource name in a NullPointerException, so a binding never holds a null view.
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

public final class ActAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View aboutBack;

  @NonNull
  public final TextView bqdwText;

  @NonNull
  public final TextView dqbbNum;

  @NonNull
  public final ImageView imgAbout;

  @NonNull
  public final ImageView imgAboutBack;

  @NonNull
  public final View topViewAbout;

  @NonNull
  public final TextView txtGyTitle;

  @NonNull
  public final TextView txtYhxy;

  @NonNull
  public final TextView txtYszc;

  private ActAboutBinding(@NonNull ConstraintLayout rootView, @NonNull View aboutBack,
      @NonNull TextView bqdwText, @NonNull TextView dqbbNum, @NonNull ImageView imgAbout,
      @NonNull ImageView imgAboutBack, @NonNull View topViewAbout, @NonNull TextView txtGyTitle,
      @NonNull TextView txtYhxy, @NonNull TextView txtYszc) {
    this.rootView = rootView;
    this.aboutBack = aboutBack;
    this.bqdwText = bqdwText;
    this.dqbbNum = dqbbNum;
    this.imgAbout = imgAbout;
    this.imgAboutBack = imgAboutBack;
    this.topViewAbout = topViewAbout;
    this.txtGyTitle = txtGyTitle;
    this.txtYhxy = txtYhxy;
    this.txtYszc = txtYszc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent still supplies layout parameters
    // for the root, and the optional addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in declaration order, so if several views are missing only the first, here
      // about_back, is named.
      id = R.id.about_back;
      View aboutBack = rootView.findViewById(id);
      if (aboutBack == null) {
        break missingId;
      }

      id = R.id.bqdw_text;
      TextView bqdwText = rootView.findViewById(id);
      if (bqdwText == null) {
        break missingId;
      }

      id = R.id.dqbb_num;
      TextView dqbbNum = rootView.findViewById(id);
      if (dqbbNum == null) {
        break missingId;
      }

      id = R.id.img_about;
      ImageView imgAbout = rootView.findViewById(id);
      if (imgAbout == null) {
        break missingId;
      }

      id = R.id.img_about_back;
      ImageView imgAboutBack = rootView.findViewById(id);
      if (imgAboutBack == null) {
        break missingId;
      }

      id = R.id.top_view_about;
      View topViewAbout = rootView.findViewById(id);
      if (topViewAbout == null) {
        break missingId;
      }

      id = R.id.txt_gy_title;
      TextView txtGyTitle = rootView.findViewById(id);
      if (txtGyTitle == null) {
        break missingId;
      }

      id = R.id.txt_yhxy;
      TextView txtYhxy = rootView.findViewById(id);
      if (txtYhxy == null) {
        break missingId;
      }

      id = R.id.txt_yszc;
      TextView txtYszc = rootView.findViewById(id);
      if (txtYszc == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds; a root of another type then throws
      // ClassCastException.
      return new ActAboutBinding((ConstraintLayout) rootView, aboutBack, bqdwText, dqbbNum,
          imgAbout, imgAboutBack, topViewAbout, txtGyTitle, txtYhxy, txtYszc);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
