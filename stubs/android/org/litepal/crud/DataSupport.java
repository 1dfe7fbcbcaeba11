// Stand-in for LitePal 1.x (not served): base class of models stored in the app's SQLite database
// "litepal.db". Each subclass gets a table named after the class (lower case) with an "id" key and
// one column per non-static, non-transient field of a plain type (numbers, boolean, String);
// missing tables and columns are created on first use.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePalApplication;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tables and columns here are created for each class on first use with no configuration, whereas
 * LitePal creates tables only for the classes listed in the mapping of its litepal.xml file.
 */
public class DataSupport {
    private static DbHelper sHelper;
    private static final Set<Class<?>> sReadyTables = new HashSet<>();

    private transient long baseObjId;

    private boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the object, or updates its row if it was saved before. True on success. */
    public synchronized boolean save() {
        SQLiteDatabase db = database(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(getClass())) {
                putValue(values, f.getName(), f.get(this));
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        String table = tableName(getClass());
        if (isSaved() && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table, null, values);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        return true;
    }

    /** All stored objects of the class, oldest first. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        // This stub takes only the class, while LitePal's findAll also accepts row ids to restrict
        // the result.
        List<T> result = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        try (Cursor c = database(modelClass).query(tableName(modelClass), null, null, null, null, null, "id ASC")) {
            Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (c.moveToNext()) {
                T item = ctor.newInstance();
                for (Field f : fields) {
                    int index = c.getColumnIndex(f.getName());
                    if (index >= 0 && !c.isNull(index)) {
                        f.set(item, readValue(c, index, f.getType()));
                    }
                }
                ((DataSupport) item).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(modelClass.getName() + " needs a no-argument constructor", e);
        }
        return result;
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || "id".equalsIgnoreCase(f.getName()) || sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    private static void putValue(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof String) {
            values.put(key, (String) value);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(key, ((Number) value).doubleValue());
        } else {
            values.put(key, ((Number) value).longValue());
        }
    }

    private static Object readValue(Cursor c, int index, Class<?> type) {
        if (type == String.class) {
            return c.getString(index);
        }
        if (type == int.class || type == Integer.class) {
            return c.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return c.getLong(index);
        }
        if (type == short.class || type == Short.class) {
            return c.getShort(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return c.getInt(index) != 0;
        }
        if (type == float.class || type == Float.class) {
            return c.getFloat(index);
        }
        return c.getDouble(index);
    }

    private static synchronized SQLiteDatabase database(Class<?> modelClass) {
        Context context = LitePalApplication.getContext();
        if (sHelper == null || sHelper.context != context) {
            // A new Application (e.g. a new test run) means a new database.
            sHelper = new DbHelper(context);
            sReadyTables.clear();
        }
        SQLiteDatabase db = sHelper.getWritableDatabase();
        if (sReadyTables.add(modelClass)) {
            String table = tableName(modelClass);
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (c.moveToNext()) {
                    existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
                }
            }
            for (Field f : columns(modelClass)) {
                if (!existing.contains(f.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + f.getName() + " " + sqlType(f.getType()));
                }
            }
        }
        return db;
    }

    private static class DbHelper extends SQLiteOpenHelper {
        final Context context;

        DbHelper(Context context) {
            // The database name and version are fixed, and both callbacks are empty; LitePal takes
            // the name and version from litepal.xml and builds or upgrades the tables in these
            // callbacks.
            super(context, "litepal.db", null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
