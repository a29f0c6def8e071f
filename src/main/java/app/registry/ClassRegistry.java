package app.registry;

/**
 * Contract for associating a class with a Registration entry.
 */
public interface ClassRegistry {
    public abstract void register(Class clazz, Registration registration);
}
