/*
 * Retrofit interface for messages on an application: it lists and posts them, fetches message
 * templates for a job or one template by ID, and reads or deletes the pending rejection message.
 * Every path starts with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path the base URL carries.
 */
package messages.api

import com.torteria.communicationData.model.ApplicationIdMessagesDto
import com.torteria.communicationData.model.ApplicationPendingRejectionMessageDto
import com.torteria.communicationData.model.MessageRequestDto
import com.torteria.communicationData.model.MessageTemplateDto
import com.torteria.communicationData.model.MessageTemplateListDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MessagesApi {

    /**
     * The fixed parseHtml=false query is sent on every call, together with the id path value.
     */
    @GET("/application/{id}/messages?parseHtml=false")
    suspend fun getApplicationMessages(
        @Path("id") applicationId: String
    ): ApplicationIdMessagesDto

    @POST("/application/{id}/messages")
    suspend fun postApplicationMessage(
        @Path("id") applicationId: String,
        @Body messageRequestDto: MessageRequestDto
    )

    /**
     * type=normal_message is fixed in the path, and job_xid is appended from jobId.
     */
    @GET("/meta/templates?type=normal_message")
    suspend fun getMessageTemplates(
        @Query("job_xid") jobId: String
    ) : MessageTemplateListDto

    @GET("/meta/templates/{id}")
    suspend fun getMessageTemplate(
        @Path("id") templateId: String
    ) : MessageTemplateDto

    @GET("/applications/{id}/pending-rejection-message")
    suspend fun getPendingRejectionMessage(
        @Path("id") applicationId: String
    ): ApplicationPendingRejectionMessageDto

    @DELETE("/applications/{id}/pending-rejection-message")
    suspend fun deletePendingRejectionMessage(
        @Path("id") applicationId: String
    )
}
