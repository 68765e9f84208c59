// Stands in for com.google.firebase.firestore.FieldValue (Cloud Firestore): the increment and
// arrayUnion transforms, applied by the in-process store to the field's stored value.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {

    FieldValue() {
    }

    /** The new field value, given the stored one (null when the field is missing). */
    abstract Object apply(Object old);

    public static FieldValue increment(long l) {
        return new Increment(l);
    }

    public static FieldValue increment(double l) {
        return new Increment(l);
    }

    public static FieldValue arrayUnion(Object... elements) {
        return new ArrayUnion(Arrays.asList(elements));
    }

    private static final class Increment extends FieldValue {
        private final Number operand;

        Increment(Number operand) {
            this.operand = operand;
        }

        // A missing or non-numeric field is set to the operand, as in Firestore.
        @Override
        Object apply(Object old) {
            if (!(old instanceof Long || old instanceof Double)) {
                return operand;
            }
            if (old instanceof Long && operand instanceof Long) {
                return (Long) old + (Long) operand;
            }
            return ((Number) old).doubleValue() + operand.doubleValue();
        }
    }

    private static final class ArrayUnion extends FieldValue {
        private final List<Object> elements;

        ArrayUnion(List<Object> elements) {
            this.elements = elements;
        }

        // Appends each element not already present; a missing or non-array field starts empty.
        @Override
        @SuppressWarnings("unchecked")
        Object apply(Object old) {
            ArrayList<Object> list = old instanceof List
                    ? (ArrayList<Object>) FirebaseFirestore.copy(old) : new ArrayList<>();
            for (Object element : elements) {
                Object value = FirebaseFirestore.write(element, null, false);
                if (!list.contains(value)) {
                    list.add(value);
                }
            }
            return list;
        }
    }
}
