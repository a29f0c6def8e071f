/*
 * Logs the user out locally and skips asking the server to invalidate the token.
 */
package com.torteria.hiring.firebase.tasks

import javax.inject.Inject
import com.torteria.hiring.session.HiringSessionDataHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers

class UserDataDeletionHandler @Inject constructor(
  private val hiringSessionDataHandler: HiringSessionDataHandler
) {
  /**
   * runBlocking waits for its launched child, so callers block until logout ends and get back an
   * already completed Job.
   */
  fun userDataDeleted(): Job = runBlocking {
    launch(Dispatchers.IO) {
      hiringSessionDataHandler.logoutUser(shouldInvalidateToken = false)
    }
  }
}
