/*
 * Mutable bean for a rejection email template, loaded per job by RejectionEmailPrefs.loadTemplate.
 * When the message was not edited, RejectMessageFragment sends its subject and signature as the
 * title and text. It also sends the template's title as the template title and its enabled flag as
 * the message flag.
 */
package app.rejection;

public class RejectionEmailData
{
    public boolean enabled;

    public String signature;

    public String subject;

    public String title;

    public String body;

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public String getSignature()
    {
        return signature;
    }

    public void setSignature(String signature)
    {
        this.signature = signature;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getSubject()
    {
        return subject;
    }

    public void setSubject(String subject)
    {
        this.subject = subject;
    }

    public String getBody()
    {
        return body;
    }

    public void setBody(String body)
    {
        this.body = body;
    }

}
