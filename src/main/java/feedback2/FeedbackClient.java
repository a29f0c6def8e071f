/*
 * Posts a user's feedback as JSON to the feedback endpoint and reports the outcome to a
 * ResultListener. initialize creates one shared instance with a caller-supplied OkHttpClient, and
 * getInstance reads it back; getInstance returns null until initialize has run. postFeedback
 * serializes the feedback, builds a POST to the URL for the feedback id and enqueues it. The
 * listener then gets onSuccess with the response body, or onErrorCode with an HTTP status or 500.
 */
package feedback2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torteria.backoffice.rating.data.model.MyFeedback;
import com.torteria.backoffice.utils.BackOfficeLog;

import backoffice.callback.ResultListener;
import app.network.ApiUrls;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Feedback client to post a feedback to a server
 */
public class FeedbackClient {
    public static final String TAG = "b";

    public static FeedbackClient instance;

    public final OkHttpClient httpClient;

    public FeedbackClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Synchronized with initialize, so a caller sees the instance from the latest initialize call.
     * Calling initialize again replaces that instance.
     */
    public static synchronized FeedbackClient getInstance() {
        return instance;
    }

    public static synchronized void initialize(OkHttpClient httpClient) {
        instance = new FeedbackClient(httpClient);
    }

    public void postFeedback(final String feedbackId, final MyFeedback feedback, final ResultListener listener) {
        BackOfficeLog.debug(TAG, "Posting my feedback to server");
        try {
            // Only fields marked with Gson's @Expose are written, so unannotated fields of
            // MyFeedback are left out of the body.
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            // The Gson output is parsed into a JSONObject. If it is not a JSON object,
            // JSONException is thrown and the catch below reports 500.
            final JSONObject jsonBody = new JSONObject(gson.toJson(feedback));

            final String url = ApiUrls.feedbackUrl(feedbackId);

            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    jsonBody.toString());

            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();

            Call call = httpClient.newCall(request);
            // enqueue returns at once, and OkHttp runs the callbacks below, along with the
            // listener calls they make, on its own threads.
            call.enqueue(new Callback() {
                       @Override
                       public void onFailure(Call call, IOException e) {
                           BackOfficeLog.debug(TAG, "posting my feedback request onFailure");

                           e.printStackTrace();

                           // Failures with no HTTP response, such as a lost connection, are
                           // reported as 500, the same code used for serialization errors.
                           listener.onErrorCode(500);
                       }

                       @Override
                       public void onResponse(Call call, Response response) {
                           BackOfficeLog.debug(TAG, "Received response for my feedback request");
                           int responseCode = response.code();
                           // isSuccessful is true only for status codes 200 to 299; anything else,
                           // such as a 404, is passed to onErrorCode unchanged.
                           if (!response.isSuccessful()) {
                               BackOfficeLog.debug(TAG, "posting my feedback request in unsuccessful " + responseCode);
                               // Closed here because the body is not handed on. On success, the
                               // open body goes to the listener instead.
                               response.close();
                               listener.onErrorCode(responseCode);
                           } else {
                               BackOfficeLog.debug(TAG, "posting my feedback request in successful ");
                               listener.onSuccess(response.body());
                           }
                       }
                   }

            );
        } catch (JSONException exception) {
            BackOfficeLog.error(TAG, "JSONException while posting feedback: " + exception.getMessage(), exception);
            listener.onErrorCode(500);
        }
    }


}
