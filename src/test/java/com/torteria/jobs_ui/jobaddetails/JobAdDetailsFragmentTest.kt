package com.torteria.jobs_ui.jobaddetails

import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import app.database.FRAppDatabaseProvider
import app.jobs.res.FlowNavGraphIds
import app.jobs.res.ViewIds
import com.torteria.jobs_ui.ads.JobSelectionFragment
import com.torteria.jobs_ui.ads.JobsAdsFragment
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.shownIn
import com.torteria.hiring.ui.dashboard.texts
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The job-ads flow in the app's navigation host: a job with two ads is picked, its ad chosen and kept, then the ad's details are shown. */
@RunWith(RobolectricTestRunner::class)
class JobAdDetailsFragmentTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser(
                """{"jobs": [{"externalId": "j1", "name": "Baker", "location": "Porto", "identifier": "R1", "state": "OPEN", "counts": {},
                              "velviVel": [{"uuid": "ad1", "posting_id": 7, "job_title": "Baker (m/f)", "visibility": "PUBLIC", "language_id": "en", "is_default": true, "create_timestamp": 1},
                                           {"uuid": "ad2", "posting_id": 8, "job_title": "Baker", "visibility": "PUBLIC", "language_id": "pt", "is_default": false, "create_timestamp": 2}]}],
                    "jobAdDetails": [{"jobExternalId": "j1", "id": "d1", "title": "Baker", "location": {"city": "Porto", "countryCode": "pt", "country": "Portugal"},
                              "jobAd": {"uuid": "ad1", "title": "Baker (m/f)", "sections": {"jobDescription": {"title": "The job", "text": "Bread"}}}}]}""",
                """{"login": "anna", "password": "pw", "id": "e1"}""",
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    /** Keeps the one job from the job selection, with its ad, then opens the ad's details once they are in. */
    private fun keepTheJobAndOpenItsAd(): JobAdDetailsFragment {
        val host = user.startTheApp()
        host.navController.setGraph(FlowNavGraphIds.job_selection_flow_nav)
        val selection = shownIn<JobSelectionFragment>(host)
        awaitMain { selection.bindingObject.mJobsRecycler.adapter?.itemCount?.takeIf { it == 1 } }
        selection.bindingObject.mSelectAllCheckBox.performClick()
        // as a user's next tap comes once the selection is stored (the confirm reads the stored jobs)
        val stored = FRAppDatabaseProvider().buildDatabase(selection.requireContext())
        awaitMain { Unit.takeIf { runBlocking { stored.communityDao().searchJobs("%", "ext-1") }.singleOrNull()?.isSelected == true } }
        stored.close()
        val menu = selection.requireActivity().findViewById<Toolbar>(com.torteria.backoffice.R.id.main_activity_toolbar)!!.menu
        awaitMain { menu.findItem(jobsres.R.id.action_confirm) }
        menu.performIdentifierAction(jobsres.R.id.action_confirm, 0)

        val ads = shownIn<JobsAdsFragment>(host) // the job has two ads: one is to be picked, the first by default
        awaitMain { ads.bindingObject.mAdsRecycler.adapter?.itemCount?.takeIf { it == 1 } }
        awaitMain { menu.findItem(ViewIds.action_confirm) }
        menu.performIdentifierAction(ViewIds.action_confirm, 0)
        awaitMain { Unit.takeIf { host.navController.currentDestination?.id == ViewIds.jobSelectionFragment } } // kept, and the ads screen is left

        host.navController.navigate(ViewIds.jobAdDetailsFragment, bundleOf("jobExternalId" to "j1"))
        val details = shownIn<JobAdDetailsFragment>(host)
        awaitMain { details.bindingObject.detailsList.adapter?.itemCount?.takeIf { it == 1 } } // the ad's own details are in
        return details
    }

    @Test
    fun theJobSelectionShowsTheJobsNameLocationAndIdentifierInTheirPlaces() {
        val host = user.startTheApp()
        host.navController.setGraph(FlowNavGraphIds.job_selection_flow_nav)
        val list = shownIn<JobSelectionFragment>(host).bindingObject.mJobsRecycler
        awaitMain { list.adapter?.itemCount?.takeIf { it == 1 } }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        // the checkbox, then the name, then the location and the identifier each with its bullet
        assertEquals(listOf("", "Baker", "Porto", "", "R1", ""), texts(list.findViewHolderForAdapterPosition(0)!!.itemView).take(6))
    }

    @Test
    fun keepsTheJobThenShowsItsAd() {
        val details = keepTheJobAndOpenItsAd()
        assertEquals(View.VISIBLE, details.bindingObject.applyButton.visibility)
    }

    @Test
    fun detailsShowTheAdsTitleAndLocationInTheirPlaces() {
        val details = keepTheJobAndOpenItsAd()
        details.bindingObject.executePendingBindings()
        assertEquals("Baker" to "Porto, PT, Portugal", details.bindingObject.titleText.text.toString() to details.bindingObject.locationText.text.toString())
    }

    @Test
    fun theSpinnerClearsOnceTheAdsDetailsAreIn() {
        val details = keepTheJobAndOpenItsAd()
        shadowOf(Looper.getMainLooper()).idle()
        details.bindingObject.executePendingBindings()
        assertEquals(View.GONE, details.bindingObject.loadingView.root.visibility)
    }
}
