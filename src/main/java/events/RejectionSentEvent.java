package events;

/**
 * Posted on the EventBus when an application's rejection has been sent.
 */
public class RejectionSentEvent {
}
