package com.google.gson.b.a;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.t;
import com.google.gson.v;
import com.google.gson.w;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter factory that binds each declared field of a class and its superclasses, unless excluded,
 * to one or more JSON names.
 */
public final class i
        implements w {
  private final com.google.gson.b.c_2 a;
  private final com.google.gson.e_2 b;
  private final com.google.gson.b.d_2 c;
  private final d_2 d;

  public i(com.google.gson.b.c_2 constructorConstructor, com.google.gson.e_2 fieldNamingStrategy, com.google.gson.b.d_2 excluder, d_2 jsonAdapterFactory) {
    this.a = constructorConstructor;
    this.b = fieldNamingStrategy;
    this.c = excluder;
    this.d = jsonAdapterFactory;
  }

  public boolean a(Field f, boolean serialize) {
    return a(f, serialize, this.c);
  }

  // true when neither the field's type nor the field itself is excluded
  static boolean a(Field f, boolean serialize, com.google.gson.b.d_2 excluder) {
    return (!excluder.a(f.getType(), serialize)) && (!excluder.a(f, serialize));
  }

  /**
   * Without a c_2 annotation there is one name, from the naming strategy. With one, the list is
   * a() followed by the b() entries, so index 0 is always the name that is written.
   */
  private List<String> a(Field f) {
    com.google.gson.a.c_2 annotation = f.getAnnotation(com.google.gson.a.c_2.class);
    if (annotation == null) {
      String name = this.b.a(f);
      return Collections.singletonList(name);
    }
    String serializedName = annotation.a();
    String[] alternates = annotation.b();
    List<String> fieldNames;
    if (alternates.length == 0) {
      fieldNames = Collections.singletonList(serializedName);
    }
    else
    {
      // One slot for the primary name plus one per alternate.
      fieldNames = new ArrayList(alternates.length + 1);
      fieldNames.add(serializedName);
      for (String alternate : alternates) {
        fieldNames.add(alternate);
      }
    }
    return fieldNames;
  }

  private b_2 a(final com.google.gson.f context, final Field field, final String name, final com.google.gson.c.a_2<?> fieldType, boolean serialize, boolean deserialize) {
    final boolean isPrimitive = com.google.gson.b.i.a(fieldType.a());
    com.google.gson.a.b_2 annotation = field.getAnnotation(com.google.gson.a.b_2.class);
    Object typeAdapter = null;
    if (annotation != null) {
      typeAdapter = this.d.a(this.a, context, fieldType, annotation);
    }
    // Recorded before the fallback below fills typeAdapter, so it still tells whether the
    // annotated adapter was found.
    final boolean jsonAdapterPresent = typeAdapter != null;
    if (typeAdapter == null) {
      typeAdapter = context.a(fieldType);
    }
    final v adapter = (v)typeAdapter;

    return new b_2(name, serialize, deserialize)
    {
      @Override
      void a(JsonWriter writer, Object value)
              throws IOException, IllegalAccessException
      {
        Object fieldValue = field.get(value);
        // an annotated adapter is used as is; otherwise the value's runtime type decides
        v writeAdapter = jsonAdapterPresent ? adapter : new m(context, adapter, fieldType.b());
        writeAdapter.a(writer, fieldValue);
      }

      @Override
      void a(JsonReader reader, Object value)
              throws IOException, IllegalAccessException
      {
        Object fieldValue = adapter.b(reader);
        // null is never assigned to a primitive field
        if (fieldValue != null || !isPrimitive) {
          field.set(value, fieldValue);
        }
      }

      @Override
      public boolean a(Object value)
              throws IOException, IllegalAccessException
      {
        // Also skipped when the field holds its own owner object, so a direct self-reference is
        // not written.
        return (this.i) && (field.get(value) != value);
      }
    };
  }

  private Map<String, b_2> a(com.google.gson.f context, com.google.gson.c.a_2<?> type, Class<?> raw)
  {
    // Insertion order is kept, so subclass fields come before superclass fields when writing.
    Map<String, b_2> result = new LinkedHashMap();
    // Interfaces declare no instance fields, so the map is left empty.
    if (raw.isInterface()) {
      return result;
    }
    Type declaredType = type.b();
    while (raw != Object.class)
    {
      Field[] fields = raw.getDeclaredFields();
      for (Field field : fields)
      {
        boolean serialize = a(field, true);
        boolean deserialize = a(field, false);
        if ((serialize) || (deserialize))
        {
          field.setAccessible(true);
          // Resolves type variables against the declared type. For example, a field of type T read
          // through Box<String> becomes String.
          Type fieldType = com.google.gson.b.b_2.a(type.b(), raw, field.getGenericType());
          List<String> fieldNames = a(field);


          // Keeps the first binding that one of this field's names displaced. Names are shared
          // across the whole hierarchy, so a subclass field can collide with a superclass field.
          b_2 previous = null;
          for (int i = 0; i < fieldNames.size(); i++)
          {
            String name = (String)fieldNames.get(i);
            // alternate names are only read, never written
            if (i != 0) {
              serialize = false;
            }
            b_2 boundField = a(context, field, name,
                    com.google.gson.c.a_2.a(fieldType), serialize, deserialize);
            b_2 replaced = (b_2)result.put(name, boundField);
            if (previous == null) {
              previous = replaced;
            }
          }
          if (previous != null) {
            throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.h);
          }
        }
      }
      // Moves to the superclass, resolving its generic form against the current type so inherited
      // fields get concrete types.
      type = com.google.gson.c.a_2.a(com.google.gson.b.b_2.a(type.b(), raw, raw.getGenericSuperclass()));
      raw = type.a();
    }
    return result;
  }

  @Override
  public <T> v<T> a(com.google.gson.f context, com.google.gson.c.a_2<T> type) {
    Class<? super T> raw = type.a();

    // Primitive classes are not assignable to Object; null declines them.
    if (!Object.class.isAssignableFrom(raw)) {
      return null;
    }
    com.google.gson.b.h<T> constructor = this.a.a(type);
    return new a_2<T>(constructor, a(context, type, raw));
  }

  static abstract class b_2
  {
    // JSON name of the field
    final String h;
    // whether the field is written
    final boolean i;
    // whether the field is read
    final boolean j;

    protected b_2(String name, boolean serialized, boolean deserialized)
    {
      this.h = name;
      this.i = serialized;
      this.j = deserialized;
    }

    abstract boolean a(Object value)
            throws IOException, IllegalAccessException;

    abstract void a(JsonWriter writer, Object value)
            throws IOException, IllegalAccessException;

    abstract void a(JsonReader reader, Object value)
            throws IOException, IllegalAccessException;
  }

  public static final class a_2<T>
          extends v<T>
  {
    private final com.google.gson.b.h<T> a;
    private final Map<String, b_2> b;

    a_2(com.google.gson.b.h<T> objectConstructor, Map<String, b_2> boundFields)
    {
      this.a = objectConstructor;
      this.b = boundFields;
    }

    @Override
    public T b(JsonReader in)
            throws IOException
    {
      if (in.peek() == JsonToken.NULL)
      {
        in.nextNull();
        return null;
      }
      // The instance is created before any names are read, so an empty JSON object still yields a
      // new instance.
      T instance = this.a.a();
      try
      {
        in.beginObject();
        while (in.hasNext()) {
          String name = in.nextName();
          b_2 field = (b_2)this.b.get(name);
          // Unknown names and fields not marked for reading are skipped so the rest of the object
          // can be read.
          if ((field == null) || (!field.j))
          {
            in.skipValue();
          }
          else
          {
            field.a(in, instance);
          }
        }
      }
      catch (IllegalStateException e)
      {
        throw new t(e);
      }
      catch (IllegalAccessException e)
      {
        // Fields were made accessible when bound, so this is not expected here.
        throw new AssertionError(e);
      }
      // Reached only after every name was consumed without an exception.
      in.endObject();
      return (T)instance;
    }

    @Override
    public void a(JsonWriter out, T value)
            throws IOException
    {
      if (value == null)
      {
        out.nullValue();
        return;
      }
      out.beginObject();
      try
      {
        for (b_2 boundField : this.b.values())
        {
          if (boundField.a(value))
          {
            out.name(boundField.h);
            boundField.a(out, value);
          }
        }
      }
      catch (IllegalAccessException e)
      {
        throw new AssertionError(e);
      }
      out.endObject();
    }
  }
}
