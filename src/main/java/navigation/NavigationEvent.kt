/*
 * Navigation requests that a screen can emit. Four are bare destinations. Job detail, candidate
 * detail and approval display carry the data their destination needs.
 */
package navigation

import com.torteria.approvalsDomain.model.ApprovalItem

sealed class NavigationEvent {
    object NavigateToHome : NavigationEvent()
    object NavigateToSettings : NavigationEvent()
    data class NavigateToJobDetail(val jobId: String) : NavigationEvent()
    /**
     * A candidate is identified by both a display name and an application id.
     */
    data class NavigateToCandidateDetail(val candidateName: String, val applicationId: String) : NavigationEvent()
    object NavigateBack : NavigationEvent()
    object NavigateToApprovals : NavigationEvent()
    data class ShowApproval(val item: ApprovalItem) : NavigationEvent()
}
