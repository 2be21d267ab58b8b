/*
 * Holds typed references to the views of the activity_user layout, so callers need no casts or
 * lookups of their own. Either inflate overload builds the view tree from R.layout.activity_user
 * and hands its root to bind. bind looks up twenty child views by ID, stops at the first one that
 * is absent, and otherwise passes them all to the private constructor. The binding keeps no state
 * beyond these final references, each set once at construction, and getRoot returns the root that
 * was passed in.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

// 用户中心Activity的ViewBinding生成类
public final class ActivityUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires. bind casts the root
   * to ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;  // 根视图（约束布局）

  @NonNull
  public final TextView authInfo;  // 认证信息文本框

  @NonNull
  public final ImageView back;  // 返回按钮图标

  @NonNull
  public final TextView companyInfo;  // 公司信息文本框

  @NonNull
  public final RelativeLayout delAccount;  // 删除账户布局

  @NonNull
  public final RelativeLayout expressCompanyInfo;  // 快递公司信息布局

  @NonNull
  public final RelativeLayout expressInfo;  // 快递信息布局

  @NonNull
  public final RelativeLayout identifyInfo;  // 身份认证信息布局

  @NonNull
  public final ImageView imageView2;  // 图片视图

  @NonNull
  public final Button logout;  // 登出按钮

  @NonNull
  public final TextView mobileInfo;  // 手机信息文本框

  @NonNull
  public final RelativeLayout passwordInfo;  // 密码信息布局

  @NonNull
  public final TextView passwordLine;  // 密码线文本框

  @NonNull
  public final RelativeLayout phoneInfo;  // 手机信息布局

  @NonNull
  public final RelativeLayout tenantInfo;  // 租户信息布局

  @NonNull
  public final TextView textView;  // 文本视图

  @NonNull
  public final RelativeLayout topBar;  // 顶部栏布局

  @NonNull
  public final RelativeLayout typeInfo;  // 类型信息布局

  @NonNull
  public final ImageView userIcon;  // 用户图标图片视图

  @NonNull
  public final TextView userName;  // 用户名文本框

  @NonNull
  public final TextView userPhone;  // 用户手机号文本框

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authInfo,
      @NonNull ImageView back, @NonNull TextView companyInfo, @NonNull RelativeLayout delAccount,
      @NonNull RelativeLayout expressCompanyInfo, @NonNull RelativeLayout expressInfo,
      @NonNull RelativeLayout identifyInfo, @NonNull ImageView imageView2, @NonNull Button logout,
      @NonNull TextView mobileInfo, @NonNull RelativeLayout passwordInfo,
      @NonNull TextView passwordLine, @NonNull RelativeLayout phoneInfo,
      @NonNull RelativeLayout tenantInfo, @NonNull TextView textView,
      @NonNull RelativeLayout topBar, @NonNull RelativeLayout typeInfo,
      @NonNull ImageView userIcon, @NonNull TextView userName, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.authInfo = authInfo;
    this.back = back;
    this.companyInfo = companyInfo;
    this.delAccount = delAccount;
    this.expressCompanyInfo = expressCompanyInfo;
    this.expressInfo = expressInfo;
    this.identifyInfo = identifyInfo;
    this.imageView2 = imageView2;
    this.logout = logout;
    this.mobileInfo = mobileInfo;
    this.passwordInfo = passwordInfo;
    this.passwordLine = passwordLine;
    this.phoneInfo = phoneInfo;
    this.tenantInfo = tenantInfo;
    this.textView = textView;
    this.topBar = topBar;
    this.typeInfo = typeInfo;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object given to bind, ready to pass to setContentView or to add to a
    // container.
    return rootView;
  }

  // 静态方法：用传入的LayoutInflater膨胀布局
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container. Because attachToParent is
    // false, the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  // 静态方法：用传入的LayoutInflater膨胀布局，可附加到ViewGroup
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from it, but attach is always
    // false here. Attaching is done by hand below, so bind runs on the layout root rather than on
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  // 静态方法：将布局绑定到传入的View中
  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // 查找视图时按ID查找
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // view that was not found. Lookups run in the order written, so only the first missing view is
    // reported. For example, if auth_info exists but back does not, id equals R.id.back at the
    // break and no later ID is checked.
    missingId: {
      id = R.id.auth_info;
      // findViewById searches rootView and its descendants. If a view with this ID exists but is
      // not a TextView, the cast throws ClassCastException before the null check is reached.
      TextView authInfo = (TextView) rootView.findViewById(id);
      if (authInfo == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.company_info;
      TextView companyInfo = (TextView) rootView.findViewById(id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.del_account;
      RelativeLayout delAccount = (RelativeLayout) rootView.findViewById(id);
      if (delAccount == null) {
        break missingId;
      }

      id = R.id.express_company_info;
      RelativeLayout expressCompanyInfo = (RelativeLayout) rootView.findViewById(id);
      if (expressCompanyInfo == null) {
        break missingId;
      }

      id = R.id.express_info;
      RelativeLayout expressInfo = (RelativeLayout) rootView.findViewById(id);
      if (expressInfo == null) {
        break missingId;
      }

      id = R.id.identify_info;
      RelativeLayout identifyInfo = (RelativeLayout) rootView.findViewById(id);
      if (identifyInfo == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = (Button) rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mobile_info;
      TextView mobileInfo = (TextView) rootView.findViewById(id);
      if (mobileInfo == null) {
        break missingId;
      }

      id = R.id.password_info;
      RelativeLayout passwordInfo = (RelativeLayout) rootView.findViewById(id);
      if (passwordInfo == null) {
        break missingId;
      }

      id = R.id.password_line;
      TextView passwordLine = (TextView) rootView.findViewById(id);
      if (passwordLine == null) {
        break missingId;
      }

      id = R.id.phone_info;
      RelativeLayout phoneInfo = (RelativeLayout) rootView.findViewById(id);
      if (phoneInfo == null) {
        break missingId;
      }

      id = R.id.tenant_info;
      RelativeLayout tenantInfo = (RelativeLayout) rootView.findViewById(id);
      if (tenantInfo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = (RelativeLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.type_info;
      RelativeLayout typeInfo = (RelativeLayout) rootView.findViewById(id);
      if (typeInfo == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = (ImageView) rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = (TextView) rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root cast fails if the layout root is
      // not a ConstraintLayout.
      return new ActivityUserBinding((ConstraintLayout) rootView, authInfo, back, companyInfo,
          delAccount, expressCompanyInfo, expressInfo, identifyInfo, imageView2, logout, mobileInfo,
          passwordInfo, passwordLine, phoneInfo, tenantInfo, textView, topBar, typeInfo, userIcon,
          userName, userPhone);
    }
    // Runs only after a break. getResourceName turns the numeric id left by the break into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here at bind time, instead of later at the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
