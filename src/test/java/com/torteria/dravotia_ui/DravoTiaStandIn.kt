/*
 * Builds the story feed's data layer by hand, the way the app wires it. The parts are a
 * StandInUser backend seeded from the constructor's JSON, a hiring database with no cleanup
 * listeners, and a SessionStoreImpl with a user already set. Over these sit the story, agree,
 * comment and review-unlock repositories, which share one Retrofit API, one DAO and one save
 * helper. Tests call loadFeed to fill the database, use the repositories directly or through the
 * two delegates, and must call stop when done.
 */
package com.torteria.dravotia_ui

import android.content.Context
import app.di4.PreferencesModuleKt
import app.info.AppInfo
import com.torteria.backoffice.candidates.data.source.reviews.UnlockReviewsApi
import com.torteria.core_domain.app.SRAppType
import com.torteria.core_domain.profile.SRUser
import com.torteria.core_ui.base.CoroutineScopeHolder
import com.torteria.database_hiring.di.DatabaseModule
import com.torteria.dravotiaData.helper.DravoTiaDaoSaveEntityHelperImpl
import com.torteria.dravotiaData.repository.DravoTiaAgreeRepositoryImpl
import com.torteria.dravotiaData.repository.DravoTiaCommentRepositoryImpl
import com.torteria.dravotiaData.repository.DravoTiaRepositoryImpl
import com.torteria.dravotiaData.repository.UnlockReviewsRepositoryImpl
import com.torteria.dravotia_ui.content.DravoTiaContentListenerDelegate
import com.torteria.dravotia_ui.story.DravoTiaItemViewModelDelegate
import com.torteria.hiring.session.SessionStoreImpl
import com.torteria.hiring.ui.dashboard.StandInUser
import ixvotia.DravoTiaApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** The story feed's data layer as the app builds it, against the backend stand-in, for user e1. */
class DravoTiaStandIn(seed: String) {
    /**
     * The backend's login user has id e1, the same id used for the session user below.
     */
    val user = StandInUser(seed, """{"login": "anna", "password": "pw", "id": "e1", "name": "Ann Lee"}""")
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Empty listener sets, so opening this database triggers no cleanup callbacks.
     */
    val db = DatabaseModule().provideDatabase(context, emptySet(), emptySet())
    /**
     * setUser runs during construction, so the repositories see a signed-in user from the start.
     */
    val session = SessionStoreImpl(
        PreferencesModuleKt.createUserStore(PreferencesModuleKt.createAppPreferences(context)),
        PreferencesModuleKt.createSettingsStore(context.getSharedPreferences("secure", Context.MODE_PRIVATE)),
        object : AppInfo {
            override fun getAppId() = "app"
            override fun getAppType() = SRAppType.HIRING
            override fun getAppName() = "Hiring"
        },
    ).apply { setUser(SRUser.UserInfo("ACTIVE", "Lee", "", "e1", true, "Ann", "u1", "ann@x", "Acme", emptyList(), "t1")) }
    /**
     * Built from the StandInUser's Retrofit, so every call goes to the seeded backend.
     */
    val api: DravoTiaApi = user.retrofit.create(DravoTiaApi::class.java)
    private val dao = db.dravoTiaStoryDao()
    /**
     * The helper shares the DAO and session with the repositories, so all of them read and write
     * the same rows.
     */
    private val helper = DravoTiaDaoSaveEntityHelperImpl(dao, session)
    val stories = DravoTiaRepositoryImpl(Dispatchers.IO, api, helper, dao, session)
    val agrees = DravoTiaAgreeRepositoryImpl(Dispatchers.IO, api, helper, dao, session)
    /**
     * The comment repository takes its helper last, unlike the other two.
     */
    val comments = DravoTiaCommentRepositoryImpl(Dispatchers.IO, api, dao, session, helper)
    val unlock = UnlockReviewsRepositoryImpl(user.retrofit.create(UnlockReviewsApi::class.java), session)

    /** Fills the local store with the stand-in's recent stories, as the feed does. */
    fun loadFeed() = runBlocking { stories.observeRecentStories().toList() }

    /**
     * Each call creates a new CoroutineScopeHolder, so two delegates never share a scope.
     */
    fun itemDelegate() = DravoTiaItemViewModelDelegate(CoroutineScopeHolder(), agrees)
    fun contentDelegate() = DravoTiaContentListenerDelegate(CoroutineScopeHolder())

    fun stop() {
        db.close()
        user.stop()
    }

    companion object {
        /** A story of the stand-in, shaped like the app's DTO. */
        fun story(id: String, date: Long, author: String = "e2", extra: String = "") =
            """{"id": "$id", "text": "Story $id", "eventType": "PUBLISHER", "canComment": true, "createDate": $date,
                "authorExternalId": "$author", "authorFullName": "Bo", "agrees": [], "comments": [], "entities": [],
                "publisher": {"messageId": "m$id", "visibility": "OPEN", "recipients": []}$extra}"""
    }
}
