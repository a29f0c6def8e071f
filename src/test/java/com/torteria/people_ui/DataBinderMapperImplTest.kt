/*
 * Checks that the people screens' layouts inflate through the data-binding mapper into the
 * expected binding classes. A plain AppCompatActivity supplies a themed inflater. Two layouts are
 * cast to their specific bindings and have a child view checked. The rest need only to produce a
 * non-null binding.
 */
package com.torteria.people_ui

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.CandidateDetailBinding
import app.databinding.ViewPagerBinding
import app.resources3.LayoutResources
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The people screens' layouts inflate into their bindings through the app's binder mapper. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun everyPeopleLayoutGetsItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Material widgets in these layouts need a MaterialComponents theme to inflate, so the
        // theme is set before the inflater is used.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val inflater = LayoutInflater.from(activity)
        // Inflation is done without a parent and without attaching. A layout that is not handled
        // by data binding returns null, which the assertions catch.
        fun inflate(layout: Int): ViewDataBinding? = DataBindingUtil.inflate(inflater, layout, null, false)

        // The cast fails with ClassCastException if the mapper produces a different binding class
        // for this layout.
        val profile = inflate(LayoutResources.fragment_candidate_profile_v2) as CandidateDetailBinding
        assertNotNull(profile.matchScoreView)
        assertNotNull((inflate(LayoutResources.fragment_candidate_profile_v2_pager) as ViewPagerBinding).pager)
        val others = listOf(
            LayoutResources.adapter_candidate_list_hiring_step_title, // activity_candidate_pager: CandidatePagerActivityTest
            LayoutResources.adapter_candidate_list_item, LayoutResources.adapter_candidates_filter_list_item,
            LayoutResources.adapter_candidates_filter_option_list_item, LayoutResources.adapter_screening_questions_list_item,
            LayoutResources.fragment_candidate_in_job_fragment, LayoutResources.fragment_candidates_filters,
            LayoutResources.fragment_candidates_filters_option, LayoutResources.fragment_dashboard_people,
            LayoutResources.fragment_dashboard_people_v2, LayoutResources.fragment_screening_questions_v2,
        )
        // Each remaining layout needs only to yield some binding.
        others.forEach { assertNotNull(inflate(it)) }
    }
}
