package com.google.gson;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Stand-in for the shrunk name of Gson's TypeAdapter: a writes, b reads, and Gson's write and read hand on to them.
 */
public abstract class v<T> extends TypeAdapter<T> {

    public abstract void a(JsonWriter out, T value) throws IOException;

    public abstract T b(JsonReader in) throws IOException;

    @Override
    public final void write(JsonWriter out, T value) throws IOException {
        a(out, value);
    }

    @Override
    public final T read(JsonReader in) throws IOException {
        return b(in);
    }
}
