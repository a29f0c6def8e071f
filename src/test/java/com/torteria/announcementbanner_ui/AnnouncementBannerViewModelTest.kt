/*
 * Checks the banner the dashboard shows, set to ONCE with a REDIRECT positive button. The first
 * fetch reports that it should open. Building AnnouncementBannerViewModel from the Get, MarkOpened
 * and MarkActionDone use cases is enough to load the banner into uiState and stamp it as seen,
 * with no further call. After that, the fetch reports that it should not open. Pressing the
 * positive button emits two events, which are collected into a list.
 */
package com.torteria.announcementbanner_ui

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import announcement.api.AnnouncementApi
import com.torteria.annnouncementbanner_domain.usecase.FetchAnnouncementBannerUseCase
import com.torteria.annnouncementbanner_domain.usecase.GetAnnouncementBannerUseCase
import com.torteria.annnouncementbanner_domain.usecase.MarkAnnouncementBannerActionDoneUseCase
import com.torteria.annnouncementbanner_domain.usecase.MarkAnnouncementBannerOpenedUseCase
import com.torteria.announcementbanner_data.repository.AnnouncementBannerRepositoryImpl
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.idleMainUntil
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.ApiResult

/** The banner the dashboard opens: fetched from the backend, shown once, its button redirecting. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementBannerViewModelTest {
    private val user = StandInUser(
        """{"announcement": {"title": "Survey", "description": "<b>Tell us</b>", "announcementType": "survey",
            "positiveButtonText": "Go", "positiveButtonAction": "REDIRECT", "positiveButtonActionUrl": "https://survey.example",
            "negativeButtonText": "Later", "negativeButtonAction": "CLOSE", "frequency": "ONCE", "menuTitle": "News"}}"""
    )
    private val repository = AnnouncementBannerRepositoryImpl(
        PreferenceDataStoreFactory.create { RuntimeEnvironment.getApplication().preferencesDataStoreFile("banner") },
        user.retrofit.create(AnnouncementApi::class.java),
    )
    private val fetch = FetchAnnouncementBannerUseCase(repository)

    @After
    fun tearDown() = user.stop()

    @Test
    fun onceBannerOpensUntilShownAndItsButtonRedirects() {
        // Fetched before any view model exists, so the repository has no seen stamp yet.
        val first = runBlocking { fetch() } as ApiResult.Success
        assertEquals("News", first.data.menuTitle)
        assertTrue(first.data.shouldOpen)

        val viewModel = AnnouncementBannerViewModel(
            GetAnnouncementBannerUseCase(repository),
            MarkAnnouncementBannerOpenedUseCase(repository),
            MarkAnnouncementBannerActionDoneUseCase(repository),
        )
        // No load call is made; the view model fills uiState on its own after it is built.
        assertTrue(idleMainUntil { viewModel.uiState.value.banner?.title == "Survey" })
        // Waits for the view model to record lastSeenMillis in the repository.
        assertTrue(idleMainUntil { runBlocking { repository.refresh()?.lastSeenMillis } != null })
        // A ONCE banner that has been seen no longer opens.
        assertEquals(false, (runBlocking { fetch() } as ApiResult.Success).data.shouldOpen)

        val events = mutableListOf<AnnouncementBannerEvent>()
        // take(2) ends the collection after two events, and toList appends them to `events`.
        MainScope().launch { viewModel.events.take(2).toList(events) }
        viewModel.bannerPositiveAction()
        assertTrue(idleMainUntil { events.size == 2 })
        // The order matters: Dismiss comes first, then OpenUrl with the button's URL.
        assertEquals(listOf(AnnouncementBannerEvent.Dismiss, AnnouncementBannerEvent.OpenUrl("https://survey.example")), events)
    }
}
