package com.lorsatra.app.android.tile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.v3.module.ScanQrCodeV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 63: the quick-settings tile, bound by the device's panel, opens the QR scanner through the app's link. */
@RunWith(AppTestRunner.class)
public class ScanTileServiceTest {
    @Test
    public void tileClickOpensTheScanner() {
        ScanTileService tile = Robolectric.buildService(ScanTileService.class).create().bind().get();
        tile.onClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScanQrCodeV2Activity.class.getName(), started.getComponent().getClassName());
    }
}
