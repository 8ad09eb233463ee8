package evlabex.com.api;

import android.content.Context;

/**
 *
 * This class represents the methods to be able to set and get a notification token
 * **/

public class SimfoniePushNotifications {

    /**
     * Sets the notification token
     * @param context Any application context
     * @param providedID Notification token
     *
     * **/
    public static void setHardwareID(Context context, String providedID){
        // The key is spelled "hardawareID". getHardwareID reads the same key, and renaming it
        // would lose saved tokens. apply() writes asynchronously.
        context.getSharedPreferences("simfonie-prefs", Context.MODE_PRIVATE).edit().putString("hardawareID", providedID).apply();
    }

    /**
     * Gets the notification token
     * @param context Any application context
     *
     * @return Notification token. If you set no token, will return an empty string ("")
     *
     * @see SimfoniePushNotifications#setHardwareID(Context, String)
     * */
    public static String getHardwareID(Context context){
        // A null context or an unset token both return "".
        return context != null ? context.getSharedPreferences("simfonie-prefs", Context.MODE_PRIVATE).getString("hardawareID", ""): "";
    }
}
