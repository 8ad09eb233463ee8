// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicomkit.uiwidgets.async;

import android.content.Context;

import com.applozic.mobicomkit.AlLocalStore;
import com.applozic.mobicomkit.exception.ApplozicException;
import com.applozic.mobicommons.people.channel.Channel;

/** Looks a group chat up by the app's own (client) group id. */
public class AlGroupInformationAsyncTask {

    public interface GroupMemberListener {
        void onSuccess(Channel channel, Context context);

        void onFailure(Channel channel, Exception e, Context context);
    }

    private final Context context;
    private final String clientGroupId;
    private final GroupMemberListener listener;

    public AlGroupInformationAsyncTask(Context context, String clientGroupId, GroupMemberListener listener) {
        this.context = context;
        this.clientGroupId = clientGroupId;
        this.listener = listener;
    }

    public void execute() {
        AlLocalStore.post(() -> {
            Channel channel = AlLocalStore.get().findChannelByClientGroupId(clientGroupId);
            if (channel != null) {
                listener.onSuccess(channel, context);
            } else {
                listener.onFailure(null, new ApplozicException("No group chat " + clientGroupId), context);
            }
        });
    }
}
