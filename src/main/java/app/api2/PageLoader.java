package app.api2;

import kotlin.coroutines.Continuation;

public interface PageLoader {

  Object loadPage(final String endpointUrl, int page, final Continuation<?> continuation);
}
