/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database is not
 * served, and there is no database server here). It keeps one in-memory tree for the process and
 * follows the database's own rules: whole numbers read back as Long and other numbers as Double,
 * lists are stored as index-keyed children, null removes a node and parents left empty vanish,
 * ServerValue.TIMESTAMP becomes the write time, and value listeners hear the current value and then
 * every change at, above or below their path, on the main looper, after the write.
 */
package com.google.firebase.database;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private static FirebaseDatabase instance;

    /** The process the tree belongs to, known by its Application. */
    private final Object process;
    private final Map<String, Object> root = new TreeMap<>();
    /** Read-only nodes the client itself answers: this client is always connected. */
    private final Map<String, Object> info = new TreeMap<>(
            Map.of(".info", new TreeMap<>(Map.of("connected", true))));
    private final List<Registration> registrations = new ArrayList<>();
    private long lastPushTime;
    private long pushCount;

    private FirebaseDatabase(Object process) {
        this.process = process;
    }

    public static synchronized FirebaseDatabase getInstance() {
        Object process = ActivityThread.currentApplication();
        if (instance == null || instance.process != process) instance = new FirebaseDatabase(process);
        return instance;
    }

    /** The tree already lives as long as the process; there is no disk cache to turn on. */
    public void setPersistenceEnabled(boolean enabled) { }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) segments.add(s);
        return segments;
    }

    synchronized String pushKey() {
        // Time first, then a counter: keys are unique and sort in creation order.
        lastPushTime = Math.max(lastPushTime, System.currentTimeMillis());
        return encode(lastPushTime, 8) + encode(++pushCount, 12);
    }

    private static String encode(long n, int length) {
        char[] c = new char[length];
        for (int i = length - 1; i >= 0; i--, n >>>= 6) c[i] = PUSH_CHARS.charAt((int) (n & 63));
        return new String(c);
    }

    /** A copy of the value at path, or null; an empty root reads as null too. */
    synchronized Object read(List<String> path) {
        Object node = !path.isEmpty() && path.get(0).equals(".info") ? info : root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    /** Writes each path's value, then tells the listeners whose value changed. */
    synchronized void write(List<List<String>> paths, List<Object> values) {
        long now = System.currentTimeMillis();
        for (int i = 0; i < paths.size(); i++) {
            Object value = normalize(values.get(i), now);
            List<String> path = paths.get(i);
            if (path.isEmpty()) {
                root.clear();
                if (value instanceof Map) root.putAll(asMap(value));
            } else {
                set(root, path, 0, value);
            }
        }
        for (Registration r : new ArrayList<>(registrations)) {
            boolean touched = false;
            for (List<String> path : paths) touched |= overlaps(path, r.ref.path);
            if (touched) r.offer(read(r.ref.path));
        }
    }

    synchronized void addListener(DatabaseReference ref, ValueEventListener listener) {
        Registration r = new Registration(ref, listener);
        registrations.add(r);
        r.offer(read(ref.path));
    }

    synchronized void removeListener(DatabaseReference ref, ValueEventListener listener) {
        registrations.removeIf(r -> r.listener == listener && r.ref.path.equals(ref.path));
    }

    synchronized boolean isRegistered(Registration r) {
        return registrations.contains(r);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static boolean overlaps(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private static void set(Map<String, Object> node, List<String> path, int i, Object value) {
        String key = path.get(i);
        if (i == path.size() - 1) {
            if (value == null) node.remove(key); else node.put(key, value);
            return;
        }
        Object child = node.get(key);
        if (!(child instanceof Map)) {
            if (value == null) return;
            child = new TreeMap<String, Object>();
            node.put(key, child);
        }
        set(asMap(child), path, i + 1, value);
        if (asMap(child).isEmpty()) node.remove(key);
    }

    /** Turns what the app writes into what the database stores; empty nodes become null. */
    private static Object normalize(Object value, long now) {
        if (value instanceof Map) {
            Map<?, ?> in = (Map<?, ?>) value;
            if (in.equals(ServerValue.TIMESTAMP)) return now;
            Map<String, Object> out = new TreeMap<>();
            for (Map.Entry<?, ?> e : in.entrySet()) {
                Object v = normalize(e.getValue(), now);
                if (v != null) out.put(String.valueOf(e.getKey()), v);
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof List) {
            Map<Object, Object> indexed = new TreeMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) indexed.put(String.valueOf(i), list.get(i));
            return normalize(indexed, now);
        }
        if (value instanceof Float || value instanceof Double) {
            double d = ((Number) value).doubleValue();
            boolean whole = d == Math.rint(d) && Math.abs(d) < 0x1p63;
            return whole ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) return ((Number) value).longValue();
        if (value == null || value instanceof Boolean || value instanceof String) return value;
        throw new IllegalArgumentException("Can't store a value of " + value.getClass());
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> out = new TreeMap<>();
        for (Map.Entry<String, Object> e : asMap(node).entrySet()) out.put(e.getKey(), copy(e.getValue()));
        return out.isEmpty() ? null : out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object node) {
        return (Map<String, Object>) node;
    }

    /** One value listener at one path, with the last value it was told. */
    private final class Registration {
        final DatabaseReference ref;
        final ValueEventListener listener;
        private Object last;
        private boolean told;

        Registration(DatabaseReference ref, ValueEventListener listener) {
            this.ref = ref;
            this.listener = listener;
        }

        void offer(Object value) {
            if (told && Objects.equals(value, last)) return;
            told = true;
            last = value;
            DataSnapshot snapshot = new DataSnapshot(ref, value);
            post(() -> {
                if (isRegistered(this)) listener.onDataChange(snapshot);
            });
        }
    }
}
