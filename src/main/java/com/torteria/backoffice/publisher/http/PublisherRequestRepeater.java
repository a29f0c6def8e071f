/*
 * Retries stored publisher requests on the service's worker thread each time it receives an
 * intent. onHandleIntent takes all PendingRequests from PendingRequestStore and hands each one to
 * retryRequest. retryRequest starts a RequestRetrier call unless the same key is already in
 * flight. pendingKeys is that shared in-flight set: a key is added before its retry starts and
 * removed in either callback.
 */
package com.torteria.backoffice.publisher.http;

import android.app.IntentService;
import android.content.Intent;

import apiclient.ApiClientProvider;

import com.torteria.backoffice.data.DataAccessError;
import app.logging.Logger;

import callback.RequestCallback;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import publisherrequests.PendingRequest;
import publisherrequests.PendingRequestStore;
import publisherrequests.RequestRetrier;

public class PublisherRequestRepeater extends IntentService
{
  public static final String LOG_TAG = Logger.getTag(PublisherRequestRepeater.class);
  public Map<String, PendingRequest> pendingRequests;
  public Set<String> pendingKeys = new HashSet<>();

  public PublisherRequestRepeater()
  {
    super(LOG_TAG);
  }

  public static Set getPendingKeys(PublisherRequestRepeater publisherRequestRepeater)
  {
    return publisherRequestRepeater.pendingKeys;
  }

  public final void retryRequest(String accessToken, Map.Entry entry)
  {
    final String key = (String) entry.getKey();
    // Set.add returns false for a key that is already present, so a request still waiting for its
    // callback is not retried a second time.
    if (pendingKeys.add(key))
    {
      RequestRetrier.retry(accessToken, key, (PendingRequest) entry.getValue(), new RequestCallback()
      {
        @Override
        public void onSuccess(Object data)
        {
          PublisherRequestRepeater.getPendingKeys(PublisherRequestRepeater.this).remove(key);
        }

        @Override
        public void onError(DataAccessError dataAccessError)
        {
          PublisherRequestRepeater.getPendingKeys(PublisherRequestRepeater.this).remove(key);
        }
      });
    }
  }

  @Override
  public void onHandleIntent(Intent intent)
  {
    pendingRequests = PendingRequestStore.getAll();
    if (pendingRequests.size() > 0)
    {
      Logger.d(LOG_TAG, "Retrying publisher requests...");
    }

    Iterator<Map.Entry<String, PendingRequest>> iterator = pendingRequests.entrySet().iterator();
    while (iterator.hasNext())
    {
      // The value from ApiClientProvider.ServiceLocator is passed as the access token. Each entry
      // is then removed through the iterator rather than the map, which keeps the iteration valid.
      retryRequest(ApiClientProvider.ServiceLocator.get(getBaseContext()), iterator.next());
      iterator.remove();
    }

  }
}
