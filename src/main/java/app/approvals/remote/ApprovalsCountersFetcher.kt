/*
 * Bridges the callback-based approvals API to a suspend function. fetchCounters suspends and hands
 * getApprovalsCountersAsync a CountersCallback that wraps its continuation. The callback then
 * resumes that continuation once, either with the counters or with a RemoteServiceException.
 */
package app.approvals.remote

import api.callback.DirectCallback
import com.torteria.mobster.ApiException
import com.torteria.mobster.approvals.api.ApprovalsApi
import com.torteria.mobster.approvals.model.ApprovalCounters
import com.torteria.usertasks.architecture.RemoteServiceException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

class ApprovalsCountersFetcher @Inject constructor(private val approvalsApi: ApprovalsApi) :
    ApprovalsCountersProvider {

    override suspend fun fetchCounters(): ApprovalCounters = suspendCoroutine { continuation ->
        val handler = ApprovalsCountersFetcher.CountersCallback(continuation)
        approvalsApi.getApprovalsCountersAsync(handler)
    }

    internal class CountersCallback(
        private val continuation: Continuation<ApprovalCounters>
    ) : DirectCallback<ApprovalCounters>() {

        override fun handleSuccess(result: ApprovalCounters) = continuation.resume(result)

        /**
         * A null or partial ApiException still fails the call: a missing code becomes -1 and a
         * missing message becomes the fixed text.
         */
        override fun handleFailure(e: ApiException?) = continuation.resumeWithException(
            RemoteServiceException(e?.code ?: -1,
                e?.message ?: "Unable to get approval counters")
        )

    }

}
