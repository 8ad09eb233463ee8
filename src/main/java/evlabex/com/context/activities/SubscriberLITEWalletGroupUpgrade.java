/*
 * Upgrades a LITE subscriber's wallet group. It fills a Registration with the identity data from
 * getRequestDataObject, including front and rear document images read from app-private files. The
 * PIN is set on the same Registration when entered, buildRequest calls upgrade, and executeRequest
 * sends executeUpgradeRequest.
 */
package evlabex.com.context.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.Date;

import evlabex.com.context.activities.base.SimfonieRequestActivity;
import evlabex.com.enums.Genders;
import evlabex.com.model.account.SubscriberLITEWalletGroupUpgradeData;
import evlabex.com.network.request.account.Registration;
import evlabex.com.network.response.ResponseHolder;

public class SubscriberLITEWalletGroupUpgrade extends SimfonieRequestActivity{

    private SubscriberLITEWalletGroupUpgradeData data;
    private Registration registration = new Registration();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate; the request data must be a
        // SubscriberLITEWalletGroupUpgradeData, or the cast throws.
        data = ((SubscriberLITEWalletGroupUpgradeData) getRequestDataObject());
        registration.setSubscriberMsisdn(data.subscriberMsisdn);
        registration.setSubscriberIdType(data.subscriberIdType);
        registration.setSubscriberIdNumber(data.subscriberIdNumber);
        registration.setSubscriberIdExpiry(data.subscriberIdExpiry);
        // Image paths are names of files in app-private storage; a file that cannot be read leaves
        // the document null.
        registration.setSubscriberDocument(getImageFromStorage(data.frontImage));
        registration.setSubscriberDocument2(getImageFromStorage(data.rearImage));
        registration.setSelectedNationality(data.nationality);
        registration.setDeviceDate(new Date(System.currentTimeMillis()));
        registration.setSubscriberFirstName(data.subscriberFirstName);
        registration.setSubscriberLastName(data.subscriberLastName);
        // The gender in the data is mapped through Genders.getGender before it is stored.
        registration.setGender(Genders.getGender(data.subscriberGender));
        registration.setSubscriberDateOfBirth(data.subscriberDateOfBirth);
    }

    @Override
    protected void onPinCodeReceived(String code) {
        registration.setSubscriberWalletPIN(code);
    }

    @Override
    protected ResponseHolder executeRequest() {
        return registration.executeUpgradeRequest(this);
    }

    @Override
    protected void buildRequest() {
        registration.upgrade(this);
    }

    /**
     * Decodes the stored image and re-encodes it as PNG, where the quality value 100 has no effect
     * because PNG is lossless. Any exception, including one caused by a file that does not decode
     * to a bitmap, returns null.
     */
    private byte[] getImageFromStorage(String path) {
        try (FileInputStream in = openFileInput(path)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return stream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
