/*
 * Attaches CurrencyTextWatcher and CurrencyTextWatcherThreeDeci to EditTexts, sets text and checks
 * how the field is reformatted: thousands are grouped with commas, leading zeros are dropped and
 * extra decimals are cut.
 */
package com.lorsatra.app.android.common.framework;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.lorsatra.app.android.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class CurrencyTextWatcherTest {

    @Test
    public void amountFieldGroupsThousandsAndLimitsDecimals() {
        final EditText amount = new EditText(RuntimeEnvironment.getApplication());
        final CurrencyTextWatcher watcher = new CurrencyTextWatcher(amount);
        amount.addTextChangedListener(watcher);

        amount.setText("0012500.567");
        // 0012500.567 becomes 12,500.56: the leading zeros go, and .567 is cut to .56 rather than
        // rounded to .57.
        assertEquals("12,500.56", amount.getText().toString());
        // What readers parse after stripping the commas, as the transfer screens do.
        assertEquals(12500.56, Double.parseDouble(amount.getText().toString().replace(",", "")), 0.0);

        // KHR transfers take whole amounts only.
        watcher.setDisableDecimal(true);
        // Turning decimals off reformats the text already in the field, without a new setText.
        assertEquals("12,500", amount.getText().toString());

        final EditText khr = new EditText(RuntimeEnvironment.getApplication());
        khr.addTextChangedListener(new CurrencyTextWatcherThreeDeci(khr));
        khr.setText("1000.1234");
        // The three-decimal watcher keeps .123 of .1234, again cutting rather than rounding.
        assertEquals("1,000.123", khr.getText().toString());
    }
}
