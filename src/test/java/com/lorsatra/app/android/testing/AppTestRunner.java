package com.lorsatra.app.android.testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Robolectric as the app's device: besides Robolectric's own shadows, the device's key store (AndroidKeyStoreStandIn),
 * installed before the app's Application starts; and, as on a device, the manifest's content providers are created
 * before the Application's onCreate (the SDKs that start from their own provider: Firebase, ML Kit, Facebook).
 * Retrofit takes the device for a phone, as it does on Android's VM (Dalvik, the name it reads), so its callbacks come
 * on the main thread.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private Sandbox sandbox;

    static {
        AndroidKeyStoreStandIn.install();
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        this.sandbox = sandbox;
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, sandbox.getRobolectricClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * Each test is a fresh start of the app, but one JVM holds the libraries' singletons: those that refuse a second
     * start (ML Kit's provider, the app's Picasso.setSingletonInstance) are emptied after each test, and ButterKnife's
     * click debouncing, which a test that ends right after a click leaves switched off, is switched on again.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            for (String name : new String[] {"com.google.mlkit.common.sdkinternal.MlKitContext", "com.squareup.picasso.Picasso"}) {
                Class<?> type = sandbox.getRobolectricClassLoader().loadClass(name);
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
            Field enabled = sandbox.getRobolectricClassLoader()
                    .loadClass("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }
}
