/*
 * Reads single values out of a SOAP reply body. Every method parses the whole body again through
 * SoapParser and looks only at the first element with the wanted tag name.
 */
package evlabex.com.helpers;

import org.w3c.dom.NodeList;

import evlabex.com.enums.Currency;
import evlabex.com.model.Amount;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public class ParsingHelper {

    public static Amount parseSimfonieAmount(String body, String tag) throws Exception {
        NodeList nodeList = SoapParser.Companion.parseDocument(body).getElementsByTagName(tag);

        if (nodeList.getLength() == 0) {
            return null;
        } else {
            // Only the first match is read; a missing amount or currencyCode child keeps the
            // default set just below.
            NodeList charge = nodeList.item(0).getChildNodes();
            double amount = 0.0;
            String currencyCode = "";

            for (int i = 0; i < charge.getLength(); i++) {
                switch (charge.item(i).getNodeName()) {
                    case "amount":
                        // Non-numeric text makes Double.parseDouble throw, and that exception
                        // leaves this method.
                        amount = Double.parseDouble(charge.item(i).getTextContent());
                        break;
                    case "currencyCode":
                        // The code is upper-cased before lookup, so lower-case codes map the same
                        // way.
                        currencyCode = charge.item(i).getTextContent().toUpperCase();
                }
            }

            return new Amount(amount, Currency.getCurrency(currencyCode));
        }
    }

    public static String parseSimfonieResponseMessage(String body) throws Exception {
        NodeList nodeList = SoapParser.Companion.parseDocument(body).getElementsByTagName("responseMessage");

        if (nodeList.getLength() > 0) {
            return nodeList.item(0).getTextContent();
        }

        // Unlike the other two methods, an absent tag gives an empty string here, not null.
        return "";
    }

    public static String parseSimfonieString(String body, String tag) throws Exception {
        NodeList nodeList = SoapParser.Companion.parseDocument(body).getElementsByTagName(tag);

        if (nodeList.getLength() == 0) {
            return null;
        } else {
            return nodeList.item(0).getTextContent();
        }
    }
}
