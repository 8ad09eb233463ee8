package com.lorsatra.app.android;

import static com.lorsatra.app.android.v3.module.JobSteps.touch;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

/**
 * The start command (tools/start): runs the app with Robolectric as the device. Launches the manifest's launcher
 * activity, or the activity or lorsatra:// link in START_TARGET, lets the main looper run (its clock following the wall
 * clock), and for each activity that comes to the front prints its name and visible texts and saves a screenshot under
 * app/target/screens/.
 * With START_LOGIN (a phone number) it logs in as a user would: Login on the welcome screen, the number, Next, the OTP
 * (START_OTP, 1234 by default). On the home screen it opens each tab of the bottom bar in turn; a lorsatra:// link given
 * with START_LOGIN is opened from there, once logged in.
 * START_TAPS then does what a user does next, step by step once the screen has settled (START_TAP_DELAY seconds, 3
 * by default): steps separated by ';', each the text (or content description, or hint) of a view to tap, "@id" to tap
 * the view of that id, "@id=text" to type into the field of that id ("hint=text" into the empty field showing that
 * hint), "back" to press Back, "web" to have the page of the WebView on the screen loaded as a phone's WebView does
 * (loadPage); a step looks only in the window on top (a dialog, a sheet, else the activity on top), as a finger
 * touches no other. As on a device, the user allows the permissions that the app asks for, a new task
 * (FLAG_ACTIVITY_CLEAR_TASK) takes the place of the activities of the old one, and an activity started with
 * FLAG_ACTIVITY_CLEAR_TOP that is in the stack has the ones above it finish, then gets the intent
 * (FLAG_ACTIVITY_SINGLE_TOP, launchMode singleTop) or is started anew. A step taps as a finger does: the view is first
 * scrolled into its window; one that still has no size or lies outside the window, or that lies only under the window
 * on top, is reported ("no finger can reach") and the run stops. Each screen printed names its shown buttons that show
 * no word.
 * Not part of the test run (surefire excludes it); tools/start runs it alone.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class AppStart {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Activities of the stack left started under a translucent one. */
    private final java.util.Set<Activity> visible = new java.util.HashSet<>();
    private int shots;
    /** A link to open once logged in: with START_LOGIN, the start goes through the login first. */
    private String link;
    /** Whether the home screen has shown: with START_LOGIN, the steps of START_TAPS begin there. */
    private boolean home;
    /** The steps of START_TAPS still to do, and when the last one was done. */
    private final Deque<String> taps = new ArrayDeque<>();
    private long lastTap;
    /** Set when a step could not be done as a finger would: the run ends there. */
    private boolean stopped;
    /** The main looper's clock less the wall clock: the clock follows the wall clock. */
    private static long offset;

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
        String steps = System.getenv().getOrDefault("START_TAPS", "");
        for (String step : steps.split(";")) if (!step.trim().isEmpty()) taps.add(step.trim());
        long tapDelay = Long.parseLong(System.getenv().getOrDefault("START_TAP_DELAY", "3")) * 1000;
        // As on a phone, frames come at the wall clock's pace (one each frame delay, 15 ms), not as soon as asked for.
        ShadowChoreographer.setPaused(true);
        offset = SystemClock.uptimeMillis() - System.currentTimeMillis();
        launch(intent);
        lastTap = System.currentTimeMillis();
        long end = System.currentTimeMillis() + seconds * 1000;
        // The main looper's clock follows the wall clock while the app runs: delayed posts, debounces, timeouts fire.
        long now = System.currentTimeMillis();
        while (now < end && !stopped) {
            Thread.sleep(50);
            now = System.currentTimeMillis();
            toWallClock(0);
            // Robolectric hands out the started activities last first; a task stack (the home screen under a link's
            // screen) is launched in the order the app started it.
            Deque<Intent> started = new ArrayDeque<>();
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.push(next);
            }
            if (!started.isEmpty()) {
                for (Intent next : started) launch(next);
                continue;
            }
            ActivityController<? extends Activity> top = stack.peek();
            if (top != null && top.get().isFinishing()) {
                Activity finished = stack.pop().pause().stop().destroy().get();
                // those below it that finished with it (finishAffinity) go too
                while (!stack.isEmpty() && stack.peek().get().isFinishing()) stack.pop().destroy();
                if (stack.isEmpty()) {
                    System.out.println("== the last activity finished");
                    return;
                }
                if (!visible.remove(stack.peek().get())) stack.peek().restart().start();
                // Its result goes to the activity below, if that one started it for a result.
                try {
                    shadowOf(stack.peek().get()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                            shadowOf(finished).getResultIntent());
                } catch (NullPointerException e) {
                    if (!String.valueOf(e.getMessage()).startsWith("No intent matches")) throw e; // else no result asked for
                }
                stack.peek().resume();
                show(stack.peek().get());
                lastTap = System.currentTimeMillis();
            }
            if (!taps.isEmpty() && !stack.isEmpty() && System.currentTimeMillis() - lastTap > tapDelay
                    && (login == null || login.isEmpty() || home)) {
                tap(taps.poll());
                lastTap = System.currentTimeMillis();
            }
        }
    }

    /** One step of START_TAPS on the window on top (a finger reaches no other); then shows the window on top. */
    private void tap(String step) {
        System.out.println("== step: " + step);
        List<View> shown = windows();
        // A phone draws its windows each frame, which moves on what scrolls as it draws (a pager turning to a tab);
        // the device here draws only for a screenshot, so the windows are drawn before the step looks at them.
        for (View root : shown) {
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
        View over = shown.isEmpty() ? null : shown.get(shown.size() - 1);
        if (step.equals("back") && over != null && over != stack.peek().get().getWindow().getDecorView()) {
            // Back goes to the dialog or sheet on top
            over.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            over.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.equals("back")) {
            stack.peek().get().onBackPressed();
        } else if (step.equals("web")) {
            android.webkit.WebView web = null;
            for (View root : shown) {
                android.webkit.WebView inRoot = first(root, android.webkit.WebView.class);
                if (inRoot != null) web = inRoot;
            }
            if (web == null) System.out.println("   no web page on the screen");
            else loadPage(web);
        } else {
            String value = null;
            String key = step;
            if (step.contains("=")) {
                key = step.substring(0, step.indexOf('='));
                value = step.substring(step.indexOf('=') + 1);
            }
            View found = over == null ? null : find(over, key);
            if (found == null && over != null) found = swipeTo(over, key);
            View under = null;
            List<View> created = created();
            for (int i = created.size() - 1; i >= 0 && found == null && under == null; i--) {
                if (created.get(i) != over) under = find(created.get(i), key);
            }
            if (under != null) {
                // a dialog or sheet takes every touch while it shows, and a stopped screen can't be touched
                String onTop = stack.peek().get().getClass().getSimpleName();
                if (over != stack.peek().get().getWindow().getDecorView()) onTop = "a window over " + onTop;
                System.out.println("== no finger can reach " + key + " (" + describe(under)
                        + "): it lies under the window on top (" + onTop + "): the run stops");
                taps.clear();
                stopped = true;
                return;
            }
            if (found == null) {
                System.out.println("   not found on the screen: " + key);
                return;
            }
            if (!reachable(found)) {
                System.out.println("== no finger can reach " + key + " (" + describe(found) + "): the run stops");
                taps.clear();
                stopped = true;
                return;
            }
            if (value != null) {
                EditText field = first(found, EditText.class);
                if (field == null) {
                    System.out.println("   no field to type in: " + key);
                    return;
                }
                field.requestFocus();
                field.setText(value);
            } else {
                touch(found);   // as a finger: the view under it answers, a button by its click, a list row by its touch
            }
        }
        toWallClock(ShadowChoreographer.getFrameDelay().toMillis());   // what the tap posts for the next frame runs
        List<View> roots = windows();
        View top = roots.isEmpty() ? null : roots.get(roots.size() - 1);
        if (top != null && top != stack.peek().get().getWindow().getDecorView()) {
            System.out.println("== window over " + stack.peek().get().getClass().getSimpleName());
            save(top, "window");
        } else {
            show(stack.peek().get());
        }
    }

    /**
     * A row that a list has not built yet: as a user looks further down, the finger swipes the lists of the window on
     * top up, two thirds of a list at a time, until the row shows or no list can go further.
     */
    private static View swipeTo(View root, String key) {
        for (int swipe = 0; swipe < 20; swipe++) {
            List<View> lists = new ArrayList<>();
            collect(root, androidx.recyclerview.widget.RecyclerView.class, lists);
            boolean moved = false;
            for (View list : lists) {
                if (list.isShown() && list.canScrollVertically(1)) {
                    list.scrollBy(0, list.getHeight() * 2 / 3);
                    moved = true;
                }
            }
            if (!moved) return null;
            toWallClock(ShadowChoreographer.getFrameDelay().toMillis());
            View found = find(root, key);
            if (found != null) return found;
        }
        return null;
    }

    private static void collect(View view, Class<? extends View> kind, List<View> into) {
        if (kind.isInstance(view)) into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), kind, into);
        }
    }

    /** Moves the main looper's clock on to the wall clock, and by atLeast ms: what is due by then runs, frames too. */
    private static void toWallClock(long atLeast) {
        long behind = System.currentTimeMillis() + offset - SystemClock.uptimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(behind, atLeast)));
    }

    /** Scrolls the view into its window as a finger's swipe would; whether a finger can then touch it. */
    private static boolean reachable(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        return view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(seen) && !seen.isEmpty();
    }

    private static String describe(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        return name(view) + " " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1]
                + " in a window of " + root.getWidth() + "x" + root.getHeight();
    }

    private static String name(View view) {
        try {
            return view.getId() > 0 ? "@" + view.getResources().getResourceEntryName(view.getId())
                    : view.getClass().getSimpleName();
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName();
        }
    }

    /**
     * The shown buttons of a window that show no word: a button with no text, a clickable with no text or image, or an
     * image button with no image (a switch or check box is read by the label beside it).
     */
    private static void wordless(View view, List<String> names) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return;
        boolean button = (view instanceof Button && !(view instanceof CompoundButton)) || (view.hasOnClickListeners() && !(view instanceof TextView)
                && !(view instanceof ImageView && ((ImageView) view).getDrawable() != null));
        if (button && !hasWord(view) && !overWords(view)) names.add(name(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) wordless(group.getChildAt(i), names);
        }
    }

    private static void wordless(View root) {
        List<String> names = new ArrayList<>();
        wordless(root, names);
        if (!names.isEmpty()) System.out.println("   buttons with no word: " + String.join(", ", names));
    }

    /** A layer that covers its parent (a row's click layer, a sheet's scrim) reads the words under it. */
    private static boolean overWords(View view) {
        if (view instanceof ViewGroup || !(view.getParent() instanceof ViewGroup)) return false;
        ViewGroup parent = (ViewGroup) view.getParent();
        if (view.getWidth() != parent.getWidth() || view.getHeight() != parent.getHeight()) return false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) != view && hasWord(parent.getChildAt(i))) return true;
        }
        return false;
    }

    private static boolean hasWord(View view) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) return true;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (hasWord(group.getChildAt(i))) return true;
        }
        return false;
    }

    /**
     * The windows on the screen, the one on top last: those of the activities of the stack not stopped (the one on top,
     * those left started under a translucent one), each activity's own window under the dialogs, sheets and pop-ups
     * that it shows (even one shown before its own window was added). A stopped activity's windows stay in the window
     * manager until it is destroyed, but are not shown.
     */
    private List<View> windows() {
        List<View> created = created();
        List<View> shown = new ArrayList<>();
        List<ActivityController<? extends Activity>> bottomUp = new ArrayList<>(stack);
        Collections.reverse(bottomUp);
        for (ActivityController<? extends Activity> in : bottomUp) {
            if (in != stack.peek() && !visible.contains(in.get())) continue;
            View own = in.get().getWindow().peekDecorView();
            if (created.contains(own)) shown.add(own);
            for (View root : created) {
                Activity owner = owner(root);
                if (root != own && (owner == in.get() || (owner == null && in == stack.peek()))) shown.add(root);
            }
        }
        return shown;
    }

    /** The activity whose window it is, or that shows it (a dialog, a sheet, a pop-up); null for none. */
    private Activity owner(View root) {
        for (ActivityController<? extends Activity> in : stack) {
            if (in.get().getWindow().peekDecorView() == root) return in.get();
        }
        Context context = root.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The windows that the window manager holds and that are not hidden, in the order they were added. */
    @SuppressWarnings("unchecked")
    private static List<View> created() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            for (View view : (List<View>) views.get(instance)) if (view.isShown()) shown.add(view);
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View find(View view, String key) {
        if (!view.isShown()) return null;
        if (key.startsWith("@")) {
            if (view.getId() != View.NO_ID && view.getId() > 0) {
                try {
                    if (view.getResources().getResourceEntryName(view.getId()).equals(key.substring(1))) return view;
                } catch (RuntimeException ignored) {
                    // an id made in code
                }
            }
        } else {
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                if (key.equalsIgnoreCase(String.valueOf(text.getText()).trim())) return view;
                if (text.length() == 0 && text.getHint() != null && key.equalsIgnoreCase(text.getHint().toString().trim())) return view;
            }
            if (view.getContentDescription() != null && key.equalsIgnoreCase(view.getContentDescription().toString().trim())) return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T first(View view, Class<T> kind) {
        if (kind.isInstance(view)) return kind.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), kind);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * What a phone's WebView does with the page it was given (the device's WebView loads none): asks the page's server
     * for it, as a browser would, and hands each redirect to the WebView's client, following those that the client
     * leaves to the WebView.
     */
    private static void loadPage(android.webkit.WebView web) {
        String url = shadowOf(web).getLastLoadedUrl();
        try {
            while (url != null && url.startsWith("http")) {
                java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                page.setInstanceFollowRedirects(false);
                System.out.println("   web page " + url + ": " + page.getResponseCode());
                String to = page.getResponseCode() / 100 == 3 ? page.getHeaderField("Location") : null;
                page.disconnect();
                if (to == null) return;
                url = java.net.URI.create(url).resolve(to).toString();
                Uri next = Uri.parse(url);
                if (shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new android.webkit.WebResourceRequest() {
                    public Uri getUrl() { return next; }
                    public boolean isForMainFrame() { return true; }
                    public boolean isRedirect() { return true; }
                    public boolean hasGesture() { return false; }
                    public String getMethod() { return "GET"; }
                    public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
                })) return;
            }
        } catch (java.io.IOException e) {
            System.out.println("   web page " + url + ": " + e);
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
            if (info == null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && !stack.isEmpty()) {
                allow(stack.peek().get());
                return;
            }
            if (info == null && (Intent.ACTION_PICK.equals(intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(intent.getAction()))
                    && !stack.isEmpty()) {
                pick(stack.peek().get(), intent);
                return;
            }
            if (info == null) {
                System.out.println("== started outside the app: " + intent);
                return;
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // a new task: the activities of the old one are destroyed
            if (!stack.isEmpty() && !stack.peek().get().isFinishing()) stack.peek().pause().stop();
            while (!stack.isEmpty()) stack.pop().destroy();
        }
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("== " + name + " is not in the build yet");
            return;
        }
        ActivityController<? extends Activity> found = null;
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (ActivityController<? extends Activity> in : stack) {
                if (found == null && in.get().getClass() == cls && !in.get().isFinishing()) found = in;
            }
        }
        if (found != null) {
            // the activities above it finish and are destroyed; with SINGLE_TOP it gets the intent, else it goes too
            boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                    || launchMode(intent) == ActivityInfo.LAUNCH_SINGLE_TOP;
            boolean onTop = stack.peek() == found;
            if (!singleTop || !onTop) stack.peek().pause().stop();
            while (stack.peek() != found) {
                if (visible.remove(stack.peek().get())) stack.peek().stop();
                stack.pop().destroy();
            }
            if (singleTop) {
                found.newIntent(intent);
                if (!onTop && !visible.remove(found.get())) found.restart();
                if (!onTop) found.resume();
                shadowOf(Looper.getMainLooper()).idle();
                show(found.get());
                return;
            }
            if (visible.remove(found.get())) found.stop();
            stack.pop().destroy();
        }
        // below a cleared one, the activity is paused already (stopped, or started under a translucent one)
        ActivityController<? extends Activity> top = found != null ? null : stack.peek();
        if (top != null && !top.get().isFinishing()) top.pause();
        else if (top != null) stack.pop().pause().stop().destroy();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.push(controller);
        controller.setup();
        // The one below stops once covered; under a translucent window (the PIN pad) it stays started, as on a device.
        if (top != null && !top.get().isFinishing()) {
            android.content.res.TypedArray style = controller.get().getTheme()
                    .obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
            boolean translucent = style.getBoolean(0, false);
            style.recycle();
            if (translucent) {
                visible.add(top.get());
            } else {
                top.stop();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        show(controller.get());
        act(controller.get());
    }

    /** The manifest's launch mode of the intent's activity. */
    private static int launchMode(Intent intent) {
        try {
            PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
            return packages.getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    /** The system's permission dialog, where the user allows what the activity asked for. */
    private static void allow(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) return;
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        System.out.println("== allowed: " + String.join(", ", request.requestedPermissions));
    }

    /** The phone's gallery: the user picks a photo (a plain picture in the app's cache) and it goes back to the app. */
    private static void pick(Activity activity, Intent intent) {
        File photo = new File(activity.getCacheDir(), "gallery-photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap picture = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
            picture.eraseColor(0xFF1565C0);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        System.out.println("== picked from the gallery: " + photo.getName());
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
            home = true;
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
        toWallClock(ShadowChoreographer.getFrameDelay().toMillis());   // the next frame lays out and draws the screen
        System.out.println("== " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        for (String t : texts) System.out.println("   " + t);
        wordless(root);
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        save(root, activity.getClass().getSimpleName());
    }

    /** Prints the texts of a window (but an activity's, which show() prints) and saves its screenshot. */
    private void save(View root, String name) {
        if (name.equals("window")) {
            toWallClock(ShadowChoreographer.getFrameDelay().toMillis());
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            for (String t : texts) System.out.println("   " + t);
            wordless(root);
        }
        try {
            File dir = new File("target/screens");
            dir.mkdirs();
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bmp));
                File png = new File(dir, String.format("%02d-%s.png", ++shots, name));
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
