/*
 * Shows a fixed list of six policy titles and opens the matching section of a hosted policies page
 * in BrowserActivity when a row is tapped. Titles are read from string resources in
 * setPoliciesAdapter, and the same list is read back by row position in the click handler, which
 * maps each title to a page anchor. Row taps come from a RecyclerTouchListener that is attached
 * only between onResume and onPause.
 */
package com.lorsatra.app.android.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.activity.browser.BrowserActivity;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.adapter.PoliciesAdapter;

import java.util.ArrayList;

/*

    *@purpose :  To load the policies list
*/

public final class PoliciesActivity extends BaseActivity implements PoliciesAdapter.OnLoadMoreListener {

    /**
     * Created in setPoliciesAdapter during onCreate, so it already exists when onResume first
     * attaches it.
     */
    private RecyclerTouchListener onTouchListener;
    private PoliciesAdapter adapter;

    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;

    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgNavNotification;

    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Feeds the adapter and backs the click lookup by position, so both must keep the same order.
     */
    private final ArrayList<String> arrayList = new ArrayList<>();

    public static Intent createIntent(final Context context) {
        return new Intent(context, PoliciesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUi();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_acc_policies;
    }



    /**
     * Runs after super.onCreate, when the bound views are expected to be set; the menu button
     * serves as back and finishes the screen.
     */
    private void setUi() {
        tvNavHeader1.setText(getString(R.string.navbar_policies));
        imgNavNotification.setVisibility(View.GONE);
        imgNavMenu.setVisibility(View.VISIBLE);
        setPoliciesAdapter();
    }

    @OnClick({R.id.img_btn_nav_menu})
    void onButtonClick(View v) {
        if (v.getId() == R.id.img_btn_nav_menu) {
            finish();
        }
    }

    public void onLoadMore() { }

    private void setPoliciesAdapter() {
        arrayList.add(getString(R.string.policie_1));
        arrayList.add(getString(R.string.policie_2));
        arrayList.add(getString(R.string.policie_3));
        arrayList.add(getString(R.string.policie_4));
        arrayList.add(getString(R.string.policie_5));
        arrayList.add((getString(R.string.policie_6)));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Stack-from-end makes a short list fill from the bottom of the view.
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PoliciesAdapter(this, this);
        adapter.setLinearLayoutManager(linearLayoutManager);
        adapter.setRecyclerView(recyclerView);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.addAll(arrayList);
        onTouchListener = new RecyclerTouchListener(this, recyclerView);
        onTouchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {

            @Override
            public void onRowClicked(int position) {
                // The title is looked up in arrayList, so the position must match the order handed
                // to the adapter.
                String title = arrayList.get(position);
                // The base location is substituted into the terms link template, and each known
                // title then appends its own anchor.
                String url = String.format(getString(R.string.terms_and_cond_link), "https://static-docs.example/PROD/");
                // Titles are matched case-insensitively against the same resources that filled the
                // list; tapping the second row, for example, yields policie_2 and the payment
                // privacy anchor.
                if (getString(R.string.policie_1).equalsIgnoreCase(title)) {
                    String finalFormattedUrl = url + "#payment-terms-of-service";
                    loadTermsAndCond(title, finalFormattedUrl);
                } else if (getString(R.string.policie_2).equalsIgnoreCase(title)) {
                    String finalFormattedUrl = url + "#payment-privacy-policy";
                    loadTermsAndCond(title, finalFormattedUrl);
                } else if (getString(R.string.policie_3).equalsIgnoreCase(title)) {
                    String finalFormattedUrl = url + "#chat-privacy-policy";
                    loadTermsAndCond(title, finalFormattedUrl);
                } else if (getString(R.string.policie_4).equalsIgnoreCase(title)) {
                    String finalFormattedUrl = url + "#chat-terms-of-service";
                    loadTermsAndCond(title, finalFormattedUrl);
                    } else if (getString(R.string.policie_5).equalsIgnoreCase(title)) {
                    String finalFormattedUrl = url + "#wallet-size-limits";
                    loadTermsAndCond(title, finalFormattedUrl);
                } else if (getString(R.string.policie_6).equalsIgnoreCase(title)) {
                    String finalFormattedUrl = url + "#alipay-remittance-terms-and-condition";
                    loadTermsAndCond(title, finalFormattedUrl);
                } else {
                    // An unmatched title opens the bare link, and the null title makes
                    // loadTermsAndCond use the default terms heading.
                    loadTermsAndCond(null, url);
                }
            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removed on pause and re-added on resume, so exactly one listener is attached while the
        // screen is visible and listeners never stack up.
        recyclerView.removeOnItemTouchListener(onTouchListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        recyclerView.addOnItemTouchListener(onTouchListener);
    }

    private void loadTermsAndCond(String title, String url) {
        // A null title is replaced by the navbar_terms_and_con string before BrowserActivity is
        // started.
        startActivity(BrowserActivity.newIntent(this, url, title == null ? getString(R.string.navbar_terms_and_con) : title));
    }
}
