/*
 * Opens the candidate pager navigation graph in this activity's nav host, starting from either a
 * VIEW deep link or navigation-args extras. onCreate inflates the layout, gives the lazily found
 * NavController to the deep-link helper, sets the toolbar as the action bar, and then routes the
 * intent. A deep link becomes a one-item candidate info list sent as JSON, while extras are copied
 * field by field into the fragment's args. If the intent has neither a URI nor extras, the
 * activity finishes at once. The companion builds intents that carry only a job application UUID.
 */
package com.torteria.people_ui.details.pager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.torteria.peopleDomain.model.CandidateInfo
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarBaseBinding
import deeplink.R.id as DeepLinkIds
import deeplink.DeepLinkNavigationHelper
import app.resources3.LayoutResources
import app.resources3.NavigationResources

@AndroidEntryPoint
class CandidatePagerActivity : Hilt_CandidatePagerActivity() {

    private val navigationHelper = DeepLinkNavigationHelper()

    lateinit var binding: ToolbarBaseBinding

    /**
     * The lookup searches the inflated layout for the nav host fragment, so the first read must
     * come after setContentView.
     */
    private val navController by
        lazy {
            (supportFragmentManager.findFragmentById(DeepLinkIds.nav_host_fragment) as NavHostFragment).navController
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_candidate_pager)
        // This first read of navController runs the lazy lookup, so it must stay below
        // setContentView.
        navigationHelper.attachNavController(navController)
        setSupportActionBar(binding.toolbar)
        handleIntent()
    }

    /**
     * The last path segment is the id. It is an application UUID only when the segment before it
     * equals "applications" in any letter case; otherwise it is a candidate UUID. For example,
     * /x/applications/abc gives application UUID abc, and /x/candidates/abc gives candidate UUID
     * abc.
     */
    fun handleDeepLink() {
        if (intent.data == null) {
            finish()
            return
        }
        val uri = intent.data!!
        val pathSegments = uri.pathSegments
        var isApplication = false
        // This guard keeps the size-2 index in range. With a single segment, size-2 is -1, so no
        // check runs and the id is treated as a candidate.
        if (pathSegments.size - 2 >= 0) {
            if (pathSegments[pathSegments.size - 2].equals("applications", ignoreCase = true)) {
                isApplication = true
            }
        }

        val id = pathSegments[pathSegments.size - 1]

        val builder = CandidateInfo.CandidateInfoBuilder("")

        if (isApplication) {
            builder.withApplicationUUID(id)
        } else {
            builder.withCandidateUUID(id)
        }
        // The fragment argument holds the list as a string, so the one-item list is serialized
        // with Gson before navigating.
        val candidateInfoList = listOf(builder.build())

        Navigation.findNavController(this, DeepLinkIds.nav_host_fragment).navigate(
            NavigationResources.hiring_app_candidate_v2_flow_nav,
            CandidatePagerFragmentArgs.Builder()
                .setCandidateInfoList(Gson().toJson(candidateInfoList))
                .build()
                .toBundle(),
        )
    }

    /**
     * A VIEW action takes the deep-link path. Any other action needs the generated navigation-args
     * extras and finishes the activity when they are missing.
     */
    fun handleIntent() {
        if (intent.action == Intent.ACTION_VIEW) {
            handleDeepLink()
        } else {
            if (intent.extras == null) {
                finish()
                return
            }
            // The generated args class reads every field from the extras bundle.
            val args = CandidatePagerActivityArgs.fromBundle(intent.extras!!)
            val navController = Navigation.findNavController(this, DeepLinkIds.nav_host_fragment)
            navController.navigate(
                NavigationResources.hiring_app_candidate_v2_flow_nav,
                CandidatePagerFragmentArgs.Builder().apply {
                    setCandidateInfoList(args.candidateInfoList)
                    setStartingCandidateId(args.startingCandidateId)
                    setCandidateName(args.candidateName)
                    setJobApplicationUuid(args.jobApplicationUuid)
                    setCandidateName(args.candidateName)
                    setProfileUuid(args.profileUuid)
                    setKeyStartPoition(args.keyStartPoition)
                }.build().toBundle(),
            )
        }
    }

    /**
     * navigateUp returns false at the graph's start destination, so the activity closes instead.
     * Up is reported as handled in both cases.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (navController.navigateUp().not()) {
            finish()
            return true
        }
        return true
    }

    companion object {
        @JvmStatic
        fun start(ctx: Context, applicationUUID: String) {
            val intent = Intent(ctx, CandidatePagerActivity::class.java)
            val bundle =
                CandidatePagerActivityArgs.Builder()
                    .setJobApplicationUuid(applicationUUID)
                    .build().toBundle()
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }

        /**
         * Builds the same extras as start, but returns the intent so the caller decides how to
         * start it.
         */
        fun newIntent(
            context: Context,
            applicationUUID: String,
        ): Intent {
            val intent = Intent(context, CandidatePagerActivity::class.java)
            val bundle =
                CandidatePagerActivityArgs.Builder()
                    .setJobApplicationUuid(applicationUUID)
                    .build().toBundle()
            intent.putExtras(bundle)
            return intent
        }
    }
}
