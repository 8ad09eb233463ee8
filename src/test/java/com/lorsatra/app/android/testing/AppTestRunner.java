package com.lorsatra.app.android.testing;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric as the app's device: besides Robolectric's own shadows, the device's key store (AndroidKeyStoreStandIn),
 * installed before the app's Application starts.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        AndroidKeyStoreStandIn.install();
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
