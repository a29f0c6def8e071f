/*
 * Serves approval data by pairing a remote approvals API with the approval table of the hiring
 * Room database, and returns every result as a flow of ApiResult. Most methods first resolve the
 * signed-in user's external id from the session and emit Unauthorized when there is none. They
 * then read or observe rows keyed by approval id and that user. Refreshing methods run the network
 * call on the injected dispatcher, write the returned DTOs through offerDao, and read the database
 * again, so the items they emit come from stored rows rather than straight from the response.
 * Approve and reject only turn the call outcome into Unit or a failure, without reading the
 * database here.
 */
package com.torteria.approvalsData.repository

import androidx.room.withTransaction
import app.avatar.AvatarMapper
import app.avatar.toDetailEntity
import app.avatar.toEntity
import app.session.SessionStore
import approval.toApprovalItem
import approvals.api.ApprovalsApi2
import approvals4.ApprovalReferenceApi
import com.torteria.approvalsData.model.ApprovalDetailResponseDto
import com.torteria.approvalsData.model.ApprovalsResponseDto
import com.torteria.approvalsData.model.request.AddApprovalCommentRequestDto
import com.torteria.approvalsDomain.model.ApprovalCommentItem
import com.torteria.approvalsDomain.model.ApprovalCountResponseData
import com.torteria.approvalsDomain.model.ApprovalItem
import com.torteria.approvalsDomain.model.ApprovalListResponseData
import com.torteria.approvalsDomain.model.ApprovalStatus
import com.torteria.approvalsDomain.model.ApprovalSuperStatus
import com.torteria.approvalsDomain.model.ReferenceType
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_hiring.HiringDatabase
import com.torteria.database_hiring.entity.approval.ApprovalComment
import com.torteria.database_hiring.entity.approval.ApprovalPageType
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import result.ApiResult

/**
 * Implements ApprovalReferenceApi. The three internal properties are visible across the module,
 * and addComment and fetchAllApprovals hand the repository itself to the API call objects they
 * build.
 */
class ApprovalsRepositoryImpl(
    internal val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    internal val approvalsApi: ApprovalsApi2,
    internal val hiringDatabase: HiringDatabase,
    private val srUserSession: SessionStore,
) : ApprovalReferenceApi {

    /**
     * Exactly one value is emitted. Any success payload is dropped and replaced by Unit, and a
     * failure is passed on unchanged.
     */
    override suspend fun approve(approvalId: String): Flow<ApiResult<Unit>> =
        flow {
            val response =
                withContext(defaultDispatcher) {
                    postApproveActionResult(
                        approvalId = approvalId
                    )
                }

            when (response) {
                is ApiResult.Success -> emit(value = ApiResult.Success(data = Unit))
                is ApiResult.Failure -> emit(value = response)
            }
        }


    /**
     * Can emit twice: first the cached row, if there is one, then the row read back after the
     * refresh. With nothing cached and a failed call, only the failure reaches collectors.
     */
    override suspend fun getSingleApproval(approvalId: String): Flow<ApiResult<ApprovalItem>> =
        flow {
            val userId = getCurrentUserId() ?: return@flow emit(value = ApiResult.Failure.Unauthorized)

            val user = srUserSession.user as? SRUser.UserInfo
            val companyId = user?.id.orEmpty()
            val cached = hiringDatabase
                .offerDao()
                .fetchApprovalsBy(approvalId, userId)

            if (cached != null) {
                emit(value = ApiResult.Success(cached.toApprovalItem()))
            }

            val response: ApiResult<ApprovalDetailResponseDto> =
                withContext(defaultDispatcher) {
                    getSingleApprovalResult(approvalId = approvalId)
                }

            when (response) {
                is ApiResult.Success<ApprovalDetailResponseDto> -> {
                    val detailDto: ApprovalDetailResponseDto = response.data

                    // toDetailEntity receives companyId as employeeId and the user's external id
                    // as employeeTenantId. It can return null, and then nothing is saved.
                    val entity = detailDto.toDetailEntity(
                        employeeId = companyId,
                        employeeTenantId = userId
                    )

                    entity?.let { hiringDatabase.offerDao().saveApproval(it) }
                    // The row is read back instead of mapping the DTO directly, so the emitted
                    // item matches what the database holds. If no row exists afterwards, HttpError
                    // is emitted even though the call succeeded.
                    val fresh = hiringDatabase.offerDao().fetchApprovalsBy(approvalId, userId)
                    if (fresh != null) {
                        emit(value = ApiResult.Success(fresh.toApprovalItem()))
                    } else {
                        emit(value = ApiResult.Failure.HttpError())
                    }
                }

                is ApiResult.Failure -> emit(value = response)
            }
        }


    /**
     * Counts come only from the local cache, and no request is made, so they reflect the last
     * stored refresh. Example: 3 cached rows on the YOUR_APPROVALS page and 1 on PENDING_APPROVALS
     * emit counts 3 and 1.
     */
    override suspend fun getApprovalCounts(): Flow<ApiResult<ApprovalCountResponseData>> {
        return flow {
            val userId =
                getCurrentUserId() ?: return@flow emit(value = ApiResult.Failure.Unauthorized)

            val yourApprovals = getLocalSpecificApprovals(
                userId,
                ApprovalPageType.YOUR_APPROVALS
            )
            val pendingApprovals = getLocalSpecificApprovals(
                userId,
                ApprovalPageType.PENDING_APPROVALS
            )
            emit(
                ApiResult.Success(
                    ApprovalCountResponseData(
                        yourApprovalCount = yourApprovals.size,
                        pendingApprovalCount = pendingApprovals.size
                    )
                )
            )
        }
    }

    /**
     * filterNotNull drops the DAO's null emissions while the row is absent. Collectors see nothing
     * until the approval is stored, then one Success per emitted row, and the flow does not
     * complete on its own.
     */
    override suspend fun observeApproval(approvalId: String): Flow<ApiResult<ApprovalItem>> {
        return flow {
            val userId =
                getCurrentUserId() ?: return@flow emit(value = ApiResult.Failure.Unauthorized)

            emitAll(
                hiringDatabase.offerDao().observeApprovals(
                    approvalId,
                    userId
                )
                    .filterNotNull()
                    .map { entity ->
                        ApiResult.Success(entity.toApprovalItem())
                    }
            )
        }
    }

    override suspend fun addComment(
        approvalId: String,
        approvalComment: String
    ): Flow<ApiResult<List<ApprovalCommentItem>>> {
        return flow {
            val userId =
                getCurrentUserId() ?: return@flow emit(value = ApiResult.Failure.Unauthorized)

            // Reached only after getCurrentUserId found an id. If the cast fails here anyway, the
            // flow ends without emitting anything.
            val user = srUserSession.user as? SRUser.UserInfo ?: return@flow

            val request = AddApprovalCommentRequestDto(comment = approvalComment)

            val response = withContext(defaultDispatcher) {
                // The call object is built with the repository, the approval id and the request,
                // then invoked at once on the dispatcher.
                AddApprovalCommentApiCall(
                    this@ApprovalsRepositoryImpl,
                    approvalId,
                    request
                )()
            }

            // On success the comment is appended to the cached row locally instead of fetching the
            // approval again. For example, a row holding 2 comments is saved with 3, the last one
            // stamped with the current time in milliseconds and named from the session user's
            // first and last name.
            if (response is ApiResult.Success) {
                val existing = hiringDatabase.offerDao().fetchApprovalsBy(approvalId, userId)

                val updatedComments =
                    existing?.comments.orEmpty()
                        .toMutableList()
                        .apply {
                            add(
                                ApprovalComment(
                                    text = request.comment,
                                    employeeId = user.externalId,
                                    creationDate = Calendar.getInstance().timeInMillis,
                                    avatar = AvatarMapper.createAvatarModel(
                                        user.image.orEmpty(),
                                        "${user.firstName} ${user.lastName}"
                                    ),
                                    employeeName = "${user.firstName} ${user.lastName}"
                                )
                            )
                        }

                // When no row is cached, existing is null and nothing is saved. The read that
                // follows then finds no row and emits HttpError despite the successful call.
                val newEntity = existing?.copy(
                    comments = updatedComments
                )

                newEntity?.let {
                    hiringDatabase.offerDao().saveApproval(it)
                }
            }

            when (response) {
                is ApiResult.Success<*> -> {
                    // The whole comment list of the re-read row is emitted, not just the new
                    // comment.
                    val entity = hiringDatabase.offerDao().fetchApprovalsBy(approvalId, userId)

                    if (entity != null) {
                        emit(value = ApiResult.Success(entity.toApprovalItem().comments))
                    } else {
                        emit(value = ApiResult.Failure.HttpError())
                    }
                }

                is ApiResult.Failure -> emit(value = response)
            }
        }
    }

    override suspend fun reject(approvalId: String, comment: String): Flow<ApiResult<Unit>> {
        return flow {
            val response = withContext(defaultDispatcher) {
                // postRejectAction yields a flow. first() suspends for its first value and throws
                // NoSuchElementException if that flow completes without emitting.
                postRejectAction(
                    comment = comment,
                    approvalId = approvalId
                ).first()
            }

            when (response) {
                is ApiResult.Success<*> -> emit(value = ApiResult.Success(data = Unit))
                is ApiResult.Failure -> emit(value = response)
            }
        }
    }

    /**
     * Emits up to two values: the cached list when it is not empty, then either the refreshed list
     * or a single failure.
     */
    override suspend fun fetchAllApprovals(): Flow<ApiResult<ApprovalListResponseData>> {
        return flow {
            val userId =
                getCurrentUserId() ?: return@flow emit(value = ApiResult.Failure.Unauthorized)

            // Cached approvals are emitted first; the remote refresh follows either way.
            val localApprovals = getAllLocalApprovals(userId)
            if (localApprovals.isNotEmpty()) {
                val responseData = ApprovalListResponseData(
                    approvalItems = localApprovals,
                    yourApprovalCount = getYourApprovalsCount(),
                    pendingApprovalCount = getPendingApprovalsCount()
                )
                emit(value = ApiResult.Success(responseData))
            }

            // Both requests start concurrently and both are awaited before any write;
            // statusesResult holds the archived-approvals result.
            val (approvalsResult, statusesResult) = coroutineScope {
                val approvals = async(defaultDispatcher) {
                    ApprovalsResponseApiCall(this@ApprovalsRepositoryImpl)()
                }
                val archivedApprovals = async(defaultDispatcher) {
                    ArchivedApprovalsApiCall(this@ApprovalsRepositoryImpl)()
                }
                approvals.await() to archivedApprovals.await()
            }

            // All saves from both responses run in one Room transaction, so they commit together.
            // A failed result adds nothing, and DTOs whose toEntity returns null are skipped.
            hiringDatabase.withTransaction {
                listOf(approvalsResult, statusesResult).forEach { result ->
                    if (result is ApiResult.Success<*>) {
                        (result.data as ApprovalsResponseDto).approvals.forEach { approvalDto ->
                            approvalDto.toEntity(
                                employeeTenantId = userId
                            )?.let { hiringDatabase.offerDao().saveApproval(it) }
                        }
                    }
                }
            }

            // One successful call is enough to emit the merged cache. A failure is reported only
            // when both calls failed.
            if (approvalsResult is ApiResult.Success<*>
                || statusesResult is ApiResult.Success<*>
            ) {
                val list = getAllLocalApprovals(userId)

                emit(
                    ApiResult.Success(
                        ApprovalListResponseData(
                            approvalItems = list,
                            yourApprovalCount = getYourApprovalsCount(),
                            pendingApprovalCount = getPendingApprovalsCount()
                        )
                    )
                )
            } else {
                // Precedence: Unauthorized from either call wins, then NetworkError, otherwise
                // UnknownError. Example: NetworkError from the list call plus Unauthorized from
                // the archived call emits Unauthorized.
                when {
                    approvalsResult is ApiResult.Failure.Unauthorized ||
                            statusesResult is ApiResult.Failure.Unauthorized -> {
                        emit(value = ApiResult.Failure.Unauthorized)
                    }

                    approvalsResult is ApiResult.Failure.NetworkError ||
                            statusesResult is ApiResult.Failure.NetworkError -> {
                        emit(value = ApiResult.Failure.NetworkError)
                    }

                    else -> emit(value = ApiResult.Failure.UnknownError)
                }
            }
        }
    }

    override suspend fun getPage(approvalsPage: Int): Flow<ApiResult<List<ApprovalItem>>> {
        return flow {
            val userId =
                getCurrentUserId() ?: return@flow emit(value = ApiResult.Failure.Unauthorized)
            // Page numbers that fromOrdinal does not recognise fall back to YOUR_APPROVALS.
            val pageType = ApprovalPageType.fromOrdinal(approvalsPage) ?: ApprovalPageType.YOUR_APPROVALS

            // Like observeApproval, this keeps emitting on every cache change and never completes on its
            // own.
            emitAll(
                getLocalSpecificApprovalsFlow(
                    userId = userId,
                    pageType = pageType
                ).map { entities ->
                    ApiResult.Success(entities)
                }
            )
        }
    }

    override suspend fun fetchApprovals(
        status: List<ApprovalStatus>,
        referenceType: ReferenceType,
    ): Flow<ApiResult<ApprovalListResponseData>> {
        return flow {
            val userId =
                getCurrentUserId() ?: return@flow emit(value = ApiResult.Failure.Unauthorized)

            val response = withContext(defaultDispatcher) {
                getApprovalsResult(
                    status = status.map { it.name },
                    referenceType = referenceType
                )
            }

            // The cache is cleared only on success; after a failed call the stored approvals stay.
            if (response is ApiResult.Success<*>) {
                // clearAll runs before the new rows are saved, and no transaction wraps the two
                // steps.
                hiringDatabase.offerDao().clearAll()
                val dto = response.data as ApprovalsResponseDto

                // Each DTO becomes an entity tied to the current user; DTOs that map to null are
                // skipped.
                dto.approvals.map { approvalDto ->
                    val entity = approvalDto.toEntity(
                        employeeTenantId = userId
                    )
                    entity?.let { hiringDatabase.offerDao().saveApproval(it) }
                }

                // The emitted list is every cached row for the user, read back after the saves,
                // not the response alone.
                val list = getAllLocalApprovals(userId)

                val responseData = ApprovalListResponseData(
                    approvalItems = list,
                    yourApprovalCount = getYourApprovalsCount(),
                    pendingApprovalCount = getPendingApprovalsCount()
                )
                emit(value = ApiResult.Success(responseData))
            } else {
                when (response) {
                    is ApiResult.Failure -> emit(value = response)
                    else -> {}
                }
            }
        }
    }

    internal companion object {
        /**
         * The statuses of the ARCHIVED super status joined with commas, so two statuses A and B
         * become "A,B".
         */
        val archivedStatuses = ApprovalSuperStatus
            .ARCHIVED
            .approvalStatuses
            .joinToString(separator = ",")
    }

    /**
     * A one-shot read of every cached approval stored for the user, mapped to domain items.
     */
    private suspend fun getAllLocalApprovals(userId: String): List<ApprovalItem> {
        return hiringDatabase
            .offerDao()
            .fetchApprovalsFor(userId)
            .map { entity ->
                entity.toApprovalItem()
            }
    }

    /**
     * Null when the session user is not UserInfo or has no externalId. Each public method except
     * approve and reject turns that into Unauthorized or an early exit.
     */
    private fun getCurrentUserId(): String? {
        return (srUserSession.user as? SRUser.UserInfo)?.externalId
    }

    /**
     * A one-shot query for a single page type, used for counts. The Flow-returning variant below
     * is the one that keeps observing.
     */
    private suspend fun getLocalSpecificApprovals(
        userId: String,
        pageType: ApprovalPageType
    ): List<ApprovalItem> {

        return hiringDatabase.
            offerDao()
            .fetchPage(
                userId = userId,
                pageType = pageType
            )
            .map { it.toApprovalItem() }
    }

    /**
     * Emits the mapped list again each time observePage emits, which getPage relies on for live
     * updates.
     */
    private fun getLocalSpecificApprovalsFlow(
        userId: String,
        pageType: ApprovalPageType,
    ): Flow<List<ApprovalItem>> {
        return hiringDatabase
            .offerDao()
            .observePage(
                userId = userId,
                pageType = pageType
            )
            .map { entities ->
                entities.map { entity ->
                    entity.toApprovalItem()
                }
            }
    }

    /**
     * Resolves the user again instead of taking it as a parameter, and returns 0 when there is
     * none. The count is the size of a full page query, so every row is loaded just to be counted.
     */
    private suspend fun getPendingApprovalsCount(): Int {
        val userId = getCurrentUserId() ?: return 0
        val offers = getLocalSpecificApprovals(userId, ApprovalPageType.PENDING_APPROVALS)
        return offers.size
    }

    /**
     * Same as the pending count but for the YOUR_APPROVALS page; 0 without a session user.
     */
    private suspend fun getYourApprovalsCount(): Int {
        val userId = getCurrentUserId() ?: return 0
        val offers = getLocalSpecificApprovals(userId, ApprovalPageType.YOUR_APPROVALS)
        return offers.size
    }
}
