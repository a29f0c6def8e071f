/*
 * Immutable record that pairs a reflected method with the key its result is written under and the
 * conflict strategy the adapter checks before writing.
 */
package expose;

import io.gsonfire.annotations.ExposeMethodResult;

import java.lang.reflect.Method;

public final class ExposedMethod {

    public final Method method;
    public final String key;
    /**
     * The adapter compares this against OVERWRITE and SKIP when deciding whether to write the
     * method's result.
     */
    public final ExposeMethodResult.ConflictResolutionStrategy conflictResolutionStrategy;


    public ExposedMethod(Method method, String key, ExposeMethodResult.ConflictResolutionStrategy conflictResolutionStrategy) {
        this.method = method;
        this.key = key;
        this.conflictResolutionStrategy = conflictResolutionStrategy;
    }

    public ExposeMethodResult.ConflictResolutionStrategy getConflictStrategy() {
        return this.conflictResolutionStrategy;
    }

    public Method getMethod() {
        return this.method;
    }

    public String getKey() {
        return this.key;
    }


}
