/*
 * Binds the device_data_dialog view tree, a ConstraintLayout root whose children are exposed as
 * final fields: image views, a TableLayout, several plain Views and text views grouped in title
 * and value pairs. Both inflate overloads build the tree from that layout and end in bind, the
 * only caller of the private constructor. bind checks every required ID in a fixed sequence, so a
 * binding exists only when all of them are found. The first ID not found ends the sequence and
 * becomes the message of a NullPointerException. getRoot returns the same root object that was
 * passed to bind.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class DeviceDataDialogBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelAddOa;

  /**
   * Declared as plain View, so whatever widget type the layout uses for this ID is accepted
   * without a cast; callers who need a subtype must cast it themselves.
   */
  @NonNull
  public final View cancelDeviceDataBtn;

  @NonNull
  public final ImageView carIspass;

  @NonNull
  public final TextView carSpeedTitle;

  @NonNull
  public final TextView carSpeedValue;

  @NonNull
  public final ImageView carTypeIcon;

  @NonNull
  public final TextView co2Title;

  @NonNull
  public final TextView co2Value;

  @NonNull
  public final TextView coCo2Title;

  @NonNull
  public final TextView coCo2Value;

  @NonNull
  public final TextView coTitle;

  @NonNull
  public final TextView coValue;

  @NonNull
  public final TextView contentTime;

  /**
   * The only TableLayout field; bind casts to it, so giving data_table to another view type throws
   * ClassCastException during bind rather than NullPointerException.
   */
  @NonNull
  public final TableLayout dataTable;

  @NonNull
  public final View dataTableTitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView hcCo2Title;

  @NonNull
  public final TextView hcCo2Value;

  @NonNull
  public final TextView hcTitle;

  @NonNull
  public final TextView hcValue;

  @NonNull
  public final TextView noCo2Title;

  @NonNull
  public final TextView noCo2Value;

  @NonNull
  public final TextView noTitle;

  @NonNull
  public final TextView noValue;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final View viewBottom;

  /**
   * Reached only from bind, which passes every argument non-null; the order of these 27 parameters
   * must stay in step with the call at the end of bind.
   */
  private DeviceDataDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelAddOa, @NonNull View cancelDeviceDataBtn,
      @NonNull ImageView carIspass, @NonNull TextView carSpeedTitle,
      @NonNull TextView carSpeedValue, @NonNull ImageView carTypeIcon, @NonNull TextView co2Title,
      @NonNull TextView co2Value, @NonNull TextView coCo2Title, @NonNull TextView coCo2Value,
      @NonNull TextView coTitle, @NonNull TextView coValue, @NonNull TextView contentTime,
      @NonNull TableLayout dataTable, @NonNull View dataTableTitle, @NonNull TextView dialogTitle,
      @NonNull TextView hcCo2Title, @NonNull TextView hcCo2Value, @NonNull TextView hcTitle,
      @NonNull TextView hcValue, @NonNull TextView noCo2Title, @NonNull TextView noCo2Value,
      @NonNull TextView noTitle, @NonNull TextView noValue, @NonNull TextView titleName,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.cancelAddOa = cancelAddOa;
    this.cancelDeviceDataBtn = cancelDeviceDataBtn;
    this.carIspass = carIspass;
    this.carSpeedTitle = carSpeedTitle;
    this.carSpeedValue = carSpeedValue;
    this.carTypeIcon = carTypeIcon;
    this.co2Title = co2Title;
    this.co2Value = co2Value;
    this.coCo2Title = coCo2Title;
    this.coCo2Value = coCo2Value;
    this.coTitle = coTitle;
    this.coValue = coValue;
    this.contentTime = contentTime;
    this.dataTable = dataTable;
    this.dataTableTitle = dataTableTitle;
    this.dialogTitle = dialogTitle;
    this.hcCo2Title = hcCo2Title;
    this.hcCo2Value = hcCo2Value;
    this.hcTitle = hcTitle;
    this.hcValue = hcValue;
    this.noCo2Title = noCo2Title;
    this.noCo2Value = noCo2Value;
    this.noTitle = noTitle;
    this.noValue = noValue;
    this.titleName = titleName;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, root layout attributes tied to a
   * container are not applied, and the caller attaches the view itself if needed.
   */
  @NonNull
  public static DeviceDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so the inflater returns the layout's own
    // root rather than the parent; addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.device_data_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails and attachToParent was true, the tree stays
    // added to parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static DeviceDataDialogBinding bind(@NonNull View rootView) {
    int id;
    // Everything in this labeled block either returns a complete binding or breaks out; the code
    // after the block runs only on a break, with id set to the ID whose lookup just returned null.
    missingId: {
      id = R.id.cancel_add_oa;
      ImageView cancelAddOa = (ImageView) rootView.findViewById(id);
      if (cancelAddOa == null) {
        break missingId;
      }

      id = R.id.cancel_device_data_btn;
      // No cast, matching the field's plain View type; any view carrying cancel_device_data_btn
      // passes this check.
      View cancelDeviceDataBtn = rootView.findViewById(id);
      if (cancelDeviceDataBtn == null) {
        break missingId;
      }

      id = R.id.car_ispass;
      ImageView carIspass = (ImageView) rootView.findViewById(id);
      if (carIspass == null) {
        break missingId;
      }

      id = R.id.car_speed_title;
      TextView carSpeedTitle = (TextView) rootView.findViewById(id);
      if (carSpeedTitle == null) {
        break missingId;
      }

      id = R.id.car_speed_value;
      TextView carSpeedValue = (TextView) rootView.findViewById(id);
      if (carSpeedValue == null) {
        break missingId;
      }

      id = R.id.car_type_icon;
      ImageView carTypeIcon = (ImageView) rootView.findViewById(id);
      if (carTypeIcon == null) {
        break missingId;
      }

      id = R.id.co2_title;
      TextView co2Title = (TextView) rootView.findViewById(id);
      if (co2Title == null) {
        break missingId;
      }

      id = R.id.co2_value;
      TextView co2Value = (TextView) rootView.findViewById(id);
      if (co2Value == null) {
        break missingId;
      }

      id = R.id.co_co2_title;
      TextView coCo2Title = (TextView) rootView.findViewById(id);
      if (coCo2Title == null) {
        break missingId;
      }

      id = R.id.co_co2_value;
      TextView coCo2Value = (TextView) rootView.findViewById(id);
      if (coCo2Value == null) {
        break missingId;
      }

      // The checks follow field order, not title and value pairing, so if co2_value and co_value
      // were both absent, the message names co2_value, since it is checked earlier.
      id = R.id.co_title;
      TextView coTitle = (TextView) rootView.findViewById(id);
      if (coTitle == null) {
        break missingId;
      }

      id = R.id.co_value;
      TextView coValue = (TextView) rootView.findViewById(id);
      if (coValue == null) {
        break missingId;
      }

      id = R.id.content_time;
      TextView contentTime = (TextView) rootView.findViewById(id);
      if (contentTime == null) {
        break missingId;
      }

      id = R.id.data_table;
      TableLayout dataTable = (TableLayout) rootView.findViewById(id);
      if (dataTable == null) {
        break missingId;
      }

      id = R.id.data_table_title;
      // Another plain View lookup; any view type with data_table_title satisfies it.
      View dataTableTitle = rootView.findViewById(id);
      if (dataTableTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.hc_co2_title;
      TextView hcCo2Title = (TextView) rootView.findViewById(id);
      if (hcCo2Title == null) {
        break missingId;
      }

      id = R.id.hc_co2_value;
      TextView hcCo2Value = (TextView) rootView.findViewById(id);
      if (hcCo2Value == null) {
        break missingId;
      }

      id = R.id.hc_title;
      TextView hcTitle = (TextView) rootView.findViewById(id);
      if (hcTitle == null) {
        break missingId;
      }

      id = R.id.hc_value;
      TextView hcValue = (TextView) rootView.findViewById(id);
      if (hcValue == null) {
        break missingId;
      }

      id = R.id.no_co2_title;
      TextView noCo2Title = (TextView) rootView.findViewById(id);
      if (noCo2Title == null) {
        break missingId;
      }

      id = R.id.no_co2_value;
      TextView noCo2Value = (TextView) rootView.findViewById(id);
      if (noCo2Value == null) {
        break missingId;
      }

      id = R.id.no_title;
      TextView noTitle = (TextView) rootView.findViewById(id);
      if (noTitle == null) {
        break missingId;
      }

      id = R.id.no_value;
      TextView noValue = (TextView) rootView.findViewById(id);
      if (noValue == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = (TextView) rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // The last check, so this ID appears in a message only when every earlier ID was found.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Only now is rootView cast to ConstraintLayout, so a root of another type throws
      // ClassCastException after the full sequence has run. Swapping two same-typed arguments,
      // such as two TextViews, would still compile but attach views to the wrong fields.
      return new DeviceDataDialogBinding((ConstraintLayout) rootView, cancelAddOa,
          cancelDeviceDataBtn, carIspass, carSpeedTitle, carSpeedValue, carTypeIcon, co2Title,
          co2Value, coCo2Title, coCo2Value, coTitle, coValue, contentTime, dataTable, dataTableTitle,
          dialogTitle, hcCo2Title, hcCo2Value, hcTitle, hcValue, noCo2Title, noCo2Value, noTitle,
          noValue, titleName, viewBottom);
    }
    // getResourceName turns the numeric ID into a package:type/entry name; it throws
    // Resources.NotFoundException itself if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
