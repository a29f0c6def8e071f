package com.torteria.navigation

import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import app.deeplink.DeepLink
import deeplink.R
import logging.AppLogger

/**
 * Converts [DeepLink] to [NavDeepLinkRequest].
 */
fun toNavRequest(destination: DeepLink): NavDeepLinkRequest =
    NavDeepLinkRequest.Builder.fromUri(destination.uri.toUri()).build()

/**
 * Navigates to [DeepLink].
 *
 * @param deepLinkDestination a [DeepLink] to navigate to
 *
 */
fun NavController.navigateToDeepLink(
    deepLinkDestination: DeepLink,
    popUpToStart: Boolean = false,
    enterAnim: Int = R.anim.animation_slide_in_left,
    exitAnim: Int = R.anim.animation_slide_out_left,
    popEnterAnim: Int = R.anim.animation_slide_in_right,
    popExitAnim: Int = R.anim.animation_slide_out_right
) {
    // With popUpToStart, the start destination and everything above it are popped (inclusive)
    // before the new destination is pushed.
    val options = NavOptions.Builder().apply {
        if (popUpToStart) {
            setPopUpTo(graph.startDestinationId, true)
        }
    }
    // navigate throws IllegalArgumentException when no destination in the graph matches the link;
    // it is printed and navigation is skipped.
    try {
        navigate(
            toNavRequest(deepLinkDestination),
            options.setEnterAnim(
                enterAnim
            ).setExitAnim(
                exitAnim
            )
                .setPopEnterAnim(
                    popEnterAnim
                )
                .setPopExitAnim(
                    popExitAnim
                )
                .build()
        )
        printOutBackStack()

    } catch (exception: IllegalArgumentException) {
        exception.printStackTrace()
    }
}

/**
 * Navigates to [DeepLink] if you are currently on a destination held by [destinationId].
 *
 * @param destinationId id of the destination fragment you want to be current when navigating
 * @param deepLinkDestination a [DeepLink] to navigate to
 *
 */
fun NavController.navigateToDeepLinkIfCurrent(
    destinationId: Int,
    deepLinkDestination: DeepLink,
    popUpToStart: Boolean = false,
    enterAnim: Int = R.anim.animation_slide_in_left,
    exitAnim: Int = R.anim.animation_slide_out_left,
    popEnterAnim: Int = R.anim.animation_slide_in_right,
    popExitAnim: Int = R.anim.animation_slide_out_right
) {
    // A null current destination never matches, so nothing happens before a graph is set or once
    // the controller has moved elsewhere.
    if (currentDestination?.id == destinationId)
        navigateToDeepLink(
            deepLinkDestination,
            popUpToStart,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim
        )
}

/**
 * Print backstack.
 */
fun NavController.printOutBackStack() {
    val routes = currentBackStack.value
        .map {
            it.destination
        }.filter {
            // Graph entries are dropped so only leaf destinations are listed.
            it !is NavGraph
        }
        .joinToString(" > ") {
            // The second segment of each route is logged, e.g. "app/profile/{id}" gives "profile";
            // a route that is missing or has no '/' is logged as it is.
            it.route?.split('/').let { routes ->
                routes?.getOrNull(1) ?: it.route.toString()
            }
        }
    AppLogger.log("NAV_GRAPH $routes")
}
