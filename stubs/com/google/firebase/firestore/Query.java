// Stand-in for Cloud Firestore's Query: equality filters, ordering on fields (documents without an
// ordered field are left out, ties go by document id), a cursor after a snapshot and a limit, run
// over the documents of one collection of the in-memory store. Each call gives a new query.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Map.Entry<String, Object>> filters = new ArrayList<>();
    private final List<Map.Entry<String, Direction>> orders = new ArrayList<>();
    private DocumentSnapshot after;
    private long limit = -1;

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    private Query copy() {
        Query query = new Query(firestore, path);
        query.filters.addAll(filters);
        query.orders.addAll(orders);
        query.after = after;
        query.limit = limit;
        return query;
    }

    public Query whereEqualTo(String field, Object value) {
        Query query = copy();
        query.filters.add(new AbstractMap.SimpleEntry<>(field, DataMapper.toData(value)));
        return query;
    }

    public Query orderBy(String field, Direction direction) {
        Query query = copy();
        query.orders.add(new AbstractMap.SimpleEntry<>(field, direction));
        return query;
    }

    /**
     * No check is made here, so 0 gives no documents and a negative value, like the default -1,
     * means no limit; the real method throws IllegalArgumentException unless the limit is
     * positive.
     */
    public Query limit(long limit) {
        Query query = copy();
        query.limit = limit;
        return query;
    }

    /**
     * A snapshot of a document that does not exist is accepted here, and get then fails its task
     * only if a document is left to compare with it; the real method throws
     * IllegalArgumentException at once.
     */
    public Query startAfter(DocumentSnapshot snapshot) {
        Query query = copy();
        query.after = snapshot;
        return query;
    }

    public Task<QuerySnapshot> get() {
        return FirebaseFirestore.run(() -> {
            List<QueryDocumentSnapshot> found = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> document : firestore.read(path).entrySet()) {
                if (matches(document.getValue())) {
                    found.add(new QueryDocumentSnapshot(new DocumentReference(firestore, path, document.getKey()),
                            document.getValue()));
                }
            }
            found.sort(this::compare);
            if (after != null) {
                found.removeIf(document -> compare(document, after) <= 0);
            }
            if (limit >= 0 && found.size() > limit) {
                found = new ArrayList<>(found.subList(0, (int) limit));
            }
            return new QuerySnapshot(found);
        });
    }

    private boolean matches(Map<String, Object> fields) {
        for (Map.Entry<String, Object> filter : filters) {
            if (!fields.containsKey(filter.getKey()) || DataMapper.compare(fields.get(filter.getKey()), filter.getValue()) != 0) {
                return false;
            }
        }
        for (Map.Entry<String, Direction> order : orders) {
            if (!fields.containsKey(order.getKey())) {
                return false;
            }
        }
        return true;
    }

    private int compare(DocumentSnapshot a, DocumentSnapshot b) {
        Direction direction = Direction.ASCENDING;
        for (Map.Entry<String, Direction> order : orders) {
            direction = order.getValue();
            int result = DataMapper.compare(a.fields.get(order.getKey()), b.fields.get(order.getKey()));
            if (result != 0) {
                return direction == Direction.DESCENDING ? -result : result;
            }
        }
        int byId = a.getId().compareTo(b.getId());
        return direction == Direction.DESCENDING ? -byId : byId;
    }
}
