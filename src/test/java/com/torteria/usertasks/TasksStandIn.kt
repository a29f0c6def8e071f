/*
 * Gives user-task tests one object that holds a StandInUser seeded with the given data and logged
 * in as user e1. It also holds a SessionStoreImpl set to that same user, an in-memory Room
 * UserTaskDatabase, and a UserTasksRepository built from the usertasks API, the database and the
 * session. The repository's API client uses the user's HTTP client, so calls reach the same
 * backend the tests read with task(). stop() must be called to close the database and the backend.
 */
package com.torteria.usertasks

import android.content.Context
import androidx.room.Room
import app.di4.PreferencesModuleKt
import app.info.AppInfo
import app.usertasks2.UserTasksRepositoryImpl
import com.torteria.core_domain.app.SRAppType
import com.torteria.core_domain.profile.SRUser
import com.torteria.hiring.session.SessionStoreImpl
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.mobster.ApiClient
import com.torteria.mobster.usertasks.api.UsertasksApi
import com.torteria.usertasks.data.UserTasksRepository
import com.torteria.usertasks.db.UserTaskDatabase
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn

/** The backend stand-in with Anna (id e1) logged in, and the app's clients and user-task store for her. */
class TasksStandIn(seed: String) {
    private val user = StandInUser(seed, """{"login": "anna", "password": "pw", "id": "e1", "name": "Anna Berg"}""")
    val context: Context = RuntimeEnvironment.getApplication()
    val backend: BackendStandIn = user.backend
    val retrofit = user.retrofit
    /**
     * The session stores sit on the app's preferences and a "secure" shared-preferences file; the
     * AppInfo answers with fixed values.
     */
    val session = SessionStoreImpl(
        PreferencesModuleKt.createUserStore(PreferencesModuleKt.createAppPreferences(context)),
        PreferencesModuleKt.createSettingsStore(context.getSharedPreferences("secure", Context.MODE_PRIVATE)),
        object : AppInfo {
            override fun getAppId() = "240"
            override fun getAppType() = SRAppType.HIRING
            override fun getAppName() = "Hiring"
        },
    ).apply {
        // The user id "e1" matches the id in the login seed, so tasks assigned to e1 belong to
        // this session's user.
        setUser(SRUser.UserInfo("ACTIVE", "Berg", "", "x1", true, "Anna", "e1", "anna", "Torteria", listOf(), "t1"))
    }
    /**
     * In-memory, so the tasks table starts empty for each instance and is gone once stop() closes
     * it.
     */
    val database: UserTaskDatabase = Room.inMemoryDatabaseBuilder(context, UserTaskDatabase::class.java).build()
    val repository = UserTasksRepository(UserTasksRepositoryImpl(UsertasksApi(apiClient())), database, session)

    /**
     * Each call builds a new ApiClient on the user's HTTP client.
     */
    fun apiClient(): ApiClient = ApiClient().setHttpClient(user.http)

    /** The stand-in's stored task with this id. */
    fun task(id: String) = backend.collection("tasks").map { it.asJsonObject }.single { it["id"].asString == id }

    fun stop() {
        database.close()
        user.stop()
    }
}

