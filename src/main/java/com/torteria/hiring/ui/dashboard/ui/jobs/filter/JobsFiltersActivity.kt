/*
 * Hosts the job filter screens in a navigation graph whose start screen depends on how many
 * filters the activity was given. The nav controller is looked up lazily, so it is only resolved
 * once onCreate has set the content view. onCreate then sets up the toolbar and the graph, home
 * presses go either to finish or to the controller, and slide animations run on entry and on
 * pause.
 */
package com.torteria.hiring.ui.dashboard.ui.jobs.filter

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.R
import com.torteria.backoffice.utils.ColorUtils
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityJobsFiltersBinding
import e0.b_2
import navargs.JobsFilterOptionArgs
import navargs.JobsFiltersActivityArgs
import navargs.JobsFiltersArgs

@AndroidEntryPoint
class JobsFiltersActivity : Hilt_JobsFiltersActivity() {

	companion object

	private lateinit var binding: ActivityJobsFiltersBinding

	private val navArgs by navArgs<JobsFiltersActivityArgs>()

	/**
	 * Stays null if the fragment is missing or is not a NavHostFragment, and then every ?. use is
	 * skipped.
	 */
	private val navController by lazy {
		(supportFragmentManager.findFragmentById(R.id.nav_host_fragment_jobs_filters) as? NavHostFragment)?.navController
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		overridePendingTransition(R.anim.animation_slide_in_left, R.anim.animation_slide_out_left)
		binding = ActivityJobsFiltersBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setupToolbar()
		// Must come after setContentView, which puts the NavHostFragment in place for the lazy
		// lookup.
		navigateToFilters()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == android.R.id.home) {
			// Finishes when H() returns null, otherwise calls R() on the controller.
			if (navController?.H() == null) {
				finish()
			} else {
				navController?.R()
			}
			return true
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onPause() {
		super.onPause()
		overridePendingTransition(R.anim.animation_slide_in_right, R.anim.animation_slide_out_right)
	}

	// A single filter opens its option screen directly; otherwise the filter list is shown.
	private fun navigateToFilters() {
		navController?.apply {
			val navGraph = navInflater.inflate(R.navigation.mobile_jobs_filters)
			val artguments: Bundle
			// One entry, say [a], starts on the option screen for a; zero or two or more start on
			// the list screen.
			if (navArgs.filtersToShow.size == 1) {
				val jobsArgs = JobsFilterOptionArgs.Builder(navArgs.filtersToShow[0]).build().toBundle()
				// The !! throws if the graph lacks this node.
				artguments = navGraph.findNode(R.id.jobs_filter_option_fragment)?.addInDefaultArgs(jobsArgs)!!
				navGraph.setStartDestination(R.id.jobs_filter_option_fragment)
			} else {
				val jobsArgs = JobsFiltersArgs.Builder(navArgs.filtersToShow).build().toBundle()
				artguments = navGraph.findNode(R.id.jobs_filters_fragment)?.addInDefaultArgs(jobsArgs)!!
				navGraph.setStartDestination(R.id.jobs_filters_fragment)
			}
			// The merged default arguments become the start destination's arguments.
			setGraph(navGraph, artguments)
		}
	}

	private fun setupToolbar() {
		setSupportActionBar(binding.toolbar)
		supportActionBar?.title = title
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setDisplayShowHomeEnabled(true)
		val drawable = b_2.f(BackOffice.appContext, R.drawable.ic_arrow_left)
		// The arrow is tinted with the shared icon color filter before becoming the up indicator.
		drawable?.setColorFilter(ColorUtils.iconColorFilter())
		supportActionBar?.setHomeAsUpIndicator(drawable)
	}
}
