/*
 * Common base for these screens. It marks a request as in progress in the shared
 * PinLifecycleObserver when created and clears that flag after a delay on finish. It also disposes
 * all Rx subscriptions on destroy and pins the font scale so layouts ignore the system text size
 * setting.
 */
package evlabex.com.context.activities.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

import evlabex.com.network.response.ResponseHolder;
import evlabex.com.simfonie.network.lifecycle.PinLifecycleObserver;

public abstract class SimfonieActivity
        extends AppCompatActivity {

    /**
     * Delay in milliseconds (500) before a response that arrived while the screen was not resumed
     * is handled after onResume.
     */
    protected static final int INIT_PENDING_RESPONSE = 500;

    /**
     * Holds a response that arrived while not resumed, until onResume takes and clears it.
     */
    protected ResponseHolder asyncResponseHolder;

    protected CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PinLifecycleObserver.Companion.getInstance().setRequestProgress(true);
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing is delayed by the observer's DELAY_UNTIL_PROGRESS_SET rather than applied at
        // once, unlike the immediate set in onCreate.
        PinLifecycleObserver.Companion.getInstance().setRequestProgress(false, PinLifecycleObserver.DELAY_UNTIL_PROGRESS_SET);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposeAsync();
    }

    private void disposeAsync() {
        // Guards against disposing an already disposed container.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        // With fontScale fixed at 1.0, a user text size of 1.3 still renders text at its designed
        // size.
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }
}
