/*
 * Lets the user pick a source wallet and a destination wallet for a wallet-to-wallet transfer,
 * then passes both to the amount-entry screen. onCreate reads exchange rates and flags from the
 * launching intent, builds the parent (source) and child (destination) lists, and asks the
 * presenter for wallets. handleWalletResponse fills the parent list with payroll or transaction
 * wallets and keeps the full response in arrayListDataAll. Whenever the parent list comes to rest,
 * the child list is rebuilt from arrayListDataAll with the wallets the visible parent may transfer
 * to. A close result from later screens under request code 311 is passed back to this screen's
 * caller.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.common.Enum;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.presenter.TransferWalletToWalletSelectWalletPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.ui.adapter.WalletPaymentAdapter;
import com.lorsatra.app.android.view.TransferWalletToWalletSelectWalletView;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

import java.util.ArrayList;

public final class WalletTransferWalletSelectionActivity extends BaseActivity implements WalletPaymentAdapter.OnLoadMoreListener, TransferWalletToWalletSelectWalletView {

    private static final String TAG = "WalletTransferWalletSelectionActivity";

    /**
     * Every wallet from the last successful response; changeChildWallet filters this list, so it
     * must be filled before that method runs.
     */
    private final ArrayList<CustomerLorsaTraWallet> arrayListDataAll = new ArrayList<>();
    /**
     * Source wallets, added to the parent adapter in this same order; getSelectedWalletParent
     * indexes this list with the layout manager's position.
     */
    private final ArrayList<CustomerLorsaTraWallet> arrayListDataParent = new ArrayList<>();
    /**
     * Destination wallets shown in the child list; switchNextScreen takes its first entry as the
     * target wallet.
     */
    private final ArrayList<CustomerLorsaTraWallet> arrayListDataChild = new ArrayList<>();

    /**
     * Both rates come from the launching intent, stay 0.0 when an extra is absent, and are only
     * forwarded to the amount screen.
     */
    private double usdToKhrExchangeRate = 0.00D;
    private double khrToUsdExchangeRate = 0.00D;
    /**
     * Set when the launching intent carries the inten_save_fav extra at all, whatever its value,
     * and forwarded through Utils.setFavoritePayment.
     */
    private boolean isFavoritePayment = false;
    /**
     * True lists payroll wallets as sources; false lists transaction wallets.
     */
    private boolean isPayrollTransfer = false;
    private TransferWalletToWalletSelectWalletPresenter presenter;
    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;
    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;
    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgNavNotification;
    @BindView(R.id.recycler_view_parent)
    RecyclerView recyclerViewParent;

    private LinearLayoutManager mLayoutManagerParent;
    private WalletPaymentAdapter adapterParent;
    private RecyclerTouchListener onTouchListenerParent;

    @BindView(R.id.recycler_view_child)
    RecyclerView recyclerViewChild;

    private LinearLayoutManager mLayoutManagerChild;
    private WalletPaymentAdapter adapterChild;
    private RecyclerTouchListener onTouchListenerChild;
    @BindView(R.id.buttonNext)
    Button btnNxt;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_transfer_wallet_wallet_select_wallet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TransferWalletToWalletSelectWalletPresenter(this);
        usdToKhrExchangeRate = getIntent().getDoubleExtra("int_exc_usd_khr", 0.00D);
        khrToUsdExchangeRate = getIntent().getDoubleExtra("int_exc_khr_usd", 0.00D);
        isPayrollTransfer = getIntent().getBooleanExtra("int_between_payroll_wallet", false);
        if (getIntent().hasExtra("inten_save_fav")) {
            isFavoritePayment = true;
        }
        setData();
    }

    private void setData() {
        tvNavHeader1.setText(getString(R.string.nav_header_transfer_wallet));
        // Both adapters must exist before getAccountInfo, because the wallet response writes into
        // them and changeChildWallet uses adapterChild.
        setAdapterInfoParent();
        setAdapterInfoChild();
        getAccountInfo();
    }

    private void setAdapterInfoParent() {
        //Parent
        mLayoutManagerParent = new WalletsRecyclerView.WalletsLinearLayoutManager(this);
        recyclerViewParent.setLayoutManager(mLayoutManagerParent);
        adapterParent = new WalletPaymentAdapter(this, this);
        adapterParent.setLinearLayoutManager(mLayoutManagerParent);
        adapterParent.setRecyclerView(recyclerViewParent);
        recyclerViewParent.scrollToPosition(0);
        recyclerViewParent.setVerticalScrollBarEnabled(false);
        recyclerViewParent.setHorizontalScrollBarEnabled(false);
        recyclerViewParent.setAdapter(adapterParent);
        // Starts empty; wallets arrive later through displayWalletInView.
        adapterParent.addAll(arrayListDataParent);

        onTouchListenerParent = new RecyclerTouchListener(this, recyclerViewParent);
        onTouchListenerParent.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {

            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {
            }
        });

        // When a scroll or fling comes to rest, the child list is recomputed for whichever parent
        // wallet is now fully visible, so the destinations follow the source the user lands on.
        recyclerViewParent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    changeChildWallet(null);
                }
            }
        });

    }

    /**
     * Fills the child list with the wallets the given (or currently visible) parent wallet can transfer to.
     */
    private void changeChildWallet(final CustomerLorsaTraWallet anParentWallet) {
        CustomerLorsaTraWallet lorsaTraWallet = anParentWallet;
        if (lorsaTraWallet == null) {
            lorsaTraWallet = getSelectedWalletParent();
        }
        // With no fully visible parent wallet there is nothing to map, so the child list stays as
        // it was.
        if (lorsaTraWallet == null) return;
        // Mapping by source type, compared case-insensitively: PAYROLL_USD to TRANSACTION_USD,
        // PAYROLL_KHR to TRANSACTION_KHR, TRANSACTION_USD to TRANSACTION_KHR, TRANSACTION_KHR to
        // TRANSACTION_USD. Any other type leaves the child list unchanged.
        if (Enum.LorsaTraWalletType.PAYROLL_USD.name().equalsIgnoreCase(lorsaTraWallet.lorsatraWalletTypeName)) {
            arrayListDataChild.clear();
            arrayListDataChild.addAll(Utils.getTransferToWallet(arrayListDataAll, Enum.LorsaTraWalletType.TRANSACTION_USD.name()));
            adapterChild.addAll(arrayListDataChild);
        } else if (Enum.LorsaTraWalletType.PAYROLL_KHR.name().equalsIgnoreCase(lorsaTraWallet.lorsatraWalletTypeName)) {
            arrayListDataChild.clear();
            arrayListDataChild.addAll(Utils.getTransferToWallet(arrayListDataAll, Enum.LorsaTraWalletType.TRANSACTION_KHR.name()));
            adapterChild.addAll(arrayListDataChild);
        } else if (Enum.LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(lorsaTraWallet.lorsatraWalletTypeName)) {
            arrayListDataChild.clear();
            arrayListDataChild.addAll(Utils.getTransferToWallet(arrayListDataAll, Enum.LorsaTraWalletType.TRANSACTION_KHR.name()));
            adapterChild.addAll(arrayListDataChild);
        } else if (Enum.LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(lorsaTraWallet.lorsatraWalletTypeName)) {
            arrayListDataChild.clear();
            arrayListDataChild.addAll(Utils.getTransferToWallet(arrayListDataAll, Enum.LorsaTraWalletType.TRANSACTION_USD.name()));
            adapterChild.addAll(arrayListDataChild);
        }
    }

    /**
     * The selected source wallet is the first completely visible parent item, not a tapped row;
     * null when no item qualifies.
     */
    public CustomerLorsaTraWallet getSelectedWalletParent() {
        CustomerLorsaTraWallet selectedWallet = null;
        try {
            // This returns -1 when no parent item is completely visible; get(-1) then throws, and
            // the catch turns that, an index past the list's end, or a missing layout manager into
            // a null result.
            int currentSelectPosition = mLayoutManagerParent.findFirstCompletelyVisibleItemPosition();
            selectedWallet = arrayListDataParent.get(currentSelectPosition);
        } catch (Exception anE) {
            //Do nothing
        }
        return selectedWallet;
    }

    private void setAdapterInfoChild() {
        //Child
        mLayoutManagerChild = new WalletsRecyclerView.WalletsLinearLayoutManager(this);
        adapterChild = new WalletPaymentAdapter(this, this);
        recyclerViewChild.setLayoutManager(mLayoutManagerChild);
        adapterChild.setLinearLayoutManager(mLayoutManagerChild);
        adapterChild.setRecyclerView(recyclerViewChild);
        recyclerViewChild.scrollToPosition(0);
        recyclerViewChild.setVerticalScrollBarEnabled(false);
        recyclerViewChild.setHorizontalScrollBarEnabled(false);
        recyclerViewChild.setAdapter(adapterChild);
        // Empty at this point; displayWalletInView fills it with every wallet before
        // changeChildWallet narrows it.
        adapterChild.addAll(arrayListDataChild);

        onTouchListenerChild = new RecyclerTouchListener(this, recyclerViewChild);
        onTouchListenerChild.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {

            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {
            }
        });
    }

    @Override
    public void onLoadMore() {

    }

    public void getAccountInfo() {
        presenter.getWallets();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void removeErrors() {

    }

    @Override
    public void handleWalletResponse(final WalletListResponse anWalletListResponse) {
        // Checks run in order: success shows wallets; otherwise a session-timeout code shows the
        // session alert, a blocked wallet opens ExceedPinActivity under request 311, and anything
        // else shows the server's message.
        hideLoading();
        // A null response, a null inner response or any other runtime failure lands in the catch
        // and shows the generic unknown-error alert.
        try {
            final String status = anWalletListResponse.response.status;
            final String message = anWalletListResponse.response.message;
            final String code = anWalletListResponse.response.code;
            if ("success".equalsIgnoreCase(status)) {
                displayWalletInView(anWalletListResponse.response.customerLorsaTraWalletList);
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else if (Utils.isWalletBlocked(anWalletListResponse)) {
                startActivityForResult(new Intent(this, ExceedPinActivity.class), 311);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (final Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Example in non-payroll mode with a response of TRANSACTION_USD, TRANSACTION_KHR and
     * PAYROLL_USD: the parent list gets the two transaction wallets, the child list briefly holds
     * all three, then changeChildWallet on TRANSACTION_USD replaces it with the TRANSACTION_KHR
     * targets. An empty response, or one with no wallet of the wanted kind, only shows the
     * no-wallet alert and leaves the earlier lists untouched.
     */
    private void displayWalletInView(final ArrayList<CustomerLorsaTraWallet> anLorsaTraWallets) {
        if (anLorsaTraWallets.size() > 0) {
            if (isPayrollTransfer) {
                ArrayList<CustomerLorsaTraWallet> onlyPayrollWallets = getOnlyPayrollWallets(anLorsaTraWallets);
                if (onlyPayrollWallets.size() > 0) {
                    arrayListDataParent.clear();
                    arrayListDataParent.addAll(onlyPayrollWallets);
                    adapterParent.addAll(arrayListDataParent);
                    arrayListDataChild.clear();
                    arrayListDataChild.addAll(anLorsaTraWallets);
                    adapterChild.addAll(arrayListDataChild);
                    // ------------------- [SET UP DATA]--------------------------------
                    arrayListDataAll.clear();
                    arrayListDataAll.addAll(anLorsaTraWallets);
                    // ------------------- [/SET UP DATA]-----------------------------------
                    if (arrayListDataParent.size() > 0) {
                        // The initial destinations come from the first source wallet directly,
                        // because the scroll listener only recomputes them once a scroll ends.
                        final CustomerLorsaTraWallet anSelectedWallet = onlyPayrollWallets.get(0);
                        if (anSelectedWallet != null) {
                            changeChildWallet(anSelectedWallet);
                        }
                    }
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.no_wallet));
                }
            } else {
                // Same steps as the payroll branch, with transaction wallets as sources.
                ArrayList<CustomerLorsaTraWallet> onlyTxnWallets = getOnlyTxnWallets(anLorsaTraWallets);
                if (onlyTxnWallets.size() > 0) {
                    arrayListDataParent.clear();
                    arrayListDataParent.addAll(onlyTxnWallets);
                    adapterParent.addAll(arrayListDataParent);
                    arrayListDataChild.clear();
                    arrayListDataChild.addAll(anLorsaTraWallets);
                    adapterChild.addAll(arrayListDataChild);
                    // ------------------- [SET UP DATA]--------------------------------
                    arrayListDataAll.clear();
                    arrayListDataAll.addAll(anLorsaTraWallets);
                    // ------------------- [/SET UP DATA]-----------------------------------
                    if (arrayListDataParent.size() > 0) {
                        final CustomerLorsaTraWallet anSelectedWallet = onlyTxnWallets.get(0);
                        if (anSelectedWallet != null) {
                            changeChildWallet(anSelectedWallet);
                        }
                    }
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.no_wallet));
                }
            }
        } else {
            showAlert(getString(R.string.alert), getString(R.string.no_wallet));
        }
    }

    /**
     * Keeps response order and drops every type other than PAYROLL_KHR and PAYROLL_USD, matched
     * case-insensitively; the result may be empty.
     */
    private ArrayList<CustomerLorsaTraWallet> getOnlyPayrollWallets(ArrayList<CustomerLorsaTraWallet> anLorsaTraWallets) {
        ArrayList<CustomerLorsaTraWallet> payrollWallets = new ArrayList<>();
        for (int i = 0; i < anLorsaTraWallets.size(); i++) {
            CustomerLorsaTraWallet customerLorsaTraWallet = anLorsaTraWallets.get(i);
            if (Enum.LorsaTraWalletType.PAYROLL_KHR.name().equalsIgnoreCase(customerLorsaTraWallet.lorsatraWalletTypeName)
                    || Enum.LorsaTraWalletType.PAYROLL_USD.name().equalsIgnoreCase(customerLorsaTraWallet.lorsatraWalletTypeName)) {
                payrollWallets.add(customerLorsaTraWallet);
            }
        }
        return payrollWallets;
    }

    /**
     * Same filter as getOnlyPayrollWallets, keeping only TRANSACTION_KHR and TRANSACTION_USD
     * wallets.
     */
    private ArrayList<CustomerLorsaTraWallet> getOnlyTxnWallets(ArrayList<CustomerLorsaTraWallet> anLorsaTraWallets) {
        ArrayList<CustomerLorsaTraWallet> txnWallets = new ArrayList<>();
        for (int i = 0; i < anLorsaTraWallets.size(); i++) {
            CustomerLorsaTraWallet customerLorsaTraWallet = anLorsaTraWallets.get(i);
            if (Enum.LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(customerLorsaTraWallet.lorsatraWalletTypeName)
                    || Enum.LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(customerLorsaTraWallet.lorsatraWalletTypeName)) {
                txnWallets.add(customerLorsaTraWallet);
            }
        }
        return txnWallets;
    }

    /**
     * The menu button just finishes this screen, the notification button ends it with a close
     * result naming ac_pay_mode, and Next tries to continue.
     */
    @OnClick({R.id.img_btn_nav_menu, R.id.img_btn_nav_notification, R.id.buttonNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_nav_menu: {
                finish();
                break;
            }
            case R.id.img_btn_nav_notification: {
                transferList();
                break;
            }
            case R.id.buttonNext: {
                switchNextScreen(null);
                break;
            }
        }
    }

    @Override
    public void switchNextScreen(Object object) {
        // Source is the fully visible parent wallet and destination is the first child entry; if
        // either is missing, the button does nothing.
        final CustomerLorsaTraWallet anFromWallet = getSelectedWalletParent();
        final CustomerLorsaTraWallet anToWallet = arrayListDataChild.size() > 0 ? arrayListDataChild.get(0) : null;
        if (anToWallet != null && anFromWallet != null) {
            // Wallets travel as JSON strings from the shared Gson instance; the rates and the
            // favourite flag are passed through unchanged.
            final Gson gson = GsonProvider.getShared();
            String fromWallet = gson.toJson(anFromWallet);
            String toWallet = gson.toJson(anToWallet);
            Intent intent = new Intent(this, TransferWalletToWalletEnterAmountActivity.class);
            intent.putExtra("int_wallet_wallet_trans_from", fromWallet);
            intent.putExtra("int_wallet_wallet_trans_to", toWallet);
            intent.putExtra("int_exc_usd_khr", usdToKhrExchangeRate);
            intent.putExtra("int_exc_khr_usd", khrToUsdExchangeRate);
            Utils.setFavoritePayment(isFavoritePayment, intent);
            // Request code 311 is shared with ExceedPinActivity, so onActivityResult treats
            // results from both screens alike.
            startActivityForResult(intent, 311);
        }
    }

    /**
     * Customer id and token are read through Utils on each call, not cached here.
     */
    @Override
    public String getCustomerId() {
        return Utils.getCusId(this);
    }

    @Override
    public String getToken() {
        return Utils.getToken(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hideLoading();
        // Only an OK result whose ac_st_name equals ac_close, ignoring case, matters: this screen
        // forwards the same status and the ac_load_activity name to its own caller and finishes,
        // so a close from a later screen unwinds the whole chain. Other results leave this screen
        // open.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
            String statusName = data.getStringExtra("ac_st_name");
            String loadActivityName = data.getStringExtra("ac_load_activity");
            if ("ac_close".equalsIgnoreCase(statusName)) {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", loadActivityName);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Ends this screen with the same close result shape that onActivityResult forwards, so callers
     * that handle ac_close that way also close.
     */
    private void transferList() {
        Intent intent = new Intent();
        intent.putExtra("ac_st_name", "ac_close");
        intent.putExtra("ac_load_activity", "ac_pay_mode");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void handlePayableListResponse(PayableListResponse anPayableListResponse) {

    }
}
