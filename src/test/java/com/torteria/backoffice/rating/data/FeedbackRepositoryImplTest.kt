package com.torteria.backoffice.rating.data

import com.torteria.hiring.ui.dashboard.StandInUser
import feedback.FeedbackApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import result.ApiResult

/** The rating screen's own feedback on an application, read from the stand-in. */
class FeedbackRepositoryImplTest {

    /**
     * Feedback is seeded only for application a1, with overall 4 and one criterion, Skills, at 3.
     */
    private val user = StandInUser("""{"feedback": [{"applicationId": "a1", "feedback": {"overall": 4, "comment": "Good",
        "criteria": [{"criterionId": "c1", "name": "Skills", "value": 3}]}}]}""")
    private val repository = FeedbackRepositoryImpl(user.retrofit.create(FeedbackApi::class.java))

    @After
    fun tearDown() = user.stop()

    @Test
    fun feedbackOfAnApplicationOrTheServersRefusal() = runBlocking {
        val feedback = (repository.fetch("a1") as ApiResult.Success).data
        assertEquals(4, feedback.overall)
        assertEquals(listOf("Skills" to 3), feedback.criteria!!.map { it.name to it.value })
        assertEquals(404, (repository.fetch("a2") as ApiResult.Failure.HttpError).code)
    }
}
