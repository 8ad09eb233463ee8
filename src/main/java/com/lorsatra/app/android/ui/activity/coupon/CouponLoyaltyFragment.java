/*
 * Shows the customer's claimed coupons in a paged list on the coupons tab of
 * LoyaltyDetailsActivity. The first page arrives as JSON in the "int_coupon_info" argument.
 * onCreate parses it and onCreateView moves it into the list. When the adapter signals load-more,
 * later pages are requested through LoyaltyInfoPresenter, and its callbacks append or replace rows
 * in the list that CouponLoadMoreAdapter shares, each change followed by a notify call. A filter
 * change or a close result from the coupon details screen clears the list and refetches the first
 * page, which also pushes the total count to the host activity.
 */
package com.lorsatra.app.android.ui.activity.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.coupon.Coupon;
import com.lorsatra.app.android.api.model.coupon.CouponClaimedListResponse;
import com.lorsatra.app.android.api.model.coupon.PointBalanceResponse;
import com.lorsatra.app.android.api.model.coupon.PointListResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.presenter.LoyaltyInfoPresenter;
import com.lorsatra.app.android.ui.activity.BaseFragment;
import com.lorsatra.app.android.ui.adapter.CouponLoadMoreAdapter;
import com.lorsatra.app.android.view.LoyaltyInfoView;

import java.util.ArrayList;

import timber.log.Timber;

public final class CouponLoyaltyFragment extends BaseFragment implements LoyaltyInfoView, CouponLoadMoreAdapter.OnLoadMoreListener {

    /**
     * Coupon status sent with every first-page and load-more request; it starts as the CLAIMED
     * status name and only updateFilter replaces it.
     */
    private String filterOption = com.lorsatra.app.android.common.Enum.CouponStatus.CLAIMED.name();

    private CouponLoadMoreAdapter adapter;

    /**
     * The same list instance is handed to the adapter in setAdapter, so adding or clearing here
     * changes what the RecyclerView shows once the adapter is notified.
     */
    private final ArrayList<Coupon> arrayList = new ArrayList<>();

    private LoyaltyInfoPresenter presenter;

    /**
     * First page from the arguments; onCreateView clears it after copying, so a recreated view
     * does not add the same coupons twice.
     */
    private CouponClaimedListResponse.Response couponRsp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            String response = getArguments().getString("int_coupon_info");
            // A null argument string makes Gson return null, so couponRsp stays null and the list
            // starts empty.
            couponRsp = GsonProvider.getShared().fromJson(response, CouponClaimedListResponse.Response.class);

        }

        presenter = new LoyaltyInfoPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.content_loyalty, container, false);

        RecyclerView rv = rootView.findViewById(R.id.recycler_view);
        setAdapter(rv);

        if (couponRsp != null) {
            arrayList.addAll(couponRsp.couponList);
            couponRsp = null;
        }
        adapter.addAll();

        return rootView;
    }

    private void setAdapter(RecyclerView rv) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(mLayoutManager);

        adapter = new CouponLoadMoreAdapter((AppCompatActivity) requireActivity(), this.arrayList, false);
        adapter.setLinearLayoutManager(mLayoutManager);
        adapter.setRecyclerView(rv);

        adapter.setOnLoadMoreListener(this);

        rv.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        // With no first page loaded there is nothing to continue from, so no request is sent.
        if (arrayList.size() <= 0)
            return;

        adapter.notifyDataSetChanged();


        presenter.getClaimedCouponMore(filterOption);

    }

    @Override
    public void gotoCouponDetails(Coupon couponItem) {
        if (couponItem == null)
            return;

        switchNextScreen(couponItem);
    }

    @Override
    public int getPageStart() {
        return arrayList.size();
    }

    @Override
    public void handleClaimedCouponListResponse(CouponClaimedListResponse response) {
        hideLoading();
        // Any exception, such as a missing response body, is logged and shown as the generic
        // unknown-error alert.
        try {
            String status = response.response.status;
            String message = response.response.message;
            String code = response.response.code;

            if ("success".equalsIgnoreCase(status)) {
                getList(response);
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(requireContext(), null);
            } else {
                showAlert(getString(R.string.alert), message);
            }

        } catch (Exception ex) {
            Timber.e(ex);
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handlePointListResponse(PointListResponse response) {
        // do nothing.
    }

    private void getList(CouponClaimedListResponse response) {
        if (response.response != null) {
            // A first-page response replaces the list instead of appending, so a refetch after a
            // filter change starts from empty.
            arrayList.clear();
            adapter.notifyDataSetChanged();
            if (response.response.couponList != null) {
                adapter.addAll(response.response.couponList);
                adapter.setLoaded();

                int count = response.response.couponCount;
                // The host must be LoyaltyDetailsActivity; each successful first page sends it the
                // total coupon count for its header.
                LoyaltyDetailsActivity activity = (LoyaltyDetailsActivity) requireActivity();
                activity.updateCouponCount(count);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handlePointListMoreResponse(PointListResponse response) {
        // do nothing.
    }

    @Override
    public void handleClaimedPointListMoreResponse(CouponClaimedListResponse response) {
        // A failed status or an exception still ends with setLoaded on the adapter, as a
        // successful page with coupons does.
        try {
            String status = response.response.status;

            if ("success".equalsIgnoreCase(status)) {
                updateListForMoreData(response.response);
            } else {
                adapter.setLoaded();
            }

        } catch (Exception e) {
            Timber.e(e);
            adapter.setLoaded();
        }
    }

    private void updateListForMoreData(CouponClaimedListResponse.Response rsp) {
        // Load more data
        if (rsp.couponList != null && rsp.couponList.size() > 0) {
            // setLoaded is reached only when the page has coupons; a null or empty page leaves the
            // list and adapter untouched.
            arrayList.addAll(rsp.couponList);

            adapter.notifyDataSetChanged();
            adapter.setLoaded();
        }
    }

    @Override
    public void handlePayableListResponse(PayableListResponse response) {
        // do nothing.
    }

    @Override
    public void handlePointBalanceResponse(PointBalanceResponse response) {
        // do nothing.
    }

    @Override
    public void switchNextScreen(Object item) {
        Coupon coupon = (Coupon) item;
        // The coupon goes to ClaimedCouponDetailsActivity as JSON under "int_coupon_details", with
        // request code 311 matched in onActivityResult.
        String details = GsonProvider.getShared().toJson(coupon);
        Intent intent = new Intent(requireContext(), ClaimedCouponDetailsActivity.class);
        intent.putExtra("int_coupon_details", details);
        startActivityForResult(intent, 311);
    }

    @Override
    public void removeErrors() {
        // do nothing.
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(getActivity());
    }

    @Override
    public String getToken() {
        return Utils.getToken(getActivity());
    }

    @Override
    public String getSearchType() {
        return null;
    }

    /**
     * Clears the list and requests the first page for the new filter. The adapter is notified of
     * the clear, and getList fills it when the response arrives.
     */
    public final void updateFilter(final String option) {

        adapter.setLoaded();

        filterOption = option;
        arrayList.clear();
        adapter.notifyDataSetChanged();

        presenter.getClaimedCoupon(filterOption);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 311 && resultCode == Activity.RESULT_OK && data != null) {
            String flag = data.getStringExtra("ac_st_name");
            String pendingScreen = data.getStringExtra("ac_load_activity");

            // Only a close result that names the coupon list reloads it, reusing the current
            // filter; other results are ignored here.
            if ("ac_close".equalsIgnoreCase(flag)) {
                if ("ac_coupon_list".equalsIgnoreCase(pendingScreen)) {

                    updateFilter(filterOption);
                }
            }
        }
    }
}
