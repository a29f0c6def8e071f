/*
 * Fetches a Facebook profile through Volley and hands it to a ContactCallback. The given page URL
 * is rewritten to the Graph API host, and a GET request is queued on the shared request queue. The
 * response is parsed into a UserProfile for onSuccess, and any Volley error goes directly to
 * onError.
 */
package feedback2;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torteria.backoffice.model.UserProfile;
import com.torteria.backoffice.utils.BackOfficeLog;

import json.JsonUtils;
import jsonlib.JsonBody;
import app.network.NetworkManager;
import requests.BaseRequest;

public abstract class FacebookContactFetcher {
    public static final String TAG = "a";

    /**
     * Returns before the result arrives. A null facebookUrl fails at the replaceFirst call before
     * any request is made.
     */
    public static void fetchFacebookContact(String facebookUrl, ContactCallback callback) {
        BackOfficeLog.debug(TAG, "Getting fb contact");

        //use graph api instead of www for communicating with facebook
        String graphApiFacebookURL = facebookUrl.replaceFirst("www", "graph");

        BaseRequest request = new BaseRequest(Request.Method.GET, graphApiFacebookURL, "",
            new Response.Listener<Object>() {
                @Override
                public void onResponse(Object response) {
                    // Expects the request to deliver a JsonBody; any other response type fails
                    // this cast.
                    parseContact((JsonBody) response);
                }

                public void parseContact(JsonBody response) {
                    // The JSON text is mapped onto UserProfile and delivered as-is to onSuccess.
                    UserProfile userProfile = JsonUtils.parse(response.toString(), UserProfile.class);
                    callback.onSuccess(userProfile);
                }
            },

            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.onError(error);
                }
            });


        // The callbacks above run later, when the queued request completes.
        NetworkManager.getRequestQueue().add(request);
    }

}
