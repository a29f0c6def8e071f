package events;

/**
 * The event source of the bell socket, of which the callers use only the listener: one event
 * brings its arguments, the first of them the socket's message.
 */
public class EventSource {
    public interface Listener {
        void call(Object... args);
    }
}
