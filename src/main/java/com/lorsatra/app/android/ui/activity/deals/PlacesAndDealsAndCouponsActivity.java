/*
 * Shows places, deals and coupons as three tabs of a ViewPager, opened on the tab named by the
 * string extra that the static intent factories store under "int_load_deals". onCreate sets the
 * title and checks location permission. Once both coarse and fine are granted, loadData hides the
 * tabs and asks the fused location client for the last known position. Every outcome of that
 * request ends in addDataToList, which builds the pager adapter. The fragment coordinates are
 * fixed when the adapter is built, so latitude and longitude must be updated before addDataToList
 * runs.
 */
package com.lorsatra.app.android.ui.activity.deals;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.activity.couponslist.CouponsListFragment;
import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.deal.DealListResponse;
import com.lorsatra.app.android.api.model.deal.DealSearchResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;
import com.lorsatra.app.android.api.model.places.OutletListResponse;
import com.lorsatra.app.android.api.model.places.OutletSearchOutletResponse;
import com.lorsatra.app.android.common.Enum;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.view.PlacesAndDealsView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlacesAndDealsAndCouponsActivity extends BaseActivity implements PlacesAndDealsView {


    @NotNull
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Returns the fallback latitude until getLastKnownLocation overwrites it; the pager adapter
     * reads it only once, when its fragments are built.
     */
    @Override
    public double getLatitude() {

        return latitude;
    }

    @NotNull
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_places_deals;
    }

    @Override
    public double getLongitude() {

        return longitude;
    }

    @Override
    public int getPageStart() {

        return 0;
    }

    @Nullable
    @Override
    public String getSearchText() {
        return null;
    }

    @Override
    public void handleDealDetailsResponse(@NotNull DealDetailsResponse dealDetailsResponse) {

    }

    @Override
    public void handleDealResponse(@NotNull DealListResponse response) {

    }

    @Override
    public void handleDealSearchByTagResponse(@NotNull DealListResponse response) {

    }

    @Override
    public void handleDealSearchMoreResponse(@NotNull DealSearchResponse response) {

    }

    @Override
    public void handleDealSearchResponse(@NotNull DealSearchResponse response) {

    }

    @Override
    public void handlePayableListResponse(@NotNull PayableListResponse response) {

    }

    @Override
    public void handlePlaceDetailsResponse(@NotNull OutletDetailsResponse outletDetailsResponse) {

    }

    @Override
    public void handlePlaceResponse(@NotNull OutletListResponse response) {

    }

    @Override
    public void handlePlaceSearchByTagResponse(@NotNull OutletListResponse response) {

    }

    @Override
    public void handlePlaceSearchMoreResponse(@NotNull OutletSearchOutletResponse response) {

    }

    @Override
    public void handlePlaceSearchResponse(@NotNull OutletSearchOutletResponse response) {

    }

    @Override
    public void removeErrors() {

    }

    @Override
    public void switchNextScreen(@Nullable Object obj) {

    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    @NotNull
    @BindView(R.id.container)
    ViewPager mViewPager;
    @NotNull
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @NotNull
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @NotNull
    @BindView(R.id.textViewTitle)
    AppCompatTextView textViewTitle;

    // Fallback coordinates, used when no device location is available
    private double latitude = 11.560255;
    private double longitude = 104.909668;
    /**
     * Holds the enum name from the launch intent. Comparisons ignore case, and a missing extra
     * (null) matches neither PLACE nor DEAL, so it falls into the coupon branch in both onCreate
     * and addDataToList.
     */
    private String loadActivityType;

    @NotNull
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Each factory differs only in the enum name it stores, which later picks the initial tab and
     * title.
     */
    public static Intent createPlacesIntent(@NotNull Context context) {
        Intent intent = new Intent(context, PlacesAndDealsAndCouponsActivity.class);
        intent.putExtra("int_load_deals", Enum.PlaceDealCoupon.PLACE.name());
        return intent;
    }

    public static Intent createOffersIntent(@NotNull Context context) {
        Intent intent = new Intent(context, PlacesAndDealsAndCouponsActivity.class);
        intent.putExtra("int_load_deals", Enum.PlaceDealCoupon.DEAL.name());
        return intent;
    }

    public static Intent createCouponsIntent(@NotNull Context context) {
        Intent intent = new Intent(context, PlacesAndDealsAndCouponsActivity.class);
        intent.putExtra("int_load_deals", Enum.PlaceDealCoupon.COUPON.name());
        return intent;
    }

    /**
     * The up arrow enabled in onCreate is routed to the back action, and returning true marks the
     * navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Clearing the toolbar's own title leaves the custom textViewTitle as the only visible title,
     * which needs that view bound before any setTitle call.
     */
    @Override
    public void setTitle(int title) {
        super.setTitle(null);
        textViewTitle.setText(title);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(null);
        textViewTitle.setText(title);
    }

    @SuppressLint("VisibleForTests")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        // Read before the title branch below and before the adapter is built, since both pick
        // their case from it.
        loadActivityType = getIntent().getStringExtra("int_load_deals");

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // When permission is missing, nothing more happens here; the pager stays without an
        // adapter until onRequestPermissionsResult calls loadData.
        checkLocationPermission();


        // Sets the title right away so the toolbar is labelled while the location request is
        // pending; addDataToList sets it again once the tabs exist.
        if (Enum.PlaceDealCoupon.DEAL.name().equalsIgnoreCase(loadActivityType)) {
            setTitle(R.string.deals);
        } else if (Enum.PlaceDealCoupon.PLACE.name().equalsIgnoreCase(loadActivityType)) {
            setTitle(R.string.places);
        } else {
            setTitle(R.string.coupon);
        }

    }

    @SuppressLint("MissingPermission")
    private void getLastKnownLocation() {
        // Passes if either location permission is held, while checkingPermissionIsEnabledOrNot
        // needs both. With neither, the tabs are built at once with the fallback coordinates.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            addDataToList();
            return;
        }
        // The request is asynchronous. A location, a null location and a failure each call
        // addDataToList exactly once. For example, a fix at 12.0, 105.0 replaces the fallback
        // values before the fragments read them.
        mFusedLocationClient
                .getLastLocation()
                .addOnSuccessListener(this, location -> {

                    if (location != null) {
                        longitude = location.getLongitude();
                        latitude = location.getLatitude();

                        addDataToList();


                    } else {
                        addDataToList();
                    }
                }).addOnFailureListener(this, e -> {
            addDataToList();
        });


    }

    /**
     * Each call makes a new adapter and adds three more tab listeners, so it is reached once per
     * loadData.
     */
    private void addDataToList() {
        tabLayout.setVisibility(View.VISIBLE);
        PagerSectionsAdapter pagerSectionsAdapter = new PagerSectionsAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerSectionsAdapter);
        // A limit of 3 covers every page, so no page is destroyed when swiping between them.
        mViewPager.setOffscreenPageLimit(3);
        // These two listeners keep the pager and the tabs in step both ways: a swipe selects the
        // tab, and a tab tap moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // Maps tab index to title: 0 places, 1 deals, 2 coupon. This matches the order of the
        // adapter's fragment array.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NotNull TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (position == 0) {
                    setTitle(R.string.places);
                } else if (position == 1) {
                    setTitle(R.string.deals);
                } else if (position == 2) {
                    setTitle(R.string.coupon);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The explicit setTitle covers tab 0. That tab is already selected after setAdapter, so
        // select() reports a reselection and onTabSelected does not set the title.
        if (Enum.PlaceDealCoupon.PLACE.name().equalsIgnoreCase(loadActivityType)) {
            tabLayout.getTabAt(0).select();
            setTitle(R.string.places);
        } else if (Enum.PlaceDealCoupon.DEAL.name().equalsIgnoreCase(loadActivityType)) {
            tabLayout.getTabAt(1).select();
            setTitle(R.string.deals);
        } else {
            tabLayout.getTabAt(2).select();
            setTitle(R.string.coupon);
        }
    }

    private void loadData() {
        // INVISIBLE keeps the tab strip's layout space while the location is pending;
        // addDataToList makes it visible again.
        tabLayout.setVisibility(View.INVISIBLE);
        getLastKnownLocation();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 311 is matched for results from screens started for a result.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
            String stName = data.getStringExtra("ac_st_name");
            // This local shadows the field, so the tab type chosen at launch is not changed by the
            // child's result.
            String loadActivityType = data.getStringExtra("ac_load_activity");
            // A child that returns "ac_close" with any load activity other than "ac_place_deal"
            // closes this screen too. The same two extras are passed on to this activity's caller.
            // With "ac_place_deal" this screen stays open.
            if ("ac_close".equalsIgnoreCase(stName)) {
                if (!"ac_place_deal".equalsIgnoreCase(loadActivityType)) {
                    Intent intent = new Intent();
                    intent.putExtra("ac_st_name", "ac_close");
                    intent.putExtra("ac_load_activity", loadActivityType);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    private void checkLocationPermission() {
        if (checkingPermissionIsEnabledOrNot()) {
            loadData();
        } else {
            requestMultiplePermission();
        }
    }

    /**
     * Returns true only when both coarse and fine location are granted.
     */
    public boolean checkingPermissionIsEnabledOrNot() {
        int firstPermissionResult =
                ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION");
        int SecondPermissionResult =
                ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION");

        return firstPermissionResult == PackageManager.PERMISSION_GRANTED && SecondPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    private void requestMultiplePermission() {
        // Request code 302 is matched in onRequestPermissionsResult, and the array order fixes the
        // grantResults order: index 0 is coarse, index 1 is fine.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 302);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 302:
                // An empty result array, which comes from an interrupted request, does nothing, so
                // the pager stays unbuilt.
                if (grantResults.length > 0) {
                    boolean firstPermissionResult = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean SecondPermissionResult = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    // If either permission is refused, only the snackbar is shown and loadData is
                    // not called.
                    if (!(firstPermissionResult && SecondPermissionResult)) {
                        showSnackBar(getString(R.string.error_device_id_permission), Snackbar.LENGTH_LONG);
                    } else {
                        loadData();
                    }
                }
                break;
        }
    }

    /**
     * Page order here defines the tab positions that the title listener and the initial selection
     * rely on.
     */
    public class PagerSectionsAdapter extends FragmentPagerAdapter {

        /**
         * Built when the adapter is constructed, so each fragment gets the coordinates current at
         * that moment. Later changes to the activity's fields do not reach these instances. The
         * coupons list also gets the "nearby" argument.
         */
        @NotNull
        private final Fragment[] fragments = new Fragment[]{
                PlacesFragment.newInstance(getLatitude(), getLongitude()),
                DealFragment.newInstance(getLatitude(), getLongitude()),
                CouponsListFragment.newInstance(getLatitude(), getLongitude(), "nearby")
        };

        PagerSectionsAdapter(FragmentManager fm) {
            // With this behavior only the page on screen is resumed; the other pages, kept alive
            // by the offscreen limit, stay started.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager only asks for positions 0 to getCount() - 1, which are within the
            // three-element array.
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }
    }
}
