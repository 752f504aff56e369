/*
 * Binds the pickerview_custom_options layout to typed fields. inflate inflates the layout and
 * passes its root to bind, which looks up three TextViews, three WheelView widgets and the
 * LinearLayout optionspicker by ID. These are kept with the root in public final fields. An
 * instance exists only if every lookup succeeded, so callers can use each field without null
 * checks; a missing view stops binding with a NullPointerException that names its resource.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.sydedex.yananwgh.R;

public final class PickerviewCustomOptionsBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to LinearLayout only after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTaskDes;

  @NonNull
  public final TextView dialogQx;

  @NonNull
  public final TextView jsTask;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  private PickerviewCustomOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTaskDes, @NonNull TextView dialogQx, @NonNull TextView jsTask,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.addTaskDes = addTaskDes;
    this.dialogQx = dialogQx;
    this.jsTask = jsTask;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent without attaching: the root is left detached, with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than through the inflater, so the returned
    // binding always wraps the inflated root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block ends early on the first null lookup, leaving id at that view's ID. Lookups
    // run in field order, so if options2 is absent, add_task_des through options1 pass and
    // options3 and optionspicker are never searched.
    missingId: {
      id = R.id.add_task_des;
      TextView addTaskDes = rootView.findViewById(id);
      if (addTaskDes == null) {
        break missingId;
      }

      id = R.id.dialog_qx;
      TextView dialogQx = rootView.findViewById(id);
      if (dialogQx == null) {
        break missingId;
      }

      id = R.id.js_task;
      TextView jsTask = rootView.findViewById(id);
      if (jsTask == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so this lookup succeeds if either the root or a
      // descendant carries this ID.
      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      return new PickerviewCustomOptionsBinding((LinearLayout) rootView, addTaskDes, dialogQx,
          jsTask, options1, options2, options3, optionspicker);
    }
    // Reached only through a break. The resource name turns the numeric ID into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
