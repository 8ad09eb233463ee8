/*
 * Turns a small netAmount XML fragment into its child nodes and passes them to Amount.getAmount. A
 * known currency code must be kept. The overload with a default must map an unknown code to
 * UNKNOWN, and the one without a default must throw SimfonieException. Currency.getCurrency must
 * also map each ordinal back to the same constant for USD and KHR.
 */
package evlabex.com.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import evlabex.com.enums.Currency;
import evlabex.com.simfonie.network.utils.SimfonieException;

public class AmountTest {

    private static NodeList amountNode(String currencyCode) throws Exception {
        // The amount is always 12.5 and only the currency code varies between cases.
        String xml = "<netAmount><amount>12.5</amount><currencyCode>" + currencyCode + "</currencyCode></netAmount>";
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement().getChildNodes();
    }

    @Test
    public void serverAmountsKeepTheirCurrencyAndAnUnknownCodeIsNotTakenForADefault() throws Exception {
        Amount khr = Amount.getAmount(amountNode("KHR"), Currency.USD);
        // A delta of 0 demands exactly 12.5, which a double holds exactly.
        assertEquals(12.5, khr.amount, 0);
        assertSame(Currency.KHR, khr.currency);

        // The lenient overload marks an unknown code UNKNOWN, not the default; the strict one fails.
        assertSame(Currency.UNKNOWN, Amount.getAmount(amountNode("usd"), Currency.USD).currency);
        try {
            Amount.getAmount(amountNode("EUR"));
            fail("EUR is no Simfonie currency");
        } catch (SimfonieException expected) {
        }
    }

    @Test
    public void aCurrencySentAsItsIntCodeComesBackTheSame() throws Exception {
        // SimfonieBankTransfers hands the currency to the completion screen as its ordinal.
        for (Currency currency : new Currency[]{Currency.USD, Currency.KHR}) {
            // The round trip holds only while getCurrency maps each ordinal to the constant
            // declared at that position.
            assertSame(currency, Currency.getCurrency(currency.ordinal()));
        }
    }
}
