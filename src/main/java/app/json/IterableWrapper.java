/*
 * Wraps an Iterable and hands iteration, equality, hashing and toString to it, so two wrappers are
 * equal exactly when their wrapped iterables are equal.
 */
package app.json;

import java.util.Iterator;

public final class IterableWrapper implements Iterable {

    public final Iterable iterable;


    public IterableWrapper(Iterable iterable) {

        this.iterable = iterable;
    }


    /**
     * Rejects null with a NullPointerException, but the public constructor has no such check, so
     * only directly constructed instances can hold null.
     */
    public static IterableWrapper of(Iterable iterable) {

        if (iterable == null) {

            throw new NullPointerException("The iterable parameter cannot be null");
        }

        return new IterableWrapper(iterable);
    }


    @Override
    public Iterator iterator() {

        return iterable.iterator();
    }


    @Override
    public boolean equals(Object object) {

        if (this == object) {

            return true;
        }

        if (object == null || getClass() != object.getClass()) {

            return false;
        }

        IterableWrapper that = (IterableWrapper) object;

        // Equality looks only at the wrapped iterable, and a null iterable equals only another
        // null one.
        return iterable != null ? iterable.equals(that.iterable) : that.iterable == null;
    }


    @Override
    public int hashCode() {

        return iterable != null ? iterable.hashCode() : 0;
    }


    @Override
    public String toString() {

        return iterable.toString();
    }
}
