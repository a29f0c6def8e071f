/*
 * Bundles a StandInUser seeded with messages, pending rejections and templates with a
 * MessageRepositoryImpl built on that user's retrofit. Tests thereby share one backend and one
 * repository, and they call stop when done.
 */
package com.torteria.communicationUi

import com.torteria.communicationData.MessageRepositoryImpl
import com.torteria.hiring.ui.dashboard.StandInUser
import hiringconfig.EndpointUrlImpl
import messages.api.MessagesApi

/** The stand-in with the e-mails of application app1, its pending rejection and two templates, and the app's repository on it. */
class CommunicationStandIn {
    /**
     * There are two messages, one per application, so app1's thread holds one entry and a sent
     * e-mail becomes the third item. Of the two templates, one is a normal message and one is a
     * rejection.
     */
    val user = StandInUser(
        """{"messages": [
             {"id": "m1", "applicationId": "app1", "subject": "Hello", "content": "Welcome", "type": "NORMAL_MESSAGE", "date": 1,
              "author": {"firstName": "Anna", "type": "EMPLOYEE"}},
             {"id": "m2", "applicationId": "app2", "subject": "Other", "content": "x", "type": "NORMAL_MESSAGE", "date": 2}],
           "pendingRejections": [{"applicationId": "app1", "subject": "Sorry", "content": "No", "authorId": "e1",
             "authorFirstName": "Anna", "authorLastName": "Lee", "createDate": 1, "scheduledSendDate": 2}],
           "templates": [{"id": "t1", "type": "normal_message", "name": "Invite", "subject": "Interview", "content": "Come by"},
             {"id": "t2", "type": "rejection", "name": "Reject", "subject": "Sorry", "content": "No"}]}"""
    )
    /**
     * Built at construction, after user is seeded, so the repository works against the filled
     * backend from the first call.
     */
    val repository = MessageRepositoryImpl(user.retrofit.create(MessagesApi::class.java), EndpointUrlImpl())

    fun stop() = user.stop()
}
