/*
 * Builds a JSON body and an approval comment URL, then queues a POST whose outcome goes to the
 * given callback.
 */
package approvals;

import com.android.volley.Request;
import com.torteria.backoffice.utils.BackOfficeLog;

import app.network.ApiUrls;
import app.network.NetworkManager;
import app.network2.JsonBodyRequest;
import feedback2.ContactCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a comment on an approval (POST approvals/{id}/comments, body {"comment": text}) through the Volley queue.
 */
public abstract class ApprovalComments {

    public static final String TAG = BackOfficeLog.getTag(ApprovalComments.class);

    /**
     * The JSONException can come only from building the body, and the network result arrives later
     * through the callback, not as a return value.
     */
    public static void addComment(String approvalId, String comment, final ContactCallback callback) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("comment", comment);
        String url = String.format("%s/%s/%s/%s", ApiUrls.getBaseUrl(), "approvals", approvalId, "comments");
        BackOfficeLog.debug(TAG, "Adding approval comment");
        // Adds the request to the shared Volley queue, and success and error go to the callback's
        // matching methods.
        NetworkManager.getRequestQueue().add(new JsonBodyRequest(Request.Method.POST, url, params,
                callback::onSuccess, callback::onError));
    }
}
