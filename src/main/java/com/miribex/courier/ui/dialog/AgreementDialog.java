/*
 * Presents a consent dialog over a FragmentActivity that back press and outside taps cannot close.
 * Its two buttons dismiss it and report the choice through the activity-scoped LoginViewModel:
 * false for cancel, true for confirm. onCreate inflates the view binding, then initEvents wires
 * the buttons. After that, onClickAgreement turns the two bracketed agreement titles in the hint
 * text into orange, underlined links that open the service and privacy info screens. dismiss nulls
 * the binding, so binding is null after the dialog closes.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.miribex.courier.R;
import com.miribex.courier.databinding.DialogAgreementBinding;
import com.miribex.courier.ui.activity.PrivacyInfoActivity;
import com.miribex.courier.ui.activity.ServiceInfoActivity;
import com.miribex.courier.ui.login.LoginViewModel;

import java.util.Objects;

/**
 * 协议弹窗
 */
public class AgreementDialog extends Dialog {

    @NonNull
    private final FragmentActivity activity;

    private final LoginViewModel loginViewModel;
    private DialogAgreementBinding binding;

    public AgreementDialog(@NonNull FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        // Scoped to the activity, so this dialog shares the LoginViewModel instance the activity's
        // own observers use; that is how the agree/disagree result reaches them.
        this.loginViewModel = new ViewModelProvider(activity).get(LoginViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAgreementBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        // Not cancelable, so the only way out is one of the two buttons, and each of them reports
        // a result.
        setCancelable(false);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_20r);
        initEvents();
        onClickAgreement();
    }

    @Override
    public void dismiss() {
        binding = null;
        super.dismiss();
    }

    private void initEvents() {
        binding.btnCancelAgree.setOnClickListener(v -> {
            dismiss();
            loginViewModel.notifyAgree(false);
        });
        binding.btnConfirmAgree.setOnClickListener(v -> {
            dismiss();
            loginViewModel.notifyAgree(true);
        });
    }

    private void onClickAgreement() {
        String serviceAgreementText = binding.tvAgreementHintTips5.getText().toString();

        SpannableString spannableString = new SpannableString(serviceAgreementText);
        // indexOf gives -1 when the title is missing, and setSpan then rejects the negative start,
        // so the layout text must contain the exact title. The title is 6 characters, so a title
        // found at index 10 gets spans over 10 to 16.
        int serviceStart = serviceAgreementText.indexOf("《服务协议》");
        int serviceEnd = serviceStart + "《服务协议》".length();
        ClickableSpan serviceAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(activity, ServiceInfoActivity.class);
                ActivityUtils.startActivity(intent);
            }
        };
        // Exclusive at both ends, so text inserted next to the title is not made clickable or
        // colored.
        spannableString.setSpan(serviceAgreementSpan, serviceStart, serviceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.orange)), serviceStart, serviceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), serviceStart, serviceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int privacyStart = serviceAgreementText.indexOf("《隐私协议》");
        int privacyEnd = privacyStart + "《隐私协议》".length();
        ClickableSpan privacyAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(activity, PrivacyInfoActivity.class);
                ActivityUtils.startActivity(intent);
            }
        };
        spannableString.setSpan(privacyAgreementSpan, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.orange)), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreementHintTips5.setText(spannableString);

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.tvAgreementHintTips5.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background the TextView would otherwise draw behind a
        // pressed link.
        binding.tvAgreementHintTips5.setHighlightColor(ContextCompat.getColor(activity, android.R.color.transparent));

    }
}
