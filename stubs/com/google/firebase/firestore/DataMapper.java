// Part of the Cloud Firestore stand-in: turns objects into stored values through their getters
// (getX or boolean isX gives field x), fills classes from stored fields through their public
// no-arg constructor and setters (setX takes field x), and orders values for queries.
// Stored values are String, Boolean, Long, Timestamp, List and Map.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DataMapper {
    private DataMapper() {
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> toFields(Object data) {
        Object fields = toData(data);
        if (!(fields instanceof Map)) {
            throw new IllegalArgumentException("Document data must be an object or a map, not " + data);
        }
        return (Map<String, Object>) fields;
    }

    static Object toData(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), toData(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(toData(item));
            }
            return list;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        try {
            for (Method method : value.getClass().getMethods()) {
                String name = method.getName();
                if (method.getDeclaringClass() == Object.class || Modifier.isStatic(method.getModifiers())
                        || method.getParameterCount() != 0) {
                    continue;
                }
                // Only getters are read here. Firestore also reads public fields and honours
                // annotations such as @Exclude and @PropertyName, which this stub ignores.
                if (name.startsWith("get") && name.length() > 3 && method.getReturnType() != void.class) {
                    fields.put(field(name.substring(3)), toData(method.invoke(value)));
                } else if (name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class) {
                    fields.put(field(name.substring(2)), toData(method.invoke(value)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not serialize " + value.getClass().getName(), e);
        }
        return fields;
    }

    static <T> T toObject(Map<String, Object> fields, Class<T> type) {
        try {
            T object = type.getConstructor().newInstance();
            for (Method method : type.getMethods()) {
                String name = method.getName();
                if (!name.startsWith("set") || name.length() == 3 || method.getParameterCount() != 1
                        || Modifier.isStatic(method.getModifiers())) {
                    continue;
                }
                String field = field(name.substring(3));
                // Fields without a setter are left out, setters without a field keep their default.
                if (fields.containsKey(field)) {
                    Object value = convert(fields.get(field), method.getGenericParameterTypes()[0]);
                    if (value != null || !method.getParameterTypes()[0].isPrimitive()) {
                        method.invoke(object, value);
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new RuntimeException("Could not deserialize object to " + type.getName() + ": " + e.getMessage(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Object value, Type type) {
        if (value == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            // A list field: each item becomes the list's item type.
            List<Object> list = new ArrayList<>();
            for (Object item : cast(value, List.class)) {
                list.add(convert(item, ((ParameterizedType) type).getActualTypeArguments()[0]));
            }
            return list;
        }
        Class<?> raw = (Class<?>) type;
        // Only int, boolean, String, Timestamp, lists and nested objects convert here. Firestore
        // also converts long, double, Date and enums.
        if (raw == int.class) {
            // intValue silently wraps a number outside the 32-bit range, where Firestore throws.
            return cast(value, Number.class).intValue();
        }
        if (raw == boolean.class) {
            return cast(value, Boolean.class);
        }
        if (raw == String.class || raw == Timestamp.class) {
            return cast(value, raw);
        }
        return toObject((Map<String, Object>) cast(value, Map.class), raw);
    }

    private static <T> T cast(Object value, Class<T> type) {
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException("Failed to convert a value of type "
                    + value.getClass().getName() + " to " + type.getSimpleName());
        }
        return type.cast(value);
    }

    private static String field(String property) {
        return Character.toLowerCase(property.charAt(0)) + property.substring(1);
    }

    /** Orders values as queries do: null, booleans, numbers, timestamps, strings, then the rest. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int byKind = Integer.compare(kind(a), kind(b));
        if (byKind != 0 || a == null) {
            return byKind;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        // Lists and maps are ordered here by their text. Firestore compares arrays element by
        // element and maps by their entries.
        return a.equals(b) ? 0 : a.toString().compareTo(b.toString());
    }

    private static int kind(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        if (value instanceof Timestamp) {
            return 3;
        }
        return value instanceof String ? 4 : value instanceof List ? 5 : 6;
    }

    /** A copy deep enough that callers cannot change what is stored. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> fields) {
        return (Map<String, Object>) toData(fields);
    }

    static Object fromJson(Object json) {
        if (json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(((JSONObject) json).opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(fromJson(((JSONArray) json).opt(i)));
            }
            return list;
        }
        return toData(json);
    }
}
