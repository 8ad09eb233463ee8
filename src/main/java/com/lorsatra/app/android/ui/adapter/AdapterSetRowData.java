/*
 * Binds API model objects (deals, outlets, friends, pink packet history entries, coupon packs and
 * coupons) onto the view holders of several RecyclerView adapters through one shared instance that
 * keeps no per-row state. Each method clears or resets some of the holder's text, visibility or
 * clickability and then fills it from the model, because holders are recycled and would otherwise
 * keep the previous row's values. It then formats names, amounts, dates and distances and starts
 * asynchronous image loads through ImageLoader or PicassoX. Where a row is interactive, it
 * attaches listeners that capture that row's model and pass it to the adapter's listener, which is
 * null-checked on every click.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.coupon.Coupon;
import com.lorsatra.app.android.api.model.coupon.CouponPack;
import com.lorsatra.app.android.api.model.coupon.CouponStatus;
import com.lorsatra.app.android.api.model.coupon.CouponValue;
import com.lorsatra.app.android.api.model.deal.Deal;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.api.model.merchant.Merchant;
import com.lorsatra.app.android.api.model.payment.Currency;
import com.lorsatra.app.android.api.model.pink.PinkPacket;
import com.lorsatra.app.android.api.model.pink.PinkPacketGroup;
import com.lorsatra.app.android.api.model.places.Outlet;
import com.lorsatra.app.android.api.model.places.OutletImage;
import com.lorsatra.app.android.common.DateTimeFormats;
import com.lorsatra.app.android.common.ImageLoader;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.TimeUtils;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.DealOnItemClickListener;
import com.lorsatra.app.android.ui.viewholder.ContactGroupViewHolder;
import com.lorsatra.app.android.ui.viewholder.ContactViewHolder;
import com.lorsatra.app.android.ui.viewholder.CouponHorizontalViewHolder;
import com.lorsatra.app.android.ui.viewholder.CouponViewHolder;
import com.lorsatra.app.android.ui.viewholder.DealViewHolder;
import com.lorsatra.app.android.ui.viewholder.Outlet2ViewHolder;
import com.lorsatra.app.android.ui.viewholder.PinkPackHistoryViewHolder;

import java.util.ArrayList;

/**
 * Every method works only on its arguments, so one instance can be shared by all the adapters that
 * call it.
 */
public final class AdapterSetRowData {

    /**
     * Created eagerly when the class is loaded, so getInstance never returns null and needs no
     * locking.
     */
    private static final AdapterSetRowData sInstance;

    static {
        sInstance = new AdapterSetRowData();
    }

    /**
     * Private, so the static initializer is the only place an instance is made.
     */
    private AdapterSetRowData() {

    }

    public static AdapterSetRowData getInstance() {
        return sInstance;
    }

    /**
     * Set deal data in deal card view
     *
     * @param deal          Deal
     * @param holder        DealViewHolder
     * @param context       App Context
     */
    public final void setDealData(Deal deal,
                                  DealViewHolder holder,
                                  Context context,
                                  DealOnItemClickListener mOnItemClickListener) {

        // Clears the state a recycled holder may carry over from its last deal. The distance label
        // is INVISIBLE rather than GONE, so it keeps its space in the layout and is shown again
        // only when this deal has a distance. setOnClickListener below makes the like and
        // favourite buttons clickable again.
        holder.textViewDealName.setText("");
        holder.imageButtonFavourite.setClickable(false);
        holder.imageButtonLike.setClickable(false);
        holder.textViewDealDistance.setVisibility(View.INVISIBLE);
        holder.textViewDealDistance.setText("");
        // Clips the merchant logo to the outline of the view's background instead of its plain
        // rectangle bounds.
        holder.imageViewMerchant.setClipToOutline(true);

        // With a null merchant, the name stays empty and no merchant image load is started by this
        // method.
        Merchant merchant = deal.merchant;

        if (merchant != null) {

            if (merchant.name != null) {
                holder.textViewDealName.setText(merchant.name);
            }

            String merchantImage = Utils.getMerchantImage(merchant);
            ImageLoader.loadCenterCrop(holder.imageViewMerchant, merchantImage);
        }

        // likeCount is already a String and is shown unchanged, with no number formatting.
        String likeCount = deal.likeCount;
        holder.textViewLikeCount.setText(likeCount);

        // %1$s is the asset base and %2$s the image name, so an image named a.jpg loads from the
        // base followed by images/deals/a.jpg.
        String dealImage = String.format("%1$simages/deals/%2$s", "https://assets.example/", deal.dealImage);
        ImageLoader.loadCenterCrop(holder.imageViewDeal, dealImage, holder.progressBar, false);

        // Both branches set a drawable, so a recycled holder never keeps the heart state of the
        // deal it showed before.
        if (deal.liked) {
            holder.imageButtonLike.setImageDrawable(context.getDrawable(R.drawable.ic_btn_favorite_enable));
        } else {
            holder.imageButtonLike.setImageDrawable(context.getDrawable(R.drawable.ic_btn_favorite));
        }

        String dealDistance = deal.distance;

        // Only a non-empty distance is shown, with the unit added, so "2.5" becomes "2.5 Km". With
        // a null or empty value the label stays cleared and invisible from the reset above.
        if (dealDistance != null && dealDistance.length() > 0) {

            dealDistance += " Km";
            holder.textViewDealDistance.setText(dealDistance);
            holder.textViewDealDistance.setVisibility(View.VISIBLE);
        }

        // The bookmark icon follows deal.isShortcut(), and both cases are set for the same
        // recycling reason as the like icon.
        if (deal.isShortcut()) {
            holder.imageButtonFavourite.setImageDrawable(context.getDrawable(R.drawable.ic_btn_bookmark_enable));
        } else {
            holder.imageButtonFavourite.setImageDrawable(context.getDrawable(R.drawable.ic_btn_bookmark));
        }

        // Each lambda captures the deal passed to this call. Rebinding the holder replaces the
        // listeners, so a recycled card always reports the deal it currently shows.
        holder.cardViewClick.setOnClickListener(view -> {

            if (mOnItemClickListener != null) {
                mOnItemClickListener.onCardClick(deal);
            }
        });

        holder.cardViewClick.setOnLongClickListener(view -> {

            if (mOnItemClickListener != null) {
                mOnItemClickListener.onCardLongClick(deal);
            }

            // Returning true consumes the long press, so lifting the finger afterwards does not
            // fire onCardClick.
            return true;
        });

        // Favourite and like taps go to their own callbacks. They are not reported as card clicks
        // because the buttons handle the tap themselves.
        holder.imageButtonFavourite.setOnClickListener(view -> {

            if (mOnItemClickListener != null) {
                mOnItemClickListener.onFavoriteClick(deal);
            }
        });

        holder.imageButtonLike.setOnClickListener(view -> {

            if (mOnItemClickListener != null) {
                mOnItemClickListener.onLikeClick(deal);
            }
        });
    }

    /**
     * Set Place data in place card view
     *
     * @param outlet        Outlet
     * @param holder        ViewHolder
     */
    public final void setPlaceData(Outlet outlet, OutletSearchAdapter.ViewHolder holder) {

        // No listener is attached in this overload, so the click view is left non-clickable and
        // this row does not handle taps itself.
        holder.clickView.setClickable(false);
        holder.imgMerchant.setClipToOutline(true);
        holder.tvOutletName.setText(outlet.name);
        holder.tvRate.setText("");
        holder.distance.setText("");

        // Here the image path is added directly to the asset base, with no images/ subfolder. A
        // missing OutletImage clears the view so the last outlet's photo does not stay behind.
        OutletImage outletImage = outlet.outletImage;

        if (outletImage != null) {

            String imageUrl = String.format("%1$s%2$s", "https://assets.example/", outletImage.imageUrl);
            ImageLoader.loadCenterCrop(holder.imgOutlet, imageUrl, null, false);
        } else {
            holder.imgOutlet.setImageDrawable(null);
        }

        // The merchant logo is loaded whatever the outlet image case was, with no progress bar
        // passed.
        String merchantImage = Utils.getMerchantImage(outlet.merchant);
        ImageLoader.loadCenterCrop(holder.imgMerchant, merchantImage, null, false);
        String rate = outlet.rate;

        // rate must be a numeric string, because Double.parseDouble throws NumberFormatException
        // otherwise and nothing here catches it. The value is shown to one decimal place.
        if (rate != null && rate.length() > 0) {
            double value = Double.parseDouble(rate);
            holder.tvRate.setText(Utils.toDecimalPoints(value, 1, false));
        }

        String distance = outlet.distance;

        // Same distance rule as for deals: the unit is added only to a non-empty value, and
        // otherwise the cleared text stays.
        if (distance != null && distance.length() > 0) {

            distance += " Km";
            holder.distance.setText(distance);
        }
    }

    /**
     * Overload for the load-more place list. The holder must be an Outlet2ViewHolder, or the cast
     * below throws ClassCastException.
     */
    public final void setPlaceData(Outlet outlet, RecyclerView.ViewHolder holder, Context context, PlaceListLoadMoreAdapter.OnLoadMoreListener mOnLoadMoreListener) {

        Outlet2ViewHolder outlet2ViewHolder = (Outlet2ViewHolder) holder;
        outlet2ViewHolder.imageViewMerchant.setClipToOutline(true);
        outlet2ViewHolder.textViewName.setText(outlet.name);
        outlet2ViewHolder.textViewDistance.setText("");
        outlet2ViewHolder.textViewRate.setText("");

        String merchantImage = Utils.getMerchantImage(outlet.merchant);
        // Picasso's centerCrop needs a target size, and fit() supplies it by waiting until the
        // view is measured. If the logo fails to load, the merchant's category logo is shown in
        // its place.
        PicassoX.get().load(merchantImage).error(Utils.getMerchantCategoryLogo(outlet.merchant)).centerCrop().fit().into(outlet2ViewHolder.imageViewMerchant);

        String rate = outlet.rate;

        // Same parsing rule as the search-row overload: a non-numeric rate throws here.
        if (rate != null && rate.length() > 0) {
            double value = Double.parseDouble(rate);
            outlet2ViewHolder.textViewRate.setText(Utils.toDecimalPoints(value, 1, false));
        }

        String distance = outlet.distance;

        if (distance != null && distance.length() > 0) {

            distance += " Km";
            outlet2ViewHolder.textViewDistance.setText(distance);
        }

        // Long press and tap both report the captured outlet, and each is skipped when no listener
        // was given.
        outlet2ViewHolder.viewContainer.setOnLongClickListener(view -> {

            if (mOnLoadMoreListener != null) {
                mOnLoadMoreListener.onPlaceLongClick(outlet);
            }

            // As with deals, returning true stops the click listener from firing after the long
            // press.
            return true;
        });

        outlet2ViewHolder.viewContainer.setOnClickListener(view -> {

            if (mOnLoadMoreListener != null) {
                mOnLoadMoreListener.onPlaceClick(outlet);
            }
        });
    }

    /**
     * Binds one selectable friend row. The description and the extra icon are hidden, and the
     * check icon follows friend.isSelected. Both drawables are set so that recycled rows show the
     * right state.
     */
    public final void setPinkPackFriendListData(int position, Friend friend, ContactViewHolder holder, Context context, PinkPackFriendListAdapter.OnItemClickListener adapterOnClickListener) {

        holder.textViewName.setText("");
        holder.textViewDescription.setVisibility(View.GONE);
        holder.imageViewLorsaTra.setVisibility(View.GONE);

        if (friend.isSelected) {
            holder.imageViewSelect.setImageDrawable(context.getDrawable(R.drawable.button_bg_checked));
        } else {
            holder.imageViewSelect.setImageDrawable(context.getDrawable(R.drawable.button_bg_unchecked));
        }

        // Joins first and last name with a single space. This method does not use getFullName,
        // which the transfer list uses.
        String userName = friend.getFirstName() + " " + friend.getLastName();
        holder.textViewName.setText(userName);

        String profilePicture = friend.imageUrl;

        // The default profile icon shows while loading and stays if the load fails, so the row
        // never has an empty avatar.
        PicassoX.get().load(profilePicture)
                .placeholder(R.drawable.pp_profile_icon_default)
                .error(R.drawable.pp_profile_icon_default)
                .into(holder.imageViewProfile);
        holder.imageViewProfile.setClipToOutline(true);

        // position is captured at bind time and sent back with the friend, so the adapter gets the
        // index this row had when it was bound.
        holder.itemView.setOnClickListener(view -> {

            if (adapterOnClickListener != null) {
                adapterOnClickListener.onRowClick(friend, position);
            }
        });

        // Touches on the check icon are passed to the row's own onTouchEvent. Tapping the icon
        // then gives the row's pressed state and the row click above, and the row's return value
        // decides whether the touch is consumed.
        holder.imageViewSelect.setOnTouchListener((view, motionEvent) -> holder.itemView.onTouchEvent(motionEvent));
    }

    /**
     * Friend row for the transfer list. It works like the pink pack picker, but the name comes
     * from getFullName and the select icon is hidden.
     */
    public final void transferFriendListData(int position, Friend friend, ContactViewHolder holder, Context context, TransferFriendListAdapter.OnItemClickListener adapterOnClickListener) {

        holder.textViewName.setText("");
        holder.textViewDescription.setVisibility(View.GONE);
        holder.imageViewLorsaTra.setVisibility(View.GONE);
        holder.imageViewSelect.setVisibility(View.GONE);

        // The check drawable is still chosen from isSelected, but the icon stays GONE in this
        // method.
        if (friend.isSelected) {
            holder.imageViewSelect.setImageDrawable(context.getDrawable(R.drawable.button_bg_checked));
        } else {
            holder.imageViewSelect.setImageDrawable(context.getDrawable(R.drawable.button_bg_unchecked));
        }

        String userName = friend.getFullName();
        holder.textViewName.setText(userName);

        String profilePicture = friend.imageUrl;

        PicassoX.get().load(profilePicture)
                .placeholder(R.drawable.pp_profile_icon_default)
                .error(R.drawable.pp_profile_icon_default)
                .into(holder.imageViewProfile);
        holder.imageViewProfile.setClipToOutline(true);

        holder.itemView.setOnClickListener(view -> {

            if (adapterOnClickListener != null) {
                adapterOnClickListener.onRowClick(friend, position);
            }
        });

        holder.imageViewSelect.setOnTouchListener((view, motionEvent) -> holder.itemView.onTouchEvent(motionEvent));
    }

    /**
     * Row for a friend already chosen in a group. The holder must be a ContactGroupViewHolder.
     * Only the close button reports the friend, and the row itself gets no listener here.
     */
    public final void setPinkPackFriendGroupListData(Friend item, RecyclerView.ViewHolder holder, Context context, PinkPackFriendListGroupAdapter.OnItemClickListener mOnClickListener) {

        ContactGroupViewHolder friendViewHolder = (ContactGroupViewHolder) holder;
        friendViewHolder.textViewName.setText("");

        String userName = item.getFirstName() + " " + item.getLastName();
        friendViewHolder.textViewName.setText(userName);

        // Any exception while building or starting the avatar request is caught and ignored, so
        // the close button listener below is still attached.
        try {

            String profilePicture = item.imageUrl;
            PicassoX.get().load(profilePicture)
                    .placeholder(R.drawable.pp_profile_icon_default)
                    .error(R.drawable.pp_profile_icon_default)
                    .into(((ContactGroupViewHolder) holder).imageViewProfile);
        } catch (Exception ex) {
        }

        friendViewHolder.imageViewProfile.setClipToOutline(true);

        friendViewHolder.buttonClose.setOnClickListener(view -> {

            if (mOnClickListener != null) {
                mOnClickListener.onRowClick(item);
            }
        });
    }

    /**
     * Sent history entry. The holder must be a PinkPackHistoryViewHolder. The group type is
     * compared to INDIVIDUAL ignoring case, and any other value, including null, takes the group
     * branch.
     */
    public final void setPinkPackDataSent(PinkPacketGroup pinkPacketGroup, RecyclerView.ViewHolder holder, Context context) {

        PinkPackHistoryViewHolder pinkPackHistoryViewHolder = (PinkPackHistoryViewHolder) holder;

        pinkPackHistoryViewHolder.textViewAmount.setText("");
        pinkPackHistoryViewHolder.textViewDate.setText("");
        pinkPackHistoryViewHolder.textViewUserName.setText("");

        pinkPackHistoryViewHolder.imageViewProfile.setVisibility(View.VISIBLE);
        pinkPackHistoryViewHolder.imageViewProfile.setClipToOutline(true);

        if (com.lorsatra.app.android.common.Enum.PinkPackGroupType.INDIVIDUAL.name().equalsIgnoreCase(pinkPacketGroup.pinkPacketGroupType)) {

            // Individual sends hide the count but keep its space, and show the receiver's name.
            pinkPackHistoryViewHolder.textViewGroupCount.setVisibility(View.INVISIBLE);

            pinkPackHistoryViewHolder.textViewUserName.setText(pinkPacketGroup.receiverName);

            try {

                // A temporary Customer carries only the receiver's uuid and image name, which is
                // enough for Utils.getUserImage to build the avatar path. A failure in this block
                // leaves the name, date and amount already set.
                Customer receiver = new Customer();
                receiver.setUuid(pinkPacketGroup.receiverUuid);
                receiver.setMainImageName(pinkPacketGroup.receiverMainImageName);

                String imagePath = Utils.getUserImage(receiver);

                PicassoX.get().load(imagePath)
                        .placeholder(R.drawable.pp_profile_icon_default)
                        .error(R.drawable.pp_profile_icon_default)
                        .into(((PinkPackHistoryViewHolder) holder).imageViewProfile);
            } catch (Exception ex) {
            }

        } else {

            // Group sends show how many packets the group held, label the row with
            // groupTypeReference and use the fixed group icon instead of loading an avatar.
            pinkPackHistoryViewHolder.textViewGroupCount.setVisibility(View.VISIBLE);
            pinkPackHistoryViewHolder.textViewGroupCount.setText(String.valueOf(pinkPacketGroup.quantity));
            pinkPackHistoryViewHolder.textViewUserName.setText(pinkPacketGroup.groupTypeReference);
            pinkPackHistoryViewHolder.imageViewProfile.setImageResource(R.drawable.pp_profile_group_icon_default);
        }

        // The date is formatted the same way in both branches and in the received and group
        // history methods.
        String date = TimeUtils.getDateInFormat(pinkPacketGroup.createdDatetime);
        pinkPackHistoryViewHolder.textViewDate.setText(date);

        // Sent amounts get a leading minus sign and colorReject. The value is formatted to two
        // decimal places and followed by its currency code, for example "-" + "12.50" + " " +
        // code.
        String amount = "-" + Utils.toDecimalPoints(pinkPacketGroup.totalAmount, 2, true) + " " + pinkPacketGroup.currencyCode;
        pinkPackHistoryViewHolder.textViewAmount.setText(amount);
        pinkPackHistoryViewHolder.textViewAmount.setTextColor(context.getResources().getColor(R.color.colorReject));
    }

    /**
     * Received history entry. There is no group case here: the count is always hidden and the
     * sender's name is shown.
     */
    public final void setPinkPackDataReceive(PinkPacket txn, RecyclerView.ViewHolder holder, Context context) {

        PinkPackHistoryViewHolder pinkPackHistoryViewHolder = (PinkPackHistoryViewHolder) holder;

        pinkPackHistoryViewHolder.textViewAmount.setText("");
        pinkPackHistoryViewHolder.textViewDate.setText("");
        pinkPackHistoryViewHolder.textViewUserName.setText("");

        pinkPackHistoryViewHolder.imageViewProfile.setVisibility(View.VISIBLE);
        pinkPackHistoryViewHolder.textViewGroupCount.setVisibility(View.INVISIBLE);
        pinkPackHistoryViewHolder.imageViewProfile.setClipToOutline(true);

        String sender = txn.senderFirstName + " " + txn.senderLastName;
        pinkPackHistoryViewHolder.textViewUserName.setText(sender);

        String date = TimeUtils.getDateInFormat(txn.createdDatetime);
        pinkPackHistoryViewHolder.textViewDate.setText(date);

        // Received amounts get a plus sign and colorAccept, which mirrors the minus sign and
        // colorReject used for sent groups.
        String amount = "+" + Utils.toDecimalPoints(txn.packetAmount, 2, true) + " " + txn.currencyCode;
        pinkPackHistoryViewHolder.textViewAmount.setText(amount);
        pinkPackHistoryViewHolder.textViewAmount.setTextColor(context.getResources().getColor(R.color.colorAccept));

        // The avatar is loaded last and inside a try, so a failure here still leaves the text
        // fields already set.
        try {

            Customer senderCustomer = new Customer();
            senderCustomer.setUuid(txn.senderUuid);
            senderCustomer.setMainImageName(txn.senderMainImageName);

            String imagePath = Utils.getUserImage(senderCustomer);

            PicassoX.get().load(imagePath)
                    .placeholder(R.drawable.pp_profile_icon_default)
                    .error(R.drawable.pp_profile_icon_default)
                    .into(((PinkPackHistoryViewHolder) holder).imageViewProfile);
        } catch (Exception ex) {
        }
    }

    /**
     * One packet inside a sent group. It first shows the receiver's name and the packet amount,
     * then the branches below may replace them.
     */
    public final void setPinkPackGroupData(PinkPacket pinkPacket, PinkPackHistoryViewHolder pinkPackHistoryViewHolder, Context context) {

        pinkPackHistoryViewHolder.textViewAmount.setText("");
        pinkPackHistoryViewHolder.textViewDate.setText("");
        pinkPackHistoryViewHolder.textViewUserName.setText("");

        pinkPackHistoryViewHolder.imageViewProfile.setVisibility(View.VISIBLE);
        pinkPackHistoryViewHolder.textViewGroupCount.setVisibility(View.INVISIBLE);
        pinkPackHistoryViewHolder.imageViewProfile.setClipToOutline(true);

        String receiver = pinkPacket.receiverFirstName + " " + pinkPacket.receiverLastName;
        pinkPackHistoryViewHolder.textViewUserName.setText(receiver);

        String date = TimeUtils.getDateInFormat(pinkPacket.createdDatetime);
        pinkPackHistoryViewHolder.textViewDate.setText(date);

        String amount = "+" + Utils.toDecimalPoints(pinkPacket.packetAmount, 2, true) + " " + pinkPacket.currencyCode;
        pinkPackHistoryViewHolder.textViewAmount.setText(amount);
        pinkPackHistoryViewHolder.textViewAmount.setTextColor(context.getResources().getColor(R.color.colorAccept));

        // The refund check comes first, so a refunded packet always shows the refund icon and
        // label. Its amount is replaced with the total refunded amount in that amount's own
        // currency, not the packet amount.
        if (pinkPacket.isRefundVale) {

            pinkPackHistoryViewHolder.imageViewProfile.setImageResource(R.drawable.ic_history_pp_refund);
            pinkPackHistoryViewHolder.textViewAmount.setTextColor(context.getResources().getColor(R.color.colorAccept));
            pinkPackHistoryViewHolder.textViewUserName.setText("Refund");
            amount = "+" + Utils.toDecimalPoints(pinkPacket.totalRefundedAmount, 2, true) + " " + pinkPacket.totalRefundedAmountCurrecy;
            pinkPackHistoryViewHolder.textViewAmount.setText(amount);

        } else if (!TextUtils.isEmpty(pinkPacket.receiverUuid) && !TextUtils.isEmpty(pinkPacket.receiverMainImageName)) {

            // A receiver avatar is loaded only when both the uuid and the image name are present,
            // because Utils.getUserImage builds the path from them.
            Customer redeemedCustomer = new Customer();
            redeemedCustomer.setUuid(pinkPacket.receiverUuid);
            redeemedCustomer.setMainImageName(pinkPacket.receiverMainImageName);

            String imagePath = Utils.getUserImage(redeemedCustomer);

            PicassoX.get().load(imagePath)
                    .placeholder(R.drawable.pp_profile_icon_default)
                    .error(R.drawable.pp_profile_icon_default)
                    .into(pinkPackHistoryViewHolder.imageViewProfile);

        } else {

            // Without a refund or full receiver image data, the refund icon is used as the
            // fallback picture.
            pinkPackHistoryViewHolder.imageViewProfile.setImageResource(R.drawable.ic_history_pp_refund);
        }
    }

    /**
     * Coupon pack card. The holder must be a CouponViewHolder. isProfile picks between replacing
     * the layout params with sized, margined ones and only changing the height of the ones the
     * view already has.
     */
    public final void setCouponPackData(CouponPack pack, RecyclerView.ViewHolder holder, Context context, boolean flag, boolean isProfile) {
        final CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
        couponViewHolder.textViewValidity.setText("");
        // FREE is the default label and is replaced below only when the pack has a positive value
        // with a currency.
        couponViewHolder.textViewFree.setText("FREE");

        if (isProfile) {

            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

            // density is the dp-to-px factor. At 480 dpi the factor is 3 and 30 dp becomes 90 px,
            // and at 240 dpi it is 1.5 and gives 45 px. The 30 matches the 15 + 15 side margins
            // set below.
            int dpWidth = displayMetrics.widthPixels - (int) (displayMetrics.density * 30);
            // card keeps a 9:4 aspect ratio
            int height = (dpWidth / 9) * 4;

            // These new params replace whatever the item view had, so width, height and margins
            // all come from this block.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height);
            // These margins use the same factor. The 15 dp on each side is the 30 dp
            // taken off the width above, and there is 10 dp below each card.
            layoutParams.setMargins((int) (displayMetrics.density * 15), 0, (int) (displayMetrics.density * 15), (int) (displayMetrics.density * 10));
            holder.itemView.setLayoutParams(layoutParams);

        } else {

            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

            int dpWidth = displayMetrics.widthPixels - (int) (displayMetrics.density * 40);
            // Dividing by 9 before multiplying by 4 truncates. With a 1080 px width at 480
            // dpi: 1080 - 120 = 960, then 960 / 9 = 106, then 106 * 4 = 424 px tall.
            int height = (dpWidth / 9) * 4;
            // Only the height is changed. This depends on the item view already having layout
            // params, as a view inflated with a parent does, because getLayoutParams returns null
            // otherwise.
            holder.itemView.getLayoutParams().height = height;
        }

        String expiresDate = TimeUtils.getDateInFormat(pack.validToDate);

        // The formatted validToDate fills the placeholder in the expires_date string resource.
        String date = String.format(context.getString(R.string.expires_date), expiresDate);
        couponViewHolder.textViewValidity.setText(date);

        ArrayList<CouponValue> couponValueList = pack.couponValueList;

        // Only the first CouponValue counts. A value of 0 or a missing currency keeps FREE, while
        // a value of 5 shows the currency code followed by the value to two decimal places.
        if (couponValueList != null && couponValueList.size() > 0) {

            CouponValue couponValue = couponValueList.get(0);

            Currency currency = couponValue.currency;
            double value = couponValue.value;

            if (value > 0 && currency != null) {

                String amount = couponValue.currency.isoCurrencyCode + " " + Utils.toDecimalPoints(value, 2, true);
                couponViewHolder.textViewFree.setText(amount);
            }
        }

        if (flag) { // flag for check in UI
            // INVISIBLE rather than GONE keeps both labels' space, so switching the flag does not
            // move the card's layout.
            couponViewHolder.textViewValidity.setVisibility(View.INVISIBLE);
            couponViewHolder.textViewFree.setVisibility(View.VISIBLE);
        } else {
            couponViewHolder.textViewValidity.setVisibility(View.VISIBLE);
            couponViewHolder.textViewFree.setVisibility(View.INVISIBLE);
        }

        // Same images/coupons/ path as setCouponData. There is no placeholder here, only an error
        // image.
        String couponImage = String.format("%1$simages/coupons/%2$s", "https://assets.example/", pack.couponImage);

        PicassoX.get().load(couponImage)
                .error(R.drawable.img_no_image_default)
                .centerCrop()
                .fit()
                .into(couponViewHolder.imageView);
    }

    /**
     * Coupon card for the horizontal list. The context comes from the holder's own view, so the
     * caller does not pass one.
     */
    public final void setCouponData(Coupon coupon, final CouponHorizontalViewHolder couponViewHolder, boolean flag, final CouponLoadMoreAdapter.OnLoadMoreListener mOnLoadMoreListener) {

        Context context = couponViewHolder.itemView.getContext();
        couponViewHolder.textViewValidity.setText("");
        String expiryDate = coupon.expiryDate;

        // The formatted expiryDate is tried first. If it comes back empty, the raw expiryDay is
        // used when present, and otherwise the empty result is kept.
        String result = DateTimeFormats.getInstance().formatExpiryDate(context, expiryDate);

        if (TextUtils.isEmpty(result)) {
            result = coupon.expiryDay != null ? coupon.expiryDay : result;
        }

        String msg = context.getString(R.string.expires_date, result);
        couponViewHolder.textViewValidity.setText(msg);
        couponViewHolder.textViewValidity.setVisibility(View.VISIBLE);
        couponViewHolder.textViewFree.setVisibility(View.INVISIBLE);

        // Same first-value amount rule as setCouponPackData. The text is set on textViewFree,
        // whose visibility is set just above.
        ArrayList<CouponValue> couponValueList = coupon.couponValueList;

        if (couponValueList != null && couponValueList.size() > 0) {

            CouponValue couponValue = couponValueList.get(0);

            Currency currency = couponValue.currency;
            double value = couponValue.value;

            if (value > 0 && currency != null) {

                String amount = couponValue.currency.isoCurrencyCode + " " + Utils.toDecimalPoints(value, 2, true);
                couponViewHolder.textViewFree.setText(amount);
            }
        }

        // The coupon's own image comes first, then its pack's image. If neither exists, no request
        // is made and this method leaves imageView unchanged.
        String couponImage = null;

        if (coupon.couponImage != null) {
            couponImage = String.format("%1$simages/coupons/%2$s", "https://assets.example/", coupon.couponImage);
        } else {

            CouponPack couponPack = coupon.couponPack;

            if (couponPack != null) {
                couponImage = String.format("%1$simages/coupons/%2$s", "https://assets.example/", couponPack.couponImage);
            }
        }

        if (couponImage != null) {
            // The no-image drawable is used both while loading and on failure.
            PicassoX.get().load(couponImage)
                    .error(R.drawable.img_no_image_default)
                    .placeholder(R.drawable.img_no_image_default)
                    .centerCrop()
                    .fit()
                    .into(couponViewHolder.imageView);
        }

        // This runs after the expiry text is set. A REDEEMED or EXPIRED status, matched ignoring
        // case, replaces it with the status name as the API sent it. Any other status keeps the
        // expiry text.
        CouponStatus couponStatus = coupon.couponStatus;

        if (couponStatus != null) {

            String status = couponStatus.name;

            if (com.lorsatra.app.android.common.Enum.CouponStatus.REDEEMED.name().equalsIgnoreCase(status) || com.lorsatra.app.android.common.Enum.CouponStatus.EXPIRED.name().equalsIgnoreCase(status)) {
                couponViewHolder.textViewValidity.setText(status);
            }
        }

        // A tap opens coupon details for the coupon captured at bind time, and is skipped when no
        // listener was given.
        couponViewHolder.cardViewClick.setOnClickListener(view -> {

            if (mOnLoadMoreListener != null) {
                mOnLoadMoreListener.gotoCouponDetails(coupon);
            }
        });
    }
}
