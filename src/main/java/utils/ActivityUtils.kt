package utils

import android.app.Activity

object ActivityUtils {

    /** Closes the screen: the activity finishes and its task goes back to the one before. */
    fun close(activity: Activity) {
        activity.finish()
    }
}
