/*
 * Lists the customer's active friends as transfer targets and opens a person-to-person transfer
 * for the friend the user taps. On create it reads two exchange rates and a favorite flag from the
 * intent, then asks FriendListPresenter for the friend list. handleFriendResponse filters the
 * result to active friends, gives each an image URL, keeps them in friendListOriginal and fills
 * the adapter. The search box filters the adapter, while taps are matched back to
 * friendListOriginal by customer id. A RESULT_OK reply to request code 311 closes this screen with
 * a close result for its caller.
 */
package com.lorsatra.app.android.ui.activity.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoResponse;
import com.lorsatra.app.android.api.model.friend.ChatGroupImageResponse;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.api.model.friend.FriendDto;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.friend.FriendListResponse;
import com.lorsatra.app.android.api.model.friend.FriendRequestAcceptResponse;
import com.lorsatra.app.android.api.model.friend.FriendStatusChangeResponse;
import com.lorsatra.app.android.api.model.me.CustomerViewResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;
import com.lorsatra.app.android.common.Enum;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.databinding.ActivityTransferFriendsListBinding;
import com.lorsatra.app.android.presenter.FriendListPresenter;
import com.lorsatra.app.android.ui.activity.LegacyActivity;
import com.lorsatra.app.android.ui.activity.saved.FavoritesListActivity;
import com.lorsatra.app.android.ui.adapter.TransferFriendListAdapter;
import com.lorsatra.app.android.v3.module.payment.transfer.P2PTransferActivity;
import com.lorsatra.app.android.view.FriendListView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public final class TransferFriendListActivity extends LegacyActivity implements FriendListView,
        TransferFriendListAdapter.OnItemClickListener
{
    private ActivityTransferFriendsListBinding binding;

    private TransferFriendListAdapter mFriendListAdapter;

    private FriendListPresenter presenter;

    /**
     * Unfiltered active friends from the latest non-empty successful response. Taps are looked up
     * here by customer id, so filtered adapter positions are never used to index this list.
     */
    private final List<Friend> friendListOriginal = new ArrayList<>();

    /**
     * Rates passed in by the caller, 0 when absent. They are only forwarded to the add-by-phone
     * screen.
     */
    private double usdToKhrExchangeRate = 0;

    private double khrToUsdExchangeRate = 0;

    /**
     * Set when the launching intent carries inten_save_fav, whatever its value. It is forwarded
     * through Utils.setFavoritePayment.
     */
    private boolean isFavoritPayment = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Views and adapter must exist before listeners are attached and before the presenter is
        // asked, because its response fills the adapter.
        setupUi();
        setupListener();

        usdToKhrExchangeRate = getIntent().getDoubleExtra("int_exc_usd_khr", 0);
        khrToUsdExchangeRate = getIntent().getDoubleExtra("int_exc_khr_usd", 0);

        if (getIntent().hasExtra("inten_save_fav"))
        {
            isFavoritPayment = true;
        }

        presenter = new FriendListPresenter(this);

        presenter.getFriendList();
    }

    private void setupUi()
    {
        // setAdapterInfo needs binding.recyclerView, so it runs only after inflation and
        // setContentView.
        binding = ActivityTransferFriendsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.navBar.setNavTitle(R.string.menu_str_friend);
        setAdapterInfo();
    }

    private void setupListener()
    {
        binding.navBar.setNavBackClickListener(v -> finish());

        // Each edit passes the whole current text, empty string included, to the adapter's filter.
        binding.navBar.getEdtSearch().addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                String text = s.toString();
                mFriendListAdapter.getFilter().filter(text);
            }
        });

        // Opens the favorites list without expecting a result.
        binding.btnPrimary.setOnClickListener(view ->
                startActivity(FavoritesListActivity.createIntent(this)));
    }

    private void setAdapterInfo()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter gets this activity both as its context and as its row click listener.
        mFriendListAdapter = new TransferFriendListAdapter(this, this);
        mFriendListAdapter.setRecyclerView(binding.recyclerView);
        mFriendListAdapter.setLinearLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(mFriendListAdapter);
    }

    @Override
    public void handleFriendResponse(FriendListResponse res)
    {
        // Hides the loading indicator on every response. Success, matched ignoring case, fills the
        // list; a session timeout code shows the session alert; any other status shows the
        // server's message. Any exception while reading the response, such as a missing nested
        // object, shows a generic unknown-error alert.
        hideLoading();

        try
        {
            String status = res.response.status;
            String message = res.response.message;
            String code = res.response.code;

            if ("success".equalsIgnoreCase(status))
            {
                updateList(res);
            }
            else
            {
                if (Utils.isSessionTimeOut(code))
                {
                    Utils.showSessionOutAlert(this, null);
                }
                else
                {
                    showAlert(getString(R.string.alert), message);
                }
            }
        }
        catch (Exception ignore)
        {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    private void updateList(FriendListResponse res)
    {
        // A null or empty list shows the no-friends alert and keeps the previous list. A non-empty
        // list replaces friendListOriginal; if none of its friends are active, an empty list is
        // passed to the adapter and no alert appears.
        if (res.response.friendList != null)
        {
            if (res.response.friendList.size() > 0)
            {
                friendListOriginal.clear();
                friendListOriginal.addAll(getActiveFriends(res.response.friendList));
                mFriendListAdapter.addAll(friendListOriginal);
            }
            else
            {
                showAlert(getResources().getString(R.string.alert),
                        getResources().getString(R.string.msg_there_no_friends_to_show));
            }
        }
        else
        {
            showAlert(getResources().getString(R.string.alert),
                    getResources().getString(R.string.msg_there_no_friends_to_show));
        }
    }

    /**
     * Only ACTIVE friends are kept, in their
     * received order. It also sets imageUrl on each kept friend object. Example: uuid "u1" and
     * image "a.jpg" give the base followed by "documents/customers/u1/profile/main/a.jpg".
     */
    private List<Friend> getActiveFriends(List<Friend> friendList)
    {
        List<Friend> activeFriends = new ArrayList<>();
        for (Friend friend : friendList)
        {
            // Compares the status name exactly, case-sensitive, against ACTIVE's toString.
            if (friend.customerFriendStatus.name.equals(Enum.FriendStatus.ACTIVE.toString()))
            {
                friend.imageUrl = String.format("%1$sdocuments/customers/%2$s/profile/main/%3$s",
                        "https://storage.example/public/", friend.getUuid(),
                        friend.getMainImageName());
                activeFriends.add(friend);
            }
        }
        return activeFriends;
    }


    /**
     * Forwards both exchange rates and the favorite flag to the add-by-phone screen under request
     * 311, so that screen's OK result also closes this list.
     */
    private void navigateToTransferByPhone()
    {
        Intent intent = new Intent(this, TransferP2PAddFriendActivity.class);
        intent.putExtra("int_exc_usd_khr", usdToKhrExchangeRate);
        intent.putExtra("int_exc_khr_usd", khrToUsdExchangeRate);
        Utils.setFavoritePayment(isFavoritPayment, intent);
        startActivityForResult(intent, 311);
    }

    @Override
    public String getCustomerId()
    {
        // Gives the presenter the customer id stored on the device.
        return Utils.getCusId(this);
    }

    @Override
    public String getToken()
    {
        return Utils.getToken(this);
    }

    /**
     * Returns an empty array, so this screen supplies no image data to the presenter.
     */
    @Override
    public byte[] getImageIdBase64()
    {
        return new byte[0];
    }

    @Override
    public Context getContext()
    {
        return this;
    }

    /**
     * This callback and the ones below are left empty; this screen reacts only to the friend list
     * response.
     */
    @Override
    public void switchNextScreen(Object o)
    {
    }

    @Override
    public void removeErrors()
    {
    }

    @Override
    public void handleAddFriendByMobileNoResponse(AddFriendByMobileNoResponse resp)
    {

    }

    @Override
    public void handleFriendDetailsResponse(FriendGetResponse resp)
    {
    }

    @Override
    public void handleFriendDetailsResponse(CustomerViewResponse resp)
    {
    }

    @Override
    public void handleFriendRequestRejectResponse(FriendStatusChangeResponse res)
    {

    }


    @Override
    public void handleFriendRequestAcceptResponse(FriendRequestAcceptResponse res)
    {

    }

    @Override
    public void handleFriendRequestCancelResponse(FriendStatusChangeResponse res)
    {

    }

    @Override
    public void handlePayableListResponse(PayableListResponse resp)
    {

    }

    @Override
    public void handleUpdateProfilePictureResponse(ChatGroupImageResponse resp)
    {

    }

    @Override
    public void handleUpdateGroupProfilePictureResponse(ChatGroupImageResponse resp)
    {

    }

    @Override
    public void handleValidateAccountResponse(ValidateAccountResponse res)
    {

    }

    @Override
    public void onRowClick(Friend filterVal, int position)
    {
        // The tapped item may come from a filtered list, so the position argument is ignored and
        // the friend is found again in friendListOriginal; no match does nothing. The chosen
        // friend's id, names, phone, uuid and image name are copied into a FriendDto for
        // P2PTransferActivity under request 311.
        int itemPosition = getItemPosition(filterVal);
        if (itemPosition != -1)
        {
            Friend selectedFriend = friendListOriginal.get(itemPosition);
            FriendDto friendDto = new FriendDto();
            friendDto.setCustomerId(selectedFriend.getCustomerId());
            friendDto.setLastName(selectedFriend.getLastName());
            friendDto.setFirstName(selectedFriend.getFirstName());
            friendDto.setPhone1(selectedFriend.getPhone1());
            friendDto.setUuid(selectedFriend.getUuid());
            friendDto.setMainImageName(selectedFriend.getMainImageName());
            startActivityForResult(P2PTransferActivity.newIntent(this, friendDto), 311);
        }
    }

    private int getItemPosition(Friend filterVal)
    {
        // Null gives NO_POSITION (-1). Otherwise the index of the first friend whose customer id
        // matches ignoring case is returned, so "ab" matches "AB". A null customer id on filterVal
        // throws.
        if (filterVal == null)
        {
            return RecyclerView.NO_POSITION;
        }

        for (int i = 0; i < friendListOriginal.size(); i++)
        {
            Friend friend = friendListOriginal.get(i);
            if (filterVal.getCustomerId().equalsIgnoreCase(friend.getCustomerId()))
            {
                return i;
            }
        }

        return RecyclerView.NO_POSITION;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 311 is handled. It finishes this screen with ac_st_name set
        // to ac_close and no ac_load_activity, so the caller can close too; other replies leave
        // the list open.
        switch (requestCode)
        {
            case 311:
                if (resultCode == RESULT_OK)
                {
                    Intent intent = new Intent();
                    intent.putExtra("ac_st_name", "ac_close");
                    setResult(RESULT_OK, intent);
                    finish();
                }
        }
    }
}
