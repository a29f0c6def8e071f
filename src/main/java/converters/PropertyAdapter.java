/*
 * Base for named, typed property setters: subclasses write a value into an object and convert
 * objects to property values.
 */
package converters;

public abstract class PropertyAdapter {
    public final String name;
    public final Class type;

    public PropertyAdapter(Class type, String name) {
        this.name = name;
        this.type = type;
    }

    public abstract void setValue(Object obj, Object obj2);

    public abstract Object toPropertyValue(Object obj);

    public String getName() {
        return this.name;
    }
}
