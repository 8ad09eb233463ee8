/*
 * Lets the user pick a phone contact from the device address book, then acts on the tapped contact
 * in one of three ways chosen by intent extras. onCreate reads the flags, builds the list and its
 * search filter, then getContacts either loads contacts at once or shows a permission dialog; a
 * granted request comes back through onRequestPermissionsResult into getContactList. A tapped row
 * goes to openClickedOption. In chat mode it returns the name and number as the activity result;
 * in add-friend mode it looks the number up through FriendListPresenter, which answers in
 * handleFriendDetailsResponse and then handleAddFriendByMobileNoResponse. Otherwise it validates
 * the number and opens the phone top-up screen, keeping the contact in topUpContactSelected until
 * that reply arrives.
 */
package com.lorsatra.app.android.ui.activity.topUp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.lorsatra.app.android.api.model.biller.PayeeType;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.AddFriendByMobileNoResponse;
import com.lorsatra.app.android.api.model.friend.ChatGroupImageResponse;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.friend.FriendListResponse;
import com.lorsatra.app.android.api.model.friend.FriendRequestAcceptResponse;
import com.lorsatra.app.android.api.model.friend.FriendStatusChangeResponse;
import com.lorsatra.app.android.api.model.me.CustomerViewResponse;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.topUp.TopUpContact;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog;
import com.lorsatra.app.android.databinding.ActivityTopupContactListBinding;
import com.lorsatra.app.android.presenter.FriendListPresenter;
import com.lorsatra.app.android.ui.activity.LegacyActivity;
import com.lorsatra.app.android.ui.activity.friends.addFriend.AddFriendResultActivity;
import com.lorsatra.app.android.ui.adapter.TopUpContactAdapter;
import com.lorsatra.app.android.v3.module.payment.ptu.PhoneTopUpActivity;
import com.lorsatra.app.android.view.FriendListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Serves both as the adapter's row-click listener and as the FriendListView that
 * FriendListPresenter calls back; only the friend-details (FriendGetResponse), validate-account
 * and add-friend-by-mobile callbacks do any work here.
 */
public final class TopUpContactActivity extends LegacyActivity implements TopUpContactAdapter.OnItemClickListener, FriendListView {

    private ActivityTopupContactListBinding binding;

    /**
     * Set only on the default top-up path, just before validateAccount is called, so that
     * handleValidateAccountResponse can pass on the tapped row's name and number; the validation
     * reply itself carries only the payee type.
     */
    private TopUpContact topUpContactSelected;
    /**
     * Handed on to PhoneTopUpActivity through Utils.setFavoritePayment; set whenever the launching
     * intent has the inten_save_fav extra, whatever value it holds.
     */
    private boolean isFavoritePayment = false;

    /**
     * Launch-mode flags read once in onCreate; when both are true, chat mode wins in
     * openClickedOption.
     */
    private boolean isInitFromChat;
    private boolean isInitFromAddFriend;
    private FriendListPresenter presenter;

    private TopUpContactAdapter mTopUpContactAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTopupContactListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // check intent is from save to fav screen
        if (getIntent().hasExtra("inten_save_fav")) {
            isFavoritePayment = true;
        }

        isInitFromChat = getIntent().getBooleanExtra("int_chat_screen", false);
        isInitFromAddFriend = getIntent().getBooleanExtra("int_add_friend_screen", false);

        // The presenter reports back through the FriendListView methods below, each of which calls
        // hideLoading first.
        presenter = new FriendListPresenter(this);

        // setUI must run before getContacts, because getContactList adds into
        // mTopUpContactAdapter, which setUI creates; the search watcher from setupListener uses
        // the same adapter.
        setUI();
        setupListener();
        getContacts();
    }

    /**
     * Loads contacts straight away when READ_CONTACTS is already held; otherwise it shows an
     * explanation dialog, and only that dialog's Allow button starts the system permission
     * request.
     */
    private void getContacts() {
        boolean isGranted = hasReadContactsPermission();

        if (isGranted) {
            getContactList();
        } else {
            // custom dialog shown before the system permission request
            LayoutInflater inflater = getLayoutInflater();

            View alertLayout = inflater.inflate(R.layout.custom_dialog_permission_title, null);

            AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.Theme_LorsaTra_AlertDialog)
                    .setCustomTitle(alertLayout)
                    .setMessage(R.string.message_permission_contacts)
                    .setPositiveButton(R.string.text_btn_allow, (dialog, which) -> {
                        // Request code 303 is used for every contacts request on this screen;
                        // onRequestPermissionsResult reads grantResults[0] without looking at the
                        // code.
                        ActivityCompat.requestPermissions(TopUpContactActivity.this,
                                new String[]{Manifest.permission.READ_CONTACTS},
                                303);
                    })
                    .setNegativeButton(R.string.text_btn_deny, (dialog, which) -> {
                        // Cancelling the dialog fires the cancel listener below, so Deny closes
                        // the screen with RESULT_CANCELED, just as back or a tap outside the
                        // dialog does.
                        dialog.cancel();
                    })
                    .setOnCancelListener(dialog -> {
                        setResult(RESULT_CANCELED);
                        finish();
                    })
                    .create();

            // The negative button is recoloured from the show listener, since getButton returns
            // the dialog's buttons only once the dialog has been shown.
            alertDialog.setOnShowListener(dialog -> {
                Button btnNo = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                btnNo.setTextColor(ContextCompat.getColor(this, R.color.colorText2));
            });

            alertDialog.show();

        }
    }

    private boolean hasReadContactsPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // an interrupted request delivers no results
        if (grantResults.length == 0) {
            return;
        }

        // Only the first result is read, which matches the single READ_CONTACTS entry requested.
        switch (grantResults[0]) {
            case PackageManager.PERMISSION_GRANTED:
                getContactList();
                break;
            case PackageManager.PERMISSION_DENIED:
                // A denial goes on to requestContactReadPermission, which either offers a retry
                // Snackbar or closes the screen.
                requestContactReadPermission();
                break;
            default:
                break;

        }
    }

    /**
     * shouldShowRequestPermissionRationale chooses the branch; it is true when the user has denied
     * before but has not asked the system to stop prompting.
     */
    private void requestContactReadPermission() {

        // LENGTH_INDEFINITE: the message stays until OK is tapped, which
        // asks again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                android.Manifest.permission.READ_CONTACTS)) {
            Snackbar.make(binding.lytRoot, getResources().getString(R.string.msg_need_contact_read_permission_to_preview), Snackbar.LENGTH_INDEFINITE)
                    .setAction(getResources().getString(R.string.ok), view -> {
                        ActivityCompat.requestPermissions(this,
                                new String[]{android.Manifest.permission.READ_CONTACTS}, 303);
                    })
                    .show();
        } else {
            // On this branch a new request is sent, a toast is shown
            // and the screen closes straight away.
            Snackbar.make(binding.lytRoot, getResources().getString(R.string.msg_request_contact_read_permission), Snackbar.LENGTH_SHORT).show();

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 303);
            Toast.makeText(this, "Permission denied!", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void setUI() {
        binding.navBar.setNavTitle(R.string.contact_list);

        mTopUpContactAdapter = new TopUpContactAdapter(this, this);
        mTopUpContactAdapter.setRecyclerView(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mTopUpContactAdapter);
    }

    private void setupListener() {
        binding.navBar.setNavBackClickListener(v -> {
            finish();
        });

        binding.navBar.getEdtSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters the list with the whole current query text; how rows are
                // matched is decided by TopUpContactAdapter's Filter.
                mTopUpContactAdapter.getFilter().filter(s.toString());
            }
        });
    }

    /**
     * Reads every phone row from the contacts provider and keeps one row per display name. It
     * rewrites each number into the +855 form, sorts by name and hands the list to the adapter.
     */
    private void getContactList() {
        showLoading();
        List<TopUpContact> list = new ArrayList<>();
        Cursor cursor = null;
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER};
        try {
            // With a null selection, null arguments and a null sort order, the query returns all
            // phone rows in provider order; the final order comes from sortContacts.
            cursor = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    projection,
                    null,
                    null,
                    null);
        } catch (SecurityException se) {
            // READ_CONTACTS not granted; no contacts are loaded
        }

        // The cursor stays null if the query threw SecurityException or returned nothing, and then
        // no rows are added to the adapter.
        if (cursor != null) {
            try {
                HashSet<String> seenNames = new HashSet<String>();
                int nameIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int displayNameIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int numberIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                String name, displayName, number;
                while (cursor.moveToNext()) {
                    name = cursor.getString(nameIdx);
                    // HashSet.add returns false for a name already seen, so only the first row for
                    // each display name is kept. Rows (Ann, 011), (Ann, 012), (Bob, 013) give
                    // Ann/011 and Bob/013, and two different people with the same name collapse
                    // into one entry.
                    if (!seenNames.add(name)) {
                        continue;
                    }
                    displayName = cursor.getString(displayNameIdx);
                    number = cursor.getString(numberIdx);
                    // Whatever getMobileNumberWithOutCountryCode returns is prefixed with +855, so
                    // every entry carries the same prefix whether or not the stored number had
                    // one.
                    number = Utils.getMobileNumberWithOutCountryCode(number);
                    number = "+855" + number;

                    list.add(new TopUpContact(displayName, number));
                }

                // Sort mode 0 gives ascending order by name.
                sortContacts(list, 0);

                mTopUpContactAdapter.addAll(list);
                hideLoading();
            } finally {
                // The finally block closes the cursor even if reading or sorting throws.
                cursor.close();
                hideLoading();
            }
        }
    }

    /**
     * Because the validation reply only carries the payee type, the top-up path stores the contact
     * first.
     */
    @Override
    public void openClickedOption(TopUpContact contact) {

        if (isInitFromChat) {
            shareContactConf(contact);
        } else if (isInitFromAddFriend) {
            presenter.getFriend(contact.getPhoneNumber());
        } else {
            this.topUpContactSelected = contact;
            presenter.validateAccount(contact.getPhoneNumber());
        }
    }


    /**
     * Index 0 of the callback is the Send button; any other choice leaves the list open for
     * another pick.
     */
    private void shareContactConf(TopUpContact friendModel) {
        String msg = "Do you want to send " + friendModel.getName() + "'s contact?";
        CustomConfirmationDialog.showAlert(this, null, msg, getString(R.string.btn_send),
                getString(R.string.btn_cancel), false, true,
                (index, bool) -> {

                    if (index == 0) {
                        sendContact(friendModel);
                    }
                }
        );
    }

    /**
     * The caller reads the "name" and "phoneNumber" extras from this RESULT_OK intent.
     */
    private void sendContact(TopUpContact contact) {
        Intent intent = new Intent();
        intent.putExtra("name", contact.getName());
        intent.putExtra("phoneNumber", contact.getPhoneNumber());
        setResult(RESULT_OK, intent);
        finish();
    }

    // sortBy 0 sorts ascending by name, anything else descending
    private void sortContacts(List<TopUpContact> topUpContactList, int sortBy) {
        // String.compareTo compares character codes, so uppercase names come before lowercase
        // ones; for example "Zed" sorts ahead of "amy".
        Collections.sort(topUpContactList, (o1, o2) -> {
            if (sortBy == 0) {
                return o1.getName().compareTo(o2.getName());
            } else {
                return o2.getName().compareTo(o1.getName());
            }
        });
    }

    /**
     * Reply to presenter.getFriend in add-friend mode. On success it fills add_friend_belongs with
     * the found customer's formatted phone and full name, and asks for confirmation; Add sends
     * addFriendByPhoneNumber with the phone returned by the server, not the contact's number.
     */
    @Override
    public void handleFriendDetailsResponse(FriendGetResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;
            // Status is compared case-insensitively. On a non-success status, a session-timeout
            // code shows the session-out alert and any other code shows the server's message.
            if ("success".equalsIgnoreCase(status)) {

                String name = resp.response.friendDto.getFirstName() + " " + resp.response.friendDto.getLastName();
                String formattedPNumber = Utils.getFormattedNumberForDisplay(resp.response.friendDto.getPhone1());
                String formattedMessage = String.format(getString(R.string.add_friend_belongs),
                        formattedPNumber, name);

                CustomConfirmationDialog.showAddFriendAlert(this,
                        (index, bool) -> {
                            if (index == 0) {
                                presenter.addFriendByPhoneNumber(resp.response.friendDto.getPhone1());
                            }
                        }, false, formattedMessage, getResources().getString(R.string.btn_add_friend),
                        getResources().getString(R.string.btn_cancel));
            } else {
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(this, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception e) {
            // Any exception while reading the reply, for example a missing response object, ends
            // in the generic unknown-error alert.
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * On success it opens PhoneTopUpActivity with the returned payee type and the stored contact,
     * using request code 311, which onActivityResult watches.
     */
    @Override
    public void handleValidateAccountResponse(ValidateAccountResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;

            if ("success".equalsIgnoreCase(status)) {
                PayeeType payeeType = resp.response.payeeType;

                Intent intent = PhoneTopUpActivity.newIntent(this, "topup_contact", payeeType, topUpContactSelected.getName(), topUpContactSelected.getPhoneNumber());
                Utils.setFavoritePayment(isFavoritePayment, intent);
                startActivityForResult(intent, 311);
            } else {
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(this, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void handleAddFriendByMobileNoResponse(AddFriendByMobileNoResponse resp) {
        hideLoading();
        try {
            String status = resp.response.status;
            String message = resp.response.message;
            String code = resp.response.code;
            if ("success".equalsIgnoreCase(status)) {
                // A success whose message equals msg_request_already_sent, compared with that
                // resource in the current locale, counts as a request already sent. Any other
                // success serializes friendDto with Gson and passes it to AddFriendResultActivity
                // as int_friend_obj.
                if (message.equals(getResources().getString(R.string.msg_request_already_sent))) {
                    showAlert(getResources().getString(R.string.alert), getResources().getString(R.string.msg_you_have_sent_req_this_user));
                } else {
                    String friendJson = GsonProvider.getShared().toJson(resp.response.customerFriendDto.friendDto);
                    Intent intent = new Intent(this, AddFriendResultActivity.class);
                    intent.putExtra("int_friend_obj", friendJson);
                    startActivity(intent);
                }
            } else {
                if (Utils.isSessionTimeOut(code)) {
                    Utils.showSessionOutAlert(this, null);
                } else {
                    showAlert(getString(R.string.alert), message);
                }
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    /**
     * The remaining FriendListView callbacks are not used by this screen and do nothing.
     */
    @Override
    public void handleFriendResponse(FriendListResponse callBack) {

    }

    @Override
    public void handleFriendDetailsResponse(CustomerViewResponse callBack) {

    }

    @Override
    public void handleFriendRequestAcceptResponse(FriendRequestAcceptResponse callBack) {

    }

    @Override
    public void handleFriendRequestCancelResponse(FriendStatusChangeResponse callBack) {

    }

    @Override
    public void handleFriendRequestRejectResponse(FriendStatusChangeResponse callBack) {

    }

    @Override
    public void removeErrors() {

    }

    @Override
    public void switchNextScreen(Object object) {

    }

    @Override
    public Context getContext() {
        return this;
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
    public byte[] getImageIdBase64() {
        // This screen uploads no image, so it returns an empty array.
        return new byte[0];
    }

    @Override
    public void handleUpdateProfilePictureResponse(ChatGroupImageResponse obj) {

    }

    @Override
    public void handleUpdateGroupProfilePictureResponse(ChatGroupImageResponse obj) {

    }

    @Override
    public void handlePayableListResponse(PayableListResponse obj) {

    }


    /**
     * Any non-cancelled result from the top-up screen, RESULT_OK or a custom code, is passed up
     * and this screen closes. A cancel leaves the contact list open for another pick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 311) {
            if (resultCode != RESULT_CANCELED) {
                setResult(resultCode);
                finish();
            }
        }
    }
}
