/*
 * Hosts the user task details flow in a single activity. Launcher.start puts the task id into the
 * intent. onCreate sets the layout, a white toolbar with a gray back arrow and a darkened status
 * bar. It then loads the flow's navigation graph with that task id as the start arguments.
 */
package com.torteria.usertasks.ui.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import com.torteria.core_ui.util.ColorFilterUtils
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import deeplink.R.id as DeeplinkIdResources
import app.resources.Colors
import app.resources.Drawables
import app.usertasks.IdResources
import app.usertasks.LayoutResources
import app.usertasks.NavigationResources

@AndroidEntryPoint
class UserTaskDetailsActivity : Hilt_UserTaskDetailsActivity() {

    companion object Launcher {
        fun start(context: Context, taskId: String) {
            val intent = Intent(context, UserTaskDetailsActivity::class.java)
            // The key matches the userTaskDetailsActivityTaskId property that navigateToFlow reads
            // back through UserTaskDetailsActivityArgs.
            intent.putExtra("userTaskDetailsActivityTaskId", taskId)
            context.startActivity(intent)
        }
    }

    private fun navigateToFlow() {

        // An intent without extras carries no task id, so the activity closes instead of building
        // the graph.
        if (intent.extras == null) {
            finish()
            return
        }

        val args: UserTaskDetailsActivityArgs =
            UserTaskDetailsActivityArgs.fromBundle(intent.extras!!)
        // The nav host is found in the layout set in onCreate, so this must run after
        // setContentView. The activity argument is turned into UserTaskDetailsFragmentArgs and
        // becomes the arguments of the graph's start destination.
        Navigation.findNavController(this, DeeplinkIdResources.nav_host_fragment)
            .setGraph(
                NavigationResources.hiring_app_user_tasks_flow_nav,
                UserTaskDetailsFragmentArgs.Builder(args.userTaskDetailsActivityTaskId).build().toBundle()
            )

    }

    // Up navigation closes this screen instead of opening a parent activity
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    private fun setStatusBar(@ColorRes colorId: Int) {
        val color = ContextCompat.getColor(applicationContext, colorId)
        // The status bar gets a darker shade of the given color; onCreate passes monsoon.
        val newColor = ColorFilterUtils.darkenColor(color)
        this.window.statusBarColor = newColor
    }

    private fun setupToolbar(toolbar: Toolbar?) {
        setSupportActionBar(toolbar)
        toolbar?.setBackgroundColor(ContextCompat.getColor(applicationContext, android.R.color.white))
        supportActionBar?.setTitle("")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        val upArrow = ContextCompat.getDrawable(applicationContext, Drawables.ic_black_arrow_back_24)
        upArrow?.colorFilter = ColorFilterUtils.getGrayColorFilter(applicationContext)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_user_tasks_details)
        setupToolbar(findViewById<Toolbar>(IdResources.toolbar_actionbar))
        setStatusBar(Colors.monsoon)
        navigateToFlow()
    }
}
