/*
 * Parses a bill account enquiry reply. getResponse parses the whole document and hands the first
 * prepayPaymentEnquiry element to the private constructor. The constructor scans that element's
 * direct children twice: first for the currency, then for the account number, notify number and
 * the three amounts, which are all built in that currency.
 */
package evlabex.com.model.billing;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import evlabex.com.enums.Currency;
import evlabex.com.model.Amount;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;
import evlabex.com.simfonie.network.utils.SimfonieException;

public class SimfonieBillAccountEnquiryResponse {
    public Amount grossAmount;
    public Amount subscriberFee;
    public Amount netAmount;
    public String accountNumber;
    public String notifyMsisdn;

    /**
     * Use SimfonieBillAccountEnquiryResponse.getResponse(), which returns null if the response
     * contains no prepayPaymentEnquiry element.
     */
    private SimfonieBillAccountEnquiryResponse(Node billerAccountNode) throws ParserConfigurationException, SAXException, IOException, SimfonieException {
        // Only direct children are scanned; deeper descendants are not searched.
        NodeList nodeList = billerAccountNode.getChildNodes();
        Currency currency = Currency.USD; //fallback currency = USD
        // This first pass settles the currency before any amount is built, because currencyCode
        // may come after the amounts. The break makes the first currencyCode win.
        for (int i=0; i<nodeList.getLength(); i++) {
            if (nodeList.item(i).getNodeName().equals("currencyCode")) {
                currency = Currency.getCurrency(nodeList.item(i).getTextContent());
                break;
            }
        }
        // Children with other names, including whitespace text nodes, are ignored. A repeated
        // element overwrites the earlier value, and a missing one leaves its field null.
        for (int i = 0; i < nodeList.getLength(); i++) {
            switch (nodeList.item(i).getNodeName()) {
                case "accountNumber":
                    this.accountNumber = nodeList.item(i).getTextContent();
                    break;
                case "grossAmount":
                    this.grossAmount = Amount.getAmount(nodeList.item(i).getChildNodes(), currency);
                    break;
                case "netAmount":
                    this.netAmount = Amount.getAmount(nodeList.item(i).getChildNodes(), currency);
                    break;
                case "notifyMsisdn":
                    this.notifyMsisdn = nodeList.item(i).getTextContent();
                    break;
                case "subscriberFee":
                    this.subscriberFee = Amount.getAmount(nodeList.item(i).getChildNodes(), currency);
                    break;
            }
        }
    }

    public static SimfonieBillAccountEnquiryResponse getResponse(String response) throws Exception {

        // Matches prepayPaymentEnquiry at any depth of the document.
        NodeList nList =
                SoapParser.Companion.parseDocument(response).getElementsByTagName("prepayPaymentEnquiry");

        // When several prepayPaymentEnquiry elements exist, only the first one in document order
        // is used.
        if (nList.getLength() > 0) {
            return new SimfonieBillAccountEnquiryResponse(nList.item(0));
        } else {
            return null;
        }
    }

}
