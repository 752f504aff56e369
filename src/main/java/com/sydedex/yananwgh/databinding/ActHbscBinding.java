/*
 * Gives direct, typed access to the views of the act_hbsc layout, so callers can reach them
 * without repeated lookups. A caller either uses one of the inflate methods, which always end in
 * bind, or passes an already inflated tree straight to bind. bind looks up twenty-one views by id
 * under the root and passes them, with the root, to the private constructor. An instance therefore
 * exists only when every lookup succeeded; otherwise bind throws before any object is built. The
 * fields are final and set once, so they point at the same views for the lifetime of the binding.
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

import com.sydedex.yananwgh.utils.RoundImageView;
import com.sydedex.yananwgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can get the root through getRoot, while screen code reads
 * the public view fields directly.
 */
public final class ActHbscBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blx;

  @NonNull
  public final TextView dfbz;

  @NonNull
  public final TextView dfxfg;

  @NonNull
  public final TextView dqsckNum;

  @NonNull
  public final TextView gjbz;

  @NonNull
  public final TextView gjfl;

  @NonNull
  public final TextView hbsc;

  @NonNull
  public final View hbscBack;

  @NonNull
  public final View hbscBg;

  @NonNull
  public final EditText hbscEdt;

  @NonNull
  public final RecyclerView hbscRecyclerView;

  /**
   * The element with this id must be a SmartRefreshLayout or a subclass, or the implicit cast in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout hbscRefreshLayout;

  @NonNull
  public final TextView hbscSs;

  /**
   * Typed as the app's RoundImageView, so the layout element with this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final RoundImageView hbscTx;

  @NonNull
  public final TextView hbscUserCh;

  @NonNull
  public final ImageView imgDfbz;

  @NonNull
  public final ImageView imgDfxfg;

  @NonNull
  public final ImageView imgGjbz;

  @NonNull
  public final ImageView imgGjfg;

  @NonNull
  public final ImageView imgHbsc;

  @NonNull
  public final View tsl;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null; it
   * only stores the arguments.
   */
  private ActHbscBinding(@NonNull ConstraintLayout rootView, @NonNull View blx,
      @NonNull TextView dfbz, @NonNull TextView dfxfg, @NonNull TextView dqsckNum,
      @NonNull TextView gjbz, @NonNull TextView gjfl, @NonNull TextView hbsc,
      @NonNull View hbscBack, @NonNull View hbscBg, @NonNull EditText hbscEdt,
      @NonNull RecyclerView hbscRecyclerView, @NonNull SmartRefreshLayout hbscRefreshLayout,
      @NonNull TextView hbscSs, @NonNull RoundImageView hbscTx, @NonNull TextView hbscUserCh,
      @NonNull ImageView imgDfbz, @NonNull ImageView imgDfxfg, @NonNull ImageView imgGjbz,
      @NonNull ImageView imgGjfg, @NonNull ImageView imgHbsc, @NonNull View tsl) {
    this.rootView = rootView;
    this.blx = blx;
    this.dfbz = dfbz;
    this.dfxfg = dfxfg;
    this.dqsckNum = dqsckNum;
    this.gjbz = gjbz;
    this.gjfl = gjfl;
    this.hbsc = hbsc;
    this.hbscBack = hbscBack;
    this.hbscBg = hbscBg;
    this.hbscEdt = hbscEdt;
    this.hbscRecyclerView = hbscRecyclerView;
    this.hbscRefreshLayout = hbscRefreshLayout;
    this.hbscSs = hbscSs;
    this.hbscTx = hbscTx;
    this.hbscUserCh = hbscUserCh;
    this.imgDfbz = imgDfbz;
    this.imgDfxfg = imgDfxfg;
    this.imgGjbz = imgGjbz;
    this.imgGjfg = imgGjfg;
    this.imgHbsc = imgHbsc;
    this.tsl = tsl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the XML layout attributes of the root are not turned into
   * layout params until the caller adds the root somewhere.
   */
  @NonNull
  public static ActHbscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHbscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the inflater can build layout params for the root.
    // Attaching is always false here, so inflate returns the inflated root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.act_hbsc, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree of this layout, including one not created through inflate, as long
   * as its root is a ConstraintLayout.
   */
  @NonNull
  public static ActHbscBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block sends every failed lookup to one shared error path. id always holds the id
    // of the lookup that just ran, so after a break it names the missing view.
    missingId: {
      id = R.id.blx;
      View blx = rootView.findViewById(id);
      if (blx == null) {
        break missingId;
      }

      id = R.id.dfbz;
      // findViewById is generic, so the assignment casts without a visible cast; a view of the
      // wrong class throws ClassCastException here instead of yielding null.
      TextView dfbz = rootView.findViewById(id);
      if (dfbz == null) {
        break missingId;
      }

      id = R.id.dfxfg;
      TextView dfxfg = rootView.findViewById(id);
      if (dfxfg == null) {
        break missingId;
      }

      id = R.id.dqsck_num;
      TextView dqsckNum = rootView.findViewById(id);
      if (dqsckNum == null) {
        break missingId;
      }

      id = R.id.gjbz;
      TextView gjbz = rootView.findViewById(id);
      if (gjbz == null) {
        break missingId;
      }

      id = R.id.gjfl;
      TextView gjfl = rootView.findViewById(id);
      if (gjfl == null) {
        break missingId;
      }

      id = R.id.hbsc;
      TextView hbsc = rootView.findViewById(id);
      if (hbsc == null) {
        break missingId;
      }

      id = R.id.hbsc_back;
      View hbscBack = rootView.findViewById(id);
      if (hbscBack == null) {
        break missingId;
      }

      id = R.id.hbsc_bg;
      View hbscBg = rootView.findViewById(id);
      if (hbscBg == null) {
        break missingId;
      }

      id = R.id.hbsc_edt;
      EditText hbscEdt = rootView.findViewById(id);
      if (hbscEdt == null) {
        break missingId;
      }

      id = R.id.hbsc_recyclerView;
      RecyclerView hbscRecyclerView = rootView.findViewById(id);
      if (hbscRecyclerView == null) {
        break missingId;
      }

      id = R.id.hbsc_refreshLayout;
      SmartRefreshLayout hbscRefreshLayout = rootView.findViewById(id);
      if (hbscRefreshLayout == null) {
        break missingId;
      }

      id = R.id.hbsc_ss;
      TextView hbscSs = rootView.findViewById(id);
      if (hbscSs == null) {
        break missingId;
      }

      id = R.id.hbsc_tx;
      RoundImageView hbscTx = rootView.findViewById(id);
      if (hbscTx == null) {
        break missingId;
      }

      id = R.id.hbsc_user_ch;
      TextView hbscUserCh = rootView.findViewById(id);
      if (hbscUserCh == null) {
        break missingId;
      }

      id = R.id.img_dfbz;
      ImageView imgDfbz = rootView.findViewById(id);
      if (imgDfbz == null) {
        break missingId;
      }

      id = R.id.img_dfxfg;
      ImageView imgDfxfg = rootView.findViewById(id);
      if (imgDfxfg == null) {
        break missingId;
      }

      id = R.id.img_gjbz;
      ImageView imgGjbz = rootView.findViewById(id);
      if (imgGjbz == null) {
        break missingId;
      }

      id = R.id.img_gjfg;
      ImageView imgGjfg = rootView.findViewById(id);
      if (imgGjfg == null) {
        break missingId;
      }

      id = R.id.img_hbsc;
      ImageView imgHbsc = rootView.findViewById(id);
      if (imgHbsc == null) {
        break missingId;
      }

      id = R.id.tsl;
      View tsl = rootView.findViewById(id);
      if (tsl == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast throws
      // ClassCastException if the root of the tree is not a ConstraintLayout.
      return new ActHbscBinding((ConstraintLayout) rootView, blx, dfbz, dfxfg, dqsckNum, gjbz, gjfl,
          hbsc, hbscBack, hbscBg, hbscEdt, hbscRecyclerView, hbscRefreshLayout, hbscSs, hbscTx,
          hbscUserCh, imgDfbz, imgDfxfg, imgGjbz, imgGjfg, imgHbsc, tsl);
    }
    // Converts the numeric id into its full resource name in package:type/entry form. For example,
    // if the first lookup failed the name ends in id/blx, which points straight at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so a layout that lacks any one of these ids never produces
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
