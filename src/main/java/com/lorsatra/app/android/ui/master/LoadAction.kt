/*
 * Opens links and apps from a Context. loadWebPage takes a non-empty string that has a URI scheme.
 * It offers the string to LocalAppLinkInvoker as an in-app link and otherwise opens
 * BrowserActivity. loadFromAppOrPlayStore also tries the in-app link first. It then launches the
 * named package if it is installed, and otherwise falls back to loadFromPlayStore.
 */
package com.lorsatra.app.android.ui.master

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import com.lorsatra.app.android.activity.applink.LocalAppLinkInvoker
import com.lorsatra.app.android.activity.browser.BrowserActivity

object LoadAction {

    @JvmStatic
    fun loadWebPage(context: Context, url: String) {
        if (!TextUtils.isEmpty(url)) {
            // A string with no scheme, such as a bare host name, opens nothing and reports
            // nothing.
            if (isValidUri(url)) {
                if (!tryLaunchingDeepLink(context, url))
                    context.startActivity(BrowserActivity.newIntent(context, url))
            }
        }

    }

    private fun isValidUrl(url: String): Boolean {
        return Patterns.WEB_URL.matcher(url).matches()
    }

    private fun isValidUri(uriString: String): Boolean {
        return Uri.parse(uriString).scheme != null
    }

    private fun tryLaunchingDeepLink(context: Context, appLink: String): Boolean {
        return LocalAppLinkInvoker.handleInAppLink(context, appLink)
    }

    @JvmStatic
    fun loadFromAppOrPlayStore(context: Context, appLink: String) {

        // appLink is offered as an in-app link first and then reused as a package name.
        if(tryLaunchingDeepLink(context,appLink))
            return

        // Any exception while looking up or starting the app is only printed, so callers get no
        // sign of failure.
        try {
            val pm = context.packageManager
            if (isPackageInstalled(appLink, pm)) {
                context.startActivity(pm.getLaunchIntentForPackage(appLink))
            } else {
                loadFromPlayStore(context, appLink)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        var found = true
        try {
            // getPackageInfo throws NameNotFoundException for a missing package, which is the only
            // path that returns false.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            found = false
        }
        return found
    }

    @JvmStatic
    fun loadFromPlayStore(mContext: Context, appPackageName: String) {

        try {
            val url = "market://details?id=$appPackageName"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)

        } catch (anfe: ActivityNotFoundException) {
            // When nothing handles market: links, the same store page is opened over https
            // instead.
            val url = "https://play.google.com/store/apps/details?id=$appPackageName"

            if (isValidUrl(url)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
        }
    }

}
