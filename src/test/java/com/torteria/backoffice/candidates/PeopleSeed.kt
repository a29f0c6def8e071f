package com.torteria.backoffice.candidates

import com.torteria.hiring.ui.dashboard.StandInUser
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass

/** A test of the older candidate screens: the stand-in holds [PeopleSeed.PEOPLE] before the application is created, and its user is signed in to the app before each test. */
abstract class SignedInToPeople {
    companion object {
        lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser(PeopleSeed.PEOPLE)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    @Before
    fun logIn() {
        user.signInTheApp()
    }
}

/** Ann Lee's records in the backend stand-in, as the older candidate screens read them. */
object PeopleSeed {

    private fun application(id: String, uuid: String, job: String, state: String) =
        """{"id": "$id", "uuid": "$uuid", "hiring_state": "$state", "hiring_step": null, "ratings": [], "pending_rejection_msg": false,
            "multiapplied": true, "job": {"id": "j-$uuid", "name": "$job", "location": "Oslo"}, "messages_count": 0, "attributes": [],
            "screening_answers_count": 1, "attachments": [], "notes_count": 0, "permissions": ["CONVERT", "CHANGE_STATE", "VIEW_RATING", "MESSAGE"]}"""

    private fun listed(uuid: String, job: String, state: String) =
        """{"application_uuid": "$uuid", "candidate_uuid": "c1", "hiring_state": "$state", "job_name": "$job", "job_xid": "j-$uuid", "is_accessible": true}"""

    private fun person(id: String, uuid: String, job: String, state: String) = """{
        "candidate": {"uuid": "c1", "first_name": "Ann", "last_name": "Lee", "email": "ann@x", "shared_attachments": [],
            "employment_history": [], "education_history": [], "has_any_internal_application": false},
        "application": ${application(id, uuid, job, state)},
        "all_applications": [${listed("a1", "Baker", "LEAD")}, ${listed("a2", "Cook", "NEW")}]}"""

    /** Ann Lee, a lead for a baker's job (a1) who applied as a cook (a2), as the older screens read her; her screening answer for a1. */
    val PEOPLE = """{"people": [${person("m1", "a1", "Baker", "LEAD")}, ${person("m2", "a2", "Cook", "NEW")}],
        "screeningAnswers": [{"applicationId": "a1", "all_answers": [{"label": "Can you bake?", "value": "Every day"}]}]}"""
}
