// Stands in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore): a copy of one
// document's fields at the time it was read (no fields when the document does not exist).
package com.google.firebase.firestore;

import java.util.HashMap;

public class DocumentSnapshot {

    private final HashMap<String, Object> data;

    DocumentSnapshot(HashMap<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public boolean contains(String field) {
        return data != null && data.containsKey(field);
    }

    /** Whole numbers come back as Long, decimals as Double, maps as HashMap, arrays as ArrayList. */
    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    /** Throws, as Firestore does, when the field holds something other than a string. */
    public String getString(String field) {
        Object value = get(field);
        if (value != null && !(value instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) value;
    }
}
