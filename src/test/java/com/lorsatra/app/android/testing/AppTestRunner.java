package com.lorsatra.app.android.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Robolectric as the app's device: besides Robolectric's own shadows, the device's key store (AndroidKeyStoreStandIn),
 * installed before the app's Application starts; and, as on a device, the manifest's content providers are created
 * before the Application's onCreate (the SDKs that start from their own provider: Firebase, ML Kit, Facebook).
 * Retrofit takes the device for a phone, as it does on Android's VM (Dalvik, the name it reads), so its callbacks come
 * on the main thread. As a phone on Wi-Fi, the device is online (its active network has internet, validated); it has
 * a WebView package (Robolectric's WebView then loads the pages); its job scheduler runs the jobs and the work enqueued
 * (DeviceJobScheduler: JobIntentServices, WorkManager's work); it binds a quick-settings tile as the system does
 * (DeviceTileService); it renders PDF pages (DevicePdfRenderer).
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
        this.sandbox = sandbox;
        super.beforeTest(sandbox, method, bootstrappedMethod);
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, sandbox.getRobolectricClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        sandbox.getRobolectricClassLoader().loadClass(AppTestRunner.class.getName() + "$Phone").getMethod("setUp").invoke(null);
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        return new Class<?>[] {DeviceJobScheduler.class, DeviceTileService.class, DevicePdfRenderer.class,
                DevicePdfRenderer.Page.class};
    }

    /** What a phone has that Robolectric's device lacks; set up in the sandbox before each test. */
    public static final class Phone {
        public static void setUp() {
            ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
            shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
            shadowOf(connectivity).setActiveNetworkInfo(wifi);
            NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
            shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
            PackageInfo webView = new PackageInfo();
            webView.packageName = "com.android.webview";
            webView.versionName = "131.0.6778.200";
            ShadowWebView.setCurrentWebViewPackage(webView);
            DeviceContacts.install();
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
