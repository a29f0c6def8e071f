/*
 * Holds fixed analytics key/value pairs as shared constants. Each pair's first component is one of
 * five keys (screenName, subScreenName, type, status, variant), and its second component is the
 * value for that key. Constants are grouped by key, and callers pick one pair for each dimension
 * they record. The instance getters return the same static objects, so reading a field directly or
 * through INSTANCE gives the identical pair. Every field is static final, so nothing changes after
 * class initialization.
 */
package analytics;

import kotlin.Pair;

public final class AnalyticsParams {

    /**
     * Single instance through which the getter methods are reached. The class declares no
     * constructor, so Java still supplies a public default one, but the getters on any instance
     * return the same static pairs.
     */
    public static final AnalyticsParams INSTANCE = new AnalyticsParams();

	//screens
    public static final Pair<String, String> dashboardScreen = new Pair<String, String>("screenName", "dashboard");
    /**
     * Every key and value here is a String. Kotlin Pair is immutable, so one shared instance can be attached to
     * any number of events.
     */
    public static final Pair<String, String> approvalsListScreen = new Pair<String, String>("screenName", "approvalsList");

    /**
     * Screen constants all use the key 'screenName' and differ only in the value, so adding a
     * screen means adding one pair with a new value string.
     */
    public static final Pair<String, String> approvalDetailScreen = new Pair<String, String>("screenName", "approvalDetail");
    public static final Pair<String, String> taskListScreen = new Pair<String, String>("screenName", "taskList");
    public static final Pair<String, String> activityDetailScreen = new Pair<String, String>("screenName", "activityDetail");
    public static final Pair<String, String> candidateDetailScreen = new Pair<String, String>("screenName", "candidateDetail");
    /**
     * signInScreen and resetPasswordScreen differ only in their value. Compare pairs with equals,
     * which for a Kotlin Pair checks both the key and the value.
     */
    public static final Pair<String, String> signInScreen = new Pair<String, String>("screenName", "signIn");
    public static final Pair<String, String> resetPasswordScreen = new Pair<String, String>("screenName", "resetPassword");

    /**
     * notificationScreen has no getter below, so it is read only as the static field. Its value
     * 'notification' is also used by notificationSubScreen under a different key, and the two
     * pairs are not equal.
     */
    public static final Pair<String, String> notificationScreen = new Pair<String, String>("screenName", "notification");
    public static final Pair<String, String> profileScreen = new Pair<String, String>("screenName", "profile");


    //sub screens
    public static final Pair<String, String> homeApprovalsSubScreen = new Pair<String, String>("subScreenName", "homeApprovals");
    /**
     * Sub-screen constants use the key 'subScreenName', a dimension separate from 'screenName', so
     * one event can carry both a screen pair and a sub-screen pair without their keys clashing.
     */
    public static final Pair<String, String> homeTasksSubScreen = new Pair<String, String>("subScreenName", "homeTasks");

    /**
     * 'sso', 'magicCode' and 'password' appear here as sub-screen values and again below as type
     * values. The key is what keeps, for example, ssoSubScreen and ssoType apart.
     */
    public static final Pair<String, String> ssoSubScreen = new Pair<String, String>("subScreenName", "sso");
    public static final Pair<String, String> magicCodeSubScreen = new Pair<String, String>("subScreenName", "magicCode");
    public static final Pair<String, String> passwordSubScreen = new Pair<String, String>("subScreenName", "password");
    public static final Pair<String, String> screeningQuestionsSubScreen = new Pair<String, String>("subScreenName", "screeningQuestions");
    public static final Pair<String, String> notificationSubScreen = new Pair<String, String>("subScreenName", "notification");

    //types
    public static final Pair<String, String> ownType = new Pair<String, String>("type", "own");
    /**
     * Type constants all share the key 'type'. If several of them were put into one map, only one
     * would survive, since a map holds one value per key; with Kotlin's mapOf the last pair wins.
     */
    public static final Pair<String, String> pendingType = new Pair<String, String>("type", "pending");
    public static final Pair<String, String> archivedType = new Pair<String, String>("type", "archived");
    /**
     * pastType has no getter, so it is reachable only as a static field.
     */
    public static final Pair<String, String> pastType = new Pair<String, String>("type", "past");
    public static final Pair<String, String> recruiterType = new Pair<String, String>("type", "recruiter");
    public static final Pair<String, String> hiringManagerType = new Pair<String, String>("type", "hiringManager");
    public static final Pair<String, String> inReviewType = new Pair<String, String>("type", "inReview");
    public static final Pair<String, String> newType = new Pair<String, String>("type", "new");
    public static final Pair<String, String> agreeType = new Pair<String, String>("type", "agree");
    public static final Pair<String, String> scoreCardType = new Pair<String, String>("type", "scoreCard");
    public static final Pair<String, String> candidateType = new Pair<String, String>("type", "candidate");
    /**
     * The value 'job' also appears as jobVariant under the key 'variant', so the two pairs
     * describe different dimensions.
     */
    public static final Pair<String, String> jobType = new Pair<String, String>("type", "job");
    /**
     * commentType ('comment') and commentedType ('commented') are distinct values under the same
     * key, so a consumer matching on the string must treat them as different.
     */
    public static final Pair<String, String> commentType = new Pair<String, String>("type", "comment");
    public static final Pair<String, String> detailType = new Pair<String, String>("type", "detail");
    public static final Pair<String, String> contactDetailsType = new Pair<String, String>("type", "contactDetails");
    public static final Pair<String, String> swipeType = new Pair<String, String>("type", "swipe");
    public static final Pair<String, String> menuType = new Pair<String, String>("type", "menu");
    public static final Pair<String, String> acceptedType = new Pair<String, String>("type", "accepted");
    public static final Pair<String, String> rejectedType = new Pair<String, String>("type", "rejected");
    public static final Pair<String, String> commentedType = new Pair<String, String>("type", "commented");

    public static final Pair<String, String> ssoType = new Pair<String, String>("type", "sso");
    public static final Pair<String, String> magicCodeType = new Pair<String, String>("type", "magicCode");
    public static final Pair<String, String> passwordType = new Pair<String, String>("type", "password");
    public static final Pair<String, String> highPriorityType = new Pair<String, String>("type", "highPriority");
    public static final Pair<String, String> dueType = new Pair<String, String>("type", "due");

    public static final Pair<String, String> allType = new Pair<String, String>("type", "all");

    /**
     * notificationPresentType and notificationNotPresentType are two separate values of the key
     * 'type', not a boolean, so both strings must be matched exactly.
     */
    public static final Pair<String, String> notificationPresentType = new Pair<String, String>("type", "notificationPresent");
    public static final Pair<String, String> notificationNotPresentType = new Pair<String, String>("type", "notificationNotPresent");

    //statuses
    public static final Pair<String, String> successStatus = new Pair<String, String>("status", "success");
    /**
     * Of the four status pairs, only failedStatus and successStatus have getters;
     * giveFeedbackStatus and doItLaterStatus are read only as static fields.
     */
    public static final Pair<String, String> failedStatus = new Pair<String, String>("status", "failed");
    public static final Pair<String, String> giveFeedbackStatus = new Pair<String, String>("status", "giveFeedback");
    public static final Pair<String, String> doItLaterStatus = new Pair<String, String>("status", "doItLater");

    //variants
    public static final Pair<String, String> jobVariant = new Pair<String, String>("variant", "job");
    /**
     * Variant constants use the key 'variant'. candidateDetailsV1Variant and
     * candidateDetailsV2Variant differ only in the value string, and both have getters.
     */
    public static final Pair<String, String> offerVariant = new Pair<String, String>("variant", "offer");
    public static final Pair<String, String> searchVariant = new Pair<String, String>("variant", "search");
    public static final Pair<String, String> defaultVariant = new Pair<String, String>("variant", "default");
    public static final Pair<String, String> candidateDetailsV2Variant = new Pair<String, String>("variant", "candidateDetailsV2");
    public static final Pair<String, String> candidateDetailsV1Variant = new Pair<String, String>("variant", "candidateDetailsV1");

    //authorization screen/sub screen/type
    public static final Pair<String, String> authorizationScreen = new Pair<String, String>("screenName", "authorization");
    /**
     * The value 'authorization' is used under three keys here (screen, sub-screen and type),
     * giving three unequal pairs. Pick the one for the dimension being recorded.
     */
    public static final Pair<String, String> authorizationSubScreen = new Pair<String, String>("subScreenName", "authorization");
    public static final Pair<String, String> authorizationType = new Pair<String, String>("type", "authorization");

    /**
     * Each getter is an instance method that returns the matching static field unchanged, so
     * repeated calls return the same Pair object. The getters follow no particular grouping or
     * order.
     */
    public final Pair<String, String> getCommentType() {
        return commentType;
    }

    public final Pair<String, String> getCommentedType() {
        return commentedType;
    }

    public final Pair<String, String> getContactDetailsType() {
        return contactDetailsType;
    }

    public final Pair<String, String> getDetailType() {
        return detailType;
    }

    public final Pair<String, String> getDueType() {
        return dueType;
    }

    public final Pair<String, String> getHighPriorityType() {
        return highPriorityType;
    }

    public final Pair<String, String> getHiringManagerType() {
        return hiringManagerType;
    }

    public final Pair<String, String> getInReviewType() {
        return inReviewType;
    }

    public final Pair<String, String> getJobType() {
        return jobType;
    }

    public final Pair<String, String> getMagicCodeType() {
        return magicCodeType;
    }

    public final Pair<String, String> getMenuType() {
        return menuType;
    }

    public final Pair<String, String> getNewType() {
        return newType;
    }

    public final Pair<String, String> getNotificationNotPresentType() {
        return notificationNotPresentType;
    }

    public final Pair<String, String> getNotificationPresentType() {
        return notificationPresentType;
    }

    public final Pair<String, String> getOwnType() {
        return ownType;
    }

    public final Pair<String, String> getPasswordType() {
        return passwordType;
    }

    public final Pair<String, String> getPendingType() {
        return pendingType;
    }

    public final Pair<String, String> getRecruiterType() {
        return recruiterType;
    }

    public final Pair<String, String> getRejectedType() {
        return rejectedType;
    }

    public final Pair<String, String> getScoreCardType() {
        return scoreCardType;
    }

    public final Pair<String, String> getSsoType() {
        return ssoType;
    }

    public final Pair<String, String> getSwipeType() {
        return swipeType;
    }

    /**
     * Variant getters begin here; getOfferVariant and getSearchVariant appear further down,
     * interleaved with the screen getters.
     */
    public final Pair<String, String> getCandidateDetailsV1Variant() {
        return candidateDetailsV1Variant;
    }

    public final Pair<String, String> getCandidateDetailsV2Variant() {
        return candidateDetailsV2Variant;
    }

    public final Pair<String, String> getDefaultVariant() {
        return defaultVariant;
    }

    public final Pair<String, String> getJobVariant() {
        return jobVariant;
    }

    public final Pair<String, String> getActivityDetailScreen() {
        return activityDetailScreen;
    }

    public final Pair<String, String> getOfferVariant() {
        return offerVariant;
    }

    public final Pair<String, String> getApprovalsListScreen() {
        return approvalsListScreen;
    }

    public final Pair<String, String> getSearchVariant() {
        return searchVariant;
    }

    public final Pair<String, String> getApprovalDetailScreen() {
        return approvalDetailScreen;
    }

    /**
     * getAuthorizationScreen returns the 'screenName' version of 'authorization';
     * getAuthorizationSubScreen and getAuthorizationType return the other two.
     */
    public final Pair<String, String> getAuthorizationScreen() {
        return authorizationScreen;
    }

    public final Pair<String, String> getCandidateDetailScreen() {
        return candidateDetailScreen;
    }

    public final Pair<String, String> getDashboardScreen() {
        return dashboardScreen;
    }

    public final Pair<String, String> getProfileScreen() {
        return profileScreen;
    }

    public final Pair<String, String> getResetPasswordScreen() {
        return resetPasswordScreen;
    }

    public final Pair<String, String> getSignInScreen() {
        return signInScreen;
    }

    public final Pair<String, String> getTaskListScreen() {
        return taskListScreen;
    }

    public final Pair<String, String> getAuthorizationSubScreen() {
        return authorizationSubScreen;
    }

    public final Pair<String, String> getHomeApprovalsSubScreen() {
        return homeApprovalsSubScreen;
    }

    public final Pair<String, String> getHomeTasksSubScreen() {
        return homeTasksSubScreen;
    }

    public final Pair<String, String> getMagicCodeSubScreen() {
        return magicCodeSubScreen;
    }

    public final Pair<String, String> getNotificationSubScreen() {
        return notificationSubScreen;
    }

    public final Pair<String, String> getPasswordSubScreen() {
        return passwordSubScreen;
    }

    public final Pair<String, String> getScreeningQuestionsSubScreen() {
        return screeningQuestionsSubScreen;
    }

    public final Pair<String, String> getSsoSubScreen() {
        return ssoSubScreen;
    }

    public final Pair<String, String> getFailedStatus() {
        return failedStatus;
    }

    public final Pair<String, String> getSuccessStatus() {
        return successStatus;
    }

    /**
     * The getters from here to the end return type pairs that the earlier getter block leaves out,
     * such as acceptedType and agreeType.
     */
    public final Pair<String, String> getAcceptedType() {
        return acceptedType;
    }

    public final Pair<String, String> getAgreeType() {
        return agreeType;
    }

    public final Pair<String, String> getAllType() {
        return allType;
    }

    public final Pair<String, String> getArchivedType() {
        return archivedType;
    }

    public final Pair<String, String> getAuthorizationType() {
        return authorizationType;
    }

    public final Pair<String, String> getCandidateType() {
        return candidateType;
    }
}
