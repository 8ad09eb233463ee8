/*
 * QR settings read from the "return" element of a SOAP response and also exposed as a
 * name-to-value map. The parsing constructor reads each field, converts enable and totpTimeToLive
 * from strings, and then copies the fields into the map. The map therefore holds the values as
 * they were at construction, and later changes to the fields are not reflected in it.
 */
package evlabex.com.model.qr;

import java.util.HashMap;
import java.util.Map;

import evlabex.com.model.RequestModel;
import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public class QRSetting extends RequestModel {

    /**
     * Map keys; each constant equals the name of the field it stands for, except secure_num, which
     * has no matching field.
     */
    public interface Keys {
        String qrToken = "qrToken";
        String encodedKeyToken = "encodedKeyToken";
        String totpTimeToLive = "totpTimeToLive";
        String enKey = "enKey";
        String enKeyExpiration = "enKeyExpiration";
        String enTweak = "enTweak";
        String enable = "enable";

        String secure_num = "secure_num";
    }

    public String enKey;
    public String enKeyExpiration;
    public String enTweak;
    public boolean enable;
    public String encodedKeyToken;
    public String qrToken;
    public int totpTimeToLive;

    private Map<String, Object> templateValues = new HashMap<>();

    /**
     * Leaves the fields at their defaults and the map empty, because initTemplateValues runs only
     * from the parsing constructor.
     */
    public QRSetting() {
    }

    public QRSetting(String soapString) throws Exception {
        SoapParser soapParser = new SoapParser(soapString, "return", this.getClass());

        enKey = soapParser.getString("enKey");
        enKeyExpiration = soapParser.getString("enKeyExpiration");
        enTweak = soapParser.getString("enTweak");
        // Only the value 1 gives true; for example "0" or "2" give false, and a non-numeric string
        // throws NumberFormatException out of the constructor.
        enable = Integer.parseInt(soapParser.getString("enable")) == 1 ? true : false;
        encodedKeyToken = soapParser.getString("encodedKeyToken");
        qrToken = soapParser.getString("qrToken");
        totpTimeToLive = Integer.parseInt(soapParser.getString("totpTimeToLive"));
        initTemplateValues();
    }

    private void initTemplateValues() {
        templateValues.put(Keys.enKey, enKey);
        templateValues.put(Keys.encodedKeyToken, encodedKeyToken);
        templateValues.put(Keys.enTweak, enTweak);
        templateValues.put(Keys.qrToken, qrToken);
        // Stored as a String, so 30 becomes "30", while enable goes in as a Boolean and secure_num
        // as the Integer 0.
        templateValues.put(Keys.totpTimeToLive, String.valueOf(totpTimeToLive));
        templateValues.put(Keys.enKeyExpiration, enKeyExpiration);
        templateValues.put(Keys.enable, enable);
        templateValues.put(Keys.secure_num, 0);
    }

    /**
     * Returns the live map, not a copy, so changes made by callers alter this object's map.
     */
    public Map<String, Object> getTemplateValues() {
        return templateValues;
    }
}
