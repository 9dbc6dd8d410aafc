// Stand-in for Cloud Firestore's DocumentReference: one document of the in-memory store, read,
// replaced as a whole by set, or deleted; it may hold subcollections.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public CollectionReference collection(String collectionPath) {
        // The path is joined here without any check, while the real method throws
        // IllegalArgumentException for a null path or one that does not name a collection.
        return new CollectionReference(firestore, this.collectionPath + "/" + id + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return FirebaseFirestore.run(() -> new DocumentSnapshot(this, firestore.read(collectionPath).get(id)));
    }

    public Task<Void> set(Object data) {
        return FirebaseFirestore.run(() -> {
            firestore.write(collectionPath, id, DataMapper.toFields(data));
            return null;
        });
    }

    public Task<Void> delete() {
        return FirebaseFirestore.run(() -> {
            firestore.write(collectionPath, id, null);
            return null;
        });
    }
}
