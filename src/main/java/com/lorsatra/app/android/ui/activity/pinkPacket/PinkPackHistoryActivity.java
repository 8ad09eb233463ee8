/*
 * Shows a pink packet history screen with two tabs, one for received and one for sent packets. The
 * received list comes back through handleReceiveResponse, which stores it and then requests the
 * sent list. handleSentResponse stores that list and calls addDataToList to build the pager.
 * PagerSectionsAdapter turns each stored response into JSON in the arguments of its tab's
 * fragment. The screen also opens the send screen under request code 311, and its result either
 * goes to the sent tab or is passed back to the caller. As written, onCreate shows an unavailable
 * notice and closes the screen once it is answered.
 */
package com.lorsatra.app.android.ui.activity.pinkPacket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.pink.PacketGetReceiveListResponse;
import com.lorsatra.app.android.api.model.pink.PacketGetSentListResponse;
import com.lorsatra.app.android.api.model.pink.PacketGroupInfoResponse;
import com.lorsatra.app.android.api.model.pink.SummaryInfoResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.presenter.PinkPackHistoryPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.view.PinkPackReceiveSentView;

/**
 * Shows received and sent pink packet history in tabs.
 */
public class PinkPackHistoryActivity extends BaseActivity implements PinkPackReceiveSentView {

    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;
    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;
    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgNavNotification;

    /**
     * Builds an explicit intent with no extras, so the screen starts with no input data.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PinkPackHistoryActivity.class);
    }

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.container_pink)
    public ViewPager mViewPager;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    /**
     * Set by PagerSectionsAdapter.getItem when the pager creates a tab. Null until then, which is
     * why onActivityResult checks sentFragment before use.
     */
    private PinkPackReceiveFragment receiveFragment;
    private PinkPackSentFragment sentFragment;
    /**
     * Saved only on a successful reply, and saved before the sent list is requested. This way
     * receiveRsp and sentRsp are both in place when the pager is built.
     */
    private PacketGetReceiveListResponse.Response receiveRsp;
    private PacketGetSentListResponse.Response sentRsp;
    private PagerSectionsAdapter adapter;

    private PinkPackHistoryPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback finishes the activity whatever flags it gets, so the screen closes as soon
        // as the alert is dismissed.
        hideLoading();
        CustomConfirmationDialog.showAlert(PinkPackHistoryActivity.this, getString(R.string.title_temporarily_unavailable), getString(R.string.message_temporarily_unavailable), getString(R.string.okay), null, false, false, (positiveDone, negativeDone) -> {
            finish();
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pink_packets;
    }

    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    /**
     * The first request starts at offset 0. The tab fragments pass their list size as the offset
     * when they load later pages.
     */
    @Override
    public int getPageStart() {
        return 0;
    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {

    }

    @Override
    public void handleReceiveResponse(PacketGetReceiveListResponse resp) {
        hideLoading();
        // Any exception while reading the reply, such as a missing response object, falls through
        // to the generic alert instead of crashing.
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;

            // Status is compared case-insensitively, so "SUCCESS" and "success" both count. The
            // session-timeout check uses the code field, not the status.
            if ("success".equalsIgnoreCase(status)) {
                receiveRsp = resp.response;
                // Requests the sent list only after the received list has succeeded, so the two
                // requests run one after the other.
                presenter.getSentList();
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleSentResponse(PacketGetSentListResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                sentRsp = resp.response;
                // The pager is built here and nowhere else, so it appears only once both lists
                // have loaded.
                addDataToList();
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleGroupInfoResponse(PacketGroupInfoResponse resp) {

    }

    @Override
    public void handleSentMoreResponse(PacketGetSentListResponse resp) {

    }

    @Override
    public void handleReceiveMoreResponse(PacketGetReceiveListResponse resp) {

    }

    @Override
    public void handleSummaryInfoResponse(SummaryInfoResponse resp) {

    }

    @Override
    public void removeErrors() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void switchNextScreen(Object o) {

    }

    /**
     * Hides the spinner, shows the tabs and gives the pager a new adapter built from the two
     * stored responses.
     */
    private void addDataToList() {
        progressBar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);

        adapter = new PagerSectionsAdapter(getSupportFragmentManager(), receiveRsp, sentRsp);
        mViewPager.setAdapter(adapter);
        // The two listeners link the pager and the tabs in both directions: swiping selects the
        // matching tab, and tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The floating button opens the send screen. The nav menu button works as back and closes this
     * screen.
     */
    @OnClick({R.id.fab_btn, R.id.img_btn_nav_menu})
    void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.fab_btn:
                loadPinkPack();
                break;
            case R.id.img_btn_nav_menu:
                finish();
                break;
        }
    }

    private void loadPinkPack() {
        Intent intent = new Intent(this, SendPinkPacketActivity.class);
        // Request code 311 must match the check in onActivityResult, or the reply is ignored.
        startActivityForResult(intent, 311);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is handled. For example, ac_st_name "ac_close" with
        // ac_load_activity "ac_pink_pack_history" goes to the sent tab. "ac_close" with any other
        // target is copied into this screen's own result, and this screen finishes, so each screen
        // in the chain closes until the named screen is reached.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
            String acState = data.getStringExtra("ac_st_name");
            String loadActivityName = data.getStringExtra("ac_load_activity");

            if ("ac_close".equalsIgnoreCase(acState)) {
                if ("ac_pink_pack_history".equalsIgnoreCase(loadActivityName)) {
                    if (sentFragment != null) {
                        sentFragment.onActivityResult(requestCode, resultCode, data);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("ac_st_name", "ac_close");
                    intent.putExtra("ac_load_activity", loadActivityName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    /**
     * Its two responses are fixed when it is built, so new data needs a new adapter.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible tab reach the resumed state.
     */
    public class PagerSectionsAdapter extends FragmentPagerAdapter {
        private final PacketGetReceiveListResponse.Response responseInnerReceive;
        private final PacketGetSentListResponse.Response responseInnerSent;
        private final Gson gson;

        PagerSectionsAdapter(FragmentManager fm, PacketGetReceiveListResponse.Response responseInnerReceived, PacketGetSentListResponse.Response responseInnerSent) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.responseInnerReceive = responseInnerReceived;
            this.responseInnerSent = responseInnerSent;
            gson = GsonProvider.getShared();
        }

        /**
         * Position 0 gives the received fragment and every other position gives the sent fragment.
         * A null response is stored as a null string under its key.
         */
        @Override
        public Fragment getItem(int position) {
            String jsonReceive = null;
            String jsonSent = null;
            if (position == 0) {
                if (responseInnerReceive != null) {
                    jsonReceive = gson.toJson(responseInnerReceive);
                }
                // Keeps a reference to the fragment just created, so the activity can reach the
                // tab later.
                receiveFragment = new PinkPackReceiveFragment();
                Bundle bundle = new Bundle();
                bundle.putString("int_pink_receive", jsonReceive);
                receiveFragment.setArguments(bundle);
                return receiveFragment;
            } else {
                if (responseInnerSent != null) {
                    jsonSent = gson.toJson(responseInnerSent);
                }
                sentFragment = new PinkPackSentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("int_pink_sent", jsonSent);
                sentFragment.setArguments(bundle);
                return sentFragment;
            }
        }

        @Override
        public int getCount() {
            // Fixed at two tabs, matching the two branches of getItem.
            return 2;
        }
    }
}
