/*
 * Store package suggested for each file kind. NONE's empty package makes the recommendation dialog
 * fall back to a search or a plain notice.
 */
package com.torteria.attachments_ui.attachmentviewer

enum class RecommendedApps(val recommendedPackage: String) {
    PDF("com.google.android.apps.pdfviewer"),
    WORD("com.google.android.apps.docs.editors.docs"),
    EXCEL("com.google.android.apps.docs.editors.sheets"),
    NONE(""),
    SLIDES("com.google.android.apps.docs.editors.slides")
}
