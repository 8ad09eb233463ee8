// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicomkit.contact;

import android.content.Context;

import com.applozic.mobicomkit.AlLocalStore;
import com.applozic.mobicommons.people.contact.Contact;

public class AppContactService {

    public AppContactService(Context context) {
    }

    /** The contact with this user id; one that the store has not met yet is known by its id alone. */
    public Contact getContactById(String userId) {
        AlLocalStore store = AlLocalStore.get();
        synchronized (store) {
            return store.contact(userId);
        }
    }
}
