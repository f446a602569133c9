package com.google.gson;

import com.google.gson.c.a_2;

/**
 * Stand-in for the shrunk name of Gson's TypeAdapterFactory: a(context, type) is create.
 */
public interface w {

    <T> v<T> a(f context, a_2<T> type);
}
