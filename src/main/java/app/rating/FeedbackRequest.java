/*
 * Holds an application id and a MyFeedback value. submit forwards both, with the caller's
 * listener, to FeedbackClient.getInstance().postFeedback, reading the public fields at the moment
 * of the call.
 */
package app.rating;

import com.torteria.backoffice.rating.data.model.MyFeedback;

import backoffice.callback.ResultListener;

import feedback2.FeedbackClient;

public class FeedbackRequest
{
    public String applicationId;

    public MyFeedback feedback;

    public FeedbackRequest(String applicationId, MyFeedback feedback)
    {
        this.applicationId = applicationId;
        this.feedback = feedback;
    }

    public void submit(ResultListener listener)
    {
        FeedbackClient.getInstance().postFeedback(applicationId, feedback, listener);
    }

}
