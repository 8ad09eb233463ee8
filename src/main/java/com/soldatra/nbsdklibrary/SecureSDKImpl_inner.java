/*
 * Gets an RSA key for a named channel from a remote server, keeps it in the "ClientData" shared
 * preferences, and uses it to encrypt text, while a private key given at load time is used to
 * decrypt. loadSDK decodes that private key into a static field. It then blocks on a worker thread
 * that takes one of three paths: store a non-empty certificate argument directly as the key, fetch
 * one over HTTPS pinned to a cached or newly captured server certificate, or fetch one over plain
 * HTTP. EncryptText reads the stored "key" and DecryptText reads the static private key, so
 * loadSDK must succeed before either is called. unLoadSDK drops the context.
 */
package com.soldatra.nbsdklibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;

class SecureSDKImpl_inner {

    /**
     * Android context used only to open the "ClientData" preferences. It is set by the constructor
     * and cleared by unLoadSDK, after which loadSDK and EncryptText can no longer reach the
     * preferences.
     */
    private Context context;
    /**
     * Result of the latest loadSDK or unLoadSDK call. The loadSDK worker thread writes it, and the
     * caller reads it after join.
     */
    private NBSdkResponse response;

    /**
     * The context is kept as given; nothing is read from the preferences until a method needs
     * them.
     */
    SecureSDKImpl_inner(Context mContext) {
        context = mContext;
    }

    /*
     * Loads the SDK
     */
    NBSdkResponse loadSDK(String Ip, String PORT, boolean secured, String channelName, final String certificate, String privateKey) {

        // A fresh response object per call; each branch of the worker below sets both the result
        // code and the message on it.
        response = new NBSdkResponse();
        // The private key is decoded here once and kept in a static field, so every instance
        // shares it and DecryptText depends on the most recent loadSDK call.
        com.soldatra.nbsdklibrary.SecureSDKImpl_inner.privateKey = Base64.decode(privateKey, Base64.DEFAULT);

        // The network and preference work runs on its own thread, but the join below makes loadSDK
        // return only after that thread ends.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // Three cases: a non-empty certificate argument skips the network entirely;
                // otherwise secured picks HTTPS with certificate pinning, and false picks plain
                // HTTP.
                if (certificate == null || certificate.isEmpty()) {
                    if (secured) {
                        try {
                            URL url = null;
                            // A hash saved by an earlier successful load is sent back as the
                            // hashCode query parameter, unencoded. For channel c and hash h, the
                            // path is /c/GetServerKey?hashCode=h; without a hash it is just
                            // /c/GetServerKey.
                            SharedPreferences sharedPref = context.getSharedPreferences("ClientData", Context.MODE_PRIVATE);
                            String hashCode = sharedPref.getString("hash", null);
                            if (hashCode == null || hashCode.isEmpty()) {
                                url = new URL("https://" + Ip + ":" + PORT + "/" + channelName + "/GetServerKey");
                            } else {
                                url = new URL("https://" + Ip + ":" + PORT + "/" + channelName + "/GetServerKey" + "?hashCode=" + hashCode);
                            }
                            // This connection is opened now, but it only gets its pinned socket
                            // factory and request settings in the block further down, before
                            // connect is called.
                            HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
                            String serverCertificate = null;
                            X509Certificate cert = null;
                            // The cached server certificate is a Base64 DER string under "cert".
                            // An expired or not-yet-valid one is dropped here, so it gets captured
                            // again below.
                            serverCertificate = sharedPref.getString("cert", null);
                            if (serverCertificate != null && serverCertificate.isEmpty() == false) {
                                byte[] buffer = Base64.decode(serverCertificate, Base64.DEFAULT);
                                ByteArrayInputStream certstream = new ByteArrayInputStream(buffer);
                                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                                cert = (X509Certificate) cf.generateCertificate(certstream);
                                try {
                                    cert.checkValidity(new Date());
                                } catch (CertificateExpiredException | CertificateNotYetValidException c) {
                                    cert = null;
                                }
                            }
                            // Without a valid cached certificate, fetch the server's one and cache it
                            if (cert == null) {
                                // The first-capture step uses a separate connection with the
                                // platform's default trust. getInputStream forces the TLS
                                // handshake, and the first certificate in the server chain is then
                                // Base64-encoded and cached as "cert". A handshake the default
                                // trust rejects throws IOException, which the outer catch turns
                                // into result -1.
                                HttpsURLConnection certCon = (HttpsURLConnection) url.openConnection();
                                certCon.getInputStream();
                                Certificate[] serverCertificates = certCon.getServerCertificates();
                                certCon.disconnect();
                                cert = (X509Certificate) serverCertificates[0];
                                serverCertificate = Base64.encodeToString(cert.getEncoded(), Base64.DEFAULT);
                                SharedPreferences.Editor editor = context.getSharedPreferences("ClientData", Context.MODE_PRIVATE).edit();
                                editor.putString("cert", serverCertificate);
                                editor.apply();
                                response.setResultcode(0);
                                response.setMessage("SDK Loaded");
                            } else {
                                // The cached certificate's validity is checked again; if it fails,
                                // the same capture and caching as above is repeated.
                                try {
                                    cert.checkValidity(new Date());
                                } catch (CertificateExpiredException | CertificateNotYetValidException c) {
                                    c.printStackTrace();
                                    HttpsURLConnection certCon = (HttpsURLConnection) url.openConnection();
                                    certCon.getInputStream();
                                    Certificate[] serverCertificates = certCon.getServerCertificates();
                                    certCon.disconnect();
                                    cert = (X509Certificate) serverCertificates[0];
                                    serverCertificate = Base64.encodeToString(cert.getEncoded(), Base64.DEFAULT);
                                    SharedPreferences.Editor editor = context.getSharedPreferences("ClientData", Context.MODE_PRIVATE).edit();
                                    editor.putString("cert", serverCertificate);
                                    editor.apply();
                                    response.setResultcode(0);
                                    response.setMessage("SDK Loaded");
                                }
                            }
                            // The trust store holds only the one server certificate, under the
                            // alias "ca". As a result, con completes its handshake only with a
                            // server presenting that certificate or one signed by it.
                            try {
                                String keyStoreType = KeyStore.getDefaultType();
                                KeyStore keyStore = KeyStore.getInstance(keyStoreType);
                                keyStore.load(null, null);
                                keyStore.setCertificateEntry("ca", cert);
                                String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
                                TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
                                tmf.init(keyStore);
                                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                                sslContext.init(null, tmf.getTrustManagers(), null);
                                // Tell the URLConnection to use a SocketFactory from our SSLContext
                                con.setSSLSocketFactory(sslContext.getSocketFactory());
                                con.setUseCaches(false);
                                con.setChunkedStreamingMode(1024);
                                // Connect and read each time out after 15000 ms, that is 15
                                // seconds; a timeout lands in the catch below as result -1.
                                con.setConnectTimeout(15000);
                                con.setReadTimeout(15000);
                                con.setRequestMethod("GET");
                                con.setRequestProperty("connection", "close");
                                con.setRequestProperty("Content-Type", "application/json");
                                con.setRequestProperty("accept", "text/html");
                                try {
                                    con.connect();
                                    // Only HTTP 200 is accepted. Any other status gives result -1
                                    // with the message built as code, colon, reason, for example
                                    // "404:Not Found".
                                    int responseCode = con.getResponseCode();
                                    if (responseCode == HttpURLConnection.HTTP_OK) {

                                        String clientKey = "";
                                        // readStream joins the body lines without separators, and
                                        // an empty body is reported as "Failed to get Response".
                                        clientKey = readStream(con.getInputStream());
                                        if (clientKey.isEmpty() == false) {
                                            String newHashCode = null;
                                            String key = null;
                                            try {
                                                SharedPreferences.Editor editor = context.getSharedPreferences("ClientData", Context.MODE_PRIVATE).edit();
                                                // The reply must be JSON with a "type" field. Only
                                                // "new" or "updated" carry hashCode and key, which
                                                // replace the stored ones. Any other type keeps the
                                                // previous key and hash and still reports success. A
                                                // missing field throws before apply, so nothing at
                                                // all is saved and the result is -1 with the
                                                // exception's message.
                                                JSONObject responseobj = new JSONObject(clientKey);
                                                String type = responseobj.getString("type");
                                                editor.putString("type", type);
                                                if (type.equals("new") || type.equals("updated")) {

                                                    newHashCode = responseobj.getString("hashCode");
                                                    key = responseobj.getString("key");
                                                    editor.putString("type", type);
                                                    editor.putString("key", key);
                                                    editor.putString("hash", newHashCode);
                                                    editor.apply();
                                                    response.setResultcode(0);
                                                    response.setMessage("SDK Loaded");
                                                } else {
                                                    editor.apply();
                                                    response.setResultcode(0);
                                                    response.setMessage("SDK Loaded");

                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                response.setResultcode(-1);
                                                response.setMessage(e.getMessage());
                                            }
                                        } else {
                                            response.setResultcode(-1);
                                            response.setMessage("Failed to get Response");
                                        }

                                    } else {
                                        response.setResultcode(-1);
                                        response.setMessage(responseCode + ":" + con.getResponseMessage());

                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    response.setResultcode(-1);
                                    response.setMessage(ex.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                response.setResultcode(-1);
                                response.setMessage(e.getMessage());
                            }
                        } catch (IOException | CertificateException e) {
                            e.printStackTrace();
                            response.setResultcode(-1);
                            response.setMessage(e.getMessage());
                        }
                    } else {
                        // The plain HTTP path builds the same two URL forms. A malformed URL ends
                        // the worker at once with result -1.
                        SharedPreferences sharedPref = context.getSharedPreferences("ClientData", Context.MODE_PRIVATE);
                        String hashCode = sharedPref.getString("hash", null);
                        URL url = null;
                        if (hashCode == null || hashCode.isEmpty()) {
                            try {
                                url = new URL("http://" + Ip + ":" + PORT + "/" + channelName + "/GetServerKey");
                            }
                            catch (MalformedURLException e) {
                                e.printStackTrace();
                                response.setResultcode(-1);
                                response.setMessage(e.getMessage());
                                return;
                            }
                        } else {
                            try {
                                url = new URL("http://" + Ip + ":" + PORT + "/" + channelName + "/GetServerKey" + "?hashCode=" + hashCode);
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                                response.setResultcode(-1);
                                response.setMessage(e.getMessage());
                                return;
                            }
                        }
                        try {
                            // No pinning or read timeout is set on this path; only the 15 second
                            // connect timeout applies.
                            HttpURLConnection con = (HttpURLConnection) url.openConnection();
                            con.setUseCaches(false);
                            con.setDoOutput(true);
                            con.setChunkedStreamingMode(1024);
                            con.setDoInput(true);
                            con.setConnectTimeout(15000);
                            con.setRequestMethod("GET");
                            con.setRequestProperty("connection", "close");
                            con.setRequestProperty("Content-Type", "application/json");
                            con.connect();
                            int responseCode = con.getResponseCode();
                            // Status and body handling match the HTTPS path: 200 only, an empty
                            // body fails, and an unparseable reply gives -1.
                            if (responseCode == HttpURLConnection.HTTP_OK) {
                                String clientKey = "";
                                clientKey = readStream(con.getInputStream());
                                if (clientKey.isEmpty() == false) {
                                    try {
                                        String key = null;
                                        SharedPreferences.Editor editor = context.getSharedPreferences("ClientData", Context.MODE_PRIVATE).edit();
                                        JSONObject responseobj = new JSONObject(clientKey);
                                        // The reply type is saved on every successful parse. The
                                        // key and hash are replaced only for "new" or "updated",
                                        // and the local hashCode variable is reused to hold the
                                        // returned hash.
                                        String type = responseobj.getString("type");
                                        editor.putString("type", type);
                                        if (type.equals("new") || type.equals("updated")) {
                                            hashCode = responseobj.getString("hashCode");
                                            key = responseobj.getString("key");
                                            editor.putString("type", type);
                                            editor.putString("key", key);
                                            editor.putString("hash", hashCode);
                                            editor.apply();
                                            response.setResultcode(0);
                                            response.setMessage("SDK Loaded");
                                        } else {
                                            editor.apply();
                                            response.setResultcode(0);
                                            response.setMessage("SDK Loaded");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        response.setResultcode(-1);
                                        response.setMessage(e.getMessage());
                                    }
                                } else {
                                    response.setResultcode(-1);
                                    response.setMessage("Failed to get Response");
                                }
                            } else {
                                response.setResultcode(-1);
                                response.setMessage(responseCode + ":" + con.getResponseMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            response.setResultcode(-1);
                            response.setMessage(e.getMessage());
                        }
                    }
                } else {

                    // A non-empty certificate argument is stored as the encryption key as is, with
                    // no network call, and EncryptText will use it.
                    SharedPreferences.Editor editor = context.getSharedPreferences("ClientData", Context.MODE_PRIVATE).edit();
                    editor.putString("key", certificate);
                    editor.apply();
                    response.setResultcode(0);
                    response.setMessage("SDK Loaded");
                }
            }
        });
        // Start followed by join makes the call synchronous for the caller. If the caller is
        // interrupted while waiting, the result becomes -1, but the worker may still be running
        // and writing to the same response.
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
            response.setResultcode(-1);
            response.setMessage(e.getMessage());
        }
        return response;
    }

    /*
     * Unload SDK
     */
    NBSdkResponse unLoadSDK() {
        // Only the context is cleared. The static private key stays set, so DecryptText keeps
        // working, while EncryptText and loadSDK need a new instance with a context.
        context = null;
        response = new NBSdkResponse();
        response.setResultcode(0);
        response.setMessage("SDK Unloaded Successfully");
        return response;
    }

    /*
     * Input: String data
     * Returns: Base64 encoded,encrypted string
     */
    String EncryptText(String Text) {
        // The key is the string stored by loadSDK under "key". Its bytes, in the platform's
        // default charset, are passed to RSAEncryption.encrypt along with the text.
        SharedPreferences sharedPref = context.getSharedPreferences("ClientData", Context.MODE_PRIVATE);
        String key = sharedPref.getString("key", null);
        byte[] encrypted = new byte[20];
        if (key != null && key.isEmpty() == false) {
            try {
                RSAEncryption encryption = new RSAEncryption();
                encrypted = encryption.encrypt(key.getBytes(), Text);
            } catch (InvalidKeySpecException | NoSuchAlgorithmException | IllegalBlockSizeException | NoSuchProviderException | InvalidKeyException | NoSuchPaddingException | BadPaddingException e) {
                e.printStackTrace();
            }
        }
        if (encrypted != null) {
            // Line breaks are removed from the output so the encrypted text comes back as a single
            // line.
            return new String(encrypted).replaceAll("\\n", "");
        } else
            return null;
    }

    /**
     * Decoded private key bytes, set by every loadSDK call and shared across all instances.
     */
    private static byte[] privateKey;

    /*
     * Input: Base64 encoded,encrypted string
     * Does RSA decryption and returns the result
     */
    String DecryptText(String Text) {
        // Returns null when decryption throws any of the listed exceptions; otherwise the
        // decrypted bytes are decoded with the platform's default charset.
        String decryptedText = null;
        try {
            RSAEncryption rsaEncryption = new RSAEncryption();
            // The private key must already have been decoded by loadSDK; the Base64 text is passed
            // to RSAEncryption.decrypt as received.
            byte[] result = rsaEncryption.decrypt(privateKey, Text);
            decryptedText = new String(result);
        } catch (BadPaddingException | IllegalBlockSizeException | NoSuchAlgorithmException | InvalidKeySpecException | NoSuchProviderException | NoSuchPaddingException | InvalidKeyException e) {
            e.printStackTrace();
        }
        return decryptedText;
    }

    /**
     * Reads the whole stream as lines and appends them with no separators. For example, a body of
     * "{" then "\"type\":\"new\"" then "}" becomes {"type":"new"}, which still parses as JSON. An
     * IOException partway returns whatever was read so far, and an empty stream returns "", which
     * both callers treat as failure.
     */
    private static String readStream(InputStream is) {

        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();

        String line;
        try {

            br = new BufferedReader(new InputStreamReader(is));
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The underlying input stream is closed only if the reader was created around it.
            if (br != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sb.toString();

    }

}
