package data.fetch;

import kotlin.coroutines.Continuation;

public interface StringFetcher {
    /**
     * Kotlin suspend form: cont gets the result, and the return may be the suspension marker
     * instead.
     */
    public Object fetch(String url, Continuation cont);
}
