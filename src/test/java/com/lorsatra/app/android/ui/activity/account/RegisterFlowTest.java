package com.lorsatra.app.android.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 6: registering a new phone number, from the introduction to the OTP screen.
 */
@RunWith(AppTestRunner.class)
public class RegisterFlowTest {
    @Before
    public void server() throws Exception {
        StandInServer.ensureRunning();
    }

    @Test
    public void numberReachesOtpScreen() throws Exception {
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
        assertEquals("+85510203040", otp.getStringExtra("int_reg_mobile"));
        assertFalse(otp.getStringExtra("int_reg_customer_id").isEmpty());
        assertEquals("en", otp.getStringExtra("int_reg_lang"));
    }

    @Test
    public void shortNumberIsRefused() throws Exception {
        Activity number = Robolectric.buildActivity(RegisterMobileNumberActivity.class,
                new Intent().putExtra("int_reg_lang", "en")).setup().get();
        ((EditText) number.findViewById(R.id.et_mobile)).setText("855123");
        ((CheckBox) number.findViewById(R.id.checkboxTerms)).setChecked(true);
        number.findViewById(R.id.buttonNext).performClick();
        SignIn.idle(300);
        TextInputLayout layout = number.findViewById(R.id.txtInpLay_mobile);
        assertEquals(number.getString(R.string.error_mobile), String.valueOf(layout.getError()));
        assertTrue(SignIn.drain().isEmpty());
    }
}
