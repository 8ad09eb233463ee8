/*
 * Displays favorite shortcuts in a RecyclerView as one flat list in which header entries and item
 * entries are interleaved, told apart by each CustomerShortcut's isHeader flag. addAll replaces
 * the whole list and redraws it. getItemViewType then maps each position to a header or child
 * layout, onCreateViewHolder inflates the matching row, and onBindViewHolder fills it. Item rows
 * take their text from favTransaction, chosen by the shortcutType and shortcutSubType strings.
 * Clicks and long presses go to the OnItemClickListener given at construction.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.favorites.CustomerShortcut;
import com.lorsatra.app.android.common.Enum.LorsaTraWalletType;
import com.lorsatra.app.android.common.Enum.ShortcutSubType;
import com.lorsatra.app.android.common.Enum.ShortcutType;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.viewholder.FavoritesShortcutHeaderViewHolder;
import com.lorsatra.app.android.ui.viewholder.FavoritesShortcutItemViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation only makes the compiler warn where the class is used; the adapter still behaves
 * as written below.
 */
@Deprecated
public class FavoritesShortcutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "FavoritesShortcutAdapter";
    /**
     * View type codes. getItemViewType returns one of them, onCreateViewHolder picks a layout by
     * it, and onBindViewHolder reads it back from the holder to choose its cast, so all three must
     * agree.
     */
    private static final int LAYOUT_HEADER = 0;
    private static final int LAYOUT_CHILD = 1;
    private final Context context;
    /**
     * Created here and never reassigned. addAll copies the caller's entries into it, so later
     * changes to the caller's list do not reach the adapter.
     */
    private final List<CustomerShortcut> itemList;
    private final LayoutInflater inflater;

    /**
     * May be null; both click lambdas in onBindViewHolder check it before calling.
     */
    private final OnItemClickListener onClickListener;

    /**
     * Both callbacks receive the CustomerShortcut bound to the row at the moment of the tap or
     * long press.
     */
    public interface OnItemClickListener {
        void openClickedOption(CustomerShortcut customerShortcut);

        void openLongClickedOption(CustomerShortcut customerShortcut);
    }

    public FavoritesShortcutAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.itemList = new ArrayList<>();
        this.onClickListener = onItemClickListener;
        // The inflater is built once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    /**
     * Attaches a scroll listener whose onScrolled only calls the base implementation, so scrolling
     * behaves the same with or without it.
     */
    public void setRecyclerView(RecyclerView recyclerView) {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry with isHeader set gets the header layout. Everything else gets the child
        // layout, including shortcuts whose type matches no branch in onBindViewHolder.
        CustomerShortcut shortcut = itemList.get(position);
        if (shortcut.isHeader) {
            return LAYOUT_HEADER;
        } else {
            return LAYOUT_CHILD;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == LAYOUT_HEADER) {
            // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
            // so the row's layout params resolve against it.
            View view = inflater.inflate(R.layout.row_shortcut_header, parent, false);
            holder = new FavoritesShortcutHeaderViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.row_shortcut, parent, false);
            holder = new FavoritesShortcutItemViewHolder(view);
        }
        return holder;
    }

    /**
     * Replaces rather than appends: old entries are dropped before the new ones are copied in.
     * notifyDataSetChanged then redraws every row, because no finer change set is computed.
     */
    public void addAll(List<CustomerShortcut> items) {
        itemList.clear();
        itemList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CustomerShortcut shortcut = itemList.get(position);

        // The holder's own view type is used instead of re-reading isHeader, so the cast always
        // matches the holder that onCreateViewHolder built.
        if (holder.getItemViewType() == LAYOUT_HEADER) {
            FavoritesShortcutHeaderViewHolder headerViewHolder = (FavoritesShortcutHeaderViewHolder) holder;
            headerViewHolder.textViewHeader.setText(shortcut.headerLabel);

            // The header icon goes into the left compound drawable slot; top, right and bottom are
            // cleared.
            headerViewHolder.textViewHeader.setCompoundDrawablesWithIntrinsicBounds(shortcut.dwHeaderIcon, null, null, null);
        } else {

            FavoritesShortcutItemViewHolder itemViewHolder = (FavoritesShortcutItemViewHolder) holder;
            // Title and image come from the same fields for every item subtype; only the name,
            // description and amount lines depend on the subtype.
            String favoriteTitle = shortcut.favTransaction.getFavoriteName();
            String favoriteImage = shortcut.getImagePath();

            CircleImageView imageViewShortcut = itemViewHolder.circleImageView;
            // A null or empty image path hides the avatar with GONE, so the text takes its space.
            // Otherwise Picasso fits and center-crops the image into the circular view. Visibility
            // is set in both branches because holders are recycled.
            if (TextUtils.isEmpty(favoriteImage)) {
                imageViewShortcut.setVisibility(View.GONE);
            } else {
                imageViewShortcut.setVisibility(View.VISIBLE);
                PicassoX.get().load(favoriteImage).fit().centerCrop().into(imageViewShortcut);
            }

            // Type and subtype are stored as strings and compared with enum constant names. A
            // match therefore needs the exact spelling and case, e.g. "BILL_PAYMENT".
            if (ShortcutType.BILL_PAYMENT.name().equals(shortcut.shortcutType)) {
                if (ShortcutSubType.UTILITY_PAYMENT.name().equals(shortcut.shortcutSubType)) {

                    String name = shortcut.favTransaction.getPayeeType().name;
                    String description = shortcut.favTransaction.getAccNo();
                    // A null amount hides the amount view. An empty string shows "0.00". Anything
                    // else goes through Double.parseDouble, and a value such as "abc" throws and
                    // falls back to "0.00". The currency code is joined with a space, e.g. "USD
                    // 0.00".
                    String amount = "0.00";
                    if (shortcut.favTransaction.getAmount() != null) {
                        if (!shortcut.favTransaction.getAmount().equalsIgnoreCase("")) {
                            try {
                                amount = Utils.toDecimalPoints(Double.parseDouble(shortcut.favTransaction.getAmount()), 2, true);
                            } catch (Exception e) {
                                amount = "0.00";
                            }
                        }

                        String amountWithCurrency = shortcut.favTransaction.getCurrencyCode() + " " + amount;
                        itemViewHolder.textViewShortcutAmount.setText(amountWithCurrency);
                        itemViewHolder.textViewShortcutAmount.setVisibility(View.VISIBLE);
                    } else {
                        itemViewHolder.textViewShortcutAmount.setVisibility(View.GONE);
                    }

                    itemViewHolder.textViewShortcutTitle.setText(favoriteTitle);
                    itemViewHolder.textViewShortcutName.setText(name);
                    itemViewHolder.textViewShortcutDescription.setText(description);

                } else if (ShortcutSubType.PHONE_TOP_UP.name().equals(shortcut.shortcutSubType)) {

                    // Unlike the utility branch, the raw amount string is shown without parsing.
                    // When it is null, the text becomes the currency plus "0.00", but the
                    // visibility check below hides the view, so that text is not seen.
                    String amount = shortcut.favTransaction.getAmount();
                    if (amount == null) {
                        amount = "0.00";
                    }

                    // The localized R.string.to prefix is joined to the recipient's name with a
                    // space.
                    String name = context.getResources().getString(R.string.to) + " " + shortcut.favTransaction.getRecipientName();
                    String description = Utils.getFormattedNumberForDisplay(shortcut.favTransaction.getMobileNo());

                    String amountWithCurrency = shortcut.favTransaction.getCurrencyCode() + " " + amount;

                    itemViewHolder.textViewShortcutName.setText(name);
                    itemViewHolder.textViewShortcutDescription.setText(description);

                    itemViewHolder.textViewShortcutTitle.setText(favoriteTitle);

                    itemViewHolder.textViewShortcutAmount.setText(amountWithCurrency);
                    itemViewHolder.textViewShortcutAmount.setVisibility(shortcut.favTransaction.getAmount() != null ? View.VISIBLE : View.GONE);
                }
            } else if (ShortcutType.TRANSFER.name().equals(shortcut.shortcutType)) {

                if (ShortcutSubType.TO_BANK_TRANSFER.name().equals(shortcut.shortcutSubType)) {

                    // Same amount handling as phone top-up: the raw string is shown unformatted,
                    // and a null amount hides the view even though "0.00" is written into it.
                    String amount = shortcut.favTransaction.getAmount();
                    if (amount == null) {
                        amount = "0.00";
                    }
                    // The bank name and account number fill the name and description lines.
                    String name = shortcut.favTransaction.getBankName();
                    String description = shortcut.favTransaction.getAccNo();
                    String amountWithCurrency = shortcut.favTransaction.getCurrencyCode() + " " + amount;

                    itemViewHolder.textViewShortcutTitle.setText(favoriteTitle);
                    itemViewHolder.textViewShortcutName.setText(name);
                    itemViewHolder.textViewShortcutDescription.setText(description);

                    itemViewHolder.textViewShortcutAmount.setText(amountWithCurrency);
                    itemViewHolder.textViewShortcutAmount.setVisibility(shortcut.favTransaction.getAmount() != null ? View.VISIBLE : View.GONE);

                } else if (ShortcutSubType.FROM_BANK_TRANSFER.name().equals(shortcut.shortcutSubType)) {

                    // Bound the same way as the to-bank branch: bank name, account number and an
                    // unparsed amount that is hidden when null.
                    String amount = shortcut.favTransaction.getAmount();
                    if (amount == null) {
                        amount = "0.00";
                    }
                    String name = shortcut.favTransaction.getBankName();
                    String description = shortcut.favTransaction.getAccNo();

                    String amountWithCurrency = shortcut.favTransaction.getCurrencyCode() + " " + amount;
                    itemViewHolder.textViewShortcutTitle.setText(favoriteTitle);
                    itemViewHolder.textViewShortcutName.setText(name);
                    itemViewHolder.textViewShortcutDescription.setText(description);
                    itemViewHolder.textViewShortcutAmount.setText(amountWithCurrency);
                    itemViewHolder.textViewShortcutAmount.setVisibility(shortcut.favTransaction.getAmount() != null ? View.VISIBLE : View.GONE);


                } else if (ShortcutSubType.WALLET_TO_WALLET_TRANSFER.name().equals(shortcut.shortcutSubType)) {

                    String from = shortcut.favTransaction.getFromWalletTypeName();
                    String to = shortcut.favTransaction.getToWalletTypeName();

                    // Only the four from/to pairs below get a label, and both sides are compared
                    // ignoring case. Any other pair leaves the name line empty. For example, from
                    // "transaction_usd" to "TRANSACTION_KHR" matches the first pair.
                    String type = "";

                    if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(from)
                            && LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(to)) {

                        type = "USD Wallet to KHR Wallet";
                    } else if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(from)
                            && LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(to)) {

                        type = "KHR Wallet to USD Wallet";
                    } else if (LorsaTraWalletType.PAYROLL_USD.name().equalsIgnoreCase(from)
                            && LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(to)) {

                        type = "USD Payroll Wallet to USD Wallet";
                    } else if (LorsaTraWalletType.PAYROLL_KHR.name().equalsIgnoreCase(from)
                            && LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(to)) {

                        type = "KHR Payroll Wallet to KHR Wallet";
                    }

                    // The source amount is parsed like the utility amount, but here null, empty
                    // and unparseable values all become "0.00", and the amount view is always
                    // shown.
                    String amount = "0.00";
                    if (shortcut.favTransaction.getFromAmount() != null) {
                        if (!shortcut.favTransaction.getFromAmount().equalsIgnoreCase("")) {
                            try {
                                amount = Utils.toDecimalPoints(Double.parseDouble(shortcut.favTransaction.getFromAmount()), 2, true);
                            } catch (Exception e) {
                                amount = "0.00";
                            }
                        }
                    }
                    // Worked example: from currency USD, to currency KHR and from amount "10" give
                    // "From USD to KHR (USD " followed by the formatted amount and ")".
                    String amountDescription = "From " + shortcut.favTransaction.getFromCurrency() + " to " + shortcut.favTransaction.getToCurrency()
                            + " (" + shortcut.favTransaction.getFromCurrency() + " " + amount + ")";

                    itemViewHolder.textViewShortcutTitle.setText(favoriteTitle);
                    itemViewHolder.textViewShortcutName.setText(type);
                    // Cleared explicitly so a recycled holder does not show an earlier row's
                    // description. The amount view is made visible because a previous binding may
                    // have hidden it.
                    itemViewHolder.textViewShortcutDescription.setText("");
                    itemViewHolder.textViewShortcutAmount.setText(amountDescription);
                    itemViewHolder.textViewShortcutAmount.setVisibility(View.VISIBLE);
                } else if (ShortcutSubType.P2P_TRANSFER.name().equals(shortcut.shortcutSubType)) {

                    // No null check is needed for the fallback: Double.parseDouble(null) throws
                    // NullPointerException, the catch turns that into "0.00", and the amount view
                    // is always shown with a value.
                    String amount = "0.00";
                    try {
                        amount = Utils.toDecimalPoints(Double.parseDouble(shortcut.favTransaction.getAmount()), 2, true);
                    } catch (Exception e) {
                        amount = "0.00";
                    }

                    // Name and phone come from the attached friend record. The phone goes through
                    // Utils.getFormattedNumberForDisplay before display.
                    String name = shortcut.favTransaction.getFriend().getFirstName() + " " + shortcut.favTransaction.getFriend().getLastName();
                    String description = Utils.getFormattedNumberForDisplay(shortcut.favTransaction.getFriend().getPhone1());
                    String amountWithCurrency = shortcut.favTransaction.getCurrencyCode() + " " + amount;
                    itemViewHolder.textViewShortcutTitle.setText(favoriteTitle);
                    itemViewHolder.textViewShortcutName.setText(name);
                    itemViewHolder.textViewShortcutDescription.setText(description);
                    itemViewHolder.textViewShortcutAmount.setText(amountWithCurrency);
                    itemViewHolder.textViewShortcutAmount.setVisibility(View.VISIBLE);
                }
            }

            //Click
            itemViewHolder.constraintLayoutMain.setOnClickListener(view -> {
                // The lambda captures this position's shortcut. The listener is set again on every
                // bind, so a recycled holder reports the item it currently shows.
                if (onClickListener != null)
                    onClickListener.openClickedOption(shortcut);
            });

            //Long Click
            itemViewHolder.constraintLayoutMain.setOnLongClickListener(view -> {
                // The long press is consumed by the return below even when no listener is set.
                if (onClickListener != null)
                    onClickListener.openLongClickedOption(shortcut);
                // Returning true consumes the long press, so the click listener does not also
                // fire. A long press therefore calls only openLongClickedOption.
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts header and item entries together, since both live in the same list.
        return itemList == null ? 0 : itemList.size();
    }

}
