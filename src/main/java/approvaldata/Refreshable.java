package approvaldata;

import kotlin.coroutines.Continuation;

/**
 * refresh is a Kotlin suspend function called through its Continuation.
 */
public interface Refreshable {

    Object refresh(Continuation cont);

}
