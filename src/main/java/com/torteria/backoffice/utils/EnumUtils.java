package com.torteria.backoffice.utils;

public abstract class EnumUtils {

    /**
     * The constant of type named by value, or fallback when value is null or names none.
     */
    public static <T extends Enum<T>> T parseEnum(Class<T> type, String value, T fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Enum.valueOf(type, value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
