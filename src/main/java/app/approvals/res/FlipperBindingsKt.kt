/*
 * Decides whether a ViewFlipper is shown, and which of its children is displayed, from the process
 * type, approval status and an error code.
 */
@file:JvmName("FlipperBindingsKt")

package app.approvals.res

import android.view.View
import android.widget.ViewFlipper
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["processType", "approvalStatus", "error"], requireAll = false)
fun bindFlipper(
    flipper: ViewFlipper,
    processType: String?,
    approvalStatus: String?,
    error: Int?,
) {
    // With all three values null, the flipper is left exactly as it was.
    if (processType == null && approvalStatus == null && error == null) return

    // When both values equal PENDING, the flipper shows child 1 for error 2 and child 0 otherwise.
    // In any other combination it shows child 1 only for error 2, and is GONE for every other
    // error, including null.
    if (approvalStatus == "PENDING" && processType == "PENDING") {
        flipper.visibility = View.VISIBLE
        flipper.displayedChild = if (error == 2) { 1 } else { 0 }
    } else {
        if (error != 2) {
            flipper.visibility = View.GONE
            return
        }
        flipper.visibility = View.VISIBLE
        flipper.displayedChild = 1
    }
}
