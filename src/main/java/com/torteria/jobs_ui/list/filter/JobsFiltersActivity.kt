/*
 * Hosts the job-filter navigation graph and picks its start screen from the keys passed in.
 * `args.filtersToShow` is a JSON string array parsed with Gson. With exactly one key the graph
 * opens straight on the option screen for that key; with any other count it opens the filters list
 * and hands it the raw JSON. The toolbar's up button walks back through that graph and finishes
 * the activity once nothing is left below. Slide-in-left runs on create and slide-right on pause.
 */
package com.torteria.jobs_ui.list.filter

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.JobsFilterBinding
import deeplink.R.anim as AnimationIds
import app.jobs.res.FlowNavGraphIds
import app.jobs.res.ViewIds

@AndroidEntryPoint
class JobsFiltersActivity : Hilt_JobsFiltersActivity() {

    lateinit var binding:JobsFilterBinding

    private val args: JobsFiltersActivityArgs by navArgs()
    /**
     * Lazy, so the lookup runs after `setContentView` has inflated the host fragment; it yields
     * null if that fragment is not a `NavHostFragment`.
     */
    private val navController by lazy {
        val navHost = supportFragmentManager
            .findFragmentById(ViewIds.nav_host_fragment_jobs_filters)
        (navHost as? NavHostFragment)?.navController
    }

    private fun navigateToFilters() {
        // If no controller was found, no graph is set and the host stays empty.
        navController?.let { navController ->
            val navGraph = navController.navInflater.inflate(FlowNavGraphIds.hiring_app_jobs_flow_nav)
            val argsJson = Gson().fromJson(args.filtersToShow, Array<String>::class.java)

            var navArgsBundle: Bundle? = null
            // For example, "[\"salary\"]" gives size 1 and the option screen, while a two-key
            // array gives the list screen.
            if (argsJson.size == 1) {
                navArgsBundle = JobsFiltersOptionFragmentArgs.Builder(
                    argsJson[0]
                ).build().toBundle()
                // Merges the destination's declared default arguments into the bundle, so
                // `setGraph` passes a complete set to the start fragment.
                navArgsBundle = navGraph.findNode(ViewIds.jobs_filter_option_fragment)
                    ?.addInDefaultArgs(navArgsBundle)!!
                navGraph.setStartDestination(ViewIds.jobs_filter_option_fragment)
            } else {
                navArgsBundle = JobsFiltersFragmentArgs.Builder(
                    args.filtersToShow
                ).build().toBundle()
                navArgsBundle = navGraph.findNode(ViewIds.jobs_filters_fragment)
                    ?.addInDefaultArgs(navArgsBundle)!!
                navGraph.setStartDestination(ViewIds.jobs_filters_fragment)
            }
            // Setting the graph with these arguments both applies the chosen start destination and
            // delivers the arguments to it.
            navController.setGraph(navGraph, navArgsBundle)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = title
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(
            AnimationIds.animation_slide_in_left,
            AnimationIds.animation_slide_out_left
        )

        // Inflate our UI from its binding:
        binding = JobsFilterBinding.inflate(
            layoutInflater)
        // Set it as the content of our activity:
        setContentView(binding.getRoot())
        // Setup facilities:
        setupToolbar()
        // Must follow `setContentView`, since the lazy `navController` looks up the host fragment
        // in the inflated layout.
        navigateToFilters()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // A previous entry exists only after navigating deeper, for example from the list
                // to an option. When the activity started on the option screen, there is none and
                // it finishes.
                navController?.previousBackStackEntry?.let {
                    navController?.navigateUp()
                } ?: finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs whenever the activity pauses, not only when it closes.
        overridePendingTransition(
            AnimationIds.animation_slide_in_right,
            AnimationIds.animation_slide_out_right
        )
    }

    companion object

}
