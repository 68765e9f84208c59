// Stands in for com.google.firebase.firestore.Query (Cloud Firestore): equality filters over the
// documents of one collection in the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    final String path;
    private final Map<String, Object> equalTo;

    Query(String path, Map<String, Object> equalTo) {
        this.path = path;
        this.equalTo = equalTo;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> filters = new HashMap<>(equalTo);
        filters.put(field, FirebaseFirestore.write(value, null, false));
        return new Query(path, filters);
    }

    /** Reads the matching documents now; listeners run later on the main looper. */
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> matches = new ArrayList<>();
        for (HashMap<String, Object> data : FirebaseFirestore.readCollection(path)) {
            boolean match = true;
            for (Map.Entry<String, Object> filter : equalTo.entrySet()) {
                if (!data.containsKey(filter.getKey())
                        || !Objects.equals(data.get(filter.getKey()), filter.getValue())) {
                    match = false;
                    break;
                }
            }
            if (match) {
                matches.add(new DocumentSnapshot(data));
            }
        }
        return Tasks.forResult(new QuerySnapshot(matches));
    }
}
