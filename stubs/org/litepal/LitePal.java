// Stand-in for LitePal's org.litepal.LitePal (library not served), on Android's SQLite: one
// table a model class (named after it, created and widened on first use), one column a stored
// field (String, numbers, Boolean), an "id" primary key. The database name comes from
// assets/litepal.xml (<dbname value="..."/>) as in the library, else "litepal"; the file is
// <name>.db. Callers' where-clauses are passed to SQLite with their values as parameters.
package org.litepal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LitePal {
    private static final Object LOCK = new Object();
    private static Context sContext;
    private static String sDbName;
    private static SQLiteDatabase sDb;
    private static final Set<String> sTables = new HashSet<>();
    private static final Map<Class<?>, List<Field>> sFields = new HashMap<>();

    private LitePal() {
    }

    public static void initialize(Context context) {
        synchronized (LOCK) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            sDbName = null;
            close();
        }
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) return query(modelClass, null);
        StringBuilder clause = new StringBuilder("id in (");
        String[] conditions = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            clause.append(i == 0 ? "?" : ",?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = clause.append(')').toString();
        return query(modelClass, conditions);
    }

    public static <T extends LitePalSupport> boolean saveAll(Collection<T> models) {
        synchronized (LOCK) {
            SQLiteDatabase db = database();
            db.beginTransaction();
            try {
                for (T model : models) {
                    if (!saveOne(model)) return false;
                }
                db.setTransactionSuccessful();
                return true;
            } finally {
                db.endTransaction();
            }
        }
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        synchronized (LOCK) {
            String table = table(modelClass);
            if (conditions == null || conditions.length == 0) {
                return database().delete(table, null, null);
            }
            return database().delete(table, conditions[0], args(conditions));
        }
    }

    public static boolean deleteDatabase(String dbName) {
        synchronized (LOCK) {
            Context context = context();
            String file = dbName.endsWith(".db") ? dbName : dbName + ".db";
            if (sDb != null && sDb.getPath().endsWith("/" + file)) close();
            return context.deleteDatabase(file);
        }
    }

    // ---- used by LitePalSupport and FluentQuery ----

    public static boolean saveOne(LitePalSupport model) {
        synchronized (LOCK) {
            String table = table(model.getClass());
            ContentValues values = new ContentValues();
            try {
                for (Field f : fields(model.getClass())) put(values, f.getName(), f.get(model));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            SQLiteDatabase db = database();
            if (model.isSaved()) {
                int n = db.update(table, values, "id = ?", new String[]{String.valueOf(model.getBaseObjId())});
                if (n > 0) return true;
            }
            long id = db.insert(table, null, values);
            if (id <= 0) return false;
            LitePalSupport.setBaseObjId(model, id);
            return true;
        }
    }

    public static int deleteOne(LitePalSupport model) {
        synchronized (LOCK) {
            if (!model.isSaved()) return 0;
            int n = database().delete(table(model.getClass()), "id = ?",
                    new String[]{String.valueOf(model.getBaseObjId())});
            LitePalSupport.setBaseObjId(model, 0);
            return n;
        }
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions) {
        synchronized (LOCK) {
            String table = table(modelClass);
            String selection = conditions == null || conditions.length == 0 ? null : conditions[0];
            List<T> result = new ArrayList<>();
            try (Cursor c = database().query(table, null, selection,
                    selection == null ? null : args(conditions), null, null, "id")) {
                List<Field> fields = fields(modelClass);
                while (c.moveToNext()) {
                    T model = instantiate(modelClass);
                    for (Field f : fields) {
                        int index = c.getColumnIndex(f.getName());
                        if (index >= 0) f.set(model, read(c, index, f.getType()));
                    }
                    if (model instanceof LitePalSupport) {
                        LitePalSupport.setBaseObjId((LitePalSupport) model, c.getLong(c.getColumnIndexOrThrow("id")));
                    }
                    result.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot read " + modelClass.getName(), e);
            }
            return result;
        }
    }

    // ---- internals ----

    private static String[] args(String[] conditions) {
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    @SuppressLint("PrivateApi")
    private static Context context() {
        if (sContext == null) {
            try {
                sContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException ignored) {
                // reported below
            }
            if (sContext == null) throw new IllegalStateException("call LitePal.initialize(context) first");
        }
        return sContext;
    }

    private static String dbName() {
        if (sDbName == null) {
            String name = "litepal";
            try (InputStream in = context().getAssets().open("litepal.xml");
                 Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                Matcher m = Pattern.compile("<dbname\\s+value\\s*=\\s*\"([^\"]+)\"").matcher(s.hasNext() ? s.next() : "");
                if (m.find()) name = m.group(1);
            } catch (Exception ignored) {
                // no litepal.xml: the default name
            }
            sDbName = name.endsWith(".db") ? name : name + ".db";
        }
        return sDbName;
    }

    private static SQLiteDatabase database() {
        if (sDb == null || !sDb.isOpen()) {
            sDb = context().openOrCreateDatabase(dbName(), Context.MODE_PRIVATE, null);
            sTables.clear();
        }
        return sDb;
    }

    private static void close() {
        if (sDb != null && sDb.isOpen()) sDb.close();
        sDb = null;
        sTables.clear();
    }

    /** The table of a model class, created (or given its missing columns) on first use. */
    private static String table(Class<?> modelClass) {
        String table = modelClass.getSimpleName();
        SQLiteDatabase db = database();
        if (sTables.contains(table)) return table;
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
        }
        for (Field f : fields(modelClass)) {
            if (!existing.contains(f.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN \"" + f.getName() + "\" " + sqlType(f.getType()));
            }
        }
        sTables.add(table);
        return table;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> list = sFields.get(modelClass);
        if (list != null) return list;
        list = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> k = modelClass; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                if (sqlType(f.getType()) == null || f.getName().equalsIgnoreCase("id")) continue;
                if (!names.add(f.getName().toLowerCase())) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        sFields.put(modelClass, list);
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        return null;
    }

    private static void put(ContentValues values, String name, Object v) {
        String column = '"' + name + '"';
        if (v == null) values.putNull(column);
        else if (v instanceof Boolean) values.put(column, ((Boolean) v) ? 1 : 0);
        else if (v instanceof Character) values.put(column, v.toString());
        else if (v instanceof Double || v instanceof Float) values.put(column, ((Number) v).doubleValue());
        else if (v instanceof Number) values.put(column, ((Number) v).longValue());
        else values.put(column, v.toString());
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (c.isNull(i)) {
            if (!t.isPrimitive()) return null;
            if (t == boolean.class) return false;
            if (t == char.class) return '\0';
        }
        if (t == String.class) return c.getString(i);
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == float.class || t == Float.class) return c.getFloat(i);
        String s = c.getString(i);
        return s == null || s.isEmpty() ? '\0' : s.charAt(0);
    }

    /** Like the library: the constructor with the fewest parameters, given neutral values. */
    private static <T> T instantiate(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> k : modelClass.getDeclaredConstructors()) {
            if (k.isSynthetic()) continue;
            if (best == null || k.getParameterCount() < best.getParameterCount()) best = k;
        }
        if (best == null) throw new InstantiationException("no constructor: " + modelClass.getName());
        Class<?>[] types = best.getParameterTypes();
        Object[] params = new Object[types.length];
        for (int i = 0; i < types.length; i++) params[i] = neutral(types[i]);
        best.setAccessible(true);
        return modelClass.cast(best.newInstance(params));
    }

    private static Object neutral(Class<?> t) {
        if (t == String.class) return "";
        if (t == boolean.class || t == Boolean.class) return false;
        if (t == int.class || t == Integer.class) return 0;
        if (t == long.class || t == Long.class) return 0L;
        if (t == double.class || t == Double.class) return 0d;
        if (t == float.class || t == Float.class) return 0f;
        if (t == short.class || t == Short.class) return (short) 0;
        if (t == byte.class || t == Byte.class) return (byte) 0;
        if (t == char.class || t == Character.class) return ' ';
        return null;
    }
}
