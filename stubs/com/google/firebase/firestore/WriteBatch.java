// Stand-in for Cloud Firestore's WriteBatch: writes gathered by set and stored together by
// commit; if one of them cannot be turned into fields, none is stored and the task fails.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<Map.Entry<DocumentReference, Object>> writes = new ArrayList<>();
    private boolean committed;

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch set(DocumentReference documentRef, Object data) {
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
        // The data is kept as given and converted only at commit, so later changes to it are
        // stored, and bad data fails the commit task; the real set converts at once and throws.
        writes.add(new AbstractMap.SimpleEntry<>(documentRef, data));
        return this;
    }

    public Task<Void> commit() {
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
        committed = true;
        return FirebaseFirestore.run(() -> {
            List<Map<String, Object>> fields = new ArrayList<>();
            for (Map.Entry<DocumentReference, Object> write : writes) {
                fields.add(DataMapper.toFields(write.getValue()));
            }
            synchronized (firestore) {
                for (int i = 0; i < writes.size(); i++) {
                    DocumentReference reference = writes.get(i).getKey();
                    firestore.write(reference.collectionPath, reference.getId(), fields.get(i));
                }
            }
            return null;
        });
    }
}
