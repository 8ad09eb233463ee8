/*
 * Progress and error dialogs for screens built on SimfonieActivity. One dialog field is shared
 * between the spinner and the message box, so showing either one replaces the other. Any open
 * dialog is dismissed in onPause.
 */
package evlabex.com.context.activities.base;

import androidx.appcompat.app.AlertDialog;

import evlabex.com.simfonie.R;

public class SimfonieProgressActivity
        extends SimfonieActivity {

    /**
     * Only one dialog is tracked at a time; showing a new one dismisses the current one first.
     */
    private AlertDialog alertDialog;

    protected void showProgressDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog = new AlertDialog.Builder(this)
                .setView(R.layout.layout_progress_dialog_simfonie)
                .setCancelable(false)
                .create();
        alertDialog.show();
    }

    protected void hideProgressDialog() {
        dismissAlertDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses whichever dialog is open when the screen leaves the foreground, so none is
        // left attached to a paused window.
        hideProgressDialog();
    }

    protected void showAlertDialog(int errorMsg) {
        showAlertDialog(getString(errorMsg));
    }

    protected void showAlertDialog(String errorMsg) {
        dismissAlertDialog();
        alertDialog = new AlertDialog.Builder(this).setMessage(errorMsg)
                .setCancelable(false)
                .setPositiveButton(R.string.okay, (dialog, id) -> {
                    dialog.dismiss();
                }).create();

        // Skipped while finishing, so no dialog is shown on a window that is going away.
        if (!isFinishing()) alertDialog.show();
    }

    protected void dismissAlertDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
