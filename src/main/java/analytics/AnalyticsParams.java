package analytics;

import kotlin.Pair;

/**
 * Shared key/value parameters for analytics events. Each Pair holds the parameter key first and
 * its value second. The keys are "screenName", "subScreenName", "type", "status" and "variant".
 * The value strings are what gets recorded, so renaming one changes the data sent, not just the
 * code.
 */
public final class AnalyticsParams {

    /**
     * The getters below are instance methods, so callers reach them through this single instance.
     * The fields are static and can also be read directly.
     */
    public static final AnalyticsParams INSTANCE = new AnalyticsParams();

	//screens
    public static final Pair dashboardScreen = new Pair<String, String>("screenName", "dashboard");
    /**
     * Fields are declared as raw Pair, so first and second come back as Object; every key and
     * value here is a String. Kotlin Pair is immutable, so one shared instance can be attached to
     * any number of events.
     */
    public static final Pair approvalsListScreen = new Pair<String, String>("screenName", "approvalsList");

    public static final Pair approvalDetailScreen = new Pair<String, String>("screenName", "approvalDetail");
    public static final Pair taskListScreen = new Pair<String, String>("screenName", "taskList");
    public static final Pair activityDetailScreen = new Pair<String, String>("screenName", "activityDetail");
    public static final Pair candidateDetailScreen = new Pair<String, String>("screenName", "candidateDetail");
    public static final Pair signInScreen = new Pair<String, String>("screenName", "signIn");
    public static final Pair resetPasswordScreen = new Pair<String, String>("screenName", "resetPassword");

    /**
     * "notification" is also a sub screen value further down; only the key tells the two apart.
     */
    public static final Pair notificationScreen = new Pair<String, String>("screenName", "notification");
    public static final Pair profileScreen = new Pair<String, String>("screenName", "profile");


    //sub screens
    public static final Pair homeApprovalsSubScreen = new Pair<String, String>("subScreenName", "homeApprovals");
    public static final Pair homeTasksSubScreen = new Pair<String, String>("subScreenName", "homeTasks");

    /**
     * "sso", "magicCode" and "password" are also type values below. Pick the constant by the key
     * the event needs.
     */
    public static final Pair ssoSubScreen = new Pair<String, String>("subScreenName", "sso");
    public static final Pair magicCodeSubScreen = new Pair<String, String>("subScreenName", "magicCode");
    public static final Pair passwordSubScreen = new Pair<String, String>("subScreenName", "password");
    public static final Pair screeningQuestionsSubScreen = new Pair<String, String>("subScreenName", "screeningQuestions");
    public static final Pair notificationSubScreen = new Pair<String, String>("subScreenName", "notification");

    //types
    public static final Pair ownType = new Pair<String, String>("type", "own");
    public static final Pair pendingType = new Pair<String, String>("type", "pending");
    public static final Pair archivedType = new Pair<String, String>("type", "archived");
    public static final Pair pastType = new Pair<String, String>("type", "past");
    public static final Pair recruiterType = new Pair<String, String>("type", "recruiter");
    public static final Pair hiringManagerType = new Pair<String, String>("type", "hiringManager");
    public static final Pair inReviewType = new Pair<String, String>("type", "inReview");
    public static final Pair newType = new Pair<String, String>("type", "new");
    public static final Pair agreeType = new Pair<String, String>("type", "agree");
    public static final Pair scoreCardType = new Pair<String, String>("type", "scoreCard");
    public static final Pair candidateType = new Pair<String, String>("type", "candidate");
    public static final Pair jobType = new Pair<String, String>("type", "job");
    public static final Pair commentType = new Pair<String, String>("type", "comment");
    public static final Pair detailType = new Pair<String, String>("type", "detail");
    public static final Pair contactDetailsType = new Pair<String, String>("type", "contactDetails");
    public static final Pair swipeType = new Pair<String, String>("type", "swipe");
    public static final Pair menuType = new Pair<String, String>("type", "menu");
    public static final Pair acceptedType = new Pair<String, String>("type", "accepted");
    public static final Pair rejectedType = new Pair<String, String>("type", "rejected");
    public static final Pair commentedType = new Pair<String, String>("type", "commented");

    /**
     * These are the same values as the sign-in sub screens, but under the "type" key.
     */
    public static final Pair ssoType = new Pair<String, String>("type", "sso");
    public static final Pair magicCodeType = new Pair<String, String>("type", "magicCode");
    public static final Pair passwordType = new Pair<String, String>("type", "password");
    public static final Pair highPriorityType = new Pair<String, String>("type", "highPriority");
    public static final Pair dueType = new Pair<String, String>("type", "due");

    public static final Pair allType = new Pair<String, String>("type", "all");

    public static final Pair notificationPresentType = new Pair<String, String>("type", "notificationPresent");
    public static final Pair notificationNotPresentType = new Pair<String, String>("type", "notificationNotPresent");

    //statuses
    public static final Pair successStatus = new Pair<String, String>("status", "success");
    public static final Pair failedStatus = new Pair<String, String>("status", "failed");
    public static final Pair giveFeedbackStatus = new Pair<String, String>("status", "giveFeedback");
    public static final Pair doItLaterStatus = new Pair<String, String>("status", "doItLater");

    //variants
    public static final Pair jobVariant = new Pair<String, String>("variant", "job");
    /**
     * "job" also exists as jobType; jobVariant differs from it only by key.
     */
    public static final Pair offerVariant = new Pair<String, String>("variant", "offer");
    public static final Pair searchVariant = new Pair<String, String>("variant", "search");
    public static final Pair defaultVariant = new Pair<String, String>("variant", "default");
    public static final Pair candidateDetailsV2Variant = new Pair<String, String>("variant", "candidateDetailsV2");
    public static final Pair candidateDetailsV1Variant = new Pair<String, String>("variant", "candidateDetailsV1");

    //authorization screen/sub screen/type
    public static final Pair authorizationScreen = new Pair<String, String>("screenName", "authorization");
    /**
     * "authorization" is used under three keys, with one separate constant for each key.
     */
    public static final Pair authorizationSubScreen = new Pair<String, String>("subScreenName", "authorization");
    public static final Pair authorizationType = new Pair<String, String>("type", "authorization");

    /**
     * Getters do not follow field order, and not every field has one; fields without a getter are
     * read as static fields.
     */
    public final Pair getCommentType() {
        return commentType;
    }

    public final Pair getCommentedType() {
        return commentedType;
    }

    public final Pair getContactDetailsType() {
        return contactDetailsType;
    }

    public final Pair getDetailType() {
        return detailType;
    }

    public final Pair getDueType() {
        return dueType;
    }

    public final Pair getHighPriorityType() {
        return highPriorityType;
    }

    public final Pair getHiringManagerType() {
        return hiringManagerType;
    }

    public final Pair getInReviewType() {
        return inReviewType;
    }

    public final Pair getJobType() {
        return jobType;
    }

    public final Pair getMagicCodeType() {
        return magicCodeType;
    }

    public final Pair getMenuType() {
        return menuType;
    }

    public final Pair getNewType() {
        return newType;
    }

    public final Pair getNotificationNotPresentType() {
        return notificationNotPresentType;
    }

    public final Pair getNotificationPresentType() {
        return notificationPresentType;
    }

    public final Pair getOwnType() {
        return ownType;
    }

    public final Pair getPasswordType() {
        return passwordType;
    }

    public final Pair getPendingType() {
        return pendingType;
    }

    public final Pair getRecruiterType() {
        return recruiterType;
    }

    public final Pair getRejectedType() {
        return rejectedType;
    }

    public final Pair getScoreCardType() {
        return scoreCardType;
    }

    public final Pair getSsoType() {
        return ssoType;
    }

    public final Pair getSwipeType() {
        return swipeType;
    }

    public final Pair getCandidateDetailsV1Variant() {
        return candidateDetailsV1Variant;
    }

    public final Pair getCandidateDetailsV2Variant() {
        return candidateDetailsV2Variant;
    }

    public final Pair getDefaultVariant() {
        return defaultVariant;
    }

    public final Pair getJobVariant() {
        return jobVariant;
    }

    public final Pair getActivityDetailScreen() {
        return activityDetailScreen;
    }

    public final Pair getOfferVariant() {
        return offerVariant;
    }

    public final Pair getApprovalsListScreen() {
        return approvalsListScreen;
    }

    public final Pair getSearchVariant() {
        return searchVariant;
    }

    public final Pair getApprovalDetailScreen() {
        return approvalDetailScreen;
    }

    public final Pair getAuthorizationScreen() {
        return authorizationScreen;
    }

    public final Pair getCandidateDetailScreen() {
        return candidateDetailScreen;
    }

    public final Pair getDashboardScreen() {
        return dashboardScreen;
    }

    public final Pair getProfileScreen() {
        return profileScreen;
    }

    public final Pair getResetPasswordScreen() {
        return resetPasswordScreen;
    }

    public final Pair getSignInScreen() {
        return signInScreen;
    }

    public final Pair getTaskListScreen() {
        return taskListScreen;
    }

    public final Pair getAuthorizationSubScreen() {
        return authorizationSubScreen;
    }

    public final Pair getHomeApprovalsSubScreen() {
        return homeApprovalsSubScreen;
    }

    public final Pair getHomeTasksSubScreen() {
        return homeTasksSubScreen;
    }

    public final Pair getMagicCodeSubScreen() {
        return magicCodeSubScreen;
    }

    public final Pair getNotificationSubScreen() {
        return notificationSubScreen;
    }

    public final Pair getPasswordSubScreen() {
        return passwordSubScreen;
    }

    public final Pair getScreeningQuestionsSubScreen() {
        return screeningQuestionsSubScreen;
    }

    public final Pair getSsoSubScreen() {
        return ssoSubScreen;
    }

    public final Pair getFailedStatus() {
        return failedStatus;
    }

    public final Pair getSuccessStatus() {
        return successStatus;
    }

    public final Pair getAcceptedType() {
        return acceptedType;
    }

    public final Pair getAgreeType() {
        return agreeType;
    }

    public final Pair getAllType() {
        return allType;
    }

    public final Pair getArchivedType() {
        return archivedType;
    }

    public final Pair getAuthorizationType() {
        return authorizationType;
    }

    public final Pair getCandidateType() {
        return candidateType;
    }
}
