/*
 * Binds the three views of the fragment_pick layout: a no-data text, a RecyclerView and a
 * ScrollView. inflate creates the tree and passes the root to bind. bind returns an instance
 * holding all three, or throws with the name of the first absent view.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class FragmentPickBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView noData;

@NonNull
public final RecyclerView pickFragment;

@NonNull
public final ScrollView pickScroll;

/**
 * Private and called only from bind once all three lookups have succeeded.
 */
private FragmentPickBinding(@NonNull RelativeLayout rootView, @NonNull TextView noData,
        @NonNull RecyclerView pickFragment, @NonNull ScrollView pickScroll) {
this.rootView = rootView;
this.noData = noData;
this.pickFragment = pickFragment;
this.pickScroll = pickScroll;
}

@Override
@NonNull
public RelativeLayout getRoot() {
return rootView;
}

@NonNull
public static FragmentPickBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static FragmentPickBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
// false keeps the inflater from attaching, so the returned view is always the layout root that
// bind expects.
View root = inflater.inflate(R.layout.fragment_pick, parent, false);
if (attachToParent) {
  // Attaching is manual and depends on a non-null parent.
  parent.addView(root);
}
return bind(root);
}

@NonNull
public static FragmentPickBinding bind(@NonNull View rootView) {
// Stops at the first missing view and reports its ID.
int id;
// Checked in the order no_data, pick_fragment, pick_scroll. A break leaves id on the first view
// that was not found, which is the one the exception names.
missingId: {
  id = R.id.no_data;
  TextView noData = rootView.findViewById(id);
  if (noData == null) {
    break missingId;
  }

  id = R.id.pick_fragment;
  RecyclerView pickFragment = rootView.findViewById(id);
  if (pickFragment == null) {
    break missingId;
  }

  id = R.id.pick_scroll;
  ScrollView pickScroll = rootView.findViewById(id);
  if (pickScroll == null) {
    break missingId;
  }

  // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
  return new FragmentPickBinding((RelativeLayout) rootView, noData, pickFragment, pickScroll);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
