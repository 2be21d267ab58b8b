/*
 * Gives typed access to a cabinet row made of a grid box area, a name text and a selection image,
 * under a LinearLayout root. Inflating goes through bind, which resolves the three children by id
 * and throws on the first absent one before creating the holder.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class AdapterVisibleCabinetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout boxArea;

  @NonNull
  public final TextView cabinetName;

  @NonNull
  public final ImageView selectedImage;

  private AdapterVisibleCabinetBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout boxArea, @NonNull TextView cabinetName, @NonNull ImageView selectedImage) {
    this.rootView = rootView;
    this.boxArea = boxArea;
    this.cabinetName = cabinetName;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisibleCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisibleCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. The root is attached separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_visible_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisibleCabinetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.box_area;
      // findViewById casts to the declared type on assignment. A view with this id that is not a
      // GridLayout throws ClassCastException here rather than breaking out.
      GridLayout boxArea = rootView.findViewById(id);
      if (boxArea == null) {
        break missingId;
      }

      id = R.id.cabinet_name;
      TextView cabinetName = rootView.findViewById(id);
      if (cabinetName == null) {
        break missingId;
      }

      id = R.id.selected_image;
      ImageView selectedImage = rootView.findViewById(id);
      if (selectedImage == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout, or this cast throws.
      return new AdapterVisibleCabinetBinding((LinearLayout) rootView, boxArea, cabinetName,
          selectedImage);
    }
    // If only selected_image is absent, id holds that id at this point, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
