/*
 * Shows and sends the messages of one Applozic conversation. onCreate decides from "TYPE" whether
 * it is a group and reads the ids. setUi then wires the views, and loadMessages fetches the
 * history into messageList, the list that ConversationAdapter reads. Sending builds an outbox
 * Message in newMessage, hands it to MobiComConversationService and appends it to the list without
 * a reload. Child screens are started with request code 311 and report back through
 * onActivityResult, which either reloads the chat or closes this screen and passes the close on.
 * Pink packet taps go through the presenter to handleGroupInfoResponse, which opens the packet
 * details.
 */
package com.lorsatra.app.android.ui.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.api.conversation.ApplozicConversation;
import com.applozic.mobicomkit.api.conversation.Message;
import com.applozic.mobicomkit.api.conversation.MobiComConversationService;
import com.applozic.mobicomkit.channel.service.ChannelService;
import com.applozic.mobicomkit.contact.AppContactService;
import com.applozic.mobicomkit.listners.MessageListHandler;
import com.applozic.mobicommons.people.channel.Channel;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.pink.PacketGroupInfoResponse;
import com.lorsatra.app.android.common.Enum.ContentType;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.presenter.MyConversationActivityPresenter;
import com.lorsatra.app.android.ui.activity.BaseActivity;
import com.lorsatra.app.android.ui.activity.friends.RequestMoneyActivity;
import com.lorsatra.app.android.ui.activity.pinkPacket.PinkPackSendListInfoActivity;
import com.lorsatra.app.android.ui.alert.RequestMoneyConfActivity;
import com.lorsatra.app.android.ui.alert.RequestMoneyDenyActivity;
import com.lorsatra.app.android.view.MyConversationView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;
import io.codetail.widget.RevealFrameLayout;

/**
 * The conversation screen, for a contact ("TYPE" CONTACT, "ID" the user id) or a group ("TYPE"
 * CHANNEL, "ID" the channel key). Shows the messages of that conversation, sends text and
 * stickers, and opens the request-money, group and pink packet screens from them.
 */
public final class MyConversationActivity extends BaseActivity implements MyConversationView, ConversationAdapter.OnMessageClickListener {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    EditText sendMessageContent;
    ImageButton sendTextButton;
    CircleImageView imgUserGroupIcon;
    LinearLayout layout;
    ImageButton sendAttachmentButton;
    TextView toolbarTitle;
    TextView toolbarStatus;
    RecordView recordView;
    RecordButton recordButton;
    LinearLayout chatBox;
    LinearLayout mRevealView;
    LinearLayout linearLayBottomActionMain;
    LinearLayout linearLayBottomActionStickers;
    GridView gridViewStickers;
    ImageButton imgBtnStickerPack1, imgBtnStickerPack2, imgBtnStickerPack3, imgBtnStickerPack4, imgBtnStickerPack5, imgBtnStickerPack6,
            imgBtnStickerPack7, imgBtnStickerPack8, imgBtnStickerPack9, imgBtnStickerPack10, imgBtnStickerPack11, imgBtnStickerPack12;
    AppCompatImageView imgBtnBvPhoto, imgBtnBvCamera, imgBtnBvStickers, imgBtnBvContacts, imgBtnBvLocation, imgBtnBvPinkPack, imgBtnBvTransfer, imgBtnBvReqMoney;
    View viewStickerPack1, viewStickerPack2, viewStickerPack3, viewStickerPack4, viewStickerPack5, viewStickerPack6,
            viewStickerPack7, viewStickerPack8, viewStickerPack9, viewStickerPack10, viewStickerPack11, viewStickerPack12;
    LinearLayout layChatTransfer;
    LinearLayout layChatReqMoney;
    LinearLayout layChatPinkPack;
    ImageButton imgBtnClose;
    RevealFrameLayout revealFrameLayout;

    /**
     * Shared with ConversationAdapter, which gets this same list in its constructor, so every
     * change here must be followed by a notify call.
     */
    private final List<Message> messageList = new ArrayList<>();
    /**
     * Holds the stickers of the pack on show; the sticker grid's adapter and its item clicks both
     * index into it.
     */
    private final List<StickerInfo> stickers = new ArrayList<>();
    private ConversationAdapter adapter;
    private MyConversationActivityPresenter presenter;
    private boolean isGroupChat;
    /** The other user's id in a one-to-one chat; null in a group. */
    private String contactId;
    /** The channel key in a group chat; 0 in a one-to-one chat. */
    private int channelKey;
    /**
     * Mobile number of the other user in a one-to-one chat; unset in a group.
     */
    private String mobileNo;
    /**
     * Title shown in the toolbar: the group name or the contact's display name.
     */
    private String displayName;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MyConversationActivityPresenter(this);

        // Only an exact "CHANNEL" makes this a group; any other or missing "TYPE" is treated as a
        // contact chat.
        isGroupChat = "CHANNEL".equals(getIntent().getStringExtra("TYPE"));
        if (isGroupChat) {
            // getIntExtra gives 0 when "ID" is absent.
            channelKey = getIntent().getIntExtra("ID", 0);
            displayName = getIntent().getStringExtra("GROUP_NAME");
        } else {
            contactId = getIntent().getStringExtra("ID");
            mobileNo = getIntent().getStringExtra("INTEN_MOBILE_NO");
            displayName = getIntent().getStringExtra("DISPLAY_NAME");
        }

        setUi();
        loadMessages();
    }

    private void setUi() {
        toolbarTitle.setText(displayName);
        // A group has no phone number, so its status line is left blank.
        toolbarStatus.setText(isGroupChat ? "" : mobileNo);
        String imageUrl = null;
        if (isGroupChat) {
            // The channel may be unknown locally; then imageUrl stays null and the placeholder is
            // shown.
            Channel channel = ChannelService.getInstance(this).getChannelInfo(channelKey);
            imageUrl = channel != null ? channel.getImageUrl() : null;
        } else {
            imageUrl = new AppContactService(this).getContactById(contactId).getImageURL();
        }
        int placeholder = isGroupChat ? R.drawable.pp_profile_group_icon_default : R.drawable.pp_profile_icon_default;
        // An empty URL is turned into null, because Picasso sets the placeholder for a null path
        // without making a request.
        PicassoX.get().load(TextUtils.isEmpty(imageUrl) ? null : imageUrl).placeholder(placeholder).error(placeholder).into(imgUserGroupIcon);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation at the bottom, next to the input.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ConversationAdapter(this, messageList, isGroupChat, contactId, channelKey, this);
        recyclerView.setAdapter(adapter);
        // Pulling down reloads the whole message list.
        swipeRefreshLayout.setOnRefreshListener(this::loadMessages);

        // Money can be asked of one friend only, so the request action is left out of groups.
        layChatReqMoney.setVisibility(isGroupChat ? View.GONE : View.VISIBLE);
        // Both the attachment panel and the sticker panel start hidden.
        mRevealView.setVisibility(View.GONE);
        linearLayBottomActionStickers.setVisibility(View.GONE);

        imgBtnClose.setOnClickListener(v -> finish());
        sendTextButton.setOnClickListener(v -> sendText());
        sendAttachmentButton.setOnClickListener(v -> toggleBottomActions());
        imgBtnBvReqMoney.setOnClickListener(v -> requestMoney());
        layChatReqMoney.setOnClickListener(v -> requestMoney());
        // Swaps the main action row for the sticker panel and opens the first pack.
        imgBtnBvStickers.setOnClickListener(v -> {
            linearLayBottomActionMain.setVisibility(View.GONE);
            linearLayBottomActionStickers.setVisibility(View.VISIBLE);
            showStickerPack(0);
        });
        // Only a group has a detail screen, so the header taps are wired just for groups.
        if (isGroupChat) {
            toolbarTitle.setOnClickListener(v -> openGroupDetail());
            imgUserGroupIcon.setOnClickListener(v -> openGroupDetail());
        }

        ImageButton[] packButtons = {imgBtnStickerPack1, imgBtnStickerPack2, imgBtnStickerPack3, imgBtnStickerPack4, imgBtnStickerPack5, imgBtnStickerPack6,
                imgBtnStickerPack7, imgBtnStickerPack8, imgBtnStickerPack9, imgBtnStickerPack10, imgBtnStickerPack11, imgBtnStickerPack12};
        // The final copy of i lets each lambda keep its own index, so button i opens pack i.
        for (int i = 0; i < packButtons.length; i++) {
            final int pack = i;
            packButtons[i].setOnClickListener(v -> showStickerPack(pack));
        }
        // stickerAdapter is a field set when the activity is constructed, so it already exists
        // here.
        gridViewStickers.setAdapter(stickerAdapter);
        // position indexes stickers, which holds the pack currently shown.
        gridViewStickers.setOnItemClickListener((parent, view, position, id) -> sendSticker(stickers.get(position)));
    }

    private void toggleBottomActions() {
        // The panel is shown when it is GONE or INVISIBLE and hidden otherwise, and each toggle
        // resets it to the main actions.
        boolean show = mRevealView.getVisibility() != View.VISIBLE;
        mRevealView.setVisibility(show ? View.VISIBLE : View.GONE);
        linearLayBottomActionMain.setVisibility(View.VISIBLE);
        linearLayBottomActionStickers.setVisibility(View.GONE);
    }

    /** Fills the grid with pack 0 to 11 and marks that pack's button with its stroke. */
    private void showStickerPack(int pack) {
        // All twelve packs are loaded on each call and only the chosen one is kept. Example: pack
        // 2 takes loadSticker3(). An index outside 0 to 11 makes packs.get throw.
        StickerHelper helper = StickerHelper.getInstance();
        List<ArrayList<StickerInfo>> packs = new ArrayList<>();
        packs.add(helper.loadSticker1());
        packs.add(helper.loadSticker2());
        packs.add(helper.loadSticker3());
        packs.add(helper.loadSticker4());
        packs.add(helper.loadSticker5());
        packs.add(helper.loadSticker6());
        packs.add(helper.loadSticker7());
        packs.add(helper.loadSticker8());
        packs.add(helper.loadSticker9());
        packs.add(helper.loadSticker10());
        packs.add(helper.loadSticker11());
        packs.add(helper.loadSticker12());
        stickers.clear();
        stickers.addAll(packs.get(pack));
        stickerAdapter.notifyDataSetChanged();

        View[] strokes = {viewStickerPack1, viewStickerPack2, viewStickerPack3, viewStickerPack4, viewStickerPack5, viewStickerPack6,
                viewStickerPack7, viewStickerPack8, viewStickerPack9, viewStickerPack10, viewStickerPack11, viewStickerPack12};
        // Only the selected pack's stroke is visible; INVISIBLE keeps the others' space in the
        // layout.
        for (int i = 0; i < strokes.length; i++) {
            strokes[i].setVisibility(i == pack ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Grid adapter over the stickers list; it reuses convertView when given one and sets each
     * cell's image from resource_id.
     */
    private final BaseAdapter stickerAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return stickers.size();
        }

        @Override
        public Object getItem(int position) {
            return stickers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.row_chat_sticker_pack, parent, false);
            ((ImageView) view.findViewById(R.id.img_item)).setImageResource(stickers.get(position).resource_id);
            return view;
        }
    };

    private void loadMessages() {
        // The spinner is stopped in both outcomes. On error, the old list stays as it was and an
        // alert shows the exception message.
        MessageListHandler handler = (list, e) -> {
            swipeRefreshLayout.setRefreshing(false);
            if (e != null) {
                showAlert(getString(R.string.alert), e.getMessage());
                return;
            }
            // The list is replaced, not merged, and then scrolled to the last message.
            messageList.clear();
            if (list != null) {
                messageList.addAll(list);
            }
            adapter.notifyDataSetChanged();
            if (!messageList.isEmpty()) {
                recyclerView.scrollToPosition(messageList.size() - 1);
            }
        };
        if (isGroupChat) {
            ApplozicConversation.getMessageListForChannel(this, channelKey, null, handler);
        } else {
            ApplozicConversation.getMessageListForContact(this, contactId, null, handler);
        }
    }

    /** An outbox message to this conversation, as the request-money screen builds its own. */
    private Message newMessage(String text, Short contentType) {
        // Addresses the message by group id in a group and by contactId otherwise, so one builder
        // serves both kinds of chat.
        MobiComUserPreference userPreference = MobiComUserPreference.getInstance(this);
        Message message = new Message();
        if (isGroupChat) {
            message.setGroupId(channelKey);
        } else {
            message.setTo(contactId);
        }
        message.setRead(true);
        message.setStoreOnDevice(true);
        // The creation time is the device clock plus the stored offset; for example, 1000 ms plus
        // an offset of 50 gives 1050.
        message.setCreatedAtTime(System.currentTimeMillis() + userPreference.getDeviceTimeOffset());
        message.setSendToDevice(false);
        message.setType(Message.MessageType.MT_OUTBOX.getValue());
        message.setMessage(text);
        message.setDeviceKeyString(userPreference.getDeviceKeyString());
        message.setSource(Message.Source.MT_MOBILE_APP.getValue());
        message.setContentType(contentType);
        return message;
    }

    private void send(Message message) {
        // The message is handed to the service and shown at once at the end of the list, with no
        // reload from the server.
        new MobiComConversationService(this).sendMessage(message);
        messageList.add(message);
        adapter.notifyItemInserted(messageList.size() - 1);
        recyclerView.scrollToPosition(messageList.size() - 1);
    }

    private void sendText() {
        // The text is trimmed, so input that is only whitespace is not sent, and the box is
        // cleared only after a send.
        String text = sendMessageContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        send(newMessage(text, ContentType.DEFAULT.getValue()));
        sendMessageContent.setText("");
    }

    /** The payload is the one-element array that the adapter reads lorsatraStickerName from. */
    private void sendSticker(StickerInfo sticker) {
        // Example: a sticker named "x" is sent with message text "x" and metadata payload
        // [{"lorsatraStickerName":"x"}]. A JSON failure shows the generic alert and nothing is
        // sent.
        try {
            JSONObject stickerObject = new JSONObject();
            stickerObject.put("lorsatraStickerName", sticker.name);
            JSONArray arr = new JSONArray();
            arr.put(stickerObject);
            Message message = newMessage(sticker.name, ContentType.STICKER.getValue());
            Map<String, String> metadata = new HashMap<>();
            metadata.put("payload", arr.toString());
            message.setMetadata(metadata);
            send(message);
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    private void requestMoney() {
        // Returns at once in a group, as a guard besides the hidden request action.
        if (isGroupChat) {
            return;
        }
        Intent intent = new Intent(this, RequestMoneyActivity.class);
        intent.putExtra("int_chat_user_id", contactId);
        intent.putExtra("int_chat_user_mobile", mobileNo);
        intent.putExtra("int_chat_user_full_name", displayName);
        intent.putExtra("int_chat_user_image_url", new AppContactService(this).getContactById(contactId).getImageURL());
        // Every child screen uses 311, so onActivityResult tells results apart only by their
        // extras.
        startActivityForResult(intent, 311);
    }

    private void openGroupDetail() {
        Intent intent = new Intent(this, GroupDetailActivity.class);
        intent.putExtra("ID", channelKey);
        startActivityForResult(intent, 311);
    }

    /**
     * "ac_chat_reload" (from the request-money and group screens) reloads the messages; any other
     * "ac_close" closes this screen too and passes its load target up.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled result and a result with no data are all ignored.
        if (requestCode == 311 && resultCode == RESULT_OK && data != null) {
            String loadActivity = data.getStringExtra("ac_load_activity");
            // The reload is checked before the close. Example: a result with both "ac_close" and
            // "ac_chat_reload" only reloads, and this screen stays open.
            if ("ac_chat_reload".equalsIgnoreCase(loadActivity)) {
                loadMessages();
            } else if ("ac_close".equalsIgnoreCase(data.getStringExtra("ac_st_name"))) {
                Intent intent = new Intent();
                intent.putExtra("ac_st_name", "ac_close");
                // The child's load target is passed up unchanged, and may be null.
                intent.putExtra("ac_load_activity", loadActivity);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onMsgClick(Message message) {
    }

    @Override
    public void onRequestMoneyAcceptClick(Message message, String amount, String currency, String remarks) {
        // Accepting or denying a money request opens the matching confirmation screen, under the
        // same code 311.
        startActivityForResult(requestMoneyIntent(RequestMoneyConfActivity.class, message, amount, currency, remarks), 311);
    }

    @Override
    public void onRequestMoneyDenyClick(Message message, String amount, String currency, String remarks) {
        startActivityForResult(requestMoneyIntent(RequestMoneyDenyActivity.class, message, amount, currency, remarks), 311);
    }

    private Intent requestMoneyIntent(Class<?> screen, Message message, String amount, String currency, String remarks) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("lorsatraRemark", remarks);
        intent.putExtra("lorsatraTxnAmount", amount);
        intent.putExtra("lorsatraTxnCurrency", currency);
        // The requester is the message's sender, whose mobile and name the payload carries.
        String requesterMobile = mobileNo;
        String requesterName = displayName;
        // If there is no metadata, or the payload is not a JSON array with an object first, the
        // chat's own mobile and name are kept.
        try {
            JSONObject payload = new JSONArray(message.getMetadata().get("payload")).getJSONObject(0);
            requesterMobile = payload.optString("lorsatraTxnMobile", requesterMobile);
            requesterName = payload.optString("lorsatraTxnName", requesterName);
        } catch (Exception ignored) {
        }
        intent.putExtra("requesterMobile", requesterMobile);
        intent.putExtra("requesterFullName", requesterName);
        // The requester id is taken from the message's contact ids.
        intent.putExtra("requesterUserId", message.getContactIds());
        return intent;
    }

    @Override
    public void onPinkPackMsgClick(Message message, String pinkPacketGroupId, String groupName) {
        // Taps from the receiving side and the sending side both look up the same packet group.
        getGroupInfo(pinkPacketGroupId);
    }

    @Override
    public void onPinkPackMsgClickForSender(Message message, String pinkPacketGroupId, String groupName) {
        getGroupInfo(pinkPacketGroupId);
    }

    private void getGroupInfo(String pinkPacketGroupId) {
        try {
            // A group id that is not numeric shows the generic alert and makes no request.
            presenter.getGroupInfo(Integer.parseInt(pinkPacketGroupId));
        } catch (NumberFormatException e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
    }

    @Override
    public void onContactMsgClick(String name, String mobile) {
        // ACTION_DIAL only fills in the dialer with the number; it does not place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
    }

    /** A packet group's details open in the same screen as from the pink packet history. */
    @Override
    public void handleGroupInfoResponse(PacketGroupInfoResponse response) {
        hideLoading();
        try {
            String status = response.response.status;
            String code = response.response.code;
            if ("success".equalsIgnoreCase(status)) {
                Intent intent = new Intent(this, PinkPackSendListInfoActivity.class);
                // The whole response body is passed as JSON in "int_data_obj" for the details
                // screen.
                intent.putExtra("int_data_obj", GsonProvider.getShared().toJson(response.response));
                startActivity(intent);
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null);
            } else {
                showAlert(getString(R.string.alert), response.response.message);
            }
        } catch (Exception e) {
            showAlert(getString(R.string.alert), getString(R.string.alert_error_un_known));
        }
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
}
