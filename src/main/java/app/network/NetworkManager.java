/*
 * Holds the app's shared network clients as static state. These are two Mobster API clients over a
 * caller-provided OkHttpClient, a Volley queue over that client's SSL socket factory, and a
 * separate image queue with an ImageLoader. initialize must run first: getRequestQueue and
 * getImageLoader throw IllegalStateException before it, and the Mobster getters return null.
 * addPendingRetry parks requests in pendingRequests and calls SessionRefresher.refreshSession.
 * retryPendingRequests re-queues the parked requests, while reset drops them and cancels in-flight
 * work.
 */
package app.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.toolbox.ImageLoader;
import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.mobster.ApiClient;
import com.torteria.mobster.api.MobsterApi;
import com.torteria.mobster.api.MobsterV2Api;

import feedback2.FeedbackClient;

import imagecache.BitmapLruCache;

import java.util.ArrayList;
import java.util.List;

import app.network2.SessionRefresher;
import app.network2.SslSocketHttpConnection;

import okhttp3.OkHttpClient;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public abstract class NetworkManager {

    public static final String TAG = BackOfficeLog.getTag(NetworkManager.class);

    public static RequestQueue requestQueue;
    public static RequestQueue imageRequestQueue;
    public static ImageLoader imageLoader;

    public static MobsterApi mobsterApi;
    public static MobsterV2Api mobsterV2Api;
    /**
     * Raw list of Volley Request objects awaiting retry. The synchronized methods below, which
     * lock on the class, guard access to it.
     */
    public static List pendingRequests = new ArrayList<>();

    public static void initialize(@NonNull Context context, OkHttpClient httpClient) {

        BackOfficeLog.debug(BackOfficeLog.getTag(NetworkManager.class), "Initializing http clients...");

        mobsterApi = new MobsterApi(new ApiClient());
        mobsterV2Api = new MobsterV2Api(new ApiClient());

        // Each client gets the base URL as read at this moment. A later backoffice.baseUrl change
        // does not reach them until initialize runs again.
        configureClient(mobsterApi.getApiClient(), httpClient);
        configureClient(mobsterV2Api.getApiClient(), httpClient);

        FeedbackClient.initialize(httpClient);

        // The main queue reuses the OkHttpClient's SSL socket factory, while the image queue uses
        // Volley's default network stack.
        requestQueue = Volley.newRequestQueue(context, new SslSocketHttpConnection(httpClient.sslSocketFactory()));
        imageRequestQueue = Volley.newRequestQueue(context);
        imageLoader = new ImageLoader(imageRequestQueue, new BitmapLruCache(4000000));
    }

    public static void configureClient(final ApiClient apiClient, OkHttpClient httpClient) {
        apiClient.setHttpClient(httpClient);
        apiClient.setBasePath(ApiUrls.getBaseUrl());
    }

    public static ImageLoader getImageLoader() {
        if (imageLoader == null) {
            throw new IllegalStateException("Image loader not initialized!");
        }
        return imageLoader;
    }

    public static MobsterApi getMobsterApi() {
        return mobsterApi;
    }

    public static MobsterV2Api getMobsterV2Api() {
        return mobsterV2Api;
    }

    public static RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            throw new IllegalStateException("Request queue not initialized!");
        }
        return requestQueue;
    }

    public static synchronized List getPendingRequests() {
        if (pendingRequests == null) {
            throw new IllegalStateException("Request list not initialized!");
        }
        return pendingRequests;
    }

    public static void reset() {
        // Pending requests are dropped first, so a later retryPendingRequests finds nothing to
        // re-send.
        clearPendingRequests();
        registerCancelListeners();
        // Needs initialize to have run; otherwise getMobsterApi returns null and this line throws
        // NullPointerException.
        getMobsterApi().getApiClient().getHttpClient().dispatcher().cancelAll();
        getMobsterV2Api().getApiClient().getHttpClient().dispatcher().cancelAll();
    }

    public static void registerCancelListeners() {
        // The filter matches every request and logs its URL, so cancelAll cancels everything
        // queued on both queues. The filter is used only during these calls.
        final RequestQueue.RequestFilter listener = request -> onRequestCancel(request);
        if (requestQueue != null) {
            requestQueue.cancelAll(listener);
        }
        if (imageRequestQueue != null) {
            imageRequestQueue.cancelAll(listener);
        }
    }

    public static boolean onRequestCancel(Request request) {
        BackOfficeLog.debug(BackOfficeLog.getTag(NetworkManager.class), "Cancel request: " + request.getUrl());
        return true;
    }

    public static synchronized void clearPendingRequests() {
        if (pendingRequests != null) {
            pendingRequests.clear();
        }
    }

    public static synchronized void retryPendingRequests() {
        if (pendingRequests == null) {
            return;
        }
        for (Request request : (List<Request>) pendingRequests) {
            // Sets a 30000 ms timeout, one retry and a backoff multiplier of 1, replacing whatever
            // policy the request had before.
            final DefaultRetryPolicy policy = new DefaultRetryPolicy(30000, 1, 1);
            request.setRetryPolicy(policy);
            // Uses requestQueue directly, so calling this with pending requests before initialize
            // throws NullPointerException.
            requestQueue.add(request);
        }
        if (pendingRequests.size() > 0) {
            BackOfficeLog.debug(BackOfficeLog.getTag(NetworkManager.class), "Retrying " + pendingRequests.size() + " requests...");
        }
        // Clearing after re-queueing keeps a later call from sending the same requests again. The
        // nested synchronized call re-enters the class lock already held.
        clearPendingRequests();
    }

    public static synchronized void addPendingRetry(Request request) {
        BackOfficeLog.debug(TAG, "Scheduling for retry...");
        // The request is added before refreshSession is called, so any retry run after that call
        // includes it.
        getPendingRequests().add(request);
        SessionRefresher.refreshSession();
    }
}
