/*
 * Binds the dialog_loading_v2 layout, exposing a circular and a horizontal ProgressBar and a
 * message TextView under a ConstraintLayout root. inflate creates the tree and passes it to bind.
 * bind returns a binding only when all three children are found and otherwise throws, naming the
 * first one missing.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogLoadingV2Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot gives callers that type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbCircularLoading;

  @NonNull
  public final ProgressBar pbHorizontalLoading;

  @NonNull
  public final TextView tvMsg;

  private DialogLoadingV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbCircularLoading, @NonNull ProgressBar pbHorizontalLoading,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.pbCircularLoading = pbCircularLoading;
    this.pbHorizontalLoading = pbHorizontalLoading;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false during inflation, so bind gets the ConstraintLayout itself. When
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static DialogLoadingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingV2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Checks run circular, then horizontal, then message. With only pb_horizontal_loading absent,
    // the error names that id.
    missingId: {
      id = R.id.pb_circular_loading;
      ProgressBar pbCircularLoading = rootView.findViewById(id);
      if (pbCircularLoading == null) {
        break missingId;
      }

      id = R.id.pb_horizontal_loading;
      ProgressBar pbHorizontalLoading = rootView.findViewById(id);
      if (pbHorizontalLoading == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup succeeds; another root type
      // throws ClassCastException.
      return new DialogLoadingV2Binding((ConstraintLayout) rootView, pbCircularLoading,
          pbHorizontalLoading, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
