/*
 * Walks the persisted request queue and re-sends each stored PersistableRequest. A request is
 * removed from the queue on success, on errors that a retry cannot fix, or when execute throws;
 * otherwise it stays queued for the next pass. The walk starts with getNextRequest(-1) and then
 * passes the id of the request just handled, stopping when null comes back. inFlightIds is shared
 * between this loop and the callbacks: an id is added before execute and removed on every exit
 * path, so a request still awaiting its callback is not sent twice.
 */
package com.torteria.backoffice.http.utils;

import android.app.IntentService;
import android.content.Intent;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.torteria.backoffice.http.AuthenticationException;
import com.torteria.backoffice.http.request.PersistableRequest;
import app.logging.Logger;

import feedback2.ContactCallback;

import requestqueue.RequestQueueHelper;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;

public class RequestRepeater extends IntentService {
    public static final String logTag = Logger.getTag(RequestRepeater.class);
    /**
     * Holds ids between execute and their callback or exception; a raw HashSet with no
     * synchronization, shared by the handler thread and whatever thread runs the callbacks.
     */
    public Set<Integer> inFlightIds = new HashSet();

    public RequestRepeater() {
        super(logTag);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        Logger.debug(logTag, PersistableRequest.TAG + "Retrying...");
        PersistableRequest previousRequest;
        // The cursor is the previous request's id, not a position, so removing the current request
        // in a callback does not make the walk skip or repeat entries.
        for (PersistableRequest persistableRequest = RequestQueueHelper.getNextRequest(-1); persistableRequest != null; persistableRequest = RequestQueueHelper.getNextRequest(previousRequest.getId())) {
            previousRequest = persistableRequest;
            final int requestId = persistableRequest.getId();
            Logger.debug(logTag, PersistableRequest.TAG + "[" + requestId + "] Retrying...");
            // An id still in the set has not reported back from an earlier execute, so sending it
            // again would produce a duplicate request.
            if (this.inFlightIds.contains(Integer.valueOf(requestId))) {
                Logger.debug(logTag, PersistableRequest.TAG + "[" + requestId + "] Already in execution. Skipping...");
            } else {
                // Marked before execute so a callback that arrives right away still finds the id
                // to remove.
                this.inFlightIds.add(Integer.valueOf(requestId));
                try {
                    persistableRequest.execute(new ContactCallback<NetworkResponse>() {
                        @Override
                        public void onSuccess(NetworkResponse response) {
                            // Success clears the marker and drops the request, so later passes no
                            // longer see it.
                            RequestRepeater.this.inFlightIds.remove(Integer.valueOf(requestId));
                            Logger.debug(RequestRepeater.logTag, PersistableRequest.TAG + "[" + requestId + "] Executed with success!");
                            RequestQueueHelper.removeRequest(requestId);
                        }

                        @Override
                        public void onError(VolleyError volleyError) {
                            RequestRepeater.this.inFlightIds.remove(Integer.valueOf(requestId));
                            // Auth failures and client errors (4xx) will not succeed on a later retry
                            boolean cantRetry = (volleyError instanceof AuthFailureError)
                                    || (volleyError != null && volleyError.networkResponse != null
                                    && volleyError.networkResponse.statusCode >= 400
                                    && volleyError.networkResponse.statusCode < 500);
                            // Example: status 404 or an AuthFailureError removes the request;
                            // status 503, or a null networkResponse such as a timeout, logs and
                            // leaves it queued for a later pass.
                            if (cantRetry) {
                                Logger.error(RequestRepeater.logTag, PersistableRequest.TAG + "[" + requestId + "] Executed with failure! Retry is not possible!");
                                RequestQueueHelper.removeRequest(requestId);
                                return;
                            }
                            Logger.debug(RequestRepeater.logTag, PersistableRequest.TAG + "[" + requestId + "] Executed with failure! We will try again later!");
                        }
                    });
                } catch (AuthenticationException|JSONException e) {
                    // An exception from execute means no callback will clear the id, so it is
                    // removed here before the request is deleted from the queue.
                    this.inFlightIds.remove(Integer.valueOf(requestId));
                    Logger.errorWithCause(logTag, PersistableRequest.TAG + "[" + requestId + "] Removing due to " + (e instanceof JSONException ? "JSON" : "Authentication") + " exception: " + e.getMessage(), e.getCause());
                    RequestQueueHelper.removeRequest(requestId);
                }
            }
        }
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Returns the live set itself, so changes made through it affect the skip check in
     * onHandleIntent.
     */
    public static Set getInFlightIds(RequestRepeater requestRepeater) {
        return requestRepeater.inFlightIds;
    }
}
