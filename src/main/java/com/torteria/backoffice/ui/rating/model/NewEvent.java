/*
 * Event subclass for a new rating entry that adds an application id and a numeric rating. It fills
 * the parent's author fields from the current BackOffice user instead of from constructor
 * arguments.
 */
package com.torteria.backoffice.ui.rating.model;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.model.DravotiaRecent;

import java.util.ArrayList;
import java.util.List;

public class NewEvent extends DravotiaRecent.Event {

    private static final long serialVersionUID = -4840165467274441312L;

    private String applicationId;
    private int rating;

    public NewEvent(String externalId, String id, Entity[] entities, long publicationDate, long updatedDate, String title,
                    List<RatingCriteria> criteria, boolean visible, String comment, String readOnlyComment,
                    ArrayList<Comment> comments, ArrayList<Agree> agrees, String applicationId, int rating, String link) {
        // Author external id, id and full name are read from BackOffice.instance.getCurrentUser()
        // during construction, so a current user must exist at that point or this throws
        // NullPointerException.
        super(externalId, id, entities, publicationDate, updatedDate, title,
                criteria, visible, comment, BackOffice.instance.getCurrentUser().getExternalId(), BackOffice.instance.getCurrentUser().getId(),
                BackOffice.instance.getCurrentUser().getFullName(), readOnlyComment, null,
                comments, agrees, link
        );
        this.applicationId = applicationId;
        this.rating = rating;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public int getRating() {
        return rating;
    }

    // Same comment text and same author.
    public boolean isDuplicateOf(DravotiaRecent.Event event) {
        // Null-safe on both fields: two null comments or two null author ids count as equal.
        // Rating, applicationId, title and dates are not compared, so entries with different
        // ratings but the same text and author still match.
        return ((getComment() == null) ? (event.getComment() == null) : getComment().equals(event.getComment())) &&
                ((getAuthorId() == null) ? (event.getAuthorId() == null) : getAuthorId().equals(event.getAuthorId()));
    }
}
