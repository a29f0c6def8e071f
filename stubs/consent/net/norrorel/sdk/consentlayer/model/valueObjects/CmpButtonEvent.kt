// Stand-in for the CMP SDK's button events (outside piece, not served).
package net.norrorel.sdk.consentlayer.model.valueObjects

enum class CmpButtonEvent {
    AcceptAll,
    Close,
    RejectAll,
    Save,
    Unknown,
}
