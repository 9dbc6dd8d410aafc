// Stand-in for Cloud Firestore's DocumentSnapshot: a copy of one document's fields as read (none
// if it does not exist), turned into a data class by toObject.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    final Map<String, Object> fields;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> fields) {
        this.reference = reference;
        this.fields = fields;
    }

    public boolean exists() {
        return fields != null;
    }

    public String getId() {
        return reference.getId();
    }

    /** The fields put into a new valueType through its setters, or null if the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return fields == null ? null : DataMapper.toObject(fields, valueType);
    }
}
