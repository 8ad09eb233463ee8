package com.lorsatra.app.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lorsatra.app.android.ui.activity.account.LoginActivity;
import com.lorsatra.app.android.ui.activity.account.LoginOtpConfirmActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** For the job tests: the logged-in state that a phone login leaves (as in LoginFlowTest), and waiting for screens. */
public final class SignIn {
    public static final String HOME = "com.lorsatra.app.android.v3.module.home.HomeActivity";

    private SignIn() {
    }

    /** Logs in as the stand-in's customer +855 12 345 678 (OTP 1234) through the login screens. */
    public static void asSokha() throws InterruptedException {
        asCustomer("12345678");
    }

    /** Logs in through the login screens with a seed customer's number after +855 (the seed's OTP is 1234). */
    public static void asCustomer(String localNumber) throws InterruptedException {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(localNumber);
        login.findViewById(R.id.buttonNext).performClick();
        Intent otp = next(LoginOtpConfirmActivity.class.getName());
        Activity confirm = Robolectric.buildActivity(LoginOtpConfirmActivity.class, otp).setup().get();
        ((EditText) confirm.findViewById(R.id.pin_hidden_edit_text)).setText("1234");
        next(HOME);
        drain();
    }

    /** Runs the main looper, while the stand-in answers, until the activity is started; the intent that starts it. */
    public static Intent next(String activity) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null
                    && activity.equals(intent.getComponent().getClassName())) {
                return intent;
            }
            if (intent == null) Thread.sleep(50);
        }
        throw new AssertionError(activity + " did not start");
    }

    /** Runs the main looper for about the given time, while the stand-in answers. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the views shown under root, and of the dialog shown last. */
    public static String shown(android.view.View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(android.view.View view, StringBuilder out) {
        if (view.getVisibility() != android.view.View.VISIBLE) return;
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The nearest clickable view that shows the text, under root. */
    public static android.view.View clickable(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            android.view.View v = root;
            while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
            return v;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = clickable(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The item of Home's Menu tab with that title (the tab is opened unless it shows; selecting it again would add a
     * second Menu), scrolled into view; the view to tap.
     */
    public static android.view.View menuItem(Activity home, int title) throws InterruptedException {
        com.google.android.material.bottomnavigation.BottomNavigationView tabs = home.findViewById(R.id.bottomNavigationView);
        if (tabs.getSelectedItemId() != R.id.menu) tabs.setSelectedItemId(R.id.menu);
        idle(500);
        androidx.recyclerview.widget.RecyclerView menu = home.findViewById(R.id.epoxyRecyclerView);
        android.view.View item = null;
        for (int at = 0; item == null && at < menu.getAdapter().getItemCount(); at += 4) {
            menu.scrollToPosition(at);
            idle(100);
            item = clickable(menu, home.getString(title));
        }
        org.junit.Assert.assertNotNull("no menu item " + home.getString(title), item);
        return item;
    }

    /** Forgets the activities started so far; their intents, in order. */
    public static List<Intent> drain() {
        List<Intent> started = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            started.add(intent);
        }
        return started;
    }
}
