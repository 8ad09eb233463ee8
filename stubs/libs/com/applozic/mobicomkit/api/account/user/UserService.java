// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicomkit.api.account.user;

import android.content.Context;

import com.applozic.mobicomkit.AlLocalStore;

import java.util.Set;

public final class UserService {

    private static final UserService INSTANCE = new UserService();

    private UserService() {
    }

    public static UserService getInstance(Context context) {
        return INSTANCE;
    }

    /** The service would send the users' names and pictures; the local store can only make sure each is known. */
    public void processUserDetails(Set<String> userIds) {
        AlLocalStore store = AlLocalStore.get();
        synchronized (store) {
            for (String id : userIds) {
                store.contact(id);
            }
        }
    }
}
