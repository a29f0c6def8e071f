/*
 * Base activity that reacts when the user's data is deleted. observeUserDataDeletion collects the
 * handler's flow only while the activity is resumed. Each emission shows a blocking dialog, and
 * its OK button opens the login screen in a fresh task.
 */
package com.torteria.hiring.ui.base

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import com.torteria.android.shared.ext.positiveButton
import com.torteria.backoffice.R
import com.torteria.hiring.firebase.tasks.UserDataDeletionHandler
import com.torteria.hiring.ui.HiringLoginActivity

abstract class HiringBaseActivity : AppCompatActivity() {

    /**
     * Must be assigned before observeUserDataDeletion runs, or the lateinit access throws.
     */
    lateinit var userDataDeletionHandler: UserDataDeletionHandler

    fun observeUserDataDeletion() {
        userDataDeletionHandler
            .userDataDeletedFlow()
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .asLiveData()
            .observe(this) { showUserDataDeletedDialog() }
    }

    fun showUserDataDeletedDialog() {
        AlertDialog.Builder(this).apply {
            // Not cancelable, so the OK button is the only way to dismiss it.
            setCancelable(false)
            setTitle(R.string.app_name)
            setMessage(R.string.user_data_deleted_message)
            positiveButton(R.string.okay) {
                val intent = Intent(context, HiringLoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(intent)
                finish()
            }
            create().show()
        }
    }
}
