/*
 * Binds the activity_visible_delivery layout. inflate builds the view tree, bind finds six child
 * views by ID, including a RecyclerView, and the private constructor stores them together with the
 * ConstraintLayout root. If any of the six is missing, bind throws NullPointerException naming
 * that view's resource.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

// "可见配送"页面的Activity布局绑定类
public final class ActivityVisibleDeliveryBinding implements ViewBinding {
  // 根布局
  @NonNull
  private final ConstraintLayout rootView;

  // 操作区域布局容器
  @NonNull
  public final LinearLayout actionArea;

  // 顶部栏的返回按钮图标
  @NonNull
  public final ImageView back;

  // 批量配送功能入口
  @NonNull
  public final TextView batchDelivery;

  // 列表的RecyclerView组件
  @NonNull
  public final RecyclerView recyclerView;

  // 扫码配送功能入口
  @NonNull
  public final TextView scanDelivery;

  // 顶部栏布局容器
  @NonNull
  public final RelativeLayout topBar;

  // 构造方法：初始化布局绑定对象
  private ActivityVisibleDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionArea, @NonNull ImageView back, @NonNull TextView batchDelivery,
      @NonNull RecyclerView recyclerView, @NonNull TextView scanDelivery,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.actionArea = actionArea;
    this.back = back;
    this.batchDelivery = batchDelivery;
    this.recyclerView = recyclerView;
    this.scanDelivery = scanDelivery;
    this.topBar = topBar;
  }

  // 获取根布局
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // 静态方法：创建布局绑定对象（未附加到父布局）
  @NonNull
  public static ActivityVisibleDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // 静态方法：创建布局绑定对象（可附加到父布局）
  @NonNull
  public static ActivityVisibleDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is done separately so that bind receives
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_visible_delivery, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after the attach, so a failing bind leaves root already inside parent.
    return bind(root);
  }

  // 静态方法：在根布局中查找各组件并创建绑定对象
  @NonNull
  public static ActivityVisibleDeliveryBinding bind(@NonNull View rootView) {
    // 当前查找的组件id
    int id;
    // 组件缺失时跳出，抛出异常
    missingId: {
      // id is set before each lookup, so on a break it holds the first missing ID in this order.
      // For example, if action_area exists but back does not, the break leaves id equal to
      // R.id.back.
      id = R.id.action_area;
      LinearLayout actionArea = (LinearLayout) rootView.findViewById(id);
      if (actionArea == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.batch_delivery;
      TextView batchDelivery = (TextView) rootView.findViewById(id);
      if (batchDelivery == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scan_delivery;
      TextView scanDelivery = (TextView) rootView.findViewById(id);
      if (scanDelivery == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = (RelativeLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityVisibleDeliveryBinding((ConstraintLayout) rootView, actionArea, back,
          batchDelivery, recyclerView, scanDelivery, topBar);
    }
    // Turns the leftover id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
