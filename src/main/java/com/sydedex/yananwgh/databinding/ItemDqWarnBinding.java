/*
 * Binds the item_dq_warn layout, whose ConstraintLayout root holds eight TextViews, a plain View
 * and an ImageView. All of them are exposed as public final fields. inflate builds the view tree
 * and passes it to bind. bind fetches the ten children by id in a fixed order and gives up with a
 * NullPointerException at the first id that has no view. Only when all ten are found does it call
 * the private constructor, so no instance exists with a null field.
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

public final class ItemDqWarnBinding implements ViewBinding {
  /**
   * Holds the root that bind received. getRoot returns it typed as ConstraintLayout, matching the
   * cast bind applies.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHmsItme;

  @NonNull
  public final TextView itemZdName;

  /**
   * Typed only as View, so bind accepts any view class under view_content. Callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View viewContent;

  @NonNull
  public final TextView warnContent;

  @NonNull
  public final TextView warnContentTitle;

  @NonNull
  public final TextView warnLevel;

  @NonNull
  public final TextView warnLevelTitle;

  @NonNull
  public final TextView warnType;

  @NonNull
  public final TextView warnTypeTitle;

  @NonNull
  public final ImageView zdTypeIcon;

  private ItemDqWarnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemHmsItme,
      @NonNull TextView itemZdName, @NonNull View viewContent, @NonNull TextView warnContent,
      @NonNull TextView warnContentTitle, @NonNull TextView warnLevel,
      @NonNull TextView warnLevelTitle, @NonNull TextView warnType,
      @NonNull TextView warnTypeTitle, @NonNull ImageView zdTypeIcon) {
    this.rootView = rootView;
    this.itemHmsItme = itemHmsItme;
    this.itemZdName = itemZdName;
    this.viewContent = viewContent;
    this.warnContent = warnContent;
    this.warnContentTitle = warnContentTitle;
    this.warnLevel = warnLevel;
    this.warnLevelTitle = warnLevelTitle;
    this.warnType = warnType;
    this.warnTypeTitle = warnTypeTitle;
    this.zdTypeIcon = zdTypeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDqWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view. The root's layout_ attributes are dropped because no parent is
    // passed to the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDqWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater so the root's layout params are built for it.
    // Attaching is left to the addView below, which only runs on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_dq_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDqWarnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters. When several views are
      // missing, the error names the earliest one in this sequence, here starting with
      // item_hms_itme.
      id = R.id.item_hms_itme;
      TextView itemHmsItme = rootView.findViewById(id);
      if (itemHmsItme == null) {
        break missingId;
      }

      id = R.id.item_zd_name;
      TextView itemZdName = rootView.findViewById(id);
      if (itemZdName == null) {
        break missingId;
      }

      id = R.id.view_content;
      View viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.warn_content;
      TextView warnContent = rootView.findViewById(id);
      if (warnContent == null) {
        break missingId;
      }

      id = R.id.warn_content_title;
      TextView warnContentTitle = rootView.findViewById(id);
      if (warnContentTitle == null) {
        break missingId;
      }

      id = R.id.warn_level;
      TextView warnLevel = rootView.findViewById(id);
      if (warnLevel == null) {
        break missingId;
      }

      id = R.id.warn_level_title;
      TextView warnLevelTitle = rootView.findViewById(id);
      if (warnLevelTitle == null) {
        break missingId;
      }

      id = R.id.warn_type;
      TextView warnType = rootView.findViewById(id);
      if (warnType == null) {
        break missingId;
      }

      id = R.id.warn_type_title;
      TextView warnTypeTitle = rootView.findViewById(id);
      if (warnTypeTitle == null) {
        break missingId;
      }

      id = R.id.zd_type_icon;
      // The declared type at each step must match the view class in the layout. A view that exists
      // but has a different class throws ClassCastException from the generic findViewById rather
      // than reaching the missing-view exit.
      ImageView zdTypeIcon = rootView.findViewById(id);
      if (zdTypeIcon == null) {
        break missingId;
      }

      // Reached only after all ten checks pass. The root is cast to ConstraintLayout, which throws
      // if the layout's top element is some other class.
      return new ItemDqWarnBinding((ConstraintLayout) rootView, itemHmsItme, itemZdName,
          viewContent, warnContent, warnContentTitle, warnLevel, warnLevelTitle, warnType,
          warnTypeTitle, zdTypeIcon);
    }
    // Runs only after a break, so id is the first unresolved id. getResourceName yields a name
    // such as package:id/warn_type, and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
