/*
 * Shows one experience card, either as a header image above a draggable flow of hashtag chips or
 * as a classic grid of fifteen menu tiles, and chooses between them from a stored classic-menu
 * preference. The card arrives as JSON in the fragment arguments and is parsed in onCreate.
 * onCreateView binds the views, wires the classic tiles, fills the card UI, then shows one design.
 * Clicks on the card, its chips and the tiles pass through feature-flag checks in Utils, then
 * either start a screen or show a not-available dialog. The card model and the bound view fields
 * are shared state, so any rebinding must come after onCreateView.
 */
package com.lorsatra.app.android.ui.activity.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.TransitionManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.heaven7.android.dragflowlayout.IDraggable;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.activity.bills.BillsActivity;
import com.lorsatra.app.android.activity.languageswitch.LanguageSwitchActivity;
import com.lorsatra.app.android.activity.maps.MapsViewActivity;
import com.lorsatra.app.android.activity.notificationhistory.NotificationHistoryActivity;
import com.lorsatra.app.android.api.model.expcards.AndroidSubCategory;
import com.lorsatra.app.android.api.model.expcards.ApplicationLink;
import com.lorsatra.app.android.api.model.expcards.ExpCrdHashTag;
import com.lorsatra.app.android.api.model.expcards.HashTag;
import com.lorsatra.app.android.api.model.expcards.HashTagExpCard;
import com.lorsatra.app.android.api.model.expcards.PushActionType;
import com.lorsatra.app.android.common.AddIcon;
import com.lorsatra.app.android.common.Enum;
import com.lorsatra.app.android.common.EventLogger;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.activity.deals.PlacesAndDealsAndCouponsActivity;
import com.lorsatra.app.android.ui.activity.externalCatalog.ExternalCatalogueActivity;
import com.lorsatra.app.android.ui.activity.friends.addFriend.addFriendByQR.MyQrActivity;
import com.lorsatra.app.android.ui.activity.history.TransactionHistoryActivity;
import com.lorsatra.app.android.ui.activity.me.AboutActivity;
import com.lorsatra.app.android.ui.activity.me.ContactUsActivity;
import com.lorsatra.app.android.ui.activity.me.MyProfileActivity;
import com.lorsatra.app.android.ui.activity.me.PoliciesActivity;
import com.lorsatra.app.android.ui.activity.pinkPacket.PinkPackHistoryActivity;
import com.lorsatra.app.android.ui.activity.quickPay.QuickPayActivity;
import com.lorsatra.app.android.ui.activity.receive.ReceiveInitialQrActivity;
import com.lorsatra.app.android.ui.activity.saved.FavoritesListActivity;
import com.lorsatra.app.android.ui.activity.topUp.TopUpOptionActivity;
import com.lorsatra.app.android.ui.activity.transfer.TransferModeActivity;
import com.lorsatra.app.android.ui.master.LoadAction;
import com.lorsatra.app.android.v3.module.ScanQrCodeV2Activity;
import com.lorsatra.app.android.v3.module.payment.international.InternationalRemittanceActivity;
import com.lorsatra.app.android.v3.module.wallet.WalletListActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

/**
 * Holds the card model and the view references set in onCreateView; when the arguments carry no
 * card, mainCard stays null and the card area keeps whatever the layout inflates with.
 */
public final class MainExpCardFragment extends Fragment {

    // add mainView to show ux design of ep card
    private View mainView;

    // add classicView to show classic design of hashtag
    private View classicView;

    /**
     * Hosts one chip per hashtag of the card; addItem clears it before refilling, so binding a
     * card again replaces the chips instead of appending to them.
     */
    private DragFlowLayout mDragFlowLayout;
    /**
     * Filled asynchronously by the image loader from the card's image name, scaled to its own
     * measured bounds.
     */
    private ImageView imgMainEx;
    /**
     * Spinner over the header image, hidden once the load ends, whether it succeeded or failed.
     */
    private ProgressBar progressBar;
    /**
     * Set from the JSON argument in onCreate or by the public setupMainCard; every click handler
     * reads it, so it must be non-null before the card area is tapped.
     */
    private HashTagExpCard mainCard;
    /**
     * Container of the header image; it is hidden and collapsed to zero height when the image
     * fails to load.
     */
    private RelativeLayout relayImg;
    /**
     * Parent layout whose constraints are cloned before the image load and reapplied with the
     * header collapsed on failure.
     */
    private ConstraintLayout constraintLayout;

    /**
     * Runs before onCreateView, so the parsed card is ready by the time the views are bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments the card stays null, and setupMainCard later returns at once.
        if (getArguments() == null) return;

        // The argument holds the card serialised as JSON under this key and is converted back to a
        // HashTagExpCard below.
        String cardJson = getArguments().getString("int_card_frag");

        mainCard = GsonProvider.getShared().fromJson(cardJson, HashTagExpCard.class);

    }

    /**
     * Converts density-independent pixels to pixels with the current display density; for example
     * 22 dp at density 2.0 gives 44.0 px. It reads the fragment's resources, so it needs the
     * fragment to be attached.
     */
    private float dpToPx(final float dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
    }

    /**
     * Order matters here: every view field has to be found before setupMainCard uses them, and
     * updateView runs last so only one of the two designs ends up visible.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // One layout contains both designs; the unused one is hidden rather than removed.
        View view = inflater.inflate(R.layout.lay_exp_card_main, container, false);

        mainView = view.findViewById(R.id.lay_card_main);
        classicView = view.findViewById(R.id.lay_card_classic);

        // The classic tiles are wired on every view creation, whatever the preference, so a later
        // updateView can switch designs without any rebinding.
        initClassicView(classicView);

        mDragFlowLayout = view.findViewById(R.id.drag_flow_lay);
        imgMainEx = view.findViewById(R.id.img_main_ex_header);
        relayImg = view.findViewById(R.id.rly_lay_ux_card_top_img);
        progressBar = view.findViewById(R.id.progress_bar_for_img_loading);
        constraintLayout = view.findViewById(R.id.cons_lay_parent);

        // Binds header image, chips and card click; does nothing when no card was passed.
        setupMainCard();

        // Applies the stored classic-menu preference to the freshly bound views.
        updateView();

        return view;
    }

    /**
     * Replaces the card and rebinds. It needs onCreateView to have run: before that the view
     * fields are null, and the resulting NullPointerException is caught and printed by the try in
     * the private setupMainCard, leaving nothing bound.
     */
    public void setupMainCard(HashTagExpCard card) {
        this.mainCard = card;
        setupMainCard();
    }

    /**
     * Initializes the ui with data of main card
     */
    private void setupMainCard() {

        // Any exception during binding is printed and the remaining steps are skipped, which can
        // leave the header set up but the chips unfilled.
        try {
            // A null card leaves the current image and chips as they are.
            if (mainCard == null) return;

            // A tap anywhere on the card area goes to handleCardClick, which treats the card as a
            // hashtag named Main Card.
            mainView.setOnClickListener(view -> handleCardClick());

            // Creating a new constraintSet for changing the dimensions of layout
            final ConstraintSet constraintSet = new ConstraintSet();

            // Clone it
            constraintSet.clone(constraintLayout);

            // Joins the fixed asset base path, the experience_cards folder and the card's image
            // name through positional format arguments; a null image name becomes the literal text
            // null at the end of the path.
            String imgPath = String.format("%1$simages/experience_cards/%2$s", "https://assets.example/public/", mainCard.image);

            // fit() waits until imgMainEx is measured and resizes to its bounds, and centerCrop
            // fills those bounds by cropping the overflow, so the image keeps its aspect ratio.
            PicassoX.get()
                    .load(imgPath)
                    .centerCrop()
                    .fit()
                    .into(imgMainEx, new Callback() {
                        @Override
                        public void onSuccess() {
                            // Only the spinner is hidden on success; the header keeps its layout
                            // height.
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            // On failure the spinner and the image container are hidden, and the
                            // header's percent height is set to 0 in the cloned set so the content
                            // below moves up into its place.
                            progressBar.setVisibility(View.GONE);
                            relayImg.setVisibility(View.GONE);
                            // Make the height 0 percent
                            constraintSet.constrainPercentHeight(R.id.rly_lay_ux_card_top_img, 0.0f);
                            // The transition has to start before applyTo so it records the old
                            // layout and animates the collapse; applyTo writes back the whole
                            // snapshot cloned before the load.
                            TransitionManager.beginDelayedTransition(constraintLayout);
                            constraintSet.applyTo(constraintLayout);
                        }
                    });

            // Whenever the layout reports drag state value 3, the drag is finished right away
            // through finishDrag.
            mDragFlowLayout.setOnDragStateChangeListener((dragLayout, dragState) -> {
                if (dragState == 3) {
                    mDragFlowLayout.finishDrag();
                }
            });

            // The adapter binds each chip view from a TestBean, tags the view with that bean so
            // getData can read it back, and inflates landing_drag_item, which must contain
            // tv_tag_1.
            mDragFlowLayout.setDragAdapter(new DragAdapter<TestBean>() {
                @Override
                public void onBindData(View view, int dragState, final TestBean data) {
                    // This plain tag is what getData reads; the image target further down is
                    // stored on the text view under a keyed tag, so the two don't overwrite each
                    // other.
                    view.setTag(data);
                    String imgPath = data.hashTag.getUploadImage();
                    TextView textView = view.findViewById(R.id.tv_tag_1);
                    // The label is the hashtag name with a leading hash, for example a name of
                    // Food shows as #Food.
                    String text = "#" + data.hashTag.name;

                    final HashTag hashTag = data.hashTag;
                    // Styling is overridden only for customised tags, and each override applies
                    // only when its value is non-null; the stroke needs both its width and its
                    // colour.
                    if (hashTag.isCustomized()) {
                        Drawable background = textView.getBackground();
                        if (hashTag.getTextColor() != null)
                            textView.setTextColor(hashTag.getTextColor());
                        if (background instanceof RippleDrawable) {
                            // mutate() separates this background's state from other drawables
                            // loaded from the same resource, and a new drawable is built from that
                            // state, so recolouring one chip does not recolour the others.
                            RippleDrawable rippleDrawable = (RippleDrawable) ((RippleDrawable) background.mutate()).getConstantState().newDrawable();
                            Drawable drawableByLayerId = rippleDrawable.findDrawableByLayerId(R.id.shape_tag);
                            // When the shape_tag layer is not a GradientDrawable, the copy is
                            // dropped and the chip keeps its default background; a text colour set
                            // above still applies.
                            if (drawableByLayerId instanceof GradientDrawable) {
                                GradientDrawable gradientDrawable = (GradientDrawable) drawableByLayerId;

                                // The stroke width is in dp and is rounded to whole pixels; for
                                // example 1.5 dp at density 3.0 is 4.5 px, which Math.round turns
                                // into 5.
                                if (hashTag.getStrokeWidth() != null && hashTag.getStrokeColor() != null)
                                    gradientDrawable.setStroke(Math.round(dpToPx(hashTag.getStrokeWidth())), hashTag.getStrokeColor());
                                if (hashTag.getBackgroundColor() != null)
                                    gradientDrawable.setColor(hashTag.getBackgroundColor());
                                textView.setBackground(rippleDrawable);
                            }
                        }
                    }

                    // The click handler captures this bean's hashtag, so each chip dispatches its
                    // own link.
                    view.setOnClickListener(v -> handleHashTagClick(data.hashTag));

                    // With no uploaded image the icon comes from the drawable addItem stored on
                    // the hashtag, placed in the end slot (start, top, end, bottom order).
                    if (TextUtils.isEmpty(imgPath)) {
                        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView,
                                null, null, data.hashTag.getIconDrawable(), null);
                    } else {
                        // Every loading stage puts its drawable in the same end slot: the
                        // placeholder while loading, the error drawable on failure, and the bitmap
                        // wrapped in a BitmapDrawable with this view's resources on success.
                        Target target = new Target() {
                            @Override
                            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                                final Drawable drawable = new BitmapDrawable(view.getResources(), bitmap);
                                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView,
                                        null, null, drawable, null);
                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView,
                                        null, null, errorDrawable, null);
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView,
                                        null, null, placeHolderDrawable, null);
                            }
                        };

                        // Both the error and placeholder images are ic_temp_ic_2, and the icon is
                        // resized to 22 dp square; the int cast drops fractions, so at density
                        // 2.625 each side is 57 px instead of 57.75.
                        PicassoX.get()
                                .load(imgPath)
                                .error(R.drawable.ic_temp_ic_2)
                                .resize((int) dpToPx(22), (int) dpToPx(22))
                                .placeholder(R.drawable.ic_temp_ic_2)
                                .into(target);
                        // The loader keeps its target only weakly, so the chip's text view holds it.
                        textView.setTag(R.id.tv_tag_1, target);
                    }

                    // The text is set after the icon setup; the image callbacks may still change
                    // the icon later, but they never touch the text.
                    textView.setText(text);
                }

                // Returns the bean that onBindData stored; for a view that was never bound the tag
                // is null and so is the result.
                @Override
                public TestBean getData(View view) {
                    return (TestBean) view.getTag();
                }

                // Layout inflated for each chip; onBindData expects it to contain tv_tag_1.
                @Override
                public int getItemLayoutId() {
                    return R.layout.landing_drag_item;
                }
            });

            // Fills the chip flow from the card's hashtag list, replacing earlier chips.
            addItem(mDragFlowLayout, mainCard);
        } catch (Exception e) {
            // Exceptions from any binding step end up here and are only printed.
            e.printStackTrace();
        }
    }

    /**
     * Shows exactly one design, taken from the stored classic-menu preference. It does nothing
     * while the fragment is detached and needs the view fields set, so it must be called only
     * after onCreateView.
     */
    public void updateView() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // When true the classic grid is shown and the card design is hidden; when false the
            // reverse.
            boolean getIsClassicMenuEnable = Utils.getIsClassicMenuEnable(activity);
            if (getIsClassicMenuEnable) {
                mainView.setVisibility(View.GONE);
                classicView.setVisibility(View.VISIBLE);
            } else {
                mainView.setVisibility(View.VISIBLE);
                classicView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up fifteen tiles that must all exist in the classic layout, since a missing id would
     * give null and the first setOnClickListener on it would throw. Tiles 1 to 14 each check one
     * feature flag and either open their screen or show the not-available dialog; tile 15 opens
     * the drawer.
     */
    private void initClassicView(View classicView) {
        LinearLayout menu_item_1 = classicView.findViewById(R.id.menu_item_1);
        LinearLayout menu_item_2 = classicView.findViewById(R.id.menu_item_2);
        LinearLayout menu_item_3 = classicView.findViewById(R.id.menu_item_3);
        LinearLayout menu_item_4 = classicView.findViewById(R.id.menu_item_4);
        LinearLayout menu_item_5 = classicView.findViewById(R.id.menu_item_5);
        LinearLayout menu_item_6 = classicView.findViewById(R.id.menu_item_6);
        LinearLayout menu_item_7 = classicView.findViewById(R.id.menu_item_7);
        LinearLayout menu_item_8 = classicView.findViewById(R.id.menu_item_8);
        LinearLayout menu_item_9 = classicView.findViewById(R.id.menu_item_9);
        LinearLayout menu_item_10 = classicView.findViewById(R.id.menu_item_10);
        LinearLayout menu_item_11 = classicView.findViewById(R.id.menu_item_11);
        LinearLayout menu_item_12 = classicView.findViewById(R.id.menu_item_12);
        LinearLayout menu_item_13 = classicView.findViewById(R.id.menu_item_13);
        LinearLayout menu_item_14 = classicView.findViewById(R.id.menu_item_14);
        LinearLayout menu_item_15 = classicView.findViewById(R.id.menu_item_15);


        // Top-up uses the same flag and launcher as the PHONE_TOP_UP code in handleHashTagClick,
        // so both entry points follow one setting.
        menu_item_1.setOnClickListener(view -> {
            // topup
            if (Utils.getFeaturePhoneTopUp(getActivity()))
                loadTopUp();
            else
                showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        });

        // Opens the combined places, deals and coupons screen on its deals section, guarded by the
        // same flag the in-app OFFERS code uses.
        menu_item_2.setOnClickListener(view -> {
            // deals
            if (Utils.getFeaturePlacesOfferCoupon(getActivity()))
                deals();
            else
                showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        });

        // Tiles backed by an external catalogue pass the enum constant's name as the catalogue
        // group key.
        menu_item_3.setOnClickListener(view -> {
            // luckygame
            if (Utils.getFeatureLuckyGame(getActivity()))
                openExternalCatalog(Enum.ExternalCatalogGroups.LUCKY_GAME.name());
            else
                showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        });

        // Besides the flag, loadMap also requires Google Play services, so a tap here can end with
        // no screen opening.
        menu_item_4.setOnClickListener(view -> {
            // map
            if (Utils.getFeatureMap(getActivity()))
                loadMap();
            else
                showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        });

        // Food delivery opens the FOOD_DELIVERY catalogue group when its flag is on.
        menu_item_5.setOnClickListener(view -> {
            // food delivery
            if (Utils.getFeatureFoodDelivery(getActivity()))
                openExternalCatalog(Enum.ExternalCatalogGroups.FOOD_DELIVERY.name());
            else
                showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        });
        // Shopping opens the SHOPPING catalogue group when its flag is on.
        menu_item_6.setOnClickListener(view -> {
            // shopping
            if (Utils.getFeatureShopping(getActivity()))
                openExternalCatalog(Enum.ExternalCatalogGroups.SHOPPING.name());
            else
                showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        });
        // Tickets opens the TICKETS catalogue group when its flag is on.
        menu_item_7.setOnClickListener(view -> {
            // tickets
            if (Utils.getFeatureTickets(getActivity()))
                openExternalCatalog(Enum.ExternalCatalogGroups.TICKETS.name());
            else
                showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        });
        // The transportation flag leads to the catalogue group named TRANSPORT, the same group the
        // TRANSPORTATION in-app code opens.
        menu_item_8.setOnClickListener(view -> {
            // transport
            if (Utils.getFeatureTransportation(getActivity()))
                openExternalCatalog(Enum.ExternalCatalogGroups.TRANSPORT.name());
            else
                showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        });

        // Pink packet opens its history screen when the flag is on.
        menu_item_9.setOnClickListener(view -> {
            // pink packet
            if (Utils.getFeaturePinkPacket(getActivity()))
                pinkPack();
            else
                showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        });
        // Bills opens the billers screen when the flag is on.
        menu_item_10.setOnClickListener(view -> {
            // bill
            if (Utils.getFeatureBills(getActivity()))
                loadBillers();
            else
                showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        });
        // Sharing starts the system chooser straight away, with no activity result.
        menu_item_11.setOnClickListener(view -> {
            // share with friends
            if (Utils.getFeatureShare(getActivity()))
                loadShare();
            else
                showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        });

        // Entertainment opens the ENTERTAINMENT catalogue group when its flag is on.
        menu_item_12.setOnClickListener(view -> {
            // entertainment
            if (Utils.getFeatureEntertainment(getActivity()))
                openExternalCatalog(Enum.ExternalCatalogGroups.ENTERTAINMENT.name());
            else
                showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        });

        // The fan-code flag opens the catalogue group named LUCKY_DRAW, the same mapping the
        // FAN_CODE in-app code uses.
        menu_item_14.setOnClickListener(view -> {
            // fan code
            if (Utils.getFeatureFanCode(getActivity()))
                openExternalCatalog(Enum.ExternalCatalogGroups.LUCKY_DRAW.name());
            else
                showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        });

        // Insurance opens the INSURANCE catalogue group when its flag is on.
        menu_item_13.setOnClickListener(view -> {
            // insurance
            if (Utils.getFeatureInsurance(getActivity()))
                openExternalCatalog(Enum.ExternalCatalogGroups.INSURANCE.name());
            else
                showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
        });

        // Opens the navigation drawer from the start edge, which is the left in left-to-right
        // layouts and the right in right-to-left ones.
        menu_item_15.setOnClickListener(view -> {
            // open the drawer
            final FragmentActivity activity = getActivity();
            // Works only when the host is LandingActivity, whose drawerLayout field is reached
            // directly; under any other host the tap does nothing.
            if (activity instanceof LandingActivity) {
                ((LandingActivity) (activity)).drawerLayout.openDrawer(GravityCompat.START);
            }
        });
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * Clears the layout, then adds one TestBean per hashtag at its list index so the chips keep
     * the card's order; a null hashtag list leaves the layout empty. An exception here, such as
     * from a detached fragment in requireContext, is caught by the caller's try.
     */
    private void addItem(DragFlowLayout mDragFlowLayout, HashTagExpCard cardList) {
        ArrayList<ExpCrdHashTag> expCrdHashTag = cardList.expCrdHashTag;
        mDragFlowLayout.getDragItemManager().clearItems();
        if (expCrdHashTag != null) {
            for (int i = 0; i < expCrdHashTag.size(); i++) {
                HashTag hashTag = expCrdHashTag.get(i).hashTag;
                // Tags without an uploaded image get their icon resolved now from featureImage and
                // stored on the HashTag itself; onBindData later reads it from there.
                if (TextUtils.isEmpty(hashTag.getUploadImage())) {
                    int featureImage = AddIcon.getFeatureImage(hashTag.featureImage);
                    hashTag.setIconDrawable(ContextCompat.getDrawable(requireContext(), featureImage));
                }
                // Each bean starts draggable, so every chip can be moved within the flow.
                TestBean testBean = new TestBean(hashTag);
                mDragFlowLayout.getDragItemManager().addItem(i, testBean);
            }

        }
    }

    /**
     * Builds a temporary HashTag named Main Card that carries the card's application link, so a
     * tap on the card is logged and dispatched exactly as a chip tap would be.
     */
    private void handleCardClick() {
        final String tagKey = "Main Card";
        final HashTag tag = new HashTag();
        tag.name = tagKey;
        tag.applicationLink = mainCard.applicationLink;

        handleHashTagClick(tag);
    }

    /**
     * Logs the tap first, then returns silently when the link or its push type is missing. The
     * push type name is compared case-insensitively with four values, and any other value does
     * nothing. IN_APP codes are matched case-insensitively against enum names in order, the first
     * match wins, and an unknown code does nothing.
     */
    private void handleHashTagClick(final HashTag hashTag) {
        // log hashTag click
        // handle hashTagName action
        if (hashTag == null) return;

        // Runs before the link checks, so even a tag with no link is logged; only a null tag is
        // skipped.
        EventLogger.hashTagClick(hashTag.name);

        ApplicationLink applicationLink = hashTag.applicationLink;

        if (applicationLink == null) return;
        // EXTERNAL_APP, STORE_LINK, EXTERNAL_WEB_LINK, IN_APP
        PushActionType pushActionType = applicationLink.pushActionType;
        if (pushActionType == null) return;

        AndroidSubCategory androidSubCategory = applicationLink.androidSubCategory;

        // The link text is used only by the three external branches; in-app routing goes by the
        // subcategory code alone.
        String pushType = pushActionType.name;
        String link = applicationLink.androidLink;

        if ("IN_APP".equalsIgnoreCase(pushType)) {

            // An IN_APP link without a subcategory cannot be routed and is ignored.
            if (androidSubCategory == null) return;

            // For example a code of wallet matches WALLET, and the wallet flag then decides
            // between the wallet list screen and the not-available dialog.
            if ((Enum.AndroidSubCategoryCode.WALLET.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureWallet(getActivity())) loadWalletScreen();
                else showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.FRIENDS.name()).equalsIgnoreCase(androidSubCategory.code)) {
                // FRIENDS and CHATS show the not-available dialog in every case; no flag is
                // consulted for them.
                showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.CHATS.name()).equalsIgnoreCase(androidSubCategory.code)) {
                showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.NOTIFICATIONS.name()).equalsIgnoreCase(androidSubCategory.code)) {
                // Notifications open through the screen's own createIntent factory when the flag
                // is on.
                if (Utils.getFeatureNotification(getActivity())) openNotification();
                else showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.TRANSACTIONS.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureTransactions(getActivity())) loadTransaction();
                else showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.SAVED.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureSaved(getActivity())) favorite();
                else showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.LANGUAGE.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureLanguage(getActivity())) loadLanguageChange();
                else showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.ACCOUNT.name()).equalsIgnoreCase(androidSubCategory.code)) {
                // The ACCOUNT code is controlled by the settings flag and opens the profile
                // screen.
                if (Utils.getFeatureSettings(getActivity())) loadMeScreen();
                else showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.MY_QR.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureMyQr(getActivity())) loadMyQr();
                else showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.PLACES.name()).equalsIgnoreCase(androidSubCategory.code)) {
                // PLACES, OFFERS and COUPONS share one flag and one activity, and differ only in
                // the section extra their launchers pass.
                if (Utils.getFeaturePlacesOfferCoupon(getActivity())) places();
                else showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.OFFERS.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeaturePlacesOfferCoupon(getActivity())) deals();
                else showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));

            } else if ((Enum.AndroidSubCategoryCode.COUPONS.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeaturePlacesOfferCoupon(getActivity())) coupon();
                else showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.MAP.name()).equalsIgnoreCase(androidSubCategory.code)) {
                // Besides the flag, loadMap also requires Google Play services.
                if (Utils.getFeatureMap(getActivity())) loadMap();
                else showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.TRANSFERS.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureTransfers(getActivity())) loadTransfers();
                else showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.INTERNATIONAL_TRANSFERS.name()).equalsIgnoreCase(androidSubCategory.code)) {
                loadInternationalTransfers();
            } else if ((Enum.AndroidSubCategoryCode.SCAN.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureScan(getActivity())) scan();
                else showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.RECEIVE.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureReceive(getActivity())) loadReceive();
                else showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.PHONE_TOP_UP.name()).equalsIgnoreCase(androidSubCategory.code)) {
                // PHONE_TOP_UP shares its flag and launcher with classic tile 1.
                if (Utils.getFeaturePhoneTopUp(getActivity())) loadTopUp();
                else showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.BILLS.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureBills(getActivity())) loadBillers();
                else showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.QUICK_PAY.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureQuickPay(getActivity()))
                    loadQuickPay();
                else
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.LUCKY_GAME.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureLuckyGame(getActivity()))
                    openExternalCatalog(Enum.ExternalCatalogGroups.LUCKY_GAME.name());
                else
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.FAN_CODE.name()).equalsIgnoreCase(androidSubCategory.code)) {
                // FAN_CODE opens the catalogue group named LUCKY_DRAW, not a group of its own
                // name.
                if (Utils.getFeatureFanCode(getActivity()))
                    openExternalCatalog(Enum.ExternalCatalogGroups.LUCKY_DRAW.name());
                else
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.PINK_PACKET.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeaturePinkPacket(getActivity()))
                    pinkPack();
                else
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.FOOD_DELIVERY.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureFoodDelivery(getActivity()))
                    openExternalCatalog(Enum.ExternalCatalogGroups.FOOD_DELIVERY.name());
                else
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.SHOPPING.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureShopping(getActivity()))
                    openExternalCatalog(Enum.ExternalCatalogGroups.SHOPPING.name());
                else
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.TICKETS.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureTickets(getActivity()))
                    openExternalCatalog(Enum.ExternalCatalogGroups.TICKETS.name());
                else
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.TRANSPORTATION.name()).equalsIgnoreCase(androidSubCategory.code)) {
                // The code TRANSPORTATION opens the catalogue group named TRANSPORT; the two names
                // differ.
                if (Utils.getFeatureTransportation(getActivity()))
                    openExternalCatalog(Enum.ExternalCatalogGroups.TRANSPORT.name());
                else
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.ENTERTAINMENT.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureEntertainment(getActivity()))
                    openExternalCatalog(Enum.ExternalCatalogGroups.ENTERTAINMENT.name());
                else
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.INSURANCE.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureInsurance(getActivity()))
                    openExternalCatalog(Enum.ExternalCatalogGroups.INSURANCE.name());
                else
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));

            } else if ((Enum.AndroidSubCategoryCode.ACCOUNT_OPENING.name()).equalsIgnoreCase(androidSubCategory.code)) {
                // ACCOUNT_OPENING is controlled by its own flag and opens the catalogue group
                // AMK_SIGNUP.
                if (Utils.getFeatureAccountOpening(getActivity()))
                    openExternalCatalog(Enum.ExternalCatalogGroups.AMK_SIGNUP.name());
                else
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.ABOUT.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureAbout(getActivity()))
                    loadAbout();
                else
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.CONTACT_US.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureContactUs(getActivity()))
                    loadContact();
                else
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.SHARE.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeatureShare(getActivity()))
                    loadShare();
                else
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.POLICY.name()).equalsIgnoreCase(androidSubCategory.code)) {
                if (Utils.getFeaturePolicies(getActivity()))
                    loadPolicies();
                else
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            } else if ((Enum.AndroidSubCategoryCode.FAQ.name()).equalsIgnoreCase(androidSubCategory.code)) {
                // Even with the flag on, loadFaq only shows the not-available dialog.
                if (Utils.getFeatureFaq(getActivity()))
                    loadFaq();
                else
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
            }

        } else if ("EXTERNAL_WEB_LINK".equalsIgnoreCase(pushType)) {
            // The raw androidLink is handed to LoadAction without any check here, so a null link
            // is passed on unchanged.
            LoadAction.loadWebPage(getActivity(), link);
        } else if ("EXTERNAL_APP".equalsIgnoreCase(pushType)) {
            // External app links go to LoadAction.loadFromAppOrPlayStore.
            LoadAction.loadFromAppOrPlayStore(getActivity(), link);
        } else if ("STORE_LINK".equalsIgnoreCase(pushType)) {
            // Store links go straight to LoadAction.loadFromPlayStore.
            LoadAction.loadFromPlayStore(getActivity(), link);
        }
    }

    /**
     * Finds the card's hashtag whose name with a leading hash equals the argument, ignoring case,
     * for example #FOOD matches a name of food. It returns the first match or null, and needs
     * mainCard and its hashtag list to be non-null.
     */
    private HashTag handleOnclick(String hashTagName) {

        for (int i = 0; i < mainCard.expCrdHashTag.size(); i++) {

            ExpCrdHashTag expCrdHashTag = mainCard.expCrdHashTag.get(i);
            String hashTagName2 = "#" + expCrdHashTag.hashTag.name;
            if (hashTagName2.equalsIgnoreCase(hashTagName)) {
                HashTag hashTag = expCrdHashTag.hashTag;
                return hashTag;
            }
        }
        return null;
    }


    /**
     * Builds a new dialog from custom_dialog_generic on each call; it needs the fragment attached,
     * because the Dialog is created with getActivity().
     */
    public void showAlert(String title, String msg) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.custom_dialog_generic);
        Button gotItButton = dialog.findViewById(R.id.btn_got_it);
        Button okayButton = dialog.findViewById(R.id.btn_okay_single);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvMsg = dialog.findViewById(R.id.tv_msg);
        // set visible/invisible
        gotItButton.setVisibility(View.INVISIBLE);
        // The got-it button is made INVISIBLE, so it keeps its space; only the okay button is
        // shown, and it dismisses the dialog.
        okayButton.setVisibility(View.VISIBLE);
        // set content
        tvTitle.setText(Utils.firstLetterCap(title));
        tvMsg.setText(msg);

        okayButton.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Shown on the spot; nothing keeps a reference, so it stays until dismissed.
        dialog.show();
    }

    /**
     * Like most launchers here, it starts the screen for a result with the shared request code
     * 311, so results from these screens can't be told apart by code.
     */
    private void loadMeScreen() {
        Intent myIntent = new Intent(getActivity(), MyProfileActivity.class);
        startActivityForResult(myIntent, 311);
    }

    private void loadPolicies() {
        Intent myIntent = new Intent(getActivity(), PoliciesActivity.class);
        startActivityForResult(myIntent, 311);
    }

    private void loadLanguageChange() {
        Intent myIntent = new Intent(getActivity(), LanguageSwitchActivity.class);
        startActivityForResult(myIntent, 311);
    }

    private void loadAbout() {
        Intent myIntent = new Intent(getActivity(), AboutActivity.class);
        startActivityForResult(myIntent, 311);
    }

    private void loadContact() {
        Intent myIntent = new Intent(getActivity(), ContactUsActivity.class);
        startActivityForResult(myIntent, 311);
    }

    private void loadMyQr() {
        Intent myIntent = new Intent(getActivity(), MyQrActivity.class);
        startActivityForResult(myIntent, 311);
    }

    /**
     * Starts the map only when Play services report success; otherwise the availability check may
     * already have shown its own resolution dialog, and nothing starts.
     */
    private void loadMap() {
        if (isGooglePlayServicesAvailable()) {
            Intent myIntent = MapsViewActivity.createIntent(requireContext());
            startActivityForResult(myIntent, 311);
        }
    }

    private void loadTopUp() {
        Intent myIntent = new Intent(getActivity(), TopUpOptionActivity.class);
        startActivityForResult(myIntent, 311);
    }

    /**
     * All three of these launchers open the same activity and pick its section through the
     * int_load_deals extra, holding the name DEAL, PLACE or COUPON.
     */
    private void deals() {
        Intent myIntent = new Intent(getActivity(), PlacesAndDealsAndCouponsActivity.class);
        myIntent.putExtra("int_load_deals", Enum.PlaceDealCoupon.DEAL.name());
        startActivityForResult(myIntent, 311);
    }

    private void places() {
        Intent myIntent = new Intent(getActivity(), PlacesAndDealsAndCouponsActivity.class);
        myIntent.putExtra("int_load_deals", Enum.PlaceDealCoupon.PLACE.name());
        startActivityForResult(myIntent, 311);
    }

    private void coupon() {
        Intent myIntent = new Intent(getActivity(), PlacesAndDealsAndCouponsActivity.class);
        myIntent.putExtra("int_load_deals", Enum.PlaceDealCoupon.COUPON.name());
        startActivityForResult(myIntent, 311);
    }

    private void loadWalletScreen() {
        Intent myIntent = new Intent(getActivity(), WalletListActivity.class);
        startActivityForResult(myIntent, 311);
    }

    private void loadBillers() {
        Intent myIntent = new Intent(getActivity(), BillsActivity.class);
        startActivityForResult(myIntent, 311);
    }

    private void loadReceive() {
        Intent myIntent = new Intent(getActivity(), ReceiveInitialQrActivity.class);
        startActivityForResult(myIntent, 311);
    }

    /**
     * Only shows the not-available dialog; no screen is opened.
     */
    private void loadFaq() {
        showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
    }

    /**
     * Joins the stored first and last names with a space, for example A and B give A B, then fills
     * app_share_txt with the name as first argument and the short app link as second. It starts a
     * plain-text send through a chooser titled app_share_title, with the app name as subject.
     */
    private void loadShare() {
        String senderName = Utils.getCusFirstName(getActivity()) + " " + Utils.getCusLastName(getActivity());
        String message = String.format(getString(R.string.app_share_txt), senderName, "http://short.example/app");

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
        // The chooser is started with startActivity, so no result comes back from sharing.
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.app_share_title)));
    }


    // app screens start here

    private void loadTransaction() {
        Intent myIntent = new Intent(getActivity(), TransactionHistoryActivity.class);
        startActivityForResult(myIntent, 311);
    }

    private void pinkPack() {
        Intent myIntent = new Intent(getActivity(), PinkPackHistoryActivity.class);
        startActivityForResult(myIntent, 311);
    }

    private void favorite() {
        Intent myIntent = new Intent(getActivity(), FavoritesListActivity.class);
        startActivityForResult(myIntent, 311);
    }

    private void scan() {
        Intent myIntent = new Intent(getActivity(), ScanQrCodeV2Activity.class);
        startActivityForResult(myIntent, 311);
    }

    private void loadTransfers() {
        Intent myIntent = new Intent(getActivity(), TransferModeActivity.class);
        // Both exchange extras are passed as the int value 0.
        myIntent.putExtra("int_exc_usd_khr", 0);
        myIntent.putExtra("int_exc_khr_usd", 0);
        startActivityForResult(myIntent, 311);
    }

    private void loadInternationalTransfers() {
        Intent myIntent = new Intent(getActivity(), InternationalRemittanceActivity.class);
        startActivityForResult(myIntent, 311);
    }

    private void loadQuickPay() {
        Intent myIntent = new Intent(getActivity(), QuickPayActivity.class);
        startActivityForResult(myIntent, 311);
    }
    // app screens end here

    private void openExternalCatalog(String extCatGrp) {
        // Unlike the other launchers, this one uses startActivity, so no result comes back; the
        // catalogue group name travels under int_ext_cat_grp.
        Intent myIntent = new Intent(getActivity(), ExternalCatalogueActivity.class);
        myIntent.putExtra("int_ext_cat_grp", extCatGrp);
        startActivity(myIntent);
    }

    private void openNotification() {
        // The intent comes from the notification history screen's own createIntent factory, so any
        // extras it needs are set there.
        Intent myIntent = NotificationHistoryActivity.createIntent(requireContext());
        startActivityForResult(myIntent, 311);
    }

    /**
     * returns Boolean
     * TRUE if google play services is available else FALSE
     */
    public boolean isGooglePlayServicesAvailable() {
        final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        // Any status other than SUCCESS makes the method return false.
        final int status = googleApiAvailability.isGooglePlayServicesAvailable(getActivity());
        if (status != ConnectionResult.SUCCESS) {
            // A dialog, with request code 2404, is shown only for errors the user can resolve; for
            // other errors the method returns false with no feedback.
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(getActivity(), status, 2404).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Wraps one HashTag so the drag flow layout can bind it and ask whether it may be moved;
     * addItem creates one per chip.
     */
    private static class TestBean implements IDraggable {
        /**
         * hash tag bean
         */
        HashTag hashTag;
        /**
         * Boxed flag that starts true, and nothing in the fragment changes it.
         */
        Boolean draggable = true;

        public TestBean(HashTag hashTag) {
            this.hashTag = hashTag;
        }

        @Override
        public boolean isDraggable() {
            // The Boolean is auto-unboxed here, so each chip reports itself draggable.
            return draggable;
        }

    }

}
