package com.google.gson.b;

import com.google.gson.c.a_2;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;

/**
 * Stand-in for the shrunk name of Gson's ConstructorConstructor: a(type) hands on to the given one's get.
 */
public final class c_2 {

    private final ConstructorConstructor constructors;

    public c_2(ConstructorConstructor constructors) {
        this.constructors = constructors;
    }

    @SuppressWarnings("unchecked")
    public <T> h<T> a(a_2<T> type) {
        final ObjectConstructor<T> constructor = (ObjectConstructor<T>) constructors.get(TypeToken.get(type.b()));
        return new h<T>() {
            @Override
            public T a() {
                return constructor.construct();
            }
        };
    }
}
