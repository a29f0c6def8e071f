/*
 * Drives CandidateFiltersActivity under Robolectric against a backend that StandInUser seeds once
 * per class. The seed holds two multi-select filters, stage (New 3, Hired 2) and source (Web 1),
 * plus the CandidateFilter V1 feature flags. The first test starts the activity directly with the
 * filter keys as Gson JSON in its arguments, then walks the filters list, the option list, reset,
 * reselection and apply. The second reaches the activity from the people list: it syncs feature
 * flags on a fresh WorkManager so the chips appear, taps the Stage chip and builds the activity
 * from the intent that chip started. Rows are read by forcing a layout of each RecyclerView.
 */
package com.torteria.people_ui.dashboard.list.filter

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import adapters.CandidateFilterOptionsAdapter
import app.adapter.CandidateFiltersAdapter
import app.resources3.IdResources
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.torteria.backoffice.R
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.shownIn
import com.torteria.hiring.ui.dashboard.connectTheNetwork
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagUi.worker.SyncAppFeatureFlagWorker
import com.torteria.backoffice.BackOffice
import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.torteria.people_ui.dashboard.list.peoplev2.PeopleListFragment
import com.torteria.hiring.ui.dashboard.findFragment
import com.torteria.hiring.ui.dashboard.toolbarIn
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.idleMainUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The people list's filters: the filters listed, one opened, options chosen, reset and chosen again, applied to the list; opened from a filter's chip on the list, Apply returns to the list. */
@RunWith(RobolectricTestRunner::class)
class CandidateFiltersActivityTest {
    companion object {
        /**
         * Shared by both tests; startBackend creates it before the first test and stopBackend
         * stops it after the last one.
         */
        private lateinit var user: StandInUser

        /**
         * Builds one filter's JSON, and each option pair supplies the key (also used as the title)
         * and the count. For example, filter("source", "Source", "Web" to 1) gives one value with
         * key "Web", title "Web" and count 1.
         */
        private fun filter(key: String, title: String, vararg options: Pair<String, Int>) =
            """{"key": "$key", "title": "$title", "filterType": "filterMultiSelectWithFetchDetails", "apiQueryParam": "$key",
                "values": [${options.joinToString { (k, n) -> """{"key": "$k", "title": "$k", "count": $n, "mandatoryRequestValues": {}}""" }}]}"""

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // titles() compares against an ordered list, so the screen must show Stage before
            // Source.
            user = StandInUser("""{"candidateFilters": [${filter("stage", "Stage", "New" to 3, "Hired" to 2)}, ${filter("source", "Source", "Web" to 1)}],
                "featureFlags": {"enabledFeatures": ["CandidateFilter"], "featureVersions": [{"page": "CandidateFilter", "type": "CandidateFilterV1"}]}}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    /**
     * A RecyclerView creates its children only once it is measured and laid out, so this fits it
     * into a 1000x2000 box first. Only the rows that fit are returned, which covers the two- and
     * three-row lists used here.
     */
    private fun rows(list: RecyclerView): List<RecyclerView.ViewHolder> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
    }

    @Test
    fun choosesOptionsAndAppliesThem() {
        user.signInTheApp()
        // as PeopleListFragment.openFilters starts it from the "more" chip
        val intent = Intent(RuntimeEnvironment.getApplication(), CandidateFiltersActivity::class.java)
            .putExtras(CandidateFiltersActivityArgs.Builder(Gson().toJson(arrayOf("stage", "source"))).build().toBundle())
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // attach before any polling starts.
        val controller = Robolectric.buildActivity(CandidateFiltersActivity::class.java, intent).setup()
        val activity = controller.get()
        // Returns null until the CandidateFiltersFragment is resumed and has its binding, so
        // idleMainUntil keeps polling instead of failing on a missing view.
        fun filters() = findFragment<CandidateFiltersFragment>(activity.supportFragmentManager)?.takeIf { it.isResumed }?.bindingObject?.recyclerView?.let(::rows)
        fun titles() = filters()?.map { (it as CandidateFiltersAdapter.FilterViewHolder).binding.text.text.toString() }
        assertTrue(idleMainUntil { titles() == listOf("Stage", "Source") })

        // Tapping the Stage row opens its options in the same activity, so from here on rows come
        // from CandidateFiltersOptionFragment.
        filters()!![0].itemView.performClick()
        fun options() = findFragment<CandidateFiltersOptionFragment>(activity.supportFragmentManager)?.takeIf { it.isResumed }?.bindingObject?.optionsList?.let(::rows)
        // Maps each option label to its checkbox state; the label joins title and count, for
        // example title New with count 3 gives "New (3)".
        fun checked() = options()?.associate { (it as CandidateFilterOptionsAdapter.OptionViewHolder).binding.let { b -> b.label.text.toString() to b.checkBox.isChecked } }
        assertTrue(idleMainUntil { checked() == mapOf("New (3)" to false, "Hired (2)" to false) })

        options()!![0].itemView.performClick()
        options()!![1].itemView.performClick()
        assertTrue(idleMainUntil { checked() == mapOf("New (3)" to true, "Hired (2)" to true) })
        // Reset is a toolbar menu action, so it is invoked through the menu and not by a view
        // click; it unchecks both options.
        toolbarIn(activity.window.decorView)!!.menu.performIdentifierAction(IdResources.action_reset_filters, 0)
        assertTrue(idleMainUntil { checked() == mapOf("New (3)" to false, "Hired (2)" to false) })
        // After the reset only Hired is chosen, one selected option, which is why the Stage row
        // later reads "Stage (1)".
        options()!![1].itemView.performClick()
        assertTrue(idleMainUntil { checked() == mapOf("New (3)" to false, "Hired (2)" to true) })

        // No takeIf guard is needed here because the previous assertion already found this
        // fragment resumed.
        findFragment<CandidateFiltersOptionFragment>(activity.supportFragmentManager)!!.bindingObject.applyButton.performClick()
        assertTrue(idleMainUntil { titles() == listOf("Stage (1)", "Source") })
        // After Apply the activity's result code is RESULT_FIRST_USER, not RESULT_OK.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).resultCode)
    }

    /**
     * Captured when each test instance is built, before any test replaces the delegate.
     */
    private val previous = WorkManagerImpl.getInstance()

    /**
     * Restores the captured WorkManager so that later tests do not run on the one created in the
     * chip test.
     */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(previous)

    @Test
    fun appliesTheFilterOfAChipAndReturnsToTheList() {
        // The host's navController gets the main graph and is then sent to the v2 people list.
        val host = user.startTheApp()
        host.navController.setGraph(R.navigation.mobile_navigation)
        host.navController.navigate(R.id.navigation_people_v2)
        // the chips show once the app's feature-flag sync has run (online), on this process's WorkManager (an earlier test's may linger in the JVM)
        val before = shownIn<PeopleListFragment>(host)
        val app = RuntimeEnvironment.getApplication() as BackOffice
        // A WorkManager built from the app's own configuration becomes the delegate, so the
        // one-time sync enqueued next runs on it.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        SyncAppFeatureFlagWorker.enqueueOneTime(app)
        // Each poll connects the network and reads the flag once, and polling stops when
        // CANDIDATE_FILTER_V1 is reported available.
        assertTrue(idleMainUntil { connectTheNetwork(); runBlocking { before.appFeatures.isFeatureAvailable(AppFeature.CANDIDATE_FILTER_V1).first() } })
        // Navigating again creates a new PeopleListFragment, which reads the now-synced flag and
        // shows the filter chips.
        host.navController.navigate(R.id.navigation_people_v2)
        // The identity check waits for that new fragment rather than accepting the one from before
        // the sync.
        val people = awaitMain { shownIn<PeopleListFragment>(host).takeIf { it !== before } }
        // Waits until filtersGroup holds a Chip titled "Stage", then taps it; every child of the
        // group is cast to Chip.
        awaitMain { (0 until people.bindingObject.filtersGroup.childCount).map { people.bindingObject.filtersGroup.getChildAt(it) as Chip }.firstOrNull { it.text == "Stage" } }.performClick()
        // The chip starts the activity for a result. The test takes that intent from the shadow of
        // the hosting activity and launches it by hand.
        val activity = Robolectric.buildActivity(CandidateFiltersActivity::class.java, shadowOf(people.requireActivity()).nextStartedActivityForResult.intent).setup().get()
        fun options() = findFragment<CandidateFiltersOptionFragment>(activity.supportFragmentManager)?.takeIf { it.isResumed }?.bindingObject?.optionsList?.let(::rows)
        assertTrue(idleMainUntil { options()?.size == 2 })

        options()!![0].itemView.performClick()
        findFragment<CandidateFiltersOptionFragment>(activity.supportFragmentManager)!!.bindingObject.applyButton.performClick()
        // Apply finishes the activity, which sends the user back to the list.
        assertTrue(idleMainUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).resultCode)
    }
}
