package interviews2;

/**
 * Posted on the EventBus when the stored interviews have changed; the interview screens reload
 * what they show from InterviewRepository.
 */
public class InterviewEvent {
}
