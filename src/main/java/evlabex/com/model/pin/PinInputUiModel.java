/*
 * Serializable holder for the text and images shown on a PIN-entry screen: amount, fee, recipient,
 * receiver label and value, and a message. The constructor sets every field, and the fields stay
 * public for direct reading.
 */
package evlabex.com.model.pin;

import java.io.Serializable;

public class PinInputUiModel implements Serializable {
    public String amountStr;
    public String feeStr;
    public String toStr;
    public int imagePlaceholder;
    public String imageUrl;
    public String imageUrl2;
    public String receiverInfoLabel;
    public String receiverInfoValue;
    public String message;

    /**
     * The argument order differs from the field order: message comes first, and the int
     * placeholder sits between the two image URLs, so positional calls must follow this list
     * exactly.
     */
    public PinInputUiModel(String message, String amountStr, String feeStr,
                           String toStr, String imageUrl, int imagePlaceholder,
                           String imageUrl2, String receiverInfoLabel, String receiverInfoValue) {
        this.message = message;
        this.amountStr = amountStr;
        this.feeStr = feeStr;
        this.toStr = toStr;
        this.imageUrl = imageUrl;
        this.imagePlaceholder = imagePlaceholder;
        this.imageUrl2 = imageUrl2;
        this.receiverInfoLabel = receiverInfoLabel;
        this.receiverInfoValue = receiverInfoValue;
    }

}
