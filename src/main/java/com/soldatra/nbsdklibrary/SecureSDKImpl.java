package com.soldatra.nbsdklibrary;

import android.content.Context;

/**
 * Public entry of the secure SDK. loadSDK stores the server's RSA public key (given, or fetched
 * from the key server when none is given) that SecureEditText encrypts with, and the merchant's
 * private key; the work is done by SecureSDKImpl_inner.
 */
public class SecureSDKImpl {

    private final SecureSDKImpl_inner inner;

    public SecureSDKImpl(Context context) {
        inner = new SecureSDKImpl_inner(context);
    }

    /**
     * @param host key server host, used only when certificate is empty
     * @param port key server port
     * @param secured https (true) or http
     * @param channelName channel path of the key server
     * @param certificate the server's RSA public key, Base64 X.509
     * @param privateKey the merchant's RSA private key, Base64 PKCS#8
     */
    public NBSdkResponse loadSDK(String host, String port, boolean secured, String channelName,
                                 String certificate, String privateKey) {
        return inner.loadSDK(host, port, secured, channelName, certificate, privateKey);
    }

    public NBSdkResponse unLoadSDK() {
        return inner.unLoadSDK();
    }
}
