/*
 * A serializable name/value pair read from customParameter elements of a SOAP reply. The static
 * parser builds one per element, and each fills itself from its name and value children.
 */
package evlabex.com.model;

import java.io.Serializable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public class CustomParameter implements Serializable {
    public String name;
    public String value;

    public CustomParameter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public CustomParameter(Node node) throws Exception {
        NodeList customParameterNode = node.getChildNodes();

        // A missing child leaves its field null, and a repeated one keeps the last value.
        for (int j = 0; j < customParameterNode.getLength(); j++) {
            if (customParameterNode.item(j).getNodeName().equals("name")) {
                this.name = customParameterNode.item(j).getTextContent();
            } else if (customParameterNode.item(j).getNodeName().equals("value")) {
                this.value = customParameterNode.item(j).getTextContent();
            }
        }
    }

    public static CustomParameter[] parseCustomParameters(String body) {
        CustomParameter[] customParameters;

        try {
            NodeList nodeList = SoapParser.Companion.parseDocument(body).getElementsByTagName("customParameter");
            // Sized to the count of customParameter elements anywhere in the body, in document
            // order; if there are none, the result is an empty array.
            customParameters = new CustomParameter[nodeList.getLength()];
            for (int i = 0; i < nodeList.getLength(); i++) {
                customParameters[i] = new CustomParameter(nodeList.item(i));
            }
            return customParameters;
        } catch (Exception e) {
            // Any parse failure is logged and ends in null rather than a partial array.
            e.printStackTrace();
        }

        return null;
    }
}
