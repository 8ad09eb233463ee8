/*
 * Builds alert dialogs with a message and two buttons whose optional callbacks run after the
 * dialog is dismissed. Cancelling the dialog follows the same path as the negative button. If the
 * positive button has no callback, it hands the activity to ColorResolver.resolve instead.
 */
package com.ixrevan.sns.internal.core.presentation.android;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.ixrevan.sns.core.widget.SNSAlertDialogBuilder;
import com.ixrevan.sns.internal.core.common.ColorResolver;

import kotlin.jvm.functions.Function0;

public final class DialogHelper {

    public static final DialogHelper INSTANCE = new DialogHelper();

    /**
     * Default-argument entry: mask bit 16 drops onNegative and bit 32 drops onPositive. For
     * example, mask 48 leaves the negative button and cancel only dismissing, while the positive
     * button falls back to ColorResolver.
     */
    public static AlertDialog buildDialog$default(DialogHelper dialogHelper, Activity activity, CharSequence message, CharSequence positiveText, CharSequence negativeText, Function0 onNegative, Function0 onPositive, int mask, Object marker) {
        return dialogHelper.buildDialog(activity, message, positiveText, negativeText, (mask & 16) != 0 ? null : onNegative, (mask & 32) != 0 ? null : onPositive);
    }

    public final AlertDialog buildDialog(Activity activity, CharSequence message, CharSequence positiveText, CharSequence negativeText, Function0 onNegative, final Function0 onPositive) {
        // onNegative is wired to both the negative button and the cancel listener, so backing out
        // of the dialog counts as declining.
        return new SNSAlertDialogBuilder(activity).setMessage(message).setNegativeButton(negativeText, (dialogInterface, which) -> onNegativeClick(onNegative, dialogInterface, which)).setPositiveButton(positiveText, (dialogInterface, which) -> onPositiveClick(onPositive, activity, dialogInterface, which)).setOnCancelListener(dialogInterface -> onCancelClick(onNegative, dialogInterface)).create();
    }

    public static final void onCancelClick(Function0 callback, DialogInterface dialogInterface) {
        // Each handler dismisses first and then invokes its callback, so the callback runs with
        // the dialog already closing.
        dialogInterface.dismiss();
        if (callback != null) {
            callback.invoke();
        }
    }

    public static final void onNegativeClick(Function0 callback, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (callback != null) {
            callback.invoke();
        }
    }

    public static final void onPositiveClick(Function0 callback, Activity activity, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (callback != null) {
            callback.invoke();
        } else {
            // Reached only when no positive callback was supplied.
            ColorResolver.resolve(activity);
        }
    }
}
