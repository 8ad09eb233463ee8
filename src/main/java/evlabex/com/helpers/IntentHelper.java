/*
 * Launches an activity for a result, but only when the PIN lifecycle observer allows a new
 * request; the fragment is preferred over the activity as host.
 */
package evlabex.com.helpers;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import evlabex.com.simfonie.network.lifecycle.PinLifecycleObserver;

public class IntentHelper {
    public static void startActivityForResult(Activity activity, Fragment fragment, Intent intent, int requestCode){
        if (!PinLifecycleObserver.Companion.getInstance().allowRequest())
            return;

        if (fragment != null)
            fragment.startActivityForResult(intent, requestCode);
        else if (activity != null)
            activity.startActivityForResult(intent, requestCode);
        else
            PinLifecycleObserver.Companion.getInstance().setRequestProgress(false);
    }
}
