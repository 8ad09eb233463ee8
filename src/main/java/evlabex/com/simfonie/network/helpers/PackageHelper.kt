/*
 * Reads the app's identity values from a Context for use in the request headers.
 */
package evlabex.com.simfonie.network.helpers

import android.content.Context
import android.os.Build

import java.util.Locale

object PackageHelper {

    fun getAppVersion(context: Context): String {
        // Any exception, including a null versionName hitting !!, prints its stack trace and
        // yields N/A.
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
        } catch (e: Exception) {
            e.printStackTrace()
            "N/A"
        }
    }

    fun getAppLocale(context: Context): Locale {
        // API 24 and later use the first entry of the locale list; older versions read the
        // deprecated single locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }
    }

    fun getAppName(context: Context): String {
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    fun getPackage(context: Context): String {
        return context.packageName
    }
}
