/*
 * Connects SettingActivity to its layout. The constructor finds five SwitchCompat views and the
 * back view under a root, assigns the switches to the activity's fields, and makes a click on back
 * call the activity's back(). unbind clears those fields and the listener, and throws if it is
 * called a second time.
 */
package com.miribex.courier.ui.activity;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view7f090088;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The search root falls back to the window decor view, which holds the layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a SwitchCompat. The quoted text
    // names the field in that error.
    target.messageFunc = Utils.findRequiredViewAsType(source, R.id.message_func, "field 'messageFunc'", SwitchCompat.class);
    target.autoCompany = Utils.findRequiredViewAsType(source, R.id.auto_company, "field 'autoCompany'", SwitchCompat.class);
    target.uploadImage = Utils.findRequiredViewAsType(source, R.id.upload_image, "field 'uploadImage'", SwitchCompat.class);
    target.one2More = Utils.findRequiredViewAsType(source, R.id.one_2_more, "field 'one2More'", SwitchCompat.class);
    target.switchAd = Utils.findRequiredViewAsType(source, R.id.switch_ad, "field 'switchAd'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f090088 = view;
    // The debouncing listener ignores taps until it re-enables itself, so a quick double tap
    // triggers back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageFunc = null;
    target.autoCompany = null;
    target.uploadImage = null;
    target.one2More = null;
    target.switchAd = null;

    // Detaching the listener removes the view's path back to the activity.
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
  }
}
