/*
 * Fetches a single message template, a list of message templates, or a rejection reason
 * dictionary, and reports each result to a ContactCallback through onSuccess or onError. The
 * single template and the dictionary go through an AuthorizedRetryRequest added to the Volley
 * queue and are parsed from JSON by JsonUtils. The template list goes through the mobster API's
 * async call, and each ApiException is wrapped in a VolleyError so that onError always receives
 * one type.
 */
package templates;

import app.network.ApiUrls;
import app.network.NetworkManager;
import app.network2.AuthorizedRetryRequest;
import app.messages.model.MessageTemplate;
import dictionary.RejectDictionary;
import api.callback.DirectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.model.MetaTemplates;
import feedback2.ContactCallback;
import org.json.JSONObject;
import json.JsonUtils;

/**
 * TemplateFetcher responsible for templates downloading from server
 *
 * @see MessageTemplate
 * @see RejectDictionary
 */
public abstract class TemplateFetcher {
	/**
	 * Log tag shared by every message here; getTag returns it for the anonymous listeners.
	 */
	public static final String TAG = "a";

	public static void fetchMessageTemplate(String url, final ContactCallback callback) {
		BackOfficeLog.debug(TAG, "Fetching message template from server...");

		// A GET with no request body; the URL comes from ApiUrls.templatesUrl applied to the given
		// url.
		final AuthorizedRetryRequest request = new AuthorizedRetryRequest(Request.Method.GET, ApiUrls.templatesUrl(url), null, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				onTemplateResponse(response);
			}

			private void onTemplateResponse(JSONObject response) {
				// The JSON object is turned back into text and parsed into a MessageTemplate
				// before it reaches the callback.
				final MessageTemplate template = JsonUtils.parse(response.toString(), MessageTemplate.class);
				callback.onSuccess(template);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				BackOfficeLog.error(getTag(), "ERROR: Unable to get message template!");
				callback.onError(error);
			}
		});

		// Nothing is sent until the request is added to the shared queue; the method returns at
		// once and results arrive through the listeners.
		NetworkManager.getRequestQueue().add(request);
	}

	public static String getTag() {
		return TAG;
	}

	public static void fetchMessageTemplates(String type, String jobId, final ContactCallback callback) {
		BackOfficeLog.debug(TAG, "Fetching message templates from server...");

		try {
			// If starting the call throws, a log line is written and the callback then gets
			// onError.
			NetworkManager.getMobsterApi().getTemplatesAsync(jobId, type, new DirectCallback<MetaTemplates>() {

				@Override
				public void handleSuccess(final MetaTemplates data) {
					handleTemplates(data);
				}

				@Override
				public void handleFailure(final ApiException error) {
					BackOfficeLog.error(getTag(), "ERROR: Failed to fetch messages templates!");
					// Wrapping the error keeps the callback's error type the same as on the
					// Volley-based fetches.
					callback.onError(new VolleyError(error));
				}

				private void handleTemplates(final MetaTemplates templates) {
					callback.onSuccess(templates);
				}
			});
		} catch (ApiException e) {
			BackOfficeLog.error(TAG, "ERROR: Unable to fetch messages templates!");
			callback.onError(new VolleyError(e));
		}
	}

	public static void fetchRejectDictionary(final ContactCallback callback) {
		BackOfficeLog.debug(TAG, "Fetching reject dictionary from server...");

		// Same flow as the single template fetch, but against the rejection reasons URL and parsed
		// into a RejectDictionary.
		final AuthorizedRetryRequest request = new AuthorizedRetryRequest(Request.Method.GET, ApiUrls.rejectionReasonsUrl(), null, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				onDictionaryResponse(response);
			}

			private void onDictionaryResponse(JSONObject response) {
				final RejectDictionary dictionary = JsonUtils.parse(response.toString(), RejectDictionary.class);
				callback.onSuccess(dictionary);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				BackOfficeLog.error(getTag(), "ERROR: Unable to fetch rejection reasons dictionary!");
				callback.onError(error);
			}
		});
		NetworkManager.getRequestQueue().add(request);
	}
}
