/*
 * Gives typed access to a date picker layout: year, month and day wheels, start and end date
 * texts, their containing areas, and a confirm button. Both inflate methods defer to bind, which
 * resolves the eight children by id. bind throws on the first absent child and wraps the rest
 * under a RelativeLayout root.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.miribex.courier.R;

public final class CustomDatePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmDate;

  @NonNull
  public final LinearLayout dateArea;

  /**
   * dayPicker, monthPicker and yearPicker share one type. Mixing them up in the constructor or in
   * bind compiles without error.
   */
  @NonNull
  public final WheelPicker dayPicker;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final WheelPicker monthPicker;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final LinearLayout wheelArea;

  @NonNull
  public final WheelPicker yearPicker;

  /**
   * Parameter order must match the argument order in bind exactly. With three WheelPicker and two
   * TextView parameters, a swap binds the wrong view silently.
   */
  private CustomDatePickerBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmDate,
      @NonNull LinearLayout dateArea, @NonNull WheelPicker dayPicker, @NonNull TextView endDate,
      @NonNull WheelPicker monthPicker, @NonNull TextView startDate,
      @NonNull LinearLayout wheelArea, @NonNull WheelPicker yearPicker) {
    this.rootView = rootView;
    this.confirmDate = confirmDate;
    this.dateArea = dateArea;
    this.dayPicker = dayPicker;
    this.endDate = endDate;
    this.monthPicker = monthPicker;
    this.startDate = startDate;
    this.wheelArea = wheelArea;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is explicit below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The check order here is the reporting order. If both end_date and year_picker are absent,
      // end_date is named.
      id = R.id.confirm_date;
      Button confirmDate = rootView.findViewById(id);
      if (confirmDate == null) {
        break missingId;
      }

      id = R.id.date_area;
      LinearLayout dateArea = rootView.findViewById(id);
      if (dateArea == null) {
        break missingId;
      }

      id = R.id.day_picker;
      // The view with this id must be a WheelPicker or a subclass, or the typed assignment throws
      // ClassCastException.
      WheelPicker dayPicker = rootView.findViewById(id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.month_picker;
      WheelPicker monthPicker = rootView.findViewById(id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.wheel_area;
      LinearLayout wheelArea = rootView.findViewById(id);
      if (wheelArea == null) {
        break missingId;
      }

      id = R.id.year_picker;
      WheelPicker yearPicker = rootView.findViewById(id);
      if (yearPicker == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CustomDatePickerBinding((RelativeLayout) rootView, confirmDate, dateArea,
          dayPicker, endDate, monthPicker, startDate, wheelArea, yearPicker);
    }
    // The failed lookup's id is still in id, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
