package com.lorsatra.app.android.activity.webbill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.lorsatra.app.android.BuildConfig;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A web biller (a bills-screen payee of a partner catalogue, signed in directly) opens its page in the WebView. */
@RunWith(AppTestRunner.class)
public class BillBrowserActivityTest {
    @Test
    public void webBillerLoadsItsPage() {
        String url = BuildConfig.SERVER_URL + "/catalogue/food";
        // The intent that the bills screen builds for a WEB_LINK payee (BillsActivity.openWebLink).
        Activity browser = Robolectric.buildActivity(BillBrowserActivity.class, BillBrowserActivity.newExternalCatalogueTokenIntent(
                RuntimeEnvironment.getApplication(), "DIRECT", "WEB", 1L, url, "Food Delivery")).setup().get();
        assertEquals(url, shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
