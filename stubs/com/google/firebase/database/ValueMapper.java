// Part of the Firebase Realtime Database stand-in (not served by any registry): turns values given
// to setValue into tree form (maps of String to String, Long, Double, Boolean or maps), and tree
// values back into plain Java values or into instances of a class.
package com.google.firebase.database;

import android.util.Log;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class ValueMapper {
  private static final String TAG = "ClassMapper";
  private static final int MAX_DEPTH = 500;

  private ValueMapper() {}

  // ---- Java value -> tree ----

  static Object toTree(Object value) {
    return toTree(value, 0);
  }

  private static Object toTree(Object value, int depth) {
    if (depth > MAX_DEPTH) {
      throw new DatabaseException("Exceeded maximum depth of " + MAX_DEPTH + ", which likely indicates there's an object cycle");
    }
    if (value == null || value instanceof String || value instanceof Boolean) {
      return value;
    }
    if (value instanceof Character) {
      return value.toString();
    }
    if (value instanceof Integer || value instanceof Long || value instanceof Short
        || value instanceof Byte) {
      return ((Number) value).longValue();
    }
    if (value instanceof Float || value instanceof Double) {
      double d = ((Number) value).doubleValue();
      if (Double.isNaN(d) || Double.isInfinite(d)) {
        throw new DatabaseException("Invalid number: " + d);
      }
      if (d == Math.rint(d) && Math.abs(d) < 9.0E15) {
        return (long) d;
      }
      return d;
    }
    if (value instanceof Enum) {
      return ((Enum<?>) value).name();
    }
    TreeMap<String, Object> node = new TreeMap<>(DataStore.KEY_ORDER);
    if (value instanceof Map) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        if (!(entry.getKey() instanceof String)) {
          throw new DatabaseException("Maps with non-string keys are not supported");
        }
        putChild(node, checkKey((String) entry.getKey()), toTree(entry.getValue(), depth + 1));
      }
    } else if (value instanceof Collection) {
      int index = 0;
      for (Object element : (Collection<?>) value) {
        putChild(node, Integer.toString(index++), toTree(element, depth + 1));
      }
    } else if (value.getClass().isArray()) {
      for (int i = 0; i < Array.getLength(value); i++) {
        putChild(node, Integer.toString(i), toTree(Array.get(value, i), depth + 1));
      }
    } else {
      beanToTree(value, node, depth);
    }
    return node.isEmpty() ? null : node;
  }

  /** An object's properties: its public getters (getX, isX) and public fields. */
  private static void beanToTree(Object bean, TreeMap<String, Object> node, int depth) {
    Class<?> cls = bean.getClass();
    for (Method method : cls.getMethods()) {
      if (Modifier.isStatic(method.getModifiers()) || method.isBridge() || method.isSynthetic()
          || method.getParameterTypes().length != 0 || method.getDeclaringClass() == Object.class) {
        continue;
      }
      String name = method.getName();
      Class<?> returns = method.getReturnType();
      String property = null;
      if (name.startsWith("get") && name.length() > 3 && returns != void.class) {
        property = decapitalize(name.substring(3));
      } else if (name.startsWith("is") && name.length() > 2
          && (returns == boolean.class || returns == Boolean.class)) {
        property = decapitalize(name.substring(2));
      }
      if (property != null) {
        try {
          method.setAccessible(true);
          putChild(node, property, toTree(method.invoke(bean), depth + 1));
        } catch (IllegalAccessException | InvocationTargetException | RuntimeException e) {
          throw new DatabaseException("Could not read property " + property + " of " + cls.getName(), e);
        }
      }
    }
    for (Field field : cls.getFields()) {
      int modifiers = field.getModifiers();
      if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
          || node.containsKey(field.getName())) {
        continue;
      }
      try {
        putChild(node, field.getName(), toTree(field.get(bean), depth + 1));
      } catch (IllegalAccessException e) {
        throw new DatabaseException("Could not read field " + field.getName() + " of " + cls.getName(), e);
      }
    }
  }

  private static void putChild(TreeMap<String, Object> node, String key, Object child) {
    if (child != null) {
      node.put(key, child);
    }
  }

  private static String checkKey(String key) {
    if (key.isEmpty()) {
      throw new DatabaseException("Invalid key: the key is empty");
    }
    for (int i = 0; i < key.length(); i++) {
      char c = key.charAt(i);
      if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c == '/' || c < 0x20) {
        throw new DatabaseException("Invalid key: " + key
            + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
      }
    }
    return key;
  }

  // ---- tree -> Java value ----

  /** Tree value as plain Java values: maps become LinkedHashMaps in the same order. */
  static Object toPlain(Object value) {
    return DataStore.copy(value);
  }

  @SuppressWarnings("unchecked")
  static <T> T toClass(Object value, Class<T> type) {
    return (T) convert(value, type);
  }

  private static Object convert(Object value, Type type) {
    if (value == null) {
      return null;
    }
    Class<?> raw = rawClass(type);
    if (raw == Object.class) {
      return toPlain(value);
    }
    if (raw == String.class) {
      if (value instanceof String) {
        return value;
      }
      throw failed(value, "String");
    }
    if (raw == Boolean.class || raw == boolean.class) {
      if (value instanceof Boolean) {
        return value;
      }
      throw failed(value, "boolean");
    }
    if (raw == Long.class || raw == long.class) {
      return toLong(value, "long");
    }
    if (raw == Integer.class || raw == int.class) {
      long l = toLong(value, "int");
      if (l < Integer.MIN_VALUE || l > Integer.MAX_VALUE) {
        throw new DatabaseException("Numeric value out of 32-bit integer range: " + l);
      }
      return (int) l;
    }
    if (raw == Short.class || raw == short.class) {
      return (short) toLong(value, "short");
    }
    if (raw == Byte.class || raw == byte.class) {
      return (byte) toLong(value, "byte");
    }
    if (raw == Double.class || raw == double.class) {
      return toNumber(value, "double").doubleValue();
    }
    if (raw == Float.class || raw == float.class) {
      return toNumber(value, "float").floatValue();
    }
    if (raw.isEnum()) {
      if (value instanceof String) {
        for (Object constant : raw.getEnumConstants()) {
          if (((Enum<?>) constant).name().equals(value)) {
            return constant;
          }
        }
        throw new DatabaseException("Could not find enum value of " + raw.getName() + " for value \"" + value + "\"");
      }
      throw failed(value, raw.getName());
    }
    if (Map.class.isAssignableFrom(raw)) {
      if (!(value instanceof Map)) {
        throw failed(value, "Map");
      }
      Type valueType = typeArgument(type, 1);
      Map<String, Object> out = raw.isAssignableFrom(HashMap.class) ? new HashMap<>() : new LinkedHashMap<>();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        out.put((String) entry.getKey(), convert(entry.getValue(), valueType));
      }
      return out;
    }
    if (List.class.isAssignableFrom(raw) || raw == Collection.class) {
      if (!(value instanceof Map)) {
        throw failed(value, "List");
      }
      Type elementType = typeArgument(type, 0);
      List<Object> out = new ArrayList<>();
      for (Object element : ((Map<?, ?>) value).values()) {
        out.add(convert(element, elementType));
      }
      return out;
    }
    if (value instanceof Map) {
      return toBean((Map<?, ?>) value, raw);
    }
    throw new DatabaseException("Can't convert object of type " + value.getClass().getName()
        + " to type " + raw.getName());
  }

  /** A new instance made with the no-argument constructor, its setters or fields set by key. */
  private static Object toBean(Map<?, ?> value, Class<?> cls) {
    Object bean;
    try {
      Constructor<?> constructor = cls.getDeclaredConstructor();
      constructor.setAccessible(true);
      bean = constructor.newInstance();
    } catch (NoSuchMethodException e) {
      throw new DatabaseException("Class " + cls.getName() + " does not define a no-argument constructor.");
    } catch (ReflectiveOperationException e) {
      throw new DatabaseException("Could not create an instance of " + cls.getName(), e);
    }
    boolean ignoreExtra = cls.isAnnotationPresent(IgnoreExtraProperties.class);
    for (Map.Entry<?, ?> entry : value.entrySet()) {
      String key = (String) entry.getKey();
      if (!setProperty(bean, cls, key, entry.getValue()) && !ignoreExtra) {
        Log.w(TAG, "No setter/field for " + key + " found on class " + cls.getName());
      }
    }
    return bean;
  }

  private static boolean setProperty(Object bean, Class<?> cls, String key, Object value) {
    String capitalized = key.substring(0, 1).toUpperCase(Locale.ROOT) + key.substring(1);
    try {
      for (Method method : cls.getMethods()) {
        if (method.getName().equals("set" + capitalized) && method.getParameterTypes().length == 1
            && !Modifier.isStatic(method.getModifiers())) {
          method.invoke(bean, convert(value, method.getGenericParameterTypes()[0]));
          return true;
        }
      }
      Field field = findField(cls, key);
      if (field == null) {
        field = findField(cls, "is" + capitalized);
      }
      if (field != null) {
        field.setAccessible(true);
        field.set(bean, convert(value, field.getGenericType()));
        return true;
      }
      return false;
    } catch (IllegalAccessException | InvocationTargetException e) {
      throw new DatabaseException("Could not set " + key + " on " + cls.getName(), e);
    }
  }

  private static Field findField(Class<?> cls, String name) {
    for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
      try {
        Field field = c.getDeclaredField(name);
        if (!Modifier.isStatic(field.getModifiers())) {
          return field;
        }
      } catch (NoSuchFieldException ignored) {
        // look in the superclass
      }
    }
    return null;
  }

  private static long toLong(Object value, String target) {
    if (value instanceof Long) {
      return (Long) value;
    }
    if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
      return ((Double) value).longValue();
    }
    throw failed(value, target);
  }

  private static Number toNumber(Object value, String target) {
    if (value instanceof Number) {
      return (Number) value;
    }
    throw failed(value, target);
  }

  private static DatabaseException failed(Object value, String target) {
    return new DatabaseException("Failed to convert value of type " + value.getClass().getName()
        + " to " + target);
  }

  private static Class<?> rawClass(Type type) {
    if (type instanceof Class) {
      return (Class<?>) type;
    }
    if (type instanceof ParameterizedType) {
      return (Class<?>) ((ParameterizedType) type).getRawType();
    }
    return Object.class;
  }

  private static Type typeArgument(Type type, int index) {
    if (type instanceof ParameterizedType) {
      Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
      if (index < arguments.length) {
        return arguments[index];
      }
    }
    return Object.class;
  }

  private static String decapitalize(String name) {
    return name.substring(0, 1).toLowerCase(Locale.ROOT) + name.substring(1);
  }
}
