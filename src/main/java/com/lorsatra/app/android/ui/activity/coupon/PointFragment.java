/*
 * Shows a paged list of point transactions in a RecyclerView. The first page arrives as JSON in
 * the fragment arguments and is copied into arrayList, which backs the adapter. Later pages are
 * requested through LoyaltyInfoPresenter when the adapter calls onLoadMore, and the results come
 * back through the LoyaltyInfoView callbacks. While a page loads, a null row at the end of
 * arrayList stands for the loading indicator and is removed when the response arrives.
 * getPageStart hands out pageNo and advances it, and updateFilter resets paging, switches the
 * filter and requests a fresh first page.
 */
package com.lorsatra.app.android.ui.activity.coupon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.coupon.CouponClaimedListResponse;
import com.lorsatra.app.android.api.model.coupon.PointBalanceResponse;
import com.lorsatra.app.android.api.model.coupon.PointListResponse;
import com.lorsatra.app.android.api.model.coupon.PointTransaction;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.presenter.LoyaltyInfoPresenter;
import com.lorsatra.app.android.ui.activity.BaseFragment;
import com.lorsatra.app.android.ui.adapter.PointListAdapter;
import com.lorsatra.app.android.view.LoyaltyInfoView;

import java.util.ArrayList;

public final class PointFragment extends BaseFragment
        implements LoyaltyInfoView, PointListAdapter.OnLoadMoreListener {

    private final String TAG = "PointFragmentFragment: ";
    /**
     * Passed to PointListAdapter at construction. Every change here is followed by an adapter
     * notify call so the two stay in step. A trailing null marks a pending load-more.
     */
    private final ArrayList<PointTransaction> arrayList = new ArrayList<>();
    /**
     * Set only when the attaching context is an Activity, and otherwise left null. It is the
     * context given to the session-timeout alert.
     */
    private Context mActivity;
    /**
     * First page decoded from the int_point_info argument. It is read only to seed arrayList.
     */
    private PointListResponse.Response pointRsp;
    private PointListAdapter adapter;
    private RecyclerView recyView;
    private LoyaltyInfoPresenter presenter;
    /**
     * Filter name sent with every list request. It starts as the all constant of PointSearchTypes
     * and is replaced by updateFilter.
     */
    private String filterOption = com.lorsatra.app.android.common.Enum.PointSearchTypes.all.name();
    /**
     * Next page number returned by getPageStart. It starts at 1 and updateFilter resets it to 0.
     */
    private int pageNo = 1;

    public PointFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            this.mActivity = context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The argument holds a JSON string that the shared Gson instance decodes into the
            // response type.
            String pointRspJsonStr = getArguments().getString("int_point_info");
            pointRsp = GsonProvider.getShared().fromJson(pointRspJsonStr, PointListResponse.Response.class);
        }

        presenter = new LoyaltyInfoPresenter(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.content_loyalty, container, false);
        recyView = rootView.findViewById(R.id.recycler_view);
        setAdapter(recyView);

        // arrayList outlives the view, so when the view is recreated this check stops the first
        // page from being added a second time.
        if (arrayList.isEmpty()) {
            arrayList.addAll(pointRsp.pointTransactionList);
        }
        adapter.addAll();

        return rootView;
    }

    /**
     * Builds a fresh adapter for every new view. It gives the adapter the layout manager and
     * RecyclerView, then registers this fragment as the adapter's load-more listener.
     */
    private void setAdapter(RecyclerView recyclerView) {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        adapter = new PointListAdapter((AppCompatActivity) getActivity(), arrayList);
        adapter.setLinearLayoutManager(mLayoutManager);
        adapter.setRecyclerView(recyclerView);

        adapter.setOnLoadMoreListener(PointFragment.this);
        recyclerView.setAdapter(adapter);

        RecyclerTouchListener onTouchListener = new RecyclerTouchListener(getActivity(), recyclerView);
        // Both row-click callbacks are empty, so touches are caught but trigger nothing.
        onTouchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {

            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {

            }
        });

        recyclerView.addOnItemTouchListener(onTouchListener);

    }

    @Override
    public void onLoadMore() {
        // Nothing is fetched for an empty list, so the placeholder can never become the only row.
        if (arrayList.isEmpty()){
            return;
        }
        // placeholder row shown as the loading indicator
        arrayList.add(null);
        adapter.notifyItemInserted(arrayList.size() - 1);

        presenter.getPointMore(filterOption);
    }

    @Override
    public int getPageStart() {
        // Post-increment returns the current page, then advances. For example, pageNo 1 yields 1
        // and leaves 2; after updateFilter sets 0, the next call yields 0.
        return this.pageNo++;
    }

    @Override
    public void handlePointListResponse(PointListResponse pointListRsp) {
        hideLoading();

        try {
            String status = pointListRsp.response.status;
            String message = pointListRsp.response.message;
            String responseCode = pointListRsp.response.code;

            // The status comparison ignores case. A failure carrying a session-timeout code shows
            // the session alert, and any other failure shows the server's message.
            if ("success".equalsIgnoreCase(status)) {
                getList(pointListRsp);

            } else if (Utils.isSessionTimeOut(responseCode)) {
                Utils.showSessionOutAlert(mActivity, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception e) {
            // Any exception while reading the response, such as a missing response object, becomes
            // a generic error alert.
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Replaces the whole list. It clears and notifies first so old rows disappear, then hands the
     * new page to the adapter. setLoaded is called only when a list came back.
     */
    private void getList(final PointListResponse rspList) {
        if (rspList.response != null) {
            arrayList.clear();
            adapter.notifyDataSetChanged();

            if (rspList.response.pointTransactionList != null) {
                adapter.addAll(rspList.response.pointTransactionList);
                adapter.setLoaded();
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void handlePointListMoreResponse(PointListResponse rspList) {
        // Failures on a load-more never alert the user. They only remove the placeholder and
        // reopen loading.
        try {
            String status = rspList.response.status;
            String message = rspList.response.message;
            String responseCode = rspList.response.code;

            if ("success".equalsIgnoreCase(status)) {
                updateListForMoreData(rspList.response);

            } else {
                disableLoadMoreIfNoDataToLoad();
            }
        } catch (Exception e) {
            disableLoadMoreIfNoDataToLoad();
        }
    }

    /**
     * Expects the last row to be the null placeholder from onLoadMore. The remove notice uses the
     * new size, which equals the old index: with 11 rows and the placeholder at 10, the size
     * becomes 10 and row 10 is reported removed.
     */
    private void disableLoadMoreIfNoDataToLoad() {
        if (arrayList.size() > 0) {
            arrayList.remove(arrayList.size() - 1);
        }
        adapter.notifyItemRemoved(arrayList.size());
        adapter.notifyDataSetChanged();
        adapter.setLoaded();
    }

    private void updateListForMoreData(PointListResponse.Response rspList) {
        if (rspList.pointTransactionList != null && rspList.pointTransactionList.size() > 0) {
            ArrayList<PointTransaction> updatedList = rspList.pointTransactionList;
            // The placeholder is dropped before appending, so it does not end up between the old
            // rows and the new ones.
            arrayList.remove(arrayList.size() - 1);
            adapter.notifyItemRemoved(arrayList.size());
            arrayList.addAll(updatedList);
            adapter.notifyDataSetChanged();
            adapter.setLoaded();
        } else {
            // An empty page undoes getPageStart's advance, so the next load-more asks for the same
            // page again. For example, pageNo 3 after requesting page 2 drops back to 2. The check
            // keeps pageNo from going negative.
            if (pageNo > 0) {
                pageNo--;
            }

            disableLoadMoreIfNoDataToLoad();
        }
    }

    /**
     * These remaining LoyaltyInfoView callbacks have no role in this fragment.
     */
    @Override
    public void handleClaimedCouponListResponse(CouponClaimedListResponse rsp) {

    }

    @Override
    public void handleClaimedPointListMoreResponse(CouponClaimedListResponse rspList) {

    }

    @Override
    public void handlePayableListResponse(PayableListResponse rsp) {

    }

    @Override
    public void handlePointBalanceResponse(PointBalanceResponse rsp) {

    }

    @Override
    public void removeErrors() {

    }

    @Override
    public String getSearchType() {
        return null;
    }

    @Override
    public String getToken() {
        // Read through Utils from the host activity on every call; nothing is cached in the
        // fragment.
        return Utils.getToken(getActivity());
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(getActivity());
    }

    public void updateFilter(String filterOption) {
        // Resets paging and reopens load-more before requesting the first page for the new filter.
        // The first getPageStart after this returns 0.
        this.pageNo = 0;
        adapter.setLoaded();
        this.filterOption = filterOption;
        presenter.getPointList(this.filterOption);
    }

    @Override
    public void switchNextScreen(Object object) {

    }
}
