/*
 * Hosts the candidate filter screens in a nested navigation graph whose start screen depends on
 * how many filters the caller passed. onCreate sets the layout first, because the lazily looked-up
 * NavController reads the NavHostFragment from that layout; it then builds the toolbar and the
 * graph. setupNavGraph decodes the JSON array in filtersToShow: exactly one key opens that
 * filter's option screen directly, and any other count opens the filter list with the raw JSON.
 * The toolbar's up button pops the nested back stack or closes the activity, and slide animations
 * run on entry and on pause.
 */
package com.torteria.people_ui.dashboard.list.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import app.databinding.ActivityCandidatesFilterBinding
import app.deeplink.R.anim as AnimationResources
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("RestrictedApi")
@AndroidEntryPoint
class CandidateFiltersActivity : Hilt_CandidateFiltersActivity() {
    companion object

    private val args: CandidateFiltersActivityArgs by navArgs()

    /**
     * Resolved on first use, so it must not be read before setContentView. It is null when the
     * fragment is missing or is not a NavHostFragment; then setupNavGraph does nothing, and the up
     * button always finishes.
     */
    private val navController: NavController? by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(app.resources3.IdResources.nav_host_fragment_candidates_filters) as? NavHostFragment

        navHostFragment?.navController
    }

    private lateinit var binding: ActivityCandidatesFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(
            AnimationResources.animation_slide_in_left,
            AnimationResources.animation_slide_out_left
        )

        binding = ActivityCandidatesFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupNavGraph()
    }

    private fun setupNavGraph() {
        navController?.let { nc ->
            val navInflater = nc.navInflater

            val navGraph = navInflater
                .inflate(app.resources3.NavigationResources.hiring_app_people_flow_nav)

            // For example, a two-entry array gives size 2, which takes the else branch and hands
            // the original JSON string to the list screen.
            val filtersToShowList =
                Gson().fromJson(args.filtersToShow, Array<String>::class.java)

            // A single filter opens its option screen directly as the start destination
            val startDestinationArgs = if (filtersToShowList.size == 1) {
                val filterKey = filtersToShowList[0]

                val bundle =
                    CandidateFiltersOptionFragmentArgs
                        .Builder(filterKey)
                        .build().toBundle()

                // addInDefaultArgs merges the node's default arguments into the bundle, and that
                // merged bundle becomes the start arguments. The !! throws if the graph lacks this
                // node, so the graph is never set without arguments.
                navGraph.findNode(app.resources3.IdResources.candidates_filter_option_fragment)
                    ?.addInDefaultArgs(bundle)?.also {
                        navGraph.setStartDestination(
                            app.resources3.IdResources.candidates_filter_option_fragment
                        )
                    }!!
            } else {
                val bundle =
                    CandidateFiltersFragmentArgs
                        .Builder(args.filtersToShow)
                        .build().toBundle()

                navGraph.findNode(app.resources3.IdResources.candidates_filters_fragment)
                    ?.addInDefaultArgs(bundle)?.also {
                        navGraph.setStartDestination(
                            app.resources3.IdResources.candidates_filters_fragment
                        )
                    }!!
            }
            // The arguments passed here reach whichever start destination was chosen above.
            nc.setGraph(navGraph, startDestinationArgs)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = title
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // With no previous entry the user is on the start screen, so up leaves the activity
            // instead of popping the nested graph.
            if (navController?.previousBackStackEntry == null)
                finish()
            else navController?.navigateUp()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Set on pause so the exit uses the opposite slide direction from the entry animation.
     */
    override fun onPause() {
        super.onPause()

        overridePendingTransition(
            AnimationResources.animation_slide_in_right,
            AnimationResources.animation_slide_out_right
        )
    }
}
