/*
 * Wraps the activity_password layout so its eight required children are available as typed final
 * fields: three EditText fields, one Button, two ImageView fields, a LinearLayout and a
 * RelativeLayout. An instance is made only through bind, which the inflate overloads call after
 * inflating the layout. bind finds every child by ID under the given root and builds the binding,
 * or throws at the first ID it cannot find. The fields are set once and never change.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * The tree's root, handed out by getRoot; bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final EditText originPwd;

  @NonNull
  public final LinearLayout passwordInfo;

  @NonNull
  public final EditText secondPwd;

  @NonNull
  public final Button submitPassword;

  @NonNull
  public final ImageView toggleVisible;

  @NonNull
  public final RelativeLayout topBar;

  private ActivityPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EditText newPwd, @NonNull EditText originPwd, @NonNull LinearLayout passwordInfo,
      @NonNull EditText secondPwd, @NonNull Button submitPassword,
      @NonNull ImageView toggleVisible, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.newPwd = newPwd;
    this.originPwd = originPwd;
    this.passwordInfo = passwordInfo;
    this.secondPwd = secondPwd;
    this.submitPassword = submitPassword;
    this.toggleVisible = toggleVisible;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. The addView call below does it, so a true
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups in field order, from back through top_bar. Each one sets id before searching,
    // so the first missing view ends the block with its ID in id.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.new_pwd;
      EditText newPwd = rootView.findViewById(id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.origin_pwd;
      EditText originPwd = rootView.findViewById(id);
      if (originPwd == null) {
        break missingId;
      }

      id = R.id.password_info;
      LinearLayout passwordInfo = rootView.findViewById(id);
      if (passwordInfo == null) {
        break missingId;
      }

      // A view of the right ID but a different class would fail in this assignment with a
      // ClassCastException rather than a null result.
      id = R.id.second_pwd;
      EditText secondPwd = rootView.findViewById(id);
      if (secondPwd == null) {
        break missingId;
      }

      id = R.id.submit_password;
      Button submitPassword = rootView.findViewById(id);
      if (submitPassword == null) {
        break missingId;
      }

      id = R.id.toggle_visible;
      ImageView toggleVisible = rootView.findViewById(id);
      if (toggleVisible == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; every field receives a non-null view.
      return new ActivityPasswordBinding((ConstraintLayout) rootView, back, newPwd, originPwd,
          passwordInfo, secondPwd, submitPassword, toggleVisible, topBar);
    }
    // For example, if back, new_pwd and origin_pwd are found but password_info is not, id holds
    // R.id.password_info and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
