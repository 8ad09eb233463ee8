/*
 * Shows a dashboard's experience cards as a horizontally paged carousel under a horizontal row of
 * filter tags, both seeded from a JSON dashboard passed in the fragment arguments. Picking a tag
 * asks the presenter for that tag's cards, and the reply comes back through handleExpResponse,
 * which replaces the shared card list, refreshes the adapter and moves the tag highlight. Tapping
 * a card either asks the presenter for deal, place or coupon details, whose handlers then open the
 * matching detail screen, or follows the card's application link to a web page, another app, the
 * store or an in-app screen gated by a feature flag. Like and favourite taps send their requests
 * through background services or the web-service controller and update the in-memory card list at
 * once, without waiting for a reply. onCreate fills the lists that onCreateView then hands to the
 * adapters, so that order matters.
 */
package com.lorsatra.app.android.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.activity.bills.BillsActivity;
import com.lorsatra.app.android.activity.languageswitch.LanguageSwitchActivity;
import com.lorsatra.app.android.activity.maps.MapsViewActivity;
import com.lorsatra.app.android.activity.notificationhistory.NotificationHistoryActivity;
import com.lorsatra.app.android.api.client.ApiClient;
import com.lorsatra.app.android.api.client.ApiService;
import com.lorsatra.app.android.api.client.WebServiceController;
import com.lorsatra.app.android.api.model.coupon.CouponDetailResponse;
import com.lorsatra.app.android.api.model.deal.Deal;
import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.deal.DealLikeRequest;
import com.lorsatra.app.android.api.model.expcards.AndroidSubCategory;
import com.lorsatra.app.android.api.model.expcards.ApplicationLink;
import com.lorsatra.app.android.api.model.expcards.ExperienceCardList;
import com.lorsatra.app.android.api.model.expcards.ExperienceCardListResponse;
import com.lorsatra.app.android.api.model.expcards.FilterTagList;
import com.lorsatra.app.android.api.model.expcards.PushActionType;
import com.lorsatra.app.android.api.model.favorites.FavoritesAddRequest;
import com.lorsatra.app.android.api.model.home.HomeDashboardResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.places.Outlet;
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;
import com.lorsatra.app.android.common.Enum.AndroidSubCategoryCode;
import com.lorsatra.app.android.common.Enum.ExpCrdContentType;
import com.lorsatra.app.android.common.Enum.ExternalCatalogGroups;
import com.lorsatra.app.android.common.Enum.PlaceDealCoupon;
import com.lorsatra.app.android.common.Enum.SearchType;
import com.lorsatra.app.android.common.Enum.ShortcutType;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ExpCardOnItemClickListener;
import com.lorsatra.app.android.presenter.SubExpCardFragmentPresenter;
import com.lorsatra.app.android.service.FavouriteAddService;
import com.lorsatra.app.android.service.LikeAddService;
import com.lorsatra.app.android.service.UnLikeAddService;
import com.lorsatra.app.android.ui.activity.BaseFragment;
import com.lorsatra.app.android.ui.activity.coupon.detail.CouponDetailsActivity;
import com.lorsatra.app.android.ui.activity.deals.DealDetailsActivity;
import com.lorsatra.app.android.ui.activity.deals.PlaceDetailsActivity;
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
import com.lorsatra.app.android.ui.adapter.SubExpCardAdapter;
import com.lorsatra.app.android.ui.adapter.SubExpCardHeaderAdapter;
import com.lorsatra.app.android.ui.master.LoadAction;
import com.lorsatra.app.android.v3.module.ScanQrCodeV2Activity;
import com.lorsatra.app.android.v3.module.payment.international.InternationalRemittanceActivity;
import com.lorsatra.app.android.v3.module.wallet.WalletListActivity;
import com.lorsatra.app.android.view.SubExpCardFragmentView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

/**
 * Serves as listener for both adapters, as the click listener for cards and as the presenter's
 * view, so the presenter reaches back into the handle...Response methods and into the getters for
 * customer id, token and coordinates.
 */
public class SubExpCardFragment extends BaseFragment implements SubExpCardAdapter.OnLoadMoreListener, SubExpCardHeaderAdapter.OnLoadMoreListener, SubExpCardFragmentView, ExpCardOnItemClickListener {
    private final String TAG = "SubExpCardFragment :";
    private RecyclerView recViewHeader;
    private RecyclerView recViewExpCard;

    // Recycler view
    private SubExpCardAdapter adapterExpCard;
    private SubExpCardHeaderAdapter adapterHeaderCard;

    // Presenter
    private SubExpCardFragmentPresenter presenter;

    /**
     * Tags in display order; after onCreate with arguments, index 0 is the synthetic All tag.
     * Header tap positions index straight into this list, so it must keep the same order as the
     * header adapter's items.
     */
    private final LinkedList<FilterTagList> arrayHeader = new LinkedList<>();
    /**
     * Cards currently shown; setUpExpCards and the like and favourite updaters rebuild it in place
     * and then pass the whole list to the adapter's addAll again.
     */
    private final ArrayList<ExperienceCardList> arrayBody = new ArrayList<>();
    /**
     * Filter tag id of the last header tapped, null until the first tap; while it is null
     * changeHeaderTagSelection does nothing, so the All tag keeps its initial selection.
     */
    private String selectedTag;

    /**
     * Both listeners are created inside setAdapterHeader and setAdapterBody and attached in
     * onCreateView, so those setup calls must run before addOnItemTouchListener.
     */
    private RecyclerTouchListener onTouchListenerHeader;
    private RecyclerTouchListener onTouchListenerBody;

    // Get Location Info
    private final double latitude = 11.560255;
    /**
     * Together with latitude, a fixed point returned by getLatitude and getLongitude and sent as
     * int_lat and int_lon to each detail screen; nothing in this class reads the device location.
     */
    private final double longitude = 104.909668;

    /**
     * suppressLayout(true) stops both lists from laying out and scrolling; the null checks turn
     * this into a no-op before onCreateView or after onDestroyView clears the fields.
     */
    public void disableScroll() {
        if (recViewExpCard != null) {
            recViewExpCard.suppressLayout(true);
        }
        if (recViewHeader != null) {
            recViewHeader.suppressLayout(true);
        }
    }

    /**
     * Undoes disableScroll, and is the only call in this class that lifts the suppression
     * setAdapterBody puts on the card list during setup.
     */
    public void enableScroll() {
        if (recViewExpCard != null) {
            recViewExpCard.suppressLayout(false);
        }
        if (recViewHeader != null) {
            recViewHeader.suppressLayout(false);
        }
    }

    public void resetCard() {

        // Both recyclers are assigned together in onCreateView and cleared together in
        // onDestroyView, so checking one guards both scroll calls.
        if (recViewExpCard == null) return;
        recViewExpCard.scrollToPosition(0);
        recViewHeader.scrollToPosition(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both lists stay empty and no presenter is created, so the fragment
        // depends on the int_card_frag argument being set.
        if (getArguments() == null) {
            Timber.e("arguments == null");
            return;
        }

        String stringExpCard = getArguments().getString("int_card_frag");
        // The dashboard arrives as JSON under int_card_frag and is parsed with the shared Gson
        // instance; its cards and filter tags seed the body and header lists.
        HomeDashboardResponse dashboard = GsonProvider.getShared().fromJson(stringExpCard, HomeDashboardResponse.class);

        // Either list may be missing from the dashboard; a null list is skipped and the matching
        // field stays empty.
        if (dashboard.getExperienceCardList() != null) {
            arrayBody.addAll(dashboard.getExperienceCardList());
        }

        List<FilterTagList> arrayListHeader = dashboard.getFilterTagList();

        if (arrayListHeader != null) {
            arrayHeader.addAll(arrayListHeader);
        }

        // add default tag
        FilterTagList header = new FilterTagList();
        // A synthetic All tag with id 0 is pushed to the front and starts selected; tapping it
        // later sends a null tag to the presenter rather than the string 0.
        header.displayName = "All";
        header.description = "All";
        header.tagName = "All";
        header.filterTagId = "0";
        header.isSelected = true;

        arrayHeader.addFirst(header);

        // The presenter gets this fragment as its view and answers through handleExpResponse and
        // the details handlers further down.
        presenter = new SubExpCardFragmentPresenter(this);

    }

    /**
     * Inflates the layout and wires both recyclers; the two setAdapter calls build the adapters
     * and the touch listeners that the addOnItemTouchListener calls then attach.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View vw = inflater.inflate(R.layout.lay_exp_card_sub, container, false);

        recViewHeader = vw.findViewById(R.id.recycler_view_sub_exp_header);
        recViewExpCard = vw.findViewById(R.id.recycler_view_sub_exp);

        adapterExpCard = new SubExpCardAdapter(getActivity(), this, this);
        adapterHeaderCard = new SubExpCardHeaderAdapter(getActivity(), this, false);

        // Runs after onCreate, so arrayHeader and arrayBody already hold the dashboard data these
        // calls copy into the adapters.
        setAdapterHeader(getActivity(), recViewHeader);
        setAdapterBody(getActivity(), recViewExpCard);

        // The header listener routes row taps to tag filtering; the body listener has no click
        // handler set, and card taps are handled through the ExpCardOnItemClickListener methods
        // such as onCardClick.
        recViewHeader.addOnItemTouchListener(onTouchListenerHeader);
        recViewExpCard.addOnItemTouchListener(onTouchListenerBody);

        return vw;
    }


    /**
     * Lays the tag row out horizontally from the start, gives the adapter its layout manager and
     * recycler, fills it from arrayHeader and installs the tap routing.
     */
    private void setAdapterHeader(Context context, RecyclerView recViewExpHeader) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setStackFromEnd(false);
        recViewExpHeader.setLayoutManager(layoutManager);

        adapterHeaderCard = new SubExpCardHeaderAdapter(context, this, false);

        //Set the layout mmanager
        adapterHeaderCard.setLinearLayoutManager(layoutManager);
        //Set the recycler view
        adapterHeaderCard.setRecyclerView(recViewExpHeader);
        recViewExpHeader.scrollToPosition(0);
        recViewExpHeader.setVerticalScrollBarEnabled(false);
        recViewExpHeader.setHorizontalScrollBarEnabled(false);
        recViewExpHeader.setAdapter(adapterHeaderCard);

        // Filled from arrayHeader in the same order, which is what lets onRowClicked use an
        // adapter position as a list index.
        adapterHeaderCard.addAll(arrayHeader);


        // Set Click
        onTouchListenerHeader = new RecyclerTouchListener(getActivity(), recViewExpHeader);
        onTouchListenerHeader.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {
                // position is used directly as an index into arrayHeader, relying on the adapter
                // and the list holding the same order.
                FilterTagList headerSection = arrayHeader.get(position);
                if (headerSection != null) {
                    String tagId = headerSection.filterTagId;
                    // selectedTag is stored before the request so that changeHeaderTagSelection
                    // can highlight it when handleExpResponse succeeds; a failed response leaves
                    // it set while the highlight stays where it was.
                    selectedTag = tagId;
                    // Id 0 marks the synthetic All tag and is sent as null; e.g. tapping All calls
                    // loadExpCards(null), while tapping a tag whose id is 12 calls
                    // loadExpCards("12"). The comparison ignores case.
                    if ("0".equalsIgnoreCase(selectedTag)) {
                        presenter.loadExpCards(null);
                    } else {
                        presenter.loadExpCards(headerSection.filterTagId);
                    }

                }

            }

            // Taps on inner views of a tag row are ignored.
            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {

            }
        });
    }

    /**
     * Lays cards out horizontally with a PagerSnapHelper, so a fling settles on one card at a
     * time; setStackFromEnd(true) aligns a short list to the end edge, unlike the header row which
     * stacks from the start.
     */
    private void setAdapterBody(Context context, RecyclerView recViewExpCardBody) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setStackFromEnd(true);
        recViewExpCardBody.setLayoutManager(layoutManager);

        // Set Snap to Center horizontal
        SnapHelper snapHelperStart = new PagerSnapHelper();
        snapHelperStart.attachToRecyclerView(recViewExpCardBody);

        adapterExpCard = new SubExpCardAdapter(context, this, this);

        //Set the layout mmanager
        adapterExpCard.setLinearLayoutManager(layoutManager);
        //Set the recycler view
        adapterExpCard.setRecyclerView(recViewExpCardBody);

        recViewExpCardBody.scrollToPosition(0);
        recViewExpCardBody.setVerticalScrollBarEnabled(false);
        recViewExpCardBody.setHorizontalScrollBarEnabled(false);
        recViewExpCardBody.setAdapter(adapterExpCard);

        adapterExpCard.addAll(arrayBody);

        // The card list starts with layout suppressed, so it neither scrolls nor relayouts until
        // enableScroll is called.
        recViewExpCardBody.suppressLayout(true);

        // No click handler is set on this listener; onCreateView only attaches it as a touch
        // listener.
        onTouchListenerBody = new RecyclerTouchListener(getActivity(), recViewExpCardBody);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

//------------------------------------------------------------------------------------------------//
    // LOGIC
    //------------------------------------------------------------------------------------------------//

    @Override
    public String getCustomerId() {
        // Customer id and token come from Utils through the host activity and are put into every
        // like and favourite request below.
        return Utils.getCusId(getActivity());
    }

    @Override
    public String getToken() {
        return Utils.getToken(getActivity());
    }

    @Override
    public void handleExpResponse(@NonNull ExperienceCardListResponse resp) {
         // hideLoading runs before anything else so the loading state clears on every path,
         // including the exception path.
         hideLoading();
        try {
            // A missing part of the response, such as a null inner response, throws here and falls
            // to the catch, which shows the generic unknown-error alert.
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;
            // Status is compared ignoring case, so success and SUCCESS both count; only then are
            // the cards replaced.
            if ("success".equalsIgnoreCase(status)) {
                setUpExpCards(resp.response.experienceCardList);
            } else {
                // A session-timeout code shows the session-out alert instead of the server's
                // message; any other failure shows that message as given.
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(getActivity(), null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }

        } catch (Throwable ex) {
            Timber.e(ex);
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Same status, session and exception handling as handleExpResponse; on success the inner deal
     * details open in DealDetailsActivity.
     */
    @Override
    public void handleDealDetailsResponse(DealDetailsResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                // Switch to deal details
                switchToDealDetailScreen(resp.getRequestInner());

            } else {
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(getActivity(), null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }

        } catch (Throwable ex) {
            Timber.e(ex);
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }


    /**
     * A null list leaves the current cards and tag highlight untouched, while an empty list clears
     * all cards. The adapter receives the whole replaced list, then the header highlight moves to
     * selectedTag.
     */
    public void setUpExpCards(List<ExperienceCardList> expCards) {
        if (expCards == null) return;
        arrayBody.clear();
        arrayBody.addAll(expCards);
        adapterExpCard.addAll(arrayBody);
        // change tag
        changeHeaderTagSelection();
    }

    /**
     * Sets isSelected only on tags whose id equals selectedTag ignoring case; e.g. with ids 0, 12
     * and 15 and selectedTag 12, only the second tag ends up selected. Nothing changes before the
     * first header tap.
     */
    private void changeHeaderTagSelection() {
        // Change selected
        LinkedList<FilterTagList> updatedTags = new LinkedList<>();
        if (selectedTag == null) return;
        // The same tag objects are reused with their flag updated, and the adapter is given the
        // full list again so every row rebinds.
        for (int i = 0; i < arrayHeader.size(); i++) {
            FilterTagList model = arrayHeader.get(i);
            model.isSelected = selectedTag.equalsIgnoreCase(model.filterTagId);
            updatedTags.add(model);
        }

        // Clear Old Data
        arrayHeader.clear();
        arrayHeader.addAll(updatedTags);
        adapterHeaderCard.addAll(arrayHeader);
    }

    /**
     * Routes a card tap. A card with no application link opens by content type through a presenter
     * request; a card with a link follows its push action type, and IN_APP links pick a screen by
     * sub-category code.
     */
    private void handleHashTagClick(ExperienceCardList expCard) {
        if (expCard == null) return;
        ApplicationLink applicationLink = expCard.applicationLink;
        //Action
        if (applicationLink == null) {
            // Get ExpCrdContentType
            if (expCard.expCrdCatContentType != null) {
                // Content type names are matched against ExpCrdContentType names ignoring case;
                // each branch reads the card's deal, outlet or coupon pack id, and the presenter's
                // reply later opens the detail screen through the matching
                // handle...DetailsResponse method.
                String contentType = expCard.expCrdCatContentType.expCrdContentType.name;


                if (ExpCrdContentType.Deals.name().equalsIgnoreCase(contentType)) {
                    presenter.getDealDetails(expCard.deal.dealId);
                } else if (ExpCrdContentType.Outlets.name().equalsIgnoreCase(contentType)) {
                    presenter.getPlaceDetails(expCard.outlet.outletId);
                }else if (ExpCrdContentType.Coupons.name().equalsIgnoreCase(contentType)) {
                    // Coupon details are requested with the nearby search type.
                    presenter.getCouponDetails(expCard.couponPack.couponPackId,
                            SearchType.nearby.name());
                }
            }
            // A card without a link and with no or an unknown content type ends here and the tap
            // does nothing.
            return;
        }

        // androidLink is handed unchanged to whichever LoadAction loader the action type selects;
        // the sub-category is only read on the IN_APP path.
        String link = applicationLink.androidLink;
        AndroidSubCategory androidSubCategory = applicationLink.androidSubCategory;

        PushActionType actionType = applicationLink.pushActionType;
        // Without a push action type the tap is ignored, and action type names that match none of
        // the four branches below are ignored as well.
        if (actionType == null) return;
        String name = actionType.name;


        // Action type names are compared ignoring case; the three external types each hand the
        // link to a different LoadAction loader.
        if ("EXTERNAL_WEB_LINK".equalsIgnoreCase(name)) {
            // Open web link
            LoadAction.loadWebPage(requireContext(), link);

        } else if ("EXTERNAL_APP".equalsIgnoreCase(name)) {
            //EXTERNAL_APP
            LoadAction.loadFromAppOrPlayStore(getActivity(), link);

        } else if ("STORE_LINK".equalsIgnoreCase(name)) {
            // Store Link
            LoadAction.loadFromPlayStore(requireContext(), link);

        } else if ("IN_APP".equalsIgnoreCase(name)) {
            //IN_APP

            if (androidSubCategory == null) return;

            // Each IN_APP code is compared to an AndroidSubCategoryCode name ignoring case; most
            // branches open their screen only when the matching Utils feature flag is on and
            // otherwise show the feature-not-available alert. A code with no branch does nothing.
            if (AndroidSubCategoryCode.WALLET.name().equalsIgnoreCase(androidSubCategory.code)) {
                // My Card
                if (Utils.getFeatureWallet(getActivity())) {
                    loadWalletScreen();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }


            } else if (AndroidSubCategoryCode.FRIENDS.name().equalsIgnoreCase(androidSubCategory.code)) {
                // Friend
                if (Utils.getFeatureFriendsChat(getActivity())) {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.CHATS.name().equalsIgnoreCase(androidSubCategory.code)) {
                // chat
                showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));

            } else if (AndroidSubCategoryCode.NOTIFICATIONS.name().equalsIgnoreCase(androidSubCategory.code)) {
                // NOTIFICATIONS
                if (Utils.getFeatureNotification(getActivity())) {
                    openNotification();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.TRANSACTIONS.name().equalsIgnoreCase(androidSubCategory.code)) {
                // Transaction History
                if (Utils.getFeatureTransactions(getActivity())) {
                    loadTransaction();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.SAVED.name().equalsIgnoreCase(androidSubCategory.code)) {
                // SAVED
                if (Utils.getFeatureSaved(getActivity())) {
                    favorite();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.LANGUAGE.name().equalsIgnoreCase(androidSubCategory.code)) {
                // LANGUAGE
                if (Utils.getFeatureLanguage(getActivity())) {
                    loadLanguageChange();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.ACCOUNT.name().equalsIgnoreCase(androidSubCategory.code)) {
                // ACCOUNT
                if (Utils.getFeatureSettings(getActivity())) {
                    loadMeScreen();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.MY_QR.name().equalsIgnoreCase(androidSubCategory.code)) {
                // MY_QR
                if (Utils.getFeatureMyQr(getActivity())) {
                    loadMyQr();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.PLACES.name().equalsIgnoreCase(androidSubCategory.code)) {
                // PLACES
                if (Utils.getFeaturePlacesOfferCoupon(getActivity())) {
                    places();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.OFFERS.name().equalsIgnoreCase(androidSubCategory.code)) {
                // OFFERS
                if (Utils.getFeaturePlacesOfferCoupon(getActivity())) {
                    deals();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.COUPONS.name().equalsIgnoreCase(androidSubCategory.code)) {
                // COUPONS
                if (Utils.getFeaturePlacesOfferCoupon(getActivity())) {
                    coupon();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }
            } else if (AndroidSubCategoryCode.MAP.name().equalsIgnoreCase(androidSubCategory.code)) {
                // MAP
                if (Utils.getFeatureMap(getActivity())) {
                    loadMap();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.TRANSFERS.name().equalsIgnoreCase(androidSubCategory.code)) {
                // TRANSFERS
                if (Utils.getFeatureTransfers(getActivity())) {
                    loadTransfers();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.INTERNATIONAL_TRANSFERS.name().equalsIgnoreCase(androidSubCategory.code)) {
                // INTERNATIONAL_TRANSFERS
                loadInternationalTransfers();

            } else if (AndroidSubCategoryCode.SCAN.name().equalsIgnoreCase(androidSubCategory.code)) {
                // SCAN
                if (Utils.getFeatureScan(getActivity())) {
                    scan();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.RECEIVE.name().equalsIgnoreCase(androidSubCategory.code)) {
                // RECEIVE
                if (Utils.getFeatureReceive(getActivity())) {
                    loadReceive();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.PHONE_TOP_UP.name().equalsIgnoreCase(androidSubCategory.code)) {
                // PHONE_TOP_UP
                if (Utils.getFeaturePhoneTopUp(getActivity())) {
                    loadTopUp();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.BILLS.name().equalsIgnoreCase(androidSubCategory.code)) {
                // BILLS
                if (Utils.getFeatureBills(getActivity())) {
                    loadBillers();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.QUICK_PAY.name().equalsIgnoreCase(androidSubCategory.code)) {
                // QUICK_PAY
                if (Utils.getFeatureQuickPay(getActivity())) {
                    loadQuickPay();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.LUCKY_GAME.name().equalsIgnoreCase(androidSubCategory.code)) {
                // LUCKY GAME

                if (Utils.getFeatureLuckyGame(getActivity())) {
                    // Several codes open ExternalCatalogueActivity with a catalog group whose name
                    // need not match the code, e.g. FAN_CODE opens the LUCKY_DRAW group and
                    // TRANSPORTATION opens TRANSPORT.
                    openExternalCatalog(ExternalCatalogGroups.LUCKY_GAME.name());
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.FAN_CODE.name().equalsIgnoreCase(androidSubCategory.code)) {
                // FAN_CODE
                if (Utils.getFeatureFanCode(getActivity())) {
                    openExternalCatalog(ExternalCatalogGroups.LUCKY_DRAW.name());
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.PINK_PACKET.name().equalsIgnoreCase(androidSubCategory.code)) {
                // PINK_PACKET
                if (Utils.getFeaturePinkPacket(getActivity())) {
                    pinkPack();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.FOOD_DELIVERY.name().equalsIgnoreCase(androidSubCategory.code)) {
                // FOOD_DELIVERY
                if (Utils.getFeatureFoodDelivery(getActivity())) {
                    openExternalCatalog(ExternalCatalogGroups.FOOD_DELIVERY.name());
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.SHOPPING.name().equalsIgnoreCase(androidSubCategory.code)) {
                // SHOPPING
                if (Utils.getFeatureShopping(getActivity())) {
                    openExternalCatalog(ExternalCatalogGroups.SHOPPING.name());
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.TICKETS.name().equalsIgnoreCase(androidSubCategory.code)) {
                // TICKETS
                if (Utils.getFeatureTickets(getActivity())) {
                    openExternalCatalog(ExternalCatalogGroups.TICKETS.name());
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.TRANSPORTATION.name().equalsIgnoreCase(androidSubCategory.code)) {
                // TRANSPORTATION
                if (Utils.getFeatureTransportation(getActivity())) {
                    openExternalCatalog(ExternalCatalogGroups.TRANSPORT.name());
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.ENTERTAINMENT.name().equalsIgnoreCase(androidSubCategory.code)) {
                // ENTERTAINMENT
                if (Utils.getFeatureEntertainment(getActivity())) {
                    openExternalCatalog(ExternalCatalogGroups.ENTERTAINMENT.name());
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.INSURANCE.name().equalsIgnoreCase(androidSubCategory.code)) {
                // INSURANCE
                if (Utils.getFeatureInsurance(getActivity())) {
                    openExternalCatalog(ExternalCatalogGroups.INSURANCE.name());
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.ACCOUNT_OPENING.name().equalsIgnoreCase(androidSubCategory.code)) {
                // ACCOUNT_OPENING
                if (Utils.getFeatureAccountOpening(getActivity())) {
                    openExternalCatalog(ExternalCatalogGroups.AMK_SIGNUP.name());
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.ABOUT.name().equalsIgnoreCase(androidSubCategory.code)) {
                // ABOUT
                if (Utils.getFeatureAbout(getActivity())) {
                    loadAbout();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.CONTACT_US.name().equalsIgnoreCase(androidSubCategory.code)) {
                // CONTACT_US
                if (Utils.getFeatureContactUs(getActivity())) {
                    loadContact();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.SHARE.name().equalsIgnoreCase(androidSubCategory.code)) {
                // Share
                if (Utils.getFeatureShare(getActivity())) {
                    loadShare();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.POLICY.name().equalsIgnoreCase(androidSubCategory.code)) {
                // Policy
                if (Utils.getFeaturePolicies(getActivity())) {
                    loadPolicies();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }

            } else if (AndroidSubCategoryCode.FAQ.name().equalsIgnoreCase(androidSubCategory.code)) {
                // FAQ
                if (Utils.getFeatureFaq(getActivity())) {
                    loadFaq();
                } else {
                    showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
                }
            }
        }

    }

    //------------------------------------------------------------------------------------------------//
    // EXTENSION
    //------------------------------------------------------------------------------------------------//

    @Override
    public void onCardClick(final ExperienceCardList experienceCardList) {
        // Null cards are ignored; any other card is routed by handleHashTagClick.
        if (experienceCardList == null) return;
        handleHashTagClick(experienceCardList);

    }

    @Override
    public void onLikeClick(final Deal deal) {
        // The request is chosen from the deal's current liked flag, and the list then shows the
        // opposite; e.g. a deal with liked false and likeCount 4 sends a like and shows liked with
        // a count of 5. The list changes immediately, without waiting for the service's result.
        if (deal == null) return;
        String dealId = deal.dealId;
        if (deal.liked) {
            unLikeToDeal(deal);
        } else {
            likeToDeal(deal);
        }

        // Update button to the view
        boolean isLike = !deal.liked;
        // isLike is computed before updateListsForLike writes deal.liked, so it holds the flipped
        // value even when the tapped deal is the same object stored in arrayBody.
        updateListsForLike(dealId, isLike);
    }

    @Override
    public void onFavoriteClick(final Deal deal) {
        // Deals can only be added as favourites here: a deal already marked as a shortcut is left
        // alone. The list is flagged before the request is enqueued.
        if (deal == null) return;
        String dealId = deal.dealId;
        if (!deal.isShortcut()) {
            boolean isShortcut = true;
            updateListsForFav(dealId, isShortcut);
            saveToFavorite(deal);
        }
    }

    @Override
    public void onFavoriteClick(final Outlet outlet) {
        // Outlets toggle: a shortcut outlet is removed through the web-service controller, any
        // other is added through FavouriteAddService, and the list gets the flipped shortcut flag
        // read before the update.
        if (outlet == null) return;
        String outletId = outlet.outletId;
        if (outlet.shortcut) {
            removeFromFavorite(outlet);
        } else {
            saveToFavorite(outlet);
        }
        updateListsForFavOutlet(outletId, !outlet.shortcut);
    }

    /**
     * Every card whose deal id matches ignoring case gets the new liked flag and a recomputed
     * likeCount; cards without a deal are copied unchanged. arrayBody is rebuilt from the same
     * objects in the same order and handed back to the adapter to redraw.
     */
    private void updateListsForLike(String dealId, boolean liked) {
        ArrayList<ExperienceCardList> newArrayList = new ArrayList<>();
        ExperienceCardList expCard;
        for (int i = 0; i < arrayBody.size(); i++) {
            expCard = arrayBody.get(i);
            Deal deal = expCard.deal;
            if (deal != null) {
                if (deal.dealId.equalsIgnoreCase(dealId)) {
                    deal.liked = liked;
                    deal.likeCount = getLikeCount(deal, liked);
                }
            }
            newArrayList.add(expCard);
        }
        arrayBody.clear();
        arrayBody.addAll(newArrayList);
        adapterExpCard.addAll(arrayBody);

    }

    /**
     * Adds or removes one from the count string without going below zero; e.g. 4 liked gives 5, 4
     * unliked gives 3, and 0 unliked stays 0. A null count gives 0 in either direction, and a
     * count that does not parse as an int is logged and also gives 0.
     */
    private String getLikeCount(Deal deal, boolean liked) {
        try {
            String count = deal.likeCount;
            if (count != null) {

                int value = Integer.parseInt(count);
                if (liked) {
                    value = value + 1;
                } else {
                    if (value != 0) {
                        value = value - 1;
                    }
                }
                count = String.valueOf(value);
            } else {
                count = "0";
            }
            return count;
        } catch (Throwable ex) {
            Timber.e(ex);

        }
        return "0";

    }

    /**
     * Same rebuild as updateListsForLike, but matching deals only get their shortcut flag set
     * through setShortcut.
     */
    private void updateListsForFav(String dealId, boolean shortCut) {
        ArrayList<ExperienceCardList> newArrayList = new ArrayList<>();
        ExperienceCardList expCard;
        for (int i = 0; i < arrayBody.size(); i++) {
            expCard = arrayBody.get(i);
            Deal deal = expCard.deal;
            if (deal != null) {
                if (deal.dealId.equalsIgnoreCase(dealId)) {
                    deal.setShortcut(shortCut);
                }
            }
            newArrayList.add(expCard);
        }
        arrayBody.clear();
        arrayBody.addAll(newArrayList);
        adapterExpCard.addAll(arrayBody);
    }

    /**
     * Outlet form of the same rebuild: outlets whose id matches ignoring case get the new shortcut
     * flag.
     */
    private void updateListsForFavOutlet(String outletId, boolean shortcut) {
        ArrayList<ExperienceCardList> newArrayList = new ArrayList<>();
        ExperienceCardList expCard;
        for (int i = 0; i < arrayBody.size(); i++) {
            expCard = arrayBody.get(i);
            Outlet outlet = expCard.outlet;
            if (outlet != null) {
                if (outlet.outletId.equalsIgnoreCase(outletId)) {
                    outlet.shortcut = shortcut;
                }
            }

            newArrayList.add(expCard);
        }
        arrayBody.clear();
        arrayBody.addAll(newArrayList);
        adapterExpCard.addAll(arrayBody);
    }

    /**
     * Builds a DEAL shortcut request for this customer, serializes it with the shared Gson and
     * passes the JSON and token to FavouriteAddService.enqueueWork; no result of the request comes
     * back to this class.
     */
    private void saveToFavorite(final Deal deal) {
        String cusId = getCustomerId();
        String type = ShortcutType.DEAL.name();
        String mode = "fk";
        String platform = "Android";
        String dealId = deal.dealId;

        FavoritesAddRequest.Request requestInner = new FavoritesAddRequest.Request(cusId, type, mode, platform, dealId);
        FavoritesAddRequest requestData = new FavoritesAddRequest(requestInner);
        String requestJson = GsonProvider.getShared().toJson(requestData);

        Intent intent = new Intent(getActivity(), FavouriteAddService.class);
        intent.putExtra("int_data_obj", requestJson);
        intent.putExtra("key_jwt_token", getToken());
        FavouriteAddService.enqueueWork(getActivity(), intent);
    }

    /**
     * Same as the deal form, with type OUTLET and the outlet id as the target.
     */
    private void saveToFavorite(final Outlet outlet) {
        String cusId = getCustomerId();
        String type = ShortcutType.OUTLET.name();
        String mode = "fk";
        String platform = "Android";
        String outletId = outlet.outletId;

        FavoritesAddRequest.Request requestInner = new FavoritesAddRequest.Request(cusId, type, mode, platform, outletId);
        FavoritesAddRequest requestData = new FavoritesAddRequest(requestInner);
        String requestJson = GsonProvider.getShared().toJson(requestData);

        Intent intent = new Intent(getActivity(), FavouriteAddService.class);
        intent.putExtra("int_data_obj", requestJson);
        intent.putExtra("key_jwt_token", getToken());
        FavouriteAddService.enqueueWork(getActivity(), intent);
    }

    // Remove to favourite.
    private void removeFromFavorite(final Outlet outlet) {

        // Removal builds the same request shape as adding but sends it straight through
        // WebServiceController with a fresh ApiService, as an object rather than JSON, and does
        // not use any result.
        String cusId = getCustomerId();
        String type = ShortcutType.OUTLET.name();
        String mode = "fk";
        String platform = "Android";
        String outletId = outlet.outletId;

        FavoritesAddRequest.Request requestInner = new FavoritesAddRequest.Request(cusId, type, mode, platform, outletId);
        FavoritesAddRequest requestData = new FavoritesAddRequest(requestInner);

        ApiService apiService = ApiClient.get().getApiService();
        WebServiceController.get().removeToFavorite(apiService, getToken(), requestData);
    }

//------------------------------------------------------------------------------------------------//
    // LIKE
    //------------------------------------------------------------------------------------------------//

    private void likeToDeal(Deal deal) {
        // Like and unlike build the same request from customer id and deal id and differ only in
        // the service they are enqueued on: LikeAddService here, UnLikeAddService below.
        String cusId = getCustomerId();
        String dealId = deal.dealId;

        DealLikeRequest.Request requestInner = new DealLikeRequest.Request(cusId, dealId);
        DealLikeRequest requestData = new DealLikeRequest(requestInner);
        String requestJson = GsonProvider.getShared().toJson(requestData);

        Intent intent = new Intent(getActivity(), LikeAddService.class);
        intent.putExtra("int_data_obj", requestJson);
        intent.putExtra("key_jwt_token", getToken());
        LikeAddService.enqueueWork(getActivity(), intent);
    }

    private void unLikeToDeal(Deal deal) {
        String cusId = getCustomerId();
        String dealId = deal.dealId;

        DealLikeRequest.Request requestInner = new DealLikeRequest.Request(cusId, dealId);
        DealLikeRequest requestData = new DealLikeRequest(requestInner);
        String requestJson = GsonProvider.getShared().toJson(requestData);

        Intent intent = new Intent(getActivity(), UnLikeAddService.class);
        intent.putExtra("int_data_obj", requestJson);
        intent.putExtra("key_jwt_token", getToken());
        UnLikeAddService.enqueueWork(getActivity(), intent);
    }

    //------------------------------------------------------------------------------------------------//
    // LOAD ACTIVITY
    //-----------------------------------------------------------------------------------------------//

    // me
    private void loadMeScreen() {
        // Screens are launched for result with request code 311, as every launcher in this class
        // does except openExternalCatalog and loadShare, which use startActivity.
        Intent intent = new Intent(getActivity(), MyProfileActivity.class);
        startActivityForResult(intent, 311);
    }

    private void loadPolicies() {
        Intent intent = new Intent(getActivity(), PoliciesActivity.class);
        startActivityForResult(intent, 311);
    }
    //Language:
    private void loadLanguageChange() {
        Intent intent = new Intent(getActivity(), LanguageSwitchActivity.class);
        startActivityForResult(intent, 311);
    }

    //load About
    private void loadAbout() {
        Intent intent = new Intent(getActivity(), AboutActivity.class);
        startActivityForResult(intent, 311);
    }
    //Contact
    private void loadContact() {
        Intent intent = new Intent(getActivity(), ContactUsActivity.class);
        startActivityForResult(intent, 311);
    }


    //load MyQr
    private void loadMyQr() {
        Intent intent = new Intent(getActivity(), MyQrActivity.class);
        startActivityForResult(intent, 311);
    }

    //load Map
    private void loadMap() {
        // Check if Google Play Services is available
        if (!isGooglePlayServicesAvailable()) {
            // Without Play Services the map screen is not opened; isGooglePlayServicesAvailable
            // may already have shown a resolution dialog.
            return;
        }
        Intent intent = MapsViewActivity.createIntent(requireContext());
        startActivityForResult(intent, 311);
    }

    //load TOP UP
    private void loadTopUp() {
        Intent intent = new Intent(getActivity(), TopUpOptionActivity.class);
        startActivityForResult(intent, 311);
    }



    //load DEALS
    private void deals() {
        // Deals, places and coupons share PlacesAndDealsAndCouponsActivity and differ only in the
        // PlaceDealCoupon name sent under int_load_deals.
        Intent intent = new Intent(getActivity(), PlacesAndDealsAndCouponsActivity.class);
        String type = PlaceDealCoupon.DEAL.name();
        intent.putExtra("int_load_deals", type);
        startActivityForResult(intent, 311);
    }

    //load Places
    private void places() {
        Intent intent = new Intent(getActivity(), PlacesAndDealsAndCouponsActivity.class);
        String type = PlaceDealCoupon.PLACE.name();
        intent.putExtra("int_load_deals", type);
        startActivityForResult(intent, 311);
    }

    //load Coupon
    private void coupon() {
        Intent intent = new Intent(getActivity(), PlacesAndDealsAndCouponsActivity.class);
        String type = PlaceDealCoupon.COUPON.name();
        intent.putExtra("int_load_deals", type);
        startActivityForResult(intent, 311);
    }

    private void loadWalletScreen() {
        Intent newIntent = new Intent(getActivity(), WalletListActivity.class);
        startActivityForResult(newIntent, 311);
    }

    private void loadBillers() {
        Intent newIntent = new Intent(getActivity(), BillsActivity.class);
        startActivityForResult(newIntent, 311);
    }

    private void loadReceive() {
        Intent newIntent = new Intent(getActivity(), ReceiveInitialQrActivity.class);
        startActivityForResult(newIntent, 311);
    }

    //load FAQ
    private void loadFaq() {
        showAlert(getString(R.string.alert), getString(R.string.menu_str_feature_not_available));
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    private void loadShare() {
        // First and last name are joined with a space and formatted into app_share_txt together
        // with the link, then offered through the system share chooser as plain text with the app
        // name as subject.
        String cusName = Utils.getCusFirstName(getActivity()) + " " + Utils.getCusLastName(getActivity());
        String playStoreLink = "http://app-link.example/share";
        String msg = String.format(getString(R.string.app_share_txt), cusName, playStoreLink);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
        startActivity(Intent.createChooser(sendIntent, getString(R.string.app_share_title)));
    }

    private void loadTransaction() {
        Intent intent = new Intent(getActivity(), TransactionHistoryActivity.class);
        startActivityForResult(intent, 311);

    }

    // Pink Packet
    private void pinkPack() {
        Intent intent = new Intent(getActivity(), PinkPackHistoryActivity.class);
        startActivityForResult(intent, 311);
    }



    private void favorite() {
        Intent intent = new Intent(getActivity(), FavoritesListActivity.class);
        startActivityForResult(intent, 311);
    }

    private void scan() {
        Intent intent = new Intent(getActivity(), ScanQrCodeV2Activity.class);
        startActivityForResult(intent, 311);
    }



    private void loadTransfers() {
        Intent intent = new Intent(getActivity(), TransferModeActivity.class);
        // Both exchange extras are sent as the int 0 rather than a looked-up value.
        intent.putExtra("int_exc_usd_khr", 0);
        intent.putExtra("int_exc_khr_usd", 0);
        startActivityForResult(intent, 311);
    }
    private void loadInternationalTransfers() {
        Intent intent = new Intent(getActivity(), InternationalRemittanceActivity.class);
        startActivityForResult(intent, 311);
    }


    private void loadQuickPay() {
        Intent intent = new Intent(getActivity(), QuickPayActivity.class);
        startActivityForResult(intent, 311);
    }

    // Open External catalog
    private void openExternalCatalog(String group) {
        // The group name goes under int_ext_cat_grp; this screen opens with startActivity and no
        // request code.
        Intent intent = new Intent(getActivity(), ExternalCatalogueActivity.class);
        intent.putExtra("int_ext_cat_grp", group);
        startActivity(intent);
    }

    private void openNotification() {
        Intent intent = NotificationHistoryActivity.createIntent(requireContext());
        startActivityForResult(intent, 311);
    }

    /******************************************** Location  **********************************************************************/
    public boolean isGooglePlayServicesAvailable() {
        // Returns true only for ConnectionResult.SUCCESS; for any other result it returns false,
        // first showing Google's error dialog with request code 2404 when the error is one the
        // user can resolve.
        final GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int resultCode = googleAPI.isGooglePlayServicesAvailable(getActivity());
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(resultCode)) {
                googleAPI.getErrorDialog(getActivity(), resultCode, 2404).show();
            }
            return false;
        }
        return true;
    }


    //------------------------------------------------------------------------------------------------//
    // View Places, Deals, Offers Detail
    //-----------------------------------------------------------------------------------------------//

    // Switch to Details screen

    private void switchToDealDetailScreen(DealDetailsResponse.Response responseInner) {
        // Each detail launcher serializes the response body with the shared Gson and sends it with
        // the fixed latitude and longitude under int_lat and int_lon.
        String detailsJson = GsonProvider.getShared().toJson(responseInner);


        Intent intent = new Intent(getActivity(), DealDetailsActivity.class);
        intent.putExtra("int_deal_details", detailsJson);
        intent.putExtra("int_lat", getLatitude());
        intent.putExtra("int_lon", getLongitude());
        startActivityForResult(intent, 311);
    }

    /**
     * Place form, sending the JSON under int_place_details.
     */
    private void switchToPlaceDetailScreen(OutletDetailsResponse.Response responseInner) {
        String detailsJson = GsonProvider.getShared().toJson(responseInner);


        Intent intent = new Intent(getActivity(), PlaceDetailsActivity.class);
        intent.putExtra("int_place_details", detailsJson);
        intent.putExtra("int_lat", getLatitude());
        intent.putExtra("int_lon", getLongitude());
        startActivityForResult(intent, 311);
    }

    private void switchToCouponDetailScreen(CouponDetailResponse.Response response) {
        // Coupon form, sending the JSON under int_coupon_details; its caller passes resp.response
        // directly rather than getRequestInner.
        String data = GsonProvider.getShared().toJson(response);
        Intent intent = new Intent(getActivity(), CouponDetailsActivity.class);
        intent.putExtra("int_coupon_details", data);
        intent.putExtra("int_lat", getLatitude());
        intent.putExtra("int_lon", getLongitude());
        startActivityForResult(intent, 311);
    }

    @Override
    public void switchNextScreen(Object object) {

    }

    /**
     * Both coordinate getters return the fixed field values, which the detail launchers also read.
     */
    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public void removeErrors() {

    }
    /**
     * Mirrors handleDealDetailsResponse, opening PlaceDetailsActivity on success; it clears the
     * loading state first and turns any exception into the unknown-error alert.
     */
    @Override
    public void handlePlaceDetailsResponse(OutletDetailsResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                // Switch to place details
                switchToPlaceDetailScreen(resp.getRequestInner());

            } else {
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(getActivity(), null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }

        } catch (Throwable ex) {
            Timber.e(ex);
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Coupon form of the same handling; on success the response body itself goes to
     * switchToCouponDetailScreen.
     */
    @Override
    public void handleCouponDetailsResponse(CouponDetailResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                switchToCouponDetailScreen(resp.response);
            } else {
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(getActivity(), null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }

        } catch (Throwable ex) {
            Timber.e(ex);
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Clearing the recycler fields turns disableScroll, enableScroll and resetCard into no-ops
     * once the view is gone, while arrayBody and arrayHeader keep their contents for the next
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recViewExpCard = null;
        recViewHeader = null;
    }

    /**
     * Serves the OnLoadMoreListener of both adapter types and does nothing, so no further cards
     * are fetched from here.
     */
    @Override
    public void onLoadMore() {
    }
    @Override
    public void handlePayableListResponse(PayableListResponse resp) {
    }
    public void goBackToFirst() {
    }
}
