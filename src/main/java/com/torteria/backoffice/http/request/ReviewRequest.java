package com.torteria.backoffice.http.request;

import com.torteria.backoffice.http.AuthenticationException;
import com.torteria.backoffice.ui.rating.model.MyFeedback;

import feedback2.ContactCallback;
import api.ReviewApi;

import org.json.JSONException;

/**
 * Persistable request that posts a MyFeedback review for an application through ReviewApi. The
 * feedback object is serialized with the request, so it must itself be serializable for toBase64
 * to succeed.
 */
public class ReviewRequest extends PersistableRequest {

	private static final long serialVersionUID = 663117415215677926L;

	private String applicationId;
	private MyFeedback feedback;
	
	public ReviewRequest(String applicationId, MyFeedback feedback) {
		this.applicationId = applicationId;
		this.feedback = feedback;
	}

	@Override
	public void execute(ContactCallback context) throws AuthenticationException, JSONException {
		super.execute(context);
		// Runs only once super.execute has passed the owner check.
		ReviewApi.postReview(applicationId, feedback, context);
	}
}
