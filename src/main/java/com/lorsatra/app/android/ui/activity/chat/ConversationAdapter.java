/*
 * Binds a chat's message list to three kinds of RecyclerView rows: sent bubbles, received bubbles
 * and date separators. getItemViewType picks the kind for each position, and onCreateViewHolder
 * inflates the matching holder. onBindViewHolder first hides every optional part of a reused row.
 * It then picks one branch by content type (location, contact, money request, money transfer, pink
 * packet, sticker, attachment or plain text) and shows only that part, reading JSON from the
 * message's "payload" metadata. Attachments with no local file start downloadMessage on tap, and
 * its callbacks change the row only while the progress bar's tag still holds that message's key.
 * Taps on money requests, pink packets and contact cards go out through OnMessageClickListener.
 */
package com.lorsatra.app.android.ui.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.applozic.mobicomkit.api.attachment.FileMeta;
import com.applozic.mobicomkit.api.conversation.ApplozicConversation;
import com.applozic.mobicomkit.api.conversation.Message;
import com.applozic.mobicomkit.channel.service.ChannelService;
import com.applozic.mobicomkit.contact.AppContactService;
import com.applozic.mobicomkit.exception.ApplozicException;
import com.applozic.mobicomkit.listners.MediaDownloadProgressHandler;
import com.applozic.mobicommons.commons.core.utils.DateUtils;
import com.applozic.mobicommons.people.contact.Contact;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.common.MyDateUtils;
import com.lorsatra.app.android.common.Enum.ContentType;
import com.lorsatra.app.android.common.Enum.RequestMoneyTxnStatus;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.rygelouv.audiosensei.player.AudioSenseiPlayerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "CONVERSATION_ADAPTER";
    /** The manifest's file provider, which hands files on the device to other apps. */
    private static final String FILE_PROVIDER = "com.lorsatra.app.android.provider.CoreFileProvider";

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. They must stay distinct, because a holder created for one code is cast to
     * that code's holder class when it is bound, and a clash would throw ClassCastException.
     */
    private static final int MESSAGE_TYPE_SENT = 1;
    private static final int MESSAGE_TYPE_RECEIVED = 2;
    private static final int MESSAGE_TYPE_DATE_TIME = 3;

    /**
     * Used to inflate rows, resolve drawables, colors and display metrics, build FileProvider
     * URIs, show toasts and start the viewer activities that row taps launch.
     */
    private final Context mContext;
    /**
     * Kept by reference, not copied, so adapter positions are positions in the caller's list, and
     * the caller must notify the adapter after changing it. downloadMessage also uses indexOf on
     * this list to find the row to bind again after a failed download.
     */
    private final List<Message> messageList;
    /**
     * Read only in ReceivedMessageHolder's constructor. false loads the one-to-one contact's
     * avatar from contactIdCurrent, and true loads the group picture from groupIdCurrent.
     */
    private final boolean isGroupMessage;
    /**
     * Contact id used for the avatar of received rows when the chat is not a group. It is read
     * once per received holder, not per message.
     */
    private final String contactIdCurrent;
    /**
     * Channel id whose image ChannelService supplies for received rows in a group chat, also read
     * once per received holder.
     */
    private final int groupIdCurrent;
    /**
     * May be null. Every call site checks it first, so with a null listener the money request
     * buttons, pink packets and contact cards do nothing when tapped.
     */
    private final OnMessageClickListener onMessageClickListener;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final boolean wasPlaying = false;
    private boolean isImageFitToScreen;
    private final int lastPlayIndex = -1;
    /**
     * Zoom level put into the static map image URL of every location row, sent and received alike.
     */
    private final int zoomLevel = 16;

    /**
     * Turns a sticker name from a payload into the drawable resource id that the sticker rows
     * display.
     */
    private final StickerHelper stikerHelper;

    /**
     * Event click handler
     * */
    public interface OnMessageClickListener {
        void onMsgClick(Message message);

        /**
         * Called from the Accept button of a received money request card, and only in its
         * requestMoney state. It gets the message and the payload's raw amount as text, plus the
         * currency and remark.
         */
        void onRequestMoneyAcceptClick(Message message, String amount, String currency, String remarks);

        /**
         * Called from the Deny button of the same received card in the same state, with the same
         * raw values as the accept callback.
         */
        void onRequestMoneyDenyClick(Message message, String amount, String currency, String remarks);

        /**
         * Called when a received pink packet card is tapped. It gets the message plus the group id
         * and name read from the first payload element.
         */
        void onPinkPackMsgClick(Message message, String pinkPacketGroupId, String groupName);

        /**
         * Called only from received contact cards, with the name and mobile number from the
         * payload. Sent contact cards set no click listener, so they never reach it.
         */
        void onContactMsgClick(String name, String mobile);

        /**
         * The sender's counterpart of onPinkPackMsgClick, called when the user's own pink packet
         * card is tapped, with the same group id and name values.
         */
        void onPinkPackMsgClickForSender(Message message, String pinkPacketGroupId, String groupName);
    }

    /**
     * Keeps the chat context: the group flag, the contact id for one-to-one chats and the group id
     * for group chats, all three read when received holders are created. StickerHelper is fetched
     * once here through getInstance and shared by every sticker row.
     */
    public ConversationAdapter(final Context context, List<Message> messageList,
                               boolean isGroupMessage, String contactIdCurrent, int groupIdCurrent, OnMessageClickListener onMessageClickListener) {
        mContext = context;
        this.messageList = messageList;
        this.isGroupMessage = isGroupMessage;
        this.contactIdCurrent  = contactIdCurrent;
        this.groupIdCurrent = groupIdCurrent;
        this.onMessageClickListener = onMessageClickListener;
        stikerHelper = StickerHelper.getInstance();
    }

    /**
     * Inflates the layout for the view type code without attaching it to the parent, then wraps it
     * in the matching holder. getItemViewType only returns the three codes handled here, so the
     * trailing null return is not reached for this adapter's own types.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        if (viewType == MESSAGE_TYPE_SENT) {
            view = LayoutInflater.from(mContext).inflate(R.layout.row_sent_message_item, parent, false);
            return new SentMessageHolder(view);
        } else if (viewType == MESSAGE_TYPE_RECEIVED) {
            view = LayoutInflater.from(mContext).inflate(R.layout.row_received_message_item, parent, false);
            return new ReceivedMessageHolder(view);
        } else if (viewType == MESSAGE_TYPE_DATE_TIME) {
            view = LayoutInflater.from(mContext).inflate(R.layout.date_message_item, parent, false);
            return new DateMessageHolder(view);
        }

        return null;
    }

    /**
     * Binds one position. Rows are reused, so each branch first cancels image loads and hides
     * every part a previous message may have left. It then turns on only the parts its message
     * needs. Content types are tested in a fixed order and the first match wins: location,
     * contact, money request, money transfer, pink packet, sticker, attachment, then plain text.
     * JSON parse failures end in empty catch blocks, so what stays on screen is whatever the
     * branch had set before the throw.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, int position) {
        final Message message = messageList.get(position);

        int viewType = mHolder.getItemViewType();

        switch (viewType) {
            case MESSAGE_TYPE_RECEIVED:
                ReceivedMessageHolder holderRv = (ReceivedMessageHolder) mHolder;

                // Picasso loads still pending for the row's previous message would otherwise
                // finish into these reused image views and show a picture from another message.
                PicassoX.get().cancelRequest(holderRv.imageViewForAttachment);
                PicassoX.get().cancelRequest(holderRv.videoViewForAttachment);
                PicassoX.get().cancelRequest(holderRv.locationViewForAttachment);
                // Every optional part starts hidden, and the branch below shows only its own.
                // Without this reset, a reused row could show a sticker from its last message next
                // to a money card from this one.
                holderRv.videoViewForAttachment.setVisibility(View.GONE);
                holderRv.imageViewForAttachment.setVisibility(View.GONE);
                holderRv.locationViewForAttachment.setVisibility(View.GONE);
                holderRv.audioViewForAttachment.setVisibility(View.GONE);
                holderRv.layAudioPlayView.setVisibility(View.GONE);
                holderRv.attachmentView.setVisibility(View.GONE);
                holderRv.attachmentProgressText.setVisibility(View.GONE);
                holderRv.attachmentProgress.setVisibility(View.GONE);
                // The progress bar carries the key of the message bound now, so a download started
                // from an earlier message of this row no longer draws on it.
                holderRv.attachmentProgress.setTag(message.getKeyString());
                holderRv.otherViewForAttachment.setVisibility(View.GONE);
                holderRv.pinkPacketView.setVisibility(View.GONE);
                // Only the pink packet branch makes the card clickable again. A listener left from
                // an earlier pink packet therefore does not fire when the row shows another kind
                // of message.
                holderRv.pinkPacketView.setClickable(false);
                holderRv.requestMoneyView.setVisibility(View.GONE);
                holderRv.locationView.setVisibility(View.GONE);
                holderRv.stickerView.setVisibility(View.GONE);
                holderRv.contactView.setVisibility(View.GONE);
                holderRv.transferMoneyView.setVisibility(View.GONE);

                holderRv.overlayIcon.setVisibility(View.GONE);

                // Puts the rounded bubble back on each bind. The sticker and image branches
                // replace it with a transparent color, and the row may be reused next for a text
                // message.
                holderRv.layMsgBg.setBackground(mContext.getDrawable(R.drawable.rounded_received_textview));


                // A message without a group id is one-to-one, so the sender name is hidden and the
                // avatar set by the holder constructor stays. In a group, each bind writes the
                // sender's display name and loads the sender's picture, with the default group
                // icon as placeholder, error and fallback image.
                if (message.getGroupId() == null) {
                    new AppContactService(mContext).getContactById(message.getContactIds());
                    holderRv.tvGroupChatUserName.setVisibility(View.GONE);

                } else {

                    Contact sender = new AppContactService(mContext).getContactById(message.getContactIds());

                    holderRv.tvGroupChatUserName.setVisibility(View.VISIBLE);
                    holderRv.tvGroupChatUserName.setText(sender.getDisplayName());


                    if (sender.getImageURL() != null && !sender.getImageURL().equalsIgnoreCase(null)) {
                        PicassoX.get().load(sender.getImageURL()).error(R.drawable.pp_profile_group_icon_default).placeholder(R.drawable.pp_profile_group_icon_default).into(holderRv.profileImage);
                    } else {
                        holderRv.profileImage.setImageResource(R.drawable.pp_profile_group_icon_default);
                    }

                }
                // The relative time label comes from the creation timestamp, using the just-now
                // string and the minute and hour plurals. Sent rows use the same call.
                holderRv.messageTime.setText(MyDateUtils.getFormattedDateAndTime(mContext, message.getCreatedAtTime(), R.string.JUST_NOW, R.plurals.MINUTES, R.plurals.HOURS));

                // Location payloads are one JSON object holding lat, lon and address. The money,
                // pink packet and sticker payloads are JSON arrays read only at index zero.
                if (Message.ContentType.LOCATION.getValue().equals(message.getContentType())) {

                    holderRv.locationView.setVisibility(View.VISIBLE);
                    holderRv.messageBody.setVisibility(View.GONE);

                    DisplayMetrics displaymetrics = mContext.getResources().getDisplayMetrics();
                    int width = displaymetrics.widthPixels;
                    // 135 dp in px. At 480 dpi, 3 * 135 = 405 px. At 420 dpi, 2.625 * 135 = 354 px.
                    int height = (int) (displaymetrics.density * 135);
                    // The width is 60 percent of the screen, with integer division done before the
                    // multiply. 1080 px gives 108 * 6 = 648 px, and 1085 px also gives 648 px
                    // because the remainder is dropped first.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width / 10 * 6, height);

                    (holderRv.imgLocationImage).setLayoutParams(layoutParams);

                    try {
                        if (message.getMetadata() != null) {

                            String payloadStr = message.getMetadata().get("payload");

                            // getString throws JSONException for a missing lat, lon or address,
                            // and the catch below absorbs it. The location card is already visible
                            // by then, so it shows without an address or map image.
                            JSONObject jsonObject = new JSONObject(payloadStr);

                            String lat = jsonObject.getString("lat");
                            String lon = jsonObject.getString("lon");
                            String address = jsonObject.getString("address");

                            holderRv.tvLocationAddress.setText(address);

                            // The marker is the raw lat and lon strings joined by a comma, so lat
                            // 10.5 and lon 20.25 give markers=10.5,20.25. The requested image size
                            // is fixed at 600 by 300 whatever the view's size.
                            String urlImg = "https://maps.googleapis.com/maps/api/staticmap?zoom=" + zoomLevel + "&" +
                                    "size=600x300&" +
                                    "maptype=roadmap&" +
                                    "markers=" + lat + "," + lon + "&" +
                                    "key=YOUR_GOOGLE_MAPS_API_KEY";

                            PicassoX.get()
                                    .load(urlImg)
                                    .into(holderRv.imgLocationImage);

                            // The tap builds a maps query URI for the same coordinates and names
                            // the Maps app's activity by class. The intent goes to that component,
                            // not to any app able to view the URI.
                            holderRv.viewLocationNavigation.setOnClickListener(view -> {

                                String navigationIntentUri = "http://maps.google.com/maps?q=" + "loc:" + lat + "," + lon + " (" + "SENT_LOCATION" + ")";

                                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(navigationIntentUri));
                                mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                                mContext.startActivity(mapIntent);

                            });
                        }
                    } catch (JSONException e) {
                    }
                } else if (Message.ContentType.CONTACT_MSG.getValue().equals(message.getContentType())) {

                    // Contact payloads are one JSON object with name and mobile. The text colors
                    // are set on every bind so the received bubble's colors hold on a reused row.
                    holderRv.contactView.setVisibility(View.VISIBLE);
                    holderRv.messageBody.setVisibility(View.GONE);

                    try {
                        if (message.getMetadata() != null) {

                            String payloadStr = message.getMetadata().get("payload");
                            JSONObject payloadJson = new JSONObject(payloadStr);

                            String name = payloadJson.getString("name");
                            String mobile = payloadJson.getString("mobile");

                            holderRv.tvContactName.setText(name);
                            holderRv.tvContactMobile.setText(mobile);

                            // Clips the contact picture to the outline of its view, which comes
                            // from the view's background shape in the layout.
                            holderRv.imgContactImage.setClipToOutline(true);

                            holderRv.tvContactName.setTextColor(mContext.getResources().getColor(R.color.colorText1));
                            holderRv.tvContactMobile.setTextColor(mContext.getResources().getColor(R.color.colorText1));

                            holderRv.consContactInfo.setClickable(true);

                            // The listener captures the name and mobile read on this bind, and
                            // passes those strings, not the message, to onContactMsgClick.
                            holderRv.consContactInfo.setOnClickListener(view -> {
                                if (onMessageClickListener != null) {
                                    onMessageClickListener.onContactMsgClick(name, mobile);
                                }
                            });
                        }
                    } catch (JSONException e) {
                    }


                } else if (ContentType.REQUEST_MONEY.getValue().equals(message.getContentType())) {

                    // Request payloads are JSON arrays, and only the first element is read. Its
                    // lorsatraTxnType picks which state of the card is drawn. A null payload, an
                    // empty array or a parse error leaves the card hidden by the reset.
                    if (message.getMetadata() != null) {
                        try {
                            String payloadStr = message.getMetadata().get("payload");
                            if (payloadStr != null) {
                                JSONArray jsonArray = new JSONArray(payloadStr);
                                if (jsonArray.length() > 0) {
                                    String firstPayloadItem = jsonArray.get(0).toString();


                                    JSONObject jsonObject = new JSONObject(firstPayloadItem);
                                    Object lorsatraTxnType = jsonObject.get("lorsatraTxnType");

                                    // The card becomes visible only after the type field has been
                                    // read. A payload without lorsatraTxnType throws before this
                                    // line, so the card stays hidden.
                                    holderRv.requestMoneyView.setVisibility(View.VISIBLE);

                                    // The card's parts are reset before the state branches because
                                    // one holder can show different request states over time. Only
                                    // the separator starts visible, so a type matching no branch
                                    // leaves a visible card with just the separator.
                                    holderRv.tvRequestMoneyH1.setVisibility(View.GONE);
                                    holderRv.tvRequestMoneyH2.setVisibility(View.GONE);
                                    holderRv.tvRequestMoneyGreen.setVisibility(View.GONE);
                                    holderRv.requestMoneyBtnLay.setVisibility(View.GONE);
                                    holderRv.requestMoneyAcceptLay.setVisibility(View.GONE);
                                    holderRv.viewRequestMoneySeparator.setVisibility(View.VISIBLE);

                                    // States are matched against the enum constant names, ignoring
                                    // case, so a payload type of REQUESTMONEY matches
                                    // requestMoney.
                                    if (RequestMoneyTxnStatus.requestMoney.name()
                                            .equalsIgnoreCase(lorsatraTxnType.toString())) {

                                        Object lorsatraTxnAmount = jsonObject.get("lorsatraTxnAmount");
                                        Object lorsatraTxnCurrency = jsonObject.get("lorsatraTxnCurrency");
                                        Object lorsatraRemark = jsonObject.get("lorsatraRemark");


                                        // The header is the fixed text, the currency's text form,
                                        // a space and formatAmount's result. With currency USD it
                                        // begins "You have received a money request USD ". An
                                        // amount that formatAmount cannot parse adds an empty
                                        // string.
                                        String info = "You have received a money request " + lorsatraTxnCurrency + " " + formatAmount(lorsatraTxnAmount);

                                        holderRv.tvRequestMoneyH1.setVisibility(View.VISIBLE);
                                        holderRv.tvRequestMoneyH1.setText(info);
                                        holderRv.tvRequestMoneyH2.setVisibility(View.VISIBLE);
                                        // The cast needs the remark to be a JSON string. Any other
                                        // value throws ClassCastException, the outer catch absorbs
                                        // it, and the card keeps the header set just above with no
                                        // buttons.
                                        holderRv.tvRequestMoneyH2.setText((String) lorsatraRemark);
                                        holderRv.requestMoneyBtnLay.setVisibility(View.VISIBLE);
                                        // Only this open-request state shows Accept and Deny. The
                                        // status line stays hidden until the payload reaches the
                                        // accepted or denied state.
                                        holderRv.requestMoneyAcceptLay.setVisibility(View.GONE);

                                        holderRv.messageBody.setVisibility(View.GONE);
                                        // Accept and deny pass the raw amount, currency and remark
                                        // from the payload, not the formatted text shown above.
                                        // The amount is passed as text whether the payload holds
                                        // it as a JSON string or a number.
                                        holderRv.btnRequestMoneyAccept.setOnClickListener(view -> {
                                            if (onMessageClickListener != null) {
                                                onMessageClickListener.onRequestMoneyAcceptClick(message, String.valueOf(lorsatraTxnAmount), (String) lorsatraTxnCurrency, (String) lorsatraRemark);
                                            }
                                        });

                                        holderRv.btnRequestMoneyDeny.setOnClickListener(view -> {
                                            if (onMessageClickListener != null) {
                                                onMessageClickListener.onRequestMoneyDenyClick(message, String.valueOf(lorsatraTxnAmount), (String) lorsatraTxnCurrency, (String) lorsatraRemark);
                                            }
                                        });

                                    } else if (RequestMoneyTxnStatus.requestMoneyAccepted.name()
                                            .equalsIgnoreCase(lorsatraTxnType.toString())) {

                                        // The accepted state repeats the open request's header and
                                        // remark. The buttons give way to a status line on the
                                        // accept background.
                                        Object lorsatraTxnAmount = jsonObject.get("lorsatraTxnAmount");
                                        Object lorsatraTxnCurrency = jsonObject.get("lorsatraTxnCurrency");
                                        Object lorsatraRemark = jsonObject.get("lorsatraRemark");

                                        holderRv.messageBody.setVisibility(View.GONE);
                                        holderRv.messageBody.setText("");

                                        String info = "You have received a money request " + lorsatraTxnCurrency + " " + formatAmount(lorsatraTxnAmount);

                                        holderRv.tvRequestMoneyH1.setVisibility(View.VISIBLE);
                                        holderRv.tvRequestMoneyH1.setText(info);
                                        holderRv.tvRequestMoneyH2.setVisibility(View.VISIBLE);
                                        holderRv.tvRequestMoneyH2.setText((String) lorsatraRemark);
                                        holderRv.requestMoneyBtnLay.setVisibility(View.GONE);
                                        holderRv.requestMoneyAcceptLay.setVisibility(View.VISIBLE);
                                        holderRv.tvRequestMoneyAcceptRejectMsg.setText("Money request accepted");
                                        holderRv.tvRequestMoneyAcceptRejectMsg.setBackground(mContext.getDrawable(R.drawable.bg_chat_accept));
                                        holderRv.messageBody.setVisibility(View.GONE);

                                    } else if (RequestMoneyTxnStatus.requestMoneyAcceptConfirmation.name()
                                            .equalsIgnoreCase(lorsatraTxnType.toString())) {
                                        // The confirmation of an accepted request shows the
                                        // received amount and the transaction id, with no buttons
                                        // or status line. An id of T1 reads "Transaction ID: T1".
                                        Object lorsatraTxnAmount = jsonObject.get("lorsatraTxnAmount");
                                        Object lorsatraTxnCurrency = jsonObject.get("lorsatraTxnCurrency");
                                        Object lorsatraTxnId = jsonObject.get("lorsatraTransactionId");

                                        String info = "You received " + lorsatraTxnCurrency + " " + formatAmount(lorsatraTxnAmount);
                                        String txnId = "Transaction ID: " + lorsatraTxnId;

                                        holderRv.tvRequestMoneyH1.setVisibility(View.VISIBLE);
                                        holderRv.tvRequestMoneyH1.setText(info);
                                        holderRv.tvRequestMoneyH2.setVisibility(View.VISIBLE);
                                        holderRv.tvRequestMoneyH2.setText(txnId);
                                        holderRv.requestMoneyBtnLay.setVisibility(View.GONE);
                                        holderRv.requestMoneyAcceptLay.setVisibility(View.GONE);

                                        holderRv.messageBody.setVisibility(View.GONE);
                                        holderRv.messageBody.setText("");

                                    } else if (RequestMoneyTxnStatus.requestMoneyDeny.name()
                                            .equalsIgnoreCase(lorsatraTxnType.toString())) {

                                        // The denied state mirrors the accepted one, but shows the
                                        // denied text on the reject background.
                                        Object lorsatraTxnAmount = jsonObject.get("lorsatraTxnAmount");
                                        Object lorsatraTxnCurrency = jsonObject.get("lorsatraTxnCurrency");
                                        Object lorsatraRemark = jsonObject.get("lorsatraRemark");


                                        String info = "You have received a money request " + lorsatraTxnCurrency + " " + formatAmount(lorsatraTxnAmount);

                                        holderRv.tvRequestMoneyH1.setVisibility(View.VISIBLE);
                                        holderRv.tvRequestMoneyH1.setText(info);
                                        holderRv.tvRequestMoneyH2.setVisibility(View.VISIBLE);
                                        holderRv.tvRequestMoneyH2.setText((String) lorsatraRemark);
                                        holderRv.requestMoneyBtnLay.setVisibility(View.GONE);
                                        holderRv.requestMoneyAcceptLay.setVisibility(View.VISIBLE);
                                        holderRv.tvRequestMoneyAcceptRejectMsg.setText("Money request denied");
                                        holderRv.tvRequestMoneyAcceptRejectMsg.setBackground(mContext.getDrawable(R.drawable.bg_chat_reject));
                                        holderRv.messageBody.setVisibility(View.GONE);
                                        holderRv.messageBody.setText("");

                                    } else if (RequestMoneyTxnStatus.requestMoneyDenyConfirmation.name()
                                            .equalsIgnoreCase(lorsatraTxnType.toString())) {

                                        // The deny confirmation shows only the status line, with
                                        // headers and separator hidden. It reads no amount,
                                        // currency or remark, so a payload without them still
                                        // renders.
                                        holderRv.tvRequestMoneyH1.setVisibility(View.GONE);
                                        holderRv.tvRequestMoneyH2.setVisibility(View.GONE);
                                        holderRv.requestMoneyBtnLay.setVisibility(View.GONE);
                                        holderRv.requestMoneyAcceptLay.setVisibility(View.VISIBLE);
                                        holderRv.tvRequestMoneyAcceptRejectMsg.setText("Your request has been declined");

                                        holderRv.tvRequestMoneyAcceptRejectMsg.setBackground(mContext.getDrawable(R.drawable.bg_chat_reject));

                                        holderRv.messageBody.setVisibility(View.GONE);
                                        holderRv.messageBody.setText("");
                                        holderRv.viewRequestMoneySeparator.setVisibility(View.GONE);
                                    }


                                }

                            }
                        } catch (Exception e) {
                        }
                    }


                } else if (ContentType.TRANSFER_MONEY.getValue().equals(message.getContentType())) {
                    if (message.getMetadata() != null) {
                        try {
                            String payloadStr = message.getMetadata().get("payload");
                            if (payloadStr != null) {
                                JSONArray jsonArray = new JSONArray(payloadStr);
                                if (jsonArray.length() > 0) {
                                    String firstPayloadItem = jsonArray.get(0).toString();
                                    JSONObject jsonObject = new JSONObject(firstPayloadItem);
                                    // All five fields are read with get before anything is shown.
                                    // A payload missing any of them throws, the catch absorbs it,
                                    // and the transfer card stays hidden. The remark must also be
                                    // a JSON string for the cast below.
                                    Object lorsatraTxnType = jsonObject.get("lorsatraTxnType");
                                    Object lorsatraTxnAmount = jsonObject.get("lorsatraTxnAmount");
                                    Object lorsatraTxnCurrency = jsonObject.get("lorsatraTxnCurrency");
                                    Object lorsatraTxnId = jsonObject.get("lorsatraTransactionId");
                                    Object lorsatraRemark = jsonObject.get("lorsatraRemark");

                                    // Built like the request headers: the fixed text, the
                                    // currency's text form, a space and formatAmount's result.
                                    String info = "You have received " + lorsatraTxnCurrency + " " + formatAmount(lorsatraTxnAmount);

                                    holderRv.transferMoneyView.setVisibility(View.VISIBLE);

                                    holderRv.tvTransferMoneyH1.setVisibility(View.VISIBLE);
                                    holderRv.tvTransferMoneyH1.setText(info);

                                    String txnId = "Transaction ID: " + lorsatraTxnId;
                                    holderRv.tvTransferMoneyH2.setVisibility(View.VISIBLE);
                                    holderRv.tvTransferMoneyH2.setText(txnId);

                                    holderRv.tvTransferMoneyH3.setVisibility(View.VISIBLE);
                                    holderRv.tvTransferMoneyH3.setText((String) lorsatraRemark);

                                    holderRv.messageBody.setVisibility(View.GONE);
                                    holderRv.messageBody.setText("");


                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                } else if (ContentType.PINK_PACKET.getValue().equals(message.getContentType())) {
                    if (message.getMetadata() != null) {
                        try {
                            String payloadStr = message.getMetadata().get("payload");
                            if (payloadStr != null) {
                                JSONArray jsonArray = new JSONArray(payloadStr);
                                if (jsonArray.length() > 0) {
                                    String firstPayloadItem = jsonArray.get(0).toString();
                                    JSONObject jsonObject = new JSONObject(firstPayloadItem);
                                    // Only a type equal to pinkPacket, ignoring case, shows the
                                    // card. Any other type leaves the card hidden and not
                                    // clickable, as the reset set it.
                                    String lorsatraTxnType = jsonObject.get("lorsatraTxnType").toString();

                                    if ("pinkPacket".equalsIgnoreCase(lorsatraTxnType)) {

                                        // Both values are read with get before the card is made
                                        // visible. A payload missing either key throws into the
                                        // catch, so the card stays hidden.
                                        Object pinkPacketGroupIdObj = jsonObject.get("lorsatraPinkPackGroupId");
                                        Object lorsatraTxnNameObj = jsonObject.get("lorsatraTxnName");
                                        String lorsatraTxnPinkPacketGroupId = (pinkPacketGroupIdObj != null) ? (String) pinkPacketGroupIdObj : "";
                                        String lorsatraTxnName = (lorsatraTxnNameObj != null) ? (String) lorsatraTxnNameObj : "";

                                        holderRv.pinkPacketView.setVisibility(View.VISIBLE);
                                        holderRv.tvPinkPackTxt.setText("Your have received\na Pink Packet");
                                        holderRv.messageBody.setText("");
                                        holderRv.pinkPacketView.setClickable(true);

                                        // The listener keeps the group id and name from this bind.
                                        // setClickable(false) in the reset stops it when the row
                                        // is later reused for another kind of message.
                                        holderRv.pinkPacketView.setOnClickListener((view) -> {
                                            if (onMessageClickListener != null) {
                                                onMessageClickListener.onPinkPackMsgClick(message, lorsatraTxnPinkPacketGroupId, lorsatraTxnName);
                                            }
                                        });

                                    }
                                }

                            }
                        } catch (Exception e) {
                        }
                    }
                } else if (ContentType.STICKER.getValue().equals(message.getContentType())) {
                    if (message.getMetadata() != null) {
                        try {
                            String payloadStr = message.getMetadata().get("payload");
                            if (payloadStr != null) {
                                JSONArray jsonArray = new JSONArray(payloadStr);
                                if (jsonArray.length() > 0) {
                                    String firstPayloadItem = jsonArray.get(0).toString();
                                    JSONObject jsonObject = new JSONObject(firstPayloadItem);
                                    Object lorsatraStickerName = jsonObject.get("lorsatraStickerName");

                                    // The sticker name from the first payload element becomes a
                                    // drawable resource id. The bubble background is then cleared
                                    // so only the sticker image shows.
                                    int stickerResId = stikerHelper.loadSticker(mContext, lorsatraStickerName.toString());

                                    holderRv.stickerView.setVisibility(View.VISIBLE);
                                    holderRv.messageBody.setVisibility(View.GONE);
                                    holderRv.imgStickerImage.setImageResource(stickerResId);

                                    holderRv.layMsgBg.setBackgroundColor(Color.TRANSPARENT);

                                }

                            }
                        } catch (Exception e) {
                        }
                    }
                } else if (message.hasAttachment()) {

                    // For messages of no special content type that carry an attachment,
                    // attachmentType picks the handling: video, audio, contact, other or others,
                    // and anything else as an image.
                    holderRv.attachmentView.setVisibility(View.VISIBLE);


                    if (message.getAttachmentType().equals("video")) {
                        // For video, the file name goes into the body text. A downloaded file gets
                        // the play overlay over a thumbnail loaded from its local path, with the
                        // video drawable as placeholder.
                        String fileName = message.getFileMetas().getName();

                        holderRv.messageBody.setText(fileName);
                        holderRv.attachmentView.setVisibility(View.VISIBLE);
                        holderRv.videoViewForAttachment.setVisibility(View.VISIBLE);

                        if (message.isAttachmentDownloaded()) {

                            holderRv.overlayIcon.setVisibility(View.VISIBLE);
                            holderRv.overlayIcon.bringToFront();

                            final String filePath = message.getFilePaths().get(0);
                            PicassoX.get().
                                    load(Uri.fromFile(new File(filePath))).
                                    placeholder(R.drawable.video).
                                    into(holderRv.videoViewForAttachment);

                            // The tap opens the local file through the FileProvider as a content
                            // URI with read permission granted to the viewer. Recent Android
                            // versions refuse to hand a plain file URI to another app.
                            holderRv.videoViewForAttachment.setOnClickListener((view -> {
                                Intent mediaIntent = new Intent(Intent.ACTION_VIEW);
                                mediaIntent.setDataAndType(FileProvider.getUriForFile(mContext, FILE_PROVIDER,
                                        new File(message.getFilePaths().get(0))), "video/*");
                                mediaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                mContext.startActivity(mediaIntent);
                            }));

                        } else {
                            // Not yet downloaded: the first tap starts the download and swaps in a
                            // listener that opens the file, so a later tap opens it. That listener
                            // reads the message's first file path when tapped, not when bound.
                            holderRv.videoViewForAttachment.setVisibility(View.VISIBLE);
                            holderRv.videoViewForAttachment.setOnClickListener((view -> {
                                downloadMessage(message, holderRv.videoViewForAttachment,
                                        holderRv.attachmentProgress, holderRv.attachmentProgressText, holderRv.overlayIcon);

                                holderRv.videoViewForAttachment.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent mediaIntent = new Intent(Intent.ACTION_VIEW);
                                        mediaIntent.setDataAndType(FileProvider.getUriForFile(mContext, FILE_PROVIDER,
                                                new File(message.getFilePaths().get(0))), "video/*");
                                        mediaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        mContext.startActivity(mediaIntent);
                                    }
                                });
                            }));
                        }

                    } else if (message.getAttachmentType().equals("audio")) {
                        String fileName = message.getFileMetas().getName();

                        // For audio, a downloaded file hides the tap icon and points the inline
                        // player at the local path. Otherwise the icon's first tap downloads, and
                        // later taps open the file in an external viewer.
                        holderRv.messageBody.setVisibility(View.GONE);
                        holderRv.attachmentView.setVisibility(View.VISIBLE);
                        holderRv.audioViewForAttachment.setVisibility(View.VISIBLE);

                        if (message.isAttachmentDownloaded()) {

                            final String filePath = message.getFilePaths().get(0);
                            holderRv.audioViewForAttachment.setVisibility(View.GONE);
                            holderRv.layAudioPlayView.setVisibility(View.VISIBLE);

                            holderRv.audioSenseiPlayerView.setAudioTarget(message.getFilePaths().get(0));

                        } else {
                            holderRv.audioViewForAttachment.setOnClickListener((view -> {
                                downloadMessage(message, holderRv.audioViewForAttachment, holderRv.attachmentProgress,
                                        holderRv.attachmentProgressText, holderRv.overlayIcon);

                                holderRv.audioViewForAttachment.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        Intent mediaIntent = new Intent(Intent.ACTION_VIEW);
                                        mediaIntent.setDataAndType(FileProvider.getUriForFile(mContext, FILE_PROVIDER,
                                                new File(message.getFilePaths().get(0))), "video/*");
                                        mediaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        mContext.startActivity(mediaIntent);
                                    }
                                });
                            }));
                        }


                    } else if (message.getAttachmentType().equals("contact")) {


                    } else if (message.getAttachmentType().equals("others") || message.getAttachmentType().equals("other")) {
                        // For other files, the file name is shown in the body and the generic icon
                        // opens the file, or downloads it first.
                        String fileName = message.getFileMetas().getName();

                        holderRv.messageBody.setText(fileName);
                        holderRv.otherViewForAttachment.setVisibility(View.VISIBLE);

                        if (message.isAttachmentDownloaded()) {
                            holderRv.otherViewForAttachment.setVisibility(View.VISIBLE);

                            holderRv.otherViewForAttachment.setOnClickListener((view -> {
                                final String filePath = message.getFilePaths().get(0);
                                File file = new File(filePath);

                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                // The MIME type comes from the text after the first dot in the
                                // file name, so report.pdf gives pdf. With no dot, indexOf returns
                                // -1 and substring(0) passes the whole name. An extension
                                // MimeTypeMap does not know gives a null type.
                                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(file.getName().indexOf(".") + 1));

                                Uri uri = FileProvider.getUriForFile(mContext, FILE_PROVIDER, file);

                                intent.setDataAndType(uri, mimeType);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                mContext.startActivity(intent);
                            }));

                        } else {

                            // The same two-step tap as video and audio: the first tap downloads,
                            // then later taps open the file with its MIME type worked out at tap
                            // time.
                            holderRv.otherViewForAttachment.setOnClickListener((view -> {
                                downloadMessage(message, holderRv.otherViewForAttachment, holderRv.attachmentProgress,
                                        holderRv.attachmentProgressText, holderRv.overlayIcon);

                                holderRv.otherViewForAttachment.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        final String filePath = message.getFilePaths().get(0);
                                        File file = new File(filePath);

                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(file.getName().indexOf(".") + 1));

                                        Uri uri = FileProvider.getUriForFile(mContext, FILE_PROVIDER, file);

                                        intent.setDataAndType(uri, mimeType);
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                        mContext.startActivity(intent);
                                    }
                                });

                            }));
                        }

                    } else {

                        FileMeta fileMeta = message.getFileMetas();
                        holderRv.imageViewForAttachment.setVisibility(View.VISIBLE);
                        holderRv.attachmentView.setVisibility(View.VISIBLE);

                        // The content type in the file metadata decides whether a preview is
                        // drawn. Non-image types get only the empty image slot. A message without
                        // file metadata is drawn from its local path, named by the lines below.
                        if (fileMeta == null || fileMeta.getContentType().contains("image")) {
                            String fileName = null;
                            // Without file metadata, the name is the first path after its last
                            // slash, so /a/b/photo.jpg gives photo.jpg.
                            if (message.getFileMetas() == null && message.getFilePaths() != null) {
                                fileName = message.getFilePaths().get(0).substring(message.getFilePaths().get(0).lastIndexOf('/') + 1);
                            } else if (message.getFileMetas() != null) {
                                fileName = message.getFileMetas().getName();
                            }

                            // Image previews hide the body text and clear the bubble background so
                            // the picture stands alone.
                            holderRv.messageBody.setVisibility(View.GONE);
                            holderRv.layMsgBg.setBackgroundColor(Color.TRANSPARENT);
                            holderRv.imageViewForAttachment.setVisibility(View.VISIBLE);

                            if (message.isAttachmentDownloaded()) {
                                final String filePath = message.getFilePaths().get(0);
                                File file = new File(filePath);
                                // A downloaded image loads from its local file. A tap opens it
                                // full screen in PhotoFullPopupWindow with the same path.
                                PicassoX.get().load(file).into(holderRv.imageViewForAttachment);

                                holderRv.imageViewForAttachment.setOnClickListener(view -> {
                                    new PhotoFullPopupWindow(mContext, R.layout.popup_photo_full, holderRv.imageViewForAttachment, filePath, null);
                                });

                            } else {
                                // Not yet downloaded: the first tap downloads, and the swapped-in
                                // listener opens the full-screen popup with the first file path as
                                // it stands at that later tap.
                                holderRv.imageViewForAttachment.setOnClickListener(view -> {
                                    downloadMessage(message, holderRv.imageViewForAttachment, holderRv.attachmentProgress,
                                            holderRv.attachmentProgressText, holderRv.overlayIcon);

                                    holderRv.imageViewForAttachment.setOnClickListener(view1 -> {
                                        new PhotoFullPopupWindow(mContext, R.layout.popup_photo_full, holderRv.imageViewForAttachment, message.getFilePaths().get(0), null);
                                    });
                                });
                            }

                        }
                    }

                } else {
                    // Plain text, the fallback when no other branch matched, shows the message
                    // text in the body.
                    holderRv.messageBody.setVisibility(View.VISIBLE);
                    holderRv.messageBody.setText(message.getMessage());

                }

                break;

            case MESSAGE_TYPE_SENT:
                SentMessageHolder holderSv = (SentMessageHolder) mHolder;

                // The same load cancelling and reset as received rows. Sent rows also hide the
                // body and the send progress bar, which the branches below may show again.
                PicassoX.get().cancelRequest(holderSv.imageViewForAttachment);
                PicassoX.get().cancelRequest(holderSv.videoViewForAttachment);
                PicassoX.get().cancelRequest(holderSv.locationViewForAttachment);
                holderSv.videoViewForAttachment.setVisibility(View.GONE);
                holderSv.imageViewForAttachment.setVisibility(View.GONE);
                holderSv.locationViewForAttachment.setVisibility(View.GONE);
                holderSv.attachmentView.setVisibility(View.GONE);
                holderSv.attachmentProgressText.setVisibility(View.GONE);
                holderSv.attachmentProgress.setVisibility(View.GONE);
                // downloadMessage's callbacks compare their captured key with this tag, so they
                // stop touching the row once it shows another message.
                holderSv.attachmentProgress.setTag(message.getKeyString());
                holderSv.messageBody.setVisibility(View.GONE);
                holderSv.otherViewForAttachment.setVisibility(View.GONE);
                holderSv.audioViewForAttachment.setVisibility(View.GONE);
                holderSv.sendProgressBar.setVisibility(View.GONE);
                holderSv.overlayIcon.setVisibility(View.GONE);
                holderSv.requestMoneyView.setVisibility(View.GONE);
                holderSv.locationView.setVisibility(View.GONE);
                holderSv.stickerView.setVisibility(View.GONE);
                holderSv.contactView.setVisibility(View.GONE);
                holderSv.transferMoneyView.setVisibility(View.GONE);

                holderSv.pinkPacketView.setVisibility(View.GONE);
                holderSv.pinkPacketView.setClickable(false);

                holderSv.layAudioPlayView.setVisibility(View.GONE);


                // The sent bubble background is restored on each bind because the sticker and
                // image branches make it transparent.
                holderSv.layMsgBg.setBackground(mContext.getDrawable(R.drawable.rounded_sent_textview));
                holderSv.messageTime.setText(MyDateUtils.getFormattedDateAndTime(mContext, message.getCreatedAtTime(), R.string.JUST_NOW, R.plurals.MINUTES, R.plurals.HOURS));

                // A message the server does not have yet shows the pending icon. If it has an
                // attachment, the send progress bar is brought to the front during the upload.
                // Once the server has it, READ and SENT share the sent icon, while
                // DELIVERED_AND_READ and DELIVERED each have their own.
                if (!message.isSentToServer()) {
                    if (message.hasAttachment()) {
                        holderSv.sendProgressBar.bringToFront();
                        holderSv.sendProgressBar.setVisibility(View.VISIBLE);
                    }
                    holderSv.status.setImageResource(R.drawable.pending_status);
                } else {
                    if (message.hasAttachment()) {
                        holderSv.sendProgressBar.setVisibility(View.GONE);
                    }
                    if (Message.Status.READ.getValue().equals(message.getStatus())
                            || Message.Status.SENT.getValue().equals(message.getStatus())) {
                        holderSv.status.setImageResource(R.drawable.send_status);
                    } else if (Message.Status.DELIVERED_AND_READ.getValue().equals(message.getStatus())) {
                        holderSv.status.setImageResource(R.drawable.delivered_and_read_status);
                    } else if (Message.Status.DELIVERED.getValue().equals(message.getStatus())) {
                        holderSv.status.setImageResource(R.drawable.delivered_status);
                    }
                }


                // Sent locations parse the same single-object payload and use the same map URL and
                // sizing as received ones. Here, though, the catch absorbs any exception, not only
                // JSONException.
                if (Message.ContentType.LOCATION.getValue().equals(message.getContentType())) {

                    holderSv.locationView.setVisibility(View.VISIBLE);
                    holderSv.messageBody.setVisibility(View.GONE);

                    DisplayMetrics displaymetrics = mContext.getResources().getDisplayMetrics();
                    int width = displaymetrics.widthPixels;
                    // This uses the same sizing as received location rows. A 1440 px wide screen
                    // at 560 dpi gives 864 x 472 px.
                    int height = (int) (displaymetrics.density * 135);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width / 10 * 6, height);

                    (holderSv.imgLocationImage).setLayoutParams(layoutParams);

                    try {
                        if (message.getMetadata() != null) {

                            String payloadStr = message.getMetadata().get("payload");

                            JSONObject jsonObject = new JSONObject(payloadStr);

                            String lat = jsonObject.getString("lat");
                            String lon = jsonObject.getString("lon");
                            String address = jsonObject.getString("address");

                            holderSv.tvLocationAddress.setText(address);

                            String urlImg = "https://maps.googleapis.com/maps/api/staticmap?zoom=" + zoomLevel + "&" +
                                    "size=600x300&" +
                                    "maptype=roadmap&" +
                                    "markers=" + lat + "," + lon + "&" +
                                    "key=YOUR_GOOGLE_MAPS_API_KEY";

                            PicassoX.get()
                                    .load(urlImg)
                                    .into(holderSv.imgLocationImage);

                            // Opens the same maps query for the sent coordinates in the Maps app
                            // component, as received rows do.
                            holderSv.viewLocationNavigation.setOnClickListener(view -> {

                                String navigationIntentUri = "http://maps.google.com/maps?q=" + "loc:" + lat + "," + lon + " (" + "SENT_LOCATION" + ")";

                                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(navigationIntentUri));
                                mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                                mContext.startActivity(mapIntent);

                            });
                        }
                    } catch (Exception e) {
                    }
                } else if (Message.ContentType.CONTACT_MSG.getValue().equals(message.getContentType())) {

                    holderSv.contactView.setVisibility(View.VISIBLE);
                    holderSv.messageBody.setVisibility(View.GONE);

                    try {
                        if (message.getMetadata() != null) {

                            String payloadStr = message.getMetadata().get("payload");
                            JSONObject payloadJson = new JSONObject(payloadStr);

                            String name = payloadJson.getString("name");
                            String mobile = payloadJson.getString("mobile");

                            holderSv.tvContactName.setText(name);
                            holderSv.tvContactMobile.setText(mobile);

                            holderSv.imgContactImage.setClipToOutline(true);

                            // Sent contact cards use white text and set no click listener, so only
                            // received contact cards reach onContactMsgClick.
                            holderSv.tvContactName.setTextColor(mContext.getResources().getColor(R.color.white));
                            holderSv.tvContactMobile.setTextColor(mContext.getResources().getColor(R.color.white));

                        }
                    } catch (JSONException e) {
                    }


                } else if (ContentType.REQUEST_MONEY.getValue().equals(message.getContentType())) {

                    // The type from the first array element picks the sender's view of the
                    // request. The card shows once the type is read, with both headers and the
                    // separator hidden first, so an unknown type leaves an empty card.
                    if (message.getMetadata() != null) {
                        try {
                            String payloadStr = message.getMetadata().get("payload");
                            if (payloadStr != null) {
                                JSONArray jsonArray = new JSONArray(payloadStr);
                                if (jsonArray.length() > 0) {
                                    String firstPayloadItem = jsonArray.get(0).toString();
                                    JSONObject jsonObject = new JSONObject(firstPayloadItem);
                                    Object lorsatraTxnType = jsonObject.get("lorsatraTxnType");

                                    holderSv.requestMoneyView.setVisibility(View.VISIBLE);

                                    holderSv.tvRequestMoneyH1.setVisibility(View.GONE);
                                    holderSv.tvRequestMoneyH2.setVisibility(View.GONE);
                                    holderSv.viewRequestMoneySeparator.setVisibility(View.GONE);

                                    // For an open request, the sender sees one header with the
                                    // currency and formatted amount, and no buttons.
                                    if (RequestMoneyTxnStatus.requestMoney.name()
                                            .equalsIgnoreCase(lorsatraTxnType.toString())) {

                                        Object lorsatraTxnAmount = jsonObject.get("lorsatraTxnAmount");

                                        // The currency is read inline with get, so a missing
                                        // currency throws into the catch after the card has been
                                        // made visible.
                                        String info = "You have sent a money request " + jsonObject.get("lorsatraTxnCurrency") + " " + formatAmount(lorsatraTxnAmount);

                                        holderSv.messageBody.setVisibility(View.GONE);
                                        holderSv.messageBody.setText("");

                                        holderSv.tvRequestMoneyH1.setVisibility(View.VISIBLE);
                                        holderSv.tvRequestMoneyH1.setText(info);
                                        holderSv.tvRequestMoneyH2.setVisibility(View.GONE);
                                        holderSv.viewRequestMoneySeparator.setVisibility(View.GONE);
                                    } else if (RequestMoneyTxnStatus.requestMoneyAccepted.name()
                                            .equalsIgnoreCase(lorsatraTxnType.toString())) {

                                        // Once the request is accepted, the card's headers stay
                                        // hidden and the same sent-request text goes into the
                                        // message body instead.
                                        Object lorsatraTxnAmount = jsonObject.get("lorsatraTxnAmount");

                                        String info = "You have sent a money request " + jsonObject.get("lorsatraTxnCurrency") + " " + formatAmount(lorsatraTxnAmount);

                                        holderSv.messageBody.setVisibility(View.VISIBLE);
                                        holderSv.messageBody.setText(info);

                                    } else if (RequestMoneyTxnStatus.requestMoneyAcceptConfirmation.name()
                                            .equalsIgnoreCase(lorsatraTxnType.toString())) {
                                        // The confirmation shows the sent amount in the first
                                        // header, the transaction id in the second, and the
                                        // separator between them.
                                        Object lorsatraTxnAmount = jsonObject.get("lorsatraTxnAmount");
                                        Object lorsatraTxnCurrency = jsonObject.get("lorsatraTxnCurrency");
                                        Object lorsatraTxnId = jsonObject.get("lorsatraTransactionId");

                                        String txnId = "Transaction ID: " + lorsatraTxnId;

                                        holderSv.messageBody.setVisibility(View.GONE);
                                        holderSv.messageBody.setText("");
                                        holderSv.viewRequestMoneySeparator.setVisibility(View.VISIBLE);

                                        String info = "You have sent " + lorsatraTxnCurrency + " " + formatAmount(lorsatraTxnAmount);

                                        holderSv.tvRequestMoneyH1.setVisibility(View.VISIBLE);
                                        holderSv.tvRequestMoneyH1.setText(info);
                                        holderSv.tvRequestMoneyH2.setVisibility(View.VISIBLE);
                                        holderSv.tvRequestMoneyH2.setText(txnId);

                                    } else if (RequestMoneyTxnStatus.requestMoneyDeny.name()
                                            .equalsIgnoreCase(lorsatraTxnType.toString())) {
                                        // A denied request shows the sender the same single header
                                        // as an open one.
                                        Object lorsatraTxnAmount = jsonObject.get("lorsatraTxnAmount");

                                        String info = "You have sent a money request " + jsonObject.get("lorsatraTxnCurrency") + " " + formatAmount(lorsatraTxnAmount);

                                        holderSv.messageBody.setVisibility(View.GONE);
                                        holderSv.messageBody.setText("");

                                        holderSv.tvRequestMoneyH1.setVisibility(View.VISIBLE);
                                        holderSv.tvRequestMoneyH1.setText(info);
                                        holderSv.tvRequestMoneyH2.setVisibility(View.GONE);
                                        holderSv.viewRequestMoneySeparator.setVisibility(View.GONE);

                                    } else if (RequestMoneyTxnStatus.requestMoneyDenyConfirmation.name()
                                            .equalsIgnoreCase(lorsatraTxnType.toString())) {
                                        // The deny confirmation writes fixed text into the body,
                                        // leaving the card visible with its headers hidden.
                                        holderSv.messageBody.setVisibility(View.VISIBLE);
                                        holderSv.messageBody.setText("You have denied money request");
                                    }


                                }

                            }
                        } catch (Exception e) {
                        }
                    }


                } else if (ContentType.TRANSFER_MONEY.getValue().equals(message.getContentType())) {
                    if (message.getMetadata() != null) {
                        try {
                            String payloadStr = message.getMetadata().get("payload");
                            if (payloadStr != null) {
                                JSONArray jsonArray = new JSONArray(payloadStr);
                                if (jsonArray.length() > 0) {
                                    String firstPayloadItem = jsonArray.get(0).toString();
                                    JSONObject jsonObject = new JSONObject(firstPayloadItem);
                                    // As with received transfers, all five fields are read before
                                    // the card is shown, and a missing one leaves it hidden. The
                                    // texts here start with "You have sent".
                                    Object lorsatraTxnType = jsonObject.get("lorsatraTxnType");
                                    Object lorsatraTxnAmount = jsonObject.get("lorsatraTxnAmount");
                                    Object lorsatraTxnCurrency = jsonObject.get("lorsatraTxnCurrency");
                                    Object lorsatraTxnId = jsonObject.get("lorsatraTransactionId");
                                    Object lorsatraRemark = jsonObject.get("lorsatraRemark");

                                    String info = "You have sent " + lorsatraTxnCurrency + " " + formatAmount(lorsatraTxnAmount);

                                    holderSv.messageBody.setVisibility(View.GONE);
                                    holderSv.messageBody.setText("");

                                    holderSv.transferMoneyView.setVisibility(View.VISIBLE);

                                    holderSv.tvTransferMoneyH1.setVisibility(View.VISIBLE);
                                    holderSv.tvTransferMoneyH1.setText(info);

                                    String txnId = "Transaction ID: " + lorsatraTxnId;
                                    holderSv.tvTransferMoneyH2.setVisibility(View.VISIBLE);
                                    holderSv.tvTransferMoneyH2.setText(txnId);

                                    holderSv.tvTransferMoneyH3.setVisibility(View.VISIBLE);
                                    holderSv.tvTransferMoneyH3.setText((String) lorsatraRemark);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                } else if (ContentType.PINK_PACKET.getValue().equals(message.getContentType())) {
                    if (message.getMetadata() != null) {
                        try {
                            String payloadStr = message.getMetadata().get("payload");
                            if (payloadStr != null) {
                                JSONArray jsonArray = new JSONArray(payloadStr);
                                if (jsonArray.length() > 0) {
                                    String firstPayloadItem = jsonArray.get(0).toString();
                                    JSONObject jsonObject = new JSONObject(firstPayloadItem);
                                    String lorsatraTxnType = jsonObject.get("lorsatraTxnType").toString();

                                    // The same pinkPacket check and reads as received rows. The
                                    // tap goes to onPinkPackMsgClickForSender instead.
                                    if ("pinkPacket".equalsIgnoreCase(lorsatraTxnType)) {

                                        Object pinkPacketGroupIdObj = jsonObject.get("lorsatraPinkPackGroupId");
                                        Object lorsatraTxnNameObj = jsonObject.get("lorsatraTxnName");
                                        String lorsatraTxnPinkPacketGroupId = (pinkPacketGroupIdObj != null) ? (String) pinkPacketGroupIdObj : "";
                                        String lorsatraTxnName = (lorsatraTxnNameObj != null) ? (String) lorsatraTxnNameObj : "";

                                        holderSv.pinkPacketView.setVisibility(View.VISIBLE);
                                        holderSv.tvPinkPackTxt.setText("Your have sent\na Pink Packet");
                                        holderSv.messageBody.setText("");
                                        holderSv.pinkPacketView.setClickable(true);

                                        holderSv.pinkPacketView.setOnClickListener((view) -> {
                                            if (onMessageClickListener != null) {
                                                onMessageClickListener.onPinkPackMsgClickForSender(message, lorsatraTxnPinkPacketGroupId, lorsatraTxnName);
                                            }
                                        });

                                    }
                                }

                            }
                        } catch (Exception e) {
                        }
                    }
                } else if (ContentType.STICKER.getValue().equals(message.getContentType())) {
                    if (message.getMetadata() != null) {
                        try {
                            String payloadStr = message.getMetadata().get("payload");
                            if (payloadStr != null) {
                                JSONArray jsonArray = new JSONArray(payloadStr);
                                if (jsonArray.length() > 0) {
                                    String firstPayloadItem = jsonArray.get(0).toString();
                                    JSONObject jsonObject = new JSONObject(firstPayloadItem);
                                    Object lorsatraStickerName = jsonObject.get("lorsatraStickerName");

                                    // The same sticker lookup as received rows, with the sent
                                    // bubble background cleared.
                                    int stickerResId = stikerHelper.loadSticker(mContext, lorsatraStickerName.toString());

                                    holderSv.stickerView.setVisibility(View.VISIBLE);
                                    holderSv.messageBody.setVisibility(View.GONE);
                                    holderSv.imgStickerImage.setImageResource(stickerResId);

                                    holderSv.layMsgBg.setBackgroundColor(Color.TRANSPARENT);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                } else if (message.hasAttachment()) {

                    holderSv.attachmentView.setVisibility(View.VISIBLE);

                    // No local file paths means the attachment is only on the server. The slot for
                    // its type downloads on the first tap and opens the file on later taps.
                    if (message.getFilePaths() == null) {
                        if (message.getAttachmentType().equals("video")) {

                            holderSv.videoViewForAttachment.setVisibility(View.VISIBLE);
                            holderSv.videoViewForAttachment.setOnClickListener((view -> {
                                downloadMessage(message, holderSv.videoViewForAttachment, holderSv.attachmentProgress,
                                        holderSv.attachmentProgressText, holderSv.overlayIcon);
                                holderSv.videoViewForAttachment.setOnClickListener((view1 -> {
                                    Intent mediaIntent = new Intent(Intent.ACTION_VIEW);
                                    mediaIntent.setDataAndType(FileProvider.getUriForFile(mContext, FILE_PROVIDER,
                                            new File(message.getFilePaths().get(0))), "video/*");
                                    mediaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    mContext.startActivity(mediaIntent);
                                }));
                            }));

                        } else if (message.getAttachmentType().equals("audio")) {

                            // Audio without a local file uses the attachment icon as its tap
                            // target, because the inline player needs a file path.
                            holderSv.audioViewForAttachment.setImageResource(R.drawable.attachment);
                            holderSv.audioViewForAttachment.setVisibility(View.VISIBLE);

                            holderSv.audioViewForAttachment.setOnClickListener((view -> {
                                downloadMessage(message, holderSv.audioViewForAttachment, holderSv.attachmentProgress,
                                        holderSv.attachmentProgressText, holderSv.overlayIcon);

                                holderSv.audioViewForAttachment.setOnClickListener((view1 -> {
                                    Intent mediaIntent = new Intent(Intent.ACTION_VIEW);
                                    mediaIntent.setDataAndType(FileProvider.getUriForFile(mContext, FILE_PROVIDER,
                                            new File(message.getFilePaths().get(0))), "video/*");
                                    mediaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    mContext.startActivity(mediaIntent);
                                }));
                            }));

                        } else if (!message.getAttachmentType().equals("other")) {
                            holderSv.messageBody.setVisibility(View.GONE);
                            holderSv.layMsgBg.setBackgroundColor(Color.TRANSPARENT);
                            holderSv.imageViewForAttachment.setVisibility(View.VISIBLE);

                            holderSv.imageViewForAttachment.setOnClickListener((view -> {
                                downloadMessage(message, holderSv.imageViewForAttachment, holderSv.attachmentProgress,
                                        holderSv.attachmentProgressText, holderSv.overlayIcon);

                                holderSv.imageViewForAttachment.setOnClickListener((view1 -> {
                                    new PhotoFullPopupWindow(mContext, R.layout.popup_photo_full, holderSv.imageViewForAttachment, message.getFilePaths().get(0), null);
                                }));
                            }));

                        }

                    } else {

                        // With local paths but a null type, only the attachment container shows.
                        if (message.getAttachmentType() != null) {
                            if (message.getAttachmentType().equals("video")) {

                                holderSv.videoViewForAttachment.setVisibility(View.VISIBLE);

                                // The play overlay shows only after the server has the message.
                                // Until then, the send progress bar from the status step sits in
                                // front.
                                if (message.isSentToServer()) {
                                    holderSv.overlayIcon.setVisibility(View.VISIBLE);
                                    holderSv.overlayIcon.bringToFront();
                                }
                                final String filePath = message.getFilePaths().get(0);
                                PicassoX.get().load(Uri.fromFile(new File(filePath))).into(holderSv.videoViewForAttachment);

                                holderSv.videoViewForAttachment.setOnClickListener((view -> {
                                    Intent mediaIntent = new Intent(Intent.ACTION_VIEW);
                                    mediaIntent.setDataAndType(FileProvider.getUriForFile(mContext, FILE_PROVIDER,
                                            new File(message.getFilePaths().get(0))), "video/*");
                                    mediaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    mContext.startActivity(mediaIntent);
                                }));


                            } else if (message.getAttachmentType().equals("audio")) {


                                // Audio plays inline from the local file whether or not sending
                                // has finished.
                                holderSv.audioViewForAttachment.setVisibility(View.GONE);
                                holderSv.layAudioPlayView.setVisibility(View.VISIBLE);

                                message.isSentToServer();
                                holderSv.audioSenseiPlayerView.setAudioTarget(message.getFilePaths().get(0));

                            } else if (!message.getAttachmentType().equals("contact")) {
                                if (!message.getAttachmentType().equals("other")) {
                                    holderSv.imageViewForAttachment.setVisibility(View.VISIBLE);
                                    holderSv.messageBody.setVisibility(View.GONE);
                                    holderSv.layMsgBg.setBackgroundColor(Color.TRANSPARENT);
                                    final String filePath = message.getFilePaths().get(0);
                                    File file = new File(filePath);
                                    PicassoX.get().load(file).fit().into(holderSv.imageViewForAttachment);

                                    holderSv.imageViewForAttachment.setOnClickListener((view -> {
                                        new PhotoFullPopupWindow(mContext, R.layout.popup_photo_full, holderSv.imageViewForAttachment, filePath, null);
                                    }));
                                }
                            }

                        }

                    }
                } else {
                    // Sent plain text shows the message text in the body the reset had hidden.
                    holderSv.messageBody.setVisibility(View.VISIBLE);
                    holderSv.messageBody.setText(message.getMessage());
                }

                break;


            case MESSAGE_TYPE_DATE_TIME:
                DateMessageHolder holderDv = (DateMessageHolder) mHolder;
                // Both formatters are made on each bind with the device's default locale. The date
                // line is the abbreviated month, a two-digit day, a four-digit year and a 12-hour
                // time with an AM/PM marker, and the day line is the full weekday name.
                SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.getDefault());
                SimpleDateFormat formatterDay = new SimpleDateFormat("EEEE", Locale.getDefault());
                Date date = new Date(message.getCreatedAtTime());

                // The text colors are set on every bind, so the date row never keeps a color from
                // elsewhere.
                holderDv.chatSeenDate.setTextColor(Color.parseColor("#333333"));
                holderDv.chatSeenDay.setTextColor(Color.parseColor("#333333"));

                // When DateUtils.isSameDay holds for the timestamp, only the today string shows.
                // Otherwise both the weekday and the full date show.
                if (DateUtils.isSameDay(message.getCreatedAtTime())) {
                    holderDv.chatSeenDay.setVisibility(View.VISIBLE);
                    holderDv.chatSeenDate.setVisibility(View.GONE);
                    holderDv.chatSeenDay.setText(R.string.today);
                } else {
                    holderDv.chatSeenDay.setVisibility(View.VISIBLE);
                    holderDv.chatSeenDate.setVisibility(View.VISIBLE);
                    holderDv.chatSeenDay.setText(formatterDay.format(date));
                    holderDv.chatSeenDate.setText(formatter.format(date));
                }


                break;
        }

    }

    /**
     * Starts a media download for the message and drives the given progress bar, percentage text
     * and overlay from its callbacks. The views passed in belong to the row that was bound when
     * the tap happened, and the callbacks change them only while that row still shows this
     * message (its progress bar's tag is this message's key). A failed download has that row
     * bound again.
     */
    public void downloadMessage(Message message, final ImageView view, final ProgressBar progressBar,
                                final TextView progressText, final ImageButton overlayIcon) {
        // The key is captured now and compared with the progress bar's tag in each callback.
        // Binding the row to another message changes the tag, and later callbacks then leave the
        // row alone.
        final String keyString = message.getKeyString();
        // Kept so that a failed download can find the message's current position with indexOf.
        // Inside onCompleted, the parameter named message hides the outer one.
        final Message tapped = message;
        ApplozicConversation.downloadMessage(mContext, message, new MediaDownloadProgressHandler() {
            @Override
            public void onDownloadStarted() {

                // The toast is not tied to the row, so it shows even if the row has been bound to
                // another message since. The key check comes after it.
                Toast.makeText(mContext, "Downloading", Toast.LENGTH_SHORT).show();
                if (!Objects.equals(keyString, progressBar.getTag())) {
                    return;
                }
                progressBar.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                // The view stays unclickable until the download completes, so repeated taps
                // cannot start a second one.
                view.setClickable(false);
                overlayIcon.setVisibility(View.GONE);
                // The bar runs from 0 to 100 to match the percentage callbacks. Secondary progress
                // at 100 fills the track behind the primary progress.
                progressBar.setMax(100);
                progressBar.setProgress(0);
                progressBar.setSecondaryProgress(100);
                Drawable progressDrawable = ContextCompat.getDrawable(mContext, R.drawable.circular_progress_bar);
                progressBar.setProgressDrawable(progressDrawable);
                progressText.setVisibility(View.VISIBLE);
                // Brings the bar and its text above the media view and overlay that share their
                // parent.
                progressBar.bringToFront();
                progressText.bringToFront();

            }

            @Override
            public void onProgressUpdate(int percentage, ApplozicException e) {
                if (!Objects.equals(keyString, progressBar.getTag())) {
                    return;
                }
                // A callback of 42 sets the bar to 42 of 100 and the label to "42 %".
                progressBar.setProgress(percentage);
                progressText.setText(String.valueOf(percentage) + " %");
            }

            @Override
            public void onCompleted(Message message, ApplozicException e) {
                // A successful download hides the progress bar and text and makes the view
                // clickable again. A failed one has the row bound again, which hides them and
                // gives the view back the tap that starts the download.
                if (e == null && message != null && Objects.equals(keyString, progressBar.getTag())) {
                    progressBar.setVisibility(View.GONE);
                    progressText.setVisibility(View.GONE);

                    view.setVisibility(View.VISIBLE);
                    view.setClickable(true);

                    // The path comes from the message handed back by the finished download, not
                    // from the one passed to downloadMessage.
                    final String filePath = message.getFilePaths().get(0);

                    // After a download, video gets the overlay and a local thumbnail, other and
                    // others keep their icon, and audio gets the overlay only. Every other type
                    // loads the image file into the tapped view.
                    if (message.getAttachmentType().equals("video")) {
                        overlayIcon.setVisibility(View.VISIBLE);
                        overlayIcon.bringToFront();

                        PicassoX.get()
                                .load(Uri.fromFile(new File(filePath)))
                                .fit()
                                .into(view);
                    } else if (message.getAttachmentType().equals("others") || message.getAttachmentType().equals("other")) {
                        // Documents keep their generic icon; nothing to preview

                    } else if (message.getAttachmentType().equals("audio")) {
                        overlayIcon.setVisibility(View.VISIBLE);
                        overlayIcon.bringToFront();
                    } else {
                        File file = new File(filePath);
                        PicassoX.get().load(file).fit().into(view);
                        view.setVisibility(View.VISIBLE);
                    }
                } else if (Objects.equals(keyString, progressBar.getTag())) {
                    // Binding again runs the reset in onBindViewHolder, which hides the bar and
                    // text. For a message still not downloaded, it also installs the first-tap
                    // download listener again.
                    notifyItemChanged(messageList.indexOf(tapped));
                }
            }
        });
    }

    /**
     * Counts every entry in the list, date separators included, since each is a row.
     */
    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Entries whose type equals the DATE_TEMP value become date rows. All others are sent rows
     * when isTypeOutbox is true and received rows otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        if (messageList.get(position).getType().equals(Message.MessageType.DATE_TEMP.getValue())) {
            return MESSAGE_TYPE_DATE_TIME;
        } else {
            return messageList.get(position).isTypeOutbox() ? MESSAGE_TYPE_SENT : MESSAGE_TYPE_RECEIVED;

        }
    }

    /**
     * Holds the views of a received row, each found once by id. Its constructor also sets the
     * avatar: from the chat contact in one-to-one chats, from the channel image in groups. This
     * runs at creation, not at bind, so a one-to-one avatar stays for the holder's life, while
     * group binds overwrite it with each sender's picture.
     */
    class ReceivedMessageHolder extends RecyclerView.ViewHolder {

        LinearLayout layMsgBg;
        ImageView imageViewForAttachment, videoViewForAttachment, locationViewForAttachment, otherViewForAttachment, audioViewForAttachment;
        LinearLayout attachmentView, pinkPacketView, requestMoneyView, requestMoneyBtnLay, requestMoneyAcceptLay, locationView, layAudioPlayView, stickerView, contactView, transferMoneyView;
        ConstraintLayout consContactInfo;
        ProgressBar attachmentProgress;
        TextView attachmentProgressText, tvGroupChatUserName, tvPinkPackTxt, tvRequestMoneyH1, tvRequestMoneyH2, tvRequestMoneyGreen, tvRequestMoneyAcceptRejectMsg, tvLocationAddress, tvContactName, tvContactMobile,
                tvTransferMoneyH1, tvTransferMoneyH2, tvTransferMoneyH3;
        Button btnRequestMoneyAccept, btnRequestMoneyDeny;
        ImageView imgLocationImage, imgContactImage, imgStickerImage;
        AudioSenseiPlayerView audioSenseiPlayerView;
        CardView cardViewLocation;
        TextView messageBody, messageTime;
        ImageView profileImage;
        MaterialLetterIcon profileAlphabeticName;
        View viewLocationNavigation, viewRequestMoneySeparator, viewTransferMoneySeparator;
        ImageButton overlayIcon;

        public ReceivedMessageHolder(View itemView) {
            super(itemView);

            layMsgBg = itemView.findViewById(R.id.linear_receive_msg_bg);
            messageBody = itemView.findViewById(R.id.message_body);
            messageTime = itemView.findViewById(R.id.message_time);
            profileImage = itemView.findViewById(R.id.profile_image);
            profileAlphabeticName = itemView.findViewById(R.id.alphabetic_image);
            imageViewForAttachment = itemView.findViewById(R.id.preview);
            attachmentView = itemView.findViewById(R.id.attachment_view);
            attachmentProgress = itemView.findViewById(R.id.attachment_progress_bar);
            attachmentProgressText = itemView.findViewById(R.id.attachment_progress_bar_text);
            videoViewForAttachment = itemView.findViewById(R.id.attachment_video);
            locationViewForAttachment = itemView.findViewById(R.id.attachment_location_thumbnail);
            otherViewForAttachment = itemView.findViewById(R.id.attachment_other);
            audioViewForAttachment = itemView.findViewById(R.id.attachment_audio);
            overlayIcon = itemView.findViewById(R.id.overlay_icon);
            tvGroupChatUserName = itemView.findViewById(R.id.tv_group_user_name);

            pinkPacketView = itemView.findViewById(R.id.pink_pack_view);
            tvPinkPackTxt = itemView.findViewById(R.id.tv_pink_pack_text_body);

            requestMoneyView = itemView.findViewById(R.id.request_money_view);
            tvRequestMoneyH1 = itemView.findViewById(R.id.tv_chat_req_money_h1);
            tvRequestMoneyH2 = itemView.findViewById(R.id.tv_chat_req_money_h2);
            btnRequestMoneyAccept = itemView.findViewById(R.id.btn_chat_req_money_accept);
            btnRequestMoneyDeny = itemView.findViewById(R.id.btn_chat_req_money_deny);
            tvRequestMoneyGreen = itemView.findViewById(R.id.tv_chat_req_money_green);

            requestMoneyBtnLay = itemView.findViewById(R.id.lay_chat_req_money_accept_reject);
            requestMoneyAcceptLay = itemView.findViewById(R.id.lay_chat_req_money_accept);
            tvRequestMoneyAcceptRejectMsg = itemView.findViewById(R.id.tv_chat_req_money_accept_txt);
            viewRequestMoneySeparator = itemView.findViewById(R.id.tv_chat_req_money_separator);

            locationView = itemView.findViewById(R.id.location_view);
            tvLocationAddress = itemView.findViewById(R.id.tv_location_address);
            imgLocationImage = itemView.findViewById(R.id.img_place_location_map);
            viewLocationNavigation = itemView.findViewById(R.id.view_map_direction);
            cardViewLocation = itemView.findViewById(R.id.card_view_chat_location);

            layAudioPlayView = itemView.findViewById(R.id.attachment_audio_play_view);
            audioSenseiPlayerView = itemView.findViewById(R.id.audio_player);

            stickerView = itemView.findViewById(R.id.sticker_view);
            imgStickerImage = itemView.findViewById(R.id.img_sticker_view);

            contactView = itemView.findViewById(R.id.contact_view);
            tvContactName = itemView.findViewById(R.id.tv_chat_contact_name);
            tvContactMobile = itemView.findViewById(R.id.tv_tv_chat_contact_phone);
            imgContactImage = itemView.findViewById(R.id.img_chat_contact_user_image);
            consContactInfo = itemView.findViewById(R.id.clMain);

            transferMoneyView = itemView.findViewById(R.id.transfer_money_view);
            tvTransferMoneyH1 = itemView.findViewById(R.id.tv_chat_transfer_money_h1);
            tvTransferMoneyH2 = itemView.findViewById(R.id.tv_chat_transfer_money_h2);
            tvTransferMoneyH3 = itemView.findViewById(R.id.tv_chat_transfer_money_h3);
            viewTransferMoneySeparator = itemView.findViewById(R.id.tv_chat_transfer_money_separator);

            if (!isGroupMessage){

                tvGroupChatUserName.setVisibility(View.GONE);

                Contact contact = new AppContactService(mContext).getContactById(contactIdCurrent);

                // A contact with an image URL gets it loaded with fit() and a default placeholder.
                // Without one, the letter icon replaces the picture.
                if (contact.getImageURL() != null && !contact.getImageURL().equalsIgnoreCase(null)) {
                    PicassoX.get().load(contact.getImageURL()).fit().placeholder(R.drawable.pp_profile_icon_default).into(profileImage);
                } else {
                    profileImage.setImageResource(R.drawable.profile);
                    try {
                        profileAlphabeticName.setVisibility(View.VISIBLE);
                        profileImage.setVisibility(View.GONE);
                        // Takes the first character of the upper-cased display name, so alice
                        // gives A. An empty or null name throws, and the catch absorbs it, leaving
                        // the letter icon visible with no letter set.
                        final Character firstLetter = contact.getDisplayName().toUpperCase().charAt(0);
                        profileAlphabeticName.setLetter(firstLetter.toString());
                    } catch (Exception e) {
                    }
                }

            } else {

                // The group picture comes from the channel info for groupIdCurrent, looked up once
                // per holder.
                ChannelService channelService = ChannelService.getInstance(mContext);
                String imageUrl = channelService.getChannelInfo(groupIdCurrent).getImageUrl();
                // An empty URL is passed as null so the default group icon is shown
                String groupImageUrl = !TextUtils.isEmpty(imageUrl) ? imageUrl : null;


                PicassoX.get()
                        .load(groupImageUrl)
                        .fit()
                        .error(R.drawable.pp_profile_group_icon_default)
                        .placeholder(R.drawable.pp_profile_group_icon_default)
                        .into(profileImage);

            }
        }
    }

    /**
     * Holds the views of a sent row, each found once by id. Unlike received rows, it has no avatar
     * or sender name, but adds the delivery status icon and the send progress bar.
     */
    class SentMessageHolder extends RecyclerView.ViewHolder {
        RelativeLayout layMsgBg;
        ImageView imageViewForAttachment, videoViewForAttachment, locationViewForAttachment, otherViewForAttachment, audioViewForAttachment, imgStickerImage, imgContactImage, imgLocationImage;
        LinearLayout attachmentView, requestMoneyView, pinkPacketView, locationView, layAudioPlayView, stickerView, contactView, transferMoneyView;
        ProgressBar attachmentProgress, sendProgressBar;
        TextView attachmentProgressText, messageBody, messageTime, tvPinkPackTxt, tvRequestMoneyH1, tvRequestMoneyH2, tvContactName, tvContactMobile, tvLocationAddress,
                tvTransferMoneyH1, tvTransferMoneyH2, tvTransferMoneyH3;
        ImageView status;
        View viewRequestMoneySeparator, viewLocationNavigation, viewTransferMoneySeparator;
        ImageButton overlayIcon;
        CardView cardViewLocation;

        AudioSenseiPlayerView audioSenseiPlayerView;

        public SentMessageHolder(View itemView) {
            super(itemView);

            layMsgBg = itemView.findViewById(R.id.relay_send_msg_bg);
            messageBody = itemView.findViewById(R.id.message_body);
            messageTime = itemView.findViewById(R.id.message_time);
            status = itemView.findViewById(R.id.delivery_status);
            imageViewForAttachment = itemView.findViewById(R.id.preview);
            attachmentView = itemView.findViewById(R.id.sender_attachment_view);
            attachmentProgress = itemView.findViewById(R.id.attachment_progress_bar);
            attachmentProgressText = itemView.findViewById(R.id.attachment_progress_bar_text);
            videoViewForAttachment = itemView.findViewById(R.id.attachment_video);
            locationViewForAttachment = itemView.findViewById(R.id.attachment_location_thumbnail);
            otherViewForAttachment = itemView.findViewById(R.id.attachment_other);
            audioViewForAttachment = itemView.findViewById(R.id.attachment_audio);
            sendProgressBar = itemView.findViewById(R.id.sending_progress_bar);
            overlayIcon = itemView.findViewById(R.id.overlay_icon);


            pinkPacketView = itemView.findViewById(R.id.pink_pack_view);
            tvPinkPackTxt = itemView.findViewById(R.id.tv_pink_pack_text_body);

            requestMoneyView = itemView.findViewById(R.id.request_money_view);
            tvRequestMoneyH1 = itemView.findViewById(R.id.tv_chat_req_money_h1);
            tvRequestMoneyH2 = itemView.findViewById(R.id.tv_chat_req_money_h2);
            viewRequestMoneySeparator = itemView.findViewById(R.id.tv_chat_req_money_separator);

            locationView = itemView.findViewById(R.id.location_view);

            tvLocationAddress = itemView.findViewById(R.id.tv_location_address);
            imgLocationImage = itemView.findViewById(R.id.img_place_location_map);
            viewLocationNavigation = itemView.findViewById(R.id.view_map_direction);
            cardViewLocation = itemView.findViewById(R.id.card_view_chat_location);

            layAudioPlayView = itemView.findViewById(R.id.attachment_audio_play_view);
            audioSenseiPlayerView = itemView.findViewById(R.id.audio_player);

            stickerView = itemView.findViewById(R.id.sticker_view);
            imgStickerImage = itemView.findViewById(R.id.img_sticker_view);

            contactView = itemView.findViewById(R.id.contact_view);
            tvContactName = itemView.findViewById(R.id.tv_chat_contact_name);
            tvContactMobile = itemView.findViewById(R.id.tv_tv_chat_contact_phone);
            imgContactImage = itemView.findViewById(R.id.img_chat_contact_user_image);

            transferMoneyView = itemView.findViewById(R.id.transfer_money_view);
            tvTransferMoneyH1 = itemView.findViewById(R.id.tv_chat_transfer_money_h1);
            tvTransferMoneyH2 = itemView.findViewById(R.id.tv_chat_transfer_money_h2);
            tvTransferMoneyH3 = itemView.findViewById(R.id.tv_chat_transfer_money_h3);
            viewTransferMoneySeparator = itemView.findViewById(R.id.tv_chat_transfer_money_separator);
        }

    }

    /**
     * Holds the two text lines of a date separator row: the day, and the full date that is hidden
     * for today.
     */
    class DateMessageHolder extends RecyclerView.ViewHolder {
        TextView chatSeenDay, chatSeenDate;

        public DateMessageHolder(View itemView) {
            super(itemView);
            chatSeenDay = itemView.findViewById(R.id.chat_screen_day);
            chatSeenDate = itemView.findViewById(R.id.chat_screen_date);
        }
    }

    /**
     * Formats a payload amount, a JSON string or number, for display. Returns an empty string for
     * null or for any failure.
     */
    private String formatAmount(Object lorsatraTxnAmountO) {
        String amount = "";

        if (lorsatraTxnAmountO == null)
            return amount;

        try {
            // String.valueOf gives a JSON string as it is and a number as its text.
            // Utils.getNumericAmount's result must parse as a double, which is then formatted by
            // Utils.toDecimalPoints with 2 places. Any exception along the way returns an empty
            // string.
            String lorsatraAmount = String.valueOf(lorsatraTxnAmountO);

            lorsatraAmount = Utils.getNumericAmount(lorsatraAmount);

            double amountDoubleVal = Double.parseDouble(lorsatraAmount);

            amount = Utils.toDecimalPoints(amountDoubleVal, 2, true);

        } catch (Exception e) {
            return "";
        }

        return amount;
    }
}
