package com.lorsatra.app.android.testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import org.robolectric.Robolectric;

/**
 * The phone's address book (the contacts provider, com.android.contacts): two contacts, a name and a number each, as a
 * user saved them; Bopha is a customer of the stand-in's seed, Rithy is not. It answers a query of the phone numbers
 * (Phone.CONTENT_URI) with the columns asked for; it holds nothing else and takes no changes.
 */
public class DeviceContacts extends ContentProvider {
    private static final String[][] CONTACTS = {
            {"Bopha Sok", "+855 10 222 333", "+85510222333"},
            {"Rithy Chea", "012 888 999", "+85512888999"},
    };

    /** Puts the address book in the phone, under the contacts provider's authority. */
    public static void install() {
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!uri.equals(Phone.CONTENT_URI)) return null;
        MatrixCursor phones = new MatrixCursor(projection);
        for (String[] contact : CONTACTS) {
            phones.newRow().add(Phone.DISPLAY_NAME, contact[0]).add(Phone.NUMBER, contact[1])
                    .add(Phone.NORMALIZED_NUMBER, contact[2]);
        }
        return phones;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
