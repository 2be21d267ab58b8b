/*
 * Connects a ScanLoginActivity to its views through ButterKnife. The constructor looks up the
 * preview, scanner line and flashlight views in a root view, stores them on the activity, and adds
 * debounced click listeners that call toggleFlashlight and back. unbind undoes this and may run
 * only once.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class ScanLoginActivity_ViewBinding implements Unbinder {
  private ScanLoginActivity target;

  private View view7f0901ce;

  private View view7f090089;

  public ScanLoginActivity_ViewBinding(ScanLoginActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScanLoginActivity_ViewBinding(final ScanLoginActivity target, View source) {
    this.target = target;

    View view;
    target.previewView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'previewView'", PreviewView.class);
    target.scannerLine = Utils.findRequiredView(source, R.id.scanner_line, "field 'scannerLine'");
    // The flashlight view is both a field and a click target, so it is looked up once and then
    // cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.flashlight_button, "field 'ivImageView' and method 'toggleFlashlight'");
    target.ivImageView = Utils.castView(view, R.id.flashlight_button, "field 'ivImageView'", ImageView.class);
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleFlashlight();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_area, "method 'back'");
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ScanLoginActivity target = this.target;
    // A null target marks the bindings as cleared, so a second unbind throws here instead of
    // touching listeners that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewView = null;
    target.scannerLine = null;
    target.ivImageView = null;

    // Removing the listeners drops their references to the activity, so the views cannot keep it
    // alive.
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
  }
}
