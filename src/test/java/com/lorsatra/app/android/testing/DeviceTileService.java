package com.lorsatra.app.android.testing;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.service.quicksettings.IQSService;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTileService;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * A quick-settings tile is bound by the device's quick-settings panel, as the system binds it: the binding carries the
 * panel's service and the tile's token, so the tile's calls reach the panel. The panel is unlocked; it starts the
 * pending intent of startActivityAndCollapse as SystemUI does. Bind the tile (ServiceController.bind), then click it.
 */
@Implements(TileService.class)
public class DeviceTileService extends ShadowTileService {
    @RealObject
    private TileService tile;

    @Implementation
    protected IBinder onBind(Intent intent) {
        if (intent.getExtras() == null || intent.getExtras().getBinder(TileService.EXTRA_SERVICE) == null) {
            Bundle system = new Bundle();
            system.putBinder(TileService.EXTRA_SERVICE, new Panel());
            system.putBinder(TileService.EXTRA_TOKEN, new Binder());
            intent.putExtras(system);
        }
        return reflector(TileServiceReflector.class, tile).onBind(intent);
    }

    @ForType(TileService.class)
    interface TileServiceReflector {
        @Direct
        IBinder onBind(Intent intent);
    }

    /** The system's quick-settings service, as the tile sees it. */
    private final class Panel extends IQSService.Stub {
        @Override
        public Tile getTile(IBinder token) {
            return getQsTile();
        }

        @Override
        public void startActivity(IBinder token, PendingIntent intent) {
            try {
                intent.send();
            } catch (PendingIntent.CanceledException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public boolean isLocked() {
            return DeviceTileService.this.isLocked();
        }

        @Override
        public boolean isSecure() {
            return false;
        }

        @Override
        public void startUnlockAndRun(IBinder token) {
        }

        @Override
        public void updateQsTile(Tile tile, IBinder token) {
        }

        @Override
        public void updateStatusIcon(IBinder token, Icon icon, String description) {
        }

        @Override
        public void onShowDialog(IBinder token) {
        }

        @Override
        public void onStartActivity(IBinder token) {
        }

        @Override
        public void onDialogHidden(IBinder token) {
        }

        @Override
        public void onStartSuccessful(IBinder token) {
        }
    }
}
