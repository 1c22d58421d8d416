// Stand-in for Realm: its native core does not load on the JVM. An in-memory store, one per
// Realm.init, holding the objects themselves by primary key; transactions are serialised on it.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static Context applicationContext;
    private static Map<Class<?>, Map<Object, RealmObject>> defaultStore;

    /** Rows of each class by primary key, in insertion order; also the lock. */
    final Map<Class<?>, Map<Object, RealmObject>> tables;
    private boolean closed;

    private Realm(Map<Class<?>, Map<Object, RealmObject>> tables) {
        this.tables = tables;
    }

    public static synchronized void init(Context context) {
        applicationContext = context;
        defaultStore = new HashMap<>();
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultStore == null) {
            throw new IllegalStateException("Call Realm.init(Context) first");
        }
        // Each call returns a new instance over the same store, unlike Realm, which returns a
        // reference-counted instance cached per thread.
        return new Realm(defaultStore);
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Closes this instance; the store stays for the other instances. */
    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    /** Runs the transaction alone on the store; if it throws, rows and field values are put back. */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        synchronized (tables) {
            Map<Class<?>, Map<Object, RealmObject>> rows = new HashMap<>();
            Map<RealmObject, Object[]> values = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, Map<Object, RealmObject>> table : tables.entrySet()) {
                rows.put(table.getKey(), new LinkedHashMap<>(table.getValue()));
                for (RealmObject row : table.getValue().values()) {
                    List<Field> fields = fields(row.getClass());
                    Object[] saved = new Object[fields.size()];
                    for (int i = 0; i < saved.length; i++) saved[i] = read(fields.get(i), row);
                    values.put(row, saved);
                }
            }
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                tables.clear();
                tables.putAll(rows);
                for (Map.Entry<RealmObject, Object[]> row : values.entrySet()) {
                    List<Field> fields = fields(row.getKey().getClass());
                    for (int i = 0; i < fields.size(); i++) {
                        try {
                            fields.get(i).set(row.getKey(), row.getValue()[i]);
                        } catch (IllegalAccessException never) {
                            throw new IllegalStateException(never);
                        }
                    }
                }
                throw e;
            }
        }
    }

    /** Stores the object itself, replacing the row with the same primary key. */
    public void insertOrUpdate(RealmObject object) {
        // This works outside a write transaction in this stub, unlike Realm, which throws
        // IllegalStateException when called outside one.
        Object key = null;
        for (Field field : fields(object.getClass())) {
            if (field.isAnnotationPresent(PrimaryKey.class)) key = read(field, object);
        }
        synchronized (tables) {
            tables.computeIfAbsent(object.getClass(), c -> new LinkedHashMap<>()).put(key, object);
            object.realm = this;
        }
    }

    void delete(RealmObject object) {
        synchronized (tables) {
            Map<Object, RealmObject> table = tables.get(object.getClass());
            if (table != null) table.values().remove(object);
        }
    }

    <E> List<E> rows(Class<E> clazz) {
        synchronized (tables) {
            Map<Object, RealmObject> table = tables.get(clazz);
            List<E> rows = new ArrayList<>();
            if (table != null) for (RealmObject row : table.values()) rows.add(clazz.cast(row));
            return rows;
        }
    }

    /** The instance fields of a model class and its superclasses, made accessible. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException never) {
            throw new IllegalStateException(never);
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
