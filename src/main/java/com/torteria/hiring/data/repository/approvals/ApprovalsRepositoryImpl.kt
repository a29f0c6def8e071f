/*
 * Keeps approvals in a local database table, keyed by approval id and company id, and syncs it
 * from a remote approvals API. Each public method returns a cold flow. Network calls run through
 * apiWrapperCall on defaultDispatcher, and any non-success result is re-emitted as is. In the
 * fetch and comment paths, successful responses are written through analyticsEventDao and then
 * read back and mapped to domain items, so callers receive the stored copy rather than the raw
 * response. Most flows read the company id first and complete without emitting anything when it is
 * null.
 */
package com.torteria.hiring.data.repository.approvals

import `in`.DefaultDispatchers
import result.ApiResult
import com.torteria.hiring.data.model.approvals.request.AddApprovalCommentRequestDto
import com.torteria.hiring.database.HiringDatabase
import com.torteria.hiring.database.entity.approval.ApprovalComment
import com.torteria.hiring.database.entity.common.AvatarModel
import com.torteria.hiring.domain.model.approvals.ApprovalCommentItem
import com.torteria.hiring.domain.model.approvals.ApprovalCountResponseData
import com.torteria.hiring.domain.model.approvals.ApprovalItem
import com.torteria.hiring.domain.model.approvals.ApprovalListResponseData
import com.torteria.appFeatureFlagData.apiWrapperCall
import jh.ApprovalDetailMapper
import jh.ApprovalListMapper
import kotlinx.coroutines.CoroutineDispatcher
import ln.Flow
import ln.flow
import mg.ApprovalsApi
import ni.HiringUserProfile
import og.ApprovalMapper
import pi.ApprovalsRepository
import java.util.Calendar

/**
 * Both DAO reads and writes depend on hiringUserProfile for the company id, so the profile must be
 * loaded before any flow is collected.
 */
class ApprovalsRepositoryImpl(
    internal val defaultDispatcher: CoroutineDispatcher = DefaultDispatchers.default(),
    internal val approvalsApi: ApprovalsApi,
    private val hiringDatabase: HiringDatabase,
    private val hiringUserProfile: HiringUserProfile
) : ApprovalsRepository {
    companion object

    override suspend fun getSingleApproval(approvalId: String): Flow<ApiResult<ApprovalItem?>> =
        flow {
            // With no company id, the flow completes empty; collectors receive no value at all,
            // not even a Failure.
            val cmpId = hiringUserProfile.getCompanyId() ?: return@flow
            val userId = hiringUserProfile.getUser()?.id ?: ""
            val savedEvent = hiringDatabase.analyticsEventDao().getApproval(approvalId, cmpId)
            // A cached row is emitted before the network call starts, so a collector can receive
            // two Success values: the cached one, then the refreshed one.
            if (savedEvent != null) emit(ApiResult.Success(ApprovalMapper.map(savedEvent)))

            val result = apiWrapperCall(defaultDispatcher) { approvalsApi.getSingleApprovalResult(approvalId) }
            if (result is ApiResult.Success) {
                // The mapper can return null, in which case nothing is written. The re-read below
                // may then still find and emit the earlier cached row.
                ApprovalDetailMapper.mapToEntity(result.data, userId, cmpId)?.let {
                    hiringDatabase.analyticsEventDao().insertApproval(it)
                }
                val updated = hiringDatabase.analyticsEventDao().getApproval(approvalId, cmpId)
                // Failure is emitted only when there was neither a prior row nor a mappable
                // response.
                if (updated != null) emit(ApiResult.Success(ApprovalMapper.map(updated)))
                else emit(ApiResult.Failure())
            } else
                emit(result as ApiResult<ApprovalItem?>)
        }

    override suspend fun getApprovalsCount(): Flow<ApiResult<ApprovalCountResponseData>> =
        flow {
            // Counts come only from storage, with no network call, so they reflect whatever the
            // last sync wrote.
            val cmpId = hiringUserProfile.getCompanyId() ?: return@flow
            val yourCount = getLocalSpecificLocalApprovals(
                cmpId,
                "YOUR_APPROVALS"
            ).size
            val pendingCount = getLocalSpecificLocalApprovals(
                cmpId,
                "PENDING_APPROVALS"
            ).size

            // For example, 3 rows typed YOUR_APPROVALS and 5 typed PENDING_APPROVALS emit counts
            // (3, 5).
            emit(ApiResult.Success(ApprovalCountResponseData(yourCount, pendingCount)))
        }

    override suspend fun postApproveAction(approvalId: String): Flow<ApiResult<Boolean>> =
        flow {
            // Only the success flag from the response is forwarded; the stored approval is not
            // updated here.
            val result = apiWrapperCall(defaultDispatcher) { approvalsApi.postApproveActionResult(approvalId) }
            if (result is ApiResult.Success)
                emit(ApiResult.Success(result.data.success))
            else
                emit(result as ApiResult<Boolean>)
        }

    override suspend fun getSpecificLocalApprovals(approvalsPage: Int): Flow<ApiResult<List<ApprovalItem>>> =
        flow {
            val cmpId = hiringUserProfile.getCompanyId() ?: return@flow
            // page index: 0 = your approvals, 1 = pending approvals, 2 = archived
            val response = when (approvalsPage) {
                0 -> getLocalSpecificLocalApprovals(
                    cmpId,
                    "YOUR_APPROVALS"
                )

                1 -> getLocalSpecificLocalApprovals(
                    cmpId,
                    "PENDING_APPROVALS"
                )

                2 -> getLocalSpecificLocalApprovals(
                    cmpId,
                    "ARCHIVED"
                )

                else -> null
            }
            // A page index outside 0..2 yields null, so the flow completes without emitting.
            response?.let { emit(ApiResult.Success(it)) }
        }

    /**
     * Both requests finish before deleteAll runs. deleteAll runs only when both results succeeded,
     * and only successful results are written back afterwards.
     */
    @Suppress("LongMethod")
    override suspend fun getAllApprovals(): Flow<ApiResult<ApprovalListResponseData?>> =
        flow {
            // The two requests run one after the other, not in parallel.
            val cmpId = hiringUserProfile.getCompanyId() ?: return@flow
            // fetch data for all approvals
            val result = apiWrapperCall(defaultDispatcher) { approvalsApi.getAllApprovalsResult() }
            // fetch archived approvals
            val archivedResult =
                apiWrapperCall(defaultDispatcher) { approvalsApi.getArchivedApprovalsResult() }
            //deleting all
            if (result is ApiResult.Success && archivedResult is ApiResult.Success)
                // Clearing before the inserts removes rows the server no longer returns. When only
                // one call succeeds, old rows stay and are overwritten entry by entry.
                hiringDatabase.analyticsEventDao().deleteAll()

            if (result is ApiResult.Success) {
                // map is used only for its side effects. Items the mapper rejects are skipped, and
                // a null approvals list writes nothing.
                result.data.approvals?.map { item ->
                    ApprovalListMapper.mapToEntity(item, cmpId)?.let { entity ->
                        hiringDatabase.analyticsEventDao().insertApproval(entity)
                    }
                }
            }

            if (archivedResult is ApiResult.Success) {
                archivedResult.data.approvals?.map { item ->
                    ApprovalListMapper.mapToEntity(item, cmpId)?.let { entity ->
                        hiringDatabase.analyticsEventDao().insertApproval(entity)
                    }
                }
            }

            // Precedence: Success if either call succeeded, then Unauthorized, then Empty, then
            // Idle. With one success, the other call's approvals come from the stored copy.
            if (result is ApiResult.Success || archivedResult is ApiResult.Success) {
                // This reads every stored row for the company, so fresh rows and rows kept from
                // the failed call are merged here.
                val approvals = getAllLocalApprovals(cmpId)
                emit(
                    ApiResult.Success(
                        ApprovalListResponseData(
                            approvals = approvals,
                            yourApprovalsCount = getYourApprovalsCount(),
                            pendingApprovalsCount = getPendingApprovalsCount()
                        )
                    )
                )
            } else if (result is ApiResult.Unauthorized || archivedResult is ApiResult.Unauthorized)
                // For example, Failure plus Unauthorized emits Unauthorized, while two Failure
                // results fall through to Idle.
                emit(ApiResult.Unauthorized)
            else if (result is ApiResult.Empty || archivedResult is ApiResult.Empty)
                emit(ApiResult.Empty)
            else
                emit(ApiResult.Idle)
        }

    override suspend fun postRejectAction(
        approvalId: String,
        rejectComment: String
    ): Flow<ApiResult<Boolean>> =
        flow {
            // The reject comment is sent inside the same request DTO type used for comments, and
            // nothing is written locally.
            val response = apiWrapperCall(defaultDispatcher) {
                approvalsApi.postRejectActionResult(
                    approvalId,
                    AddApprovalCommentRequestDto(rejectComment)
                )
            }
            if (response is ApiResult.Success) emit(ApiResult.Success(response.data.success))
            else emit(response as ApiResult<Boolean>)
        }

    override suspend fun addApprovalComment(
        approvalId: String,
        commentRequestDto: String?
    ): Flow<ApiResult<List<ApprovalCommentItem>>> =
        flow {
            val cmpId = hiringUserProfile.getCompanyId() ?: return@flow
            // A null comment is passed through into the DTO unchanged.
            val commentDto = AddApprovalCommentRequestDto(commentRequestDto)
            val addCommentResponse =
                apiWrapperCall(defaultDispatcher) { approvalsApi.addApprovalComment(approvalId, commentDto) }
            // Instead of refetching, the new comment is appended to the stored approval's comment
            // list locally.
            if (addCommentResponse is ApiResult.Success) {
                val savedEvent = hiringDatabase.analyticsEventDao().getApproval(approvalId, cmpId)
                val savedComments = mutableListOf<ApprovalComment>()
                savedComments.addAll(savedEvent?.comments ?: emptyList())
                // The timestamp is the device clock in epoch milliseconds, not a server time.
                val createdAt = Calendar.getInstance().timeInMillis
                val approvalCommentEntity = ApprovalComment(
                    commentDto.comment,
                    hiringUserProfile.getUserName(),
                    createdAt,
                    AvatarModel(
                        hiringUserProfile.getUser()?.image.orEmpty(),
                        null,
                        hiringUserProfile.getUserId()
                    ),
                    hiringUserProfile.getUserId()
                )
                savedComments.add(approvalCommentEntity)
                // If no stored row exists, the comment is not persisted, and the re-read below
                // emits Failure even though the server accepted it.
                savedEvent?.let {
                    hiringDatabase.analyticsEventDao().insertApproval(it.copy(comments = savedComments))
                }
            } else {
                emit(addCommentResponse as ApiResult<List<ApprovalCommentItem>>)
                // Returning here prevents a second emission after the error has been forwarded.
                return@flow
            }

            val updatedEvent = hiringDatabase.analyticsEventDao().getApproval(approvalId, cmpId)
            // The emitted list is the full stored comment list, including the comment just added.
            if (updatedEvent == null)
                emit(ApiResult.Failure())
            else
                emit(ApiResult.Success(ApprovalMapper.map(updatedEvent).comments))
        }

    override suspend fun getLocalApprovalDetail(approvalId: String): Flow<ApiResult<ApprovalItem?>> =
        flow {
            val cmpId = hiringUserProfile.getCompanyId() ?: return@flow
            val savedEvent = hiringDatabase.analyticsEventDao().getApproval(approvalId, cmpId)
            // Only a cached row is emitted from storage. Otherwise collect(this) forwards every
            // emission from getSingleApproval into this flow, which here is just the network
            // outcome because no cached row exists.
            if (savedEvent != null)
                emit(ApiResult.Success(ApprovalMapper.map(savedEvent)))
            else
                getSingleApproval(approvalId).collect(this)
        }

    /**
     * All stored approvals for the company are returned, whatever their type.
     */
    private suspend fun getAllLocalApprovals(cmpId: String): List<ApprovalItem> =
        hiringDatabase.analyticsEventDao().getAllApprovals(cmpId).map {
            ApprovalMapper.map(it)
        }

    /**
     * approvalType must match the stored type strings exactly, such as YOUR_APPROVALS,
     * PENDING_APPROVALS or ARCHIVED.
     */
    private suspend fun getLocalSpecificLocalApprovals(
        cmpId: String,
        approvalType: String
    ): List<ApprovalItem> =
        hiringDatabase.analyticsEventDao().getApprovalsByType(cmpId, approvalType).map {
            ApprovalMapper.map(it)
        }

    private suspend fun getPendingApprovalsCount(): Int {
        // This re-reads the company id and returns 0 when it is absent, rather than ending the
        // caller's flow.
        val cmpId = hiringUserProfile.getCompanyId() ?: return 0
        return getLocalSpecificLocalApprovals(cmpId, "PENDING_APPROVALS").size
    }

    private suspend fun getYourApprovalsCount(): Int {
        // Same as the pending count, but filtered on the YOUR_APPROVALS type.
        val cmpId = hiringUserProfile.getCompanyId() ?: return 0
        return getLocalSpecificLocalApprovals(cmpId, "YOUR_APPROVALS").size
    }
}
