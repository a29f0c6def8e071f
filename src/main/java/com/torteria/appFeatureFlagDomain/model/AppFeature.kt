/*
 * Names the features the app can gate on remote flags, each a flag name plus an optional version
 * name.
 */
package com.torteria.appFeatureFlagDomain.model

/**
 * A null featureType means being enabled is enough; otherwise featureVersions, keyed by the
 * lowercased feature name, must hold it, ignoring case.
 */
enum class AppFeature(val feature: String, val featureType: String? = null) {
    USER_CONSENT_SDK("UserConsentSDK"),
    EVENT_TRACKING("EventTracking"),
    /**
     * Entries sharing a feature name are alternatives: one stored version turns on at most one of
     * them.
     */
    MOBILE_AUTHENTICATION_GRANT_TYPE("MobileAuthentication", "GrantTypeAuth"),
    MOBILE_AUTHENTICATION_AUTHORIZATION_BETA("MobileAuthentication", "AuthorizationWithBetaAlert"),
    MOBILE_AUTHENTICATION_AUTHORIZATION("MobileAuthentication", "Authorization"),
    DASHBOARD_CANDIDATE_LIST_V1("DashboardCandidateList", "CandidateListV1"),
    DASHBOARD_CANDIDATE_LIST_V2("DashboardCandidateList", "CandidateListV2"),
    DASHBOARD_CANDIDATE_DETAIL_V1("CandidateDetail", "CandidateDetailV1"),
    DASHBOARD_CANDIDATE_DETAIL_V2("CandidateDetail", "CandidateDetailV2"),
    SCREENING_QUESTIONS_V2("ScreeningQuestions", "ScreeningQuestionsV2"),
    CANDIDATE_FILTER_V1("CandidateFilter", "CandidateFilterV1"),
    APP_ANNOUNCEMENT("AppAnnouncement"),
    CREATE_TASK("CreateTask"),
    ;
}
