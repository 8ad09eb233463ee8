package com.lorsatra.app.android.api.model.topUp;

/**
 * A phone contact offered for a top-up: the name it is saved under and its number.
 */
public class TopUpContact {
    private final String name;
    private final String phoneNumber;

    public TopUpContact(String name, String phoneNumber) {
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
