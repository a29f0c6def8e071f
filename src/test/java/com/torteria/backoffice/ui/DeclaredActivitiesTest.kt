/*
 * A Robolectric test that builds each listed activity with no intent and checks that it reaches
 * the resumed state.
 */
package com.torteria.backoffice.ui

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The concrete activities the manifest declares with no screen of their own start, with their layouts, and resume. */
@RunWith(RobolectricTestRunner::class)
class DeclaredActivitiesTest {

    @Test
    fun eachStartsAndResumes() {
        listOf(
            BaseActivity::class.java, ColouredStatusBarActivity::class.java,
            ColouredStatusBarAppCompatActivity::class.java, LightThemedActionBarActivity::class.java,
            TranslucentActionBarActivity::class.java,
        ).forEach { type: Class<out Activity> ->
            val activity = Robolectric.buildActivity(type).setup().get()
            // The simple name is the assertion message, so a failure names the activity. The cast
            // expects every listed activity to be a lifecycle owner.
            assertEquals(type.simpleName, Lifecycle.State.RESUMED, (activity as LifecycleOwner).lifecycle.currentState)
        }
    }
}
