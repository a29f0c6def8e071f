package com.torteria.people_ui.details.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.idleMainUntil
import com.torteria.peopleDomain.model.CandidateInfo
import com.torteria.people_ui.details.screen.CandidateScreenFragmentV2
import com.torteria.people_ui.details.screen.CandidateScreenViewModelTest
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The candidate details pager, opened as its callers open it: the chosen application from the stand-in, then a swipe to the next. */
@RunWith(RobolectricTestRunner::class)
class CandidatePagerActivityTest {
    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser(CandidateScreenViewModelTest.APPLICATIONS)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    private fun pager(fm: FragmentManager): CandidatePagerFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? CandidatePagerFragment ?: pager(it.childFragmentManager) }

    private fun shown(pager: CandidatePagerFragment, uuid: String): String? =
        pager.requireView().apply { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) }.let { pager.childFragmentManager }.fragments.filterIsInstance<CandidateScreenFragmentV2>()
            .firstOrNull { it.arguments?.getString("job_application_uuid") == uuid && it.view != null }
            ?.let { "${it.bindingObject.textViewSeventh.text} / ${it.bindingObject.textViewSecond.text}" }

    @Test
    fun showsTheChosenCandidateAndSwipesToTheNext() {
        user.signInTheApp()
        val infos = listOf("a1", "a2").map { CandidateInfo.CandidateInfoBuilder().withApplicationUUID(it).withCandidateUUID("c1").build() }
        // as ApplicationListFragment builds it, with the list the activity's arguments also carry
        val intent = CandidatePagerActivity.newIntent(RuntimeEnvironment.getApplication(), "a1")
            .putExtra("candidateInfoList", Gson().toJson(infos))
        val activity = Robolectric.buildActivity(CandidatePagerActivity::class.java, intent).setup().get()
        var pager: CandidatePagerFragment? = null
        assertTrue(idleMainUntil { pager = pager(activity.supportFragmentManager); pager?.view != null })
        assertTrue(idleMainUntil { shown(pager!!, "a1") == "Ann Lee / Baker" })

        pager!!.bindingObject.pager.currentItem = 1
        assertTrue(idleMainUntil { shown(pager!!, "a2") == "Ann Lee / Cook" })
    }
}
