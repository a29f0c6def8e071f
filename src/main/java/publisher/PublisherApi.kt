package publisher

import com.torteria.publisherData.model.MessageDto
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The publisher of the story feed: a note or a direct message becomes a story.
 */
interface PublisherApi {
    @POST("api/2/publisher/messages")
    suspend fun addNote(@Body message: MessageDto)
}
