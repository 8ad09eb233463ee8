/*
 * Drives ConversationAdapter directly. Most tests make one view holder for the type at position 0
 * and bind messages into it by position, the way a list reuses a row. Messages are built from JSON
 * with Gson, so only the fields a test needs are set. The helpers make photos not on the device,
 * received files that are, and money requests in a given state. One test lets a real RecyclerView
 * lay out the row, so the holder that list keeps is checked after a failed download.
 */
package com.lorsatra.app.android.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applozic.mobicomkit.api.conversation.Message;
import com.google.gson.Gson;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

/**
 * A conversation's rows: a photo received in the chat is downloaded with a tap on it, a received money request is
 * accepted, and a video on the device opens in the phone's player; a recycled row shows nothing of the message it
 * showed before, and a failed download can be tapped again.
 */
@RunWith(AppTestRunner.class)
public class ConversationAdapterTest {
    @Test
    public void aDownloadLeavesAloneARowThatNowShowsAnotherPhoto() {
        AppCompatActivity chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The arguments after the list are the same in every test; the last is the click listener,
        // left null where the test does not look at it.
        ConversationAdapter adapter = new ConversationAdapter(chat, Arrays.asList(photo("first"), photo("second")),
                false, "85510222333", 0, null);
        // The parent is a bare FrameLayout, so the row is inflated outside any RecyclerView.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(chat), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        ImageView preview = row.itemView.findViewById(R.id.preview);
        preview.performClick();   // the first photo's download starts
        // Rebinding before the looper runs means the download's answer comes to a row that now
        // holds the second photo. Its progress text must still be hidden and its preview
        // clickable.
        adapter.bindViewHolder(row, 1);   // the list scrolls on: the row now shows the second photo
        shadowOf(Looper.getMainLooper()).idle();   // the download answers
        assertEquals(View.GONE, row.itemView.findViewById(R.id.attachment_progress_bar_text).getVisibility());
        assertTrue(preview.isClickable());
    }

    @Test
    public void acceptingAMoneyRequestWhoseAmountIsANumberHandsOnTheAmount() {
        AppCompatActivity chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Unlike request(), the payload gives the amount as the JSON number 12.5; the listener
        // must still receive the string "12.5".
        Message request = new Gson().fromJson("{\"keyString\":\"req\",\"type\":4,\"contentType\":50,"
                + "\"createdAtTime\":1700000000000}", Message.class);
        request.setMetadata(Collections.singletonMap("payload", "[{\"lorsatraTxnType\":\"requestMoney\","
                + "\"lorsatraTxnAmount\":12.5,\"lorsatraTxnCurrency\":\"USD\",\"lorsatraRemark\":\"Lunch\"}]"));
        // A one-element array lets the anonymous listener record the amount, since it can only
        // capture effectively final locals.
        String[] accepted = new String[1];
        ConversationAdapter adapter = new ConversationAdapter(chat, Collections.singletonList(request),
                false, "85510222333", 0, new ConversationAdapter.OnMessageClickListener() {
            @Override public void onMsgClick(Message message) { }
            @Override public void onRequestMoneyAcceptClick(Message message, String amount, String currency, String remarks) {
                accepted[0] = amount;
            }
            @Override public void onRequestMoneyDenyClick(Message message, String amount, String currency, String remarks) { }
            @Override public void onPinkPackMsgClick(Message message, String pinkPacketGroupId, String groupName) { }
            @Override public void onContactMsgClick(String name, String mobile) { }
            @Override public void onPinkPackMsgClickForSender(Message message, String pinkPacketGroupId, String groupName) { }
        });
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(chat), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.btn_chat_req_money_accept).performClick();
        assertEquals("12.5", accepted[0]);
    }

    @Test
    public void aVideoOnTheDeviceOpensInThePlayer() throws Exception {
        AppCompatActivity chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // received writes an empty file into the cache directory, so the message's path points at
        // a real file.
        Message video = received(chat, "clip.mp4", "video/mp4");
        ConversationAdapter adapter = new ConversationAdapter(chat, Collections.singletonList(video),
                false, "85510222333", 0, null);
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(chat), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.attachment_video).performClick();
        Intent player = shadowOf(chat).getNextStartedActivity();
        assertEquals("content", player.getData().getScheme());
        assertEquals("video/*", player.getType());
        assertTrue((player.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aRowThatPlayedAReceivedVoiceNoteShowsNoPlayerForTheNextPhoto() throws Exception {
        AppCompatActivity chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Message audio = received(chat, "note.mp3", "audio/mpeg");
        ConversationAdapter adapter = new ConversationAdapter(chat, Arrays.asList(audio, photo("next")),
                false, "85510222333", 0, null);
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(chat), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        // The row that bound the audio now shows a photo; the audio play view must be gone.
        adapter.bindViewHolder(row, 1);   // the row is recycled for a photo
        assertEquals(View.GONE, row.itemView.findViewById(R.id.attachment_audio_play_view).getVisibility());
    }

    @Test
    public void anAcceptedMoneyRequestInARowThatShowedADeniedOneSaysAccepted() {
        AppCompatActivity chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConversationAdapter adapter = new ConversationAdapter(chat,
                Arrays.asList(request("requestMoneyDeny"), request("requestMoneyAccepted")), false, "85510222333", 0, null);
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(chat), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals("Money request accepted",
                ((TextView) row.itemView.findViewById(R.id.tv_chat_req_money_accept_txt)).getText().toString());
    }

    @Test
    public void aFailedDownloadHidesItsProgressAndThePhotoCanBeTappedAgain() {
        AppCompatActivity chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Here a real RecyclerView with a linear layout manager owns the holder, so the state
        // after the download is read through the list.
        RecyclerView list = new RecyclerView(chat);
        list.setLayoutManager(new LinearLayoutManager(chat));
        list.setAdapter(new ConversationAdapter(chat, Collections.singletonList(photo("lost")),
                false, "85510222333", 0, null));
        chat.setContentView(list);
        // Measuring and laying out at 1080 by 1920 creates the row for position 0; before a
        // layout, findViewHolderForAdapterPosition returns null.
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.preview).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // the download fails: the photo is not on the device
        // A second layout applies any change posted for the row before it is read back.
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.attachment_progress_bar_text).getVisibility());
        assertTrue(row.findViewById(R.id.preview).isClickable());
        row.findViewById(R.id.preview).performClick();   // a second tap downloads again, it opens no photo
        shadowOf(Looper.getMainLooper()).idle();
        // The second tap must start a download again, seen as "Downloading" in the latest toast.
        assertEquals("Downloading", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReceivedPhotoWithoutFileDetailsIsShown() {
        AppCompatActivity chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The message has a file path but no fileMetas; the preview must still be visible.
        Message photo = new Gson().fromJson("{\"keyString\":\"bare\",\"type\":4,\"createdAtTime\":1700000000000,"
                + "\"filePaths\":[\"/sdcard/bare.jpg\"]}", Message.class);
        ConversationAdapter adapter = new ConversationAdapter(chat, Collections.singletonList(photo),
                false, "85510222333", 0, null);
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(chat), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.preview).getVisibility());
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** A received money request in the given state. */
    private static Message request(String state) {
        // Both keyString and the payload's type are the state, so each request gets its own key;
        // the amount here is the string "5".
        Message request = new Gson().fromJson("{\"keyString\":\"" + state + "\",\"type\":4,\"contentType\":50,"
                + "\"createdAtTime\":1700000000000}", Message.class);
        request.setMetadata(Collections.singletonMap("payload", "[{\"lorsatraTxnType\":\"" + state + "\","
                + "\"lorsatraTxnAmount\":\"5\",\"lorsatraTxnCurrency\":\"USD\",\"lorsatraRemark\":\"Taxi\"}]"));
        return request;
    }

    /** A received message whose file, named so, is on the device. */
    private static Message received(Context context, String name, String contentType) throws Exception {
        // The file is created empty and closed at once; only its path goes into the message.
        File file = new File(context.getCacheDir(), name);
        new FileOutputStream(file).close();
        // Gson.toJson quotes the path, so any quote or backslash in it keeps the JSON valid.
        return new Gson().fromJson("{\"keyString\":\"" + name + "\",\"type\":4,\"createdAtTime\":1700000000000,"
                + "\"fileMetas\":{\"name\":\"" + name + "\",\"contentType\":\"" + contentType + "\"},"
                + "\"filePaths\":[" + new Gson().toJson(file.getPath()) + "]}", Message.class);
    }

    /** A photo received from the chat service, not yet on the device. */
    private static Message photo(String key) {
        // No filePaths are set, so nothing of the photo is on the device and a tap on it has to
        // download it.
        return new Gson().fromJson("{\"keyString\":\"" + key + "\",\"type\":4,\"createdAtTime\":1700000000000,"
                + "\"fileMetas\":{\"name\":\"" + key + ".jpg\",\"contentType\":\"image/jpeg\"}}", Message.class);
    }
}
