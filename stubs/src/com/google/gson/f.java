package com.google.gson;

import com.google.gson.c.a_2;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Stand-in for the shrunk name of Gson's Gson: a(type) hands on to the given Gson's getAdapter.
 */
public final class f {

    private final Gson gson;

    public f(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    public <T> v<T> a(a_2<T> type) {
        final TypeAdapter<T> adapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(type.b()));
        if (adapter instanceof v) {
            return (v<T>) adapter;
        }
        return new v<T>() {
            @Override
            public void a(JsonWriter out, T value) throws IOException {
                adapter.write(out, value);
            }

            @Override
            public T b(JsonReader in) throws IOException {
                return adapter.read(in);
            }
        };
    }
}
