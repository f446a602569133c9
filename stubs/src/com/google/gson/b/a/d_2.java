package com.google.gson.b.a;

import com.google.gson.b.c_2;
import com.google.gson.c.a_2;
import com.google.gson.f;
import com.google.gson.v;
import com.google.gson.w;

/**
 * Stand-in for the shrunk name of Gson's JsonAdapterAnnotationTypeAdapterFactory: a gives the adapter that a field's b_2 names.
 */
public final class d_2 {

    public Object a(c_2 constructors, f context, a_2<?> type, com.google.gson.a.b_2 annotation) {
        Object instance = constructors.a(a_2.a(annotation.a())).a();
        if (instance instanceof w) {
            return ((w) instance).a(context, type);
        }
        if (instance instanceof v) {
            return instance;
        }
        throw new IllegalArgumentException(annotation.a().getName() + " is neither an adapter nor an adapter factory");
    }
}
