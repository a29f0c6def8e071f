/*
 * A request that carries an approval id and comment text. When executed, it runs the base
 * PersistableRequest execute first and then passes both values and the callback to
 * ApprovalComments.addComment. Authentication and JSON failures propagate to the caller.
 */
package com.torteria.backoffice.approvals.http;

import com.torteria.backoffice.http.AuthenticationException;
import com.torteria.backoffice.http.request.PersistableRequest;

import feedback2.ContactCallback;

import approvals.ApprovalComments;

import org.json.JSONException;

public class ApprovalCommentRequest extends PersistableRequest {
  private static final long serialVersionUID = -1048875172927104127L;
  private String approvalId;
  private String comment;

  public ApprovalCommentRequest(String approvalId, String comment) {
    this.approvalId = approvalId;
    this.comment = comment;
  }

  @Override
  public void execute(ContactCallback params) throws AuthenticationException, JSONException {
    super.execute(params);
    ApprovalComments.addComment(approvalId, comment, params);
  }
}
