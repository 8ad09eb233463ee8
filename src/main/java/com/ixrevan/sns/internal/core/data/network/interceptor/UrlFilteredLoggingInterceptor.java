/*
 * Wraps an OkHttp logging interceptor so that requests whose URL contains a match for any given
 * pattern are logged with headers only. All other requests keep the wrapped interceptor's own
 * level. The wrapped interceptor's level is shared state: it is switched to HEADERS for one call
 * and set back to BODY afterwards.
 */
package com.ixrevan.sns.internal.core.data.network.interceptor;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import kotlin.text.Regex;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class UrlFilteredLoggingInterceptor implements Interceptor {

    public final HttpLoggingInterceptor loggingInterceptor;
    public final List<Regex> urlPatterns;

    public UrlFilteredLoggingInterceptor(HttpLoggingInterceptor loggingInterceptor, List urlPatterns) {
        this.loggingInterceptor = loggingInterceptor;
        this.urlPatterns = urlPatterns;
        // Registered once at construction, so the token header is hidden for every request this
        // wrapper logs.
        loggingInterceptor.redactHeader("X-Access-Token");
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String httpUrl = chain.request().url().toString();
        // Filtering only matters at BODY level; at any lower level every request passes straight
        // through.
        if (loggingInterceptor.getLevel() != HttpLoggingInterceptor.Level.BODY) {
            return loggingInterceptor.intercept(chain);
        }
        List<Regex> list = urlPatterns;
        boolean matched = false;
        // An empty pattern list means no URL can match, so every request takes the plain path
        // below.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (Regex regex : list) {
                if (regex.containsMatchIn(httpUrl)) {
                    matched = true;
                    break;
                }
            }
        }
        if (!matched) {
            return loggingInterceptor.intercept(chain);
        }
        // Matching URLs are logged with headers only, then body logging is restored
        loggingInterceptor.level(HttpLoggingInterceptor.Level.HEADERS);
        try {
            return loggingInterceptor.intercept(chain);
        } finally {
            // Runs even when the call throws, so the next request sees BODY level again.
            loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        }
    }
}
