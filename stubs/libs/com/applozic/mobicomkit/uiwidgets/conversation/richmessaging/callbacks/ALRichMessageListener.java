// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicomkit.uiwidgets.conversation.richmessaging.callbacks;

import android.content.Context;

import com.applozic.mobicomkit.api.conversation.Message;

import java.util.Map;

/** Hears the actions of a rich message's buttons. */
public interface ALRichMessageListener {
    void onAction(Context context, String action, Message message, Object object, Map<String, Object> replyMetadata);
}
