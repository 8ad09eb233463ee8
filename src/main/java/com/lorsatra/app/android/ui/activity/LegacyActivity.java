/*
 * Shared activity base that applies the stored locale on resume, shows and hides a progress dialog
 * on the UI thread, shows alerts and snackbars, and checks connectivity. Each touch is run through
 * a gesture detector whose listener claims single taps. On such a tap, if an EditText holds focus
 * and the touch falls outside it, the soft keyboard is hidden before normal dispatch. The detector
 * and input manager are created in onCreate, so touches before then go straight to the superclass.
 */
package com.lorsatra.app.android.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;

import com.google.android.material.snackbar.Snackbar;
import com.lorsatra.app.android.LorsaTraApplication;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.client.InternetConnection;
import com.lorsatra.app.android.common.UICommon;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.LocaleManager;
import com.lorsatra.app.android.common.framework.MyProgressDialog;
import com.lorsatra.app.android.core.CoreActivity;
import com.lorsatra.app.android.core.CoreServices;
import com.lorsatra.app.android.dialog.SingleActionDialogFragment;

@SuppressLint("Registered")
public abstract class LegacyActivity extends CoreActivity {

    /*
        Allows vector drawables to be loaded from resources through AppCompat
     */
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private GestureDetectorCompat mGestureDetector;
    private InputMethodManager mInputMethodManager;

    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mGestureDetector = new GestureDetectorCompat(this, new FocusGestureListener());
        mInputMethodManager = ContextCompat.getSystemService(this, InputMethodManager.class);

    }

    protected void setLanguage(){
        LocaleManager localeManager = LorsaTraApplication.getLocaleManager();
        // An empty stored locale leaves the current locale untouched.
        if(!"".equalsIgnoreCase(Utils.getLocale())){
            localeManager.setNewLocale(this, Utils.getLocale());
        }
    }


    public void showLoading () {
        try {
            // Posted to the UI thread so callers on background threads can show it; the field is
            // assigned there too, so within this class progressDialog is written only on the UI
            // thread.
            runOnUiThread(() -> progressDialog = MyProgressDialog.show(LegacyActivity.this, "", "Please Wait....", true));
        } catch (Throwable e){
            CoreServices.getCrash().record(e);
        }
    }

    public void hideLoading () {
        try {
            // Clearing the field after dismissal makes a later call return early instead of
            // touching a dismissed dialog.
            runOnUiThread(() -> {
                if(progressDialog == null) return;
                if(!progressDialog.isShowing()) return;
                progressDialog.dismiss();
                progressDialog = null;
            });
        } catch (Throwable e){
            CoreServices.getCrash().record(e);
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        setLanguage();
    }

    public boolean isConnected(){
        return InternetConnection.isConnected();
    }

    protected void showSnackBar(String message, int duration){
        Snackbar.make( this.getWindow().getDecorView().getRootView(), message, duration).show();
    }

    public void showConnectionLostMessage(){
        showAlert(getString(R.string.alert), getString(R.string.msg_please_check_internet_connection));

    }

    public void requestFocus(final View view) {
        if (view.requestFocus()) {
            final Window window = getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public void showAlert(final String title, final String message) {
        // The dialog is built on the caller's thread; only adding it is posted to the UI thread.
        final SingleActionDialogFragment dialog =
                SingleActionDialogFragment.newInstance(
                        Utils.firstLetterCap(title), message, getString(R.string.btn_okay));

        runOnUiThread(() -> {
            // Skipped once the activity or its fragment manager is destroyed;
            // commitAllowingStateLoss lets the add go through even after state is saved, and
            // executePendingTransactions shows it at once instead of on a later pass.
            if(!getSupportFragmentManager().isDestroyed() && !LegacyActivity.this.isDestroyed()){
                getSupportFragmentManager().beginTransaction().add(dialog, "single-alert-dialog").commitAllowingStateLoss();
                getSupportFragmentManager().executePendingTransactions();
            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(mGestureDetector == null) return super.dispatchTouchEvent(ev);
        try {
            if (mGestureDetector.onTouchEvent(ev)) {
                if(mInputMethodManager == null) return super.dispatchTouchEvent(ev);

                View view = getCurrentFocus();
                if (view == null) return super.dispatchTouchEvent(ev);

                if (view instanceof EditText) {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    // Converts the raw screen point into the view's parent coordinates so it can
                    // be compared with left/right/top/bottom: with the field drawn at screen x
                    // 100, left 20 and width 200 (right 220), a raw x of 350 gives 350 + 20 - 100
                    // = 270, which is outside, so the keyboard is hidden.
                    float x = ev.getRawX() + view.getLeft() - location[0];
                    float y = ev.getRawY() + view.getTop() - location[1];
                    if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom()) {
                        UICommon.hideSoftKeyboard(LegacyActivity.this);
                    }
                }

            }

            return super.dispatchTouchEvent(ev);
        }catch (Throwable t){
            return super.dispatchTouchEvent(ev);
        }

    }

    private static class FocusGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }


}
