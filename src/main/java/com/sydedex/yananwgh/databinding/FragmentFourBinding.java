/*
 * Gives typed access to the views of the fragment_four layout under a ConstraintLayout root,
 * including a RoundImageView from the app's utils package. inflate builds the layout and passes
 * the root to bind. bind resolves thirteen required children in order and throws
 * NullPointerException naming the first absent one, so no binding exists with a null field.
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
import com.sydedex.yananwgh.utils.RoundImageView;

public final class FragmentFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exitApp;

  @NonNull
  public final ImageView imgGy;

  @NonNull
  public final ImageView imgJcgx;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final ImageView imgYjfk;

  @NonNull
  public final View lineViewTwo;

  @NonNull
  public final TextView ljyd;

  @NonNull
  public final TextView ljzf;

  @NonNull
  public final TextView titleMe;

  /**
   * Declared as RoundImageView, so the view with ID tx must be of that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView tx;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View viewPo;

  @NonNull
  public final TextView zflc;

  /**
   * Only bind calls this. Fields follow the parameter order, so adding a view means changing the
   * field, this parameter list and the call in bind together.
   */
  private FragmentFourBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exitApp,
      @NonNull ImageView imgGy, @NonNull ImageView imgJcgx, @NonNull ImageView imgTopBg,
      @NonNull ImageView imgYjfk, @NonNull View lineViewTwo, @NonNull TextView ljyd,
      @NonNull TextView ljzf, @NonNull TextView titleMe, @NonNull RoundImageView tx,
      @NonNull TextView userName, @NonNull View viewPo, @NonNull TextView zflc) {
    this.rootView = rootView;
    this.exitApp = exitApp;
    this.imgGy = imgGy;
    this.imgJcgx = imgJcgx;
    this.imgTopBg = imgTopBg;
    this.imgYjfk = imgYjfk;
    this.lineViewTwo = lineViewTwo;
    this.ljyd = ljyd;
    this.ljzf = ljzf;
    this.titleMe = titleMe;
    this.tx = tx;
    this.userName = userName;
    this.viewPo = viewPo;
    this.zflc = zflc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView after inflation, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so the throw below reports exactly the lookup that broke out.
    // Lookups after it do not run.
    missingId: {
      id = R.id.exit_app;
      TextView exitApp = rootView.findViewById(id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.img_gy;
      ImageView imgGy = rootView.findViewById(id);
      if (imgGy == null) {
        break missingId;
      }

      id = R.id.img_jcgx;
      ImageView imgJcgx = rootView.findViewById(id);
      if (imgJcgx == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = rootView.findViewById(id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.img_yjfk;
      ImageView imgYjfk = rootView.findViewById(id);
      if (imgYjfk == null) {
        break missingId;
      }

      id = R.id.line_view_two;
      View lineViewTwo = rootView.findViewById(id);
      if (lineViewTwo == null) {
        break missingId;
      }

      id = R.id.ljyd;
      TextView ljyd = rootView.findViewById(id);
      if (ljyd == null) {
        break missingId;
      }

      id = R.id.ljzf;
      TextView ljzf = rootView.findViewById(id);
      if (ljzf == null) {
        break missingId;
      }

      id = R.id.title_me;
      TextView titleMe = rootView.findViewById(id);
      if (titleMe == null) {
        break missingId;
      }

      id = R.id.tx;
      RoundImageView tx = rootView.findViewById(id);
      if (tx == null) {
        break missingId;
      }

      // This ID comes from com.sydedex.yanan.R, not this package's R. The lookup succeeds only if
      // the inflated user_name view carries that class's value, and otherwise bind throws for it.
      id = com.sydedex.yanan.R.id.user_name;
      // A null here breaks out like the others, with id still holding this foreign ID for the
      // message.
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_po;
      View viewPo = rootView.findViewById(id);
      if (viewPo == null) {
        break missingId;
      }

      id = R.id.zflc;
      TextView zflc = rootView.findViewById(id);
      if (zflc == null) {
        break missingId;
      }

      // The root cast runs last, after all thirteen lookups, so a root of the wrong type shows up
      // only once every child has been found.
      return new FragmentFourBinding((ConstraintLayout) rootView, exitApp, imgGy, imgJcgx,
          imgTopBg, imgYjfk, lineViewTwo, ljyd, ljzf, titleMe, tx, userName, viewPo, zflc);
    }
    // Resources.getResourceName maps id back to a name such as package:id/exit_app, using the
    // resources of the root's own context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
