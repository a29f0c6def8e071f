/*
 * Client for the user-task endpoints: a filtered, chunked listing, one task by id, task lists by
 * due date, removing a due date, creating a task and patching a task. Each operation uses the same
 * chain of calls. A private ValidateBeforeCall method checks the required arguments, and a public
 * ...Call method assembles the path, query, headers and body into an okhttp Call through the
 * shared ApiClient. Then ...WithHttpInfo runs that Call blocking, or ...Async queues it with a
 * callback. The plain-named methods wrap WithHttpInfo and return only getData(). Result types are
 * passed as Gson TypeTokens so the client can build the generic result object from the JSON
 * response.
 */
package com.torteria.mobster.usertasks.api;

import com.google.gson.reflect.TypeToken;
import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiClient;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.ApiResponse;
import com.torteria.mobster.Configuration;
import com.torteria.mobster.Pair;
import com.torteria.mobster.usertasks.model.DisplayFor;
import com.torteria.mobster.usertasks.model.Priority;
import com.torteria.mobster.usertasks.model.SortBy;
import com.torteria.mobster.usertasks.model.Status;
import com.torteria.mobster.usertasks.model.TaskLists;
import com.torteria.mobster.usertasks.model.TasksType;
import com.torteria.mobster.usertasks.model.UpdateTaskBody;
import com.torteria.mobster.usertasks.model.UserTaskCreationObject;
import com.torteria.mobster.usertasks.model.UserTaskViewObject;
import com.torteria.mobster.usertasks.model.UserTasksChunk;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;
import okhttp3.Call;

public class UsertasksApi {
    /**
     * The one client shared by every operation; setApiClient replaces it, so any request built
     * after that uses the new client.
     */
    private ApiClient localVarApiClient;

    @javax.inject.Inject
    public UsertasksApi() {
        this(Configuration.getDefaultApiClient());
    }


    /**
     * Checks nothing, because every filter is optional; it only forwards to getAllUserTasksCall so
     * the listing keeps the same chain as the other operations.
     */
    private Call getAllUserTasksValidateBeforeCall(
            Set<Priority> priorities, Set<Status> statuses,
            Set<TasksType> taskTypes, Long dueBy,
            Integer pageSize, SortBy sortBy,
            String nextChunk, String prevChunk,
            DisplayFor displayFor, final ApiCallback _callback) {


        Call localVarCall = getAllUserTasksCall(
                priorities, statuses, taskTypes, dueBy,
                pageSize, sortBy, nextChunk, prevChunk, displayFor, _callback);
        return localVarCall;

    }

    /**
     * Blocking list call that returns only the chunk body, dropping the status and headers that
     * getAllUserTasksWithHttpInfo keeps.
     */
    public UserTasksChunk getAllUserTasks(Set<Priority> priorities, Set<Status> statuses,
                                          Set<TasksType> taskTypes, Long dueBy, Integer pageSize,
                                          SortBy sortBy, String nextChunk, String prevChunk,
                                          DisplayFor displayFor) throws ApiException {
        ApiResponse<UserTasksChunk> result = getAllUserTasksWithHttpInfo(priorities, statuses, taskTypes, dueBy, pageSize,
                sortBy, nextChunk, prevChunk, displayFor);
        return result.getData();
    }


    /**
     * Unlike the other Async methods it declares no ApiException, because its validation step has
     * no check that could throw one.
     */
    public Call getAllUserTasksAsync(
            Set<Priority> priorities, Set<Status> statuses,
            Set<TasksType> taskTypes, Long dueBy,
            Integer pageSize, SortBy sortBy,
            String nextChunk, String prevChunk,
            DisplayFor displayFor, final ApiCallback<UserTasksChunk> _callback) {
        Call localVarCall = getAllUserTasksValidateBeforeCall(
                priorities, statuses, taskTypes,
                dueBy, pageSize, sortBy, nextChunk, prevChunk, displayFor, _callback);

        // The anonymous TypeToken subclass captures the generic type, so the client can turn the
        // JSON body into a UserTasksChunk.
        Type localVarReturnType = new TypeToken<UserTasksChunk>() {
        }.getType();
        localVarApiClient.executeAsync(localVarCall, localVarReturnType, _callback);
        return localVarCall;
    }


    /**
     * Builds GET /usertasks, and each argument left null is left out of the query entirely.
     */
    public Call getAllUserTasksCall(Set<Priority> priorities, Set<Status> statuses,
                                    Set<TasksType> taskTypes, Long dueBy, Integer pageSize,
                                    SortBy sortBy, String nextChunk, String prevChunk,
                                    DisplayFor displayFor, final ApiCallback _callback) {
        String localVarPath = "/usertasks";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarFormParams = new HashMap<String, String>();
        Map<String, Object> localVarCookieParams = new HashMap<String, Object>();

        // The three sets go into the collection list, apart from the scalar query params, each
        // tagged with the "multi" collection format for parameterToPairs.
        if (priorities != null) {
            localVarCollectionQueryParams.addAll(
                    localVarApiClient.parameterToPairs("multi", "priorities", priorities)
            );
        }

        if (statuses != null) {
            localVarCollectionQueryParams.addAll(
                    localVarApiClient.parameterToPairs("multi", "statuses", statuses)
            );
        }

        // Sent under the query name "types", not "taskTypes", so a server-side rename has to be
        // matched here.
        if (taskTypes != null) {
            localVarCollectionQueryParams.addAll(
                    localVarApiClient.parameterToPairs("multi", "types", taskTypes)
            );
        }

        // Scalar options are appended in a fixed order: dueBy, pageSize, sortBy, nextChunk,
        // prevChunk, displayFor.
        if (dueBy != null) {
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("dueBy", dueBy));
        }

        if (pageSize != null) {
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("pageSize", pageSize));
        }

        if (sortBy != null) {
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("sortBy", sortBy));
        }

        // nextChunk and prevChunk are both forwarded when both are set; nothing here makes them
        // exclusive.
        if (nextChunk != null) {
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("nextChunk", nextChunk));
        }

        if (prevChunk != null) {
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("prevChunk", prevChunk));
        }

        if (displayFor != null) {
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("displayFor", displayFor));
        }

        // Asks for JSON, and Accept is set only when selectHeaderAccept returns non-null.
        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
        };

        // This GET passes null as its body, yet Content-Type is still put from an empty list.
        localVarHeaderParams.put("Content-Type", localVarApiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[]{};
        // The query pairs and collection pairs go to buildCall as separate lists, with null in the
        // body position.
        return localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarCookieParams, localVarAuthNames, _callback);
    }

    /**
     * The blocking path passes a null callback, then calls execute with the UserTasksChunk type so
     * getData() comes back typed.
     */
    public ApiResponse<UserTasksChunk> getAllUserTasksWithHttpInfo(Set<Priority> priorities, Set<Status> statuses,
                                                                   Set<TasksType> taskTypes, Long dueBy,
                                                                   Integer pageSize, SortBy sortBy, String nextChunk,
                                                                   String prevChunk, DisplayFor displayFor) throws ApiException {
        Call localVarCall = getAllUserTasksValidateBeforeCall(
                priorities, statuses, taskTypes,
                dueBy, pageSize, sortBy, nextChunk, prevChunk, displayFor, null);
        Type localVarReturnType = new TypeToken<UserTasksChunk>() {
        }.getType();
        return localVarApiClient.execute(localVarCall, localVarReturnType);
    }

    public ApiClient getApiClient() {
        return localVarApiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    /**
     * Guards getUserTaskCall, whose id.toString() would otherwise throw NullPointerException for a
     * null id.
     */
    private Call getUserTaskValidateBeforeCall(String id, final ApiCallback _callback) throws ApiException {

        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling getUserTask(Async)");
        }


        Call localVarCall = getUserTaskCall(id, _callback);
        return localVarCall;

    }

    /**
     * Returns only getData(); use getUserTaskWithHttpInfo when the status code or headers are
     * needed.
     */
    public UserTaskViewObject getUserTask(String id) throws ApiException {
        ApiResponse<UserTaskViewObject> result = getUserTaskWithHttpInfo(id);
        return result.getData();
    }


    /**
     * A null id throws ApiException here, before anything is queued; otherwise the Call is
     * returned after executeAsync so the caller can cancel it.
     */
    public Call getUserTaskAsync(String id, final ApiCallback<UserTaskViewObject> _callback) throws ApiException {

        Call localVarCall = getUserTaskValidateBeforeCall(id, _callback);
        Type localVarReturnType = new TypeToken<UserTaskViewObject>() {
        }.getType();
        localVarApiClient.executeAsync(localVarCall, localVarReturnType, _callback);
        return localVarCall;
    }


    /**
     * Builds GET /usertasks/{id}, with the id passed through escapeString before it replaces the
     * placeholder; a direct call with a null id throws NullPointerException.
     */
    public Call getUserTaskCall(String id, final ApiCallback _callback) {
        String localVarPath = "/usertasks/{id}"
                .replaceAll("\\{id\\}", localVarApiClient.escapeString(id.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarFormParams = new HashMap<String, String>();
        Map<String, Object> localVarCookieParams = new HashMap<String, Object>();


        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
        };

        localVarHeaderParams.put("Content-Type", localVarApiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[]{};
        return localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarCookieParams, localVarAuthNames, _callback);
    }

    public ApiResponse<UserTaskViewObject> getUserTaskWithHttpInfo(String id) throws ApiException {
        Call localVarCall = getUserTaskValidateBeforeCall(id, null);
        Type localVarReturnType = new TypeToken<UserTaskViewObject>() {
        }.getType();
        return localVarApiClient.execute(localVarCall, localVarReturnType);
    }

    @SneakyThrows
    private Call getUserTasksListsValidateBeforeCall(Long dueBy, final ApiCallback _callback) {

        // verify the required parameter 'dueBy' is set
        if (dueBy == null) {
            throw new ApiException("Missing the required parameter 'dueBy' when calling getUserTasksLists(Async)");
        }


        Call localVarCall = getUserTasksListsCall(dueBy, _callback);
        return localVarCall;

    }

    /**
     * dueBy is required here, unlike in getAllUserTasks, where it is an optional filter.
     */
    public TaskLists getUserTasksLists(Long dueBy) throws ApiException {
        ApiResponse<TaskLists> result = getUserTasksListsWithHttpInfo(dueBy);
        return result.getData();
    }


    public Call getUserTasksListsAsync(Long dueBy, final ApiCallback<TaskLists> _callback) {

        Call localVarCall = getUserTasksListsValidateBeforeCall(dueBy, _callback);
        Type localVarReturnType = new TypeToken<TaskLists>() {
        }.getType();
        localVarApiClient.executeAsync(localVarCall, localVarReturnType, _callback);
        return localVarCall;
    }


    /**
     * The validated path never reaches this point with a null dueBy; the check below matters only
     * when this public method is called directly, and then a null leaves the query empty.
     */
    public Call getUserTasksListsCall(Long dueBy, final ApiCallback _callback) {
        String localVarPath = "/usertasks/lists";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarFormParams = new HashMap<String, String>();
        Map<String, Object> localVarCookieParams = new HashMap<String, Object>();

        if (dueBy != null) {
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("dueBy", dueBy));
        }


        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
        };

        localVarHeaderParams.put("Content-Type", localVarApiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[]{};
        return localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarCookieParams, localVarAuthNames, _callback);
    }

    /**
     * Blocking path with a null callback; the TaskLists type token gives getData() its type.
     */
    public ApiResponse<TaskLists> getUserTasksListsWithHttpInfo(Long dueBy) throws ApiException {
        Call localVarCall = getUserTasksListsValidateBeforeCall(dueBy, null);
        Type localVarReturnType = new TypeToken<TaskLists>() {
        }.getType();
        return localVarApiClient.execute(localVarCall, localVarReturnType);
    }

    /**
     * Rejects a null id before removeDueDateCall's id.toString() can run.
     */
    private Call removeDueDateValidateBeforeCall(String id, final ApiCallback _callback) throws ApiException {

        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling removeDueDate(Async)");
        }


        Call localVarCall = removeDueDateCall(id, _callback);
        return localVarCall;

    }

    public void removeDueDate(String id) throws ApiException {
        removeDueDateWithHttpInfo(id);
    }


    /**
     * executeAsync gets no return type here, matching the Void callback.
     */
    public Call removeDueDateAsync(String id, final ApiCallback<Void> _callback) throws ApiException {

        Call localVarCall = removeDueDateValidateBeforeCall(id, _callback);
        localVarApiClient.executeAsync(localVarCall, _callback);
        return localVarCall;
    }


    /**
     * DELETE on the duedate sub-path of one task; both the Accept and Content-Type lists are
     * empty, and the body is null.
     */
    public Call removeDueDateCall(String id, final ApiCallback _callback) {
        String localVarPath = "/usertasks/{id}/duedate"
                .replaceAll("\\{id\\}", localVarApiClient.escapeString(id.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarFormParams = new HashMap<String, String>();
        Map<String, Object> localVarCookieParams = new HashMap<String, Object>();


        final String[] localVarAccepts = {
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
        };

        localVarHeaderParams.put("Content-Type", localVarApiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[]{};
        return localVarApiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarCookieParams, localVarAuthNames, _callback);
    }

    /**
     * Calls execute without a return type, giving ApiResponse<Void>.
     */
    public ApiResponse<Void> removeDueDateWithHttpInfo(String id) throws ApiException {
        Call localVarCall = removeDueDateValidateBeforeCall(id, null);
        return localVarApiClient.execute(localVarCall);
    }

    /**
     * Checks only that the creation object is non-null; its fields are not inspected here.
     */
    private Call saveUserTaskValidateBeforeCall(
            UserTaskCreationObject userTaskCreationObject,
            final ApiCallback _callback) throws ApiException {

        // verify the required parameter 'userTaskCreationObject' is set
        if (userTaskCreationObject == null) {
            throw new ApiException("Missing the required parameter 'userTaskCreationObject' when calling saveUserTask(Async)");
        }


        Call localVarCall = saveUserTaskCall(userTaskCreationObject, _callback);
        return localVarCall;

    }

    public UserTaskViewObject saveUserTask(UserTaskCreationObject userTaskCreationObject) throws ApiException {
        ApiResponse<UserTaskViewObject> result = saveUserTaskWithHttpInfo(userTaskCreationObject);
        return result.getData();
    }


    /**
     * Validation runs before executeAsync, so a null creation object throws here and never reaches
     * _callback.
     */
    public Call saveUserTaskAsync(
            UserTaskCreationObject userTaskCreationObject,
            final ApiCallback<UserTaskViewObject> _callback) throws ApiException {

        Call localVarCall = saveUserTaskValidateBeforeCall(userTaskCreationObject, _callback);
        Type localVarReturnType = new TypeToken<UserTaskViewObject>() {
        }.getType();
        localVarApiClient.executeAsync(localVarCall, localVarReturnType, _callback);
        return localVarCall;
    }


    /**
     * POST to /internal/usertasks/manual, with JSON listed as both the accepted and the sent
     * content type.
     */
    public Call saveUserTaskCall(
            UserTaskCreationObject userTaskCreationObject,
            final ApiCallback _callback) {
        String localVarPath = "/internal/usertasks/manual";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarFormParams = new HashMap<String, String>();
        Map<String, Object> localVarCookieParams = new HashMap<String, Object>();


        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                "application/json"
        };

        localVarHeaderParams.put("Content-Type", localVarApiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[]{};
        // The creation object is passed as the body argument, the only one of this file's requests
        // besides the PATCH that sends one.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, userTaskCreationObject, localVarHeaderParams, localVarFormParams, localVarCookieParams, localVarAuthNames, _callback);
    }

    public ApiResponse<UserTaskViewObject> saveUserTaskWithHttpInfo(
            UserTaskCreationObject userTaskCreationObject) throws ApiException {
        Call localVarCall = saveUserTaskValidateBeforeCall(userTaskCreationObject, null);
        Type localVarReturnType = new TypeToken<UserTaskViewObject>() {
        }.getType();
        return localVarApiClient.execute(localVarCall, localVarReturnType);
    }

    @SneakyThrows
    private Call updateUserTaskValidateBeforeCall(
            String id, UpdateTaskBody updateTaskBody, final ApiCallback _callback) {

        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling updateUserTask(Async)");
        }

        Call localVarCall = updateUserTaskCall(id, updateTaskBody, _callback);
        return localVarCall;

    }

    /**
     * Throws away the Void ApiResponse returned by updateUserTaskWithHttpInfo.
     */
    public void updateUserTask(String id, UpdateTaskBody body) throws ApiException {
        updateUserTaskWithHttpInfo(id, body);
    }


    public Call updateUserTaskAsync(
            String id, UpdateTaskBody body, final ApiCallback<Void> _callback) {

        Call localVarCall = updateUserTaskValidateBeforeCall(id, body, _callback);
        localVarApiClient.executeAsync(localVarCall, _callback);
        return localVarCall;
    }


    /**
     * Builds PATCH /usertasks/{id} with the body sent as JSON; the Accept list is empty, matching
     * the Void result.
     */
    public Call updateUserTaskCall(
            String id, UpdateTaskBody body, final ApiCallback _callback) {
        String localVarPath = "/usertasks/{id}"
                .replaceAll("\\{id\\}", localVarApiClient.escapeString(id.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarFormParams = new HashMap<String, String>();
        Map<String, Object> localVarCookieParams = new HashMap<String, Object>();


        final String[] localVarAccepts = {
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                "application/json"
        };

        localVarHeaderParams.put("Content-Type", localVarApiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[]{};
        return localVarApiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, body, localVarHeaderParams, localVarFormParams, localVarCookieParams, localVarAuthNames, _callback);
    }

    /**
     * Runs on the calling thread with a null callback, and execute without a return type yields
     * ApiResponse<Void>.
     */
    public ApiResponse<Void> updateUserTaskWithHttpInfo(
            String id, UpdateTaskBody body) throws ApiException {
        Call localVarCall = updateUserTaskValidateBeforeCall(id, body, null);
        return localVarApiClient.execute(localVarCall);
    }


    /**
     * Uses the given client instead of the default one; the no-argument constructor delegates
     * here.
     */
    public UsertasksApi(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }
}
