/*
 * Binds ApplyCabinetActivity. The root ConstraintLayout, two address EditTexts, a RichEditor and
 * two selector TextViews are stored in the activity's fields. Four views get debounced listeners
 * that call activity methods, and the two selector views are both stored and clickable. unbind
 * clears the fields and listeners, and throws if called twice.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

import jp.wasabeef.richeditor.RichEditor;

/**
 * 申请柜子
 */

public class ApplyCabinetActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; checking it makes unbind single-use.
     */
    public ApplyCabinetActivity target;

    /**
     * These are the same views as tvSelectSituation and tvSelectDelivery, held here so unbind can
     * still reach them after the activity fields are nulled.
     */
    public View selectSituationView;
    public View selectDeliveryView;
    public View backView;
    public View submitView;

    public ApplyCabinetActivity_ViewBinding(final ApplyCabinetActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view is not of the given
        // class.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
        target.etSituationAddress = Utils.findRequiredViewAsType(source, R.id.situation_address, "field 'etSituationAddress'", EditText.class);
        target.etInstallAddress = Utils.findRequiredViewAsType(source, R.id.install_address, "field 'etInstallAddress'", EditText.class);
        target.reRichEditor = Utils.findRequiredViewAsType(source, R.id.rich_editor, "field 'reRichEditor'", RichEditor.class);
        view = Utils.findRequiredView(source, R.id.select_situation, "field 'tvSelectSituation' and method 'selectSituation'");
        target.tvSelectSituation = Utils.castView(view, R.id.select_situation, "field 'tvSelectSituation'", TextView.class);
        selectSituationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectSituation();
            }
        });
        // The click handler for the select_delivery view is setSituationView, as named in its
        // description string.
        view = Utils.findRequiredView(source, R.id.select_delivery, "field 'tvSelectDelivery' and method 'setSituationView'");
        target.tvSelectDelivery = Utils.castView(view, R.id.select_delivery, "field 'tvSelectDelivery'", TextView.class);
        selectDeliveryView = view;
        // The listener captures target, so the activity stays reachable from this view until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setSituationView();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the activity's fields be nulled after this.target is cleared.
        ApplyCabinetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.etSituationAddress = null;
        target.etInstallAddress = null;
        target.reRichEditor = null;
        target.tvSelectSituation = null;
        target.tvSelectDelivery = null;

        // Listeners are removed only after the activity's fields are nulled, and each view field
        // is then cleared too.
        selectSituationView.setOnClickListener(null);
        selectSituationView = null;
        selectDeliveryView.setOnClickListener(null);
        selectDeliveryView = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
