/*
 * Checks the deep-link navigation extension on a real NavController that holds a two-destination
 * graph. setUpGraph registers a navigator whose destinations do nothing but sit on the back stack.
 * It builds "app/home" as the start and "app/approval" with a deep-link pattern, and sets the
 * graph fresh for each test. go() forwards a DeepLink to the extension with fixed animations. The
 * tests then read the current route, the string arguments and the back-stack size.
 */
package com.torteria.navigation;

import static org.junit.Assert.assertEquals;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.Navigator;
import app.deeplink.DeepLink;
import deeplink.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Deep-link routing: the app's links find the destinations that declare them, with their arguments. */
@RunWith(RobolectricTestRunner.class)
public class SRNavExtTest {
    /**
     * The controller is rebuilt in setUpGraph before each test, so back stacks never carry over
     * between tests.
     */
    private NavController nav;

    /** A navigator whose destinations only stand on the back stack. */
    @Navigator.Name("plain")
    static class PlainNavigator extends Navigator<NavDestination> {
        @Override
        public NavDestination createDestination() {
            return new NavDestination(this);
        }
    }

    @Before
    public void setUpGraph() {
        nav = new NavController(RuntimeEnvironment.getApplication());
        PlainNavigator plain = new PlainNavigator();
        nav.getNavigatorProvider().addNavigator("plain", plain);
        // The graph uses the NavGraphNavigator that the controller's provider already holds,
        // alongside the "plain" navigator added just above.
        NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        NavDestination home = plain.createDestination();
        home.setRoute("app/home");
        NavDestination approval = plain.createDestination();
        approval.setRoute("app/approval");
        // Both query values are captured as string arguments, which is why the test below reads
        // "true" as a string.
        approval.addDeepLink(new NavDeepLink("hiring://approvalDetails/args?approvalId={approvalId}&isPendingApproval={isPendingApproval}"));
        graph.addDestination(home);
        graph.addDestination(approval);
        // Setting the start destination puts "app/home" on the back stack as soon as setGraph
        // runs.
        graph.setStartDestination("app/home");
        nav.setGraph(graph, null);
    }

    private void go(DeepLink link, boolean popUpToStart) {
        // The four slide animations are passed through unchanged; the tests check only
        // destinations, arguments and the stack.
        SRNavExtKt.navigateToDeepLink(nav, link, popUpToStart, R.anim.animation_slide_in_left,
                R.anim.animation_slide_out_left, R.anim.animation_slide_in_right, R.anim.animation_slide_out_right);
    }

    @Test
    public void linkOpensItsDestinationWithItsArguments() {
        go(new DeepLink.ApprovalDetails("42", null, null, null, true), false);
        assertEquals("app/approval", nav.getCurrentDestination().getRoute());
        assertEquals("42", nav.getCurrentBackStackEntry().getArguments().getString("approvalId"));
        assertEquals("true", nav.getCurrentBackStackEntry().getArguments().getString("isPendingApproval"));
        // The back stack also holds the graph's own entry, so after subtracting 1 the count is
        // home plus approval = 2.
        assertEquals(2, nav.getCurrentBackStack().getValue().size() - 1);
    }

    @Test
    public void popUpToStartLeavesOnlyTheLinkedDestination() {
        go(new DeepLink.ApprovalDetails("7", null, null, null, false), true);
        // With popUpToStart, home is removed as well, leaving 1 destination once the graph entry
        // is discounted.
        assertEquals(1, nav.getCurrentBackStack().getValue().size() - 1);
    }

    @Test
    public void linkNoDestinationDeclaresLeavesTheScreen() {
        go(DeepLink.Authentication.INSTANCE, false);
        // No destination declares a link for this DeepLink, so the current route stays at the
        // start destination.
        assertEquals("app/home", nav.getCurrentDestination().getRoute());
    }
}
