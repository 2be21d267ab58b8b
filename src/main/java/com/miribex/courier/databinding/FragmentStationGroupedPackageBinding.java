/*
 * Binds the fragment_station_grouped_package layout, whose RelativeLayout root holds a recycler
 * view, a swipe-refresh container and an empty-state text. inflate loads the layout and hands its
 * root to bind, which looks up the three views by ID. bind either returns a binding with all three
 * set or throws, naming the first view it could not find.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class FragmentStationGroupedPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvStationGroup;

  @NonNull
  public final SwipeRefreshLayout srlStationGroupScroll;

  @NonNull
  public final TextView tvNoData;

  private FragmentStationGroupedPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvStationGroup,
      @NonNull SwipeRefreshLayout srlStationGroupScroll, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvStationGroup = rvStationGroup;
    this.srlStationGroupScroll = srlStationGroupScroll;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationGroupedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationGroupedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which is what bind expects. The root is
    // then added to parent only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_station_grouped_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationGroupedPackageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break here skips the return, leaving id at the failed ID. For example, it holds
    // R.id.srl_station_group_scroll when the recycler view was found but the refresh layout was
    // not.
    missingId: {
      id = R.id.rv_station_group;
      RecyclerView rvStationGroup = rootView.findViewById(id);
      if (rvStationGroup == null) {
        break missingId;
      }

      id = R.id.srl_station_group_scroll;
      SwipeRefreshLayout srlStationGroupScroll = rootView.findViewById(id);
      if (srlStationGroupScroll == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentStationGroupedPackageBinding((RelativeLayout) rootView, rvStationGroup,
          srlStationGroupScroll, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
