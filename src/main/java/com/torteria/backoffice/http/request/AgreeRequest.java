/*
 * Persistable request that records agreement with a feed event or with one of its comments. Being
 * serializable, it keeps its ids through a Base64 round trip until it is executed.
 */
package com.torteria.backoffice.http.request;

import com.torteria.backoffice.http.AuthenticationException;

import feedback2.ContactCallback;

import feed.FeedApi;

import org.json.JSONException;

public class AgreeRequest extends PersistableRequest {

	private static final long serialVersionUID = -8437637936800638122L;

	private String eventId;
	private String commentId;

	public AgreeRequest(String eventId, String commentId) {
		this.eventId = eventId;
		this.commentId = commentId;
	}

	@Override
	public void execute(ContactCallback context) throws AuthenticationException, JSONException {
		// Must stay first: it throws AuthenticationException before any FeedApi call when a
		// different user is signed in.
		super.execute(context);

		// Without a real comment id the agreement targets the event itself
		if (commentId.equalsIgnoreCase("AgreeRequest.INVALID_COMMENT_ID")) {
			FeedApi.agreeWithEvent(eventId, context);
		}
		else {			
			FeedApi.agreeWithComment(eventId, commentId, context);
		}

	}
}
