/*
 * Covers three settings flows once a @Before has logged in. The currency test switches the default
 * from USD to KHR, checks the stored value, that an edit job for LanguageChangeService is pending
 * and that Settings shows KHR after Home resumes. The language test opens the picker through an
 * app link, taps Chinese and polls until the locale manager reports "zh". The photo test writes a
 * large noisy JPEG, runs it through the crop screen and checks that the byte array it returns
 * stays under 1 MB.
 */
package com.lorsatra.app.android.ui.activity.me;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorsatra.app.android.LorsaTraApplication;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.activity.applink.AppLinkActivity;
import com.lorsatra.app.android.activity.languageswitch.LanguageSwitchActivity;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.service.LanguageChangeService;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.ui.activity.wallet.UploadUserImageActivity;
import com.lorsatra.app.android.v3.module.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/** Settings -> default currency, the settings/language link -> pick a language, and a new profile picture. */
@RunWith(AppTestRunner.class)
public class ProfileSettingsTest {
    @Before
    public void logInFirst() throws Exception {
        StandInServer.ensureRunning();
        logIn();
    }

    @Test
    public void defaultCurrencyToKhr() throws Exception {
        // The controller is kept so Home can be paused and resumed later, making Settings read the
        // currency again.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Activity home = controller.get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.setting);
        SignIn.idle(500);
        // USD at the start is what makes the later KHR check prove a change.
        assertEquals("USD", Utils.getCurrency(home));
        home.findViewById(R.id.const_lay_def_currency).performClick();

        Activity currency = Robolectric.buildActivity(ChangeCurrencyActivity.class, next(ChangeCurrencyActivity.class)).setup().get();
        currency.findViewById(R.id.btn_khr).performClick();
        // The back button on the currency screen is expected to finish it, checked next.
        currency.findViewById(R.id.img_btn_nav_menu).performClick();

        assertTrue(currency.isFinishing());
        // Read through Home's context, so the value the currency screen stored is visible
        // app-wide.
        assertEquals("KHR", Utils.getCurrency(home));
        // The change goes to the server through the app's job service.
        JobScheduler jobs = (JobScheduler) home.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Only checks that a job targeting LanguageChangeService is queued; the job itself is not
        // run here.
        assertTrue("the profile edit was not handed to its service", jobs.getAllPendingJobs().stream()
                .anyMatch(job -> LanguageChangeService.class.getName().equals(job.getService().getClassName())));
        // pause then resume runs Home's resume path, after which the Settings text is read.
        controller.pause().resume(); // back on Settings
        assertEquals("KHR", ((TextView) home.findViewById(R.id.tv_def_currency)).getText().toString());
    }

    @Test
    public void languageToChinese() throws Exception {
        // Only setup is needed: the link screen starts the language picker, whose intent next()
        // then captures.
        Robolectric.buildActivity(AppLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("lorsatra://settings/language"))).setup();
        Activity language = Robolectric.buildActivity(LanguageSwitchActivity.class, next(LanguageSwitchActivity.class)).setup().get();
        RecyclerView list = language.findViewById(R.id.recyclerViewLanguage);
        String chinese = language.getString(R.string.txt_lang_type_2);
        // Polls until the Chinese entry is clickable; it is looked up again on the next line
        // because the lambda's result is not kept.
        until("the languages did not show", () -> SignIn.clickable(list, chinese) != null);
        SignIn.clickable(list, chinese).performClick();

        // The app keeps the new language only once the backend has taken it into the profile.
        until("the language did not change", () -> "zh".equals(LorsaTraApplication.getLocaleManager().getLanguage()));
    }

    /**
     * Native graphics gives real pixel storage and JPEG encoding, so the file and the crop result
     * have realistic sizes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bigPhotoComesBackFromTheCrop() throws Exception {
        // A big, detailed camera photo: every pixel its own colour.
        int size = 2048;
        // 2048 × 2048 = 4,194,304 pixels.
        int[] pixels = new int[size * size];
        // A fixed seed makes the same image on every run; random colours defeat JPEG compression,
        // which keeps the file large.
        Random grain = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            // 0xFF000000 makes each pixel opaque and nextInt(0x1000000) picks any RGB value from 0
            // to 0xFFFFFF.
            pixels[i] = 0xFF000000 | grain.nextInt(0x1000000);
        }
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera-photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity crop = Robolectric.buildActivity(UploadUserImageActivity.class,
                UploadUserImageActivity.createIntent(RuntimeEnvironment.getApplication(), Uri.fromFile(photo))).setup().get();
        // Polled because the image is loaded into the crop view after setup returns.
        until("the photo did not load", () -> ((ImageView) crop.findViewById(R.id.CropImageView)).getDrawable() != null);
        crop.findViewById(R.id.btn_upload).performClick();

        assertTrue(crop.isFinishing());
        // The cropped image comes back as raw bytes under the "ac_st_img_url" extra of the result
        // intent.
        byte[] picture = shadowOf(crop).getResultIntent().getByteArrayExtra("ac_st_img_url");
        // The result crosses the binder, whose buffer (1 MB) is shared by all of the app's transactions.
        assertTrue("the cropped picture is " + picture.length + " bytes", picture.length < 1024 * 1024);
    }
}
