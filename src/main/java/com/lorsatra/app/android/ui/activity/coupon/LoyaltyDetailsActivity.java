/*
 * Hosts the rewards screen: a header showing either the point balance or the claimed coupon count,
 * above a two-tab pager with a points page and a coupons page. onCreate asks LoyaltyInfoPresenter
 * for the balance and the first points page. Only a successful points page triggers the first
 * coupons page, and only a successful coupons page builds the pager, which hands both responses to
 * the fragments as JSON arguments. Tab changes switch the title, the header and which filter
 * screen the more-options button opens. Filter results and coupon-details close results return
 * through onActivityResult and go to the fragments; closing the screen returns a close result
 * naming the screen the caller should load.
 */
package com.lorsatra.app.android.ui.activity.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.coupon.CouponClaimedListResponse;
import com.lorsatra.app.android.api.model.coupon.PointBalanceResponse;
import com.lorsatra.app.android.api.model.coupon.PointListResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.core.CoreServices;
import com.lorsatra.app.android.presenter.LoyaltyInfoPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.alert.CouponSearchFilterActivity;
import com.lorsatra.app.android.ui.alert.PointSearchFilterActivity;
import com.lorsatra.app.android.view.LoyaltyInfoView;

public final class LoyaltyDetailsActivity extends BaseActivity implements LoyaltyInfoView {

    private static final String TAG = "LoyaltyDetailsActivity";
    /**
     * Read from the "inten_flag" extra; when it equals the COUPON name the pager opens on the
     * coupons page.
     */
    private String mIntentFlag = "";
    /**
     * Both fragment references stay null until the pager adapter creates or restores the pages, so
     * every use checks for null.
     */
    private PointFragment pointFragment;
    private CouponLoyaltyFragment couponFragment;
    /**
     * Current filters; each is sent to its filter screen as the preselected option and replaced by
     * that screen's result.
     */
    private String mPointFilterOption = com.lorsatra.app.android.common.Enum.PointSearchTypes.all.name();
    private String mCouponFilterOption = com.lorsatra.app.android.common.Enum.CouponStatus.CLAIMED.name();

    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;

    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgNavNotification;

    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.container)
    public ViewPager mViewPager;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    @BindView(R.id.const_lay_wallet_bg)
    ConstraintLayout constraintLayoutDashboard;

    @BindView(R.id.tv_wallet_point)
    TextView tvTotalPoints;
    @BindView(R.id.tv_wallet_point_label)
    TextView tvPointCouponTxt;
    @BindView(R.id.tv_wallet_type)
    TextView tvRewardType;
    @BindView(R.id.tv_wallet_point_desc)
    TextView tvPointsExp;

    /**
     * Balance values are cached so setPointInfo can redraw the header each time the points tab is
     * selected; couponCount serves setCouponInfo the same way.
     */
    private double pointBalance;
    private double latestExpiryPoint;
    private String expDate;
    private int couponCount;

    /**
     * First pages of each list, kept until addDataToList passes them to the pager adapter.
     */
    private PointListResponse.Response pointRsp;
    private CouponClaimedListResponse.Response couponRsp;

    /**
     * From the "int_load_coupon" extra; true opens the coupons page with the coupon title.
     */
    private boolean showCoupon;
    /**
     * Chooses the filter screen the more-options button opens: points when true, coupons when
     * false; tab selection keeps it in step.
     */
    private boolean isPointFilterVisible = true;

    private LoyaltyInfoPresenter presenter;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_coupons_loyalty_points_coupons;
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setUi();

        presenter = new LoyaltyInfoPresenter(this);

        showCoupon = getIntent().getBooleanExtra("int_load_coupon", false);

        // Balance and point list are requested together; the coupon list is requested only after
        // the point list succeeds, in handlePointListResponse.
        presenter.getPointBalance();
        presenter.getPointList(mPointFilterOption);

        tvNavHeader1.setText(showCoupon ? R.string.head_my_coupon : R.string.wallet_cashback_title);
        validateTabSelection();
    }

    private void validateTabSelection() {
        // Tab 1 is coupons and tab 0 points, matching the pager order; if the tab is missing the
        // selection is left as it is.
        int targetPosition = showCoupon ? 1 : 0;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (i == targetPosition) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tabLayout.selectTab(tab);
                }
            }
        }
    }

    private void setUi() {
        // Title
        tvNavHeader1.setText(R.string.head_rewards_my_coupon);

        imgNavNotification.setVisibility(View.GONE);
        imgNavMenu.setVisibility(View.VISIBLE);

        // Header values stay empty until the balance or coupon count arrives.
        tvTotalPoints.setText("");
        tvPointsExp.setText("");
        tvPointCouponTxt.setText("");

        if (getIntent().getExtras() != null) {
            mIntentFlag = getIntent().getExtras().getString("inten_flag");
        }
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    @Override
    public String getSearchType() {
        return null;
    }

    @Override
    public void handlePointBalanceResponse(final PointBalanceResponse response) {

        try {
            String status = response.response.status;
            String code = response.response.code;

            // A failed status or any exception is ignored, so the header keeps its empty text.
            if ("success".equalsIgnoreCase(status)) {

                showPointBalance(response);

            }

        } catch (Exception ex) {

        }
    }

    private void showPointBalance(final PointBalanceResponse response) {

        pointBalance = response.response.pointBalance;

        latestExpiryPoint = response.response.latestExpiryPoint;

        expDate = response.response.expiryDate;

        // This raw value is replaced at once by the formatted text set in setPointInfo.
        tvTotalPoints.setText(String.valueOf(pointBalance));

        setPointInfo();
    }

    private void setPointInfo() {
        tvPointCouponTxt.setText(getString(R.string.txt_wallet_point));

        double usable = pointBalance;
        // A zero or negative balance shows as "0"; a positive one is formatted through
        // Utils.toDecimalPoints with two decimal places.
        if (usable > 0) {
            String points = Utils.toDecimalPoints(usable, 2, true);

            tvTotalPoints.setText(points);
        } else
            tvTotalPoints.setText("0");

        // The expiry line appears only when some points are due to expire, combining that amount
        // with expDate formatted by TimeUtils.
        if (latestExpiryPoint > 0.0) {

            String exp = String.format(getString(R.string.point_balance_and_exp),
                    Utils.toDecimalPoints(latestExpiryPoint, 2, true), TimeUtils.getDateInFormat(expDate));

            tvPointsExp.setText(exp);
        } else {
            tvPointsExp.setText("");
        }
    }

    private void setCouponInfo() {
        tvPointCouponTxt.setText(R.string.txt_wallet_coupons);

        // The expiry line applies only to points, so it is cleared when coupon info is shown.
        tvPointsExp.setText("");

        int coupon = couponCount;
        // A count of zero or less shows as "0".
        if (coupon > 0)
            tvTotalPoints.setText(String.valueOf(coupon));
        else
            tvTotalPoints.setText("0");
    }

    /**
     * CouponLoyaltyFragment calls this after each successful first page; it redraws the header as
     * coupon info whichever tab is showing.
     */
    public final void updateCouponCount(int count) {
        couponCount = count;

        setCouponInfo();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void handlePointListResponse(final PointListResponse response) {
        hideLoading();

        try {
            String status = response.response.status;
            String message = response.response.message;
            String code = response.response.code;

            // The point page is kept and the coupon request is chained here, so a failed point
            // list also leaves the coupon list and pager unbuilt.
            if ("success".equalsIgnoreCase(status)) {
                pointRsp = response.response;

                presenter.getClaimedCoupon(mCouponFilterOption);
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }

        } catch (Exception ex) {

            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handlePointListMoreResponse(PointListResponse response) {
        // do nothing
    }

    @Override
    public void handleClaimedCouponListResponse(CouponClaimedListResponse response) {
        hideLoading();

        try {
            String status = response.response.status;
            String message = response.response.message;
            String code = response.response.code;

            if ("success".equalsIgnoreCase(status)) {

                couponRsp = response.response;
                // The count is stored before the pager is built so setCouponInfo has it when the
                // coupons tab is shown.
                couponCount = response.response.couponCount;

                addDataToList();
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }

        } catch (Throwable ex) {
            // Unlike the points handler, errors here are also recorded through the crash service
            // after the alert.
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
            CoreServices.getCrash().record(ex);
        }
    }

    @Override
    public void handleClaimedPointListMoreResponse(CouponClaimedListResponse response) {
        // do nothing
    }

    @Override
    public void handlePayableListResponse(PayableListResponse response) {
        // do nothing
    }

    @Override
    public void switchNextScreen(Object data) {

    }

    private void addDataToList() {

        // Linking the tabs before the adapter is set keeps them in step with the pages once the
        // adapter below is attached.
        tabLayout.setupWithViewPager(mViewPager);
        progressBar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);

        // Both fragments get their first page from these saved responses, so they can show it
        // without a new request.
        PagerSectionsAdapter adapter = new PagerSectionsAdapter(getSupportFragmentManager(),
                this.pointRsp, this.couponRsp);
        mViewPager.setAdapter(adapter);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Position 0 is points and 1 coupons, the adapter's page order; each selection
                // updates the title, the filter target and the header.
                int position = tab.getPosition();
                if (position == 0) {
                    tvNavHeader1.setText(R.string.wallet_cashback_title);
                    isPointFilterVisible = true;
                    updateMenu(true);

                    setPointInfo();
                } else if (position == 1) {
                    tvNavHeader1.setText(R.string.head_my_coupon);
                    isPointFilterVisible = false;
                    updateMenu(true);

                    setCouponInfo();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // An intent flag naming COUPON opens the coupons page; showCoupon below can do the same
        // and also sets the title.
        if (com.lorsatra.app.android.common.Enum.PlaceDealCoupon.COUPON.name().equalsIgnoreCase(mIntentFlag))
            mViewPager.setCurrentItem(1);

        updateMenu(true);
        // showCoupon takes priority; otherwise the points title is set only when page 0 is still
        // current.
        if (showCoupon) {
            tvNavHeader1.setText(R.string.head_my_coupon);
            mViewPager.setCurrentItem(1);
        } else if (mViewPager.getCurrentItem() == 0) {
            tvNavHeader1.setText(R.string.wallet_cashback_title);
        }
    }

    /**
     * Turns the notification slot into the more-options button that opens the filter screens.
     */
    private void updateMenu(final boolean isVisible) {
        if (isVisible) {
            imgNavNotification.setImageDrawable(null);
            imgNavNotification.setImageDrawable(getDrawable(R.drawable.ic_more_options));
            imgNavNotification.setVisibility(View.VISIBLE);
        } else {
            imgNavNotification.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.img_btn_nav_menu, R.id.img_btn_nav_notification})
    void onButtonClick(View view) {
        // The menu button closes the screen and asks the caller to reload the wallet; the
        // notification slot acts as the filter button.
        switch (view.getId()) {
            case R.id.img_btn_nav_menu:
                reloadWalletAndClose();
                break;
            case R.id.img_btn_nav_notification:
                showSearchFilters();
                break;
        }
    }

    private void showSearchFilters() {
        // Both filter screens receive the current option under the same extra key; request codes
        // 7461 and 7462 tell their results apart in onActivityResult.
        if (isPointFilterVisible) {
            Intent intent = new Intent(this, PointSearchFilterActivity.class);
            intent.putExtra("int_selected_point_filter_option", mPointFilterOption);

            startActivityForResult(intent, 7461);
        } else {
            Intent intent = new Intent(this, CouponSearchFilterActivity.class);
            intent.putExtra("int_selected_point_filter_option", mCouponFilterOption);

            startActivityForResult(intent, 7462);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The new point filter is saved first, then passed to the points page if it exists; the
        // next branch does the same for coupons.
        if (requestCode == 7461 && resultCode == RESULT_OK && data != null) {
            String option = data.getStringExtra("int_selected_point_filter_option");
            mPointFilterOption = option;

            if (pointFragment != null) {
                pointFragment.updateFilter(option);
            }
        } else if (requestCode == 7462 && resultCode == RESULT_OK && data != null) {
            String option = data.getStringExtra("int_selected_point_filter_option");
            mCouponFilterOption = option;

            if (couponFragment != null) {
                couponFragment.updateFilter(option);
            }
        } else if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
            // A close naming the coupon list goes to the coupons fragment, which refetches its
            // list. Any other target goes back to this screen's caller with the same target, and
            // this screen finishes, so the close moves on down the activity stack.
            String flag = data.getStringExtra("ac_st_name");
            String pendingScreen = data.getStringExtra("ac_load_activity");

            if ("ac_close".equalsIgnoreCase(flag)) {
                if ("ac_coupon_list".equalsIgnoreCase(pendingScreen)) {

                    if (couponFragment != null) {
                        couponFragment.onActivityResult(requestCode, resultCode, data);
                    }
                } else {
                    Intent intent = new Intent();

                    intent.putExtra("ac_st_name", "ac_close");
                    intent.putExtra("ac_load_activity", pendingScreen);

                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    /**
     * Returns RESULT_OK with the close flag and "ac_wallet" as the screen to load, then finishes;
     * back presses take the same path.
     */
    private void reloadWalletAndClose() {
        Intent intent = new Intent();

        intent.putExtra("ac_st_name", "ac_close");
        intent.putExtra("ac_load_activity", "ac_wallet");

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {

       reloadWalletAndClose();
    }

    @Override
    public void removeErrors() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int getPageStart() {
        // This screen's own requests start at the first page.
        return 0;
    }

    /**
     * FragmentPagerAdapter calls getItem only for pages not already in the FragmentManager.
     * pointFragment and couponFragment are assigned in instantiateItem, so restored pages are also
     * captured.
     */
    public final class PagerSectionsAdapter extends FragmentPagerAdapter {

        /**
         * Fixes the page order, index 0 points and index 1 coupons; its length gives the page
         * count.
         */
        private final int[] TITLES_RES = new int[]{R.string.wallet_cashback_tab, R.string.head_my_coupon};

        private final Gson gson;

        private final CouponClaimedListResponse.Response responseInnerCoupon;
        private final PointListResponse.Response responseInnerPoint;

        PagerSectionsAdapter(FragmentManager fm, PointListResponse.Response pointResponse,
                             CouponClaimedListResponse.Response couponResponse) {
            // With this behavior only the visible page is resumed; the other page stays started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.responseInnerPoint = pointResponse;
            this.responseInnerCoupon = couponResponse;

            gson = GsonProvider.getShared();
        }

        @Override
        public Fragment getItem(int position) {

            // Any position other than 0 yields the coupons page.
            if (position == 0) {
                String details = responseInnerPoint != null ? gson.toJson(responseInnerPoint) : null;

                pointFragment = new PointFragment();
                Bundle bundle = new Bundle();
                bundle.putString("int_point_info", details);

                pointFragment.setArguments(bundle);

                return pointFragment;
            } else {
                // A missing response gives a null argument, which CouponLoyaltyFragment parses to
                // null, so it starts with an empty list.
                String details = responseInnerCoupon != null ? gson.toJson(responseInnerCoupon) : null;

                couponFragment = new CouponLoyaltyFragment();
                Bundle bundle = new Bundle();
                bundle.putString("int_coupon_info", details);

                couponFragment.setArguments(bundle);

                return couponFragment;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The cast by position relies on getItem's page order: position 0 must hold a
            // PointFragment and every other position a CouponLoyaltyFragment.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                pointFragment = (PointFragment) fragment;
            } else {
                couponFragment = (CouponLoyaltyFragment) fragment;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Only positions 0 and 1 are valid, the bounds of TITLES_RES.
            return getString(TITLES_RES[position]);
        }

        @Override
        public int getCount() {
            return TITLES_RES.length;
        }
    }
}
