/*
 * Builds the PIN screen from a payment model and checks the amount it shows. It then taps the
 * keypad to enter digits, erase one and go past the six-digit limit. Once the activity finishes,
 * it reads the PIN back from the result intent. Keys are reached through the TableLayout's rows
 * and cells: JobSteps.press for digit strings, cell for one key by row and column.
 */
package com.lorsatra.app.android.v3.module.pin;

import static com.lorsatra.app.android.v3.module.JobSteps.press;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import evlabex.com.model.pin.PinInputUiModel;

/** The app's own PIN screen shows what is paid and hands back the six digits entered. */
@RunWith(AppTestRunner.class)
public class PinInputActivityTest {
    @Test
    public void returnsTheSixDigitsEnteredWithBackspace() throws Exception {
        PinInputUiModel payment = new PinInputUiModel("You are paying", "USD 12.50", "Fee USD 0.00", "To",
                null, R.drawable.v3_ic_person, null, "Biller", "City Electricity");
        Activity pin = Robolectric.buildActivity(PinInputActivity.class,
                PinInputActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), payment)).setup().get();
        // The amount string given to the model is expected back unchanged in txtAmount.
        assertEquals("USD 12.50", ((TextView) pin.findViewById(R.id.txtAmount)).getText().toString());

        TableLayout keys = pin.findViewById(R.id.tblKeys);
        press(keys, "12345");
        // Row 3, column 2 are zero-based child indexes, so this is the bottom-right cell; as the
        // trailing note says, it erases the fifth digit and leaves 1234.
        cell(keys, 3, 2).performClick(); // backspace: 1234
        // After 1234, the 9 and 8 make six digits, 123498, and the expected result shows the
        // following 7 was not taken.
        press(keys, "987"); // the 7th press is ignored
        // until polls the condition and fails with the message if the screen never starts
        // finishing.
        until("the PIN screen did not close", pin::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
        // 123498 checks both the erased digit and the six-digit cap in one value.
        assertEquals("123498", PinInputActivity.Companion.getPin(shadowOf(pin).getResultIntent()));
    }

    /**
     * Each table cell is a ViewGroup holding the key, so the key is the cell's first child. An
     * out-of-range row or column makes getChildAt return null and the next call fail.
     */
    private static View cell(TableLayout keys, int row, int column) {
        return ((ViewGroup) ((TableRow) keys.getChildAt(row)).getChildAt(column)).getChildAt(0);
    }
}
