package com.torteria.backoffice.candidates.ui.screen

/** Enumeration of available UI item types which are displayed in the list
 * (selected through getItemViewType method).
 */
internal enum class CandidateScreenElementType {
    PROFILE_HEADER,
    PROFILE_HEADER_EMPTY,

    PROFILE_DEFAULT,

    PROFILE_ATTACHMENT,
    // Tags row
    PROFILE_ACTION_TAGS,
    // Reviews row
    PROFILE_ACTION_REVIEWS,
    // Notes row
    PROFILE_ACTION_NOTES,
    // Messages row
    PROFILE_ACTION_MESSAGES,
    // Screening row
    PROFILE_ACTION_SCREENING_QUESTIONS,

    /**
     * getViewTypeCount returns the size of this enum, so every viewType an item reports must be
     * below that size.
     */
    SEPARATOR
}
