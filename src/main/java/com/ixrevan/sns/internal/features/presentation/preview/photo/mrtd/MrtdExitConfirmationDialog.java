/*
 * Shows a confirm/cancel alert about leaving the MRTD scan and reports each step of it to
 * analytics. The owning fragment comes from the base presenter. onShow and onDismiss log popup
 * shown and dismissed, and each button logs its click before running the callback supplied at
 * construction. Every event carries the owner's screen, its ID doc set type and a one-entry
 * parameter map.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.jetbrains.annotations.NotNull;

import com.ixrevan.sns.core.presentation.base.BaseFragment;
import com.ixrevan.sns.core.widget.SNSAlertDialogBuilder;
import com.ixrevan.sns.internal.core.analytics.Control;
import com.ixrevan.sns.internal.core.analytics.Popup;
import com.ixrevan.sns.internal.core.presentation.common.BaseDialogPresenter;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository.DynamicStrings;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class MrtdExitConfirmationDialog extends BaseDialogPresenter {
    /**
     * Run after the matching click is tracked. AlertDialog dismisses itself once a button listener
     * returns, so onDismiss is tracked after the callback.
     */
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;

    @NotNull
    public final String name = "MrtdExitConfirmation";


    @Override
    @NotNull
    public String getName() {
        return this.name;
    }

    public MrtdExitConfirmationDialog(@NotNull BaseFragment fragment, @NotNull Function0<Unit> onConfirm, @NotNull Function0<Unit> onCancel) {
        super(fragment);
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    private final String getOwnerIdDocSetType() {
        return getOwner().getIdDocSetType();
    }

    /**
     * Rebuilt on each call, so it holds the owner's screen as it is at the moment of the event.
     */
    private final Map getAnalyticsParams() {
        return MapsKt.mapOf(
                TuplesKt.to("fromScreen", getOwner().getScreen())
        );
    }


    @Override
    public void onShow(@NotNull DialogInterface dialogInterface) {
        getAnalytics().trackPopupShown(getOwner().getScreen(), getOwnerIdDocSetType(), getAnalyticsParams(), Popup.MrtdExitPopup);
    }


    @Override
    public void onDismiss(@NotNull DialogInterface dialogInterface) {
        getAnalytics().trackPopupDismissed(getOwner().getScreen(), getOwnerIdDocSetType(), getAnalyticsParams(), Popup.MrtdExitPopup);
    }


    @NotNull
    @Override
    public AlertDialog createDialog(@NotNull DynamicStrings dynamicStrings) {
        // The dialog is not cancelable, so back press and outside touch do nothing and the user
        // must pick one of the two buttons. The button chosen decides whether onConfirm or
        // onCancel runs.
        return new SNSAlertDialogBuilder(getContext())
                .setMessage(dynamicStrings.getString("sns_mrtdscan_alert_aboutToExit"))
                .setPositiveButton(dynamicStrings.getString("sns_alert_action_confirm"), (dialog, which) -> onPositiveClick(this, dialog, which))
                .setNegativeButton(dynamicStrings.getString("sns_alert_action_cancel"), (dialog, which) -> onNegativeClick(this, dialog, which))
                .setCancelable(false)
                .create();
    }


    /**
     * Takes the dialog explicitly from the button lambda; dialogInterface and which are not read.
     */
    public static final void onPositiveClick(MrtdExitConfirmationDialog mrtdExitConfirmationDialog, DialogInterface dialogInterface, int which) {
        mrtdExitConfirmationDialog.getAnalytics().trackControlClicked(mrtdExitConfirmationDialog.getOwner().getScreen(), mrtdExitConfirmationDialog.getOwnerIdDocSetType(), Control.ConfirmButton, mrtdExitConfirmationDialog.getAnalyticsParams(), Popup.MrtdExitPopup);
        mrtdExitConfirmationDialog.onConfirm.invoke();
    }


    public static final void onNegativeClick(MrtdExitConfirmationDialog mrtdExitConfirmationDialog, DialogInterface dialogInterface, int which) {
        mrtdExitConfirmationDialog.getAnalytics().trackControlClicked(mrtdExitConfirmationDialog.getOwner().getScreen(), mrtdExitConfirmationDialog.getOwnerIdDocSetType(), Control.CancelButton, mrtdExitConfirmationDialog.getAnalyticsParams(), Popup.MrtdExitPopup);
        mrtdExitConfirmationDialog.onCancel.invoke();
    }
}
