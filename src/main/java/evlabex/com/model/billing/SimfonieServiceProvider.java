/*
 * Describes a service provider by code, description, status and type. It can be built directly or
 * from a parsed node. parseSimfonieServiceProviders finds every serviceProviders element in a SOAP
 * reply and turns each into one provider. Any failure there yields null instead of an exception.
 */
package evlabex.com.model.billing;

import java.text.ParseException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import evlabex.com.enums.ServiceProviderStatus;
import evlabex.com.enums.ServiceProviderType;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;
import evlabex.com.simfonie.network.utils.SimfonieException;

public class SimfonieServiceProvider {
    public String code;
    public String description;
    public ServiceProviderStatus status;
    public ServiceProviderType type;

    /**
     * Builds a provider from values that are already known, without any XML.
     */
    public SimfonieServiceProvider(String code, String description, ServiceProviderStatus status, ServiceProviderType type) {
        this.code = code;
        this.description = description;
        this.status = status;
        this.type = type;
    }

    public SimfonieServiceProvider(Node providerNode) throws ParseException, SimfonieException {
        // The fields are read from the children of the node's first child, one level deeper than
        // the other parsers here. If that first child has no matching children, all four fields
        // stay null.
        NodeList nodeList = providerNode.getChildNodes().item(0).getChildNodes();
        for (int i = 0; i<nodeList.getLength(); i++) {
            switch (nodeList.item(i).getNodeName()) {
                case "code":
                    this.code = nodeList.item(i).getTextContent();
                    break;
                case "description":
                    this.description = nodeList.item(i).getTextContent();
                    break;
                case "status":
                    // Status and type text are mapped with stringToEnum.
                    this.status = ServiceProviderStatus.stringToEnum(nodeList.item(i).getTextContent());
                    break;
                case "type":
                    this.type = ServiceProviderType.stringToEnum(nodeList.item(i).getTextContent());
                    break;
            }
        }
    }

    /**
     * Any exception is printed and null is returned. Callers can therefore tell a failure (null)
     * from a reply with no serviceProviders elements (an empty array).
     */
    public static SimfonieServiceProvider[] parseSimfonieServiceProviders(String response) {
        try {
            NodeList nList =
                    SoapParser.Companion.parseDocument(response).getElementsByTagName("serviceProviders");
            SimfonieServiceProvider[] serviceProviders = new SimfonieServiceProvider[nList.getLength()];
            for (int i = 0; i < nList.getLength(); i++) {
                serviceProviders[i] = new SimfonieServiceProvider(nList.item(i));
            }
            return serviceProviders;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
