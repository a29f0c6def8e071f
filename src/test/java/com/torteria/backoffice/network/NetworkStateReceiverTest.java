/*
 * A Robolectric test that sends a connectivity broadcast with no active network and collects what
 * reaches the default EventBus through this test's subscriber.
 */
package com.torteria.backoffice.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import connectivity.NetworkStateEvent;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A connectivity broadcast reaches the receiver the manifest declares and is posted on EventBus with the current state. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateReceiverTest {

    /**
     * Filled by onEvent only while this instance is registered on the default bus.
     */
    private final List<NetworkStateEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(NetworkStateEvent event) {
        events.add(event);
    }

    @Test
    public void connectivityBroadcastPostsTheCurrentState() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, the posted state should report disconnected.
        shadowOf(manager).setActiveNetworkInfo(null);
        EventBus.getDefault().register(this);
        try {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // Idling the main looper delivers the broadcast to the receiver and the post to
            // onEvent before the bus is unregistered.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Unregistering in finally keeps a failed test from leaving this instance on the
            // shared default bus.
            EventBus.getDefault().unregister(this);
        }
        // Exactly one event: the broadcast was posted once.
        assertEquals(1, events.size());
        assertFalse(events.get(0).isConnected);
    }
}
