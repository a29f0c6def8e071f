/*
 * Checks when a DAILY banner should open, using a real AnnouncementBannerRepositoryImpl. Its
 * preferences live in the "daily" DataStore file, and its API points at a backend holding one
 * survey banner. opens() runs the fetch use case and reads shouldOpen. seenYesterday() rewrites
 * the stored banner so it looks last seen 24 hours ago. The single test then walks the rules in
 * order: first fetch, marked opened, a day later, and action done.
 */
package com.torteria.annnouncementbanner_domain.usecase

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import announcement.api.AnnouncementApi
import com.torteria.announcementbanner_data.repository.AnnouncementBannerRepositoryImpl
import com.torteria.hiring.ui.dashboard.StandInUser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.ApiResult

/** A DAILY banner opens again on a later day, not twice a day, and never once its action is done. */
@RunWith(RobolectricTestRunner::class)
class FetchAnnouncementBannerUseCaseTest {
    private val user = StandInUser(
        """{"announcement": {"title": "Survey", "description": "Tell us", "announcementType": "survey",
            "positiveButtonText": "Go", "positiveButtonAction": "CLOSE", "frequency": "DAILY", "menuTitle": "News"}}"""
    )
    private val repository = AnnouncementBannerRepositoryImpl(
        PreferenceDataStoreFactory.create { RuntimeEnvironment.getApplication().preferencesDataStoreFile("daily") },
        user.retrofit.create(AnnouncementApi::class.java),
    )
    private val fetch = FetchAnnouncementBannerUseCase(repository)

    @After
    fun tearDown() = user.stop()

    /**
     * The cast throws if the fetch returns anything but ApiResult.Success.
     */
    private fun opens() = (runBlocking { fetch() } as ApiResult.Success).data.shouldOpen

    private fun seenYesterday() = runBlocking {
        // Moves lastSeenMillis back 86,400,000 ms, which is 24 hours. refresh() must find a stored
        // banner, so an earlier fetch is required.
        repository.sendMessage(repository.refresh()!!.copy(lastSeenMillis = System.currentTimeMillis() - 86_400_000L))
    }

    @Test
    fun dailyBannerOpensOncePerDayUntilItsActionIsDone() {
        // The framework's DateUtils reads Robolectric's clock, the app's stamps the real one: align them.
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Never seen before, so the banner opens.
        assertEquals(true, opens())
        runBlocking { MarkAnnouncementBannerOpenedUseCase(repository)() }
        // Marking it opened records it as seen today, so the same day gives false.
        assertEquals(false, opens())

        seenYesterday()
        // Seen 24 hours ago counts as a later day, so it opens again.
        assertEquals(true, opens())

        runBlocking { MarkAnnouncementBannerActionDoneUseCase(repository)() }
        seenYesterday()
        // Once its action is done, the banner stays closed even when last seen a day ago.
        assertEquals(false, opens())
    }
}
