/*
 * A Retrofit interface for the forms service: it lists task types from a fixed relative path and
 * submits a task to a URL the caller gives.
 */
package formapi

import com.torteria.forms_data.model.TaskListDto
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface FormApi {
    @GET("api/3/userTasks/taskTypes")
    suspend fun getTaskList(): TaskListDto

    @POST
    suspend fun submitTask(@Url url: String, @Body body: RequestBody)
}
