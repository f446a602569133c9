package com.google.gson.b;

import com.google.gson.internal.Excluder;

import java.lang.reflect.Field;

/**
 * Stand-in for the shrunk name of Gson's Excluder: both a's hand on to the given one's excludeClass and excludeField.
 */
public final class d_2 {

    private final Excluder excluder;

    public d_2(Excluder excluder) {
        this.excluder = excluder;
    }

    public boolean a(Class<?> clazz, boolean serialize) {
        return excluder.excludeClass(clazz, serialize);
    }

    public boolean a(Field field, boolean serialize) {
        return excluder.excludeField(field, serialize);
    }
}
