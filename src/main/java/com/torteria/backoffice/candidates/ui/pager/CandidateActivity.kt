/*
 * Hosts the candidate navigation graph and, on first creation only, forwards the launching intent
 * into it as candidate pager arguments. A VIEW intent has its URI path reduced to one
 * CandidateInfo, which is serialized with Gson. Any other intent has its extras read as
 * CandidateActivityArgs and copied across. The companion builds those extras from either a
 * serialized info list or a single application UUID.
 */
package com.torteria.backoffice.candidates.ui.pager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.Navigation
import com.google.gson.Gson
import com.torteria.backoffice.R
import com.torteria.peopleDomain.model.CandidateInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CandidateActivity : Hilt_CandidateActivity() {
override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_candidate)
        setupToolbar()
        // Routing runs only on first creation, so recreation does not navigate into the graph a
        // second time.
        if (savedInstanceState == null) routeIntent()
    }
    companion object {
        fun createIntent(context: Context, candidateInfoList: String?): Intent {
            val input = Intent(context, CandidateActivity::class.java)
            val bundle = CandidateActivityArgs.Builder()
                .setCandidateInfoList(candidateInfoList).build().toBundle()
            input.putExtras(bundle)
            return input
        }

        /**
         * Opens the pager on the one application with this UUID.
         */
        fun newIntent(context: Context, jobApplicationUuid: String?): Intent {
            val input = Intent(context, CandidateActivity::class.java)
            input.putExtras(CandidateActivityArgs.Builder().setJobApplicationUuid(jobApplicationUuid).build().toBundle())
            return input
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up action is handled by the nav host's back stack.
        return Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp()
    }

    private fun loadCandidateFromUri() {
        val appUrlLink = this.intent.data
        // Without a URI or any path segments there is nothing to open, so the activity closes.
        if (appUrlLink == null || appUrlLink.pathSegments.isEmpty()) {
            finish()
            return
        }

        val pathSegments = appUrlLink.pathSegments
        // Path segments [applications, abc] give an application UUID of abc, while [candidates,
        // abc] or just [abc] give a candidate UUID of abc. The size check keeps a one-segment path
        // from indexing below zero.
        val isApplication = pathSegments.size - 2 >=0 && pathSegments[pathSegments.size - 2].equals("applications", true)
        val id = pathSegments[pathSegments.size - 1]

        val builder = CandidateInfo.CandidateInfoBuilder("")
        if (isApplication) {
            builder.withApplicationUUID(id)
        } else {
            builder.withCandidateUUID(id)
        }
        val candidateInfoList = arrayListOf(
            builder.build()
        )
        // The single-element list is passed as JSON, the same form the pager view model parses
        // with Gson.
        Navigation.findNavController(this, R.id.nav_host_fragment)
            .navigate(
                R.navigation.hiring_app_candidate_flow_nav,
                CandidatePagerFragmentArgs.Builder()
                    .setCandidateInfoList(Gson().toJson(candidateInfoList))
                    .build().toBundle(),
            )
    }

    private fun routeIntent() {
        if (Intent.ACTION_VIEW == this.intent.action) {
            loadCandidateFromUri()
        } else {
            val extras = intent.extras
            // A non-VIEW launch without extras carries no arguments, so the activity closes.
            if (extras == null) {
                finish()
                return
            }
            val pagerFragmentArgs = CandidateActivityArgs.fromBundle(extras)
            Navigation.findNavController(this, R.id.nav_host_fragment)
                .navigate(
                    R.navigation.hiring_app_candidate_flow_nav,
                    CandidatePagerFragmentArgs.Builder()
                        .setCandidateInfoList(pagerFragmentArgs.candidateInfoList)
                        .setStartingCandidateId(pagerFragmentArgs.startingCandidateId)
                        .setCandidateName(pagerFragmentArgs.candidateName)
                        .setJobApplicationUuid(pagerFragmentArgs.jobApplicationUuid)
                        .setCandidateName(pagerFragmentArgs.candidateName)
                        .setProfileUuid(pagerFragmentArgs.profileUuid)
                        .setKeyStartPoition(pagerFragmentArgs.keyStartPoition)
                        .build().toBundle(),
                )
        }
    }
}
