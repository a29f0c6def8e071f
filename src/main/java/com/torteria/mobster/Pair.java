package com.torteria.mobster;

/**
 * One query parameter; pairs with an empty name or a null value are left out of the URL.
 */
public class Pair {
    private String name = "";
    private String value = "";

    public Pair(String name, String value) {
        if (name != null && !name.trim().isEmpty()) {
            this.name = name;
        }
        if (value != null) {
            this.value = value;
        }
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }
}
