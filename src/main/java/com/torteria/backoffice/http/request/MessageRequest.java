package com.torteria.backoffice.http.request;

import com.torteria.backoffice.http.AuthenticationException;

import feedback2.ContactCallback;

import messaging.MessageApi;

import org.json.JSONException;

/**
 * Persistable request that sends a subject and message for an application through MessageApi. The
 * values are fixed at construction and survive serialization until execute runs.
 */
public class MessageRequest extends PersistableRequest {

	private static final long serialVersionUID = 4073844739027950975L;

	private String applicationId;
	private String subject;
	private String message;
	
	public MessageRequest(String applicationId, String subject, String msg) {
		this.applicationId = applicationId;
		this.subject = subject;
		this.message = msg;
	}

	@Override
	public void execute(ContactCallback context) throws AuthenticationException, JSONException {
		super.execute(context);
		// Runs only after super.execute confirms that the current user created the request;
		// otherwise AuthenticationException propagates and nothing is sent.
		MessageApi.sendMessage(applicationId, subject, message, context);
	}
}
