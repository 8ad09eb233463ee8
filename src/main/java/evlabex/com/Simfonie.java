/*
 * Static entry points that forward SDK setup to the shared SimfonieBase.INSTANCE and manage a few
 * device-side settings. The environment set through init or chooseEnvironment is what showLogs
 * later reads to decide whether the log dialog may appear. The chosen language is stored in the
 * "simfonie-prefs" shared preferences under the key "language".
 */
package evlabex.com;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import evlabex.com.enums.Language;
import evlabex.com.simfonie.R;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.Compatibility;
import evlabex.com.simfonie.network.emumerations.Environment;
import evlabex.com.utilities.SimfonieLog;

public class Simfonie {

    /**
     * @param application the application to initialize in.
     * @param environment the environment to use.
     * @param compatibility the compatibility mode to use.
     * @param showLogs set show logs or not.
     */
    public static void init(Application application, Environment environment, Compatibility compatibility, boolean showLogs) {
        // The empty string and "SDK" are fixed arguments; callers choose only the environment,
        // compatibility mode and log flag.
        SimfonieBase.INSTANCE.init(application, environment, compatibility, "", "SDK", showLogs);
    }

    /**
     * @param environmentToSet the environment to use.
     */
    public static void chooseEnvironment(Environment environmentToSet) {
        SimfonieBase.INSTANCE.setEnvironment(environmentToSet);
    }

    /**
     * @param compatibility the compatibility mode to use.
     */
    public static void setCompatibilityMode(Compatibility compatibility) {
        SimfonieBase.INSTANCE.setCompatibility(compatibility);
    }

    public static void setSimfonieLanguage(Context context, Language language) {
        // Stores the enum constant's name rather than an index; apply() writes in the background
        // without waiting for the result.
        context.getSharedPreferences("simfonie-prefs", Context.MODE_PRIVATE).edit().putString("language", language.name()).apply();
    }

    public static void showLogs(final Context context)
    {
        SimfonieLog simfonieLog = new SimfonieLog(context);
        boolean show = true;
        // In PRODUCTION the dialog appears only after production logs were enabled through
        // setProductionLogsStatus; every other environment always shows it.
        if(SimfonieBase.INSTANCE.getEnvironment() == Environment.PRODUCTION && !simfonieLog.productionLogsEnabled())
        {
            show = false;
        }
        if(show) {
            String logs = new SimfonieLog(context).getPrintableLogs();
            // The OK button has no listener, so pressing it just dismisses the dialog.
            new AlertDialog.Builder(context)
                    .setMessage(logs)
                    .setPositiveButton(R.string.okay, null)
                    .create()
                    .show();
        }
    }

    public static void setProductionLogsStatus(Context context, boolean status)
    {
        new SimfonieLog(context).setProductionLogsStatus(status);
    }
}
