/*
 * Builds the navigation URI strings for app screens as a sealed hierarchy, where each subclass
 * assembles its string from its constructor arguments and `uri` returns it. Fixed templates write
 * every parameter, and a null becomes the text "null". The buildString variants add only non-null
 * parameters and join them with "&". Only imageUrl values go through URLEncoder.
 */
package app.deeplink

import java.net.URLEncoder

/**
 * Each subclass fixes its URI once at construction. Arguments go into the query through string
 * templates, verbatim unless a builder encodes them.
 */
sealed class DeepLink(private val _uri: String) {

    /**
     * Read-only view of the string given to the constructor. Because the backing field is private,
     * a link cannot be changed after it is built.
     */
    val uri: String
        get() = _uri

    /**
     * Singletons for screens that take no arguments, each with a constant URI.
     */
    object Announcement : DeepLink("hiring://announcement")
    object Authentication : DeepLink("hiring://authentication")
    /**
     * Uses the frapp scheme rather than hiring. All three keys are always written, so
     * `CandidateForm()` gives "jobFormId=null&communityId=null&communityFormId=null".
     */
    class CandidateForm(
        jobFormId: String? = null,
        communityId: String? = null,
        communityFormId: String? = null,
    ) : DeepLink("frapp://candidateForm/args?jobFormId=$jobFormId&communityId=$communityId&communityFormId=$communityFormId")

    /**
     * Takes a single required parameter, which is placed into the query as given.
     */
    class DynamicForm2(formType: String) : DeepLink("hiring://dynamicform/args?formType=$formType")

    /**
     * Any optional argument left null is written as "null". isPendingApproval is written as "true"
     * or "false", and openedByNotification is always "false" for this link.
     */
    class ApprovalDetails(
        approvalId: String,
        approvalStatus: String? = null,
        approvalKind: String? = null,
        approvalMyStatus: String? = null,
        isPendingApproval: Boolean = false,
    ) : DeepLink("hiring://approvalDetails/args?approvalId=$approvalId" +
            "&approvalStatus=$approvalStatus" +
            "&approvalKind=$approvalKind" +
            "&approvalMyStatus=$approvalMyStatus" +
            "&isPendingApproval=$isPendingApproval" +
            "&openedByNotification=false")

    class AttachmentDownloadDialog(attachmentId: String) :
        DeepLink("hiring://attachmentDownloadDialog/args?attachmentId=$attachmentId")

    class AttachmentList(applicationUuid: String) :
        DeepLink("hiring://attachmentList/args?applicationUuid=$applicationUuid")

    class CandidateDetails2(
        jobApplicationUuid: String? = null,
        profileUuid: String? = null,
        candidateName: String? = null,
        startingCandidateId: String? = null,
        candidateInfoList: String? = null,
        startingPosition: Int = 0
    ) : DeepLink(
        buildString {
            append("hiring://candidateDetails2/args?")
            // only parameters that are set end up in the query
            val params = ArrayList<String>()
            if (startingCandidateId != null) params.add("startingCandidateId=$startingCandidateId")
            if (profileUuid != null) params.add("profileUuid=$profileUuid")
            if (candidateName != null) params.add("candidateName=$candidateName")
            if (candidateInfoList != null) params.add("candidateInfoList=$candidateInfoList")
            // The application UUID goes under a snake_case key, unlike the camelCase keys before
            // it.
            if (jobApplicationUuid != null) params.add("job_application_uuid=$jobApplicationUuid")
            // The position is always added, so the query is never empty and always ends with this
            // key.
            params.add("key_start_poition=$startingPosition")
            append(params.joinToString("&"))
        }

    )

    /**
     * Uses the same parameter logic as CandidateDetails2 with a different path segment. A key
     * change in one builder does not carry over to the others.
     */
    class CandidateDetails2Legacy(
        jobApplicationUuid: String? = null,
        profileUuid: String? = null,
        candidateName: String? = null,
        startingCandidateId: String? = null,
        candidateInfoList: String? = null,
        startingPosition: Int = 0
    ) : DeepLink(
        buildString {
            append("hiring://candidateDetails2Legacy/args?")
            val params = ArrayList<String>()
            if (startingCandidateId != null) params.add("startingCandidateId=$startingCandidateId")
            if (profileUuid != null) params.add("profileUuid=$profileUuid")
            if (candidateName != null) params.add("candidateName=$candidateName")
            if (candidateInfoList != null) params.add("candidateInfoList=$candidateInfoList")
            if (jobApplicationUuid != null) params.add("job_application_uuid=$jobApplicationUuid")
            params.add("key_start_poition=$startingPosition")
            append(params.joinToString("&"))
        }
    )

    /**
     * This is the third copy of the candidate-details builder, differing only in its path segment.
     */
    class CandidateDetails(
        jobApplicationUuid: String? = null,
        profileUuid: String? = null,
        candidateName: String? = null,
        startingCandidateId: String? = null,
        candidateInfoList: String? = null,
        startingPosition: Int = 0
    ) : DeepLink(
        buildString {
            append("hiring://candidateDetails/args?")
            val params = ArrayList<String>()
            if (startingCandidateId != null) params.add("startingCandidateId=$startingCandidateId")
            if (profileUuid != null) params.add("profileUuid=$profileUuid")
            if (candidateName != null) params.add("candidateName=$candidateName")
            if (candidateInfoList != null) params.add("candidateInfoList=$candidateInfoList")
            if (jobApplicationUuid != null) params.add("job_application_uuid=$jobApplicationUuid")
            params.add("key_start_poition=$startingPosition")
            append(params.joinToString("&"))
        }
    )

    /**
     * Both arguments are required and are written in constructor order.
     */
    class CandidateInJobList(jobId: String, selectedCandidateType: String) :
        DeepLink("hiring://candidate/injoblist/args?jobId=$jobId&selectedCandidateType=$selectedCandidateType")

    /**
     * The Mongo ID goes under extra_application_id and the UUID under extra_application_uuid.
     */
    class CandidateReview(applicationMongoId: String, applicationUuid: String) :
        DeepLink("hiring://candidateReview/args?&extra_application_id=$applicationMongoId&extra_application_uuid=$applicationUuid")

    /**
     * The boolean is written as the text "true" or "false".
     */
    class DravoTiaDetail(storyId: String, showOpenComment: Boolean) :
        DeepLink("hiring://dravoTiaDetail/args?story_id=$storyId&show_open_comment=$showOpenComment")

    /**
     * Only imageUrl is encoded. For example, "a b/c" becomes "a+b%2Fc", and a null imageUrl makes
     * `let` return null, so it is written as "null". A null firstName or lastName also appears as
     * "null".
     */
    class DravoTiaList(
        firstName: String? = null,
        lastName: String? = null,
        imageUrl: String? = null,
        listType: String,
        requestMongoId: String,
        applicationUuid: String,
        allowStoryCreation: Boolean,
        hideStories: Boolean,
        storiesAlreadyPresent: Boolean
    ) : DeepLink(
        "hiring://dravoTiaList/args?firstName=$firstName" +
                "&lastName=$lastName" +
                "&imageUrl=${imageUrl?.let { URLEncoder.encode(it, "UTF-8") }}" +
                "&listType=$listType" +
                "&applicationUuid=$applicationUuid" +
                "&requestMongoId=$requestMongoId" +
                "&allowStoryCreation=$allowStoryCreation" +
                "&hideStories=$hideStories" +
                "&storiesAlreadyPresent=$storiesAlreadyPresent"
    )

    /**
     * shouldOpenInReviewState is written as "true" or "false".
     */
    class JobsDetail(jobId: String, shouldOpenInReviewState: Boolean) :
        DeepLink("hiring://jobsdetail/args?jobId=$jobId&shouldOpenInReviewState=$shouldOpenInReviewState")

    /**
     * The query order is applicationId, candidateName, jobId, which differs from the constructor
     * order.
     */
    class Message2(applicationId: String, jobId: String, candidateName: String) :
        DeepLink("hiring://message/args?applicationId=$applicationId&candidateName=$candidateName&jobId=$jobId")

    /**
     * Reuses the applicationId, candidateName and jobId keys for the Mongo ID, recipient name and
     * external job ID. Its three flags are written as "true" or "false".
     */
    class Messages(
        applicationMongoId: String,
        recipientFullName: String,
        externalJobId: String,
        pendingRejectionMessageAvailable: Boolean,
        showMessageComposer: Boolean,
        canCancelPendingRejectionMessage: Boolean,
    ) : DeepLink(
        "hiring://messages/args?applicationId=$applicationMongoId" +
                "&candidateName=$recipientFullName" +
                "&jobId=$externalJobId" +
                "&pendingRejectionMessageAvailable=$pendingRejectionMessageAvailable" +
                "&showMessageComposer=$showMessageComposer" +
                "&canCancelPendingRejectionMessage=$canCancelPendingRejectionMessage"
    )

    /**
     * openedByNotification is fixed to "false", just as in ApprovalDetails.
     */
    class MyApprovals(referenceType: String) :
        DeepLink("hiring://myApprovals/args?referenceType=$referenceType&openedByNotification=false")

    /**
     * Every argument is optional. With all of them null, the URI ends in "args?" with an empty
     * query. screenTitle is written as a decimal integer.
     */
    class PublisherFrag(
        screenTitle: Int? = null,
        applicationUuid: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        imageUrl: String? = null
    ) : DeepLink(
        buildString {
            append("hiring://publisherFrag/args?")
            val params = ArrayList<String>()
            if (screenTitle != null) params.add("extra_screen_title=$screenTitle")
            if (applicationUuid != null) params.add("extra_application_uuid=$applicationUuid")
            if (firstName != null) params.add("extra_firstName=$firstName")
            if (lastName != null) params.add("extra_lastName=$lastName")
            // Unlike the name fields, the image URL is percent-encoded before it goes into the
            // query.
            if (imageUrl != null) params.add("extra_imageUrl=${URLEncoder.encode(imageUrl, "UTF-8")}")
            append(params.joinToString("&"))
        }
    )

    /**
     * The UUID comes first and the Mongo ID second, each under its own extra_ key.
     */
    class ApplicationReject(
        applicationMongoId: String,
        applicationUuid: String,
        recipientFullName: String,
        jobExternalId: String
    ) : DeepLink(
        "hiring://applicationReject/args?extra_application_uuid=$applicationUuid" +
                "&extra_application_id=$applicationMongoId" +
                "&extra_recipient_name=$recipientFullName" +
                "&extra_job_external_id=$jobExternalId"
    )

    /**
     * Takes a single required parameter under the extra_arg_application_uuid key.
     */
    class ScreeningQuestions(applicationUuid: String) :
        DeepLink("hiring://screeningQuestions/args?extra_arg_application_uuid=$applicationUuid")
}
