// Stand-in for the CMP SDK's UI settings (outside piece, not served): how the consent layer is
// shown. The stand-in's layer is always a dialog.
package net.norrorel.sdk.consentlayer.model

enum class CmpUIStrategy {
    ACTIVITY,
}

object CmpUIConfig {
    var uiStrategy: CmpUIStrategy = CmpUIStrategy.ACTIVITY
}
