/*
 * Hosts the message composer screen for one candidate application. start packs the application ID,
 * candidate name and job ID into the launch extras, and setupNavGraph unpacks them into composer
 * arguments and installs the communication nav graph with the composer as its start. Without
 * extras the activity finishes straight away. Up navigation pops the graph and finishes the
 * activity when nothing is left to pop.
 */
package com.torteria.communicationUi.composer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.torteria.communicationUi.R
import dagger.hilt.android.AndroidEntryPoint
import binding.ActivityMainBindingBase
import deeplink.DeepLinkNavigator
import deeplink.R as DeepLinkR

@AndroidEntryPoint
class MessageComposeActivity : Hilt_MessageComposeActivity() {

    private lateinit var binding: ActivityMainBindingBase

    private val navigator = DeepLinkNavigator()

    /**
     * Lazy because the NavHostFragment only exists after setContentView in onCreate has inflated
     * the layout.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(DeepLinkR.id.nav_host_fragment) as NavHostFragment).navController
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_message_compose
        )
        registerForUserDeletion()
        navigator.bind(navController)
        setSupportActionBar(binding.toolbar)
        setupNavGraph()
    }

    private fun setupNavGraph() {
        // A launch without extras has nothing to compose for, so the activity closes.
        intent.extras?.also { bundle ->
            val args = MessageComposeActivityArgs.fromBundle(bundle)
            // Arguments are positional: application ID, candidate name, then the job ID, which
            // start fills with the job's external ID.
            val destinationArgs = MessageComposerFragmentArgs.Builder(
                args.applicationId,
                args.candidateName,
                args.jobId
            ).build().toBundle()
            val navGraph = navController.navInflater.inflate(
                R.navigation.hiring_app_communication_flow_nav
            )
            // The composer is made the start destination here whatever the graph file declares.
            navGraph.setStartDestination(R.id.message_composer_fragment)
            // The arguments are set both as the node's defaults and as start arguments to
            // setGraph, so the composer receives them either way.
            navGraph.findNode(R.id.message_composer_fragment)?.addInDefaultArgs(destinationArgs)
            navController.setGraph(navGraph, destinationArgs)
        } ?: finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Always reports up navigation as handled, finishing when the back stack is empty.
        return if (!navController.navigateUp()) {
            finish()
            true
        } else {
            true
        }
    }

    companion object {
        /**
         * Launches [MessageComposeActivity]
         *
         * @param ctx caller, from which the [MessageComposeActivity] is launched
         * @param applicationId the candidate application ID
         * @param jobExternalId external ID of the job the candidate is assigned to
         */
        @JvmStatic
        fun start(ctx: Activity, applicationId: String, candidateName: String, jobExternalId: String) {
            ctx.startActivity(Intent(ctx, MessageComposeActivity::class.java).apply {
                putExtras(
                    MessageComposeActivityArgs.MessageComposeActivityArgsBuilder(applicationId, candidateName, jobExternalId).build().toBundle()
                )
            })
        }
    }
}
