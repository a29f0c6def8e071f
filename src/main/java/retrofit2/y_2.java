/*
 * Chooses one platform object when the class loads: a VM reporting java.vm.name "Dalvik" gets the
 * Android subclass, and any other VM gets the base class with Java 8 support on. The flag a
 * decides which fixed entries the lists from a(executor) and c() carry, and the count from d(). g
 * runs an interface default method's own body on a receiver, and h says whether a method
 * qualifies. The Android subclass adds a main-thread callback executor and refuses default-method
 * calls below SDK 26.
 */
package retrofit2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/** Platform-specific methods. */
public class y_2 {
    /**
     * Built once during class initialization; f() always returns this same instance.
     */
    public static final y_2 c = e();
    /**
     * On the Android subclass this is true only at SDK 24 or above; the base class always passes
     * true.
     */
    public final boolean a;
    /**
     * Stays null when java8Supported is false or the lookup below throws, and g then uses a plain
     * lookup.
     */
    public final Constructor b;

    public y_2(boolean java8Supported) {
        a = java8Supported;

        Constructor<MethodHandles.Lookup> constructor = null;
        if (java8Supported) {
            try {
                // The Lookup(Class, int) constructor is not accessible by default.
                constructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
                // Needed because the constructor is not public; without it newInstance in g would
                // throw.
                constructor.setAccessible(true);
            } catch (NoClassDefFoundError | NoSuchMethodException e) {
                // Left null: a plain lookup is used instead.
            }
        }
        b = constructor;
    }

    public static y_2 e() {
        return "Dalvik".equals(System.getProperty("java.vm.name")) ? new a_2() : new y_2(true);
    }

    public static y_2 f() {
        return c;
    }

    /**
     * With a false the list holds only the j_2 wrapping callbackExecutor; with a true it holds
     * h_2.a first and then that wrapper.
     */
    public List a(Executor callbackExecutor) {
        j_2 executorFactory = new j_2(callbackExecutor);
        return a
                ? Arrays.asList(new c_2.a_2[]{h_2.a, executorFactory})
                : Collections.singletonList(executorFactory);
    }

    /**
     * The base class has no default callback executor; a_2 overrides this to run on the main
     * thread.
     */
    public Executor b() {
        return null;
    }

    public List c() {
        return a
                ? Collections.singletonList(p_2.a)
                : Collections.emptyList();
    }

    /**
     * Always equals the size of the list from c(): 1 when a is true, 0 otherwise.
     */
    public int d() {
        return a ? 1 : 0;
    }

    public Object g(Method method, Class declaringClass, Object receiver, Object... args)
            throws Throwable {
        Constructor lookupConstructor = this.b;
        if (lookupConstructor != null) {
            // unreflectSpecial calls the interface's own method body rather than an override on
            // receiver; -1 is passed as the int argument of the Lookup constructor.
            return ((MethodHandles.Lookup) lookupConstructor
                    .newInstance(declaringClass, -1))
                    .unreflectSpecial(method, declaringClass)
                    .bindTo(receiver)
                    .invokeWithArguments(args);
        }
        return MethodHandles.lookup()
                .unreflectSpecial(method, declaringClass)
                .bindTo(receiver)
                .invokeWithArguments(args);
    }

    /**
     * True only for interface default methods, and only when a is true.
     */
    public boolean h(Method method) {
        return a && method.isDefault();
    }

    public static final class a_2 extends y_2 {
        public a_2() {
            super(Build.VERSION.SDK_INT >= 24);
        }

        @Override
        public Executor b() {
            return new a_3();
        }

        @Override
        public Object g(Method method, Class declaringClass, Object receiver, Object... args)
                throws Throwable {
            // SDK 24 and 25 set a to true, so h can accept a method that this call then rejects.
            if (Build.VERSION.SDK_INT < 26) {
                throw new UnsupportedOperationException(
                        "Calling default methods on API 24 and 25 is not supported");
            }
            return super.g(method, declaringClass, receiver, args);
        }

        /** Runs tasks on the main thread. */
        public static final class a_3 implements Executor {
            public final Handler g = new Handler(Looper.getMainLooper());

            @Override public void execute(Runnable r) {
                // Queues r on the main looper and returns before r runs.
                g.post(r);
            }
        }
    }
}
