/*
 * Binds the fragment_select layout to typed view fields. inflate loads the layout and passes its
 * root to bind, which looks up thirteen child views by ID in declaration order and hands them,
 * with the root, to the private constructor. bind throws at the first view it cannot find, so a
 * binding either has every field set or is never created. Callers read the views through the
 * public final fields and the root through getRoot. The layout root must be a ConstraintLayout
 * because bind casts it.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lzj.sidebar.SideBarLayout;
import com.miribex.courier.R;

public final class FragmentSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout glExpressCompany;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llOperationArea;

  @NonNull
  public final LinearLayout llPlaceholder;

  @NonNull
  public final RecyclerView rvExpressData;

  @NonNull
  public final LinearLayout searchArea;

  @NonNull
  public final EditText searchInfo;

  /**
   * Declared as the side bar library's own type, so a view of another class under this ID makes
   * the assignment in bind fail with a ClassCastException rather than yield null.
   */
  @NonNull
  public final SideBarLayout sideBarLayout;

  @NonNull
  public final TextView tvMoreTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoData2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout glExpressCompany, @NonNull LinearLayout llBg, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llOperationArea, @NonNull LinearLayout llPlaceholder,
      @NonNull RecyclerView rvExpressData, @NonNull LinearLayout searchArea,
      @NonNull EditText searchInfo, @NonNull SideBarLayout sideBarLayout,
      @NonNull TextView tvMoreTitle, @NonNull TextView tvNoData, @NonNull TextView tvNoData2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.glExpressCompany = glExpressCompany;
    this.llBg = llBg;
    this.llMore = llMore;
    this.llOperationArea = llOperationArea;
    this.llPlaceholder = llPlaceholder;
    this.rvExpressData = rvExpressData;
    this.searchArea = searchArea;
    this.searchInfo = searchInfo;
    this.sideBarLayout = sideBarLayout;
    this.tvMoreTitle = tvMoreTitle;
    this.tvNoData = tvNoData;
    this.tvNoData2 = tvNoData2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, while
    // parent still supplies that root's layout params. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_select, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // set to the ID whose lookup failed.
    missingId: {
      // Example: if gl_express_company is found but ll_bg is not, the break comes right after id
      // was set to R.id.ll_bg, so the message names ll_bg and the remaining eleven views are never
      // searched.
      id = R.id.gl_express_company;
      GridLayout glExpressCompany = rootView.findViewById(id);
      if (glExpressCompany == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_operation_area;
      LinearLayout llOperationArea = rootView.findViewById(id);
      if (llOperationArea == null) {
        break missingId;
      }

      id = R.id.ll_placeholder;
      LinearLayout llPlaceholder = rootView.findViewById(id);
      if (llPlaceholder == null) {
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

      id = R.id.search_info;
      EditText searchInfo = rootView.findViewById(id);
      if (searchInfo == null) {
        break missingId;
      }

      id = R.id.sideBarLayout;
      SideBarLayout sideBarLayout = rootView.findViewById(id);
      if (sideBarLayout == null) {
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

      id = R.id.tv_no_data2;
      TextView tvNoData2 = rootView.findViewById(id);
      if (tvNoData2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSelectBinding((ConstraintLayout) rootView, glExpressCompany, llBg, llMore,
          llOperationArea, llPlaceholder, rvExpressData, searchArea, searchInfo, sideBarLayout,
          tvMoreTitle, tvNoData, tvNoData2, tvTitle);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
