/*
 * Contract for any object that supplies a raw, untyped coroutines Flow.
 */
package app.callbacks;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider {
    Flow getFlow();
}
