// Stands in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore, not served on
// Maven Central): a small in-process document database shared by the whole process. Its starting
// content is the class path resource stubdata/firestore.json, loaded on first use.
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {

    private static final String DATA_FILE = "stubdata/firestore.json";
    private static final String SUB_COLLECTIONS = "__collections__";
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    // Documents by full path, e.g. "players/uid" or "NewWords_EN_5L/Words/apple/wordData".
    private static Map<String, Map<String, Object>> documents;
    // A document whose deletion the security rules forbid (set by tests), or null.
    private static String deleteDenied;

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    /** Drops every change; the next access reads the data file again. */
    public static synchronized void resetForTests() {
        documents = null;
        deleteDenied = null;
    }

    /** For tests: deleting the document at path fails as a security rule forbidding it would; null allows it again. */
    public static synchronized void denyDeleteForTests(String path) {
        deleteDenied = path;
    }

    // ---- the store ----

    private static Map<String, Map<String, Object>> store() {
        if (documents == null) {
            Map<String, Map<String, Object>> loaded = new LinkedHashMap<>();
            InputStream in = FirebaseFirestore.class.getClassLoader().getResourceAsStream(DATA_FILE);
            if (in == null) {
                throw new IllegalStateException("class path resource " + DATA_FILE + " not found");
            }
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
                for (Map.Entry<String, JsonElement> collection : root.entrySet()) {
                    loadCollection(loaded, collection.getKey(), collection.getValue().getAsJsonObject());
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException("cannot read " + DATA_FILE, e);
            }
            documents = loaded;
        }
        return documents;
    }

    private static void loadCollection(Map<String, Map<String, Object>> into, String path, JsonObject collection) {
        for (Map.Entry<String, JsonElement> document : collection.entrySet()) {
            String documentPath = path + "/" + document.getKey();
            HashMap<String, Object> data = new HashMap<>();
            for (Map.Entry<String, JsonElement> field : document.getValue().getAsJsonObject().entrySet()) {
                if (field.getKey().equals(SUB_COLLECTIONS)) {
                    for (Map.Entry<String, JsonElement> sub : field.getValue().getAsJsonObject().entrySet()) {
                        loadCollection(into, documentPath + "/" + sub.getKey(), sub.getValue().getAsJsonObject());
                    }
                } else {
                    data.put(field.getKey(), fromJson(field.getValue()));
                }
            }
            into.put(documentPath, data);
        }
    }

    // JSON integers become Long and decimals Double, as Firestore returns them.
    private static Object fromJson(JsonElement json) {
        if (json.isJsonNull()) {
            return null;
        }
        if (json.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                map.put(e.getKey(), fromJson(e.getValue()));
            }
            return map;
        }
        if (json.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray()) {
                list.add(fromJson(e));
            }
            return list;
        }
        JsonPrimitive p = json.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            String text = p.getAsString();
            if (text.contains(".") || text.contains("e") || text.contains("E")) {
                return p.getAsDouble();
            }
            return p.getAsLong();
        }
        return p.getAsString();
    }

    /** A copy of the document's fields, or null when it does not exist. */
    @SuppressWarnings("unchecked")
    static synchronized HashMap<String, Object> read(String path) {
        Map<String, Object> data = store().get(path);
        return data == null ? null : (HashMap<String, Object>) copy(data);
    }

    /** Copies of the fields of all documents directly in the collection. */
    @SuppressWarnings("unchecked")
    static synchronized List<HashMap<String, Object>> readCollection(String collectionPath) {
        List<HashMap<String, Object>> result = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : store().entrySet()) {
            String key = e.getKey();
            if (key.startsWith(prefix) && key.indexOf('/', prefix.length()) < 0) {
                result.add((HashMap<String, Object>) copy(e.getValue()));
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    static synchronized void set(String path, Object data, boolean merge) {
        Map<String, Object> old = merge ? store().get(path) : null;
        store().put(path, (Map<String, Object>) write(data, old, merge));
    }

    /** Returns false, changing nothing, when the document does not exist. */
    @SuppressWarnings("unchecked")
    static synchronized boolean update(String path, Map<String, Object> fields) {
        Map<String, Object> old = store().get(path);
        if (old == null) {
            return false;
        }
        HashMap<String, Object> updated = (HashMap<String, Object>) copy(old);
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            updated.put(e.getKey(), write(e.getValue(), updated.get(e.getKey()), false));
        }
        store().put(path, updated);
        return true;
    }

    /** Returns false, changing nothing, when the rules deny deleting the document. */
    static synchronized boolean delete(String path) {
        if (path.equals(deleteDenied)) {
            return false;
        }
        store().remove(path);
        return true;
    }

    // ---- values ----

    /**
     * Converts a value to what Firestore stores: whole numbers as Long, decimals as Double, maps
     * as HashMap, lists as ArrayList, other objects (POJOs) as maps of their properties. A
     * FieldValue is applied to the old value; with merge, maps are merged into old maps.
     */
    @SuppressWarnings("unchecked")
    static Object write(Object value, Object old, boolean merge) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof FieldValue) {
            return ((FieldValue) value).apply(old);
        }
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object element : (List<Object>) value) {
                list.add(write(element, null, false));
            }
            return list;
        }
        if (value instanceof Map) {
            HashMap<String, Object> map = merge && old instanceof Map
                    ? (HashMap<String, Object>) copy(old) : new HashMap<>();
            for (Map.Entry<Object, Object> e : ((Map<Object, Object>) value).entrySet()) {
                String key = String.valueOf(e.getKey());
                map.put(key, write(e.getValue(), merge ? map.get(key) : null, merge));
            }
            return map;
        }
        return write(properties(value), old, merge);
    }

    // Public getters (getFoo and isFoo give "foo") and public fields, named as Firestore names them.
    private static Map<String, Object> properties(Object pojo) {
        Map<String, Object> map = new HashMap<>();
        for (Field field : pojo.getClass().getFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                try {
                    map.put(field.getName(), field.get(pojo));
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        for (Method method : pojo.getClass().getMethods()) {
            String name = method.getName();
            String prefix = name.startsWith("get") ? "get" : name.startsWith("is") ? "is" : null;
            if (prefix == null || name.length() == prefix.length() || name.equals("getClass")
                    || method.getParameterTypes().length != 0 || method.getReturnType() == void.class
                    || Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            char[] chars = name.substring(prefix.length()).toCharArray();
            for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
                chars[i] = Character.toLowerCase(chars[i]);
            }
            try {
                map.put(new String(chars), method.invoke(pojo));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return map;
    }

    /** A deep copy of a stored value, so callers never share the store's maps and lists. */
    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (value instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                map.put(e.getKey(), copy(e.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object element : (List<Object>) value) {
                list.add(copy(element));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }
}
