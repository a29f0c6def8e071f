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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scheduleNavigation()
    }

    // After the animation delay, either return a result to the caller or open the dashboard
    private fun scheduleNavigation() {
        // Runs once, 1300 ms later, on the Timer's own background thread rather than the main
        // thread.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                if (args.isLoggedIn) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } else {
                    // Both branches finish the hosting activity, so it never stays on the back
                    // stack.
                    val intent = Intent(requireActivity(), DashboardActivity::class.java)
                    startActivity(intent)
                    requireActivity().finish()
                }
            }
        }, 1300)
    }
}
