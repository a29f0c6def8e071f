/*
 * Wraps a Firebase MessagingClientEvent so that it can be assembled through a builder and turned
 * into bytes by ProtoEncoder.
 */
package messaging.reporting;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

import encoding.ProtoEncoder;

public final class ReportingEvent {
    /**
     * EMPTY comes from a builder whose event was never set, so its event is null.
     */
    public static final ReportingEvent EMPTY = newBuilder().build();
    
    public final MessagingClientEvent event;

    public ReportingEvent(MessagingClientEvent event) {
        this.event = event;
    }

    public static ReportingEventBuilder newBuilder() {
        return new ReportingEventBuilder();
    }

    public MessagingClientEvent getEvent() {
        return this.event;
    }

    /**
     * Encoding is left entirely to ProtoEncoder, which receives this wrapper rather than the inner
     * event.
     */
    public byte[] encode() {
        return ProtoEncoder.encode(this);
    }

    public static final class ReportingEventBuilder {

        public MessagingClientEvent event = null;

        public ReportingEventBuilder() { }

        public ReportingEvent build() {
            return new ReportingEvent(event);
        }

        public ReportingEventBuilder setEvent(MessagingClientEvent val) {
            event = val;
            return this;
        }
    }
}
