/*
 * Shows an upgrade prompt naming the new version from the launching intent, and records the time
 * it was shown through Utils.setForceUpdateTime. The upgrade button asks Play's AppUpdateManager
 * for update info and starts an immediate in-app update when one is available or already in
 * progress. Every other outcome (no update, immediate not allowed, a failed lookup or an exception
 * while starting) opens the store listing instead. Unless the intent marks the upgrade as forced,
 * a "not now" button is offered that clears CoreAppUpdate's dialog-visible flag and closes the
 * screen.
 */
package com.lorsatra.app.android.ui.alert;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.version.CoreAppUpdate;
import com.lorsatra.app.android.common.version.UnsupportedAppUpdate;
import com.lorsatra.app.android.ui.activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class ForceUpgradeActivity extends BaseActivity
    implements View.OnClickListener, UnsupportedAppUpdate {

  /**
   * Filled by ForceUpgradeActivity_ViewBinding, which throws if the layout has no view with this
   * id.
   */
  @BindView(R.id.tv_popup_title)
  TextView tvDesc;
  private Button forceUpgradeBtn;
  private Button skipUpgradeBtn;

  /**
   * Read from the "bdl_force_upgrade" extra with a default of false, so a missing extra counts as
   * optional and the skip button is offered.
   */
  private boolean isForceUpgradable;
  private String newAppV;

  private AppUpdateManager appUpdateManager;
  /**
   * Registered in a field initializer, so registration happens before the activity starts, which
   * AndroidX requires for result launchers.
   */
  private final ActivityResultLauncher<IntentSenderRequest> updateLauncher =
      registerForActivityResult(
          new ActivityResultContracts.StartIntentSenderForResult(), result -> result.getData());

  /**
   * Formats the current time in 24-hour form as year-month-day hours:minutes:seconds, using the
   * default locale for the formatting.
   */
  public static String getCurrentDateWithTime() {
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    return formatter.format(calendar.getTime());
  }

  @Override
  protected int getLayoutResourceId() {
    return R.layout.content_popup_force_upgrade;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created before initializeUI so it is ready once the upgrade button becomes clickable.
    appUpdateManager = AppUpdateManagerFactory.create(this);
    isForceUpgradable = getIntent().getBooleanExtra("bdl_force_upgrade", false);
    // May be null when the extra is absent; String.format then writes the text "null" into the
    // description.
    newAppV = getIntent().getStringExtra("bdl_force_upgrade_new_v");
    initializeUI();
  }

  private void initializeUI() {
    forceUpgradeBtn = findViewById(R.id.btn_upgrade);
    skipUpgradeBtn = findViewById(R.id.btn_not_now);

    forceUpgradeBtn.setOnClickListener(this);
    showForceUpgrade(isForceUpgradable);

    String desc =
        String.format(getString(R.string.str_force_update_1), newAppV);
    tvDesc.setText(desc);
    // Stamped on every onCreate, including a recreation after rotation, so the stored time is the
    // latest showing.
    Utils.setForceUpdateTime(this, getCurrentDateWithTime());
  }

  private void showForceUpgrade(boolean forceUpgrade) {
    if (!forceUpgrade) {
      skipUpgradeBtn.setVisibility(View.VISIBLE);
      skipUpgradeBtn.setOnClickListener(this);
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.btn_upgrade) {
      forceUpgrade();
    } else if (id == R.id.btn_not_now) {
      CoreAppUpdate.getDefault().setAppUpdateDialogVisible(false);
      finish();
    }
  }

  /**
   * Update info is fetched asynchronously, so the store fallback may run after the click has
   * returned.
   */
  private void forceUpgrade() {
    appUpdateManager
        .getAppUpdateInfo()
        .addOnSuccessListener(
            appUpdateInfo -> {
              boolean isImmediateUpdateAvailable =
                  appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                      && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);
              // An immediate update already started by the app is resumed by the same flow rather
              // than sent to the store.
              boolean isUpdateInProgress =
                  appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;

              if (isImmediateUpdateAvailable || isUpdateInProgress) {
                try {
                  appUpdateManager.startUpdateFlowForResult(
                      appUpdateInfo, updateLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
                } catch (Exception e) {
                  // Any exception from starting the flow, not only a specific type, falls back to
                  // the store listing.
                  updateViaUrl();
                }
              } else {
                updateViaUrl();
              }
            })
        .addOnFailureListener(e -> updateViaUrl());
  }

  /**
   * Tries the market: scheme first and, when no activity handles it, the same listing over https.
   */
  private void updateViaUrl() {
    try {
      startActivity(
          new Intent(
              Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorsatra.app.android")));
    } catch (ActivityNotFoundException ex) {
      startActivity(
          new Intent(
              Intent.ACTION_VIEW,
              Uri.parse("https://play.google.com/store/apps/details?id=com.lorsatra.app.android")));
    }
  }

  @Override
  public void onBackPressed() {
    // When forced, finishAffinity also closes the activities below this one in the task that share
    // its affinity; finish then runs in both cases.
    if(isForceUpgradable){
      finishAffinity();
    }
    finish();
  }
}
