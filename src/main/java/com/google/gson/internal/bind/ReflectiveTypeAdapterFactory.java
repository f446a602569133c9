/*
 * Builds Gson adapters for ordinary classes by reflection. create asks constructorConstructor for
 * a way to make instances, and asks getBoundFields for a name-ordered map of BoundField.
 * getBoundFields walks the class and each superclass, resolving generic field types on the way.
 * The resulting Adapter reads a JSON object by looking each name up in that map, and writes by
 * walking the map in order. Each BoundField carries its adapter, picked once when the field is
 * bound: the field's JsonAdapter annotation if there is one, otherwise Gson's own adapter for the
 * field type.
 */
package com.google.gson.internal.bind;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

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
public final class ReflectiveTypeAdapterFactory
        implements TypeAdapterFactory {
  /**
   * Supplies the ObjectConstructor for each type in create, and is handed to jsonAdapterFactory
   * when an annotation names an adapter.
   */
  private final ConstructorConstructor constructorConstructor;
  /**
   * Names a field that has no SerializedName annotation.
   */
  private final FieldNamingStrategy fieldNamingPolicy;
  private final Excluder excluder;
  /**
   * Resolves the adapter that a field's JsonAdapter annotation names.
   */
  private final JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory;

  public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamingStrategy fieldNamingStrategy, Excluder excluder, JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory) {
    this.constructorConstructor = constructorConstructor;
    this.fieldNamingPolicy = fieldNamingStrategy;
    this.excluder = excluder;
    this.jsonAdapterFactory = jsonAdapterFactory;
  }

  /**
   * Runs the same test with this factory's excluder. getBoundFields takes the result for true as
   * whether the field may be written, and the result for false as whether it may be read.
   */
  public boolean excludeField(Field f, boolean serialize) {
    return excludeField(f, serialize, this.excluder);
  }

  // true when neither the field's type nor the field itself is excluded
  static boolean excludeField(Field f, boolean serialize, Excluder excluder) {
    return (!excluder.excludeClass(f.getType(), serialize)) && (!excluder.excludeField(f, serialize));
  }

  /**
   * Without a SerializedName annotation there is one name, from the naming strategy. With one, the list is
   * value() followed by the alternate() entries, so index 0 is always the name that is written.
   */
  private List<String> getFieldNames(Field f) {
    SerializedName annotation = f.getAnnotation(SerializedName.class);
    if (annotation == null) {
      String name = this.fieldNamingPolicy.translateName(f);
      return Collections.singletonList(name);
    }
    // For example, value "name" with alternate {"title"} yields ["name", "title"].
    String serializedName = annotation.value();
    String[] alternates = annotation.alternate();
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

  /**
   * Returns one field's binding under one JSON name. The adapter is chosen here, once per binding,
   * and the anonymous BoundField captures it together with field, context and fieldType.
   */
  private BoundField createBoundField(final Gson context, final Field field, final String name, final TypeToken<?> fieldType, boolean serialize, boolean deserialize) {
    // Computed from the raw field type: true for int, false for Integer.
    final boolean isPrimitive = Primitives.isPrimitive(fieldType.getRawType());
    JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
    Object typeAdapter = null;
    if (annotation != null) {
      typeAdapter = this.jsonAdapterFactory.getTypeAdapter(this.constructorConstructor, context, fieldType, annotation);
    }
    // Recorded before the fallback below fills typeAdapter, so it still tells whether the
    // annotated adapter was found.
    final boolean jsonAdapterPresent = typeAdapter != null;
    if (typeAdapter == null) {
      // For a model-typed field this asks Gson again, which can come back to this factory. For
      // example, a List<Bus> field gets Gson's collection adapter wrapped around a reflective
      // adapter for Bus.
      typeAdapter = context.getAdapter(fieldType);
    }
    final TypeAdapter adapter = (TypeAdapter)typeAdapter;

    return new BoundField(name, serialize, deserialize)
    {
      @Override
      void write(JsonWriter writer, Object value)
              throws IOException, IllegalAccessException
      {
        Object fieldValue = field.get(value);
        // an annotated adapter is used as is; otherwise the value's runtime type decides
        TypeAdapter writeAdapter = jsonAdapterPresent ? adapter : new TypeAdapterRuntimeTypeWrapper(context, adapter, fieldType.getType());
        writeAdapter.write(writer, fieldValue);
      }

      @Override
      void read(JsonReader reader, Object value)
              throws IOException, IllegalAccessException
      {
        // The value is always consumed from the reader, even when it is then dropped, so the next
        // name lines up.
        Object fieldValue = adapter.read(reader);
        // null is never assigned to a primitive field
        if (fieldValue != null || !isPrimitive) {
          field.set(value, fieldValue);
        }
      }

      @Override
      public boolean writeField(Object value)
              throws IOException, IllegalAccessException
      {
        // Also skipped when the field holds its own owner object, so a direct self-reference is
        // not written.
        return (this.i) && (field.get(value) != value);
      }
    };
  }

  /**
   * Builds the name-to-binding map for raw and its superclasses, stopping before Object. Every
   * name a field has gets its own binding in the same map, so a lookup by any alternate name finds
   * the field.
   */
  private Map<String, BoundField> getBoundFields(Gson context, TypeToken<?> type, Class<?> raw)
  {
    // Insertion order is kept, so subclass fields come before superclass fields when writing.
    Map<String, BoundField> result = new LinkedHashMap();
    // Interfaces declare no instance fields, so the map is left empty.
    if (raw.isInterface()) {
      return result;
    }
    Type declaredType = type.getType();
    while (raw != Object.class)
    {
      Field[] fields = raw.getDeclaredFields();
      for (Field field : fields)
      {
        // The static check returns true when the field is kept, so these flags mean "written" and
        // "read". A field excluded both ways is skipped and never made accessible.
        boolean serialize = excludeField(field, true);
        boolean deserialize = excludeField(field, false);
        if ((serialize) || (deserialize))
        {
          // Lets private fields such as Bus.number be read and set. Because of this, Adapter
          // treats a later IllegalAccessException as impossible.
          field.setAccessible(true);
          // Resolves type variables against the declared type. For example, a field of type T read
          // through Box<String> becomes String.
          Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
          List<String> fieldNames = getFieldNames(field);


          // Keeps the first binding that one of this field's names displaced. Names are shared
          // across the whole hierarchy, so a subclass field can collide with a superclass field.
          BoundField previous = null;
          for (int i = 0; i < fieldNames.size(); i++)
          {
            String name = (String)fieldNames.get(i);
            // alternate names are only read, never written
            if (i != 0) {
              serialize = false;
            }
            BoundField boundField = createBoundField(context, field, name,
                    TypeToken.get(fieldType), serialize, deserialize);
            // put returns the binding that held this name before, whether from this field's
            // earlier name or from another field.
            BoundField replaced = result.put(name, boundField);
            if (previous == null) {
              previous = replaced;
            }
          }
          if (previous != null) {
            // For Twice, whichever of its two fields is bound second displaces the other's binding
            // under "n", so the message names "n".
            throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.h);
          }
        }
      }
      // Moves to the superclass, resolving its generic form against the current type so inherited
      // fields get concrete types.
      type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
      raw = type.getRawType();
    }
    return result;
  }

  @Override
  public <T> TypeAdapter<T> create(Gson context, TypeToken<T> type) {
    Class<? super T> raw = type.getRawType();

    // Primitive classes are not assignable to Object; null declines them.
    if (!Object.class.isAssignableFrom(raw)) {
      return null;
    }
    // Looked up once per adapter; construct() is then called once for each JSON object read.
    ObjectConstructor<T> constructor = this.constructorConstructor.get(type);
    return new Adapter<T>(constructor, getBoundFields(context, type, raw));
  }

  /**
   * Links one field to one JSON name. A field with alternate names gets one BoundField per name,
   * and only the first of them is written.
   */
  static abstract class BoundField
  {
    // JSON name of the field
    final String h;
    // whether the field is written
    final boolean i;
    // whether the field is read
    final boolean j;

    protected BoundField(String name, boolean serialized, boolean deserialized)
    {
      this.h = name;
      this.i = serialized;
      this.j = deserialized;
    }

    /**
     * Decides for each object whether the name and value are written at all.
     */
    abstract boolean writeField(Object value)
            throws IOException, IllegalAccessException;

    abstract void write(JsonWriter writer, Object value)
            throws IOException, IllegalAccessException;

    abstract void read(JsonReader reader, Object value)
            throws IOException, IllegalAccessException;
  }

  /**
   * Reads and writes JSON objects using the map from getBoundFields; the map is only read after
   * construction.
   */
  public static final class Adapter<T>
          extends TypeAdapter<T>
  {
    private final ObjectConstructor<T> constructor;
    private final Map<String, BoundField> boundFields;

    Adapter(ObjectConstructor<T> objectConstructor, Map<String, BoundField> boundFields)
    {
      this.constructor = objectConstructor;
      this.boundFields = boundFields;
    }

    @Override
    public T read(JsonReader in)
            throws IOException
    {
      // A JSON null gives null without calling the constructor.
      if (in.peek() == JsonToken.NULL)
      {
        in.nextNull();
        return null;
      }
      // The instance is created before any names are read, so an empty JSON object still yields a
      // new instance.
      T instance = this.constructor.construct();
      try
      {
        in.beginObject();
        while (in.hasNext()) {
          String name = in.nextName();
          // Alternate names are keys too, so "title" finds the binding for Named.name.
          BoundField field = this.boundFields.get(name);
          // Unknown names and fields not marked for reading are skipped so the rest of the object
          // can be read.
          if ((field == null) || (!field.j))
          {
            in.skipValue();
          }
          else
          {
            field.read(in, instance);
          }
        }
      }
      catch (IllegalStateException e)
      {
        // JsonReader raises IllegalStateException when a token is not the expected kind, for
        // example a string where a list adapter expects an array. It becomes JsonSyntaxException,
        // as the points test expects.
        throw new JsonSyntaxException(e);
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
    public void write(JsonWriter out, T value)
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
        // The map's order is the write order. Bindings for alternate names have their write flag
        // false, so each field is written once, under its primary name, as in
        // {"name":"Sule","count":0}.
        for (BoundField boundField : this.boundFields.values())
        {
          if (boundField.writeField(value))
          {
            out.name(boundField.h);
            boundField.write(out, value);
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
