/*
 * Bundles screening answers with a string-keyed label map, approval actions and hiring step
 * states; equality compares all four.
 */
package candidate.domain

import com.torteria.peopleDomain.model.hiring.details.ApprovalAction
import com.torteria.peopleDomain.model.hiring.details.HiringStepState

data class ScreeningQuestionAndAnswerData(
    val data: List<ScreeningQuestionAndAnswer>,
    val labels: Map<String, String>,
    val approvalActionList: List<ApprovalAction>,
    val alteLio: List<HiringStepState>
)
