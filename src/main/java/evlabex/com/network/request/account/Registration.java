/*
 * Builds and sends a subscriber self-registration or wallet-group upgrade as a multipart SOAP
 * request whose first part is the XML envelope and whose later parts are up to two
 * identity-document images. Callers fill the subscriber fields through the setters, then call
 * register() or upgrade(), which builds the body, and then the matching execute method, which
 * queues the request and blocks for the reply. Building the body generates the envelope first,
 * because generating it assigns the attachment file names and the shared mimeType that the
 * attachment parts then reuse. The boundary and start part name are fixed per instance, so every
 * body built by one object uses the same ones.
 */
package evlabex.com.network.request.account;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import evlabex.com.enums.DocumentType;
import evlabex.com.enums.Genders;
import evlabex.com.enums.Language;
import evlabex.com.enums.WalletGroup;
import evlabex.com.network.SoapClient;
import evlabex.com.network.request.SoapStringRequest;
import evlabex.com.network.response.ResponseHolder;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.model.Envelope;
import evlabex.com.simfonie.network.soap.generators.SoapEnvelopeGenerator;
import evlabex.com.simfonie.network.utils.SimfonieException;
import evlabex.com.utilities.SimfonieConstants;
import evlabex.com.utilities.SimfonieUtilities;

public class Registration implements Serializable {

    /**
     * Scale values passed to SimfonieUtilities.getScaledBitmapArray; ACTUAL_IMAGE_SCALE (1) is the
     * marker that leaves a document unscaled when the body is built.
     */
    public static final int ACTUAL_IMAGE_SCALE = 1;
    public static final int LARGE_IMAGE_SCALE = 1024;
    public static final int MEDIUM_IMAGE_SCALE = 800;
    public static final int SMALL_IMAGE_SCALE = 512;
    /**
     * Multipart headers and delimiters are terminated with CRLF.
     */
    private static final String LINE_END = "\r\n";
    /**
     * Upper bound, 1 MiB, on each chunk copied from a document into the body.
     */
    private static final int MAX_BUFFER_SIZE = 1024 * 1024;
    /**
     * Prefix of every boundary delimiter; the closing delimiter also carries it as a suffix.
     */
    private static final String TWO_HYPHENS = "--";
    private Date deviceDate, subscriberDateOfBirth, subscriberIdExpiry;
    private String subscriberFirstName, subscriberLastName, subscriberMsisdn, subscriberIdNumber, subscriberWalletPIN, subscriberEmail;
    private String selectedNationality, hardwareId, attachmentFileName, attachmentFileName2;
    private Genders gender;
    private DocumentType subscriberIdType;
    private Language language;
    private WalletGroup walletGroup;
    /**
     * Volley future that serves as both listener and error listener; the execute methods block on
     * it for the response string.
     */
    private RequestFuture<String> postString;
    private ResponseHolder responseHolder;
    private SoapStringRequest request;
    /**
     * Both image scales default to ACTUAL_IMAGE_SCALE, so documents are sent unscaled unless a
     * setter or shouldZip changes them.
     */
    private int selectedNationalityPosition = 0, imageScale = Registration.ACTUAL_IMAGE_SCALE,
            image2Scale = Registration.ACTUAL_IMAGE_SCALE;
    private String[] displayNationalities;
    private byte[] subscriberDocument, subscriberDocument2;
    /**
     * mimeType is overwritten each time a document file name is generated and is read by
     * writeFileToOutputStream for every attachment part, so it holds the type detected for the
     * last document named.
     */
    private String boundary, startFileName, mimeType = "";
    private boolean shouldZip;

    /**
     * Draws random names once, e.g. "simfoniex7x42x.xml" for the start part, so register and
     * upgrade bodies built by this instance share one boundary and Content-ID.
     */
    public Registration() {
        startFileName = autoGenerateNameWithExtension(Registration.FileExtension.xml);
        boundary = autoGenerateNameWithExtension(Registration.FileExtension.bnry);
    }

    public static Date getCurrentDeviceDate() {
        return new Date(System.currentTimeMillis());
    }

    /**
     * Email, PIN, nationality and language are not checked; at least one of the two documents must
     * be non-null, though an empty array still passes here and is then skipped when the body is
     * built.
     */
    public boolean canRegister() {
        return (subscriberFirstName != null && !subscriberFirstName.isEmpty()) &&
                (subscriberLastName != null && !subscriberLastName.isEmpty()) &&
                (subscriberMsisdn != null && !subscriberMsisdn.isEmpty()) &&
                (walletGroup != null) &&
                (deviceDate != null) &&
                (gender != null) &&
                (subscriberDateOfBirth != null) &&
                (subscriberIdType != null) &&
                (subscriberIdNumber != null && !subscriberIdNumber.isEmpty()) &&
                (subscriberDocument != null || subscriberDocument2 != null);
    }

    /**
     * Reports the size each scale would produce, in the order small, medium, large, original,
     * using integer division by 1024. A 300000-byte scaled result gives 292 → "292KB"; 2000000
     * bytes gives 1953 KB, which is ≥ 1024 and so becomes 1953/1024 = 1 → "1MB". The original
     * entry casts to float below 1024 KB, so 500000 bytes shows as "488.0KB".
     */
    public static String[] getScaledImageSizes(byte[] data) {
        String[] s = new String[4];

        int q1 = SimfonieUtilities.getScaledBitmapArray(data, Registration.SMALL_IMAGE_SCALE).length / 1024;
        String s1 = String.valueOf((q1 < 1024) ? q1 : q1 / 1024) + (q1 < 1024 ? "KB" : "MB");

        int q2 = SimfonieUtilities.getScaledBitmapArray(data, Registration.MEDIUM_IMAGE_SCALE).length / 1024;
        String s2 = String.valueOf((q2 < 1024) ? q2 : q2 / 1024) + (q2 < 1024 ? "KB" : "MB");

        int q3 = SimfonieUtilities.getScaledBitmapArray(data, Registration.LARGE_IMAGE_SCALE).length / 1024;
        String s3 = String.valueOf((q3 < 1024) ? q3 : q3 / 1024) + (q3 < 1024 ? "KB" : "MB");

        int qo = data.length / 1024;
        String so = String.valueOf((qo < 1024) ? (float) qo : qo / 1024) + (qo < 1024 ? "KB" : "MB");

        s[0] = s1;
        s[1] = s2;
        s[2] = s3;
        s[3] = so;

        return s;
    }

    /**
     * Only prepares the request; executeRegisterRequest sends it.
     */
    public void register(Context context) {
        initRegisterRequest(context);
    }

    public void upgrade(Context context) {
        initUpgradeRequest(context);
    }

    /**
     * Replaces the response holder, future and request, so a later execute call uses this newly
     * built registration body.
     */
    private void initRegisterRequest(Context context) {
        responseHolder = new ResponseHolder();

        postString = RequestFuture.newFuture();

        String requestUrl = SimfonieBase.INSTANCE.getService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SELF_REGISTERED_SERVICE);

        request = new SoapStringRequest(Request.Method.POST, requestUrl, postString, postString, context);

        // The same boundary and start name are written into the body below and handed to the
        // request so its headers match the body.
        request.setBoundary(boundary);
        request.setStartFileName(startFileName);

        // Builds the whole body now, scaling images and generating attachment names as a side
        // effect.
        Registration.MultiPartEnvelope envelope = getMultipartBody();
        request.setReqBody(envelope.data);
        // When envelope generation failed the envelope is null, no signature is attached, and the
        // body holds only the attachment parts.
        if (envelope.envelope != null) request.setSignature(envelope.envelope.getSignature());
        request.setResponseHolder(responseHolder);

        request.setMultipartEnabled();
    }

    /**
     * Mirrors initRegisterRequest but targets the subscriber service and builds the upgrade
     * envelope.
     */
    private void initUpgradeRequest(Context context) {
        responseHolder = new ResponseHolder();

        postString = RequestFuture.newFuture();

        String requestUrl = SimfonieBase.INSTANCE.getService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE);

        request = new SoapStringRequest(Request.Method.POST, requestUrl, postString, postString, context);

        request.setBoundary(boundary);
        request.setStartFileName(startFileName);

        Registration.MultiPartEnvelope envelope = getMultipartBodyUpgrade();
        request.setReqBody(envelope.data);
        if (envelope.envelope != null) request.setSignature(envelope.envelope.getSignature());
        request.setResponseHolder(responseHolder);

        request.setMultipartEnabled();
    }

    /**
     * Builds a registration request only if none exists; the request, future and holder fields are
     * shared with the upgrade path, so whichever init ran last decides what is sent. Blocks the
     * calling thread on the future until Volley delivers a result.
     */
    public ResponseHolder executeRegisterRequest(Context context) {
        if (responseHolder == null || request == null || postString == null) {
            initRegisterRequest(context);
        }

        // Add the request to the RequestQueue.
        SoapClient.getInstance(context).addToRequestQueue(request);

        try {
            // On interruption or a failed request the stack trace is printed and the holder is
            // returned with its response left unset by this call.
            responseHolder.response = postString.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }

        return responseHolder;
    }

    /**
     * Same flow as executeRegisterRequest, falling back to an upgrade request when nothing has
     * been built yet.
     */
    public ResponseHolder executeUpgradeRequest(Context context) {
        if (responseHolder == null || request == null || postString == null) {
            initUpgradeRequest(context);
        }

        // Add the request to the RequestQueue.
        SoapClient.getInstance(context).addToRequestQueue(request);

        try {
            responseHolder.response = postString.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }

        return responseHolder;
    }

    /**
     * Writes the envelope part, then each non-empty document part, then the closing "--boundary--"
     * line into an in-memory stream. Any IOException or SimfonieException is printed and the
     * partly written body is still returned.
     */
    private MultiPartEnvelope getMultipartBody() {
        MultiPartEnvelope envelope = new MultiPartEnvelope();

        envelope.data = new ByteArrayOutputStream();
        DataOutputStream outputStream = new DataOutputStream(envelope.data);

        try {
            // Must run before the attachments: generating the envelope assigns attachmentFileName,
            // attachmentFileName2 and mimeType.
            envelope.envelope = writeRegistrationEnvelopeTo(outputStream);


            // shouldZip overwrites both scale fields with SMALL_IMAGE_SCALE, and the new values
            // stay on the object after this call.
            if(shouldZip) {
                imageScale = Registration.SMALL_IMAGE_SCALE;
                image2Scale = Registration.SMALL_IMAGE_SCALE;
            }

            if (subscriberDocument != null && subscriberDocument.length > 0) {

                byte[] finalDoc = subscriberDocument;

                // Any scale other than 1 re-encodes the document through getScaledBitmapArray; 1
                // sends the original bytes.
                if (imageScale != Registration.ACTUAL_IMAGE_SCALE) {
                    finalDoc = SimfonieUtilities.getScaledBitmapArray(finalDoc, imageScale);
                }
                writeFileToOutputStream(outputStream, attachmentFileName, finalDoc);
            }

            if (subscriberDocument2 != null && subscriberDocument2.length > 0) {
                byte[] finalDoc2 = subscriberDocument2;

                if (image2Scale != Registration.ACTUAL_IMAGE_SCALE) {
                    finalDoc2 = SimfonieUtilities.getScaledBitmapArray(finalDoc2, image2Scale);
                }
                writeFileToOutputStream(outputStream, attachmentFileName2, finalDoc2);
            }

            // Closing delimiter, e.g. "--simfoniex3x9x.bnry--\r\n", ends the multipart body.
            outputStream.writeBytes(TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
            outputStream.close();
        } catch (IOException | SimfonieException e) {
            e.printStackTrace();
        }

        return envelope;
    }

    /**
     * Same steps as getMultipartBody, with the upgrade envelope as the first part.
     */
    private MultiPartEnvelope getMultipartBodyUpgrade() {
        MultiPartEnvelope envelope = new MultiPartEnvelope();

        envelope.data = new ByteArrayOutputStream();
        DataOutputStream outputStream = new DataOutputStream(envelope.data);

        try {
            envelope.envelope = writeUpgradeEnvelopeTo(outputStream);

            // Same permanent scale override as in the registration body.
            if(shouldZip) {
                imageScale = Registration.SMALL_IMAGE_SCALE;
                image2Scale = Registration.SMALL_IMAGE_SCALE;
            }

            if (subscriberDocument != null && subscriberDocument.length > 0) {

                byte[] finalDoc = subscriberDocument;

                if (imageScale != Registration.ACTUAL_IMAGE_SCALE) {
                    finalDoc = SimfonieUtilities.getScaledBitmapArray(finalDoc, imageScale);
                }
                writeFileToOutputStream(outputStream, attachmentFileName, finalDoc);
            }

            if (subscriberDocument2 != null && subscriberDocument2.length > 0) {
                byte[] finalDoc2 = subscriberDocument2;

                if (image2Scale != Registration.ACTUAL_IMAGE_SCALE) {
                    finalDoc2 = SimfonieUtilities.getScaledBitmapArray(finalDoc2, image2Scale);
                }
                writeFileToOutputStream(outputStream, attachmentFileName2, finalDoc2);
            }

            outputStream.writeBytes(TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
            outputStream.close();
        } catch (IOException | SimfonieException e) {
            e.printStackTrace();
        }

        return envelope;
    }

    /**
     * Returns null without writing anything when the envelope could not be generated, so the
     * caller's body then starts with the first attachment part.
     */
    private Envelope writeRegistrationEnvelopeTo(DataOutputStream outputStream) throws IOException {
        Envelope soapEnvelope = getRegistrationSoapEnvelope();

        if (soapEnvelope == null) return null;

        outputStream.writeBytes(TWO_HYPHENS + boundary + LINE_END);
        // The envelope goes out as an XOP root part whose Content-ID is startFileName, matching
        // the start name set on the request.
        outputStream.writeBytes("Content-Type: application/xop+xml; charset=UTF-8; type=\"text/xml\"" + LINE_END);
        outputStream.writeBytes("Content-Transfer-Encoding: 8bit" + LINE_END);
        outputStream.writeBytes("Content-ID: <" + startFileName + ">" + LINE_END + LINE_END);

        // The XML is encoded as UTF-8 and written as raw bytes, since writeBytes would keep only
        // the low byte of each character.
        String envelope = soapEnvelope.getBody() + LINE_END;

        byte[] bytes = envelope.getBytes(StandardCharsets.UTF_8);

        outputStream.write(bytes, 0, bytes.length);   // multipart mixed data

        outputStream.writeBytes(TWO_HYPHENS + boundary + LINE_END);

        return soapEnvelope;
    }

    /**
     * Same framing as writeRegistrationEnvelopeTo around the upgrade envelope.
     */
    private Envelope writeUpgradeEnvelopeTo(DataOutputStream outputStream) throws IOException {
        Envelope soapEnvelope = getUpgradeSoapEnvelope();

        if (soapEnvelope == null) return null;

        outputStream.writeBytes(TWO_HYPHENS + boundary + LINE_END);
        outputStream.writeBytes("Content-Type: application/xop+xml; charset=UTF-8; type=\"text/xml\"" + LINE_END);
        outputStream.writeBytes("Content-Transfer-Encoding: 8bit" + LINE_END);
        outputStream.writeBytes("Content-ID: <" + startFileName + ">" + LINE_END + LINE_END);
        String envelope = soapEnvelope.getBody() + LINE_END;

        byte[] bytes = envelope.getBytes(StandardCharsets.UTF_8);
        outputStream.write(bytes, 0, bytes.length);   // multipart mixed data

        outputStream.writeBytes(TWO_HYPHENS + boundary + LINE_END);

        return soapEnvelope;
    }

    /**
     * Writes one attachment part whose Content-ID equals the file name, so the cid: href placed in
     * the envelope resolves to it.
     */
    private void writeFileToOutputStream(DataOutputStream outputStream, String subscriberDocumentFilename, byte[] subscriberDocument)
            throws IOException, SimfonieException {

        outputStream.writeBytes(TWO_HYPHENS + boundary + LINE_END);
        // Uses the shared mimeType field rather than a type passed in, so the part is labelled
        // with the type detected most recently.
        outputStream.writeBytes("Content-Type: " + mimeType + "; name=" + subscriberDocumentFilename + LINE_END);
        outputStream.writeBytes("Content-Transfer-Encoding: binary;" + LINE_END);
        outputStream.writeBytes("Content-ID: <" + subscriberDocumentFilename + ">" + LINE_END);
        outputStream.writeBytes("Content-Disposition: attachment; name=\"" + subscriberDocumentFilename + "\""
                + "; filename=\"" + subscriberDocumentFilename + "\"");
        outputStream.writeBytes(LINE_END);
        outputStream.writeBytes(LINE_END);

        //write file contents to outputstream
        final ByteArrayInputStream clientFileInputStream = new ByteArrayInputStream(subscriberDocument);
        // For a ByteArrayInputStream available() is the number of unread bytes, so the copy runs
        // in chunks of at most MAX_BUFFER_SIZE: a 2.5 MiB document goes out as 1 MiB, 1 MiB, then
        // 0.5 MiB.
        int bytesAvailable = clientFileInputStream.available();

        int bufferSize = Math.min(bytesAvailable, MAX_BUFFER_SIZE);
        byte[] buffer = new byte[bufferSize];

        int bytesRead = clientFileInputStream.read(buffer, 0, bufferSize);

        // The loop ends once the stream is drained and read returns no bytes; an empty array skips
        // the loop and leaves only the headers and trailing CRLF.
        while (bytesRead > 0) {
            outputStream.write(buffer, 0, bufferSize);

            bytesAvailable = clientFileInputStream.available();
            bufferSize = Math.min(bytesAvailable, MAX_BUFFER_SIZE);
            bytesRead = clientFileInputStream.read(buffer, 0, bufferSize);
        }

        // CRLF ends the part body before the next delimiter.
        outputStream.writeBytes(LINE_END);
    }

    /**
     * Adds an XOP include pointing at "cid:" plus a newly generated name and stores that name in
     * attachmentFileName for the attachment part written later.
     */
    private void addSubscriberDocument1(Document doc, Element subscriberElement) throws SimfonieException, IOException {
        Element subscriberDocumentElement = doc.createElement("subscriberDocument1");
        Element include = doc.createElement("inc:Include");

        // Also sets mimeType from the first document's bytes.
        attachmentFileName = autoGenerateNameWithExtension(this.subscriberDocument);

        include.setAttribute("href", "cid:" + attachmentFileName);
        include.setAttribute("xmlns:inc", "http://www.w3.org/2004/08/xop/include");

        subscriberDocumentElement.appendChild(include);

        subscriberElement.appendChild(subscriberDocumentElement);
    }

    /**
     * Generates attachmentFileName2, and through it mimeType, from the second document.
     */
    private void addSubscriberDocument2(Document doc, Element subscriberElement) throws SimfonieException, IOException {
        // Takes the first document slot when no first document is attached
        Element subscriberDocument2Element = doc.createElement((subscriberDocument != null && subscriberDocument.length > 0) ?
                "subscriberDocument2" : "subscriberDocument1");
        Element include2 = doc.createElement("inc:Include");

        // The element name may be subscriberDocument1, but the name is always kept in
        // attachmentFileName2, the field the second attachment part uses.
        this.attachmentFileName2 = autoGenerateNameWithExtension(this.subscriberDocument2);

        include2.setAttribute("href", "cid:" + attachmentFileName2);
        include2.setAttribute("xmlns:inc", "http://www.w3.org/2004/08/xop/include");

        subscriberDocument2Element.appendChild(include2);

        subscriberElement.appendChild(subscriberDocument2Element);
    }

    /**
     * Any exception, including a null gender, date of birth or ID type reaching the calls below,
     * is printed and turns into a null envelope.
     */
    private Envelope getRegistrationSoapEnvelope() {
        try {
            // Dates are sent as day/month/year, e.g. 5 March 1990 → "05/03/1990"; Locale.US keeps
            // the digits ASCII.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

            SoapEnvelopeGenerator generator = new SoapEnvelopeGenerator();
            Document doc = generator.getDoc();

            // create env
            Element soapEnv = doc.createElement("soapenv:Envelope");

            // Add attributes to envelope
            generator.createHeader(soapEnv, "xmlns:ws", "http://ws.wallet-service.example/");

            // Create soapBody
            Element soapBody = doc.createElement("soapenv:Body");
            soapEnv.appendChild(soapBody);

            Element ws = doc.createElement("ws:registerSubscriber");
            soapBody.appendChild(ws);

            generator.addElement(ws, "subscriberFirstName", subscriberFirstName);
            generator.addElement(ws, "subscriberLastName", subscriberLastName);
            generator.addElement(ws, "subscriberMsisdn", subscriberMsisdn);
            generator.addElement(ws, "subscriberGender", gender.toString());
            generator.addElement(ws, "subscriberDateOfBirth", sdf.format(subscriberDateOfBirth));
            generator.addElement(ws, "subscriberEmail", subscriberEmail);
            generator.addElement(ws, "subscriberIdType", DocumentType.getDocumentCode(subscriberIdType));

            if (subscriberIdNumber != null) generator.addElement(ws, "subscriberIdNumber", subscriberIdNumber);

            // A null expiry is passed on as a null value rather than skipped; what the generator
            // does with it is decided there.
            generator.addElement(ws, "subscriberIdExpiry", (subscriberIdExpiry == null) ? null :
                    sdf.format(subscriberIdExpiry));

            generator.addElement(ws, "subscriberWalletPIN", subscriberWalletPIN);
            // Document elements are placed between the PIN and channel elements, in that order,
            // and only for non-empty arrays, the same test used when writing the parts.
            if (subscriberDocument != null && subscriberDocument.length > 0) addSubscriberDocument1(doc, ws);
            if (subscriberDocument2 != null && subscriberDocument2.length > 0)  addSubscriberDocument2(doc, ws);
            // The channel is fixed to MOBILE for every request.
            generator.addElement(ws, "channel", "MOBILE");
            generator.addElement(ws, "hardwareId", hardwareId);
            generator.addElement(ws, "language", Language.getLanguageCode(language));
            generator.addElement(ws, "nationality", selectedNationality);

            // walletGroup and deviceDate are optional here, though canRegister requires both.
            if (walletGroup != null) generator.addElement(ws, "targetWalletGroup", walletGroup.name());
            if (deviceDate != null) generator.addElement(ws, "deviceDate", sdf.format(deviceDate));

            return generator.generate();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Same exception handling as getRegistrationSoapEnvelope; most identity fields are included
     * only when set.
     */
    private Envelope getUpgradeSoapEnvelope() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

            SoapEnvelopeGenerator generator = new SoapEnvelopeGenerator();
            Document doc = generator.getDoc();

            // create env
            Element soapEnv = doc.createElement("soapenv:Envelope");

            // Add attributes to envelope
            generator.createHeader(soapEnv, "xmlns:ws", "http://ws.wallet-service.example/");

            // Create soapBody
            Element soapBody = doc.createElement("soapenv:Body");
            soapEnv.appendChild(soapBody);

            Element ws = doc.createElement("ws:subscriberWalletGroupUpgrade");
            soapBody.appendChild(ws);

            // The upgrade target is fixed to SILVER regardless of the walletGroup field.
            generator.addElement(ws, "targetWalletGroup", WalletGroup.SILVER.name());
            generator.addElement(ws, "subscriberMsisdn", subscriberMsisdn);
            generator.addElement(ws, "subscriberPin", subscriberWalletPIN);

            generator.addElement(ws, "channel", "MOBILE");
            generator.addElement(ws, "hardwareId", hardwareId);

            generator.addElement(ws, "subscriberIdType", DocumentType.getDocumentCode(subscriberIdType));

            if (subscriberIdNumber != null) generator.addElement(ws, "subscriberIdNumber", subscriberIdNumber);

            if (subscriberIdExpiry != null)
                generator.addElement(ws, "subscriberIdExpiry", sdf.format(subscriberIdExpiry));

            if (subscriberDocument != null && subscriberDocument.length > 0) addSubscriberDocument1(doc, ws);
            if (subscriberDocument2 != null && subscriberDocument2.length > 0)  addSubscriberDocument2(doc, ws);

            if (selectedNationality != null)
                generator.addElement(ws, "nationality", selectedNationality);

            // deviceDate is formatted with SimfonieConstants' shared format rather than the local
            // day/month/year one.
            generator.addElement(ws, "deviceDate", SimfonieConstants.getSimpleDateFormat().format(deviceDate));

            if (subscriberFirstName != null)
                generator.addElement(ws, "subscriberFirstName", subscriberFirstName);

            if (subscriberLastName != null)
                generator.addElement(ws, "subscriberLastName", subscriberLastName);

            // Genders.none is treated like an unset gender and omitted.
            if (gender != null && gender != Genders.none)
                generator.addElement(ws, "subscriberGender", gender.toString());

            if (subscriberDateOfBirth != null)
                generator.addElement(ws, "subscriberDateOfBirth", sdf.format(subscriberDateOfBirth));

            return generator.generate();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Name made of two random numbers in 0..99 plus the enum name as extension, e.g.
     * "simfoniex7x42x.bnry"; only 10,000 combinations exist.
     */
    private String autoGenerateNameWithExtension(FileExtension extension) {
        Random randomGenerator = new Random();

        return String.format(Locale.US, "simfoniex%dx%dx.", randomGenerator.nextInt(100), randomGenerator.nextInt(100)) +
                extension.toString();
    }

    /**
     * Sniffs the content type from the leading bytes and stores it in mimeType, defaulting to
     * image/jpeg when the type cannot be guessed, then appends the extension SoapStringRequest
     * maps for that type.
     */
    private String autoGenerateNameWithExtension(byte[] subscriberDocument) throws SimfonieException, IOException {
        Random randomGenerator = new Random();
        String fileName = String.format(Locale.US, "simfoniex%dx%dx", randomGenerator.nextInt(100), randomGenerator.nextInt(100));

        mimeType = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(subscriberDocument));

        if (mimeType == null) mimeType = "image/jpeg";
        fileName += "" + SoapStringRequest.getFileExtension(mimeType);
        return fileName;
    }

    public Date getDeviceDate() {
        return deviceDate;
    }

    public Genders getGender() {
        return gender;
    }

    public int getImage2Scale() {
        return image2Scale;
    }

    public int getImageScale() {
        return imageScale;
    }

    public Language getLanguage() {
        return language;
    }

    public String getSelectedNationality() {
        return selectedNationality;
    }

    public int getSelectedNationalityPosition() {
        return selectedNationalityPosition;
    }

    /**
     * True makes the next body build send both documents at SMALL_IMAGE_SCALE.
     */
    public boolean getShouldZip(){return shouldZip;}

    public Date getSubscriberDateOfBirth() {
        return subscriberDateOfBirth;
    }

    public byte[] getSubscriberDocument() {
        return subscriberDocument;
    }

    public byte[] getSubscriberDocument2() {
        return subscriberDocument2;
    }

    public String getSubscriberEmail() {
        return subscriberEmail;
    }

    public String getSubscriberFirstName() {
        return subscriberFirstName;
    }

    public String getSubscriberIdNumber() {
        return subscriberIdNumber;
    }

    public DocumentType getSubscriberIdType() {
        return subscriberIdType;
    }

    public String getSubscriberLastName() {
        return subscriberLastName;
    }

    public String getSubscriberMsisdn() {
        return subscriberMsisdn;
    }

    public WalletGroup getWalletGroup() {
        return walletGroup;
    }

    public void setDeviceDate(Date deviceDate) {
        this.deviceDate = deviceDate;
    }

    public String[] getDisplayNationalities() {
        return displayNationalities;
    }

    public void setDisplayNationalities(String[] displayNationalities) {
        this.displayNationalities = displayNationalities;
    }

    public void setGender(Genders genders) {
        this.gender = genders;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    /**
     * Values other than ACTUAL_IMAGE_SCALE are handed to getScaledBitmapArray when the body is
     * built; shouldZip overrides them.
     */
    public void setImage2Scale(int image2Scale) {
        this.image2Scale = image2Scale;
    }

    public void setImageScale(int imageScale) {
        this.imageScale = imageScale;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public void setSelectedNationality(String selectedNationality) {
        this.selectedNationality = selectedNationality;
    }

    public void setSelectedNationalityPosition(int selectedNationalityPosition) {
        this.selectedNationalityPosition = selectedNationalityPosition;
    }

    public void setShouldZip(boolean shouldZip){this.shouldZip = shouldZip;}

    public void setSubscriberDateOfBirth(Date subscriberDateOfBirth) {
        this.subscriberDateOfBirth = subscriberDateOfBirth;
    }

    public void setSubscriberDocument(byte[] subscriberDocument) {
        this.subscriberDocument = subscriberDocument;
    }

    public void setSubscriberDocument2(byte[] subscriberDocument2) {
        this.subscriberDocument2 = subscriberDocument2;
    }

    public void setSubscriberEmail(String subscriberEmail) {
        this.subscriberEmail = subscriberEmail;
    }

    public void setSubscriberFirstName(String subscriberFirstName) {
        this.subscriberFirstName = subscriberFirstName;
    }

    public void setSubscriberIdExpiry(Date subscriberIdExpiry) {
        this.subscriberIdExpiry = subscriberIdExpiry;
    }

    public void setSubscriberIdNumber(String subscriberIdNumber) {
        this.subscriberIdNumber = subscriberIdNumber;
    }

    public void setSubscriberIdType(DocumentType subscriberIdType) {
        this.subscriberIdType = subscriberIdType;
    }

    public void setSubscriberLastName(String subscriberLastName) {
        this.subscriberLastName = subscriberLastName;
    }

    public void setSubscriberMsisdn(String subscriberMsisdn) {
        this.subscriberMsisdn = subscriberMsisdn;
    }

    public void setSubscriberWalletPIN(String subscriberWalletPIN) {
        this.subscriberWalletPIN = subscriberWalletPIN;
    }

    public void setWalletGroup(WalletGroup walletGroup) {
        this.walletGroup = walletGroup;
    }

    /**
     * Extensions used for generated names; xml names the start part and bnry the boundary.
     */
    enum FileExtension {
        jpg, xml, bnry, zip
    }

    /**
     * Result of a body build: data is the raw multipart body and envelope is the generated SOAP
     * envelope, null when generation failed, from which the request signature is taken.
     */
    private class MultiPartEnvelope {
        ByteArrayOutputStream data;
        Envelope envelope;
    }
}
