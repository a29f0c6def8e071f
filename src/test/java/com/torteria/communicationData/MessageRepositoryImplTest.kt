/*
 * Runs the MessageRepositoryImpl of a CommunicationStandIn against its seeded backend and checks
 * how HTTP failures map to ApiResult values.
 */
package com.torteria.communicationData

import com.torteria.communicationUi.CommunicationStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult

/** Failures of the messages calls become results: a gone pending rejection keeps its status, a lapsed login is Unauthorized. */
@RunWith(RobolectricTestRunner::class)
class MessageRepositoryImplTest {
    private val standIn = CommunicationStandIn()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun failuresBecomeResults() = runBlocking {
        val repository = standIn.repository
        assertEquals(ApiResult.Success(Unit), repository.cancelPendingRejectionMessage("app1"))
        // The first cancel removed app1's only pending rejection, so the second gets a 404, which
        // surfaces as an HttpError carrying that code.
        assertEquals(404, (repository.cancelPendingRejectionMessage("app1") as ApiResult.Failure.HttpError).code)

        // With the access tokens expired, the next messages call is rejected, and the first value
        // of the flow reports it as Unauthorized.
        standIn.user.backend.expireAccessTokens()
        assertEquals(ApiResult.Failure.Unauthorized, repository.getMessages("app1").first())
    }
}
