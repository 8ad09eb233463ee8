package com.lorsatra.app.android.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applozic.mobicomkit.api.conversation.Message;
import com.google.gson.Gson;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** A conversation's rows: a photo received in the chat is downloaded with a tap on it. */
@RunWith(AppTestRunner.class)
public class ConversationAdapterTest {
    @Test
    public void aDownloadLeavesAloneARowThatNowShowsAnotherPhoto() {
        AppCompatActivity chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConversationAdapter adapter = new ConversationAdapter(chat, Arrays.asList(photo("first"), photo("second")),
                false, "85510222333", 0, null);
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(chat), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        ImageView preview = row.itemView.findViewById(R.id.preview);
        preview.performClick();   // the first photo's download starts
        adapter.bindViewHolder(row, 1);   // the list scrolls on: the row now shows the second photo
        shadowOf(Looper.getMainLooper()).idle();   // the download answers
        assertEquals(View.GONE, row.itemView.findViewById(R.id.attachment_progress_bar_text).getVisibility());
        assertTrue(preview.isClickable());
    }

    /** A photo received from the chat service, not yet on the device. */
    private static Message photo(String key) {
        return new Gson().fromJson("{\"keyString\":\"" + key + "\",\"type\":4,\"createdAtTime\":1700000000000,"
                + "\"fileMetas\":{\"name\":\"" + key + ".jpg\",\"contentType\":\"image/jpeg\"}}", Message.class);
    }
}
