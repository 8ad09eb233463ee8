/*
 * Shows the customer's wallets in a list and lets the user open a wallet's detail or history
 * screen, change the default transaction currency, or open upgrade and limit screens. On create,
 * cached wallets are read on a background executor and shown, then the presenter fetches fresh
 * wallets. A successful server response is applied, sets isContentLoaded so a late cache read
 * cannot overwrite it, and is persisted back to the cache. Choosing a default re-marks every
 * wallet, re-sorts and re-persists the list before the server replies. Screens started with
 * request code 311 can send a close action back, which this screen passes on to its own caller
 * before finishing.
 */
package com.lorsatra.app.android.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.LorsaTraApplication;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.activity.browser.BrowserActivity;
import com.lorsatra.app.android.adapter.WalletsListAdapter;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.DefaultWalletResponse;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.common.Enum.LorsaTraWalletType;
import com.lorsatra.app.android.common.GapsItemDecoration;
import com.lorsatra.app.android.common.SimpleExecutor;
import com.lorsatra.app.android.common.UICommon;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.Utility;
import com.lorsatra.app.android.common.security.ContentSecurity;
import com.lorsatra.app.android.databinding.ActivityInnerWalletBinding;
import com.lorsatra.app.android.presenter.MyWalletPresenter;
import com.lorsatra.app.android.ui.activity.LegacyActivity;
import com.lorsatra.app.android.ui.activity.coupon.LoyaltyDetailsActivity;
import com.lorsatra.app.android.ui.activity.history.TransactionHistoryActivity;
import com.lorsatra.app.android.view.MyWalletView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public final class MyWalletActivity extends LegacyActivity implements MyWalletView, WalletsListAdapter.WalletListener {
    
    /**
     * Set true only after a successful server response is applied, so cached wallets that are
     * still being read cannot replace newer server data.
     */
    private final AtomicBoolean isContentLoaded = new AtomicBoolean(false);
    private MyWalletPresenter presenter;
    /**
     * Assigned in onCreate; getBinding throws NullPointerException if it is used before that.
     */
    private ActivityInnerWalletBinding _binding;
    /**
     * Currency picked in onDefaultSelected, used by handleDefaultWalletChangeResponse when a
     * successful reply carries no wallet.
     */
    private String defCurrency;
    /**
     * Attached in onResume and detached in onPause, so it only receives touches while the screen
     * is in the foreground.
     */
    private RecyclerTouchListener onTouchListener;
    private final WalletsListAdapter adapter = new WalletsListAdapter();
    /**
     * Mirror of what the adapter shows; filled in addWallet's commit callback and rewritten in
     * place by onDefaultSelected.
     */
    private final ArrayList<CustomerLorsaTraWallet> wallets = new ArrayList<>();

    /**
     * Millis of the last successful server load; -1 means none yet, so onResume skips its
     * staleness check.
     */
    private long lastUpdatedTime = -1;
    public static Intent createIntent(Context context) {
        return new Intent(context, MyWalletActivity.class);
    }

    public ActivityInnerWalletBinding getBinding() {
        return Objects.requireNonNull(_binding);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentSecurity.enableFlagSecure(this);
        _binding = ActivityInnerWalletBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());

        setSupportActionBar(getBinding().toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(null);
        Utility.resetActivityTitle(MyWalletActivity.this);
        setLanguage();

        presenter = new MyWalletPresenter(this);
        // init must come first because it attaches the adapter that addWallet submits to; the
        // cache read starts before the network request so cached wallets can show while the
        // request runs.
        init();
        loadFromCache();
        presenter.getMyWallet();
        logCtDetailEvent();
    }

    private void loadFromCache() {
        // Cheap emptiness check on the UI thread avoids starting background work when nothing is
        // cached; the full read runs on the executor.
        if (WalletsPersistence.get().isEmpty()) return;
        SimpleExecutor.execute(() -> {
            final List<CustomerLorsaTraWallet> persistedWallets = WalletsPersistence.get().getWalletsFromCache();
            if (persistedWallets.isEmpty()) return;
            if (!isContentLoaded.get()) {
               final ArrayList<CustomerLorsaTraWallet> moved = new ArrayList<>(persistedWallets);
               runOnUiThread(() -> {
                   // Checked again on the UI thread because the server response may have been
                   // applied between the worker's check and this post.
                   if (!isContentLoaded.get()) addWallet(moved);
               });
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Sends a "Wallet" analytics event with a fixed app version string and the platform; any
     * exception is swallowed so analytics can never break the screen.
     */
    private void logCtDetailEvent() {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("appVersion", "2.2.5.6");
            map.put("platform", "Android");
            if (LorsaTraApplication.getCleverTapDefaultInstance() != null) {
                LorsaTraApplication.getCleverTapDefaultInstance().pushEvent("Wallet", map);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Sets up the list, then picks the header from the stored wallet group type. The two
     * recognised group names hide the upgrade button and label the account type; any other value,
     * including null, shows the upgrade button and leaves the label as laid out. The limits link
     * is visible in all three branches.
     */
    private void init() {
        createWalletRecyclerView();

        if ("Pi Pay Standard".equalsIgnoreCase(Utils.getWalletGroupType(this))) {
            getBinding().btnUpgradeStd.setVisibility(View.GONE);
            getBinding().tvTxtSeeLimit.setVisibility(View.VISIBLE);
            final String walletGrp = getString(R.string.str_acc_type_standard) + " " + getString(R.string.str_wallet);
            getBinding().tvUserType.setText(walletGrp);
        } else if ("Pi Pay Plus".equalsIgnoreCase(Utils.getWalletGroupType(this))) {
            getBinding().btnUpgradeStd.setVisibility(View.GONE);
            getBinding().tvTxtSeeLimit.setVisibility(View.VISIBLE);
            final String walletGrp = getString(R.string.str_acc_type_plus) + " " + getString(R.string.str_wallet);
            getBinding().tvUserType.setText(walletGrp);
        } else {
            getBinding().btnUpgradeStd.setVisibility(View.VISIBLE);
            getBinding().tvTxtSeeLimit.setVisibility(View.VISIBLE);
        }

        getBinding().tvTxtSeeLimit.setOnClickListener(v -> loadTermsAndCond());
        getBinding().btnUpgradeStd.setOnClickListener(v -> updateWallet());
    }

    private void createWalletRecyclerView() {
        final int gaps = getResources().getDimensionPixelSize(R.dimen.gaps_wallets);
        final GapsItemDecoration decoration = new GapsItemDecoration(gaps);
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        final RecyclerView recyclerView = getBinding().recyclerView;
        // Stored in a field rather than added here; onResume adds it.
        onTouchListener = new RecyclerTouchListener(this, recyclerView);
        adapter.setListener(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        final SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        if (animator != null) {
            // Without change animations, rows whose content changes, such as the default flag,
            // update in place instead of cross-fading.
            animator.setSupportsChangeAnimations(false);
        }
    }


    /**
     * The flag is true for the coupon wallet and false for the points wallet, as onWalletClick
     * passes it; request code 311 lets onActivityResult pass a close action on.
     */
    private void loadLoyalty(final boolean int_load_coupon) {

        Intent intent = new Intent(this, LoyaltyDetailsActivity.class);
        intent.putExtra("int_load_coupon", int_load_coupon);
        this.startActivityForResult(intent, 311);
    }

    @Override
    public void handlePayableListResponse(PayableListResponse response) {
    }

    @Override
    public void onWalletClick(CustomerLorsaTraWallet item, int position) {
        // Type names are matched to enum names ignoring case; a wallet that is neither points nor
        // coupon opens its transaction history by identifier.
        if (LorsaTraWalletType.POINT_KHR.name().equalsIgnoreCase(item.getLorsatraWalletTypeName())) {
            loadLoyalty(false);
        } else if (LorsaTraWalletType.COUPON.name().equalsIgnoreCase(item.getLorsatraWalletTypeName())) {
            loadLoyalty(true);
        } else {
            loadTxnHistory(item.identifier);
        }
    }

    @Override
    public void onDefaultSelected(boolean isDefault, CustomerLorsaTraWallet item, int position) {

        // The toggle only ever picks between the two transaction currencies. For the KHR
        // transaction wallet, on means KHR and off means USD; for any other wallet, on means USD
        // and off means KHR. For example, unchecking the USD wallet makes KHR the default.
        if (presenter == null) return;
        String currency;
        String walletName;

        if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(item.getLorsatraWalletTypeName())) {
            if (isDefault) {
                currency = "KHR";
                presenter.updateDefaultWallet(currency);
                defCurrency = currency;
                walletName = LorsaTraWalletType.TRANSACTION_KHR.name();
            } else {
                currency = "USD";
                presenter.updateDefaultWallet(currency);
                defCurrency = currency;
                walletName = LorsaTraWalletType.TRANSACTION_USD.name();
            }
        } else {
            if (isDefault) {
                currency = "USD";
                presenter.updateDefaultWallet(currency);
                defCurrency = currency;
                walletName = LorsaTraWalletType.TRANSACTION_USD.name();
            } else {
                currency = "KHR";
                presenter.updateDefaultWallet(currency);
                defCurrency = currency;
                walletName = LorsaTraWalletType.TRANSACTION_KHR.name();
            }
        }

        // Every wallet is reset to "N" and each one whose type name matches walletName becomes
        // "Y"; the same objects held in wallets are changed. list is a separate ArrayList, so
        // clearing wallets below loses nothing.
        ArrayList<CustomerLorsaTraWallet> list = new ArrayList<>();
        for (int i = 0; i < wallets.size(); i++) {
            CustomerLorsaTraWallet wallet = wallets.get(i);
            wallet.isDefault = "N";
            if (walletName.equalsIgnoreCase(wallet.lorsatraWalletTypeName)) {
                wallet.isDefault = "Y";
            }
            list.add(wallet);
        }
        wallets.clear();
        // After re-sorting, the default index is found again, since sorting can move the default
        // row.
        wallets.addAll(WalletsListAdapter.sortDefaultWallets(list));
        adapter.setDefaultAt(findDefaultWalletPosition(wallets));
        adapter.submitList(wallets);
        // Persisted at once so the cache reflects the local choice before the server replies.
        WalletsPersistence.get().persistWallets(wallets);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Balances the add in onResume so the listener is never added twice.
        if (onTouchListener != null) {
            getBinding().recyclerView.removeOnItemTouchListener(onTouchListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (onTouchListener != null) {
            getBinding().recyclerView.addOnItemTouchListener(onTouchListener);
        }

        // Only refetches if a load has succeeded before and is at least five minutes old: a gap of
        // 299,999 ms returns here, while 300,000 ms calls getMyWallet.
        if (lastUpdatedTime <= 0) return;
        final long lastCachedSessionDuration = System.currentTimeMillis() - lastUpdatedTime;
        final long fiveMinutesMillis = TimeUnit.MINUTES.toMillis(5);
        if (lastCachedSessionDuration < fiveMinutesMillis) return;
        if (null != presenter) {
            presenter.getMyWallet();
        }
    }

    private void updateWallet() {
        Intent intent = new Intent(this, UpdateWalletCountryActivity.class);
        // Uses request code 311 as well, so a close action from the upgrade flow is passed on too.
        startActivityForResult(intent, 311);
    }

    private void loadTxnHistory(final String lorsatraInstrumentId) {
        Intent intent = new Intent(this, TransactionHistoryActivity.class);
        intent.putExtra("int_pay_instru_id", lorsatraInstrumentId);
        startActivityForResult(intent, 311);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 311 with RESULT_OK and data is handled. When the child reports
        // "ac_close", the same action and its load-activity extra are set as this screen's result
        // and it finishes, so a close moves on up the back stack; other actions are ignored.
        if (requestCode == 311 && resultCode == RESULT_OK && intent != null) {
            final String actionName = intent.getStringExtra("ac_st_name");
            final String loadActivity = intent.getStringExtra("ac_load_activity");
            if ("ac_close".equalsIgnoreCase(actionName)) {
                final Intent returnIntent = new Intent();
                returnIntent.putExtra("ac_st_name", "ac_close");
                returnIntent.putExtra("ac_load_activity", loadActivity);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        }
    }

    private void loadTermsAndCond() {
        // A base content address is formatted into the terms link resource, and the wallet size
        // limits anchor is appended.
        final String termsAndCondLink = String.format(getString(R.string.terms_and_cond_link), "https://static-content.example/PROD/");
        startActivity(BrowserActivity.newIntent(this, termsAndCondLink + "#wallet-size-limits", getString(R.string.navbar_terms_and_con)));
    }

    @Override
    public void handleWalletResponse(WalletListResponse response) {
        // Hidden before anything else so the spinner clears on every path, including the catch
        // below.
        hideLoading();
        try {
            if (response == null || response.response == null) {
                showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
            } else {
                final String status = response.response.status;
                final String msg = response.response.message;
                final String msgCode = response.response.code;
                final String errorCode = response.response.errorCode;
                // On success, lastUpdatedTime is stamped first so onResume can measure staleness.
                // isContentLoaded is set only after addWallet. The local wallets here hides the
                // field of the same name.
                if ("success".equalsIgnoreCase(status)) {
                    lastUpdatedTime = System.currentTimeMillis();
                    final ArrayList<CustomerLorsaTraWallet> wallets = response.response.customerLorsaTraWalletList;
                    addWallet(wallets);
                    isContentLoaded.set(true);
                    WalletsPersistence.get().persistWallets(wallets);
                } else {
                    // Failures are checked in order: a session-timeout code shows the session
                    // alert; error code "403" clears the task and opens ExceedPinActivity;
                    // anything else shows the server's message.
                    if (Utils.isSessionTimeOut(msgCode)) {
                        Utils.showSessionOutAlert(this, null);
                    } else if ("403".equals(errorCode)) {
                        final Intent intent = new Intent(MyWalletActivity.this, ExceedPinActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        showAlert(getString(R.string.alert), msg);
                    }
                }
            }
        } catch (Throwable th) {
            // Any error while applying the response, such as a malformed list, is logged and shown
            // as a generic alert instead of crashing.
            Timber.e(th, "Unable to load wallets");
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Null input is ignored. Duplicates are removed for display, but the unfiltered list goes to
     * Utils.saveWallets. The field and default index are set in the commit callback, after the
     * adapter applies the new list, so the index matches the rows shown; for example, a filtered
     * list with "Y" at index 2 calls setDefaultAt(2).
     */
    private void addWallet(final ArrayList<CustomerLorsaTraWallet> myWallet) {
        if (myWallet == null) return;
        final List<CustomerLorsaTraWallet> filteredList = WalletsListAdapter.filterDuplicates(myWallet);
        final Runnable runnable = () -> {
            wallets.clear();
            wallets.addAll(filteredList);
            adapter.setDefaultAt(findDefaultWalletPosition(wallets));
        };
        Utils.saveWallets(this, myWallet);
        adapter.submitList(filteredList, runnable);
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
    public void handleDefaultWalletChangeResponse(DefaultWalletResponse defaultWalletResponse) {
        hideLoading();
        try {
            // On success the server's currency is preferred. If no wallet is returned, the
            // currency chosen locally in onDefaultSelected is used. On a null or failed response
            // the wallets are fetched again so the shown default matches the server.
            if (defaultWalletResponse != null && defaultWalletResponse.response != null
                    && "success".equalsIgnoreCase(defaultWalletResponse.response.status)) {
                if (defaultWalletResponse.response.customerLorsaTraWallet != null) {
                    Utils.setCurrency(this, defaultWalletResponse.response.customerLorsaTraWallet.isoCurrencyCode);
                } else {
                    Utils.setCurrency(this, defCurrency);
                }
            } else if (presenter != null) {
                presenter.getMyWallet();
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my_wallet, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_transaction_history) {
            // A null identifier is passed here, unlike a wallet row tap, which passes that
            // wallet's identifier.
            loadTxnHistory(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void removeErrors() {
        // Not required
    }

    @Override
    public void showLoading() {
        UICommon.fadeIn(getBinding().frameLayoutLoading);
        getBinding().progressIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Used as the first step of both response handlers, so each presenter reply ends the
        // loading state.
        UICommon.fadeOut(getBinding().frameLayoutLoading);
        getBinding().progressIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void switchNextScreen(Object response) {
        // Not required
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Returns the index of the first wallet whose default flag is "Y", ignoring case, skipping
     * null wallets and null flags; returns -1 for a null list or when none is marked. For flags
     * [N, null, y] the result is 2.
     */
    static int findDefaultWalletPosition(final ArrayList<CustomerLorsaTraWallet> myWallet) {
        if (myWallet == null) return -1;
        for (int index = 0; index < myWallet.size(); index++) {
            final CustomerLorsaTraWallet wallet = myWallet.get(index);
            if (wallet == null) continue;
            final String isDefault = wallet.getDefault();
            if (isDefault == null) continue;
            if (isDefault.equalsIgnoreCase("Y")) {
                return index;
            }
        }
        return -1;
    }
}
