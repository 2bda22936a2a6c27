/* Stand-in for the Firebase Realtime Database client's reference to one path of the tree. */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Works on the process's in-memory tree, so setValue and updateChildren hand back already-finished
 * tasks. child accepts any segment, while Firebase throws for keys containing '.', '#', '$', '['
 * or ']'.
 */
public class DatabaseReference {
    private final FirebaseDatabase db;
    final List<String> path;

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        this.db = db;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        p.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(db, p);
    }

    public DatabaseReference push() {
        return child(db.pushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        db.write(Collections.singletonList(path), Collections.singletonList(value));
        return Tasks.forResult(null);
    }

    /** Keys may be paths below this one; all of them land in one write. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        List<List<String>> paths = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            paths.add(child(e.getKey()).path);
            values.add(e.getValue());
        }
        db.write(paths, values);
        return Tasks.forResult(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.addListener(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(this, db.read(path));
        FirebaseDatabase.post(() -> listener.onDataChange(snapshot));
    }

    public void removeEventListener(ValueEventListener listener) {
        db.removeListener(this, listener);
    }

    /**
     * Runs the handler just once, under the tree's lock, while Firebase may run it again.
     */
    public void runTransaction(Transaction.Handler handler) {
        Transaction.Result result;
        DataSnapshot snapshot;
        synchronized (db) {
            result = handler.doTransaction(new MutableData(db.read(path)));
            if (result.success) setValue(result.data.getValue());
            snapshot = new DataSnapshot(this, db.read(path));
        }
        FirebaseDatabase.post(() -> handler.onComplete(null, result.success, snapshot));
    }
}
