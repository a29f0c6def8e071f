/*
 * Implements FormService by fetching the add-task list from FormApi, mapping it to a domain
 * TaskList, caching it as JSON in a DataStore under one key, and by posting a DynamicForm as a
 * JSON body. Network calls run on Dispatchers.IO, and errors are logged and mapped to ApiResult
 * failures: 401 becomes Unauthorized, other HTTP codes HttpError, IOException NetworkError, and
 * anything else UnknownError. The local read returns the list cached by the last successful fetch,
 * or an empty TaskList if none was stored.
 */
package com.torteria.forms_data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torteria.forms_data.model.TaskListDto
import com.torteria.forms_domain.model.form.DynamicForm
import com.torteria.forms_domain.model.tasks.TaskList
import formapi.FormApi
import app.addtask.toAddTaskRequest
import mi.mapToTaskList
import app.forms.FormService
import javax.inject.Inject
import javax.inject.Named
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import result.ApiResult
import logging.AppLogger
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class FormRepositoryImpl @Inject constructor(
    private val formApi: FormApi,
    @Named("form") private val preferences: DataStore<Preferences>
) : FormService {

    override suspend fun getAddTaskTaskList(): ApiResult<TaskList> {
        // Every throwable from the call except cancellation is logged and turned into a Failure,
        // so callers get a result instead of an exception.
        val result = withContext(Dispatchers.IO) {
            try {
                ApiResult.Success(formApi.getTaskList())
            } catch (e: Throwable) {
                // Rethrowing cancellation lets the coroutine stop instead of reporting a cancelled
                // call as UnknownError.
                if (e is CancellationException) throw e
                AppLogger.logError(e)
                when (e) {
                    is HttpException -> {
                        // A 401 gets its own case so callers can tell an auth failure from other
                        // HTTP errors.
                        if (e.code() == 401) {
                            ApiResult.Failure.Unauthorized
                        } else {
                            ApiResult.Failure.HttpError(e.code(), e.message())
                        }
                    }

                    is IOException -> ApiResult.Failure.NetworkError
                    else -> ApiResult.Failure.UnknownError
                }
            }
        }

        return when (result) {
            is ApiResult.Failure -> result
            is ApiResult.Success<TaskListDto> -> {
                val taskList = mapToTaskList(result.data)
                // This runs after the IO block on the caller's dispatcher, and an exception from
                // the DataStore write is not caught here, so it reaches the caller.
                cacheTaskTypes(taskList)

                ApiResult.Success(taskList)
            }
        }
    }

    override suspend fun submitForm(form: DynamicForm): ApiResult<Unit> {
        // The mapping runs before the try, so an exception from it is thrown rather than returned
        // as a Failure.
        val request = form.toAddTaskRequest()
        return withContext(Dispatchers.IO) {
            try {
                val json = Gson().toJson(request)
                val requestBody = json.toRequestBody("application/json".toMediaType())
                // The response is not read, so success only means the call did not throw.
                formApi.submitTask(form.submitUrl, requestBody)

                ApiResult.Success(Unit)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                AppLogger.logError(e)
                when (e) {
                    is HttpException -> {
                        if (e.code() == 401) {
                            ApiResult.Failure.Unauthorized
                        } else {
                            ApiResult.Failure.HttpError(e.code(), e.message())
                        }
                    }

                    is IOException -> ApiResult.Failure.NetworkError
                    else -> ApiResult.Failure.UnknownError
                }
            }
        }
    }

    /**
     * first() takes one snapshot of the stored preferences rather than observing later changes.
     */
    override suspend fun getLocalAddTaskTaskList(): TaskList = preferences.data.map { preferences ->
        preferences[KEY_USER_TASK_LIST]?.let {
            try {
                Gson().fromJson(it, TaskList::class.java)
            } catch (e: Exception) {
                // Unparseable stored JSON falls back to an empty list, the same result as a
                // missing key.
                TaskList()
            }
        } ?: TaskList()
    }.first()

    private suspend fun cacheTaskTypes(taskList: TaskList) {
        preferences.edit { settings ->
            val gson = Gson()
            val type = object : TypeToken<TaskList>() {}.type
            val json = gson.toJson(taskList, type)
            settings[KEY_USER_TASK_LIST] = json
        }
    }

    companion object {
        /**
         * Both the cache write and the local read use this single key, so each fetch overwrites
         * the previous cached list.
         */
        private val KEY_USER_TASK_LIST = stringPreferencesKey("KEY_USER_TASK_LIST")
    }
}
