// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database, not served here):
// a location in the database. setValue stores the value in the Repo (objects as maps of their getter
// properties, as the real library maps them) and completes the returned Task; getValue reads back
// what is stored at the location (the stand-in's replacement for a value listener).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class DatabaseReference {

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new Random();

    private final Repo repo;
    private final Path path;

    public DatabaseReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(repo, path.child(pathString));
    }

    /** A child under a new key: 8 characters of the current time, then 12 random ones, so keys sort by time. */
    public DatabaseReference push() {
        // Every key gets fresh random characters, so two keys made in the same millisecond may
        // sort out of order. The library increments the previous key's random part instead.
        char[] key = new char[20];
        long now = System.currentTimeMillis();
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        for (int i = 8; i < 20; i++) {
            key[i] = PUSH_CHARS.charAt(RANDOM.nextInt(64));
        }
        return child(new String(key));
    }

    public Task<Void> setValue(Object value) {
        // The value is stored at once and the Task is already done. The library completes the Task
        // only when the server confirms. ServerValue.TIMESTAMP stays stored as its map rather than
        // a time.
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        repo.setValue(path, toPlainValue(value));
        source.setResult(null);
        return source.getTask();
    }

    public Object getValue() {
        return repo.getValue(path);
    }

    private static Object toPlainValue(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Collection) {
            return value;
        }
        Map<String, Object> plain = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                plain.put(String.valueOf(entry.getKey()), toPlainValue(entry.getValue()));
            }
            return plain;
        }
        for (Method method : value.getClass().getMethods()) {
            String name = method.getName();
            int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
            if (prefix == 0 || name.length() == prefix || method.getParameterCount() != 0
                    || Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class) {
                continue;
            }
            String property = Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
            try {
                plain.put(property, toPlainValue(method.invoke(value)));
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Failed to read property " + property + " of " + value.getClass().getName());
            }
        }
        return plain;
    }
}
