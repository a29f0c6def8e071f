/*
 * Serialization hook that, after an object is serialized, adds to the output tree the return
 * values of the object's no-argument methods annotated with ExposeMethodResult. The static
 * scanner, shared by all instances, finds those methods on the source's class. The MethodFilter
 * given at construction drops excluded methods. Each remaining method is invoked on the source,
 * and its result is serialized through the context. Deserialization is left untouched.
 */
package expose;

import com.google.gson.c_2;
import com.google.gson.f_2;
import com.google.gson.h_2;

import io.gsonfire.annotations.ExposeMethodResult;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import filters.MethodFilter;

import processing.SerializationHook;

public final class ExposeMethodResultAdapter implements SerializationHook {
    public final MethodFilter exclusions;
    public static ExposedMethodScanner scanner = new ExposedMethodScanner();

    public ExposeMethodResultAdapter(MethodFilter exclusionStrategy) {
        this.exclusions = exclusionStrategy;
    }


    @Override
    public void afterSerialize(f_2 jsonTree, Object src, c_2 context) {
        if (!jsonTree.l()) {
            return;
        }

        h_2 jsonObject = jsonTree.b();

        for (ExposedMethod exposedMethod : (Collection<ExposedMethod>) scanner.findAnnotated(src.getClass(), ExposeMethodResult.class)) {
            if(!exclusions.isExcluded(exposedMethod)){
                try {
                    // OVERWRITE always writes the result under the method's key; SKIP writes it
                    // only when jsonObject.v(key) returns false.
                    if (exposedMethod.getConflictStrategy() == ExposeMethodResult.ConflictResolutionStrategy.OVERWRITE ||
                        (exposedMethod.getConflictStrategy() == ExposeMethodResult.ConflictResolutionStrategy.SKIP && !jsonObject.v(exposedMethod.getKey()))) {
                            jsonObject.q(exposedMethod.getKey(),
                                    context.A(
                                            exposedMethod.getMethod().invoke(src)
                                    )
                            );
                    }
                } catch (IllegalAccessException e) {
                    // A method whose invocation fails is printed and skipped, and the remaining
                    // methods are still added.
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void afterDeserialize(Object src, f_2 json, c_2 context) {

    }
}
