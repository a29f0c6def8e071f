package com.torteria.people_ui

import app.evnoro.EvnoRoProvider
import app.evnoro.HiringPeopleRepositoryFactory
import app.info.AppInfo
import com.torteria.core_domain.app.SRAppType
import com.torteria.hiring.ui.dashboard.StandInUser
import stubs.backend.AppClient
import stubs.backend.BackendStandIn

/** A user logged in to the backend stand-in, with the app's client, hiring database and people repositories. */
class LoggedInPeople(seed: String) {

    private val user = StandInUser(seed)
    val backend: BackendStandIn = user.backend
    /**
     * The fixed app identity reports the hiring app type.
     */
    val appInfo = object : AppInfo {
        override fun getAppId() = "app"
        override fun getAppType() = SRAppType.HIRING
        override fun getAppName() = "Hiring"
    }
    val session = AppClient.session
    val db = AppClient.database()
    val retrofit = user.retrofit
    private val api = EvnoRoProvider().provideEvnoRo(retrofit)
    /**
     * Both repositories are built lazily, on first use, from the same api, database and session.
     */
    val people by lazy { HiringPeopleRepositoryFactory().createPeopleRepository(api, db, session) }
    val filters by lazy { HiringPeopleRepositoryFactory().createPeopleFiltersRepository(api, db, session) }

    fun close() {
        // The database is closed before the user's backend is stopped.
        db.close()
        user.stop()
    }
}
