/*
 * Builds and shows the app's modal dialogs through static methods. Each method creates a fresh
 * Dialog, inflates one layout, fills its views from the arguments and wires the buttons. Every
 * show method first calls isActivityValid and returns without showing anything when an Activity
 * host is finishing or destroyed. Button handlers dismiss the dialog and then report a button
 * index to the caller's listener: 0 for the confirming button and 1 for cancel or close, with
 * isFinish echoed back unchanged. The rate dialog keeps its current rating in the shared static
 * finalRate. The transaction detail dialog picks its texts from the transaction's type string
 * through one long if-else chain, followed by two override blocks.
 */
package com.lorsatra.app.android.common.framework;

import static com.lorsatra.app.android.common.Enum.TxnType.BILL_PAYMENT;
import static com.lorsatra.app.android.common.Enum.TxnType.MERCHANT_PAYMENT;
import static com.lorsatra.app.android.common.Enum.TxnType.RECEIVE_PAYMENT_AUAM;
import static com.lorsatra.app.android.common.Utils.calculateRewardAmount;
import static com.lorsatra.app.android.common.Utils.toDecimalPoints;
import static com.lorsatra.app.android.common.framework.ButtonStyle.buttonDisable;
import static com.lorsatra.app.android.common.framework.ButtonStyle.buttonEnable;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;

import com.soldatra.nbsdklibrary.SecureEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.animation.SharedInterpolator;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.history.Transactions;
import com.lorsatra.app.android.common.Enum.TransactionTypeBusinessName;
import com.lorsatra.app.android.common.Enum.TxnType;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.v3.common.utility.V3Utils;

import timber.log.Timber;

import java.util.Date;

/**
 * Holds only static members; the private constructor below blocks instantiation.
 */
public final class CustomConfirmationDialog {

    private CustomConfirmationDialog() {
    }

    /**
     * Returns false only for an Activity that is finishing or already destroyed. Any other
     * Context, such as an application or service context, passes as true. Each show method calls
     * this first, so a dying Activity gets no dialog and the listener is never called.
     */
    private static boolean isActivityValid(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /**
     * Generic one- or two-button alert. A null title or msg hides that TextView with GONE instead
     * of leaving empty space, and a null button name keeps the layout's default label. Example:
     * showCancelBtn false with yesBtnName "OK" shows only btnOkaySingle, labelled OK, and tapping
     * it reports index 0.
     */
    public static void showAlert(Context context, String title, String msg, String yesBtnName, String cancelBtnName,
                                 final boolean isFinish, final boolean showCancelBtn, final AlertButtonClickListener listener) {

        if (!isActivityValid(context)) {
            return;
        }
        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false); // dialog cannot be cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(false);

        //hide window title.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // requestWindowFeature must run before setContentView, because the platform rejects
        // feature requests once content has been added. These two calls cannot be swapped, here or
        // in the other dialogs.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_generic);

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvMsg = dialog.findViewById(R.id.tv_msg);
        Button btnYes = dialog.findViewById(R.id.btn_got_it);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnOkaySingle = dialog.findViewById(R.id.btn_okay_single);

        if (title == null) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        if (msg == null) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(msg);
        }

        // INVISIBLE rather than GONE keeps the space of the hidden buttons, so the layout keeps
        // its size whichever set of buttons is shown.
        if (showCancelBtn) {
            btnCancel.setVisibility(View.VISIBLE);
            btnYes.setVisibility(View.VISIBLE);
            btnOkaySingle.setVisibility(View.INVISIBLE);
        }
        else {
            btnCancel.setVisibility(View.INVISIBLE);
            btnYes.setVisibility(View.INVISIBLE);
            btnOkaySingle.setVisibility(View.VISIBLE);
        }

        // The yes label goes to both btnYes and btnOkaySingle, so the confirming button reads the
        // same in either mode. cancelBtnName only matters when showCancelBtn is true.
        if (yesBtnName != null) {
            btnYes.setText(yesBtnName);
            btnOkaySingle.setText(yesBtnName);
        }

        if (cancelBtnName != null) {
            btnCancel.setText(cancelBtnName);
        }

        // Each handler dismisses before notifying, so the listener runs with this dialog already
        // closed. With a null listener, a tap only closes the dialog.
        btnYes.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        // The single button reports the same index 0 as btnYes, so the listener cannot tell which
        // button mode was on screen.
        btnOkaySingle.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        // Index 1 marks the cancel choice; isFinish is passed through exactly as given to
        // showAlert.
        btnCancel.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(1, isFinish);
            }
        });

        dialog.show();
    }

    /**
     * Amount-entry dialog for a conversion. The currency code fills tvCurrency and is also
     * substituted into the title. OK and close both dismiss the dialog, but only OK processes the
     * entered text.
     */
    public static void showAlertUsdToKhr(Context context, String currency, final AlertButtonClickListenerAmount listener) {

        if (!isActivityValid(context)) {
            return;
        }

        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false); // dialog cannot be cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(false);

        //hide window title.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_transfer_wallet_wallet_update);

        EditText editTextAmount = dialog.findViewById(R.id.et_amount);
        Button btnOK = dialog.findViewById(R.id.btn_got_it);
        ImageButton imgBtnClose = dialog.findViewById(R.id.img_btn_nav_close);

        //et_amount
        editTextAmount.addTextChangedListener(new CurrencyTextWatcher(editTextAmount));

        // The watcher added just above is attached to the amount field before any text is entered,
        // so it sees every edit the user makes.
        TextView tvCurrency = dialog.findViewById(R.id.tv_currency);
        tvCurrency.setText(currency);

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        // String.format puts currency into the first placeholder of the conversion_pop_header
        // resource. The formatted result replaces the layout's title text.
        String title = String.format(context.getString(R.string.conversion_pop_header), currency);
        tvTitle.setText(title);

        // OK passes the field text through Utils.getNumericAmount before handing it to the
        // listener with index 0. Close, with index 1, hands over the raw field text, so the two
        // indexes deliver differently processed values.
        btnOK.setOnClickListener(v -> {
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, Utils.getNumericAmount(editTextAmount.getText().toString()));
            }
        });

        imgBtnClose.setOnClickListener(v -> {
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(1, editTextAmount.getText().toString());
            }
        });

        dialog.show();
    }

    /**
     * Single-button blocking dialog. It cannot be cancelled by back press or an outside touch, so
     * btnStart is the only way out and always reports index 0. Unlike the other dialogs, it keeps
     * the window's default background instead of setting a transparent one.
     */
    public static void showForceEkyc(Context context, final AlertButtonClickListener listener, final boolean isFinish) {

        if (!isActivityValid(context)) {
            return;
        }

        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false); // dialog cannot be cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(false);

        //hide window title.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_force_ekyc);

        // The layout must contain btn_start_now, since its listener is set without a null check
        // and is the dialog's only exit.
        Button btnStart = dialog.findViewById(R.id.btn_start_now);

        btnStart.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        dialog.show();
    }

    /**
     * Two-button confirmation on the generic layout with the title hidden. msg and both button
     * labels are applied directly, unlike showAlert, which skips null labels. Confirm reports 0
     * and cancel reports 1, both after the dialog closes.
     */
    public static void showAddFriendAlert(Context context, final AlertButtonClickListener listener, final boolean isFinish, String msg, String btnOkText, String btnCancelText) {

        if (!isActivityValid(context)) {
            return;
        }
        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false); // dialog cannot be cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(false);

        //hide window title.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_generic);

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvMsg = dialog.findViewById(R.id.tv_msg);
        Button btnYes = dialog.findViewById(R.id.btn_got_it);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);

        // Cancel is forced visible here, while btnOkaySingle keeps whatever visibility the generic
        // layout defines.
        btnCancel.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);

        tvMsg.setText(msg);
        btnYes.setText(btnOkText);
        btnCancel.setText(btnCancelText);

        btnYes.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        btnCancel.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(1, isFinish);
            }
        });

        dialog.show();
    }

    /**
     * Same flow as showAddFriendAlert: generic layout, hidden title, message and both labels taken
     * from the caller. The listener gets 0 for confirm and 1 for cancel once the dialog has
     * closed.
     */
    public static void showTopUpConfirm(Context context, final AlertButtonClickListener listener, final boolean isFinish, String msg, String btnOkText, String btnCancelText) {

        if (!isActivityValid(context)) {
            return;
        }
        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false); // dialog cannot be cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(false);

        //hide window title.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_generic);

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvMsg = dialog.findViewById(R.id.tv_msg);
        Button btnYes = dialog.findViewById(R.id.btn_got_it);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);

        btnCancel.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);

        tvMsg.setText(msg);
        btnYes.setText(btnOkText);
        btnCancel.setText(btnCancelText);

        btnYes.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        btnCancel.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(1, isFinish);
            }
        });

        dialog.show();
    }

    /**
     * Rating of the rate dialog most recently opened or changed. It is static, so all showRate
     * dialogs share one value. Opening another dialog resets it to that dialog's rate, and the
     * rating and text listeners of any open rate dialog read and write this same field.
     */
    private static int finalRate = 0;

    /**
     * Review dialog. With showStars, the rating row is shown and Save needs at least one star.
     * Without it, the rating row is hidden and Save needs non-empty review text.
     */
    public static void showRate(Context context, boolean showStars, final int rate, final boolean isFinish, final AlertButtonClickListenerRate listener) {

        // As in the other dialogs, nothing is shown when the host Activity is finishing or
        // destroyed, and the listener is then never called.
        if (!isActivityValid(context)) {
            return;
        }
        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false); // dialog cannot be cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(false);

        //hide window title.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_rate_review);
        // Sizing is applied after setContentView. Width MATCH_PARENT stretches the dialog across
        // the screen, and height WRAP_CONTENT follows the inflated layout.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setLayout(layoutParams.width, layoutParams.height);

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvRate = dialog.findViewById(R.id.tv_rate);
        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        TextInputEditText etReview = dialog.findViewById(R.id.et_review);

        Button btnSave = dialog.findViewById(R.id.btn_save);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);

        // Both strings are read up front; only one of them becomes the title, chosen by showStars
        // below.
        String dealReviewTxt = context.getString(R.string.review_this_deal);
        String placeReviewTxt = context.getString(R.string.review_this_place);

        if (showStars) {
            tvRate.setVisibility(View.VISIBLE);
            ratingBar.setVisibility(View.VISIBLE);
            tvTitle.setText(placeReviewTxt);
        } else {
            tvRate.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
            tvTitle.setText(dealReviewTxt);
        }

        // Seeds the shared finalRate with the caller's rate, so the initial Save check before show
        // sees it.
        finalRate = rate;

        // setRating runs before the change listener is attached at the next step, so seeding the
        // bar does not trigger that listener. tvRate shows the starting rate formatted by
        // toDecimalPoints with 1 as its places argument.
        ratingBar.setRating(rate);
        tvRate.setText(Utils.toDecimalPoints(rate, 1, false));

        // The int cast truncates the float rating: 3.5 becomes 3 and 0.5 becomes 0. tvRate is
        // refreshed only for ratings above 0. Clearing the bar therefore leaves the last positive
        // number on screen, while Save turns disabled in star mode.
        ratingBar.setOnRatingBarChangeListener((bar, v, b) -> {
            finalRate = (int) bar.getRating();
            enableDisableSubmitBtn(context, showStars, btnSave, etReview.getText().toString(), finalRate);
            if (finalRate > 0) {
                tvRate.setText(toDecimalPoints(finalRate, 1, false));
            }
        });

        // Save reads the rating from the bar again, with the same int truncation, together with
        // the current review text. It does not read finalRate.
        btnSave.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                int selectedRate = (int) ratingBar.getRating();
                String review = etReview.getText().toString();
                listener.onAlertButtonClick(0, isFinish, selectedRate, review);
            }
        });

        // Cancel reports index 1 with rating 0 and an empty review, whatever was entered.
        btnCancel.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(1, isFinish, 0, "");
            }
        });

        // Re-evaluates Save after every edit using the current finalRate. In star mode the text
        // has no effect on the button; in text mode only its length does.
        etReview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Left blank intentionally
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Left blank intentionally
            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableDisableSubmitBtn(context, showStars, btnSave, editable.toString(), finalRate);
            }
        });

        // Sets the Save state before the dialog appears. For example, showStars with rate 0
        // starts with Save disabled.
        enableDisableSubmitBtn(context, showStars, btnSave, etReview.getText().toString(), finalRate);

        dialog.show();
    }

    /**
     * Single-field edit dialog prefilled with currentName. Save returns the edited text with index
     * 0, and Cancel returns an empty string with index 1. Save is enabled only while the field
     * holds at least one character.
     */
    public static void changeGroupName(Context context, String currentName, final boolean isFinish, final AlertButtonClickListenerGroupName listener) {

        if (!isActivityValid(context)) {
            return;
        }
        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false); // dialog cannot be cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(false);

        //hide window title.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_group_name_change);

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setLayout(layoutParams.width, layoutParams.height);

        TextInputEditText etReview = dialog.findViewById(R.id.et_review);

        Button btnSave = dialog.findViewById(R.id.btn_save);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);

        // The prefill happens before the text watcher is attached, so it does not fire the
        // watcher. The explicit check before show sets the starting Save state instead.
        etReview.setText(currentName);

        btnSave.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                String review = etReview.getText().toString();
                listener.onAlertButtonClick(0, isFinish, review);
            }
        });

        btnCancel.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(1, isFinish, "");
            }
        });

        etReview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Left blank intentionally
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Left blank intentionally
            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableDisableSubmitBtn(context, btnSave, editable.toString());
            }
        });

        // Sets the starting Save state from the prefilled text. An empty currentName starts with
        // Save disabled, and any non-empty name such as "Team" starts with it enabled.
        enableDisableSubmitBtn(context, btnSave, etReview.getText().toString());

        dialog.show();
    }

    /**
     * Star mode decides only on finalRate > 0 and ignores review. Text mode decides only on a
     * non-empty review and ignores the rate. Example: showStars false, rate 5, review "" gives
     * disabled, while review " " (one space) gives enabled, because only the length is checked.
     */
    private static void enableDisableSubmitBtn(Context context, boolean showStars, Button btnSave, String review, int finalRate) {
        if (showStars) {
            if (finalRate > 0) {
                buttonEnable(btnSave, context);
            } else {
                buttonDisable(btnSave, context);
            }
        } else {
            if (review.length() > 0) {
                buttonEnable(btnSave, context);
            } else {
                buttonDisable(btnSave, context);
            }
        }
    }

    /**
     * Text-only variant used by changeGroupName. Any string of length 1 or more enables Save,
     * whitespace included, and an empty string disables it.
     */
    private static void enableDisableSubmitBtn(Context context, Button btnSave, String review) {
        if (review.length() > 0) {
            buttonEnable(btnSave, context);
        } else {
            buttonDisable(btnSave, context);
        }
    }

    /**
     * Builds the transaction detail popup for txn and returns it already showing, so the caller
     * can hold it and dismiss it later. runOnDialogDismiss runs once per close, whether by the
     * close button, back press or an outside touch.
     */
    public static Dialog showTransactionDetailDialog(Context context,
                                                     Lifecycle lifecycle,
                                                     final Transactions txn,
                                                     Runnable runOnDialogDismiss) {
        // When the lifecycle is DESTROYED or the Activity is finishing, a fresh Dialog that is
        // never shown is returned instead of null. In that case runOnDialogDismiss is neither
        // registered nor run.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED || !isActivityValid(context))
            return new Dialog(context);

        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(true); // dialog can be cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(true);

        //hide window title.
        dialog.getWindow().setDimAmount(.2f);
        // The dim amount of .2 set just above darkens the screen behind only lightly. The
        // transparent background lets the card in the layout define the visible shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.content_transaction_detail);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setLayout(layoutParams.width, layoutParams.height);

        // A cancelled Dialog is also dismissed, so after a back press or outside touch the dismiss
        // listener skips the runnable that the cancel listener already ran.
        final boolean[] cancelled = {false};
        dialog.setOnCancelListener(dialogInterface -> {
            cancelled[0] = true;
            runOnDialogDismiss.run();
        });

        // Resetting the flag after each dismiss lets a later show-and-cancel cycle of the same
        // Dialog run the runnable exactly once again. runOnDialogDismiss must be non-null, because
        // both listeners call it without a check.
        dialog.setOnDismissListener(dialogInterface -> {
            if (!cancelled[0]) {
                runOnDialogDismiss.run();
            }
            cancelled[0] = false;
        });

        // The card starts at 75% scale and fully transparent, so the animation below can grow it
        // and fade it in.
        CardView cardView = dialog.findViewById(R.id.cardView3);
        cardView.setVisibility(View.VISIBLE);
        cardView.setScaleX(0.75f);
        cardView.setScaleY(0.75f);
        cardView.setAlpha(0.0f);

        // Animates the card to full size and full opacity over 300 ms, using the shared
        // interpolator.
        ViewCompat.animate(cardView)
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setInterpolator(SharedInterpolator.ANTICIPATE_OVERSHOOT)
                .setDuration(300)
                .start();

        ImageButton imgBtnClose = dialog.findViewById(R.id.img_btn_nav_notification);
        ImageView imgUserImage = dialog.findViewById(R.id.img_user_image);
        TextView tvPopupTitle = dialog.findViewById(R.id.tv_popup_title);
        TextView tvGrossAmountTitle = dialog.findViewById(R.id.tv_gross_amount_title);
        TextView tvGrossAmountValue = dialog.findViewById(R.id.tv_gross_amount_value);
        TextView tvRewardAmountTitle = dialog.findViewById(R.id.tv_reward_amount_title);
        TextView tvRewardAmountValue = dialog.findViewById(R.id.tv_reward_amount_value);
        TextView tvDateValue = dialog.findViewById(R.id.tv_date_vale);
        TextView tvTxnId = dialog.findViewById(R.id.tv_txn_id_value);
        ImageView imgBtnCopyTranId = dialog.findViewById(R.id.imgBtnCopyTranId);
        TextView tvRemarkTitle = dialog.findViewById(R.id.tv_remark_title);
        TextView tvRemarkValue = dialog.findViewById(R.id.tv_remark_value);
        TextView tvTxnHashTitle = dialog.findViewById(R.id.tv_txn_hash_title);
        TextView tvTxnHashValue = dialog.findViewById(R.id.tv_txn_hash_value);
        ImageView imgBtnCopyTranHash = dialog.findViewById(R.id.imgBtnCopyTranHash);
        TextView tvFeeChargeTitle = dialog.findViewById(R.id.tv_fee_charge_title);
        TextView tvFeeChargeValue = dialog.findViewById(R.id.tv_fee_charge_value);
        TextView tvNetAmountTitle = dialog.findViewById(R.id.tv_net_amount_title);
        TextView tvNetAmountValue = dialog.findViewById(R.id.tv_net_amount_value);
        TextView tvDetailDescTitle = dialog.findViewById(R.id.tv_detail_desc_title);
        TextView tvDetailDescValue = dialog.findViewById(R.id.tv_detail_desc_value);
        ImageView imgUserImageSub = dialog.findViewById(R.id.img_user_image_sub);

        TextView tvBankName = dialog.findViewById(R.id.tv_bank_name);
        TextView tvBankNameLabel = dialog.findViewById(R.id.tv_bank_name_label);

        LinearLayout viewLorsatraLogo = dialog.findViewById(R.id.viewLorsatraLogo);
        // The logo row starts hidden and is shown again only in the transfer-to-bank path of the
        // provider block further down.
        viewLorsatraLogo.setVisibility(View.GONE);

        //Initial - default
        imgUserImageSub.setVisibility(View.GONE);
        // Every optional row starts hidden and every value starts empty. The branches below only
        // reveal what applies, so rows that no branch touches stay hidden for a given transaction.
        tvPopupTitle.setText("");
        tvDateValue.setText("");
        tvTxnId.setText("");
        imgBtnCopyTranId.setVisibility(View.GONE);
        tvRemarkValue.setText("");
        tvGrossAmountValue.setText("");
        tvFeeChargeValue.setText("");
        tvNetAmountValue.setText("");
        tvRewardAmountTitle.setVisibility(View.GONE);
        tvRewardAmountValue.setVisibility(View.GONE);
        tvFeeChargeTitle.setVisibility(View.GONE);
        tvFeeChargeValue.setVisibility(View.GONE);
        tvNetAmountTitle.setVisibility(View.GONE);
        tvNetAmountValue.setVisibility(View.GONE);
        tvRemarkTitle.setVisibility(View.GONE);
        tvRemarkValue.setVisibility(View.GONE);
        tvDetailDescTitle.setVisibility(View.GONE);
        tvDetailDescValue.setVisibility(View.GONE);
        tvBankNameLabel.setVisibility(View.GONE);
        tvBankName.setVisibility(View.GONE);
        tvTxnHashTitle.setVisibility(View.GONE);
        tvTxnHashValue.setVisibility(View.GONE);
        imgBtnCopyTranHash.setVisibility(View.GONE);
        //End Initial - default

        double rewardAmount = calculateRewardAmount(txn);
        // Three amounts feed different rows. rewardAmount drives the reward row. txnAmount from
        // getNetAmount is the gross value for merchant payments. sumAmount from
        // getNetAndRewardAmount is used only in the AUAM receive branch.
        double txnAmount = txn.getNetAmount();
        double sumAmount = txn.getNetAndRewardAmount();

        // The reward row appears only for a strictly positive reward, prefixed with the currency
        // code; zero or a negative reward leaves it hidden.
        if (rewardAmount > 0) {
            tvRewardAmountTitle.setVisibility(View.VISIBLE);
            tvRewardAmountValue.setVisibility(View.VISIBLE);
            tvRewardAmountValue.setText(txn.getCurrencyCode() + " " + toDecimalPoints(rewardAmount, 2, true));
        }

        String sumAmountText = toDecimalPoints(sumAmount, 2, true);
        // netAmountText, the net amount with two decimals, is the amount used in most detail texts
        // below.
        String netAmountText = toDecimalPoints(txn.netAmount, 2, true);

        String finalTxnType = txn.getIdhTxnType();
        // popDetailTitle stays empty unless the provider block below fills it.
        String popDetailTitle = "";

        Date dateTime = txn.transactionDate;

        // The date is formatted in two passes: getFormatDateTime turns the Date into a string,
        // then getDateInFormatForTxnHistoryDetails reformats that string for display.
        String formattedDateTime = TimeUtils.getFormatDateTime(dateTime);
        String displayDate = TimeUtils.getDateInFormatForTxnHistoryDetails(formattedDateTime);

        tvDateValue.setText(displayDate);

        //Transaction ID
        if (txn.transactionId != null) {
            // The copy button and its listener are set up only when an ID exists; otherwise the
            // button stays hidden from the defaults. Each tap copies the ID under the label "id"
            // and shows a long toast.
            tvTxnId.setText(txn.transactionId);
            imgBtnCopyTranId.setVisibility(View.VISIBLE);
            imgBtnCopyTranId.setOnClickListener(view -> {
                V3Utils.copyToClipboard(context, txn.transactionId, "id");
                Toast.makeText(context, "Copied!", Toast.LENGTH_LONG).show();
            });
        }

        //Remark
        String txtRemark = txn.getRemark();
        // The remark rows appear only for a non-null, non-empty remark. The description rows below
        // follow the same rule using the transaction text.
        if (txtRemark != null && txtRemark.length() > 0) {
            tvRemarkTitle.setVisibility(View.VISIBLE);
            tvRemarkValue.setVisibility(View.VISIBLE);
            tvRemarkValue.setText(txtRemark);
        }

        //Transaction Detail Description
        String txtDetailDesc = txn.getTransactionText();
        if (txtDetailDesc != null && txtDetailDesc.length() > 0) {
            tvDetailDescTitle.setVisibility(View.VISIBLE);
            tvDetailDescValue.setVisibility(View.VISIBLE);
            tvDetailDescValue.setText(txtDetailDesc);
        }

        //Set Image Icon
        Utils.attachTransactionProfileImage(imgUserImage, txn);

        // The default gross value is the currency code plus the two-decimal net text. The
        // exchange, AUAM receive and merchant payment branches replace it.
        tvGrossAmountValue.setText(txn.getCurrencyCode() + " " + netAmountText);
        // finalDetailText starts as the raw transaction text, so a type that matches no branch
        // below keeps that text as the popup title. The chain compares the type string with enum
        // names case-insensitively, so "transfer_sent" matches TRANSFER_SENT, and the first match
        // wins.
        String finalDetailText = txn.getTransactionText();

        if (TxnType.TRANSFER_TO_BANK.name().equalsIgnoreCase(finalTxnType) ||
                TxnType.TRANSFER_FROM_BANK.name().equalsIgnoreCase(finalTxnType)) {


            // A resolved bank name replaces the raw provider string in the detail text. When
            // resolution returns null, thirdPartyProvider is shown as it is.
            String vBankName = Utils.resolveBankNameByProvider(imgUserImage.getContext(), txn.thirdPartyProvider);
            String vThirdPartyProvider = txn.thirdPartyProvider;
            if (vBankName != null) {
                vThirdPartyProvider = vBankName;
            }

            // One ternary picks the to-bank or from-bank text and another picks the matching
            // amount title. Both use the same type test, so they stay in step.
            finalDetailText = context.getString(TxnType.TRANSFER_TO_BANK.name().equalsIgnoreCase(finalTxnType) ? R.string.txn_detail_wallet_to_bank : R.string.txn_detail_bank_to_wallet,
                                                txn.currencyCode,
                                                netAmountText,
                                                vThirdPartyProvider);
            tvGrossAmountTitle.setText(TxnType.TRANSFER_TO_BANK.name().equalsIgnoreCase(finalTxnType) ?
                                               R.string.txn_details_amount_transferred : R.string.txn_details_received_amount);

            String fee = txn.getServiceFeeAmount();

            // An absent or empty fee counts as 0; any other value must parse as a double. Example:
            // fee "0.5" gives 0.5 and null gives 0. Either value is then shown after the currency
            // code, formatted with the places argument 2.
            double serviceCharge = (fee != null && !"".equalsIgnoreCase(fee)) ? Double.parseDouble(fee) : 0;

            //Service charge
            tvFeeChargeValue.setText(txn.getCurrencyCode() + " " + toDecimalPoints(serviceCharge, 2, true));

            tvFeeChargeValue.setVisibility(View.VISIBLE);
            tvFeeChargeTitle.setVisibility(View.VISIBLE);
        } else if (TxnType.TRANSFER_TO_WALLET.name().equalsIgnoreCase(finalTxnType)) {
            // A non-empty exchanged amount means a cross-currency transfer: both amounts go into
            // the detail text, and the gross row switches to the exchanged currency and value.
            // Without it, the payroll-to-wallet text is used, with the same currency code passed
            // twice.
            String exchangedAmount = txn.getExchangedAmount();

            if (exchangedAmount != null && exchangedAmount.length() > 0) {

                String result = toDecimalPoints(Double.parseDouble(txn.getExchangedAmount()), 2, true);
                finalDetailText = String.format(context.getString(R.string.txn_detail_between_financial_wallet),
                        txn.getCurrencyCode(), netAmountText, txn.getExchangedAmountCurrency(), result);

                tvGrossAmountTitle.setText(context.getString(R.string.txn_details_exchange_with));
                tvGrossAmountValue.setText(txn.getExchangedAmountCurrency() + " " + result);

            } else {
                finalDetailText = String.format(context.getString(R.string.txn_detail_between_payroll_to_wallet),
                        txn.getCurrencyCode(), netAmountText, txn.getCurrencyCode());

                tvGrossAmountTitle.setText(context.getString(R.string.txn_details_amount_transferred));
            }


        } else if (TxnType.TRANSFER_RECEIVED.name().equalsIgnoreCase(finalTxnType)) {
            // The sender's name is the first and last name joined by a space. Without a customer,
            // the raw transaction text stays as the detail. The amount title and fee rows are set
            // either way.
            Customer customer = txn.customer;

            if (customer != null) {
                String fName = customer.getFirstName();
                String lName = customer.getLastName();
                finalDetailText = String.format(context.getString(R.string.txn_detail_p2p_received), txn.getCurrencyCode(), netAmountText, fName + " " + lName);
            }

            tvGrossAmountTitle.setText(context.getString(R.string.txn_details_received_amount));
            String fee = txn.getServiceFeeAmount();

            double serviceCharge = (fee != null && !"".equalsIgnoreCase(fee)) ? Double.parseDouble(fee) : 0;

            tvFeeChargeValue.setText(txn.getCurrencyCode() + " " + toDecimalPoints(serviceCharge, 2, true));
            tvFeeChargeValue.setVisibility(View.VISIBLE);
            tvFeeChargeTitle.setVisibility(View.VISIBLE);

        } else if (TxnType.TRANSFER_SENT.name().equalsIgnoreCase(finalTxnType)) {

            Customer customer = txn.customer;

            if (customer != null) {
                String fName = customer.getFirstName();
                String lName = customer.getLastName();
                finalDetailText = String.format(context.getString(R.string.txn_detail_p2p_send), txn.getCurrencyCode(), netAmountText, fName + " " + lName);
            }

            // Same fee rule as the other branches: null or empty counts as 0. The fee row is shown
            // even when the fee is 0.
            String fee = txn.getServiceFeeAmount();

            double serviceCharge = (fee != null && !"".equalsIgnoreCase(fee)) ? Double.parseDouble(fee) : 0;

            tvGrossAmountTitle.setText(context.getString(R.string.txn_details_amount_sent));
            tvFeeChargeValue.setText(txn.getCurrencyCode() + " " + toDecimalPoints(serviceCharge, 2, true));
            tvFeeChargeValue.setVisibility(View.VISIBLE);
            tvFeeChargeTitle.setVisibility(View.VISIBLE);
        } else if (BILL_PAYMENT.name().equalsIgnoreCase(finalTxnType)) {
            // Bill payments and top-ups both name the biller and use the amount-paid title;
            // neither shows a fee row.
            finalDetailText = String.format(context.getString(R.string.txn_details_bill_payment),
                                            txn.getCurrencyCode(),
                                            netAmountText,
                                            txn.billerName);

            tvGrossAmountTitle.setText(context.getString(R.string.txn_details_amount_paid));
        } else if (TxnType.PINK_PACKET_REFUND.name().equalsIgnoreCase(finalTxnType)) {

            // The refund and create texts take only the currency and the amount. The receive
            // branch below also adds the sender's name when a customer is present.
            finalDetailText = String.format(context.getString(R.string.txn_details_pink_pack_refund), txn.getCurrencyCode(), netAmountText);
            tvGrossAmountTitle.setText(context.getString(R.string.txn_details_received_amount));
        } else if (TxnType.PINK_PACKET_CREATE.name().equalsIgnoreCase(finalTxnType)) {

            finalDetailText = String.format(context.getString(R.string.txn_details_pink_pack_create), txn.getCurrencyCode(), netAmountText);
            tvGrossAmountTitle.setText(context.getString(R.string.txn_details_transfer_sent_amount));
        } else if (TxnType.PINK_PACKET_RECEIVED.name().equalsIgnoreCase(finalTxnType)) {
            Customer customer = txn.customer;
            if (customer != null) {
                String fName = customer.getFirstName();
                String lName = customer.getLastName();
                finalDetailText = String.format(context.getString(R.string.txn_details_pink_pack_receive), txn.getCurrencyCode(), netAmountText, fName + " " + lName);
            }
            tvGrossAmountTitle.setText(context.getString(R.string.txn_details_received_amount));
        } else if (TxnType.TOP_UP.name().equalsIgnoreCase(finalTxnType)) {

            finalDetailText = String.format(context.getString(R.string.txn_details_top_up),
                                            txn.getCurrencyCode(),
                                            netAmountText,
                                            txn.billerName);

            tvGrossAmountTitle.setText(context.getString(R.string.txn_details_amount_paid));

        } else if (TxnType.CASH_IN.name().equalsIgnoreCase(finalTxnType)) {
            // Cash-in names the source client and cash-out names the target client; only cash-out
            // shows the fee row.
            finalDetailText = String.format(context.getString(R.string.txn_details_cash_in),
                                            txn.getCurrencyCode(),
                                            netAmountText,
                                            txn.sourceClient);
            tvGrossAmountTitle.setText(context.getString(R.string.txn_details_cashed_in_amount));
        } else if (TxnType.CASH_OUT_COMMAND.name().equalsIgnoreCase(finalTxnType)) {
            String fee = txn.getServiceFeeAmount();
            double serviceCharge = (fee != null && !"".equalsIgnoreCase(fee)) ? Double.parseDouble(fee) : 0;
            finalDetailText = String.format(context.getString(R.string.txn_details_cash_out),
                                            txn.getCurrencyCode(),
                                            netAmountText,
                                            txn.targetClient);
            tvGrossAmountTitle.setText(context.getString(R.string.txn_details_cashed_out_amount));
            tvFeeChargeValue.setText(txn.getCurrencyCode() + " " + toDecimalPoints(serviceCharge, 2, true));
            tvFeeChargeValue.setVisibility(View.VISIBLE);
            tvFeeChargeTitle.setVisibility(View.VISIBLE);
        } else if (RECEIVE_PAYMENT_AUAM.name().equalsIgnoreCase(finalTxnType)) {

            // Builds a label from the initiator device plus a name in parentheses, preferring the
            // merchant profile name over the full name. Example: device "POS-1" with merchant name
            // "Cafe" gives "POS-1 (Cafe)". With neither name present, the device alone is used.
            String _initDeviceRemark = txn.initiatorDevice;
            if (txn.customer != null && !TextUtils.isEmpty(txn.customer.getMerchantProfileName())) {
                _initDeviceRemark = _initDeviceRemark + " (" + txn.customer.getMerchantProfileName() + ")";
            } else if (txn.customer != null && !TextUtils.isEmpty(txn.customer.getFullName())) {
                _initDeviceRemark = _initDeviceRemark + " (" + txn.customer.getFullName() + ")";
            }

            finalDetailText = String.format(context.getString(R.string.txn_details_auam_payment_receive), _initDeviceRemark);
            tvGrossAmountTitle.setText(R.string.amount);
            // This branch shows net plus reward in the gross row, while the other branches show
            // the net amount alone.
            tvGrossAmountValue.setText(txn.getCurrencyCode() + " " + sumAmountText);
        } else if (MERCHANT_PAYMENT.name().equalsIgnoreCase(finalTxnType)) {

            // Business name AUAM selects a recipient-device label, built the same way as in the
            // receive branch. Any other business name puts the target client into the merchant
            // text.
            if ("AUAM".equalsIgnoreCase(txn.transactionTypeBusinessName)) {
                String _rcDeviceRemark = txn.recipientDevice;
                if (txn.customer != null && !TextUtils.isEmpty(txn.customer.getMerchantProfileName())) {
                    _rcDeviceRemark = _rcDeviceRemark + " (" + txn.customer.getMerchantProfileName() + ")";
                } else if (txn.customer != null && !TextUtils.isEmpty(txn.customer.getFullName())) {
                    _rcDeviceRemark = _rcDeviceRemark + " (" + txn.customer.getFullName() + ")";
                }

                finalDetailText = String.format(context.getString(R.string.txn_details_auam_payment_send), _rcDeviceRemark);
            } else {
                finalDetailText = String.format(context.getString(R.string.txn_details_merchant_payment), txn.targetClient);
            }

            // The gross value comes from getNetAmount. The title changes to the wallet-amount text
            // only when a reward is present; otherwise the layout's title is kept.
            String amountText = txn.getCurrencyCode() + " "
                    + Utils.toDecimalPoints(txnAmount, 2, true);
            if (rewardAmount > 0) {
                tvGrossAmountTitle.setText(context.getString(R.string.txn_details_amount_wallet));
            }
            tvGrossAmountValue.setText(amountText);

        } else if (TxnType.FUND_TXN_IN.name().equalsIgnoreCase(finalTxnType)) {

            // Fund transfers in and out differ only in their text and title resources; neither
            // shows a fee row.
            finalDetailText = String.format(context.getString(R.string.txn_details_fund_transfer_in), txn.getCurrencyCode(), netAmountText);
            tvGrossAmountTitle.setText(context.getString(R.string.txn_details_transfer_in_amount));
        } else if (TxnType.FUND_TXN_OUT.name().equalsIgnoreCase(finalTxnType)) {

            finalDetailText = String.format(context.getString(R.string.txn_details_fund_transfer_out), txn.getCurrencyCode(), netAmountText);
            tvGrossAmountTitle.setText(context.getString(R.string.txn_details_transfer_out_amount));
        } else if (TxnType.PAYROLL_PAYMENT.name().equalsIgnoreCase(finalTxnType)) {
            // Payroll payments name the source client and reuse the received-amount title.
            finalDetailText = String.format(context.getString(R.string.txn_details_payroll_payment),
                                            txn.getCurrencyCode(),
                                            netAmountText,
                                            txn.sourceClient);
            tvGrossAmountTitle.setText(context.getString(R.string.txn_details_received_amount));
        }

        //BAKONG Feature
        if (("bakong").equalsIgnoreCase(txn.thirdPartyProvider)) {
            viewLorsatraLogo.setVisibility(View.VISIBLE);

            if (TxnType.TRANSFER_TO_BANK.name().equalsIgnoreCase(finalTxnType)) {
                // popDetailTitle is the subType, or the provider name when subType is empty. For
                // payment-type transfers, a non-empty merchantName takes over. Wallet and payroll
                // transfers use the transfer-to text, payments use the merchant text, and any
                // other transactionType keeps the text from the chain.
                popDetailTitle = TextUtils.isEmpty(txn.subType) ? txn.thirdPartyProvider : txn.subType;
                if (TxnType.PAYMENT_TO_EXT_BANK.name().equalsIgnoreCase(txn.transactionType) && !TextUtils.isEmpty(txn.merchantName)) {
                    popDetailTitle = txn.merchantName;
                }

                if (TxnType.WALLET_TO_EXT_BANK.name().equalsIgnoreCase(txn.transactionType) ||
                        TxnType.PAYROLL_TO_EXT_BANK.name().equalsIgnoreCase(txn.transactionType)) {
                    finalDetailText = context.getString(R.string.transfer_wallet_wallet_to, popDetailTitle);
                } else if (TxnType.PAYMENT_TO_EXT_BANK.name().equalsIgnoreCase(txn.transactionType)) {
                    finalDetailText = context.getString(R.string.txn_details_merchant_payment, popDetailTitle);
                }
            } else if (TxnType.MERCH_PAYM_EXT_SUB.name().equalsIgnoreCase(txn.transactionType)) {
                viewLorsatraLogo.setVisibility(View.GONE);
                // This sub-type uses a fixed from-text naming the provider through a string
                // resource. Its fee rows keep whatever the chain set.
                finalDetailText = context.getString(R.string.transfer_wallet_wallet_from, context.getString(R.string.bakong));
            } else {
                viewLorsatraLogo.setVisibility(View.GONE);

                if (TxnType.EXT_BANK_TO_WALLET.name().equalsIgnoreCase(txn.transactionType)) {
                    // For incoming bank transfers, an account number containing "@" shows the
                    // provider in upper case; otherwise the subType is shown. thirdPartyProvider
                    // cannot be null here, because the outer equalsIgnoreCase test matched it.
                    popDetailTitle = txn.accountNumber != null && txn.accountNumber.contains("@") ? txn.thirdPartyProvider.toUpperCase() : txn.subType;
                    finalDetailText = context.getString(R.string.transfer_wallet_wallet_from, popDetailTitle);
                } else {
                    finalDetailText = context.getString(R.string.receive_payment);
                }

                // The fee rows are hidden for every transaction reaching this branch, even if the
                // chain showed them.
                tvFeeChargeTitle.setVisibility(View.GONE);
                tvFeeChargeValue.setVisibility(View.GONE);
            }

            // The hash rows and copy button appear only for a non-empty display hash, and
            // getDisplayTransactionHash must return a non-null string because isEmpty is called on
            // it. A tap copies the hash under the label "hash".
            String txnHash = V3Utils.INSTANCE.getDisplayTransactionHash(txn.transactionHash);
            if (!txnHash.isEmpty()) {
                tvTxnHashTitle.setVisibility(View.VISIBLE);
                tvTxnHashValue.setVisibility(View.VISIBLE);
                tvTxnHashValue.setText(txnHash);
                imgBtnCopyTranHash.setVisibility(View.VISIBLE);

                imgBtnCopyTranHash.setOnClickListener(view -> {
                    V3Utils.copyToClipboard(context, txnHash, "hash");
                    Toast.makeText(context, "Copied!", Toast.LENGTH_LONG).show();
                });

            }
        }

        // The popup title is set only after both the chain and the provider block, so either of
        // them can decide it. The business-name block below may replace it once more.
        tvPopupTitle.setText(finalDetailText);

        //SDK KHQR Feature
        if (TransactionTypeBusinessName.KHQR.name().equalsIgnoreCase(txn.transactionTypeBusinessName)) {
            if (TxnType.P2PXFER.name().equalsIgnoreCase(txn.transactionType)) {
                String name;
                if (txn.customer.getMerchantProfileName() != null) {
                    name = txn.customer.getMerchantProfileName();
                } else {
                    name = txn.customer.getFullName();
                }

                // A sent transfer reads as a merchant payment and shows the merchant icon. Any
                // other direction reads as a received payment and shows the customer's photo, or
                // the default profile icon when there is no main image name. Either way, this
                // replaces the image set earlier by attachTransactionProfileImage.
                if (TxnType.TRANSFER_SENT.name().equalsIgnoreCase(txn.idhTxnType)) {
                    tvPopupTitle.setText(context.getString(R.string.txn_details_merchant_payment, name));
                    imgUserImage.setImageResource(R.drawable.ic_merchants_default);
                } else {
                    tvPopupTitle.setText(context.getString(R.string.txn_details_auam_payment_receive, name));

                    if (TextUtils.isEmpty(txn.customer.getMainImageName())) {
                        imgUserImage.setImageResource(R.drawable.pp_profile_icon_default);
                    } else {
                        String userImageUrl = com.lorsatra.app.android.common.Utils.getUserImage(txn.customer);
                        Timber.d("check_url " + userImageUrl);
                        // The remote image uses the default profile icon both as placeholder and
                        // on error, cropped to fill the view.
                        PicassoX.get()
                                .load(userImageUrl)
                                .placeholder(R.drawable.pp_profile_icon_default)
                                .error(R.drawable.pp_profile_icon_default)
                                .centerCrop()
                                .fit()
                                .into(imgUserImage);

                    }
                }
            }
        }

        final Dialog finalDialog = dialog;
        // The close button only dismisses; the dismiss listener then runs runOnDialogDismiss.
        imgBtnClose.setOnClickListener(view -> finalDialog.dismiss());

        finalDialog.show();
        return finalDialog;
    }

    /**
     * One-button notice on the photo-ID layout. msg fills tvMsg, and the single button reports
     * index 0 after closing. Back press and outside touch are blocked, so the button is the only
     * exit.
     */
    public static void showSubmitSuccess(Context context, final boolean isFinish, String msg, String btnOkText, final AlertButtonClickListener listener) {

        if (!isActivityValid(context)) {
            return;
        }
        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false); // dialog cannot be cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(false);

        //hide window title.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.content_pop_photo_id);

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvMsg = dialog.findViewById(R.id.tv_msg);
        Button btnYes = dialog.findViewById(R.id.btn_got_it);

        tvMsg.setText(msg);

        btnYes.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        dialog.show();
    }

    /**
     * One-button notice whose texts come from the coupon-claim layout itself. The button closes it
     * and reports index 0, and back press and outside touch are blocked.
     */
    public static void showCouponClaimSuccess(Context context, final boolean isFinish, String msg, String btnOkText, final AlertButtonClickListener listener) {

        if (!isActivityValid(context)) {
            return;
        }
        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false); // dialog cannot be cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(false);

        //hide window title.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.content_pop_coupon_claim);

        Button btnYes = dialog.findViewById(R.id.btn_got_it);

        btnYes.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        dialog.show();
    }

    /**
     * Two-button prompt on the generic layout, built the same way as showAddFriendAlert: hidden
     * title, the caller's message and labels, 0 for confirm and 1 for cancel.
     */
    public static void showTransferCouponAlert(Context context, final AlertButtonClickListener listener, final boolean isFinish, String msg, String btnOkText, String btnCancelText) {


        if (!isActivityValid(context)) {
            return;
        }
        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false); // dialog cannot be cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(false);

        //hide window title.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_generic);

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvMsg = dialog.findViewById(R.id.tv_msg);
        Button btnYes = dialog.findViewById(R.id.btn_got_it);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);

        btnCancel.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);

        tvMsg.setText(msg);
        btnYes.setText(btnOkText);
        btnCancel.setText(btnCancelText);

        btnYes.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        btnCancel.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(1, isFinish);
            }
        });

        dialog.show();
    }

    /**
     * Another generic two-button prompt. The title is hidden, msg and both labels come from the
     * caller, and each button closes the dialog before reporting 0 or 1.
     */
    public static void quickPayDisableAlert(Context context, final AlertButtonClickListener listener, final boolean isFinish, String msg, String btnOkText, String btnCancelText) {

        if (!isActivityValid(context)) {
            return;
        }
        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false); // dialog cannot be cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(false);

        //hide window title.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_generic);

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvMsg = dialog.findViewById(R.id.tv_msg);
        Button btnYes = dialog.findViewById(R.id.btn_got_it);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);

        btnCancel.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);

        tvMsg.setText(msg);
        btnYes.setText(btnOkText);
        btnCancel.setText(btnCancelText);

        btnYes.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        btnCancel.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(1, isFinish);
            }
        });
        dialog.show();
    }

    /**
     * Same generic two-button layout and index convention as the prompts above. Nothing here
     * depends on the outcome; the listener decides what follows.
     */
    public static void quickPayPinRequiredFailAlert(Context context, final AlertButtonClickListener listener, final boolean isFinish, String msg, String btnOkText, String btnCancelText) {

        if (!isActivityValid(context)) {
            return;
        }
        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false); // dialog cannot be cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(false);

        //hide window title.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_generic);

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvMsg = dialog.findViewById(R.id.tv_msg);
        Button btnYes = dialog.findViewById(R.id.btn_got_it);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);

        btnCancel.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);

        tvMsg.setText(msg);
        btnYes.setText(btnOkText);
        btnCancel.setText(btnCancelText);

        btnYes.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        btnCancel.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(1, isFinish);
            }
        });
        dialog.show();
    }

    /**
     * Transfer confirmation listing amount, account, name and service charge before the caller
     * proceeds. Button modes and labels follow the same rules as showAlert. The message line is
     * fixed from a string resource rather than taken from an argument.
     */
    public static void acledaWalletToBankConfirmAlert(Context context,
                                                      String amt,
                                                      String currency,
                                                      String accNo,
                                                      String name,
                                                      String serviceCharge,
                                                      String yesBtnName,
                                                      String cancelBtnName,
                                                      final boolean isFinish,
                                                      final boolean showCancelBtn,
                                                      final AlertButtonClickListener listener) {


        if (!isActivityValid(context)) {
            return;
        }

        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false); // dialog cannot be cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(false);

        //hide window title.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_acleda_wallet_to_bank_confirm);

        TextView tvMsg = dialog.findViewById(R.id.tv_msg);
        TextView tvCurrency = dialog.findViewById(R.id.tv_currency);
        TextView tvname = dialog.findViewById(R.id.tv_name);
        TextView tvServiceCharge = dialog.findViewById(R.id.tv_service_charge);
        SecureEditText tvaccNo = dialog.findViewById(R.id.account_no);
        Button btnYes = dialog.findViewById(R.id.btn_got_it);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnOkaySingle = dialog.findViewById(R.id.btn_okay_single);

        // The question text comes from resources, so only the header, account, name and charge
        // vary per call.
        tvMsg.setText(context.getResources().getString(R.string.msg_acleda_to_bank_transfer_confirm_do_you_want_to_transfer));

        // The header substitutes currency first and amt second into the resource's format
        // placeholders, so the resource must take them in that order.
        String head = String.format(context.getResources().getString(R.string.msg_acleda_to_bank_transfer_confirm_currency), currency, amt);

        tvCurrency.setText(head);

        // The account number goes into a SecureEditText with BufferType.EDITABLE. Name and service
        // charge are plain TextView texts used exactly as passed.
        tvaccNo.setText(accNo, TextView.BufferType.EDITABLE);
        tvname.setText(name);
        tvServiceCharge.setText(serviceCharge);

        // Same two-mode rule as showAlert: two buttons with cancel, or the single okay button. The
        // hidden set stays INVISIBLE and keeps its space.
        if (showCancelBtn) {
            btnCancel.setVisibility(View.VISIBLE);
            btnYes.setVisibility(View.VISIBLE);
            btnOkaySingle.setVisibility(View.INVISIBLE);
        }
        else {
            btnCancel.setVisibility(View.INVISIBLE);
            btnYes.setVisibility(View.INVISIBLE);
            btnOkaySingle.setVisibility(View.VISIBLE);
        }

        if (yesBtnName != null) {
            btnYes.setText(yesBtnName);
            btnOkaySingle.setText(yesBtnName);
        }

        if (cancelBtnName != null) {
            btnCancel.setText(cancelBtnName);
        }

        btnYes.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        btnOkaySingle.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        btnCancel.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(1, isFinish);
            }
        });

        dialog.show();
    }

    /**
     * Confirmation for a bank transfer showing the bank image, account, name, amount and fee. Each
     * of accountNo, accountName, amount and fee hides its view with GONE when null, and the fee is
     * shown in tvMsg.
     */
    public static void showAlertBankTransfer(Context context,
                                             String bankCode,
                                             int bankImg,
                                             String bankImgUrl,
                                             String accountNo,
                                             String accountName,
                                             String amount,
                                             String fee, String integrationType,
                                             String yesBtnName,
                                             String cancelBtnName,
                                             final boolean isFinish,
                                             final boolean showCancelBtn,
                                             final AlertButtonClickListener listener) {

        if (!isActivityValid(context)) {
            return;
        }

        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false); // dialog cannot be cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(false);

        //hide window title.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_bank_transfer);

        TextView tvMsg = dialog.findViewById(R.id.tv_msg);
        Button btnYes = dialog.findViewById(R.id.btn_got_it);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnOkaySingle = dialog.findViewById(R.id.btn_okay_single);
        // tvAccountNo receives accountNo, and tvName receives accountName.
        TextView tvAccountNo = dialog.findViewById(R.id.tv_account_no);
        TextView tvName = dialog.findViewById(R.id.tv_account_name);
        TextView tvAmount = dialog.findViewById(R.id.tv_amount);
        ImageView imgUserImage = dialog.findViewById(R.id.img_user_image);
        ImageView img_user_image_sub = dialog.findViewById(R.id.img_user_image_sub);

        // Clipping to the outline makes the loaded image follow the view's outline shape rather
        // than its rectangular bounds.
        imgUserImage.setClipToOutline(true);

        // A non-null URL is loaded remotely, fitted with centre crop. Otherwise the bankImg
        // drawable resource is set directly, so bankImg must be a valid resource id when no URL is
        // given.
        if (bankImgUrl != null) {
            PicassoX.get()
                    .load(bankImgUrl)
                    .fit()
                    .centerCrop()
                    .into(imgUserImage);
        } else {
            imgUserImage.setImageResource(bankImg);
        }

        if (accountNo == null) {
            tvAccountNo.setVisibility(View.GONE);
        } else {
            tvAccountNo.setVisibility(View.VISIBLE);
            tvAccountNo.setText(accountNo);
        }

        if (accountName == null) {
            tvName.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(accountName);
        }

        if (amount == null) {
            tvAmount.setVisibility(View.GONE);
        } else {
            tvAmount.setVisibility(View.VISIBLE);
            tvAmount.setText(amount);
        }

        if (fee == null) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(fee);
        }

        // The small sub-image appears only when integrationType matches the provider literal and
        // bankCode differs from it, both compared case-insensitively. Example: a matching
        // integrationType with bankCode "ABC" shows it. A bankCode equal to the literal hides it,
        // and so does any other integrationType.
        if (("bakong").equalsIgnoreCase(integrationType) && !"BAKONG".equalsIgnoreCase(bankCode)) {
            img_user_image_sub.setVisibility(View.VISIBLE);
        } else {
            img_user_image_sub.setVisibility(View.GONE);
        }

        if (showCancelBtn) {
            btnCancel.setVisibility(View.VISIBLE);
            btnYes.setVisibility(View.VISIBLE);
            btnOkaySingle.setVisibility(View.INVISIBLE);
        }
        else {
            btnCancel.setVisibility(View.INVISIBLE);
            btnYes.setVisibility(View.INVISIBLE);
            btnOkaySingle.setVisibility(View.VISIBLE);
        }

        if (yesBtnName != null) {
            btnYes.setText(yesBtnName);
            btnOkaySingle.setText(yesBtnName);
        }

        if (cancelBtnName != null) {
            btnCancel.setText(cancelBtnName);
        }

        // finalDialog refers to the same Dialog; the handlers below use it the way the other
        // dialogs use dialog.
        final Dialog finalDialog = dialog;
        btnYes.setOnClickListener(v -> {
            // dismiss dialog.
            finalDialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        btnOkaySingle.setOnClickListener(v -> {
            // dismiss dialog.
            finalDialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        btnCancel.setOnClickListener(v -> {
            // dismiss dialog.
            finalDialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(1, isFinish);
            }
        });
        finalDialog.show();
    }

    /**
     * Peer transfer confirmation like showAlertBankTransfer, but with no resource fallback and no
     * sub-image. The image is loaded from bankImgUrl, with the default profile icon on error.
     */
    public static void showAlertP2PTransfer(Context context,
                                            String bankImgUrl,
                                            String accountNo,
                                            String accountName,
                                            String amount,
                                            String fee,
                                            String yesBtnName,
                                            String cancelBtnName,
                                            final boolean isFinish,
                                            final boolean showCancelBtn,
                                            final AlertButtonClickListener listener) {


        if (!isActivityValid(context)) {
            return;
        }

        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false); // dialog cannot be cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(false);

        //hide window title.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_p2p_transfer);

        Button btnYes = dialog.findViewById(R.id.btn_got_it);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnOkaySingle = dialog.findViewById(R.id.btn_okay_single);
        TextView tvAccountNo = dialog.findViewById(R.id.tv_account_no);
        TextView tvName = dialog.findViewById(R.id.tv_account_name);
        TextView tvAmount = dialog.findViewById(R.id.tv_amount);
        ImageView imgUserImage = dialog.findViewById(R.id.img_user_image);
        TextView tvMsg = dialog.findViewById(R.id.tv_msg);

        imgUserImage.setClipToOutline(true);

        // The image load is asynchronous, so the dialog can appear before the picture arrives. A
        // failed load ends on the default profile icon.
        PicassoX.get()
                .load(bankImgUrl)
                .fit()
                .error(R.drawable.pp_profile_icon_default)
                .centerCrop()
                .into(imgUserImage);

        if (accountNo == null) {
            tvAccountNo.setVisibility(View.GONE);
        } else {
            tvAccountNo.setVisibility(View.VISIBLE);
            tvAccountNo.setText(accountNo);
        }

        if (accountName == null) {
            tvName.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(accountName);
        }

        if (amount == null) {
            tvAmount.setVisibility(View.GONE);
        } else {
            tvAmount.setVisibility(View.VISIBLE);
            tvAmount.setText(amount);
        }

        // The fee is shown in tvMsg and hidden when null, the same per-field rule as the account,
        // name and amount rows.
        if (fee == null) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(fee);
        }

        if (showCancelBtn) {
            btnCancel.setVisibility(View.VISIBLE);
            btnYes.setVisibility(View.VISIBLE);
            btnOkaySingle.setVisibility(View.INVISIBLE);
        }
        else {
            btnCancel.setVisibility(View.INVISIBLE);
            btnYes.setVisibility(View.INVISIBLE);
            btnOkaySingle.setVisibility(View.VISIBLE);
        }

        if (yesBtnName != null) {
            btnYes.setText(yesBtnName);
            btnOkaySingle.setText(yesBtnName);
        }

        if (cancelBtnName != null) {
            btnCancel.setText(cancelBtnName);
        }

        final Dialog finalDialog = dialog;
        btnYes.setOnClickListener(v -> {
            // dismiss dialog.
            finalDialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        btnOkaySingle.setOnClickListener(v -> {
            // dismiss dialog.
            finalDialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        btnCancel.setOnClickListener(v -> {
            // dismiss dialog.
            finalDialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(1, isFinish);
            }
        });

        finalDialog.show();
    }

    /**
     * Same title, message, button-mode and label rules as showAlert, on the unverified-account
     * layout. Yes and single report 0, and cancel reports 1.
     */
    public static void showAlertUnverifiedAccount(Context context, String title, String msg, String yesBtnName, String cancelBtnName,
                                                  final boolean isFinish, final boolean showCancelBtn, final AlertButtonClickListener listener) {

        if (!isActivityValid(context)) {
            return;
        }
        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false); // dialog cannot be cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(false);

        //hide window title.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_unverified_account);

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvMsg = dialog.findViewById(R.id.tv_msg);
        Button btnYes = dialog.findViewById(R.id.btn_got_it);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnOkaySingle = dialog.findViewById(R.id.btn_okay_single);

        if (title == null) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        if (msg == null) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(msg);
        }

        if (showCancelBtn) {
            btnCancel.setVisibility(View.VISIBLE);
            btnYes.setVisibility(View.VISIBLE);
            btnOkaySingle.setVisibility(View.INVISIBLE);
        }
        else {
            btnCancel.setVisibility(View.INVISIBLE);
            btnYes.setVisibility(View.INVISIBLE);
            btnOkaySingle.setVisibility(View.VISIBLE);
        }

        if (yesBtnName != null) {
            btnYes.setText(yesBtnName);
            btnOkaySingle.setText(yesBtnName);
        }

        if (cancelBtnName != null) {
            btnCancel.setText(cancelBtnName);
        }

        btnYes.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        btnOkaySingle.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        btnCancel.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(1, isFinish);
            }
        });

        dialog.show();
    }

    /**
     * Information-only dialog: msg is shown in tvTitle, and no listener exists. Unlike the other
     * alerts, it can be cancelled by back press or an outside touch as well as by the close image.
     */
    public static void showAlertMsgWithCloseBtn(Context context, String msg) {

        if (!isActivityValid(context)) {
            return;
        }

        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(true); // dialog is cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(true);

        //hide window title.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_msg);

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        ImageView imgBtnClose = dialog.findViewById(R.id.img_btn_close);

        tvTitle.setText(msg);

        imgBtnClose.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Two-button alert on the sweepstake layout. A null title or message is hidden, and null
     * labels keep the layout's defaults. There is no single-button mode, so button visibility is
     * whatever the layout defines.
     */
    public static void showAlertSweepstake(Context context, String title, String msg, String yesBtnName, String cancelBtnName, final boolean isFinish, final AlertButtonClickListener listener) {

        if (!isActivityValid(context)) {
            return;
        }
        final Dialog dialog = new Dialog(context);

        dialog.setCancelable(false); // dialog cannot be cancelled if touched out side.
        dialog.setCanceledOnTouchOutside(false);

        //hide window title.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_sweepstake);

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvMsg = dialog.findViewById(R.id.tv_msg);
        Button btnYes = dialog.findViewById(R.id.btn_got_it);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);

        if (title == null) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        if (msg == null) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(msg);
        }

        if (yesBtnName != null) {
            btnYes.setText(yesBtnName);
        }

        if (cancelBtnName != null) {
            btnCancel.setText(cancelBtnName);
        }

        // Confirm and cancel follow the shared convention: dismiss first, then report 0 or 1 with
        // isFinish to a non-null listener.
        btnYes.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(0, isFinish);
            }
        });

        btnCancel.setOnClickListener(v -> {
            // dismiss dialog.
            dialog.dismiss();

            if (listener != null) {
                listener.onAlertButtonClick(1, isFinish);
            }
        });

        dialog.show();
    }

}
