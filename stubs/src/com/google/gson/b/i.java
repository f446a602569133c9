package com.google.gson.b;

import com.google.gson.internal.Primitives;

import java.lang.reflect.Type;

/**
 * Stand-in for the shrunk name of Gson's Primitives: a hands on to isPrimitive.
 */
public final class i {

    public static boolean a(Type type) {
        return Primitives.isPrimitive(type);
    }
}
