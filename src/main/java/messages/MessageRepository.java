package messages;

import announcement.banner.AnnouncementBanner;

import kotlin.coroutines.Continuation;

/**
 * The Continuation parameter is how Kotlin suspend functions appear from Java.
 */
public interface MessageRepository {

    Object sendMessage(AnnouncementBanner banner, Continuation continuation);

    Object fetchMessages(Continuation continuation);

    Object refresh(Continuation continuation);
}
