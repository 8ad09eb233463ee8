package com.lorsatra.app.android.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.v3.module.ScanQrCodeV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The quick-settings tile, bound by the device's panel, opens the QR scanner through the app's link; the scanner
 * sets up its camera (the device has none, so its preview stays empty) and stays open.
 */
@RunWith(AppTestRunner.class)
public class ScanTileServiceTest {
    @Test
    public void tileClickOpensTheScanner() throws Exception {
        ScanTileService tile = Robolectric.buildService(ScanTileService.class).create().bind().get();
        tile.onClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScanQrCodeV2Activity.class.getName(), started.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity scanner = Robolectric.buildActivity(ScanQrCodeV2Activity.class, started).setup().get();
        SignIn.idle(1000);
        assertFalse(scanner.isFinishing());
        assertFalse(ShadowToast.showedToast("Failed to start camera"));
    }
}
