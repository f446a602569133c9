package com.google.gson.b;

/**
 * Stand-in for the shrunk name of Gson's ObjectConstructor: a() makes a new instance.
 */
public interface h<T> {

    T a();
}
