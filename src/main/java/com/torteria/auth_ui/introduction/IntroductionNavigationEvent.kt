/*
 * One-shot navigation outcomes of the introduction screen: open a URL, or report that login is
 * unavailable.
 */
package com.torteria.auth_ui.introduction

internal sealed class IntroductionNavigationEvent {

    class OpenUrl(internal val url: String) : IntroductionNavigationEvent()

    object LoginUnavailable : IntroductionNavigationEvent()
}
