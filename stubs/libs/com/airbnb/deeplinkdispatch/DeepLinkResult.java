// Stand-in for DeepLinkResult of the DeepLinkDispatch 5.x Android library (only 4.1.0 of it is served here).
// What dispatching a link gave: whether it worked, the link, the error, and the intent and task stack it built.
package com.airbnb.deeplinkdispatch;

import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

public final class DeepLinkResult {

    private final boolean successful;
    private final String uriString;
    private final String error;
    private final Intent intent;
    private final TaskStackBuilder taskStackBuilder;
    private final DeepLinkEntry deepLinkEntry;

    public DeepLinkResult(boolean successful, String uriString, String error, Intent intent,
                          TaskStackBuilder taskStackBuilder, DeepLinkEntry deepLinkEntry) {
        this.successful = successful;
        this.uriString = uriString;
        this.error = error;
        this.intent = intent;
        this.taskStackBuilder = taskStackBuilder;
        this.deepLinkEntry = deepLinkEntry;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String getUriString() {
        return uriString;
    }

    public String getError() {
        return error;
    }

    public Intent getIntent() {
        return intent;
    }

    public TaskStackBuilder getTaskStackBuilder() {
        return taskStackBuilder;
    }

    public DeepLinkEntry getDeepLinkEntry() {
        return deepLinkEntry;
    }

    @Override
    public String toString() {
        return "DeepLinkResult{successful=" + successful + ", uriString=" + uriString + ", error='" + error + "'}";
    }
}
