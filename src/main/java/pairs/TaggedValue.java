/*
 * Mutable key/value pair; the one-argument constructor leaves value null.
 */
package pairs;

public class TaggedValue {
    public String key;
    public Object value;

    public TaggedValue(String key) {
        this(key, null);
    }

    public TaggedValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
