// Stand-in for the CMP SDK's button callback (outside piece, not served): told which button of
// the consent layer the user pressed.
package net.norrorel.sdk.common.callbacks

import net.norrorel.sdk.consentlayer.model.valueObjects.CmpButtonEvent

fun interface OnButtonClickedCallback {
    fun onButtonClicked(event: CmpButtonEvent)
}
