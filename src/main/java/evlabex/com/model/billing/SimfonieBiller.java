/*
 * Parses billers from a SOAP reply. getSimfonieBillers finds every prepayBiller element and builds
 * a biller from each one's direct children. The result array keeps document positions and stores
 * only active billers.
 */
package evlabex.com.model.billing;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import evlabex.com.enums.BillerType;
import evlabex.com.enums.Status;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

/**
 * Biller parsed from prepayBiller elements.<br>
 * getSimfonieBillers() leaves the entries of inactive billers null.
 */
public class SimfonieBiller {
    public String name;
    public BillerType billerType;
    public String billerDescription;
    public Status status;
    public String provider;
    public String billerId;

    /**
     * Each recognised child sets one field; unknown children are ignored and missing ones leave
     * their field null. The type and status text go through the toEnum mappers.
     */
    private SimfonieBiller(Node billerNode) throws ParserConfigurationException, SAXException, IOException {
        NodeList nodeList = billerNode.getChildNodes();
        for (int i=0; i<nodeList.getLength(); i++) {
            switch (nodeList.item(i).getNodeName()) {
                case "id":
                    this.billerId = nodeList.item(i).getTextContent();
                    break;
                case "type":
                    this.billerType = BillerType.toEnum(nodeList.item(i).getTextContent());
                    break;
                case "name":
                    this.name = nodeList.item(i).getTextContent();
                    break;
                case "description":
                    this.billerDescription = nodeList.item(i).getTextContent();
                    break;
                case "provider":
                    this.provider = nodeList.item(i).getTextContent();
                    break;
                case "status":
                    this.status = Status.toEnum(nodeList.item(i).getTextContent());
                    break;
            }
        }
    }

    public static SimfonieBiller[] getSimfonieBillers(String response) throws Exception {

        NodeList nList =
                SoapParser.Companion.parseDocument(response).getElementsByTagName("prepayBiller");

        // The array is sized to all prepayBiller elements, so its length also counts the billers
        // that are not stored.
        SimfonieBiller[] simfonieBillers = new SimfonieBiller[nList.getLength()];
        for (int i=0; i<nList.getLength(); i++) {
            SimfonieBiller simfonieBiller = new SimfonieBiller(nList.item(i));
            // Only a status equal to ACTIVE fills the slot, so a biller with a missing status also
            // leaves a null. For example, with three billers where the middle one is inactive, the
            // result is [b0, null, b2].
            if (simfonieBiller.status == Status.ACTIVE) {
                simfonieBillers[i] = simfonieBiller;
            }
        }
        return simfonieBillers;
    }
}
