package events;

/**
 * Posted on the EventBus when an application leaves the "NEW" status.
 */
public class NewStatusChangedEvent {
}
