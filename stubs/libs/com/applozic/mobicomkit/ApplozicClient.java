// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicomkit;

import android.content.Context;

public final class ApplozicClient {

    private static final ApplozicClient INSTANCE = new ApplozicClient();
    private ApplozicClient() {
    }

    public static ApplozicClient getInstance(Context context) {
        return INSTANCE;
    }

    /** Attachments would go to the service's S3 storage; the local store keeps them where they are. */
    public ApplozicClient enableS3StorageService() {
        return this;
    }
}
