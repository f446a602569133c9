package com.google.gson;

/**
 * Stand-in for the shrunk name of Gson's JsonSyntaxException (final in Gson, so this one is a
 * JsonParseException of its own): thrown for JSON of the wrong shape.
 */
public final class t extends JsonParseException {

    public t(Throwable cause) {
        super(cause);
    }
}
