/*
 * Result of reading local approvals: an untyped item list, or none.
 */
package navigation

sealed class ApprovalsListEvent {

    data class LocalApprovalsItemsSuccess(val approvals: List<Any>) : ApprovalsListEvent()
    object NoLocalApprovals : ApprovalsListEvent()
}
