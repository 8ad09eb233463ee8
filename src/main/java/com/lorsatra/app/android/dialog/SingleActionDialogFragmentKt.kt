/*
 * Opens a SingleActionDialogFragment from a Fragment or an AppCompatActivity. The Fragment version
 * passes every argument to the Activity version, which builds the dialog, attaches both callbacks,
 * optionally overrides cancelability and shows it under the given tag.
 */
package com.lorsatra.app.android.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Shows a single-action dialog from a Fragment
 */
fun Fragment.showSingleActionDialog(
    title: String,
    message: String,
    buttonText: String? = null,
    isCancellable: Boolean? = null,
    tag: String = "single-action-dialog",
    onDismiss: () -> Unit = {},
    onAction: () -> Unit = {}
) {
    // requireActivity throws if the fragment is not attached; if the host is not an
    // AppCompatActivity, nothing is shown and no error is raised.
    requireActivity().let { activity ->
        if (activity is AppCompatActivity) {
            activity.showSingleActionDialog(
                title,
                message,
                buttonText,
                isCancellable,
                tag,
                onDismiss,
                onAction
            )
        }
    }
}

/**
 * Shows a single-action dialog from an AppCompatActivity
 */
fun AppCompatActivity.showSingleActionDialog(
    title: String,
    message: String,
    buttonText: String? = null,
    isCancellable: Boolean? = null,
    tag: String = "single-action-dialog",
    onDismiss: () -> Unit = {},
    onAction: () -> Unit = {}
): SingleActionDialogFragment {
    val dialog = SingleActionDialogFragment.newInstance(title, message, buttonText)
    dialog.apply {
        setOnActionListener(onAction)
        setOnDismissListener(onDismiss)
        // A null isCancellable leaves the dialog's default cancelability unchanged.
        isCancellable?.let {
            setCancelable(it)
        }
    }.show(supportFragmentManager, tag)
    return dialog
}
