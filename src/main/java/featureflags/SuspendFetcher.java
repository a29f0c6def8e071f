package featureflags;

import kotlin.coroutines.Continuation;

public interface SuspendFetcher {
   /**
    * This follows the Kotlin suspend shape: it returns either the value or COROUTINE_SUSPENDED and
    * resumes the continuation later.
    */
   Object fetchContent(Continuation continuation);
}
