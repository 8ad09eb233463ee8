// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicomkit;

import android.content.Context;

import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.api.account.user.User;
import com.applozic.mobicomkit.listners.AlLoginHandler;

public final class Applozic {

    private Applozic() {
    }

    public static boolean isConnected(Context context) {
        return AlLocalStore.get().user != null;
    }

    /** Logs the user in to the local chat store; the handler hears back on the main thread. */
    public static void connectUser(Context context, User user, AlLoginHandler handler) {
        AlLocalStore.post(() -> {
            if (user == null || user.getUserId() == null || user.getUserId().isEmpty()) {
                handler.onFailure(new RegistrationResponse("user id missing"), new IllegalArgumentException("user id missing"));
                return;
            }
            AlLocalStore store = AlLocalStore.get();
            synchronized (store) {
                store.user = user;
                store.contact(user.getUserId()).setFullName(user.getDisplayName());
                store.contact(user.getUserId()).setImageURL(user.getImageLink());
            }
            handler.onSuccess(new RegistrationResponse("success"), context);
        });
    }
}
