/*
 * Wraps a map in a value type whose equality, hash code and string form are those of the map,
 * built through a builder that can be used only once.
 */
package util.immutable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableMap {
    public static final ImmutableMap EMPTY = ImmutableMap.newBuilder().build();

    public final Map map;

    public ImmutableMap(Map map) {
        this.map = map;
    }

    public Map getMap() {
        return this.map;
    }

    public static ImmutableMapBuilder newBuilder() {
        return new ImmutableMapBuilder();
    }

    @Override
    public boolean equals(Object obj) {
        // Null and objects of any other type compare unequal; two wrappers are equal when their
        // maps are equal.
        if (!(obj instanceof ImmutableMap)) return false;

        ImmutableMap other = (ImmutableMap) obj;
        return this.map.equals(other.map);
    }

    @Override
    public int hashCode() { return this.map.hashCode(); }

    @Override
    public String toString() {
        return this.map.toString();
    }

    public static final class ImmutableMapBuilder {

        public HashMap entries;

        public ImmutableMapBuilder() {

            this.entries = new HashMap();
        }

        public ImmutableMap build() {
            if (this.entries == null) throw new IllegalStateException("cannot call build() twice");
            // The builder's HashMap is wrapped in an unmodifiable view, and the builder then drops
            // its reference, so a second build fails and no further changes come through the
            // builder.
            ImmutableMap answer = new ImmutableMap(Collections.unmodifiableMap(this.entries));
            this.entries = null;
            return answer;
        }
    }
}
