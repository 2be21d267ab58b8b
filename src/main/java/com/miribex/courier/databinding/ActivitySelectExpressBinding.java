/*
 * Binds the select-express layout, exposing the back icon, the express_data RecyclerView, the
 * save_express text, the search area and its EditText, a SideBarLayout and the top bar. inflate
 * creates R.layout.activity_select_express, and bind looks up each child by id in a fixed order.
 * It returns a binding only when all seven are found; otherwise it throws with the first missing
 * id's resource name. getRoot returns the RelativeLayout root that the lookups searched.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lzj.sidebar.SideBarLayout;
import com.miribex.courier.R;

public final class ActivitySelectExpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView expressData;

  @NonNull
  public final TextView saveExpress;

  @NonNull
  public final LinearLayout searchArea;

  @NonNull
  public final EditText searchInfo;

  /**
   * SideBarLayout comes from the imported com.lzj.sidebar library; bind only checks that a view
   * with id sideBarLayout exists and casts it to this type.
   */
  @NonNull
  public final SideBarLayout sideBarLayout;

  @NonNull
  public final RelativeLayout topBar;

  private ActivitySelectExpressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView expressData, @NonNull TextView saveExpress,
      @NonNull LinearLayout searchArea, @NonNull EditText searchInfo,
      @NonNull SideBarLayout sideBarLayout, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.expressData = expressData;
    this.saveExpress = saveExpress;
    this.searchArea = searchArea;
    this.searchInfo = searchInfo;
    this.sideBarLayout = sideBarLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectExpressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup leaves the block at once, skipping the remaining lookups and the
    // constructor, so no binding ever holds a null field.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.express_data;
      RecyclerView expressData = rootView.findViewById(id);
      if (expressData == null) {
        break missingId;
      }

      id = R.id.save_express;
      TextView saveExpress = rootView.findViewById(id);
      if (saveExpress == null) {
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

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivitySelectExpressBinding((RelativeLayout) rootView, back, expressData,
          saveExpress, searchArea, searchInfo, sideBarLayout, topBar);
    }
    // Example: if search_info is absent, the lookups for back, express_data, save_express and
    // search_area succeed, id is left at search_info, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
