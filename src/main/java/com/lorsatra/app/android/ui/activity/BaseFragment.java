/*
 * Base fragment offering a progress dialog, a connectivity check, focus requests that raise the
 * keyboard, and a single-button alert. showLoading stores the dialog in a field that hideLoading
 * later dismisses. showConnectionLostMessage routes through showAlert, which shows the dialog
 * through the child fragment manager only while the fragment is attached and its state is not yet
 * saved.
 */
package com.lorsatra.app.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.client.InternetConnection;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.MyProgressDialog;
import com.lorsatra.app.android.common.framework.Utility;
import com.lorsatra.app.android.dialog.SingleActionDialogFragment;

import timber.log.Timber;

public abstract class BaseFragment extends Fragment {

  static {
    // Runs once per process, when the class is first loaded.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  private MyProgressDialog mProgressDialog;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Utility.resetActivityTitle(getActivity());
  }

  public void showLoading() {
    // Only the latest dialog is kept, and hideLoading dismisses only that one.
    mProgressDialog = MyProgressDialog.show(getActivity(), "", "Please Wait....", true);
  }

  public void hideLoading() {
    // Does nothing if showLoading was never called; the field is not cleared after dismissal, so
    // later calls find it not showing and return.
    if (mProgressDialog == null) return;
    try {
      if (!mProgressDialog.isShowing()) return;
      mProgressDialog.dismiss();
    }catch (Throwable e){
      Timber.e(e);
    }
  }

  public boolean isConnected(){
    return InternetConnection.isConnected();
  }

  public void showConnectionLostMessage(){
    showAlert(getString(R.string.alert), getString(R.string.msg_please_check_internet_connection));

  }

  public void requestFocus(final View view) {
    if (view.requestFocus()) {
      final Window window = requireActivity().getWindow();
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
  }

  public void showAlert(final String title, final String message) {
    if (!isAdded() || isStateSaved()) {
      Timber.w("showAlert skipped: fragment not added / state saved (title=%s)", title);
      return;
    }

    final SingleActionDialogFragment dialog = SingleActionDialogFragment.newInstance(
        Utils.firstLetterCap(title),
        message,
        getString(R.string.btn_okay)
    );
    dialog.show(getChildFragmentManager(), "child-single-alert-dialog");
  }


}
