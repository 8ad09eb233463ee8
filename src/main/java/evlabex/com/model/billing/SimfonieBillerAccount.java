/*
 * Parses a user's utility accounts from a SOAP reply. getSimfonieBillerAccounts builds one account
 * from the direct children of every prepayAccount element in the document. Unlike billers, no
 * entry is filtered out.
 */
package evlabex.com.model.billing;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import evlabex.com.simfonie.network.soap.parsers.SoapParser;

/**
 * Utility account of the user, parsed from prepayAccount elements.
 * The prepayAccount type is stored in prepayProviderCode.
 */
public class SimfonieBillerAccount {

    public String prepayAccountId;
    public String prepayProviderCode;
    public String accountName;
    public String accountNumber;
    public boolean ownAccount;
    public String otherMsisdn;

    /**
     * Unknown children are ignored, and missing ones leave their field null, or false for
     * ownAccount. A repeated child overwrites the earlier value.
     */
    private SimfonieBillerAccount(Node prepayAccountNode) throws ParserConfigurationException, SAXException, IOException {
        NodeList nodeList = prepayAccountNode.getChildNodes();

        for (int i = 0; i < nodeList.getLength(); i++) {
            switch (nodeList.item(i).getNodeName()) {
                case "prepayAccountId":
                    this.prepayAccountId = nodeList.item(i).getTextContent();
                    break;
                case "type":
                    this.prepayProviderCode = nodeList.item(i).getTextContent();
                    break;
                case "accountName":
                    this.accountName = nodeList.item(i).getTextContent();
                    break;
                case "accountNumber":
                    this.accountNumber = nodeList.item(i).getTextContent();
                    break;
                case "ownAccount":
                    // Only the exact text "true" counts. "TRUE", " true " or a missing element all
                    // give false.
                    this.ownAccount = nodeList.item(i).getTextContent().equals("true");
                    break;
                case "otherMsisdn":
                    this.otherMsisdn = nodeList.item(i).getTextContent();
                    break;
            }
        }
    }

    public static SimfonieBillerAccount[] getSimfonieBillerAccounts(String response) throws Exception {

        NodeList nList =
                SoapParser.Companion.parseDocument(response).getElementsByTagName("prepayAccount");

        // The entries keep document order. When the reply has no prepayAccount elements the result
        // is an empty array, not null.
        SimfonieBillerAccount[] simfonieBillerAccounts = new SimfonieBillerAccount[nList.getLength()];
        for (int i=0; i<nList.getLength(); i++) {
            simfonieBillerAccounts[i] = new SimfonieBillerAccount(nList.item(i));
        }
        return simfonieBillerAccounts;
    }
}
