// Stand-in for Cloud Firestore's FirebaseFirestore: a document store held in memory, filled the
// first time it is used from seed.json beside this class. Documents are maps of field to value,
// kept per collection path ("results/{id}/resultHistory" for a subcollection). Results reach the
// listeners on the main thread after the call has returned, as with the real one.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Collection path to its documents by id; a query without orderBy gives them in id order. */
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            instance.loadSeed();
        }
        return instance;
    }

    /** For tests only: the next getInstance() starts again from the seed. */
    public static synchronized void reset() {
        instance = null;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    /** A copy of the documents of one collection, by id. */
    synchronized TreeMap<String, Map<String, Object>> read(String collectionPath) {
        TreeMap<String, Map<String, Object>> copy = new TreeMap<>();
        TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents != null) {
            for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
                copy.put(document.getKey(), DataMapper.copy(document.getValue()));
            }
        }
        return copy;
    }

    /** Stores the fields as the whole document, or removes the document when they are null. */
    synchronized void write(String collectionPath, String id, Map<String, Object> fields) {
        TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents == null) {
            documents = new TreeMap<>();
            collections.put(collectionPath, documents);
        }
        if (fields == null) {
            documents.remove(id);
        } else {
            documents.put(id, fields);
        }
    }

    /** Does the work now and completes the task from the main looper, so listeners added after the call still run. */
    static <T> Task<T> run(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        Handler main = new Handler(Looper.getMainLooper());
        try {
            T result = work.call();
            main.post(() -> source.setResult(result));
        } catch (Exception e) {
            main.post(() -> source.setException(e));
        }
        return source.getTask();
    }

    @SuppressWarnings("unchecked")
    private void loadSeed() {
        try (InputStream in = FirebaseFirestore.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json is missing");
            }
            JSONObject seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> paths = seed.keys(); paths.hasNext(); ) {
                String path = paths.next();
                if (path.startsWith("_")) {
                    continue;
                }
                JSONObject documents = seed.getJSONObject(path);
                for (Iterator<String> ids = documents.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    write(path, id, (Map<String, Object>) DataMapper.fromJson(documents.getJSONObject(id)));
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the Firestore seed", e);
        }
    }
}
