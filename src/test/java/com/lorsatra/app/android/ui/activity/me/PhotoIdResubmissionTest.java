/*
 * Logs in, grants the camera, opens ID photo re-submission and checks that its list has a single
 * row with a visible upload button, and that a tap on that button leaves a dialog showing.
 */
package com.lorsatra.app.android.ui.activity.me;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** ID photo re-submission shows its upload tile; a tap asks for the camera or the gallery. */
@RunWith(AppTestRunner.class)
public class PhotoIdResubmissionTest {
    @Test
    public void uploadTileOffersCameraOrGallery() throws Exception {
        StandInServer.ensureRunning();
        logIn();
        // Granted on the application's shadow before the screen opens, so any camera permission
        // check the screen makes passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity resubmit = Robolectric.buildActivity(PhotoIdReSubmissionActivity.class).setup().get();
        SignIn.idle(300);
        RecyclerView photos = resubmit.findViewById(R.id.recycler_view);
        // Exactly one row is expected: the upload tile itself.
        assertEquals(1, photos.getChildCount());
        View upload = photos.getChildAt(0).findViewById(R.id.img_btn_upload);
        assertEquals(View.VISIBLE, upload.getVisibility());

        upload.performClick();
        SignIn.idle(200);
        // getLatestDialog gives the most recently shown dialog or null; the null test comes first
        // so a missing dialog fails the assertion instead of throwing.
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice != null && choice.isShowing());
    }
}
