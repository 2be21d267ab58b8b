/*
 * Looks up the recycler view, the no-data text and two clickable views under the given root,
 * storing the first two in activity fields. Taps on the add-station view go to addStation() and
 * taps on back go to back(). Each clickable view is kept in its own field so unbind() can detach
 * exactly the listener it attached.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

/**
 * Binds the station list and its empty hint, and the add-station and back clicks; unbind() nulls
 * the fields and detaches both listeners.
 */
public class StationActivity_ViewBinding implements Unbinder {
  private StationActivity target;

  private View addStationView;

  private View backView;

  public StationActivity_ViewBinding(StationActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public StationActivity_ViewBinding(final StationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description when its id is missing or the view
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    // The same local variable is reused for both clickable views; the separate fields keep each
    // one for unbind().
    view = Utils.findRequiredView(source, R.id.add_station, "method 'addStation'");
    addStationView = view;
    // The debouncing listener ignores taps arriving before it re-enables, so a double tap adds
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addStation();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    StationActivity target = this.target;
    // Clearing target first makes a second unbind() throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noData = null;

    // Both listeners are removed so neither view keeps the activity reachable through its
    // listener.
    addStationView.setOnClickListener(null);
    addStationView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
