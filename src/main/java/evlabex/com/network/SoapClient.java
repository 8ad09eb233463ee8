/*
 * Keeps one process-wide Volley request queue, created lazily from the application context, and
 * adds requests to it with a 30-second timeout and no retries.
 */
package evlabex.com.network;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class SoapClient {

    private static SoapClient mInstance;
    private static Context mCtx;

    private RequestQueue mRequestQueue;

    private static final int DEFAULT_TIMEOUT = 30000;
    private static final int MAX_RETRIES_OF_CALL = 0;

    private SoapClient(Context context) {
        // Stores the application context, so the static field never holds the Activity or other
        // context that was passed in.
        mCtx = context.getApplicationContext();
        mRequestQueue = getRequestQueue();

    }

    /**
     * Only the first call's context is used; contexts passed after the instance exists are
     * ignored.
     */
    public static synchronized SoapClient getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SoapClient(context);
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mCtx.getApplicationContext(), null);
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Zero retries with a 1.0 backoff multiplier means each request gets one attempt lasting
        // at most DEFAULT_TIMEOUT milliseconds.
        req.setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT, MAX_RETRIES_OF_CALL, 1.0f));
        getRequestQueue().add(req);
    }


}
