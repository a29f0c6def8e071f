/*
 * Float-typed PropertyAdapter: setValue casts the value to Float and passes the unboxed number to
 * the subclass's setFloat.
 */
package converters;

public abstract class FloatAdapter extends PropertyAdapter {
    public FloatAdapter(String name) {
        super(Float.class, name);
    }

    public abstract void setFloat(Object obj, float f);

    @Override 
    public void setValue(Object element, Object value) {
        setBoxed(element, (Float) value);
    }

    /**
     * A null Float throws NullPointerException when it is unboxed for setFloat.
     */
    public final void setBoxed(Object element, Float value) {
        setFloat(element, value);
    }
}
