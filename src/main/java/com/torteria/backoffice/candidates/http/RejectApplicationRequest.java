/*
 * Carries the three inputs of an application rejection (the application id, a reason code and an
 * email context) and hands them, with a caller's callback, to ApplicationService.rejectApplication
 * in send. The nested EmailContext overrides the Email setters so that chained calls keep
 * returning EmailContext.
 */
package com.torteria.backoffice.candidates.http;

import com.torteria.mobster.model.Email;

import feedback2.ContactCallback;
import hiring.api.ApplicationService;

import java.util.Calendar;

public class RejectApplicationRequest {

    public String applicationId;
    public String reasonCode;
    public EmailContext emailContext;

    public RejectApplicationRequest(String applicationId, String reasonCode, EmailContext emailContext) {
        this.applicationId = applicationId;
        this.reasonCode = reasonCode;
        this.emailContext = emailContext;
    }

    /**
     * Reads the public fields at call time, so any change made to them after construction is what
     * gets sent; the callback is passed through unchanged.
     */
    public void send(ContactCallback callback) {
        ApplicationService.rejectApplication(applicationId, reasonCode, emailContext, callback);
    }

    public static class EmailContext extends Email {
        @Override
        public EmailContext templateId(String templateId) {
            // An empty template id leaves the current one untouched
            if (templateId != null && !templateId.isEmpty()) {
                setTemplateId(templateId);
            }
            return this;
        }

        @Override
        public EmailContext subject(String subject) {
            setSubject(subject);
            return this;
        }

        /**
         * date must be non-null, because getTimeInMillis is called on it; only its epoch
         * milliseconds are kept.
         */
        public EmailContext sendAt(Calendar date) {
            setSendDate(date.getTimeInMillis());
            return this;
        }

        @Override
        public EmailContext body(String body) {
            setBody(body);
            return this;
        }

        @Override
        public EmailContext sendAsHiringTeam(Boolean sendAsHiringTeam) {
            setSendAsHiringTeam(sendAsHiringTeam);
            return this;
        }
    }
}
