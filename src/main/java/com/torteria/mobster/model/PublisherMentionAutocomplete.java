package com.torteria.mobster.model;

/**
 * PublisherMentionAutocomplete (a JSON object of the service).
 */
public class PublisherMentionAutocomplete {
}
