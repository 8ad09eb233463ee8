/*
 * Hosts three tabs in a ViewPager (user shortcuts, favourite places, favourite deals) and builds
 * them only after a location attempt ends, so the place and deal fragments receive the
 * coordinates. onCreate checks both location permissions and requests them if needed; after a
 * grant or a denial loadData asks the fused location provider for the last known location. A found
 * location, a null location, a failure and missing permission each end in updateTabs. The floating
 * button opens the payment types screen for a result, and a close tag in that result refreshes the
 * shortcuts fragment captured in onAttachFragment.
 */
package com.lorsatra.app.android.ui.activity.saved;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.MyProgressDialog;
import com.lorsatra.app.android.core.CoreServices;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.pay.PaymentTypesActivity;

public final class FavoritesListActivity extends BaseActivity {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.container)
    ViewPager mViewPager;

    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.frameLayoutLoading)
    FrameLayout frameLayoutLoading;

    @BindView(R.id.textViewTitle)
    AppCompatTextView textViewTitle;

    /**
     * Shown only while the first tab is selected, via the tab listener in updateTabs.
     */
    @BindView(R.id.fab_btn)
    FloatingActionButton fabAddFavButton;

    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Captured in onAttachFragment, so it is the instance the fragment manager actually attached.
     */
    private UserShortcutFragment userShortcutFragment ;

    private MyProgressDialog progressDialog;

    /**
     * Remains 0.0, like longitude, unless a last known location arrives; child fragments read both
     * through the getters.
     */
    private double latitude = 0.0;

    private double longitude = 0.0;

    public static Intent createIntent (final Context context) {
        return new Intent(context, FavoritesListActivity.class);
    }

    @Override
    public boolean onSupportNavigateUp () {
        onBackPressed();
        return true;
    }

    @Override
    protected int getLayoutResourceId () {
        return R.layout.activity_favorites_list;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        checkLocationPermission();
        setUI();
    }

    private void setUI () {
        // setTitle(null) resolves to the CharSequence overload, which this class does not
        // override.
        setTitle(null);
        setTitle(R.string.favourites);
    }

    @Override
    public void setTitle (int text) {
        // The title is shown in the custom text view, and the framework title is set to null so
        // only that view shows it.
        textViewTitle.setText(text);
        super.setTitle(null);
    }

    private void updateTabs () {
        // Array order fixes the tab positions: 0 shortcuts, 1 places, 2 deals, which the button
        // visibility and reselect logic depend on.
        final Fragment[] fragments = {UserShortcutFragment.newInstance(), PlaceFavoriteFragment.newInstance(getLatitude(), getLongitude()),
                DealFavoriteFragment.newInstance(getLatitude(), getLongitude())};

        progressBar.setVisibility(View.GONE);
        mTabLayout.setVisibility(View.VISIBLE);
        PagerSectionsAdapter adapter = new PagerSectionsAdapter(getSupportFragmentManager(), fragments);
        // A limit equal to the page count (3) keeps every page alive instead of destroying
        // off-screen ones.
        mViewPager.setOffscreenPageLimit(fragments.length);
        mViewPager.setAdapter(adapter);
        // These two listeners keep the pager and the tab strip in step in both directions.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The add button is only offered on the shortcuts tab
                if(position == 0){
                    fabAddFavButton.show();
                }else{
                    fabAddFavButton.hide();
                }
                // instantiateItem returns the fragment the pager already manages for that
                // position, found by tag, rather than necessarily the array element.
                Fragment fragment = (Fragment) adapter.instantiateItem(mViewPager, position);
                if (fragment.isDetached()) {
                    return;
                }
                // Data for the places and deals tabs is requested only when the tab is selected.
                if (fragment instanceof PlaceFavoriteFragment) {
                    ((PlaceFavoriteFragment) fragment).fetchData();
                }
                if (fragment instanceof DealFavoriteFragment) {
                    ((DealFavoriteFragment) fragment).fetchData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Reselection uses the array element directly, not the pager's instance.
                Fragment fragment = fragments[position];
                if (fragment.isDetached()) {
                    return;
                }
                if (fragment instanceof ScrollableContent) {
                    ((UserShortcutFragment) fragment).scrollToTop();
                }
            }
        });
    }

    private void checkLocationPermission () {
        if (checkingPermissionIsEnabledOrNot()) {
            loadData();
        } else {
            requestMultiplePermission();
        }
    }

    public boolean checkingPermissionIsEnabledOrNot () {
        // True only when both coarse and fine location are granted.
        int firstPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION);
        int SecondPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION);
        return firstPermissionResult == PackageManager.PERMISSION_GRANTED &&
                SecondPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    private void requestMultiplePermission () {
        // Request code 302 is matched in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
        }, 302);
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 302) {
            // An empty result array, which Android delivers when the request is interrupted, leads
            // to no loadData call.
            if (grantResults.length > 0) {
                // Result indices follow the request array order: 0 is coarse, 1 is fine.
                boolean coarseLocationPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean fineLocationPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (coarseLocationPermission && fineLocationPermission) {
                    loadData();
                } else {
                    // On denial a message is shown but loading still continues, and the tabs come
                    // up with 0.0 coordinates.
                    showSnackBar(getString(R.string.error_device_id_permission), Toast.LENGTH_SHORT);
                    loadData();
                }
            }
        }
    }

    private void loadData () {
        getLastKnownLocation();
    }

    private void getLastKnownLocation () {
        // The location query is skipped only when neither permission is granted; either one is
        // enough to ask.
        if ((ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED)
                && (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED)) {
            updateTabs();
            return;
        }
        // The listeners are bound to this activity, so the Tasks API removes them when the
        // activity stops.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
            // The last known location may be null
            if (location != null) {
                longitude = location.getLongitude();
                latitude = location.getLatitude();
            }
            updateTabs();
        }).addOnFailureListener(this, e -> {
            updateTabs();
        });
    }


    private void loadPaySend () {
        Intent intent = PaymentTypesActivity.createIntent(this);
        // Request code 311 is matched in onActivityResult to refresh the shortcuts tab.
        Utils.setFavoritePayment(intent);
        startActivityForResult(intent, 311);
    }

    @OnClick(R.id.fab_btn)
    void onButtonClick (View view) {
        final int viewId = view.getId();
        if (viewId == R.id.fab_btn) {
            loadPaySend();
        }
    }

    @Override
    public void onAttachFragment (Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof UserShortcutFragment) {
            userShortcutFragment = (UserShortcutFragment) fragment;
        }
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 311) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String tag = data.getStringExtra("ac_st_name");
                    // Only a RESULT_OK return carrying the "ac_close" tag refreshes the shortcuts
                    // list.
                    if ("ac_close".equalsIgnoreCase(tag)) {
                        userShortcutFragment.refreshData();
                    }
                }
            }
        }
    }

    @Override
    public void showLoading () {
        try {
            // Posted to the UI thread so it works from any caller thread, and each call stores the
            // new dialog in progressDialog.
            runOnUiThread(() -> {
                progressDialog = MyProgressDialog.show(this, "", "Please Wait....", true);
            });
        } catch (Throwable t) {
            // Failures are recorded by the crash reporter instead of propagating to the caller.
            CoreServices.getCrash().record(t);
        }
    }

    @Override
    public void hideLoading () {
        try {
            // The reference is cleared after dismissal, so repeated calls return early.
            if (progressDialog == null) {
                return;
            }
            if (!progressDialog.isShowing()) {
                return;
            }
            progressDialog.dismiss();
            progressDialog = null;
        } catch (Throwable t) {
            CoreServices.getCrash().record(t);
        }
    }

    public double getLatitude () {
        return latitude;
    }

    public double getLongitude () {
        return longitude;
    }

    public static class PagerSectionsAdapter extends FragmentPagerAdapter {

        private final Fragment[] fragments;

        PagerSectionsAdapter (final FragmentManager fm, final Fragment[] fragments) {
            // Only the visible page reaches RESUMED; the other pages are held at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem (int position) {
            // Returns the prebuilt instance; the pager calls this only when it has no fragment
            // with that position's tag.
            return fragments[position];
        }

        @Override
        public int getCount () {
            return fragments.length;
        }
    }
}
