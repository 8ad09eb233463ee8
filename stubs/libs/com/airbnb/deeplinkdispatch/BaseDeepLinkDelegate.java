// Stand-in for BaseDeepLinkDelegate of the DeepLinkDispatch 5.x Android library (only 4.1.0 of it is served here;
// the app's generated DeepLinkDelegate calls the 5.x constructors). It finds the entry that a link follows in the
// registries, builds the destination from it and starts it. A CLASS entry opens its activity; a METHOD entry calls
// the static method, which takes a Context (and a Bundle of the link's parameters) and gives an Intent or a task
// stack. The parameters (path placeholders, then query values, then the link itself under DeepLink.URI) reach the
// destination as String extras, with DeepLink.IS_DEEP_LINK set.
package com.airbnb.deeplinkdispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BaseDeepLinkDelegate {

    private final List<BaseRegistry> registries;

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries) {
        this(registries, Collections.emptyMap());
    }

    /** The app's routes have no configurable <segment>s, so there is nothing to replace in them. */
    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries, Map<String, String> configurablePathSegmentReplacements) {
        this.registries = Collections.unmodifiableList(new ArrayList<>(registries));
    }

    public List<BaseRegistry> getRegistries() {
        return registries;
    }

    public boolean supportsUri(String uriString) {
        return findEntry(DeepLinkUri.parse(uriString)) != null;
    }

    public DeepLinkResult dispatchFrom(Activity activity) {
        return dispatchFrom(activity, activity.getIntent());
    }

    public DeepLinkResult dispatchFrom(Activity activity, Intent sourceIntent) {
        Uri data = sourceIntent != null ? sourceIntent.getData() : null;
        if (data == null) {
            return new DeepLinkResult(false, null, "No Uri in given activity's intent.", null, null, null);
        }
        String uriString = data.toString();
        DeepLinkUri uri = DeepLinkUri.parse(uriString);
        DeepLinkEntry entry = findEntry(uri);
        if (entry == null) {
            return new DeepLinkResult(false, uriString, "No registered entity to handle deep link: " + uriString, null, null, null);
        }
        Bundle parameters = new Bundle();
        for (Map.Entry<String, String> p : entry.getParameters(uri).entrySet()) {
            parameters.putString(p.getKey(), p.getValue());
        }
        for (String name : uri.queryParameterNames()) {
            for (String value : uri.queryParameterValues(name)) {
                parameters.putString(name, value);
            }
        }
        parameters.putString(DeepLink.URI, uriString);

        Intent intent;
        TaskStackBuilder taskStackBuilder = null;
        try {
            if (entry.getType() == DeepLinkEntry.Type.CLASS) {
                intent = new Intent(activity, entry.getActivityClass());
            } else {
                Object made = invoke(entry, activity, parameters);
                if (made instanceof TaskStackBuilder) {
                    taskStackBuilder = (TaskStackBuilder) made;
                    if (taskStackBuilder.getIntentCount() == 0) {
                        return new DeepLinkResult(false, uriString,
                                "Could not deep link to method: " + entry.getMethod() + " intents length == 0", null, null, entry);
                    }
                    intent = taskStackBuilder.editIntentAt(taskStackBuilder.getIntentCount() - 1);
                } else {
                    intent = (Intent) made;
                }
            }
        } catch (NoSuchMethodException e) {
            return new DeepLinkResult(false, uriString, "Deep link to non-existent method: " + entry.getMethod(), null, null, entry);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return new DeepLinkResult(false, uriString, "Could not deep link to method: " + entry.getMethod(), null, null, entry);
        }
        if (intent == null) {
            return new DeepLinkResult(false, uriString, "Destination Intent is null!", null, taskStackBuilder, entry);
        }
        intent.putExtras(parameters);
        intent.putExtra(DeepLink.IS_DEEP_LINK, true);
        if (taskStackBuilder != null) {
            taskStackBuilder.startActivities();
        } else {
            activity.startActivity(intent);
        }
        return new DeepLinkResult(true, uriString, "", intent, taskStackBuilder, entry);
    }

    /** Calls the entry's static method with (Context) or, failing that, (Context, Bundle). */
    private static Object invoke(DeepLinkEntry entry, Context context, Bundle parameters)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Class<?> owner = entry.getActivityClass();
        try {
            Method m = owner.getMethod(entry.getMethod(), Context.class);
            return m.invoke(owner, context);
        } catch (NoSuchMethodException e) {
            Method m = owner.getMethod(entry.getMethod(), Context.class, Bundle.class);
            return m.invoke(owner, context, parameters);
        }
    }

    private DeepLinkEntry findEntry(DeepLinkUri uri) {
        if (uri == null) {
            return null;
        }
        for (BaseRegistry registry : registries) {
            DeepLinkEntry entry = registry.idxMatch(uri);
            if (entry != null) {
                return entry;
            }
        }
        return null;
    }
}
