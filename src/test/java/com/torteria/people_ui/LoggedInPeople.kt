package com.torteria.people_ui

import android.os.Looper
import app.evnoro.EvnoRoProvider
import app.evnoro.HiringPeopleRepositoryFactory
import app.info.AppInfo
import com.torteria.core_domain.app.SRAppType
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppClient
import stubs.backend.BackendStandIn

/** A user logged in to the backend stand-in, with the app's client, hiring database and people repositories. */
class LoggedInPeople(seed: String) {

    val backend: BackendStandIn = BackendStandIn.start(0).seed("""{"users": [{"login": "anna", "password": "pw"}]}""").seed(seed).useAsBackend()
    val appInfo = object : AppInfo {
        override fun getAppId() = "app"
        override fun getAppType() = SRAppType.HIRING
        override fun getAppName() = "Hiring"
    }
    val session = AppClient.session
    val db = AppClient.database()
    val retrofit = AppClient.retrofit()
    private val api = EvnoRoProvider().provideEvnoRo(retrofit)
    val people by lazy { HiringPeopleRepositoryFactory().createPeopleRepository(api, db, session) }
    val filters by lazy { HiringPeopleRepositoryFactory().createPeopleFiltersRepository(api, db, session) }

    fun close() {
        db.close()
        backend.stop()
    }
}

/** Runs the main looper until [value] gives non-null (the view models post their states there). */
fun <T> await(value: () -> T?): T {
    val until = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}
