/*
 * Lists the kinds of event rows, each carrying a string equal to its own constant name.
 * PublisherElementShort returns PUBLISHER's ordinal as its view type, so reordering the constants
 * changes that number.
 */
package com.torteria.backoffice.ui.events;

public enum EventElementType {

    DRAVOTIA_EVENT("DRAVOTIA_EVENT"),
    PUBLISHER("PUBLISHER"),                     // publisher events
    DRAVOTIA_COMMENT("DRAVOTIA_COMMENT"),
    CANDIDATE_APPLIED("CANDIDATE_APPLIED"),     // CANDIDATE_APPLIED event
    CANDIDATE_REAPPLIED("CANDIDATE_REAPPLIED"), // CANDIDATE_REAPPLIED event
    CANDIDATE_REFERRED("CANDIDATE_REFERRED"),   // CANDIDATE_REFERRED event
    SIMPLE_ELEMENT("SIMPLE_ELEMENT");

    private String value;

    EventElementType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
