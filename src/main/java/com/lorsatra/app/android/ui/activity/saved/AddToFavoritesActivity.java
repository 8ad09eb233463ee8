/*
 * Lets the user name a favorite for a transaction that arrives as JSON in the intent, then saves
 * it through FavoritesPresenter. The activity acts as the presenter's FavoritesView: it supplies
 * the customer id, token, shortcut subtype and serialized transaction, and receives the add
 * response back. On success, a modal dialog's OK button restarts HomeActivity as the only task.
 * Results from a child screen that ask to close are passed on up the chain.
 */
package com.lorsatra.app.android.ui.activity.saved;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesAddResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesListResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesRemoveResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction;
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.presenter.FavoritesPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.v3.module.home.HomeActivity;
import com.lorsatra.app.android.view.FavoritesView;

public final class AddToFavoritesActivity extends BaseActivity implements FavoritesView {

    /**
     * These view fields are assigned by AddToFavoritesActivity_ViewBinding, which also routes the
     * cancel and save clicks to onBack and onSave.
     */
    @BindView(R.id.txt_fav_name)
    TextInputEditText mTxtFavoriteName;

    @BindView(R.id.btn_cancel)
    Button mBtnCancel;

    @BindView(R.id.btn_save)
    Button mBtnSave;

    private FavoritesPresenter mFavoritesPresenter;

    private FavoritesTransaction mTransaction;


    /**
     * Callers should build the intent here, because onCreate reads the transaction JSON back under
     * this same extra key.
     */
    public static Intent newIntent(final Context context, final FavoritesTransaction transaction) {
        Intent i = new Intent(context, AddToFavoritesActivity.class);
        i.putExtra("int_favorite_transaction_obj", transaction.toJSONString());
        return i;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.custom_dialog_form_favourite;
    }

    @Override
    public String getShortcutType() {
        return null;
    }

    @Override
    public String getShortcutSubType() {
        return mTransaction.getType();
    }

    /**
     * Serializes the whole transaction, including the favorite name, so onSave must set the name
     * before asking the presenter to add.
     */
    @Override
    public String getData() {
        return GsonProvider.getShared().toJson(mTransaction);
    }

    @Override
    public boolean hasRawData() {
        // Checks for a null transaction first, so this answers false rather than failing when no
        // transaction was parsed.
        return mTransaction != null && mTransaction.getRawData() != null;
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
    public double getLatitude() {
        return 0;
    }

    @Override
    public double getLongitude() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getExtras() == null)
            return;

        // The JSON is turned back into a FavoritesTransaction with the shared Gson instance. The
        // presenter is created afterwards, so it only exists once a transaction has been read.
        String transactionData = getIntent().getExtras().getString("int_favorite_transaction_obj");
        mTransaction = GsonProvider.getShared().fromJson(transactionData, FavoritesTransaction.class);
        mFavoritesPresenter = new FavoritesPresenter(this);
    }

    @OnClick(R.id.btn_cancel)
    void onBack(View v) {
        onBackPressed();
    }


    @OnClick(R.id.btn_save)
    void onSave(View v) {
        // Null or empty text shows an alert instead of saving. Text made only of spaces is not
        // empty and is saved as is.
        if (!TextUtils.isEmpty(mTxtFavoriteName.getText())) {
            mTransaction.setFavoriteName(mTxtFavoriteName.getText().toString());
            mFavoritesPresenter.addFavorites();
        } else {
            showAlert(getResources().getString(R.string.alert),
                    "Please enter favorite name!");
        }

    }


    @Override
    public void handleFavoritesAddResponse(FavoritesAddResponse res) {
        // Hides the loading indicator first, so it is cleared on every path, including a null
        // response.
        hideLoading();

        if (res == null) return;

        try {
            if (res.requestInner == null) return;

            String resultStatus = res.requestInner.status;

            String message = res.requestInner.message;
            String statusCode = res.requestInner.code;

            // The status is compared case-insensitively with "success". Any other status is
            // checked for a session timeout code, which shows the session-out alert. Otherwise the
            // server's message is shown.
            if ("success".equalsIgnoreCase(resultStatus)) {


                showSuccessAlert(getResources().getString(R.string.alert),
                        getResources().getString(R.string.msg_favorites_added_success));

            } else if (Utils.isSessionTimeOut(statusCode)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), message);
            }
        } catch (Exception ex) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleFavoritesListResponse(FavoritesListResponse res) {

    }

    @Override
    public void handleFavoritesRemoveResponse(FavoritesRemoveResponse res) {

    }

    @Override
    public void handlePlaceDetailsResponse(OutletDetailsResponse resp) {

    }

    @Override
    public void handleDealDetailsResponse(DealDetailsResponse resp) {

    }

    @Override
    public void handleValidateAccountResponse(ValidateAccountResponse resp) {

    }


    public void showSuccessAlert(String title, String msg) {
        Dialog alertDialog = new Dialog(this);
        // The dialog cannot be cancelled by back or by an outside touch, so the OK button is the
        // only way out, and it always leads to loadShortCuts.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setContentView(R.layout.custom_dialog_generic);

        Button btnGotIt = alertDialog.findViewById(R.id.btn_got_it);
        Button btnOkay = alertDialog.findViewById(R.id.btn_okay_single);
        TextView tvTitle = alertDialog.findViewById(R.id.tv_title);
        TextView tvMsg = alertDialog.findViewById(R.id.tv_msg);

        // INVISIBLE hides the second button but keeps its space in the layout, so only the single
        // OK button is usable.
        btnGotIt.setVisibility(View.INVISIBLE);
        btnOkay.setVisibility(View.VISIBLE);

        tvTitle.setText(Utils.firstLetterCap(title));
        tvMsg.setText(msg);

        btnOkay.setOnClickListener(view -> {
            alertDialog.dismiss();
            loadShortCuts();
        });

        alertDialog.show();
    }


    private void loadShortCuts() {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK discards the existing back stack, so HomeActivity
        // becomes the root, and finish ends this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 311 with RESULT_OK and non-null data is handled. For example, a child
        // returning ac_st_name=ac_close and ac_load_activity=ac_wallet makes this activity finish
        // with those same two values, so the close request travels on to its own caller.
        if (requestCode == 311
                && resultCode == RESULT_OK && data != null) {

            String actionName = data.getStringExtra("ac_st_name");
            String loadActivityName = data.getStringExtra("ac_load_activity");
            if ("ac_close".equalsIgnoreCase(actionName)) {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", loadActivityName);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public int getCustomerShortcutId() {
        return 0;
    }
}
