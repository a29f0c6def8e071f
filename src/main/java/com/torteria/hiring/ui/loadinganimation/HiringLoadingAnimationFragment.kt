/*
 * Shows a loading screen for a fixed delay and then leaves the host activity. With the isLoggedIn
 * argument it finishes with RESULT_OK; otherwise it starts DashboardActivity and finishes. A
 * single Timer field holds the pending delay. It is canceled and cleared in onDestroyView and
 * again when the task runs, so a late task does not navigate.
 */
package com.torteria.hiring.ui.loadinganimation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.torteria.hiring.ui.dashboard.DashboardActivity
import com.torteria.android.shared.ui.base.BaseFragment
import sk.LoadingAnimationArgs
import java.util.Timer
import java.util.TimerTask

class HiringLoadingAnimationFragment : BaseFragment() {

    private val args: LoadingAnimationArgs by navArgs()

    private var timer: Timer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scheduleNavigation()
    }

    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    // After the animation delay, either return a result to the caller or open the dashboard
    private fun scheduleNavigation() {
        // Waits once, 1300 ms, on the Timer's own background thread, then navigates on the main
        // thread.
        timer?.cancel()
        Timer().also { timer = it }.schedule(object : TimerTask() {
            override fun run() {
                // activity is null once the fragment is detached, and the task then ends without
                // navigating.
                val host = activity ?: return
                host.runOnUiThread {
                    // The posted block can run after onDestroyView; a null view marks that case.
                    if (view == null) return@runOnUiThread
                    timer?.cancel()
                    timer = null
                    if (args.isLoggedIn) {
                        host.setResult(Activity.RESULT_OK)
                        host.finish()
                    } else {
                        val intent = Intent(host, DashboardActivity::class.java)
                        startActivity(intent)
                        host.finish()
                    }
                }
            }
        }, 1300)
    }
}
