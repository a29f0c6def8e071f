/*
 * Builds CandidateActivity from CandidateActivity.createIntent, passing a JSON list with one
 * CandidateInfo for the opened application. The backend is the people seed that SignedInToPeople
 * loads and signs into before each test. open keeps the controller so the @After step can tear the
 * activity down, and returns the CandidateScreenFragment from its support fragment manager. find,
 * text and pick wrap the waiting, view reading and dialog-list clicking the tests repeat. Tests
 * change the shared seed in place and read it back: the hiring state through the screen, and a
 * REVIEW permission directly, which is removed again in a finally block.
 */
package com.torteria.backoffice.candidates.ui.pager

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import applications.domain.ApplicationDomainModel2
import candidate.profile.ProfileActionMessagesItem
import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import com.iangclifton.android.floatlabel.FloatLabel
import com.torteria.backoffice.IdResources
import com.torteria.backoffice.R
import com.torteria.backoffice.candidates.SignedInToPeople
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenFragment
import com.torteria.backoffice.ui.screeningquestions.ScreeningQuestionsActivity
import com.torteria.communicationUi.composer.MessageComposerFragment
import com.torteria.hiring.ui.dashboard.findFragment
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.idleMainUntil
import com.torteria.peopleDomain.model.CandidateInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The first candidate screen, opened as its callers open it: the stand-in's candidate, her state change, her other application, the message composer and her screening answers it opens. */
@RunWith(RobolectricTestRunner::class)
class CandidateActivityTest : SignedInToPeople() {

    private lateinit var controller: ActivityController<CandidateActivity>

    /** Closes the screen a test opened, as Android does when the user leaves it, so that none of its work runs on into the next test. */
    @After
    fun closeTheScreen() {
        // Guarded because controller is only assigned once open's setup has returned.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    private fun open(applicationUuid: String): CandidateScreenFragment {
        // Only the application UUID is set on the CandidateInfo; the screen is left to load the
        // rest from the backend.
        val infos = Gson().toJson(listOf(CandidateInfo.CandidateInfoBuilder().withApplicationUUID(applicationUuid).build()))
        controller = Robolectric.buildActivity(CandidateActivity::class.java, CandidateActivity.createIntent(RuntimeEnvironment.getApplication(), infos))
            .setup()
        // find waits until the screen fragment is attached.
        return find(controller.get().supportFragmentManager, CandidateScreenFragment::class.java)
    }

    /** Opens a1, taps the bar of [barId] and recreates the activity with its dialog open; gives the recreated screen. */
    private fun recreateWithTheDialogOf(barId: Int): CandidateScreenFragment {
        val screen = open("a1")
        assertTrue(idleMainUntil { text(screen, android.R.id.title) == "Ann Lee" })
        (screen.requireView().findViewById<ViewGroup>(barId)).getChildAt(0).performClick()
        // Waits for the dialog to be added, so the recreation happens while it is open.
        find(screen.childFragmentManager, DialogFragment::class.java)
        controller.recreate()
        // The screen fragment from before recreate belongs to the destroyed activity, so the new
        // one is looked up again.
        return find(controller.get().supportFragmentManager, CandidateScreenFragment::class.java)
    }

    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T = awaitMain { findFragment(fm, type) }

    private fun text(screen: Fragment, id: Int) = screen.requireView().findViewById<TextView>(id)?.text?.toString()

    /**
     * Clicks the first row whose adapter item satisfies which; first throws if no row does.
     */
    private fun pick(dialog: DialogFragment, which: (Any?) -> Boolean) {
        val list = dialog.requireDialog().findViewById<ListView>(R.id.list)
        val position = (0 until list.adapter.count).first { which(list.adapter.getItem(it)) }
        // A fresh row view from getView is passed to performItemClick, with the position also used
        // as the item id.
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
    }

    @Test
    fun opensWithTheCandidateFromTheBackend() {
        val screen = open("a1")
        assertTrue(idleMainUntil { text(screen, android.R.id.title) == "Ann Lee" })
        // "Oslo" is the job location in the seeded application.
        assertEquals("Oslo", text(screen, IdResources.job_location_label))
    }

    @Test
    fun convertsTheLeadAndSwitchesToHerOtherApplication() {
        val screen = open("a1")
        assertTrue(idleMainUntil { text(screen, android.R.id.title) == "Ann Lee" })

        (screen.requireView().findViewById<ViewGroup>(IdResources.application_state_bar)).getChildAt(0).performClick()
        // The dialog is found in the screen's child fragment manager, where the state bar opens
        // it.
        pick(find(screen.childFragmentManager, DialogFragment::class.java)) { true } // convert, the lead's first action
        assertTrue(idleMainUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.state_change_success) })
        // people[0] is the seeded baker application a1, whose hiring_state was LEAD before the
        // click.
        assertEquals("NEW", user.backend.collection("people")[0].asJsonObject.getAsJsonObject("application")["hiring_state"].asString)

        (screen.requireView().findViewById<ViewGroup>(IdResources.application_spinner)).getChildAt(0).performClick()
        // The picker's items are ApplicationDomainModel2; Cook is a2.
        pick(find(screen.childFragmentManager, DialogFragment::class.java)) { (it as ApplicationDomainModel2).jobName == "Cook" }
        // The spinner's label switches to the picked job.
        assertTrue(idleMainUntil { screen.requireView().findViewById<ViewGroup>(IdResources.application_spinner).let { it.findViewById<TextView>(IdResources.label).text.toString() } == "Cook" })
    }

    @Test
    fun anOpenStateSwitcherClosesWhenItsActivityIsRecreated() {
        val screen = recreateWithTheDialogOf(IdResources.application_state_bar)
        // isResumed is waited on too, so the absence of the dialog is checked on the fully
        // restored screen, not before its children come back.
        assertTrue(idleMainUntil { screen.isResumed && screen.childFragmentManager.findFragmentByTag("ApplicationStateSwitcherDialog") == null })
    }

    @Test
    fun anOpenApplicationPickerClosesWhenItsActivityIsRecreated() {
        val screen = recreateWithTheDialogOf(IdResources.application_spinner)
        // Same check as the state switcher, with the picker's own tag.
        assertTrue(idleMainUntil { screen.isResumed && screen.childFragmentManager.findFragmentByTag("ApplicationPickerDialog") == null })
    }

    @Test
    fun theRatingOfHerApplicationNotToReviewOpensNoReview() {
        // people[0] is the baker application a1, so only a1 gains the permission.
        val bakersPermissions = user.backend.collection("people")[0].asJsonObject.getAsJsonObject("application").getAsJsonArray("permissions")
        bakersPermissions.add("REVIEW") // the user may review her baker's application only
        try {
            val screen = open("a1")
            val rating = screen.requireView().findViewById<TextView>(IdResources.fragment_profile_rating_stars)
            // Enabled once a1 has loaded with REVIEW in its permissions.
            assertTrue(idleMainUntil { rating.isEnabled })

            (screen.requireView().findViewById<ViewGroup>(IdResources.application_spinner)).getChildAt(0).performClick()
            pick(find(screen.childFragmentManager, DialogFragment::class.java)) { (it as ApplicationDomainModel2).jobName == "Cook" }
            assertTrue(idleMainUntil { !rating.isEnabled }) // her cook's application is shown
            // The click on the disabled stars must start no activity.
            rating.performClick()
            assertEquals(null, shadowOf(screen.requireActivity()).nextStartedActivity)
        } finally {
            bakersPermissions.remove(JsonPrimitive("REVIEW"))
        }
    }

    @Test
    fun messageOpensTheComposerToTheCandidate() {
        val screen = open("a1")
        assertTrue(idleMainUntil { text(screen, android.R.id.title) == "Ann Lee" })
        screen.requireView().findViewById<View>(IdResources.qr_action_message).performClick()
        // The composer is added to the activity's fragment manager, not the screen's child one.
        val composer = find(screen.requireActivity().supportFragmentManager, MessageComposerFragment::class.java)
        // The recipient field shows the candidate's name.
        assertTrue(idleMainUntil { composer.view?.findViewById<FloatLabel>(R.id.message_form_to)?.editText?.text?.toString() == "Ann Lee" })
    }

    @Test
    fun theScreeningQuestionsRowOpensTheApplicationsAnswers() {
        val screen = open("a1")
        val list = screen.requireView().findViewById<ListView>(android.R.id.list)
        // firstOrNull gives null while the list holds no ProfileActionMessagesItem, for example
        // before the profile has loaded.
        val row = awaitMain { (0 until (list.adapter?.count ?: 0)).firstOrNull { list.adapter.getItem(it) is ProfileActionMessagesItem } }
        // The click goes to the action view inside a row built by getView, not to the list item.
        list.adapter.getView(row, null, list).findViewById<View>(IdResources.fragment_profile_action).performClick()
        val started = awaitMain { shadowOf(screen.requireActivity()).nextStartedActivity }
        // Comparing pairs checks the started class and the application uuid extra in one
        // assertion.
        assertEquals(ScreeningQuestionsActivity::class.java.name to "a1", started.component!!.className to started.getStringExtra("extra_arg_application_uuid"))
    }
}
