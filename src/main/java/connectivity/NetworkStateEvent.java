package connectivity;

/**
 * Posted on the default EventBus by NetworkStateReceiver on every connectivity broadcast.
 */
public class NetworkStateEvent {
    public final boolean isConnected;

    public NetworkStateEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
