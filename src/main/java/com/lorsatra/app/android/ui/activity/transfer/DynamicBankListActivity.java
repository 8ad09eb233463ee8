/*
 * Loads banks in categories from BankService, sorts them by order number and shows them in a list
 * that the nav-bar search filters. Tapping a bank shows a maintenance alert, shows an info dialog
 * for the "POPUP" code, or opens AddBankAccountNoActivity. That screen receives the transfer type,
 * both exchange rates, the integration type and the favorite flags. Any result from it that is not
 * a cancel is passed back up, and this screen then finishes.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankCategoryList;
import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankItem;
import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankListRequest;
import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankListResponse;
import com.lorsatra.app.android.api.service.BankService;
import com.lorsatra.app.android.api.service.HttpService;
import com.lorsatra.app.android.common.BankInfoSorter;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.databinding.ActivityDynamicBankListBinding;
import com.lorsatra.app.android.ui.activity.LegacyActivity;
import com.lorsatra.app.android.ui.adapter.BankCategoryAdapter;
import com.lorsatra.app.android.ui.master.IntegrationType;
import com.lorsatra.app.android.v3.common.LorsaTraV3Dialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DynamicBankListActivity extends LegacyActivity
        implements BankCategoryAdapter.OnItemClickListener, BankCategoryAdapter.OnLoadMoreListener {

    /**
     * Holds every fetched category and is the source list for each search filter, so each filter
     * starts from the complete set.
     */
    private final ArrayList<BankCategoryList> arrayList = new ArrayList<>();
    private ActivityDynamicBankListBinding binding;
    private BankService bankService;
    private String transType;
    /**
     * Built when the field is initialised, with this activity as context and as both listeners. It
     * is attached to the RecyclerView only once data arrives.
     */
    private BankCategoryAdapter adapter = new BankCategoryAdapter(this, this, this);
    /**
     * Read from the launching intent with a default of 0 and forwarded unchanged to the next
     * screen.
     */
    private double usdToKhrExchangeRate = 0;
    private double khrToUsdExchangeRate = 0;
    private boolean isFavoritePayment = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDynamicBankListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        transType = getIntent().getStringExtra("int_bank_trans_type");
        usdToKhrExchangeRate = getIntent().getDoubleExtra("int_exc_usd_khr", 0.0);
        khrToUsdExchangeRate = getIntent().getDoubleExtra("int_exc_khr_usd", 0.0);
        // Only the presence of the extra matters; its value is never read.
        if (getIntent().hasExtra("inten_save_fav")) {
            isFavoritePayment = true;
        }
        bankService = HttpService.get().getBankService();
        setupUi();
        setupListener();
    }

    private void setupUi() {

        // The match ignores case. Any other value, including a missing extra (null), gives the
        // "from" title and hides search.
        if ("to_bank_account".equalsIgnoreCase(transType)) {
            binding.navBar.setNavTitle(R.string.navbar_transfer_to);
            binding.navBar.enableSearch(true);
        } else {
            binding.navBar.setNavTitle(R.string.navbar_transfer_from);
            binding.navBar.enableSearch(false);
        }
        // The fetch is asynchronous, so createSearch attaches its watcher before any data has
        // arrived.
        getBankList();
        createSearch();

    }

    private void setupListener() {
        binding.navBar.setNavBackClickListener(view -> finish());
    }

    private void setAdapterInfo(List<BankCategoryList> bankInfoList) {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setStackFromEnd(false);
        binding.recyclerView.setLayoutManager(mLayoutManager);

        adapter.setLinearLayoutManager(mLayoutManager);
        adapter.setRecyclerView(binding.recyclerView);
        binding.recyclerView.setVerticalScrollBarEnabled(false);
        binding.recyclerView.setHorizontalScrollBarEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        // The cast requires an ArrayList, which arrayList is. The sorted result is copied back
        // into the same list, so later filters see the sorted order.
        List<BankCategoryList> sortedList = BankInfoSorter.sortCategoryByOrderNumber((ArrayList<BankCategoryList>) bankInfoList);

        bankInfoList.clear();
        bankInfoList.addAll(sortedList);

        adapter.addAll(bankInfoList);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 311 is the request code used for AddBankAccountNoActivity. A cancelled result leaves the
        // list open for another choice.
        if (requestCode == 311) {
            if (resultCode != RESULT_CANCELED) {
                setResult(resultCode);
                finish();
            }
        }
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onItemClicked(BankItem bankItem) {


        // The maintenance alert appears only when a message object exists and its active flag is
        // "Y" in any case; this check takes priority over the POPUP code.
        if (bankItem.getMaintenanceMessages() != null && "Y".equalsIgnoreCase(bankItem.getMaintenanceMessages().isActive())) {

            showAlert(getString(R.string.alert), bankItem.getMaintenanceMessages().getContentMessage());

        } else if ("POPUP".equalsIgnoreCase(bankItem.getBankCode())) {
            LorsaTraV3Dialog.newInstance(getString(R.string.transfer_from_bank_with_bankong_members), getString(R.string.transfer_from_bank_with_bankong_members_description), bankItem.getServiceProviderLogoUrl()).show(getSupportFragmentManager(), null);
        } else {

            // Falls back to 0 when the bank has no integration type or the type has no ID.
            // IntegrationType.getIntegrationType maps that number to the value stored in the
            // extra.
            int integrationTypeId = 0;
            if (bankItem.getBankIntegrationType() != null && bankItem.getBankIntegrationType().getBankIntegrationTypeId() != null) {
                integrationTypeId = bankItem.getBankIntegrationType().getBankIntegrationTypeId();
            }

            Intent intent = new Intent(this, AddBankAccountNoActivity.class);
            intent.putExtra("int_bank_name", bankItem.getBankName());
            intent.putExtra("int_bank_code", bankItem.getBankCode());

            intent.putExtra("int_bank_trans_type", transType);
            intent.putExtra("int_bank_img", bankItem.getServiceProviderLogoUrl());
            intent.putExtra("int_exc_usd_khr", usdToKhrExchangeRate);
            intent.putExtra("int_exc_khr_usd", khrToUsdExchangeRate);
            intent.putExtra("int_bank_integration_type", IntegrationType.getIntegrationType(integrationTypeId));
            Utils.setFavoritePayment(isFavoritePayment,intent);

            // Copies the "add_new_fav" action onto the outgoing intent, so the next screen stays
            // in the same shortcut flow.
            checkAddNewShortcut(intent);

            startActivityForResult(intent, 311);
        }

    }


    private void getBankList() {

        showLoading();

        String cusId = Utils.getCusId(this);
        // Same test as setupUi: "to_bank_account" requests "Outbound" banks, and any other value
        // requests "Inbound".
        String bankTransType = "to_bank_account".equalsIgnoreCase(transType) ? "Outbound" : "Inbound";

        BankListRequest bankListRequest = new BankListRequest(new BankListRequest.Request(cusId, bankTransType));

        bankService.getBankList(bankListRequest).enqueue(new Callback<BankListResponse>() {
            @Override
            public void onResponse(@NonNull Call<BankListResponse> call, @NonNull Response<BankListResponse> response) {
                // Loading is hidden first on every path, whether the call succeeded or not.
                hideLoading();
                if (response.isSuccessful()) {
                    BankListResponse body = response.body();
                    if (body != null && body.getResponse() != null) {
                        // Success needs both a "success" status (in any case) and non-null data.
                        // Data is appended, not replaced, and the list starts empty because
                        // getBankList runs once per onCreate.
                        if ("success".equalsIgnoreCase(body.getResponse().getStatus()) && body.getResponse().getData() != null) {
                            arrayList.addAll(body.getResponse().getData());
                            setAdapterInfo(arrayList);
                        } else {
                            // The server reported a non-success status or sent no data, so its own
                            // message is shown.
                            showAlert(getString(R.string.alert), body.getResponse().getMessage());
                        }
                    } else {
                        // A successful HTTP reply with no body, or no inner response, is reported
                        // as corrupted data.
                        showAlert(getString(R.string.alert), getString(R.string.alert_error_data_corrupted));
                    }
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BankListResponse> call, @NonNull Throwable t) {
                hideLoading();
                // A network or conversion failure gets the same generic alert as an HTTP reply
                // that is not successful.
                showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
            }
        });

    }

    //FOR FAVORITE PAYMENT
    private void checkAddNewShortcut(Intent intent) {
        String intentAction = getIntent().getAction();
        if ("add_new_fav".equals(intentAction)) {
            intent.setAction("add_new_fav");
        }
    }

    private void createSearch() {
        binding.navBar.getEdtSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change passes the current text and the full list, so clearing the field
                // passes "" and the adapter decides what that shows.
                String text = editable.toString();
                adapter.filter(text,arrayList);
            }
        });
    }
}
