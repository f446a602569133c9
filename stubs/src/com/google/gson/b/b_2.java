package com.google.gson.b;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/**
 * Stand-in for the shrunk name of Gson's $Gson$Types: a hands on to resolve.
 */
public final class b_2 {

    public static Type a(Type context, Class<?> contextRawType, Type toResolve) {
        return $Gson$Types.resolve(context, contextRawType, toResolve);
    }
}
