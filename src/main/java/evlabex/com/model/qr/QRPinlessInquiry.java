package evlabex.com.model.qr;

/**
 * Plain holder that pairs an enabled flag with a TTL kept as a String.
 */
public class QRPinlessInquiry {

    public boolean isEnabled;

    public String TTL;

    public QRPinlessInquiry(boolean isEnabled, String TTL) {
        this.isEnabled = isEnabled;
        this.TTL = TTL;
    }
}
