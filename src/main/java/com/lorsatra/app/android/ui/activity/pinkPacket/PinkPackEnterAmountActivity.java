/*
 * Lets the user enter the amount for a pink packet to one friend or to a group, and pick the
 * paying wallet. onCreate reads the recipient data from the launching Intent, builds the
 * horizontal wallet list, asks the presenter for wallets and fills the header. The presenter
 * answers through handleWalletResponse, which fills the shared arrayListData; the adapter shows
 * that list and getSelectedWallet indexes it by the first fully visible row. switchNextScreen
 * checks the amount and balance and, for a single recipient, starts
 * PinkPackToPhoneCustomizeActivity with request code 311. onActivityResult passes a close result
 * from that screen back up to this screen's own caller.
 */
package com.lorsatra.app.android.ui.activity.pinkPacket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.api.model.friend.FriendDto;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.pink.PinkPacketFriendList;
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet;
import com.lorsatra.app.android.api.model.wallet.WalletListResponse;
import com.lorsatra.app.android.common.Enum.LorsaTraWalletType;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.ButtonStyle;
import com.lorsatra.app.android.common.framework.CurrencyTextWatcher;
import com.lorsatra.app.android.presenter.PinkPackEnterAmountPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity;
import com.lorsatra.app.android.ui.adapter.WalletPaymentAdapter;
import com.lorsatra.app.android.view.PinkPackEnterAmountView;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

import java.util.ArrayList;

import evlabex.com.api.SimfonieHoldAmount;
import evlabex.com.enums.Currency;

/**
 * Acts both as the wallet adapter's load-more listener and as the presenter's view; the presenter
 * calls back through the PinkPackEnterAmountView methods near the bottom.
 */
public class PinkPackEnterAmountActivity extends BaseActivity implements WalletPaymentAdapter.OnLoadMoreListener, PinkPackEnterAmountView {
    @BindView(R.id.img_btn_nav_menu)
    ImageButton imgNavMenu;
    @BindView(R.id.tv_nav_header1)
    TextView tvNavHeader1;
    @BindView(R.id.img_btn_nav_notification)
    ImageButton imgNavNotification;
    @BindView(R.id.img_user_image5)
    ImageView imgUser;
    @BindView(R.id.tv_user_name)
    TextView tvName;
    @BindView(R.id.tv_user_phone)
    TextView tvPhoneNo;
    @BindView(R.id.buttonNext)
    Button btnNxt;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_currency)
    TextView tvStaticCurrency;
    @BindView(R.id.txt_input_amount)
    EditText etStaticAmount;
    @BindView(R.id.txt_input_lay_amount)
    TextInputLayout txtInpLayAmount;
    @BindView(R.id.card_user_image5)
    CardView singleUserView;
    @BindView(R.id.const_lay_group)
    ConstraintLayout groupUserView;
    @BindView(R.id.img_user_image)
    ImageView imgUser1;
    @BindView(R.id.img_user_image1)
    ImageView imgUser2;
    @BindView(R.id.img_user_image2)
    ImageView imgUser3;

    @BindView(R.id.card_user_image2)
    CardView cardView3;
    @BindView(R.id.tv_member_count)
    TextView tvUserCount;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    /**
     * Shared with the adapter; getSelectedWallet asks it which row is first fully visible, so the
     * selected wallet is whichever one has been scrolled into view.
     */
    private LinearLayoutManager mLayoutManager;
    private RecyclerTouchListener onTouchListener;
    private int channelKey;
    private String friendDtoStr;
    private String groupName;
    /**
     * Holds the same wallets, in the same order, as the adapter, so a layout position can index it
     * directly; it stays empty until a successful wallet response arrives.
     */
    private final ArrayList<CustomerLorsaTraWallet> arrayListData = new ArrayList<>();
    /**
     * Group recipients decoded from the Intent; stays empty in single mode or when no list extra
     * was sent.
     */
    public ArrayList<Friend> arrayList = new ArrayList<>();
    private SimfonieHoldAmount simfonieHoldAmount;
    private WalletPaymentAdapter adapter;
    private Gson gson;
    /**
     * Set from Utils.getKhrWallet or Utils.getUsdWallet whenever the currency label changes, so it
     * follows the wallet type last shown.
     */
    private String userPaymentOption;
    /**
     * Chooses single-recipient or group mode; onCreate falls back to true when the Intent lacks
     * the flag.
     */
    private boolean isSingle = true;
    private FriendDto friendDto;
    private boolean isInitFromChat = false;
    private PinkPackEnterAmountPresenter presenter;
    /**
     * Becomes true when the Intent carries the save-favorite key at all, whatever its value, and
     * is handed on through Utils.setFavoritePayment.
     */
    private boolean isFavoritPayment = false;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pink_packet_group_friend_create_pink_packet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PinkPackEnterAmountPresenter(this);
        gson = GsonProvider.getShared();
        // The mode decides which extras are read: a single friend arrives as JSON under
        // int_customer_obj, a group as PinkPacketFriendList JSON plus a group name.
        isSingle = getIntent().getBooleanExtra("int_is_single_obj", true);
        isInitFromChat = getIntent().getBooleanExtra("int_is_init_from_chat", false);
        channelKey = getIntent().getIntExtra("int_channel_key", 0);
        if (isSingle) {
            // The raw JSON string is kept so it can be forwarded unchanged to the next screen;
            // Gson returns null for a null string, and setData then leaves the name and phone
            // blank.
            friendDtoStr = getIntent().getStringExtra("int_customer_obj");
            friendDto = gson.fromJson(friendDtoStr, FriendDto.class);
        } else {
            String friendListStr = getIntent().getStringExtra("int_selected_friends_obj_list");
            groupName = getIntent().getStringExtra("int_pink_group_name");
            // Without a list extra the group stays empty and setData loads no member images.
            if (friendListStr != null) {
                PinkPacketFriendList friendListDto = gson.fromJson(friendListStr, PinkPacketFriendList.class);
                arrayList.addAll(friendListDto.friendList);
            }
        }
        if (getIntent().hasExtra("inten_save_fav")) {
            isFavoritPayment = true;
        }
        // Order matters: the button state is set from the still-empty field, and the adapter and
        // layout manager are built before the wallet request because handleWalletResponse writes
        // into them; setData then fills the header.
        checkFieldsForEmptyValues();
        setAdapterInfo();
        getAccountInfo();
        setData();
    }

    /**
     * Fills the header for the current mode and attaches the currency formatter to the amount
     * field. Single mode shows one avatar with the name and formatted phone. Group mode shows up
     * to three member avatars: it hides the third card for two members and shows a "+N" counter
     * beyond three, so five members give "+2". A group of zero or one member loads no images.
     */
    private void setData() {
        tvName.setText("");
        tvPhoneNo.setText("");
        imgUser.setClipToOutline(true);
        etStaticAmount.addTextChangedListener(new CurrencyTextWatcher(etStaticAmount));
        tvNavHeader1.setText(getString(R.string.navbar_create_pink_pack));
        imgUser1.setClipToOutline(true);
        imgUser2.setClipToOutline(true);
        imgUser3.setClipToOutline(true);
        if (isSingle) {
            singleUserView.setVisibility(View.VISIBLE);
            groupUserView.setVisibility(View.INVISIBLE);
            tvGroupName.setVisibility(View.INVISIBLE);
            if (friendDto != null) {
                String name = friendDto.getFirstName() + " " + friendDto.getLastName();
                tvName.setText(name);
                tvName.setVisibility(View.VISIBLE);
                String userPhone = friendDto.getPhone1();
                userPhone = Utils.getFormattedNumberForDisplay(userPhone);
                tvPhoneNo.setText(userPhone);
                tvPhoneNo.setVisibility(View.VISIBLE);
                // A throwaway Customer carries just the uuid and image name that
                // Utils.getUserImage needs to build the avatar path.
                Customer customer = new Customer();
                customer.setUuid(friendDto.getUuid());
                customer.setMainImageName(friendDto.getMainImageName());
                String imagePath = Utils.getUserImage(customer);
                PicassoX.get().load(imagePath).placeholder(R.drawable.pp_profile_icon_default).error(R.drawable.pp_profile_icon_default)
                        .into(imgUser);
            }
        } else {
            singleUserView.setVisibility(View.INVISIBLE);
            groupUserView.setVisibility(View.VISIBLE);
            tvGroupName.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.INVISIBLE);
            tvPhoneNo.setVisibility(View.INVISIBLE);
            tvGroupName.setText(groupName);
            if (arrayList.size() == 2) {
                cardView3.setVisibility(View.INVISIBLE);
                tvUserCount.setVisibility(View.INVISIBLE);
                PicassoX.get().load(arrayList.get(0).imageUrl).placeholder(R.drawable.pp_profile_icon_default).error(R.drawable.pp_profile_icon_default)
                        .into(imgUser1);
                PicassoX.get().load(arrayList.get(1).imageUrl).placeholder(R.drawable.pp_profile_icon_default).error(R.drawable.pp_profile_icon_default)
                        .into(imgUser2);
            } else if (arrayList.size() == 3) {
                tvUserCount.setVisibility(View.INVISIBLE);
                PicassoX.get().load(arrayList.get(0).imageUrl).placeholder(R.drawable.pp_profile_icon_default).error(R.drawable.pp_profile_icon_default)
                        .into(imgUser1);
                PicassoX.get().load(arrayList.get(1).imageUrl).placeholder(R.drawable.pp_profile_icon_default).error(R.drawable.pp_profile_icon_default)
                        .into(imgUser2);
                PicassoX.get().load(arrayList.get(2).imageUrl).placeholder(R.drawable.pp_profile_icon_default).error(R.drawable.pp_profile_icon_default)
                        .into(imgUser3);
            } else if (arrayList.size() > 3) {
                String count = "+" + (arrayList.size() - 3);
                tvUserCount.setText(count);
                PicassoX.get().load(arrayList.get(0).imageUrl).placeholder(R.drawable.pp_profile_icon_default).error(R.drawable.pp_profile_icon_default)
                        .into(imgUser1);
                PicassoX.get().load(arrayList.get(1).imageUrl).placeholder(R.drawable.pp_profile_icon_default).error(R.drawable.pp_profile_icon_default)
                        .into(imgUser2);
                PicassoX.get().load(arrayList.get(2).imageUrl).placeholder(R.drawable.pp_profile_icon_default).error(R.drawable.pp_profile_icon_default)
                        .into(imgUser3);
            }
        }
    }

    /**
     * Tests getAmount's parsed result rather than the raw characters, so the button follows the
     * same value that switchNextScreen later checks.
     */
    void checkFieldsForEmptyValues() {
        String amount = getAmount();
        if (TextUtils.isEmpty(amount)) {
            ButtonStyle.buttonDisable(btnNxt, this);
        } else {
            ButtonStyle.buttonEnable(btnNxt, this);
        }
    }

    /**
     * Builds the wallet carousel. The adapter starts with the still-empty arrayListData and is
     * refilled by displayWalletInView. When a scroll comes to rest, setCurrency re-reads the first
     * fully visible wallet, so swiping between wallets switches the currency label.
     */
    private void setAdapterInfo() {
        mLayoutManager = new WalletsRecyclerView.WalletsLinearLayoutManager(this);
        adapter = new WalletPaymentAdapter(this, this);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter.setLinearLayoutManager(mLayoutManager);
        adapter.setRecyclerView(recyclerView);
        recyclerView.scrollToPosition(0);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.addAll(arrayListData);
        onTouchListener = new RecyclerTouchListener(this, recyclerView);
        onTouchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {
            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setCurrency();
                }
            }
        });
    }

    /**
     * Runs after a scroll settles. It relabels the currency for the wallet now in view and clears
     * the amount, so a figure typed for the previous currency is not submitted against the new
     * wallet. Clearing the text also reruns the watchers that disable Next. Wallet types other
     * than the KHR and USD transaction types leave the label, the option and the amount untouched.
     */
    private void setCurrency() {
        CustomerLorsaTraWallet wallet = getSelectedWallet();
        if (wallet != null) {
            if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(wallet.lorsatraWalletTypeName)) {
                tvStaticCurrency.setText(Currency.KHR.name());
                userPaymentOption = Utils.getKhrWallet(this);
                etStaticAmount.setText("");
            } else if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(wallet.lorsatraWalletTypeName)) {
                tvStaticCurrency.setText(Currency.USD.name());
                userPaymentOption = Utils.getUsdWallet(this);
                etStaticAmount.setText("");
            }
        }
    }

    /**
     * Same currency mapping as the no-argument form, but for a given wallet and without clearing
     * the amount; displayWalletInView uses it when the wallet list arrives.
     */
    private void setCurrency(CustomerLorsaTraWallet wallet) {
        if (wallet != null) {
            if (LorsaTraWalletType.TRANSACTION_KHR.name().equalsIgnoreCase(wallet.lorsatraWalletTypeName)) {
                tvStaticCurrency.setText(Currency.KHR.name());
                userPaymentOption = Utils.getKhrWallet(this);
            } else if (LorsaTraWalletType.TRANSACTION_USD.name().equalsIgnoreCase(wallet.lorsatraWalletTypeName)) {
                tvStaticCurrency.setText(Currency.USD.name());
                userPaymentOption = Utils.getUsdWallet(this);
            }
        }
    }

    public void getAccountInfo() {
        presenter.getWallets();
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * After each edit, re-evaluates whether Next is enabled.
     */
    @OnTextChanged(value = R.id.txt_input_amount, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etTextChange(CharSequence text) {
        checkFieldsForEmptyValues();
    }

    /**
     * Fires during each change and removes any error shown by setAmountError, so the message goes
     * away as soon as the user edits.
     */
    @OnTextChanged(R.id.txt_input_amount)
    public void changedTextOnEditAmount() {
        txtInpLayAmount.setError(null);
        txtInpLayAmount.setErrorEnabled(false);
    }

    /**
     * Turns on the error slot before setting its text and moves focus to the amount input so the
     * message is visible.
     */
    public void setAmountError(int resourceId) {
        txtInpLayAmount.setErrorEnabled(true);
        txtInpLayAmount.requestFocus();
        txtInpLayAmount.setError(getString(resourceId));
    }

    /**
     * Returns the wallet at the first completely visible row. When no row is fully visible the
     * layout manager reports RecyclerView.NO_POSITION (-1), and before wallets load the list is
     * empty. In both cases get throws, which is turned into null, so callers show a wallet alert
     * instead of crashing.
     */
    public CustomerLorsaTraWallet getSelectedWallet() {
        try {
            int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            return arrayListData.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    public String getAmount() {
        return Utils.getNumericAmount(etStaticAmount.getText().toString().trim());
    }

    /**
     * One handler serves both the Next button and the navigation-menu button, which just closes
     * this screen.
     */
    @OnClick({R.id.buttonNext, R.id.img_btn_nav_menu})
    void onNext(View view) {
        switch (view.getId()) {
            case R.id.buttonNext:
                switchNextScreen();
                break;
            case R.id.img_btn_nav_menu:
                finish();
                break;
        }
    }

    /**
     * Checks in this order: an empty amount, a lone "." or a value that parses to zero shows the
     * amount error; a missing wallet shows a wallet alert; an amount above wallet.amount shows
     * insufficient funds. With a balance of 10.0, entering 12.5 is refused and 10 passes. Single
     * mode then launches the customize screen.
     */
    private void switchNextScreen() {
        String currentUserWalletAmount = getAmount();
        CustomerLorsaTraWallet wallet = getSelectedWallet();
        if (currentUserWalletAmount.length() == 0) {
            setAmountError(R.string.error_amount);
        } else if (currentUserWalletAmount.equals(".") || Double.parseDouble(currentUserWalletAmount) == 0) {
            setAmountError(R.string.error_amount);
        } else {
            if (wallet == null) {
                showAlert(getString(R.string.alert), getString(R.string.wallet_error));
            } else {
                double amount = wallet.amount;
                double enteredAmount = Double.parseDouble(currentUserWalletAmount);
                if (enteredAmount > amount) {
                    showAlert(getString(R.string.alert), getString(R.string.str_wallet_insufficient_funds));
                } else {
                    if (isSingle) {
                        // The next screen gets the friend JSON as it was received, the parsed
                        // amount string, and the wallet serialized with the shared Gson.
                        Intent intent = new Intent(this, PinkPackToPhoneCustomizeActivity.class);
                        intent.putExtra("int_customer_obj", friendDtoStr);
                        intent.putExtra("int_pay_amount", currentUserWalletAmount);
                        intent.putExtra("int_cus_wallet_info", gson.toJson(wallet));
                        Utils.setFavoritePayment(isFavoritPayment, intent);
                        // Request code 311 is the one onActivityResult checks for the close
                        // signal.
                        startActivityForResult(intent, 311);
                    } else {
                        PinkPacketFriendList friendListDto = new PinkPacketFriendList(arrayList);
                        String friendListStr = GsonProvider.getShared().toJson(friendListDto);
                    }
                }
            }
        }
    }

    /**
     * When a screen started with code 311 returns OK with status ac_close, this screen sends the
     * same status and ac_load_activity value to its own caller and finishes, so a close travels
     * back up the chain of screens. Other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
            String statusName = data.getStringExtra("ac_st_name");
            String loadActivityStr = data.getStringExtra("ac_load_activity");
            if ("ac_close".equalsIgnoreCase(statusName)) {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                intent.putExtra("ac_load_activity", loadActivityStr);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp) {

    }

    /**
     * Handles the presenter's wallet-list reply. On success the wallets pass through
     * Utils.getTransactionWallet and are displayed. Otherwise a session timeout shows the session
     * alert, a blocked wallet opens ExceedPinActivity with code 311, and any other failure shows
     * the server's message. An exception while reading the reply, such as a missing response body,
     * ends in the generic unknown-error alert.
     */
    @Override
    public void handleWalletResponse(WalletListResponse resp) {
        hideLoading();
        try {
            String statusStr = resp.response.status;
            String messageStr = resp.response.message;
            String codeStr = resp.response.code;
            if ("success".equalsIgnoreCase(statusStr)) {
                ArrayList<CustomerLorsaTraWallet> walletList = resp.response.customerLorsaTraWalletList;
                walletList = Utils.getTransactionWallet(walletList, null);
                displayWalletInView(walletList);
            } else {
                if (Utils.isSessionTimeOut(codeStr)) {
                    Utils.showSessionOutAlert(this, null);
                } else {
                    if (Utils.isWalletBlocked(resp)) {
                        Intent intent = new Intent(getContext(), ExceedPinActivity.class);
                        startActivityForResult(intent, 311);
                    } else {
                        showAlert(getString(R.string.alert), messageStr);
                    }
                }
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * Replaces the contents of both arrayListData and the adapter so positions match. It then
     * labels the currency from the second-to-last wallet, or from the only one: three wallets give
     * index 1, one wallet gives index 0. An empty list keeps the old data and shows the no-wallet
     * alert.
     */
    private void displayWalletInView(ArrayList<CustomerLorsaTraWallet> walletList) {
        if (walletList.size() > 0) {
            arrayListData.clear();
            arrayListData.addAll(walletList);
            adapter.addAll(arrayListData);
            int index = walletList.size();
            if (index > 1) {
                index = index - 2;
            } else {
                index = 0;
            }
            if (walletList.size() > 0) {
                CustomerLorsaTraWallet lorsaTraWallet = walletList.get(index);
                if (lorsaTraWallet != null) {
                    setCurrency(lorsaTraWallet);
                }
            }
        } else {
            showAlert(getString(R.string.alert), getString(R.string.no_wallet));
        }
    }


    @Override
    public void removeErrors() {

    }

    @Override
    public void switchNextScreen(Object obj) {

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
    public Context getContext() {
        return this;
    }


}
