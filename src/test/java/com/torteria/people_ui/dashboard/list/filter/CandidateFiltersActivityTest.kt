package com.torteria.people_ui.dashboard.list.filter

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import adapters.CandidateFilterOptionsAdapter
import app.adapter.CandidateFiltersAdapter
import app.resources3.IdResources
import com.google.gson.Gson
import com.torteria.hiring.ui.dashboard.findFragment
import com.torteria.hiring.ui.dashboard.toolbarIn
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The people list's filters: the filters listed, one opened, options chosen, reset and chosen again, applied to the list. */
@RunWith(RobolectricTestRunner::class)
class CandidateFiltersActivityTest {
    companion object {
        private lateinit var user: StandInUser

        private fun filter(key: String, title: String, vararg options: Pair<String, Int>) =
            """{"key": "$key", "title": "$title", "filterType": "filterMultiSelectWithFetchDetails", "apiQueryParam": "$key",
                "values": [${options.joinToString { (k, n) -> """{"key": "$k", "title": "$k", "count": $n, "mandatoryRequestValues": {}}""" }}]}"""

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser("""{"candidateFilters": [${filter("stage", "Stage", "New" to 3, "Hired" to 2)}, ${filter("source", "Source", "Web" to 1)}]}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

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
        val controller = Robolectric.buildActivity(CandidateFiltersActivity::class.java, intent).setup()
        val activity = controller.get()
        fun filters() = findFragment<CandidateFiltersFragment>(activity.supportFragmentManager)?.takeIf { it.isResumed }?.bindingObject?.recyclerView?.let(::rows)
        fun titles() = filters()?.map { (it as CandidateFiltersAdapter.FilterViewHolder).binding.text.text.toString() }
        assertTrue(idleMainUntil { titles() == listOf("Stage", "Source") })

        filters()!![0].itemView.performClick()
        fun options() = findFragment<CandidateFiltersOptionFragment>(activity.supportFragmentManager)?.takeIf { it.isResumed }?.bindingObject?.optionsList?.let(::rows)
        fun checked() = options()?.associate { (it as CandidateFilterOptionsAdapter.OptionViewHolder).binding.let { b -> b.label.text.toString() to b.checkBox.isChecked } }
        assertTrue(idleMainUntil { checked() == mapOf("New (3)" to false, "Hired (2)" to false) })

        options()!![0].itemView.performClick()
        options()!![1].itemView.performClick()
        assertTrue(idleMainUntil { checked() == mapOf("New (3)" to true, "Hired (2)" to true) })
        toolbarIn(activity.window.decorView)!!.menu.performIdentifierAction(IdResources.action_reset_filters, 0)
        assertTrue(idleMainUntil { checked() == mapOf("New (3)" to false, "Hired (2)" to false) })
        options()!![1].itemView.performClick()
        assertTrue(idleMainUntil { checked() == mapOf("New (3)" to false, "Hired (2)" to true) })

        findFragment<CandidateFiltersOptionFragment>(activity.supportFragmentManager)!!.bindingObject.applyButton.performClick()
        assertTrue(idleMainUntil { titles() == listOf("Stage (1)", "Source") })
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).resultCode)
    }
}
