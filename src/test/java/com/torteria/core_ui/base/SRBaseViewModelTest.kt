/*
 * Collects SRBaseViewModel's errorFlow in its viewModelScope and feeds handleError one of each
 * ApiResult.Failure kind. It checks which ApprovalsState each becomes and that the states arrive
 * in call order.
 */
package com.torteria.core_ui.base

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.ApiResult
import state.ApprovalsState

/** A failed call as the screens see it: each failure becomes the error state the base fragment shows. */
@RunWith(RobolectricTestRunner::class)
class SRBaseViewModelTest {

    @Test
    fun failuresBecomeTheErrorsScreensShow() {
        val viewModel = SRBaseViewModel()
        val seen = mutableListOf<ApprovalsState>()
        val collecting = viewModel.viewModelScope.launch { viewModel.errorFlow.collect { seen += it } }
        // Idling the main looper starts the collector, so it is subscribed before the first
        // handleError call.
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.handleError(ApiResult.Failure.HttpError(500, "down"))
        viewModel.handleError(ApiResult.Failure.Unauthorized)
        viewModel.handleError(ApiResult.Failure.NetworkError)
        viewModel.handleError(ApiResult.Failure.UnknownError)
        shadowOf(Looper.getMainLooper()).idle()

        // HttpError keeps its code and message in GeneralServerError, while UnknownError maps to
        // the plain ServerError.
        assertEquals(
            listOf(
                ApprovalsState.GeneralServerError(500, "down"),
                ApprovalsState.UnauthorizedError,
                ApprovalsState.NetworkError,
                ApprovalsState.ServerError,
            ),
            seen,
        )
        // Cancelling ends the collector, which would otherwise keep running in the view model's
        // scope.
        collecting.cancel()
    }
}
