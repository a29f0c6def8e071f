package session

import android.content.Context

object Strategy {

    /** Deletes what the app keeps in its cache directory for the signed-in user. */
    fun clearCachedUserData(context: Context) {
        context.cacheDir.deleteRecursively()
    }
}
