package com.google.gson;

import java.lang.reflect.Field;

/**
 * Stand-in for the shrunk name of Gson's FieldNamingStrategy: a(field) hands on to the given strategy.
 */
public final class e_2 {

    private final FieldNamingStrategy strategy;

    public e_2(FieldNamingStrategy strategy) {
        this.strategy = strategy;
    }

    public String a(Field f) {
        return strategy.translateName(f);
    }
}
