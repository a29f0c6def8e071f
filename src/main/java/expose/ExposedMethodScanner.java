/*
 * Turns a class's annotated methods into ExposedMethod records for MemberInspector. Members come
 * from getDeclaredMethods, so only methods declared directly on the given class are listed. Each
 * method becomes a record that takes its key and conflict setting from its annotation.
 */
package expose;

import io.gsonfire.annotations.ExposeMethodResult;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

import reflection.MemberInspector;

public final class ExposedMethodScanner extends MemberInspector {


    @Override
    public Object mapMember(AccessibleObject member) {
        return this.toExposedMethod((Method)member);
    }

    @Override
    public Method[] getDeclaredMembers(Class cls) {

            return cls.getDeclaredMethods();

    }

    public ExposedMethod toExposedMethod(Method method) {

        // Methods that take parameters are rejected with IllegalArgumentException, since the
        // adapter later invokes them with no arguments.
        if (method.getParameterTypes().length > 0) {
            throw new IllegalArgumentException("The methods annotated with ExposeMethodResult should have no arguments");
        }

        ExposeMethodResult exposeMethodResult = method.getAnnotation(ExposeMethodResult.class);
        return new ExposedMethod(method, exposeMethodResult.value(), exposeMethodResult.conflictResolution());
    }
}
