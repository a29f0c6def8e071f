/*
 * The e-mail sent with a rejection, built by the caller and serialized by Gson. Each field except
 * sendDate has both a setter and a fluent method that returns this, so calls can chain, as in new
 * Email().templateId(t).subject(s).body(b). sendDate is set through setSendDate alone. Fields left
 * unset stay null.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * The e-mail sent to a candidate with a rejection; sendDate schedules it.
 */
public class Email {
    @SerializedName("template_id")
    private String templateId;
    @SerializedName("subject")
    private String subject;
    @SerializedName("body")
    private String body;
    /**
     * This is a boxed Boolean and stays null unless set. With Gson's default settings, a null
     * field is left out of the JSON rather than written as null.
     */
    @SerializedName("send_as_hiring_team")
    private Boolean sendAsHiringTeam;
    @SerializedName("send_date")
    private Long sendDate;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * Returns this itself rather than a copy, so each chained call changes the same object.
     */
    public Email templateId(String templateId) {
        this.templateId = templateId;
        return this;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Email subject(String subject) {
        this.subject = subject;
        return this;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Email body(String body) {
        this.body = body;
        return this;
    }

    public Boolean getSendAsHiringTeam() {
        return sendAsHiringTeam;
    }

    public void setSendAsHiringTeam(Boolean sendAsHiringTeam) {
        this.sendAsHiringTeam = sendAsHiringTeam;
    }

    public Email sendAsHiringTeam(Boolean sendAsHiringTeam) {
        this.sendAsHiringTeam = sendAsHiringTeam;
        return this;
    }

    public Long getSendDate() {
        return sendDate;
    }

    public void setSendDate(Long sendDate) {
        this.sendDate = sendDate;
    }
}
