package com.torteria.backoffice.rejection

import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import app.rejection.RejectMessageComposerFragment
import app.rejection.RejectMessageFragment
import com.google.gson.JsonObject
import com.torteria.backoffice.IdResources
import com.torteria.backoffice.rejection.picker.PresetPickerDialog
import com.torteria.backoffice.rejection.data.RejectionDateEnum
import com.torteria.backoffice.rejection.data.RejectionTimeEnum
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.idleMainUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ui.dialog.SimpleDialogFragment

/** Rejecting an application from the candidate screen: the reasons load, the user picks one, with or without an e-mail from a template, and confirms. */
@RunWith(RobolectricTestRunner::class)
class RejectApplicationActivityTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Only t2 has the type "rejection", which the template picker test depends on.
            user = StandInUser(
                """{"rejectionDictionary": {"terms": [{"id": "r1", "name": "Too far"}, {"id": "r2", "name": "Hired another"}]},
                    "applications": [{"id": "m1", "hiringState": "IN_REVIEW"}, {"id": "m2", "hiringState": "IN_REVIEW"}, {"id": "m3", "hiringState": "IN_REVIEW"}],
                    "templates": [{"id": "t1", "type": "normal_message", "name": "Invite", "subject": "Come", "content": "By"},
                                  {"id": "t2", "type": "rejection", "name": "Reject", "subject": "Sorry", "content": "We chose another"}]}"""
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    private lateinit var controller: ActivityController<RejectApplicationActivity>
    private lateinit var activity: RejectApplicationActivity
    private lateinit var screen: RejectMessageFragment

    /**
     * Sets reason and email on the main fragment found under "tag_main", before any test step
     * reads screen or controller.
     */
    private fun open(applicationId: String, reason: Int, email: Boolean) {
        user.signInTheApp()
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RejectApplicationActivity.launch(caller, applicationId, "uuid-1", "Bo Berg", "j1")
        controller = Robolectric.buildActivity(RejectApplicationActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        activity = controller.get()
        screen = activity.supportFragmentManager.findFragmentByTag("tag_main") as RejectMessageFragment
        val reasons = screen.requireView().findViewById<Spinner>(IdResources.reason_spinner)
        // The spinner holds three entries once the reasons load: the two seeded reasons and one
        // more. Index 2 gives reason code r2 in the first test.
        assertTrue(idleMainUntil { reasons.adapter.count == 3 })
        reasons.setSelection(reason)
        screen.requireView().findViewById<SwitchCompat>(IdResources.switch_email).isChecked = email
        // Idling lets the spinner and switch listeners run before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun confirmAndAwait(applicationId: String): JsonObject {
        activity.toolbar.menu.performIdentifierAction(IdResources.item_confirm_rejection, 0)
        // The lambda reads the backend again on every call, because the stored application changes
        // only after the confirm goes through.
        val application = { user.backend.collection("applications").map { it.asJsonObject }.single { it["id"].asString == applicationId } }
        assertTrue(idleMainUntil { application()["hiringState"].asString == "REJECTED" })
        return application()
    }

    @Test
    fun rejectsWithTheChosenReasonAndNoEmail() {
        open("m1", reason = 2, email = false)
        val application = confirmAndAwait("m1")
        assertEquals("r2", application["reasonCode"].asString)
        // With the switch off, the rejection is stored with no email object.
        assertTrue(!application.has("email"))
    }

    @Test
    fun anEmptyEmailIsNotSent() {
        open("m3", reason = 1, email = true)
        // The switch is on but no message was written, so the confirm must stop at a dialog.
        activity.toolbar.menu.performIdentifierAction(IdResources.item_confirm_rejection, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("SimpleDialog_v4") is SimpleDialogFragment)
        // Index 2 is m3, which the refused confirm left in review.
        assertEquals("IN_REVIEW", user.backend.collection("applications")[2].asJsonObject["hiringState"].asString)
    }

    @Test
    fun rejectsWithAnEmailWrittenFromARejectionTemplate() {
        open("m2", reason = 1, email = true)
        // Tapping the e-mail section opens the composer under "tag_composer", whose template item
        // is enabled once the templates have loaded.
        screen.requireView().findViewById<View>(IdResources.section_email).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val composer = activity.supportFragmentManager.findFragmentByTag("tag_composer") as RejectMessageComposerFragment
        assertTrue(idleMainUntil { composer.templateMenuItem?.isEnabled == true })

        composer.templateMenuItem.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog().findViewById<ListView>(IdResources.dialog_list)!!
        assertEquals(1, picker.adapter.count) // only the rejection templates
        // Picking the only listed template, t2, fills the subject with "Sorry".
        picker.performItemClick(null, 0, 0)
        assertTrue(idleMainUntil { composer.titleInput.text.toString() == "Sorry" })
        // Confirming the composer closes it, so "tag_composer" is gone before the rejection is
        // confirmed.
        activity.toolbar.menu.findItem(IdResources.item_confirm_action).actionView!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("tag_composer"))

        val email = confirmAndAwait("m2")["email"].asJsonObject
        // The sent email carries t2's subject and content as its subject and body.
        assertEquals("Sorry" to "We chose another", email["subject"].asString to email["body"].asString)
    }

    /** Opens the picker of [tag] through [pick], then recreates the activity with it open. */
    private fun recreateWithThePickerOpen(tag: String, pick: () -> Unit): RejectApplicationActivity {
        open("m3", reason = 1, email = true)
        pick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(tag) != null)
        // recreate destroys the activity and builds a new one, which controller.get returns from
        // then on.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @Test
    fun anOpenDatePickerClosesWhenItsActivityIsRecreated() {
        // Choosing the CUSTOM date preset opens the date picker, which the recreated activity must
        // not restore.
        val recreated = recreateWithThePickerOpen("datePicker") { screen.datePicker.onDatePresetSelected(RejectionDateEnum.CUSTOM.index) }
        assertEquals(null, recreated.supportFragmentManager.findFragmentByTag("datePicker"))
    }

    @Test
    fun anOpenTimePickerClosesWhenItsActivityIsRecreated() {
        val recreated = recreateWithThePickerOpen("timePicker") { screen.datePicker.onTimePresetSelected(RejectionTimeEnum.CUSTOM.index) }
        assertEquals(null, recreated.supportFragmentManager.findFragmentByTag("timePicker"))
    }

    @Test
    fun anOpenPresetListClosesWhenItsActivityIsRecreated() {
        // Clicking the date label opens the preset list under PresetPickerDialog.TAG.
        val recreated = recreateWithThePickerOpen(PresetPickerDialog.TAG) { screen.datePicker.findViewById<View>(IdResources.date_picker_label).performClick() }
        assertEquals(null, recreated.supportFragmentManager.findFragmentByTag(PresetPickerDialog.TAG))
    }
}
