/*
 * Covers the registration screens in order against StandInServer, each built from the intent the
 * screen before it started. Separate tests check the PIN hand-off across a rotation and the
 * refusals from the birth date and phone number screens. The payments SDK screen and the app's PIN
 * pad run side by side. After the pad finishes, the SDK screen is paused and resumed, and its
 * result is fed back by hand to the screen that launched it.
 */
package com.lorsatra.app.android.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.common.AccessTokenProvider;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.v3.module.JobSteps;
import com.lorsatra.app.android.v3.module.pin.PinInputActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import evlabex.com.context.activities.pin.RegistrationPinCodeActivity;

/**
 * Registering a new phone number, from the introduction through the OTP, name, birth date, the payments
 * SDK's new PIN and its registration, to the success screen; the new customer then logs in.
 */
@RunWith(AppTestRunner.class)
public class RegisterFlowTest {
    @Before
    public void server() throws Exception {
        // Runs before every test, since any of them may call the server.
        StandInServer.ensureRunning();
    }

    @Test
    public void newNumberRegistersAndLogsIn() throws Exception {
        Activity intro = Robolectric.buildActivity(RegisterIntroActivity.class,
                new Intent().putExtra("int_reg_lang", "en")).setup().get();
        intro.findViewById(R.id.btnStartNow).performClick();
        Intent choose = SignIn.next(ChooseAccountTypeActivity.class.getName());
        Activity type = Robolectric.buildActivity(ChooseAccountTypeActivity.class, choose).setup().get();
        type.findViewById(R.id.btnCreatePhone).performClick();
        Intent phone = SignIn.next(RegisterMobileNumberActivity.class.getName());
        Activity number = Robolectric.buildActivity(RegisterMobileNumberActivity.class, phone).setup().get();
        ((EditText) number.findViewById(R.id.et_mobile)).setText("85510203040");
        ((CheckBox) number.findViewById(R.id.checkboxTerms)).setChecked(true);
        number.findViewById(R.id.buttonNext).performClick();
        Intent otp = SignIn.next(RegisterOtpConfirmActivity.class.getName());
        // The number typed as 85510203040 reaches the OTP screen with a leading "+". It arrives
        // with a non-empty customer id and the language the intro was opened with.
        assertEquals("+85510203040", otp.getStringExtra("int_reg_mobile"));
        assertFalse(otp.getStringExtra("int_reg_customer_id").isEmpty());
        assertEquals("en", otp.getStringExtra("int_reg_lang"));

        Activity code = Robolectric.buildActivity(RegisterOtpConfirmActivity.class, otp).setup().get();
        ((EditText) code.findViewById(R.id.pin_hidden_edit_text)).setText("1234");
        // Only the OTP text is set, and the name screen is then expected; its intent is fetched
        // inside the buildActivity call.
        Activity name = Robolectric.buildActivity(RegisterNameAddActivity.class,
                SignIn.next(RegisterNameAddActivity.class.getName())).setup().get();
        ((EditText) name.findViewById(R.id.et_first_name)).setText("Vanna");
        ((EditText) name.findViewById(R.id.et_last_name)).setText("Sok");
        name.findViewById(R.id.buttonNext).performClick();
        Activity birth = Robolectric.buildActivity(RegisterGenderDobActivity.class,
                SignIn.next(RegisterGenderDobActivity.class.getName())).setup().get();
        birth.findViewById(R.id.btn_female).performClick();
        SignIn.idle(100); // ButterKnife takes one click a frame
        birth.findViewById(R.id.buttonNext).performClick();
        Activity confirm = Robolectric.buildActivity(RegisterConfirmPersonalInfoActivity.class,
                SignIn.next(RegisterConfirmPersonalInfoActivity.class.getName())).setup().get();
        confirm.findViewById(R.id.buttonNext).performClick();
        Activity complete = Robolectric.buildActivity(RegisterCompleteActivity.class,
                SignIn.next(RegisterCompleteActivity.class.getName())).setup().get();
        complete.findViewById(R.id.buttonNext).performClick();

        // The payments SDK's screen asks for the new PIN twice on the app's PIN pad, then hands it back when it shows again.
        Intent sdkIntent = SignIn.next(RegistrationPinCodeActivity.class.getName());
        // The controller is kept rather than only the activity, so the SDK screen can be paused
        // and resumed later and its result read.
        ActivityController<RegistrationPinCodeActivity> sdk = Robolectric.buildActivity(RegistrationPinCodeActivity.class, sdkIntent).setup();
        Activity pad = Robolectric.buildActivity(PinInputActivity.class, SignIn.next(PinInputActivity.class.getName())).setup().get();
        // Six digits are pressed on the key table, then the same six again. The 300 ms idle
        // between them runs the pad's posted work before the second entry.
        JobSteps.press(pad.findViewById(R.id.tblKeys), "123456");
        SignIn.idle(300);
        JobSteps.press(pad.findViewById(R.id.tblKeys), "123456");
        // The pad has to finish before the SDK screen is shown again; the pause and resume then
        // bring the SDK screen back to the front.
        SignIn.until(pad::isFinishing);
        sdk.pause().resume();
        assertTrue(sdk.get().isFinishing());
        // These activities were built separately and are not linked, so the SDK screen's result
        // code and intent go to the completion screen by hand. That screen is then expected to
        // start the success screen.
        shadowOf(complete).receiveResult(sdkIntent, shadowOf(sdk.get()).getResultCode(), shadowOf(sdk.get()).getResultIntent());
        SignIn.next(RegisterSuccessActivity.class.getName());
        // registered, the customer stays logged in: the session's token came with customer/add/auth
        assertNotNull(AccessTokenProvider.getOrNull());

        // asCustomer is given the registered number without its leading 855.
        SignIn.asCustomer("10203040");
    }

    @Test
    public void newPinIsTakenAfterThePhoneTurns() throws Exception {
        // The SDK screen is built straight from an explicit intent, with no registration before
        // it, so only the PIN hand-off is tested.
        Intent sdkIntent = new Intent(RuntimeEnvironment.getApplication(), RegistrationPinCodeActivity.class);
        ActivityController<RegistrationPinCodeActivity> sdk = Robolectric.buildActivity(RegistrationPinCodeActivity.class, sdkIntent).setup();
        ActivityController<PinInputActivity> pad = Robolectric.buildActivity(PinInputActivity.class,
                SignIn.next(PinInputActivity.class.getName())).setup();
        JobSteps.press(pad.get().findViewById(R.id.tblKeys), "123456");
        SignIn.idle(300);
        // Turning the phone makes both screens anew; the PIN is then entered again and confirmed.
        sdk.recreate();
        pad.recreate();
        JobSteps.press(pad.get().findViewById(R.id.tblKeys), "123456");
        SignIn.idle(300);
        JobSteps.press(pad.get().findViewById(R.id.tblKeys), "123456");
        SignIn.until(pad.get()::isFinishing);
        sdk.pause().resume();
        assertTrue(sdk.get().isFinishing());
        // The PIN comes back in the result's "extra-info" extra exactly as typed, 123456.
        assertEquals("123456", shadowOf(sdk.get()).getResultIntent().getStringExtra("extra-info"));
        // the payments SDK lets its next screen start 250 ms after this one finishes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void aBirthDateTheScreenCannotReadIsMarked() throws Exception {
        // the step of the registration that takes the customer the name step hands on
        Activity birth = Robolectric.buildActivity(RegisterGenderDobActivity.class,
                new Intent().putExtra("int_customer_obj", "{\"customerId\":\"1001\"}")).setup().get();
        ((EditText) birth.findViewById(R.id.et_dob)).setText("12/05/1990");   // typed, not picked
        birth.findViewById(R.id.btn_female).performClick();
        SignIn.idle(100); // ButterKnife takes one click a frame
        birth.findViewById(R.id.buttonNext).performClick();
        // After Next, 300 ms of idle lets the screen's checks and any posted work run before the
        // error is read.
        SignIn.idle(300);
        TextInputLayout layout = birth.findViewById(R.id.textInputDOB);
        // The typed 12/05/1990 must set error_dob on the layout. String.valueOf turns a missing
        // error into "null", so the comparison fails instead of throwing.
        assertEquals(birth.getString(R.string.error_dob), String.valueOf(layout.getError()));
        // SignIn.drain must come back empty as well, with no further screen expected from the
        // refusal.
        assertTrue(SignIn.drain().isEmpty());
    }

    @Test
    public void shortNumberIsRefused() throws Exception {
        Activity number = Robolectric.buildActivity(RegisterMobileNumberActivity.class,
                new Intent().putExtra("int_reg_lang", "en")).setup().get();
        ((EditText) number.findViewById(R.id.et_mobile)).setText("855123");
        ((CheckBox) number.findViewById(R.id.checkboxTerms)).setChecked(true);
        number.findViewById(R.id.buttonNext).performClick();
        // The terms box is ticked, so the refusal comes only from the number 855123. After 300 ms
        // of idle, error_mobile must be on txtInpLay_mobile, and SignIn.drain must be empty.
        SignIn.idle(300);
        TextInputLayout layout = number.findViewById(R.id.txtInpLay_mobile);
        assertEquals(number.getString(R.string.error_mobile), String.valueOf(layout.getError()));
        assertTrue(SignIn.drain().isEmpty());
    }
}
