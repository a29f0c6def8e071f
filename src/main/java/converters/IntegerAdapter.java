/*
 * Integer-typed PropertyAdapter: setValue casts the value to Integer and hands the primitive int
 * to the subclass's setInteger.
 */
package converters;

public abstract class IntegerAdapter extends PropertyAdapter {
    public IntegerAdapter(String name) {
        super(Integer.class, name);
    }

    public abstract void setInteger(Object obj, int i);

    @Override 
    public void setValue(Object element, Object value) {
        setBoxed(element, (Integer) value);
    }

    /**
     * A null value throws NullPointerException here, before setInteger runs.
     */
    public final void setBoxed(Object element, Integer value) {
        setInteger(element, value.intValue());
    }
}
