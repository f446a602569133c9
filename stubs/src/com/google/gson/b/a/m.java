package com.google.gson.b.a;

import com.google.gson.c.a_2;
import com.google.gson.f;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.v;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Stand-in for the shrunk name of Gson's TypeAdapterRuntimeTypeWrapper: writes a value whose class is more specific than its
 * declared one with the adapter of that class.
 */
public final class m<T> extends v<T> {

    private final f context;
    private final v<T> delegate;
    private final Type type;

    public m(f context, v<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void a(JsonWriter out, T value) throws IOException {
        v<T> adapter = delegate;
        if (value != null && (type instanceof Class || type instanceof TypeVariable) && value.getClass() != type) {
            adapter = (v<T>) context.a(a_2.a(value.getClass()));
        }
        adapter.a(out, value);
    }

    @Override
    public T b(JsonReader in) throws IOException {
        return delegate.b(in);
    }
}
