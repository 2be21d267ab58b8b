/*
 * Binds the registration screen's layout to typed references for twenty views: input fields, row
 * containers, a spinner, and several buttons and icons. The inflate overloads create the tree and
 * always go through bind. bind resolves each id in a fixed order, with no optional views. It
 * returns a complete instance, or throws a NullPointerException naming the first id with no
 * matching view. The root view must be a ConstraintLayout.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText code;

  @NonNull
  public final Spinner expressSpinner;

  @NonNull
  public final Button getCode;

  @NonNull
  public final LinearLayout infoArea;

  @NonNull
  public final EditText password;

  /**
   * Here phone is an EditText, while the refund-apply binding types the same id name as a
   * TextView. The widget type is fixed per layout, not per id name.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final Button register;

  @NonNull
  public final ImageView searchMessage;

  /**
   * A separate input from password. This class only holds the two references and does not compare
   * their contents.
   */
  @NonNull
  public final EditText secondPassword;

  @NonNull
  public final TextView tenantId;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Each user* field is a row container. The inputs inside those rows are bound by their own ids,
   * for example phone, password and code.
   */
  @NonNull
  public final LinearLayout userCode;

  @NonNull
  public final LinearLayout userExpress;

  @NonNull
  public final LinearLayout userPassword;

  @NonNull
  public final LinearLayout userPhone;

  @NonNull
  public final LinearLayout userRegisterCode;

  @NonNull
  public final LinearLayout userSecondPassword;

  /**
   * visiblePassword and visibleSecondPassword are plain ImageViews. Any tap handling or input-type
   * switching is attached by the code that uses this binding.
   */
  @NonNull
  public final ImageView visiblePassword;

  @NonNull
  public final ImageView visibleSecondPassword;

  /**
   * Private, so instances exist only through bind, and every argument has already passed a null
   * check there.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EditText code, @NonNull Spinner expressSpinner, @NonNull Button getCode,
      @NonNull LinearLayout infoArea, @NonNull EditText password, @NonNull EditText phone,
      @NonNull Button register, @NonNull ImageView searchMessage,
      @NonNull EditText secondPassword, @NonNull TextView tenantId, @NonNull RelativeLayout topBar,
      @NonNull LinearLayout userCode, @NonNull LinearLayout userExpress,
      @NonNull LinearLayout userPassword, @NonNull LinearLayout userPhone,
      @NonNull LinearLayout userRegisterCode, @NonNull LinearLayout userSecondPassword,
      @NonNull ImageView visiblePassword, @NonNull ImageView visibleSecondPassword) {
    this.rootView = rootView;
    this.back = back;
    this.code = code;
    this.expressSpinner = expressSpinner;
    this.getCode = getCode;
    this.infoArea = infoArea;
    this.password = password;
    this.phone = phone;
    this.register = register;
    this.searchMessage = searchMessage;
    this.secondPassword = secondPassword;
    this.tenantId = tenantId;
    this.topBar = topBar;
    this.userCode = userCode;
    this.userExpress = userExpress;
    this.userPassword = userPassword;
    this.userPhone = userPhone;
    this.userRegisterCode = userRegisterCode;
    this.userSecondPassword = userSecondPassword;
    this.visiblePassword = visiblePassword;
    this.visibleSecondPassword = visibleSecondPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root. With true it would return
    // the parent, which bind would then treat as the root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that returned null. Only
    // a complete set of lookups reaches the return inside the block. Lookups run top to bottom: if
    // both password and tenant_id are missing, password is reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.express_spinner;
      // The generic findViewById casts to Spinner here. Any other view type under express_spinner
      // throws ClassCastException instead of taking the missing-id path.
      Spinner expressSpinner = rootView.findViewById(id);
      if (expressSpinner == null) {
        break missingId;
      }

      id = R.id.get_code;
      Button getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.info_area;
      LinearLayout infoArea = rootView.findViewById(id);
      if (infoArea == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.search_message;
      ImageView searchMessage = rootView.findViewById(id);
      if (searchMessage == null) {
        break missingId;
      }

      id = R.id.second_password;
      EditText secondPassword = rootView.findViewById(id);
      if (secondPassword == null) {
        break missingId;
      }

      id = R.id.tenant_id;
      TextView tenantId = rootView.findViewById(id);
      if (tenantId == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.user_code;
      LinearLayout userCode = rootView.findViewById(id);
      if (userCode == null) {
        break missingId;
      }

      id = R.id.user_express;
      LinearLayout userExpress = rootView.findViewById(id);
      if (userExpress == null) {
        break missingId;
      }

      id = R.id.user_password;
      LinearLayout userPassword = rootView.findViewById(id);
      if (userPassword == null) {
        break missingId;
      }

      id = R.id.user_phone;
      LinearLayout userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_register_code;
      LinearLayout userRegisterCode = rootView.findViewById(id);
      if (userRegisterCode == null) {
        break missingId;
      }

      id = R.id.user_second_password;
      LinearLayout userSecondPassword = rootView.findViewById(id);
      if (userSecondPassword == null) {
        break missingId;
      }

      id = R.id.visible_password;
      ImageView visiblePassword = rootView.findViewById(id);
      if (visiblePassword == null) {
        break missingId;
      }

      id = R.id.visible_second_password;
      ImageView visibleSecondPassword = rootView.findViewById(id);
      if (visibleSecondPassword == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty lookups. A non-ConstraintLayout root
      // therefore fails with ClassCastException, not with the missing-view exception.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, back, code, expressSpinner,
          getCode, infoArea, password, phone, register, searchMessage, secondPassword, tenantId,
          topBar, userCode, userExpress, userPassword, userPhone, userRegisterCode,
          userSecondPassword, visiblePassword, visibleSecondPassword);
    }
    // Reached only by a break. The numeric id is turned into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
