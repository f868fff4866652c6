// Part of the Firebase Realtime Database stand-in (not served by any registry): turns an object
// given to setValue into tree form (a map of its getters' String, Long and Boolean values), and a
// tree value back into an instance of a class by its fields.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class ValueMapper {
  private ValueMapper() {}

  static Object toTree(Object value) {
    if (value == null || value instanceof String || value instanceof Boolean) {
      return value;
    }
    if (value instanceof Integer || value instanceof Long) {
      return ((Number) value).longValue();
    }
    TreeMap<String, Object> node = new TreeMap<>(DataStore.KEY_ORDER);
    for (Method method : value.getClass().getMethods()) {
      String name = method.getName();
      if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
          || method.getDeclaringClass() == Object.class || !name.startsWith("get") || name.length() == 3) {
        continue;
      }
      try {
        Object child = toTree(method.invoke(value));
        if (child != null) {
          node.put(name.substring(3, 4).toLowerCase(Locale.ROOT) + name.substring(4), child);
        }
      } catch (ReflectiveOperationException e) {
        throw new DatabaseException("Could not read " + name + " of " + value.getClass().getName());
      }
    }
    return node.isEmpty() ? null : node;
  }

  /**
   * A new instance made with the no-argument constructor, each field set from the stored child of
   * its name; stored keys with no field are skipped (the app's class is @IgnoreExtraProperties).
   */
  @SuppressWarnings("unchecked")
  static <T> T toClass(Object value, Class<T> cls) {
    if (value == null) {
      return null;
    }
    if (!(value instanceof Map)) {
      throw failed(value, cls);
    }
    try {
      Constructor<T> constructor = cls.getDeclaredConstructor();
      constructor.setAccessible(true);
      T bean = constructor.newInstance();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        Field field;
        try {
          field = cls.getDeclaredField((String) entry.getKey());
        } catch (NoSuchFieldException e) {
          continue;
        }
        field.setAccessible(true);
        field.set(bean, convert(entry.getValue(), field.getType()));
      }
      return bean;
    } catch (ReflectiveOperationException e) {
      throw new DatabaseException("Could not create an instance of " + cls.getName());
    }
  }

  private static Object convert(Object value, Class<?> type) {
    if (value == null || type.isInstance(value)) {
      return value;
    }
    if (type == Integer.class && value instanceof Long && (Long) value == ((Long) value).intValue()) {
      return ((Long) value).intValue();
    }
    throw failed(value, type);
  }

  private static DatabaseException failed(Object value, Class<?> type) {
    return new DatabaseException("Failed to convert value of type " + value.getClass().getName()
        + " to " + type.getName());
  }
}
