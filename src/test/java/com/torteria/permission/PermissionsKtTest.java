/*
 * Calls requestPermissionsOnLifecycle from Java for a plain Fragment added to a FragmentActivity.
 * The Kotlin lambdas it takes are written as Java lambdas that return Unit.INSTANCE. The first
 * test grants the permission up front through the shadow application and expects the granted
 * callback. The second lets the request reach the activity, answers it with a denial through
 * onRequestPermissionsResult, and expects onNeverAsk to receive the permission list.
 */
package com.torteria.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The runtime-permission helper as a screen calls it: the headless fragment asks, the callbacks answer. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsKtTest {
    /**
     * A one-element list, compared against both the recorded request and the list passed to
     * onNeverAsk.
     */
    private static final List<String> NOTIFICATIONS = List.of(Manifest.permission.POST_NOTIFICATIONS);
    private FragmentActivity activity;
    private Fragment screen;

    @Before
    public void openScreen() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen = new Fragment();
        // commitNow adds the fragment synchronously, so it is attached before a test hands it to
        // the helper.
        activity.getSupportFragmentManager().beginTransaction().add(screen, "screen").commitNow();
    }

    @Test
    public void grantedPermissionRunsTheGrantedCallback() {
        // Granting before the call means the helper finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        boolean[] granted = {false};
        PermissionsKtKt.requestPermissionsOnLifecycle(screen, NOTIFICATIONS, true, dsl -> {
            dsl.setOnGranted(() -> {
                granted[0] = true;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // The helper's work is tied to the lifecycle, so idling the main looper lets it run before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(granted[0]);
    }

    @Test
    public void refusalWithoutRationaleEndsInNeverAsk() {
        List<String> neverAsk = new ArrayList<>();
        PermissionsKtKt.requestPermissionsOnLifecycle(screen, NOTIFICATIONS, true, dsl -> {
            dsl.onNeverAsk(permissions -> {
                neverAsk.addAll(permissions);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the request instead of showing a system dialog; its request code and
        // permissions are reused to answer it.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(NOTIFICATIONS, List.of(asked.requestedPermissions));
        // The denial is delivered with the recorded code, as after the user refuses; the helper
        // must then report the permission through onNeverAsk.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NOTIFICATIONS, neverAsk);
    }
}
