package typeinfo;

import callbacks2.p_2;

public interface BinaryCombiner extends
        TypeInfoHolder,
        p_2 {

    BinaryCombinerScope getDescriptor();

    /**
     * This takes two operands, left and right. The descriptor type is narrowed to match.
     */
    Object combine(Object l, Object r);

    interface BinaryCombinerScope extends ExtendedHolderScope,
            p_2 {

    }
}
