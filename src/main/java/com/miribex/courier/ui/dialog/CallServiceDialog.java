/*
 * Shows msg with call and cancel buttons. Each constructor sets only one of BaseViewModel or
 * UserFragmentViewModel. call triggers triggerCall on whichever is set and then dismisses. dismiss
 * detaches the button listeners while the binding still exists, and onDetachedFromWindow then
 * drops the binding.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.miribex.courier.R;
import com.miribex.courier.databinding.DialogCallServiceBinding;
import com.miribex.courier.ui.user.UserFragmentViewModel;
import com.miribex.courier.ui.viewmodel.BaseViewModel;

public class CallServiceDialog extends Dialog {

  private String msg;
  private BaseViewModel viewModel;
  private UserFragmentViewModel userFragmentViewModel;
  private DialogCallServiceBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DialogCallServiceBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    Window window = getWindow();
    if (window != null) {
      window.setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
    }
    // msg is shown once at creation; changing it later does not update the text.
    binding.messageInfo.setText(msg);
    initEvents();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  public void dismiss() {
    // The binding may already be null if the dialog was detached, or not yet inflated if it was
    // never shown.
    if (binding != null) {
      binding.call.setOnClickListener(null);
      binding.cancel.setOnClickListener(null);
    }
    super.dismiss();
  }

  @Override
  public void onDetachedFromWindow() {
    binding = null;
    super.onDetachedFromWindow();
  }

  public CallServiceDialog(@NonNull Context context, String msg, BaseViewModel viewModel) {
    super(context);
    this.msg = msg;
    this.viewModel = viewModel;
  }

  public CallServiceDialog(@NonNull Context context, String msg,
      UserFragmentViewModel userFragmentViewModel) {
    super(context);
    this.msg = msg;
    this.userFragmentViewModel = userFragmentViewModel;
  }

  private void initEvents() {
    binding.call.setOnClickListener(v -> call());
    binding.cancel.setOnClickListener(v -> cancel());
  }

  public void call() {
    // Both model fields are checked; each constructor sets only one of them, so only one call
    // runs.
    if (viewModel != null) {
      viewModel.triggerCall();
    }
    if (userFragmentViewModel != null) {
      userFragmentViewModel.triggerCall();
    }
    dismiss();
  }


  /**
   * Dialog.onBackPressed goes through cancel, so a back press also just dismisses, and this
   * override never notifies any cancel listener.
   */
  @Override
  public void cancel() {
    dismiss();
  }
}
