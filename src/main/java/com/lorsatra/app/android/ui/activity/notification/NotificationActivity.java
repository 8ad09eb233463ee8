/*
 * Lists notifications in a RecyclerView, loading the first page on create and further pages as the
 * user scrolls. onCreate builds the list UI over arrayList and asks NotificationPresenter for the
 * first page. The presenter reports back through handleNotificationResponse, and later pages,
 * requested from onLoadMore, arrive in handleNotificationMoreResponse. arrayList is shared with
 * the adapter, so every change to it is followed by an adapter notification, and while a page
 * request is pending the list ends with a null entry that the response handlers remove. Tapping an
 * item routes its link either to an in-app deep link or to any installed activity that can view
 * the URI.
 */
package com.lorsatra.app.android.ui.activity.notification;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.TaskStackBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.activity.applink.AppLinkModuleRegistry;
import com.lorsatra.app.android.activity.applink.LocalAppLinkInvoker;
import com.lorsatra.app.android.api.model.notification.NotificationList;
import com.lorsatra.app.android.api.model.notification.NotificationListResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.presenter.NotificationPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.adapter.NotificationLoadMoreAdapter;
import com.lorsatra.app.android.view.NotificationView;

import java.util.ArrayList;
import java.util.List;
import com.lorsatra.app.android.ui.master.ServiceErrorCode;

@Deprecated
public class NotificationActivity extends BaseActivity implements NotificationView, NotificationLoadMoreAdapter.OnLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;
    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;
    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgNavNotification;

    private NotificationLoadMoreAdapter adapter;
    /**
     * The adapter holds this same list by reference, so it is edited here and each change is then
     * announced to the adapter. A trailing null marks a page request that is still pending.
     */
    private final ArrayList<NotificationList> arrayList = new ArrayList<>();
    private NotificationPresenter presenter;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_notification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new AppLinkModuleRegistry();

        setUi();
        // The presenter is created after setUi so the adapter already exists before any response
        // tries to add data to it.
        presenter = new NotificationPresenter(this);
        presenter.getNotification();
    }

    private void setUi() {
        tvNavHeader1.setText(getString(R.string.txn_notification));
        setAdapterNotification();
    }

    private void setAdapterNotification() {
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // The adapter reads arrayList directly, so addDataToList and the load-more methods edit
        // this list instead of passing new data in.
        adapter = new NotificationLoadMoreAdapter(arrayList);
        adapter.setLinearLayoutManager(manager);
        adapter.setRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        final RecyclerTouchListener onTouchListener = new RecyclerTouchListener(this, recyclerView);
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
    public void handleNotificationResponse(NotificationListResponse resp) {
        // Loading is hidden before the try block so it is dismissed on every path, including the
        // exception branch.
        hideLoading();
        try {
            final String status = resp.response.status;
            final String message = resp.response.message;
            final String strCode = resp.response.code;
            // Status is compared ignoring case, and anything other than success falls through to
            // the code checks. A null resp or resp.response throws, and the catch shows the
            // generic unknown-error alert.
            if ("success".equalsIgnoreCase(status)) {
                addDataToList(resp.getRequestInner());
            } else {
                if (Utils.isSessionTimeOut(strCode)) {
                    Utils.showSessionOutAlert(this, null);
                } else if (ServiceErrorCode.EMPTY_NOTIFICATION_LIST.equalsIgnoreCase(strCode)) {
                    Utils.saveNotificationCount(this, 0);
                    showAlert(getString(R.string.alert), message);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (final Exception ignore) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public int getPageStart() {
        // Counts every entry in arrayList, including a trailing null placeholder if one is
        // present.
        return arrayList.size();
    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {

    }

    @Override
    public void handleNotificationMoreResponse(NotificationListResponse resp) {
        try {
            final String status = resp.response.status;
            final String message = resp.response.message;
            final String strCode = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                updateListForMoreData(resp.getRequestInner());
            } else {
                if (Utils.isSessionTimeOut(strCode)) {
                    // Every failure path removes the placeholder row before any alert, so the list
                    // stops showing a pending load.
                    disableLoadMoreIfNoDataToLoad();
                    Utils.showSessionOutAlert(this, null);
                } else {
                    disableLoadMoreIfNoDataToLoad();
                    // 6301 (empty list) only means there is no further page.
                    if (!ServiceErrorCode.EMPTY_NOTIFICATION_LIST.equalsIgnoreCase(strCode)) showAlert(getString(R.string.alert), message);
                }
            }
        } catch (final Exception ignore) {
            disableLoadMoreIfNoDataToLoad();
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    private void addDataToList(final NotificationListResponse.Response requestInner) {
        final ArrayList<NotificationList> notificationList = requestInner.notificationList;

        // A null list leaves the screen empty and the stored count untouched. Otherwise the whole
        // page is appended and the stored count is reset to 0.
        if (notificationList == null) {
            return;
        }
        arrayList.addAll(notificationList);
        adapter.addAll();
        Utils.saveNotificationCount(this, 0);
    }

    private void updateListForMoreData(final NotificationListResponse.Response response) {
        if (response.notificationList != null && response.notificationList.size() > 0) {
            final ArrayList<NotificationList> list = response.notificationList;
            // Removes the null placeholder added by onLoadMore. With 10 items the list is 11 long
            // during the load, so index 10 is removed and position 10 is reported, and the new
            // page is then appended starting at index 10.
            arrayList.remove(arrayList.size() - 1);
            adapter.notifyItemRemoved(arrayList.size());
            arrayList.addAll(list);
            adapter.notifyDataSetChanged();
            adapter.setLoaded();
        } else {
            // A missing or empty page is handled the same way as the end of the data.
            disableLoadMoreIfNoDataToLoad();

        }
    }

    private void disableLoadMoreIfNoDataToLoad() {
        // The size guard avoids remove(-1) on an empty list. The removal is then reported at the
        // new size, followed by a full refresh and setLoaded on the adapter.
        if (arrayList.size() > 0) {
            arrayList.remove(arrayList.size() - 1);
        }
        adapter.notifyItemRemoved(arrayList.size());
        adapter.notifyDataSetChanged();
        adapter.setLoaded();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void switchNextScreen(final Object object) {

    }

    @Override
    public void removeErrors() {

    }

    @Override
    public String getCustomerId() {
        // Both the customer id and the token are read from Utils on every call rather than cached
        // here.
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    @OnClick(R.id.img_btn_nav_menu)
    void onButtonClick(final View view) {
        if (view.getId() == R.id.img_btn_nav_menu) {
            finish();
        }
    }

    @Override
    public void onLoadMore() {
        // Paging only starts once at least 10 entries are present, so a first page with fewer
        // items never triggers a further request.
        if (arrayList.size() >= 10) {
            // The null entry is added and announced before searchMore, so the placeholder row is
            // already in place when a response arrives to remove it.
            arrayList.add(null);
            adapter.notifyItemInserted(arrayList.size() - 1);
            presenter.searchMore();
        }
    }

    @Override
    public void onItemClicked(NotificationList item, final int position) {
        final String notificationLink = item.getNotificationLink();
        // Items without a link ignore the tap.
        if (TextUtils.isEmpty(notificationLink)) {
            return;
        }

        final boolean supportsUri = LocalAppLinkInvoker.getDeepLinkDelegate().supportsUri(notificationLink);
        // Links the deep-link delegate does not support are sent as ACTION_VIEW only when
        // queryIntentActivities finds at least one handler, so startActivity is never called for a
        // URI that nothing can open.
        if (!supportsUri) {
            final Uri uri = Uri.parse(notificationLink);
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            final PackageManager packageManager = getPackageManager();
            final List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
            final boolean noActivityFound = activities.isEmpty();
            if (noActivityFound) {
                return;
            }

            startActivity(intent);
            return;
        }

        final DeepLinkResult deepLinkResult = LocalAppLinkInvoker.createDeepLinkResult(this, notificationLink);
        if (deepLinkResult == null) {
            return;
        }

        // The last intent of a task stack is the target screen, so it is preferred. The result's
        // single intent is the fallback, and if neither exists the tap does nothing.
        final TaskStackBuilder taskStackBuilder = deepLinkResult.getTaskStackBuilder();
        Intent deepLinkIntent = null;
        if (taskStackBuilder != null) {
            final Intent[] taskStackIntents = taskStackBuilder.getIntents();
            deepLinkIntent = taskStackIntents[taskStackBuilder.getIntentCount() - 1];
        }

        if (deepLinkIntent == null && deepLinkResult.getIntent() != null) {
            deepLinkIntent = deepLinkResult.getIntent();
        }

        if (deepLinkIntent != null) {
            startActivity(deepLinkIntent);
        }
    }

}
