/*
 * Runs the tasks screens against one StandInUser shared by the class, seeded with two tasks and
 * the candidate data those tasks point to. openMyTask signs in and opens the ASSIGNED_TASKS_ALL
 * list. It then waits until exactly one task row is laid out, taps it and builds the details
 * activity from the intent that tap started. Three tests then tap the details' button and check
 * which candidate screen opens; that choice depends on whether the CandidateDetail flags are in
 * the flags store.
 */
package com.torteria.usertasks.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.edit
import androidx.recyclerview.widget.RecyclerView
import app.di.providers.FeatureFlagModule
import app.usertasks.IdResources
import com.torteria.appFeatureFlagData.repository.AppFeatureFlagRepositoryImpl
import com.torteria.backoffice.candidates.PeopleSeed
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenFragment
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.startUpTheApp
import com.torteria.hiring.ui.dashboard.findFragment
import com.torteria.hiring.ui.dashboard.idleMainUntil
import com.torteria.people_ui.details.pager.CandidatePagerActivity
import com.torteria.people_ui.details.screen.CandidateScreenFragmentV2
import com.torteria.people_ui.details.screen.CandidateScreenViewModelTest
import com.torteria.usertasks.search.SearchPresets
import com.torteria.usertasks.ui.details.UserTaskDetailsActivity
import featureflags3.FeatureFlagApi
import hiringconfig.AppInfoImpl
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The task list of a preset and a task's details, opened as the tasks tab opens them, in the app logged in to the stand-in; the task's candidate. */
@RunWith(RobolectricTestRunner::class)
class UserTasksScreensTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Only t1 is assigned to e1, the logged-in user, and only t1 has a context with a
            // candidate name and job application a1; t2 belongs to e3.
            user = StandInUser(
                """{"tasks": [{"id": "t1", "status": "PENDING", "priority": "NONE", "type": "SEND_MESSAGE", "dueDate": 3000, "creationDate": 1,
                               "assignee": {"id": "e1"}, "creator": {"id": "e2", "firstName": "Carl"}, "context": {"profileFirstName": "Bo", "jobName": "Baker", "jobApplicationId": "a1"}},
                              {"id": "t2", "status": "PENDING", "priority": "NONE", "type": "SEND_MESSAGE", "dueDate": 3000, "creationDate": 2,
                               "assignee": {"id": "e3"}, "creator": {"id": "e2"}}]}""",
                """{"login": "anna", "password": "pw", "id": "e1", "name": "Anna Berg"}""",
            )
            // Adds the application and people data so the task's candidate screen has something to
            // load.
            user.backend.seed(CandidateScreenViewModelTest.APPLICATIONS).seed(PeopleSeed.PEOPLE)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()

        /** The tasks list of [preset], started as the home tab's tasks page starts it. */
        fun openTheTasksList(preset: SearchPresets): UserTasksActivity = theTasksList(preset).get()

        /** The controller of the tasks list of [preset], set up as the home tab's tasks page starts it. */
        fun theTasksList(preset: SearchPresets): ActivityController<UserTasksActivity> {
            // A plain activity plays the tab; start() records the intent on its shadow, and that
            // intent builds the real UserTasksActivity.
            val tab = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            UserTasksActivity.start(tab, preset)
            return Robolectric.buildActivity(UserTasksActivity::class.java, shadowOf(tab).nextStartedActivity).setup()
        }
    }

    @Test
    fun theListKeepsItsTitleAndUpArrowWhenRecreated() {
        // recreate() runs before get(), so the assertions read the rebuilt instance.
        val tasks = theTasksList(SearchPresets.ASSIGNED_TASKS_ALL).recreate().get()
        assertEquals("My tasks: All", tasks.findViewById<TextView>(IdResources.screen_title).text.toString())
        // Masks the other display flags, so only the up-arrow bit is compared.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, tasks.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
    }

    /** The details of my task, opened from the list of the tasks tab's preset as a tap opens them. */
    private fun openMyTask(): UserTaskDetailsActivity {
        user.signInTheApp()
        val tasks = openTheTasksList(SearchPresets.ASSIGNED_TASKS_ALL)

        val list = tasks.findViewById<RecyclerView>(IdResources.list)!!
        // The rows arrive asynchronously, so each pass measures and lays out again; it yields a
        // row only when exactly one task holder exists, which is t1's since t2 is assigned to e3.
        val row = awaitMain {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it) as? UserTaskViewHolder }.singleOrNull()
        }
        row.itemView.performClick()
        val open = awaitMain { shadowOf(tasks).nextStartedActivity }
        // The tap must start UserTaskDetailsActivity with t1's id in the
        // "userTaskDetailsActivityTaskId" extra.
        assertEquals(UserTaskDetailsActivity::class.java.name to "t1", open.component!!.className to open.getStringExtra("userTaskDetailsActivityTaskId"))
        return Robolectric.buildActivity(UserTaskDetailsActivity::class.java, open).setup().get()
    }

    @Test
    fun theListShowsMyTasksAndATapOpensItsDetails() {
        val details = openMyTask()
        // Waits until the details show non-empty content, which must include the candidate's first
        // name from t1's context.
        val title = awaitMain { details.findViewById<TextView>(IdResources.content)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertTrue(title, title.contains("Bo"))
    }

    @Test
    fun theTasksCandidateOpensTheOlderCandidateScreenWhileTheFlagIsNotSynced() {
        val details = openMyTask()
        awaitMain { details.findViewById<TextView>(IdResources.content)?.text?.takeIf { it.isNotEmpty() } } // the task is shown
        details.findViewById<View>(IdResources.button).performClick()
        assertTrue(idleMainUntil {
            // With no flags loaded, the older CandidateScreenFragment must open and show the
            // seeded candidate's display name as its title.
            findFragment<CandidateScreenFragment>(details.supportFragmentManager)?.view?.findViewById<TextView>(android.R.id.title)?.text?.toString() == "Ann Lee"
        })
    }

    /** The task details' graph gives its destination no route; the back stack logged after the navigation must not crash the app. */
    @Test
    fun openingTheTasksCandidateLeavesTheAppRunning() {
        // Exceptions that escape on this thread are collected instead of ending the run; the
        // previous handler is put back in finally, and only then are the crashes asserted empty.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val details = openMyTask()
            awaitMain { details.findViewById<TextView>(IdResources.content)?.text?.takeIf { it.isNotEmpty() } } // the task is shown
            details.findViewById<View>(IdResources.button).performClick()
            // Success means the candidate fragment was reached and nothing was collected in
            // crashes on the way.
            assertTrue(idleMainUntil { findFragment<CandidateScreenFragment>(details.supportFragmentManager) != null })
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun withTheNewCandidateDetailsSyncedTheTasksCandidateOpensThemInTheirActivity() {
        val app = RuntimeEnvironment.getApplication()
        startUpTheApp() // the process whose flags' store the app reads
        // The store the app reads flags from; load() below fetches the seeded flags into it.
        val flags = FeatureFlagModule.provideAppFeatureFlagsDataStore(app)
        // Enables CandidateDetail and asks for its V2 version, the case in which the task opens
        // CandidatePagerActivity.
        user.backend.seed("""{"featureFlags": {"enabledFeatures": ["CandidateDetail"], "featureVersions": [{"page": "CandidateDetail", "type": "CandidateDetailV2"}]}}""")
        runBlocking { AppFeatureFlagRepositoryImpl(user.retrofit.create(FeatureFlagApi::class.java), AppInfoImpl(), flags).load() }
        try {
            val details = openMyTask()
            awaitMain { details.findViewById<TextView>(IdResources.content)?.text?.takeIf { it.isNotEmpty() } } // the task is shown
            details.findViewById<View>(IdResources.button).performClick()
            // The intent is read from the application's shadow, not the details activity's, since
            // that is where the started activity is recorded.
            val started = awaitMain { shadowOf(app).nextStartedActivity }
            val candidate = Robolectric.buildActivity(CandidatePagerActivity::class.java, started).setup().get()
            assertTrue(idleMainUntil {
                // The new screen must show the seeded candidate's display name in its seventh text
                // view.
                findFragment<CandidateScreenFragmentV2>(candidate.supportFragmentManager)?.takeIf { it.view != null }?.bindingObject?.textViewSeventh?.text?.toString() == "Ann Lee"
            })
        } finally {
            runBlocking { flags.edit { it.clear() } } // the store outlives this test's app
        }
    }
}
