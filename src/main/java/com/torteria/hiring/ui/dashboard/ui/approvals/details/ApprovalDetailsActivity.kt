/*
 * Shows the details of one approval by hosting a navigation graph inside this activity.
 * createIntent packs the approval fields into an ApprovalIntentData extra under the key
 * "approvalDetail". navArgs reads that extra back as args, and setupNavGraph passes it to the
 * graph as a default argument. onCreate must inflate the layout before setupNavGraph, because the
 * nav host fragment only exists once the content view is set.
 */
package com.torteria.hiring.ui.dashboard.ui.approvals.details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.torteria.backoffice.R
import com.torteria.hiring.ui.dashboard.ui.approvals.details.helper.ApprovalIntentData
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityApprovalDetailsBinding
import navargs.ApprovalDetailsActivityArgs

@AndroidEntryPoint
class ApprovalDetailsActivity : Hilt_ApprovalDetailsActivity() {
    lateinit var binding: ActivityApprovalDetailsBinding

    val args: ApprovalDetailsActivityArgs by navArgs()

    /**
     * Lazy, so the fragment lookup runs on first access and its result is cached; if the fragment
     * is missing or is not a NavHostFragment, this stays null.
     */
    val navController: NavController? by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_approval_details)
            .let { fragment ->
                (fragment as? NavHostFragment)?.navController
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the entry animation; onPause sets the matching exit animation.
        overridePendingTransition(R.anim.animation_slide_in_left, R.anim.animation_slide_out_left)
        binding = ActivityApprovalDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setupNavGraph()
    }

    /**
     * Returns true for every item, so any item is reported as handled, while only the home (up)
     * button closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(R.anim.animation_slide_in_right, R.anim.animation_slide_out_right)
    }

    fun setupNavGraph() {
        // With a null controller, no graph is set and no destination is shown.
        navController?.let { controller ->
            val graph = controller.navInflater.inflate(R.navigation.mobile_approval_details)
            // The intent data reaches the graph's destinations as a default argument.
            graph.addArgument(
                "approvalDetail", NavArgument.Builder()
                    .setDefaultValue(args.approvalDetail)
                    .build()
            )
            controller.graph = graph
        }
    }

    fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.u(true)
        supportActionBar?.w(true)
        binding.toolbar.setTitleTextColor(Color.WHITE)
    }

    companion object IntentFactory {

        fun createIntent(
            context: Context,
            approvalId: String,
            approvalStatus: String,
            approvalKind: String,
            approvalMyStatus: String,
            pendingApproval: Boolean
        ): Intent {
            // The extra key must match the "approvalDetail" argument name added in setupNavGraph
            // and read through navArgs.
            return Intent(context, ApprovalDetailsActivity::class.java)
                .putExtra(
                    "approvalDetail",
                    ApprovalIntentData(
                        approvalId,
                        approvalStatus,
                        approvalKind,
                        approvalMyStatus,
                        pendingApproval
                    )
                )
        }
    }
}
