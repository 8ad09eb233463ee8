/*
 * Resolves app-link strings in-process: it finds the matching registry entry, merges path and
 * query parameters into a Bundle, and builds the destination Intent or TaskStackBuilder, either by
 * class or by a reflective method call. createIntent and handleInAppLink both check supportsUri
 * first, then call createDeepLinkResult and prefer the last intent of a returned task stack over
 * the plain result intent. handleInAppLink also starts that intent on the given context.
 */
package com.lorsatra.app.android.activity.applink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.airbnb.deeplinkdispatch.BaseRegistry
import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.airbnb.deeplinkdispatch.DeepLinkResult
import com.airbnb.deeplinkdispatch.DeepLinkUri
import java.lang.reflect.InvocationTargetException

object LocalAppLinkInvoker {
    /**
     * A single registry instance is shared by the delegate below, and createDeepLinkResult reads
     * it back through the delegate's registries.
     */
    private val registry = AppLinkModuleRegistry()

    @JvmStatic
    val deepLinkDelegate = DeepLinkDelegate(registry)

    @JvmStatic
    fun createIntent(context: Context, link: String): Intent? {
        // Unsupported links give null instead of a failed result.
        if (!deepLinkDelegate.supportsUri(link)) return null

        val result = createDeepLinkResult(context, link) ?: return null
        val taskBuilder = result.taskStackBuilder
        // When a task stack was built, its top (last) intent is the destination, and it already
        // holds the extras added through editIntentAt.
        val intent =
            if (taskBuilder !== null) taskBuilder.intents[taskBuilder.intentCount - 1] else null
        return if (intent === null && result.intent !== null) result.intent else intent
    }

    @JvmStatic
    fun handleInAppLink(context: Context, link: String): Boolean {
        val result = deepLinkDelegate.supportsUri(link)
        if (!result) return false

        val deepLinkResult = createDeepLinkResult(context, link) ?: return false
        val taskBuilder = deepLinkResult.taskStackBuilder
        var intent = if (taskBuilder !== null) {
            taskBuilder.intents[taskBuilder.intentCount - 1]
        } else null

        if (intent === null && deepLinkResult.intent !== null) {
            intent = deepLinkResult.intent
        }
        // Returns false without starting anything when the result holds neither a stack nor a
        // plain intent.
        return if (intent !== null) {
            context.startActivity(intent)
            true
        } else {
            false
        }
    }

    @JvmStatic
    fun createDeepLinkResult(context: Context, link: String): DeepLinkResult? {
        var entry: DeepLinkEntry
        var taskStackBuilder: TaskStackBuilder? = null

        val registries = deepLinkDelegate.registries
        entry = findEntry(registries, link) ?: return null

        val incomingUri = DeepLinkUri.parse(link)
        val parameters = entry.getParameters(incomingUri)

        // Query values override path parameters of the same name. For example, path params {id=5}
        // with ?id=7&tab=a&tab=b yield id=7 and tab=b.
        val combinedParams: MutableMap<String, String?> = HashMap<String, String?>(parameters)
        for (param in incomingUri.queryParameterNames()) {
            // the last value of a repeated query parameter wins
            for (value in incomingUri.queryParameterValues(param)) {
                combinedParams[param] = value
            }
        }
        // The raw link is always added under deep_link_uri, replacing any parameter with that
        // name.
        combinedParams["deep_link_uri"] = link

        val bundle = Bundle()
        for ((key, value) in combinedParams) {
            bundle.putString(key, value)
        }

        try {
            val activityClass = entry.activityClass

            var intent: Intent? = null
            // CLASS entries open the activity directly; other entries name a method on that class
            // that builds the destination.
            if (entry.type == DeepLinkEntry.Type.CLASS) {
                intent = Intent(context, activityClass)
            } else {
                try {
                    // First tries the method that takes only a Context. If it is missing, the
                    // catch retries with Context and Bundle.
                    val m = activityClass.getMethod(entry.method!!, Context::class.java)
                    if (m.returnType == TaskStackBuilder::class.java) {
                        taskStackBuilder = m.invoke(activityClass, context) as TaskStackBuilder
                        // An empty stack has no destination, so it yields a failed result rather
                        // than indexing at -1.
                        if (taskStackBuilder!!.intentCount == 0) {
                            return DeepLinkResult(
                                false,
                                link,
                                "Could not deep link to method: " + entry.method + " intents length == 0",
                                null,
                                null,
                                entry
                            )
                        }
                        // editIntentAt returns the stack's own last intent, so the extras added
                        // below also land inside the stack.
                        intent = taskStackBuilder.editIntentAt(taskStackBuilder.intentCount - 1)
                    } else {
                        intent = m.invoke(activityClass, context) as Intent
                    }
                } catch (ignored: NoSuchMethodException) {
                    // If this two-argument method is also missing, its NoSuchMethodException
                    // escapes to the outer catch and yields a failed result.
                    val m = activityClass.getMethod(
                        entry.method!!,
                        Context::class.java,
                        Bundle::class.java
                    )
                    if (m.returnType == TaskStackBuilder::class.java) {
                        taskStackBuilder = m.invoke(activityClass, context, bundle) as TaskStackBuilder
                        if (taskStackBuilder!!.intentCount == 0) {
                            return DeepLinkResult(
                                false,
                                link,
                                "Could not deep link to method: " + entry.method + " intents length == 0",
                                null,
                                null,
                                entry
                            )
                        }
                        intent = taskStackBuilder.editIntentAt(taskStackBuilder.intentCount - 1)
                    } else {
                        intent = m.invoke(activityClass, context, bundle) as Intent
                    }
                }
            }
            if (intent == null) {
                return DeepLinkResult(
                    false,
                    link,
                    "Destination Intent is null!",
                    null,
                    taskStackBuilder,
                    entry
                )
            }
            // Every successful intent carries all merged parameters as string extras, plus
            // is_deep_link_flag set to true.
            intent.putExtras(bundle)
            intent.putExtra("is_deep_link_flag", true)
            return DeepLinkResult(true, link, "", intent, taskStackBuilder, entry)
        } catch (e: NoSuchMethodException) {
            // Reflection failures are turned into failed results that carry the entry, not
            // rethrown.
            return DeepLinkResult(
                false,
                link,
                "Dee3p link to non-existent method: " + entry.method,
                null,
                null,
                entry
            )
        } catch (e: IllegalAccessException) {
            return DeepLinkResult(
                false,
                link,
                "Could not deep link to method: " + entry.method,
                null,
                null,
                entry
            )
        } catch (e: InvocationTargetException) {
            return DeepLinkResult(
                false,
                link,
                "Could not deep link to method: " + entry.method,
                null,
                null,
                entry
            )
        }
    }

    @JvmStatic
    fun findEntry(registries: List<BaseRegistry>, uriString: String): DeepLinkEntry? {
        val uri = DeepLinkUri.parse(uriString)

        // Registries are checked in list order, and the first matching entry wins.
        for (registry in registries) {
            val entry = registry.idxMatch(uri)
            if (entry != null) {
                return entry
            }
        }
        return null
    }
}
