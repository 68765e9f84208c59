// Stands in for com.google.firebase.firestore.DocumentReference (Cloud Firestore): one document
// of the in-process store. Each call acts on the store at once and answers with a completed
// Task, whose listeners run later on the main looper as with Firestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {

    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(FirebaseFirestore.read(path)));
    }

    /** Replaces the document with the given map or POJO. */
    public Task<Void> set(Object data) {
        FirebaseFirestore.set(path, data, false);
        return Tasks.forResult(null);
    }

    /** With SetOptions.merge(), merges the given fields (nested maps too) into the document. */
    public Task<Void> set(Object data, SetOptions options) {
        FirebaseFirestore.set(path, data, true);
        return Tasks.forResult(null);
    }

    /** Fails, like Firestore's NOT_FOUND, when the document does not exist. */
    public Task<Void> update(Map<String, Object> data) {
        if (!FirebaseFirestore.update(path, data)) {
            return Tasks.forException(new Exception("NOT_FOUND: No document to update: " + path));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    /** Deleting a missing document succeeds, as in Firestore; a denied one fails with PERMISSION_DENIED. */
    public Task<Void> delete() {
        if (!FirebaseFirestore.delete(path)) {
            return Tasks.forException(new Exception("PERMISSION_DENIED: Missing or insufficient permissions."));
        }
        return Tasks.forResult(null);
    }
}
