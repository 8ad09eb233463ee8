package com.lorsatra.app.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.lorsatra.app.android.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The start command (tools/start): runs the app with Robolectric as the device. Launches the manifest's launcher
 * activity, or the activity or lorsatra:// link in START_TARGET, lets the main looper run, and for each activity that
 * comes to the front prints its name and visible texts and saves a screenshot under app/target/screens/.
 * With START_LOGIN (a phone number) it logs in as a user would: Login on the welcome screen, the number, Next, the OTP
 * (START_OTP, 1234 by default). On the home screen it opens each tab of the bottom bar in turn; a lorsatra:// link given
 * with START_LOGIN is opened from there, once logged in.
 * Not part of the test run (surefire excludes it); tools/start runs it alone.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class AppStart {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shots;
    /** A link to open once logged in: with START_LOGIN, the start goes through the login first. */
    private String link;

    @Test
    public void start() throws Exception {
        String target = System.getenv("START_TARGET");
        long seconds = Long.parseLong(System.getenv().getOrDefault("START_SECONDS", "15"));
        String login = System.getenv("START_LOGIN");
        if (login != null && !login.isEmpty() && target != null && target.contains("://")) {
            link = target;
            target = null;
        }
        Intent intent = firstIntent(target);
        if (intent == null) return;
        launch(intent);
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                launch(next);
                continue;
            }
            ActivityController<? extends Activity> top = stack.peek();
            if (top != null && top.get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (stack.isEmpty()) {
                    System.out.println("== the last activity finished");
                    return;
                }
                stack.peek().restart().start().resume();
                show(stack.peek().get());
            }
        }
    }

    private Intent firstIntent(String target) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent;
        if (target == null || target.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        } else if (target.contains("://")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target)).setPackage(pkg);
        } else {
            String cls = target.startsWith(".") ? pkg + target : target;
            intent = new Intent().setClassName(pkg, cls.contains(".") ? cls : pkg + "." + cls);
        }
        if (intent.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("== no activity in the manifest answers " + intent);
                return null;
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        if (intent.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("== started outside the app: " + intent);
                return;
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("== " + name + " is not in the build yet");
            return;
        }
        ActivityController<? extends Activity> top = stack.peek();
        if (top != null && !top.get().isFinishing()) top.pause().stop();
        else if (top != null) stack.pop().pause().stop().destroy();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.push(controller);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        show(controller.get());
        act(controller.get());
    }

    /** What a user does on some screens: log in when START_LOGIN is given, and go through the home screen's tabs. */
    private void act(Activity activity) {
        String login = System.getenv("START_LOGIN");
        String name = activity.getClass().getSimpleName();
        if (login != null && !login.isEmpty() && name.equals("WelcomeActivity")) {
            activity.findViewById(R.id.buttonLogin).performClick();
        } else if (login != null && !login.isEmpty() && name.equals("LoginActivity")) {
            ((EditText) activity.findViewById(R.id.et_mobile)).setText(login);
            activity.findViewById(R.id.buttonNext).performClick();
        } else if (login != null && !login.isEmpty() && name.equals("LoginOtpConfirmActivity")) {
            ((EditText) activity.findViewById(R.id.pin_hidden_edit_text))
                    .setText(System.getenv().getOrDefault("START_OTP", "1234"));
        } else if (name.equals("HomeActivity")) {
            BottomNavigationView tabs = activity.findViewById(R.id.bottomNavigationView);
            for (int i = 0; i < tabs.getMenu().size(); i++) {
                tabs.setSelectedItemId(tabs.getMenu().getItem(i).getItemId());
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("== tab " + tabs.getMenu().getItem(i).getTitle());
                show(activity);
            }
            tabs.setSelectedItemId(tabs.getMenu().getItem(0).getItemId());
            if (link != null) {
                Intent open = firstIntent(link);
                link = null;
                if (open != null) activity.startActivity(open);
            }
        }
    }

    private void show(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        for (String t : texts) System.out.println("   " + t);
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        try {
            File dir = new File("target/screens");
            dir.mkdirs();
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bmp));
                File png = new File(dir, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("   screenshot: " + png.getAbsolutePath());
            }
        } catch (Exception e) {
            System.out.println("   no screenshot: " + e);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t == null || t.length() == 0) t = ((TextView) view).getHint();
            if (t != null && t.toString().trim().length() > 0) texts.add(t.toString().trim().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
