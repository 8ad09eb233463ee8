/*
 * Builds one SOAP envelope as an in-memory DOM document, together with a signature string made by
 * concatenating the non-empty values added to it. A caller first calls a createHeader overload to
 * set the root, then adds elements and signature values, and finally calls generate. generate
 * serializes the document and returns it with the signature. All state lives in the lazily created
 * document and builder, so each envelope needs a new generator.
 */
package evlabex.com.simfonie.network.soap.generators

import java.io.StringWriter

import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerException
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

import org.w3c.dom.Document
import org.w3c.dom.Element

import evlabex.com.simfonie.network.model.Envelope
import evlabex.com.simfonie.network.utils.SimfonieException

class SoapEnvelopeGenerator {
    /**
     * Created on first use. Any factory failure is rethrown as a SimfonieException carrying the
     * original message.
     */
    val doc: Document by lazy {
        try {
            DocumentBuilderFactory.newInstance()
                .newDocumentBuilder()
                .newDocument()
        } catch (e: Exception) {
            throw SimfonieException(e.localizedMessage)
        }
    }
    private val signature: StringBuilder by lazy {
        StringBuilder()
    }

    fun createHeader(soapEnvelope: Element): Element {
        soapEnvelope.setAttribute("xmlns:soapenv", "http://schemas.xmlsoap.org/soap/envelope/")
        soapEnvelope.setAttribute("xmlns:ws", "http://ws.soap-service.example/")
        // Makes the element the document root. A DOM document accepts only one root element, so a
        // generator supports a single createHeader call.
        doc.appendChild(soapEnvelope)
        val header = doc.createElement("soapenv:Header")
        soapEnvelope.appendChild(header)
        return header
    }

    /**
     * Same as the other overload, except that the second namespace attribute is supplied by the
     * caller.
     */
    fun createHeader(soapEnvelope: Element, secondKey: String, secondAttribute: String): Element {
        soapEnvelope.setAttribute("xmlns:soapenv", "http://schemas.xmlsoap.org/soap/envelope/")
        soapEnvelope.setAttribute(secondKey, secondAttribute)
        doc.appendChild(soapEnvelope)
        val header = doc.createElement("soapenv:Header")
        soapEnvelope.appendChild(header)
        return header
    }

    fun addElement(parent: Element, name: String, value: String?) {
        // A null value adds neither an element nor signature text. An empty value adds an empty
        // element but no signature text.
        if (value == null) return
        val element = doc.createElement(name)
        if (value.isNotEmpty())
            signature.append(value)

        // The escaped text is wrapped in output-escaping processing instructions, so the
        // transformer writes it as given: "a<b" is written as "a&lt;b". The signature keeps the
        // raw value.
        if(name == "remark") {
            element.appendChild(doc.createProcessingInstruction("javax.xml.transform.disable-output-escaping", ""))
            element.appendChild(doc.createTextNode(escapeMarkup(value)))
            element.appendChild(doc.createProcessingInstruction("javax.xml.transform.enable-output-escaping", ""))
        } else {
            element.appendChild(doc.createTextNode(value))
        }

        parent.appendChild(element)
    }

    private fun escapeMarkup(value: String): String {
        // "&" must be replaced first, or the "&" in "&lt;" would become "&amp;lt;".
        return value.replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
    }

    fun addValuesToSignature(value: Array<String>) {
        value.forEach {
            if (it.isNotEmpty())
                signature.append(it)
        }
    }

    @Throws(TransformerException::class)
    fun generate(): Envelope {
        val transformer = TransformerFactory.newInstance().newTransformer()
        val result = StringWriter()
        transformer.transform(DOMSource(doc), StreamResult(result))
        // The signature is never reset, so it covers every value added since the generator was
        // created.
        return Envelope(result.toString(), signature.toString())
    }
}
