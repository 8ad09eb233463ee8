package evlabex.com.utilities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.Environment;

/**
 * Keeps an event log as one JSON array string in the private "logs-prefs" preferences. In
 * production, entries are recorded only while production logging is switched on.
 */
public class SimfonieLog {

    // Tag for logs
    private static final String LOGS = "logs";

    // Tag for logs format
    private static final String DATE_FORMAT = "dd/MM/yyyy - HH:mm:ss.SSS";

    // Tag for no logs
    private static final String NO_LOGS_FOUND = "No logs found";

    // Preferences filename
    private static final String LOGS_PREFERENCES = "logs-prefs";

    // Tag for preferences
    private static final String PRODUCTION_LOG_STATUS = "production-log-status";

    // Preferences holder
    private SharedPreferences preferences;

    @SuppressLint("CommitPrefEdits")
    public SimfonieLog(Context context) {
        preferences = context.getSharedPreferences(LOGS_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Enables or disables the production logs.
     * @param status Value to set the status with, true for enabled, false for disabled.
     */
    public void setProductionLogsStatus(boolean status) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PRODUCTION_LOG_STATUS, status);
        editor.apply();
    }

    /**
     * Reads the settings to see if the current log status is set to be enabled.
     * @return Returns true if the logs are enabled, false otherwise.
     */
    public boolean productionLogsEnabled() {
        return preferences.getBoolean(PRODUCTION_LOG_STATUS, false);
    }

    /**
     * Checks if the current environment is production and whether we should skip logging the action and return or continue.
     * @return Returns true if log actions should be performed.
     */
    private boolean shouldLog() {
        // Outside PRODUCTION every call is logged; in PRODUCTION only after
        // setProductionLogsStatus(true), because the flag defaults to false.
        return SimfonieBase.INSTANCE.getEnvironment() != Environment.PRODUCTION || productionLogsEnabled();
    }

    /**
     * Log an action by storing it to the preferences.
     * @param event The event that took place.
     * @param action The action that took place with the event.
     */
    public void log(String event, Action action) {
        if (!shouldLog()) {
            return;
        }

        // Each entry is an object with a single key "event(action)" mapped to a time in dd/MM/yyyy
        // - HH:mm:ss.SSS form.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT,
                Locale.UK);
        String dateString = formatter.format(date);

        JSONObject jsonObject = new JSONObject();

        try {
            // action must be non-null, or toString throws.
            jsonObject.put(event + "(" + action.toString() + ")", dateString);

            // Read, append, rewrite: the whole array is stored again on every call and keeps
            // growing until clearLogs.
            JSONArray jsonArray = getLogs();
            jsonArray.put(jsonObject);

            saveLogs(jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves an array to the logs preferences.
     * @param jsonArray The array to update the logs with.
     */
    private void saveLogs(JSONArray jsonArray) {
        Log.d(LOGS, jsonArray.toString());
        preferences.edit().putString(LOGS, jsonArray.toString()).apply();
    }

    /**
     * Returns the available logs as a JSON array
     * @return Returns a JSONArray of the logs, an empty array if something went wrong.
     */
    private JSONArray getLogs() {
        // Seeds "[]" so the first parse below does not fail on an empty string.
        if (preferences.getString(LOGS, "").isEmpty()) {
            preferences.edit().putString(LOGS, new JSONArray().toString()).apply();
        }

        try {
            return new JSONArray(preferences.getString(LOGS, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Unparseable stored text yields an empty array, and the next log call then overwrites it.
        return new JSONArray();
    }

    /**
     * @return Returns a string representation of the logs.
     */
    public String getPrintableLogs() {
        JSONArray logs = getLogs();
        Log.d(LOGS, logs.toString());

        StringBuilder stringBuilder = new StringBuilder();

        if (logs.length() == 0) {
            return NO_LOGS_FOUND;
        }

        // Walks backwards because entries are appended, so the newest is printed first.
        for(int i = logs.length() - 1; i >= 0; --i) {
            JSONObject jsonObject = logs.optJSONObject(i);

            Iterator<String> iterator = jsonObject.keys();

            while(iterator.hasNext()) {
                String key=iterator.next();

                stringBuilder.append(key).append(" :\n")
                        .append(jsonObject.optString(key))
                        .append("\n\n");
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Clear the logs from the preferences.
     */
    public void clearLogs() {
        // remove() deletes only the stored entries; the production log flag keeps its value.
        preferences.edit().remove(LOGS).apply();
    }

    public enum Action {
        enter, server_call, server_response, end
    }
}
