/*
 * Shows the user task list for one search preset. start sends the preset's ordinal as an extra,
 * and onCreate reads it back, falling back to TASKS_ALL. On first creation it adds
 * UserTasksFragment for that preset and sets the toolbar title from buildTitleSpannable. While the
 * fragment back stack holds any entry, the title switches to the filters string. The home button
 * pops that stack, or finishes the activity once the stack is empty.
 */
package com.torteria.usertasks.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.resources.Colors
import app.resources.Drawables
import app.usertasks.IdResources
import app.usertasks.LayoutResources
import app.usertasks.StringResources
import com.torteria.core_ui.util.ColorFilterUtils
import com.torteria.usertasks.search.SearchPresets
import com.torteria.usertasks.search.SearchPresets.ASSIGNED_TASKS_ALL
import com.torteria.usertasks.search.SearchPresets.ASSIGNED_TASKS_DUE_TODAY_AND_OVERDUE
import com.torteria.usertasks.search.SearchPresets.ASSIGNED_TASKS_HIGH_PRIORITY
import com.torteria.usertasks.search.SearchPresets.CREATED_TASKS_ALL
import com.torteria.usertasks.search.SearchPresets.CREATED_TASKS_DUE_TODAY_AND_OVERDUE
import com.torteria.usertasks.search.SearchPresets.CREATED_TASKS_HIGH_PRIORITY
import com.torteria.usertasks.search.SearchPresets.TASKS_ALL
import com.torteria.usertasks.search.SearchPresets.TASKS_DUE_TODAY_AND_OVERDUE
import com.torteria.usertasks.search.SearchPresets.TASKS_HIGH_PRIORITY
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserTasksActivity : Hilt_UserTasksActivity() {

    /**
     * Assigned only in setUpToolbar; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenTitleTV: TextView

    companion object {
        fun start(context: Context, searchPreset: SearchPresets) {
            val intent = Intent(context, UserTasksActivity::class.java)
            // onCreate reads this key, so a mismatch between the two places silently falls back to
            // TASKS_ALL.
            intent.putExtra(".usertasks.ui.details.UserTaskDetailsActivity.SEARCH_PRESET", searchPreset.ordinal)
            context.startActivity(intent)
        }
    }

    fun buildTitleSpannable(searchPresetOrdinal: Int): Spannable {
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException here.
        val searchPreset = SearchPresets.values()[searchPresetOrdinal]

        // The when has no else branch, so it covers every preset. The created presets pair the
        // assigned-tasks string with a filter string, and the assigned presets use the my-tasks
        // string instead.
        val (firstChunk, secondChunk) = when (searchPreset) {
            CREATED_TASKS_HIGH_PRIORITY -> getString(StringResources.user_tasks_assigned_tasks) to getString(
                StringResources.user_tasks_high_priority
            )
            CREATED_TASKS_DUE_TODAY_AND_OVERDUE -> getString(StringResources.user_tasks_assigned_tasks) to getString(
                StringResources.user_tasks_screen_title_due_today
            )
            CREATED_TASKS_ALL -> getString(StringResources.user_tasks_assigned_tasks) to getString(StringResources.user_tasks_all)
            ASSIGNED_TASKS_HIGH_PRIORITY -> getString(StringResources.user_tasks_my_tasks) to getString(
                StringResources.user_tasks_high_priority
            )
            ASSIGNED_TASKS_DUE_TODAY_AND_OVERDUE -> getString(StringResources.user_tasks_my_tasks) to getString(
                StringResources.user_tasks_screen_title_due_today
            )
            ASSIGNED_TASKS_ALL -> getString(StringResources.user_tasks_my_tasks) to getString(StringResources.user_tasks_all)
            TASKS_HIGH_PRIORITY -> getString(StringResources.user_tasks_screen_title_all) to getString(
                StringResources.user_tasks_high_priority
            )
            TASKS_DUE_TODAY_AND_OVERDUE -> getString(StringResources.user_tasks_screen_title_all) to getString(
                StringResources.user_tasks_screen_title_due_today
            )
            TASKS_ALL -> getString(StringResources.user_tasks_screen_title_all) to getString(StringResources.user_tasks_all)
        }

        // The ": " separator is two characters, hence the + 2 in both spans. A 5-character first
        // chunk and a 3-character second chunk give a normal span over 0 to 7 and a bold span over
        // 7 to 10.
        val title = "$firstChunk: $secondChunk"
        val spannable = SpannableString(title)

        // Size 0 and null family and colours leave those as the view has them, so only the style
        // changes.
        spannable.setSpan(
            TextAppearanceSpan(null, Typeface.NORMAL, 0, null, null),
            0,
            firstChunk.length + 2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            TextAppearanceSpan(null, Typeface.BOLD, 0, null, null),
            firstChunk.length + 2,
            firstChunk.length + 2 + secondChunk.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    fun applyStatusBarColor() {
        val monsoonGrey = ContextCompat.getColor(this, Colors.monsoon)

        window.statusBarColor = ColorFilterUtils.darkenColor(monsoonGrey)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.activity_user_tasks)

        // Everything below runs only when intent is non-null, including the toolbar setup that
        // assigns screenTitleTV.
        intent?.let { intent ->
            val searchPreset: Int = intent.getIntExtra(
                ".usertasks.ui.details.UserTaskDetailsActivity.SEARCH_PRESET",
                SearchPresets.TASKS_ALL.ordinal
            )

            // After a configuration change the fragment manager restores the existing fragment,
            // and replacing it again would create a fresh one in its place.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(
                        IdResources.container,
                        UserTasksFragment.newInstance(searchPreset)
                    ).commit()
            }

            // The toolbar setup runs on every creation, because the views are rebuilt along with
            // the activity.
            setUpToolbar(findViewById(IdResources.toolbar_actionbar), buildTitleSpannable(searchPreset))

            applyStatusBarColor()

            // The listener reads screenTitleTV, so it relies on setUpToolbar having run above. An
            // empty stack restores the preset title.
            supportFragmentManager.addOnBackStackChangedListener {
                screenTitleTV.text =
                    if (supportFragmentManager.backStackEntryCount == 0)
                        buildTitleSpannable(searchPreset)
                    else
                        getString(StringResources.user_task_filters_screen_title)
            }
        }
    }

    fun setUpToolbar(
        toolbar: Toolbar?,
        spannable: Spannable
    ) {
        setSupportActionBar(toolbar)
        screenTitleTV = findViewById(IdResources.screen_title)
        screenTitleTV.setTextColor(ContextCompat.getColor(this, Colors.black_cow))
        screenTitleTV.text = spannable
        toolbar?.run {
            setBackgroundColor(ContextCompat.getColor(this@UserTasksActivity, android.R.color.white))

        }
        // The action bar's own title is blanked because screenTitleTV shows the spannable title.
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // If the drawable is null, the colour filter is skipped and setHomeAsUpIndicator receives
        // null.
        val upArrow = ContextCompat.getDrawable(this, Drawables.ic_black_arrow_back_24)
        upArrow?.setColorFilter(ColorFilterUtils.getGrayColorFilter(this.applicationContext))
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // This mirrors the back stack listener: an open fragment entry is popped first,
                // and the activity closes only when the stack is empty.
                if (supportFragmentManager.backStackEntryCount == 0) {
                    finish()
                } else {
                    supportFragmentManager.popBackStack()
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    // Up navigation just closes this screen instead of opening a parent activity.
    override fun getSupportParentActivityIntent(): Intent? {
        // Unlike the home-button branch, this path finishes regardless of the fragment back stack;
        // returning null supplies no parent intent.
        finish()
        return null
    }
}
