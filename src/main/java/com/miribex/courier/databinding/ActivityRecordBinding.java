/*
 * Collects the thirty-one required child views of the activity_record layout, plus its
 * ConstraintLayout root, into one object whose fields never change after construction. The layout
 * contains a DrawerLayout, a SwipeRefreshLayout, two RecyclerViews, a GridLayout and a
 * SideBarLayout alongside text, button and input views. bind reaches each of them by id, searching
 * from the root through all descendants. inflate builds the tree and calls bind, which either
 * returns a binding with every field non-null or throws before any object is made.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lzj.sidebar.SideBarLayout;
import com.miribex.courier.R;

public final class ActivityRecordBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, while drawerLayout and drawerLayoutContainer are separate
   * descendants found by id, so getRoot and drawerLayout are different views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout companyTitle;

  @NonNull
  public final RelativeLayout conditionArea;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout drawerLayoutContainer;

  @NonNull
  public final TextView filter;

  @NonNull
  public final LinearLayout filterArea;

  /**
   * This is the framework android.widget.GridLayout, not an androidx class, so the layout must
   * declare that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GridLayout glExpressCompany;

  @NonNull
  public final TextView hideMore;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView messageStatus;

  @NonNull
  public final LinearLayout messageStatusArea;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView packageStatus;

  @NonNull
  public final LinearLayout packageStatusArea;

  @NonNull
  public final SwipeRefreshLayout recordScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final TextView retentionStatus;

  @NonNull
  public final LinearLayout retentionStatusArea;

  @NonNull
  public final RecyclerView rvExpressData;

  @NonNull
  public final LinearLayout searchArea;

  @NonNull
  public final EditText searchRecord;

  @NonNull
  public final RelativeLayout selectArea;

  @NonNull
  public final TextView selectedCompany;

  /**
   * SideBarLayout comes from an external library package, so bind depends on the element with this
   * id being that library's class or a subclass of it.
   */
  @NonNull
  public final SideBarLayout sideBarLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvMoreTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoData2;

  /**
   * Private, so instances come only from bind, which ensures every argument was found; values are
   * stored as given, with no further checks.
   */
  private ActivityRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout companyTitle, @NonNull RelativeLayout conditionArea,
      @NonNull Button confirmBtn, @NonNull DrawerLayout drawerLayout,
      @NonNull ConstraintLayout drawerLayoutContainer, @NonNull TextView filter,
      @NonNull LinearLayout filterArea, @NonNull GridLayout glExpressCompany,
      @NonNull TextView hideMore, @NonNull LinearLayout llMore, @NonNull TextView messageStatus,
      @NonNull LinearLayout messageStatusArea, @NonNull TextView noData,
      @NonNull TextView packageStatus, @NonNull LinearLayout packageStatusArea,
      @NonNull SwipeRefreshLayout recordScroll, @NonNull RecyclerView recyclerView,
      @NonNull Button resetBtn, @NonNull TextView retentionStatus,
      @NonNull LinearLayout retentionStatusArea, @NonNull RecyclerView rvExpressData,
      @NonNull LinearLayout searchArea, @NonNull EditText searchRecord,
      @NonNull RelativeLayout selectArea, @NonNull TextView selectedCompany,
      @NonNull SideBarLayout sideBarLayout, @NonNull RelativeLayout topBar,
      @NonNull TextView tvMoreTitle, @NonNull TextView tvNoData, @NonNull TextView tvNoData2) {
    this.rootView = rootView;
    this.back = back;
    this.companyTitle = companyTitle;
    this.conditionArea = conditionArea;
    this.confirmBtn = confirmBtn;
    this.drawerLayout = drawerLayout;
    this.drawerLayoutContainer = drawerLayoutContainer;
    this.filter = filter;
    this.filterArea = filterArea;
    this.glExpressCompany = glExpressCompany;
    this.hideMore = hideMore;
    this.llMore = llMore;
    this.messageStatus = messageStatus;
    this.messageStatusArea = messageStatusArea;
    this.noData = noData;
    this.packageStatus = packageStatus;
    this.packageStatusArea = packageStatusArea;
    this.recordScroll = recordScroll;
    this.recyclerView = recyclerView;
    this.resetBtn = resetBtn;
    this.retentionStatus = retentionStatus;
    this.retentionStatusArea = retentionStatusArea;
    this.rvExpressData = rvExpressData;
    this.searchArea = searchArea;
    this.searchRecord = searchRecord;
    this.selectArea = selectArea;
    this.selectedCompany = selectedCompany;
    this.sideBarLayout = sideBarLayout;
    this.topBar = topBar;
    this.tvMoreTitle = tvMoreTitle;
    this.tvNoData = tvNoData;
    this.tvNoData2 = tvNoData2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, which leaves the caller to place getRoot() into a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own root rather than the parent, which bind
    // needs because it casts that root to ConstraintLayout; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    int id;
    // The thirty-one checks follow the field order; a null at any step leaves id on that step's id
    // and skips every later lookup, so one call reports at most one missing view.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.company_title;
      LinearLayout companyTitle = rootView.findViewById(id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.condition_area;
      RelativeLayout conditionArea = rootView.findViewById(id);
      if (conditionArea == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drawerLayout_container;
      ConstraintLayout drawerLayoutContainer = rootView.findViewById(id);
      if (drawerLayoutContainer == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_area;
      LinearLayout filterArea = rootView.findViewById(id);
      if (filterArea == null) {
        break missingId;
      }

      id = R.id.gl_express_company;
      GridLayout glExpressCompany = rootView.findViewById(id);
      if (glExpressCompany == null) {
        break missingId;
      }

      id = R.id.hide_more;
      TextView hideMore = rootView.findViewById(id);
      if (hideMore == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.message_status;
      TextView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.message_status_area;
      LinearLayout messageStatusArea = rootView.findViewById(id);
      if (messageStatusArea == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.package_status;
      TextView packageStatus = rootView.findViewById(id);
      if (packageStatus == null) {
        break missingId;
      }

      id = R.id.package_status_area;
      LinearLayout packageStatusArea = rootView.findViewById(id);
      if (packageStatusArea == null) {
        break missingId;
      }

      id = R.id.record_scroll;
      SwipeRefreshLayout recordScroll = rootView.findViewById(id);
      if (recordScroll == null) {
        break missingId;
      }

      // Two separate RecyclerViews are bound, recycler_view here and rv_express_data further down;
      // both have the same type, so swapping the ids in the layout still binds without error while
      // each field then points at the other list.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.retention_status;
      TextView retentionStatus = rootView.findViewById(id);
      if (retentionStatus == null) {
        break missingId;
      }

      id = R.id.retention_status_area;
      LinearLayout retentionStatusArea = rootView.findViewById(id);
      if (retentionStatusArea == null) {
        break missingId;
      }

      id = R.id.rv_express_data;
      RecyclerView rvExpressData = rootView.findViewById(id);
      if (rvExpressData == null) {
        break missingId;
      }

      id = R.id.search_area;
      LinearLayout searchArea = rootView.findViewById(id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.search_record;
      EditText searchRecord = rootView.findViewById(id);
      if (searchRecord == null) {
        break missingId;
      }

      id = R.id.select_area;
      RelativeLayout selectArea = rootView.findViewById(id);
      if (selectArea == null) {
        break missingId;
      }

      id = R.id.selected_company;
      TextView selectedCompany = rootView.findViewById(id);
      if (selectedCompany == null) {
        break missingId;
      }

      id = R.id.sideBarLayout;
      SideBarLayout sideBarLayout = rootView.findViewById(id);
      if (sideBarLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView tvMoreTitle = rootView.findViewById(id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // This is the final check; reaching its end means every earlier lookup succeeded, so
      // construction follows.
      id = R.id.tv_no_data2;
      TextView tvNoData2 = rootView.findViewById(id);
      if (tvNoData2 == null) {
        break missingId;
      }

      // Many neighbouring parameters share a type, for example the TextViews, so a change in this
      // argument order would still compile while silently mixing up fields; it must match the
      // constructor exactly.
      return new ActivityRecordBinding((ConstraintLayout) rootView, back, companyTitle,
          conditionArea, confirmBtn, drawerLayout, drawerLayoutContainer, filter, filterArea,
          glExpressCompany, hideMore, llMore, messageStatus, messageStatusArea, noData,
          packageStatus, packageStatusArea, recordScroll, recyclerView, resetBtn, retentionStatus,
          retentionStatusArea, rvExpressData, searchArea, searchRecord, selectArea, selectedCompany,
          sideBarLayout, topBar, tvMoreTitle, tvNoData, tvNoData2);
    }
    // For example, in a layout without tv_more_title, the lookups from back through top_bar
    // succeed, the break happens at tv_more_title, the message ends in id/tv_more_title, and the
    // views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
