package app.components;

import app.check.ComponentInterface;
import app.check.ValueSource;

public abstract class ComponentResolver {

    /**
     * Resolves a component of the given type from a component holder, unwrapping nested holders.
     *
     * @throws IllegalStateException When the holder neither is a component nor wraps one.
     */
    public static Object resolveComponent(final Object wrapper, Class type) {

        if (wrapper instanceof ComponentInterface) {
            // Throws ClassCastException when the component is not an instance of type.
            return type.cast(wrapper);
        } else if (wrapper instanceof ValueSource) {
            // Recurses through nested ValueSource values until one is a component.
            return resolveComponent(((ValueSource) wrapper).getValue(), type);
        } else {
            // A null holder also reaches this branch, where getClass throws NullPointerException.
            throw new IllegalStateException(
                    String.format(
                            "Given component holder %s does not implement %s or %s"
                            , wrapper.getClass(), ComponentInterface.class, ValueSource.class
                    )
            );
        }
    }

}
