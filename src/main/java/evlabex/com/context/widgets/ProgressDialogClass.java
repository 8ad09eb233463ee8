/*
 * Manages at most one modal, non-cancelable progress dialog for the current activity.
 * showProgressDialog closes any dialog that is showing before it builds a new one, and
 * hideProgDialog closes it.
 */
package evlabex.com.context.widgets;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import evlabex.com.simfonie.R;

public class ProgressDialogClass {

    private AlertDialog progress;
    private Activity mActivity;
    private Context context;
    private boolean showDialog;

    public ProgressDialogClass(Activity activity) {
        mActivity = activity;
        context = activity;
        showDialog = true;
    }

    /**
     * Binds the dialog to the activity now in use, for shared instances that serve one screen
     * after another.
     */
    protected void setActivity(Activity activity) {
        mActivity = activity;
        context = activity;
    }

    protected void showProgressDialog() {
        if (context != null && showDialog) {
            // Closing the old dialog first keeps repeated calls from stacking dialogs, since the
            // reference is overwritten next.
            hideProgDialog();
            // No dialog is created while the activity is finishing.
            if (!mActivity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                progress = builder.setView(R.layout.layout_progress_dialog_simfonie)
                        .setCancelable(false)
                        .create();
                progress.show();
            }
        }


    }


    public void hideProgDialog() {

        // Does nothing when no dialog has been created or it is already closed.
        if (progress != null && progress.isShowing())
            progress.dismiss();
    }


}
