/*
 * Base fragment that keeps one shared dialog slot and a CompositeDisposable for the subclasses' Rx
 * subscriptions. Showing a progress or alert dialog first dismisses whatever the slot holds, so at
 * most one dialog is visible. onDestroy disposes the subscriptions and dismisses the dialog.
 */
package evlabex.com.context.fragments.base;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

import evlabex.com.simfonie.R;

public class SimfonieFragment extends Fragment {
    /**
     * Subclasses add subscriptions here. After onDestroy disposes the composite, anything added
     * later is disposed immediately.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    private AlertDialog alertDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeAsync();
        dismissAlertDialog();
    }

    protected void showProgressDialog() {
        dismissAlertDialog();
        // The dialog is not cancelable, so it stays on screen until dismissAlertDialog or
        // onDestroy closes it.
        alertDialog = new AlertDialog.Builder(getContext())
                .setView(R.layout.layout_progress_dialog_simfonie)
                .setCancelable(false)
                .create();
        alertDialog.show();
    }

    protected void showAlertDialog(int text) {
        dismissAlertDialog();
        alertDialog = new AlertDialog.Builder(getContext())
                .setMessage(getString(text))
                .setCancelable(false)
                .setPositiveButton(R.string.okay, (dialog, which) -> dialog.dismiss())
                .create();
        alertDialog.show();
    }

    protected void dismissAlertDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    private void disposeAsync() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
