/*
 * Persistable request that posts text to a feed event, passing the event id, comment id and text
 * unchanged to FeedApi.postComment. Its fields survive serialization, and execute runs the base
 * owner check before posting.
 */
package com.torteria.backoffice.http.request;

import com.torteria.backoffice.http.AuthenticationException;

import feedback2.ContactCallback;

import feed.FeedApi;

import org.json.JSONException;

public class CommentRequest extends PersistableRequest {

	private static final long serialVersionUID = -8687210392176916041L;

	private String eventId;
	private String commentId;
	private String text;

	public CommentRequest(String eventId, String commentId, String text) {
		this.eventId = eventId;
		this.commentId = commentId;
		this.text = text;
	}

	@Override
	public void execute(ContactCallback context) throws AuthenticationException, JSONException {
		super.execute(context);
		// Reached only after super.execute returns without throwing, so only the creating user can
		// post.
		FeedApi.postComment(eventId, commentId, text, context);
	}
}
