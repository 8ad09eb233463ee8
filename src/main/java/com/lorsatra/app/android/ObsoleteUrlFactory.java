/*
 * Makes OkHttp calls look like HttpURLConnections, so code that only knows HttpURLConnection sends
 * its requests through the given OkHttpClient. The factory holds the client and creates one
 * connection object for each URL. Each connection collects headers and buffers the body written to
 * getOutputStream. Nothing goes out until connect or the first method that needs the response
 * calls execute. That call runs the request once, stores the Response and answers each later
 * status, header and stream call from it.
 */
package com.lorsatra.app.android;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Opens URLs as HttpURLConnections that run on an OkHttpClient, so code written against
 * HttpURLConnection (such as Volley's HurlStack) goes through that client and its interceptors.
 * The request body is buffered and the call is made when the response is first asked for.
 */
public final class ObsoleteUrlFactory {

    /**
     * Shared by every connection this factory opens; each call derives its own client from it in
     * execute.
     */
    private final OkHttpClient client;

    public ObsoleteUrlFactory(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Only creates the connection object: no network work happens here.
     */
    public HttpURLConnection open(URL url) {
        return new OkHttpURLConnection(url, client);
    }

    private static final class OkHttpURLConnection extends HttpURLConnection {

        private final OkHttpClient client;
        /**
         * The headers are held as an OkHttp builder, so the property methods map directly onto it:
         * set replaces any values for a name, add appends another value.
         */
        private final Headers.Builder requestHeaders = new Headers.Builder();
        /**
         * Created on the first getOutputStream call; it stays null for requests that never write a
         * body.
         */
        private ByteArrayOutputStream requestBody;
        /**
         * Holds the single result of execute; a value here means the request has been sent.
         */
        private Response response;

        OkHttpURLConnection(URL url, OkHttpClient client) {
            super(url);
            this.client = client;
        }

        @Override
        public void connect() throws IOException {
            execute();
        }

        @Override
        public void disconnect() {
            // Closing frees the response body and its connection; clearing the field means a later
            // response method would run execute again and send a new request.
            if (response != null) {
                response.close();
                response = null;
            }
        }

        @Override
        public boolean usingProxy() {
            return false;
        }

        @Override
        public void setRequestProperty(String key, String value) {
            requestHeaders.set(key, value);
        }

        @Override
        public void addRequestProperty(String key, String value) {
            requestHeaders.add(key, value);
        }

        @Override
        public String getRequestProperty(String key) {
            return requestHeaders.get(key);
        }

        @Override
        public Map<String, List<String>> getRequestProperties() {
            // Builds a fresh snapshot each time, so changes to the returned map do not reach the
            // request.
            return requestHeaders.build().toMultimap();
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            // The body can only be written before execute runs, because the buffered bytes are
            // read only at that point.
            if (response != null) {
                throw new ProtocolException("the request was already sent");
            }
            setDoOutput(true);
            // Repeated calls return the same buffer, so bytes written through separate calls add
            // up to one body.
            if (requestBody == null) {
                requestBody = new ByteArrayOutputStream();
            }
            return requestBody;
        }

        private Response execute() throws IOException {
            // Every response method goes through here, so the request is sent at most once while
            // the response is held.
            if (response != null) {
                return response;
            }
            String requestMethod = getRequestMethod();
            if (getDoOutput() && "GET".equals(requestMethod)) {
                // HttpURLConnection turns a GET with a body into a POST.
                requestMethod = "POST";
                // Updates the inherited method field as well, so getRequestMethod afterwards
                // reports POST.
                method = requestMethod;
            }
            final Headers headers = requestHeaders.build();
            RequestBody body = null;
            // OkHttp rejects POST, PUT and PATCH requests without a body, so these methods get an
            // empty body when nothing was written.
            if (requestBody != null || "POST".equals(requestMethod) || "PUT".equals(requestMethod)
                    || "PATCH".equals(requestMethod)) {
                final String contentType = headers.get("Content-Type");
                final byte[] bytes = requestBody != null ? requestBody.toByteArray() : new byte[0];
                body = RequestBody.create(bytes, contentType != null ? MediaType.parse(contentType) : null);
            }
            // newBuilder shares the base client's pool and interceptors while applying this
            // connection's timeouts and redirect setting; both APIs treat 0 as no timeout, so the
            // HttpURLConnection default passes through unchanged.
            final OkHttpClient callClient = client.newBuilder()
                    .connectTimeout(getConnectTimeout(), TimeUnit.MILLISECONDS)
                    .readTimeout(getReadTimeout(), TimeUnit.MILLISECONDS)
                    .followRedirects(getInstanceFollowRedirects())
                    .build();
            final Request request = new Request.Builder()
                    .url(url.toString())
                    .headers(headers)
                    .method(requestMethod, body)
                    .build();
            response = callClient.newCall(request).execute();
            // Fills in the inherited fields, so base-class code that reads responseCode,
            // responseMessage or connected sees the finished call.
            responseCode = response.code();
            responseMessage = response.message();
            connected = true;
            return response;
        }

        @Override
        public int getResponseCode() throws IOException {
            return execute().code();
        }

        @Override
        public String getResponseMessage() throws IOException {
            return execute().message();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            final Response r = execute();
            // Keeps HttpURLConnection's contract: for a status of 400 or above the body is read
            // through getErrorStream instead.
            if (r.code() >= HTTP_BAD_REQUEST) {
                throw new FileNotFoundException(url.toString());
            }
            final ResponseBody body = r.body();
            return body != null ? body.byteStream() : new java.io.ByteArrayInputStream(new byte[0]);
        }

        @Override
        public InputStream getErrorStream() {
            // Returns null both before the request has run and for non-error statuses, because
            // this method never runs execute itself.
            if (response == null || response.code() < HTTP_BAD_REQUEST || response.body() == null) {
                return null;
            }
            return response.body().byteStream();
        }

        @Override
        public Map<String, List<String>> getHeaderFields() {
            final Response r;
            try {
                r = execute();
            } catch (IOException e) {
                // A failed request yields an empty map rather than an exception, since this method
                // cannot throw IOException.
                return Collections.emptyMap();
            }
            // As HttpURLConnection does, the status line is listed under the null key.
            final Map<String, List<String>> fields = new LinkedHashMap<>();
            final List<String> statusLine = new ArrayList<>();
            // Protocol.toString gives a lowercase form such as "http/1.1", so a 200 reply appears
            // as "HTTP/1.1 200 OK".
            statusLine.add(r.protocol().toString().toUpperCase() + " " + r.code() + " " + r.message());
            fields.put(null, statusLine);
            fields.putAll(r.headers().toMultimap());
            return Collections.unmodifiableMap(fields);
        }

        @Override
        public String getHeaderField(String name) {
            try {
                return name == null ? null : execute().header(name);
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        public String getHeaderFieldKey(int n) {
            try {
                final Headers headers = execute().headers();
                // Index 0 belongs to the status line, which has no key, so it returns null; n = 1
                // names the first header, at index 0.
                return n > 0 && n <= headers.size() ? headers.name(n - 1) : null;
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        public String getHeaderField(int n) {
            try {
                final Response r = execute();
                // Position 0 is the status line, built as in getHeaderFields; from n = 1 on, n
                // maps to header n - 1.
                if (n == 0) {
                    return r.protocol().toString().toUpperCase() + " " + r.code() + " " + r.message();
                }
                return n <= r.headers().size() ? r.headers().value(n - 1) : null;
            } catch (IOException e) {
                return null;
            }
        }
    }
}
