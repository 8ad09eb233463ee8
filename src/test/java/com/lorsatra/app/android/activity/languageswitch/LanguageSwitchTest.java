/*
 * Drives a language switch end to end under Robolectric. The test signs in, builds the home screen
 * and calls choose twice: first to Chinese, then back to English. After each switch it checks that
 * the Menu list shows a label in the new language. choose finds the Language item by scrolling the
 * Menu list, clicks it, and builds the language screen from the intent the click starts. It then
 * taps the language's row, waits until the locale manager reports the tag, presses back and
 * rebuilds home from the restart intent. The home controller is replaced at each switch, so later
 * steps must use the one choose returns.
 */
package com.lorsatra.app.android.activity.languageswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorsatra.app.android.LorsaTraApplication;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.v3.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Menu -> Language -> Chinese; the home screen comes back in Chinese, then English again the same way. */
@RunWith(AppTestRunner.class)
public class LanguageSwitchTest {
    @Test
    public void chineseThenBackInEnglish() throws Exception {
        StandInServer.ensureRunning();
        SignIn.asSokha();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();

        // The item and row labels are passed in the language shown at the time: English ones for
        // this first switch and Chinese ones for the second, because choose matches both by their
        // visible text.
        home = choose(home, "Language", "Chinese", "zh");
        String shown = SignIn.shown(menu(home.get()));
        assertTrue("the Menu is not in Chinese:\n" + shown, shown.contains("转账"));

        home = choose(home, "语言", "英语", "en");
        shown = SignIn.shown(menu(home.get()));
        assertTrue("the Menu is not back in English:\n" + shown, shown.contains("Transfers"));
    }

    /** Menu tab -> the Language item -> the language's row -> back; the home screen that the app starts then. */
    private static ActivityController<HomeActivity> choose(ActivityController<HomeActivity> home, String item,
            String row, String tag) throws Exception {
        RecyclerView menu = menu(home.get());
        View language = null;
        // Scrolls four positions at a time so that rows the RecyclerView has not yet bound come
        // into view. The loop stops at the first match or once past the item count; with 10 items,
        // for example, it tries positions 0, 4 and 8.
        for (int i = 0; language == null && i < menu.getAdapter().getItemCount(); i += 4) {
            menu.scrollToPosition(i);
            SignIn.idle(100);
            language = SignIn.clickable(menu, item);
        }
        assertNotNull("no " + item + " item in the Menu:\n" + SignIn.shown(menu), language);
        SignIn.drain();
        language.performClick();
        Intent open = SignIn.next(LanguageSwitchActivity.class.getName());
        ActivityController<LanguageSwitchActivity> screen = Robolectric.buildActivity(LanguageSwitchActivity.class, open).setup();
        SignIn.idle(300);
        View choice = SignIn.clickable(screen.get().getWindow().getDecorView(), row);
        assertNotNull("no " + row + " row on the language screen", choice);
        choice.performClick();
        // The locale can change after the click returns, so the test waits on the manager's
        // language first; if the wait ends without it, the assert that follows reports the tag.
        SignIn.until(() -> tag.equals(LorsaTraApplication.getLocaleManager().getLanguage()));
        assertEquals(tag, LorsaTraApplication.getLocaleManager().getLanguage());
        SignIn.idle(300);

        // Pressing back on the language screen is what makes the app start home again; the intent
        // for SignIn.HOME is the one the new home screen is built from.
        screen.get().onBackPressed();
        Intent restart = SignIn.next(SignIn.HOME);
        // The new home screen clears the task, as a device does: the screens built in the old language go.
        for (ActivityController<? extends Activity> old : java.util.List.of(screen, home)) {
            old.get().finish();
            old.pause().stop().destroy();
        }
        // Building home from the restart intent gives a screen created in the new locale; the
        // caller must drop the controller it passed in, which is destroyed above.
        return Robolectric.buildActivity(HomeActivity.class, restart).setup();
    }

    /** The Menu tab's list, once shown. */
    private static RecyclerView menu(Activity home) throws InterruptedException {
        BottomNavigationView tabs = home.findViewById(R.id.bottomNavigationView);
        // Selecting the tab again would add a second Menu fragment over the first.
        if (tabs.getSelectedItemId() != R.id.menu) tabs.setSelectedItemId(R.id.menu);
        SignIn.idle(500);
        // Looked up on the whole activity after the wait, so that the Menu fragment's list exists
        // by then.
        return home.findViewById(R.id.epoxyRecyclerView);
    }
}
