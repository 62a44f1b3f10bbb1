/*
 * Maps plain objects to SQLite tables by reflection. Each public method first calls db(clazz),
 * which opens the writable database and creates the class's table once per DhDB instance.
 * columns() supplies the field list used to create the table, to write in save and to read in
 * read, so all three agree on column names. Public methods synchronize on the instance, which also
 * guards the set of known tables.
 */
package net.duohuo.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 本地数据库: 每个实体类一张表, 由 Ioc.get(DhDB.class) 取得
 * <p>
 * 实体类的写法 (DraftBean, CircleUpdateCount, BrowseRecordsDbBean 都照此写):
 * <ul>
 * <li>有无参构造方法 (可以不是 public).</li>
 * <li>主键是字段 {@code long pkId}, 自增. 0 表示还没存过: save 时 pkId 为 0 则插入, 并把新的 id 写回 pkId;
 * 不为 0 则按 pkId 更新那一行. delete 按 pkId 删除.</li>
 * <li>表名是类的简单名 (如 DraftBean), 第一次用到时建表 (已有则不建; 建好后不再改表).</li>
 * <li>列是其余的字段 (包括父类的, 不含 static 和 transient), 列名就是字段名.
 * 字段类型限 String, int, long, boolean, float, double 及其包装类; 别的类型的字段不存.
 * boolean 存为 1/0.</li>
 * <li>where 条件按字段名写, 原样使用: 如 "userid='1'" 或 "catid=?" 加参数.</li>
 * </ul>
 */
public class DhDB {
	private static final String PK = "pkId";

	// 可存的字段类型 -> 列类型
	private static final Map<Class<?>, String> TYPES = new HashMap<>();

	static {
		TYPES.put(String.class, "TEXT");
		TYPES.put(int.class, "INTEGER");
		TYPES.put(Integer.class, "INTEGER");
		TYPES.put(long.class, "INTEGER");
		TYPES.put(Long.class, "INTEGER");
		TYPES.put(boolean.class, "INTEGER");
		TYPES.put(Boolean.class, "INTEGER");
		TYPES.put(float.class, "REAL");
		TYPES.put(Float.class, "REAL");
		TYPES.put(double.class, "REAL");
		TYPES.put(Double.class, "REAL");
	}

	private final SQLiteOpenHelper helper;

	// 已确认建好表的类
	private final Set<Class<?>> tables = new HashSet<>();

	public DhDB(Context context) {
		// The file opens at version 1; tables are created on demand by db(), not in onCreate.
		helper = new SQLiteOpenHelper(context, "dhdb.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	/**
	 * where 为 null 时取全部
	 */
	public synchronized <T> List<T> queryList(Class<T> clazz, String where) {
		// Each row becomes a new instance built by read; an empty table gives an empty list, not
		// null.
		Cursor cursor = db(clazz).query(clazz.getSimpleName(), null, where, null, null, null, null);
		try {
			List<T> list = new ArrayList<>();
			while (cursor.moveToNext()) {
				list.add(read(clazz, cursor));
			}
			return list;
		} finally {
			cursor.close();
		}
	}

	/**
	 * 第一条符合 where 的记录, 没有时为 null; args 依次替换 where 里的 ?
	 */
	public synchronized <T> T queryFrist(Class<T> clazz, String where, Object... args) {
		// Each arg becomes text via String.valueOf, so 5 binds as "5" and a null arg as "null".
		String[] selectionArgs = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			selectionArgs[i] = String.valueOf(args[i]);
		}
		Cursor cursor = db(clazz).query(clazz.getSimpleName(), null, where, selectionArgs, null, null, null, "1");
		try {
			return cursor.moveToFirst() ? read(clazz, cursor) : null;
		} finally {
			cursor.close();
		}
	}

	/**
	 * pkId 为 0 时插入, 否则更新
	 */
	public synchronized void save(Object obj) {
		Class<?> clazz = obj.getClass();
		SQLiteDatabase db = db(clazz);
		ContentValues values = new ContentValues();
		try {
			for (Field field : columns(clazz)) {
				Object value = field.get(obj);
				// Null becomes SQL NULL, Boolean becomes 1/0, and other non-decimal numbers go
				// through longValue, e.g. int 7 is stored as 7.
				if (value == null) {
					values.putNull(field.getName());
				} else if (value instanceof String) {
					values.put(field.getName(), (String) value);
				} else if (value instanceof Boolean) {
					values.put(field.getName(), (Boolean) value ? 1 : 0);
				} else if (value instanceof Float || value instanceof Double) {
					// Float widens to double here, so 0.1f is stored as about 0.10000000149.
					values.put(field.getName(), ((Number) value).doubleValue());
				} else {
					values.put(field.getName(), ((Number) value).longValue());
				}
			}
			Field pk = pk(clazz);
			long id = pk.getLong(obj);
			// The new row id is written back, so a second save of the same object updates instead
			// of inserting again. An update whose pkId matches no row changes nothing.
			if (id == 0) {
				pk.setLong(obj, db.insertOrThrow(clazz.getSimpleName(), null, values));
			} else {
				db.update(clazz.getSimpleName(), values, PK + "=?", new String[]{String.valueOf(id)});
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 按 pkId 删除
	 */
	public synchronized void delete(Object obj) {
		Class<?> clazz = obj.getClass();
		try {
			// With pkId 0 the object has no saved row, so nothing is deleted.
			long id = pk(clazz).getLong(obj);
			db(clazz).delete(clazz.getSimpleName(), PK + "=?", new String[]{String.valueOf(id)});
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 数据库, 并确保 clazz 的表存在
	 */
	private SQLiteDatabase db(Class<?> clazz) {
		SQLiteDatabase db = helper.getWritableDatabase();
		// The set lives only in memory, so each new DhDB runs CREATE TABLE IF NOT EXISTS once per
		// class; an existing table is left as it is.
		if (!tables.contains(clazz)) {
			// Called first so a class without a long pkId fails before any SQL runs.
			pk(clazz);
			StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
					.append(clazz.getSimpleName())
					.append(" (").append(PK).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
			for (Field field : columns(clazz)) {
				// Only fields whose type is in TYPES reach here, so the lookup yields a column
				// type; e.g. int count adds ", count INTEGER".
				sql.append(", ").append(field.getName()).append(' ').append(TYPES.get(field.getType()));
			}
			db.execSQL(sql.append(')').toString());
			tables.add(clazz);
		}
		return db;
	}

	private static Field pk(Class<?> clazz) {
		// Walks from the class up to just below Object, so a pkId in a superclass counts; a pkId
		// of another type is skipped and the search continues upward.
		for (Class<?> c = clazz; c != Object.class; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(PK);
				if (field.getType() == long.class) {
					field.setAccessible(true);
					return field;
				}
			} catch (NoSuchFieldException e) {
				// 看父类
			}
		}
		throw new IllegalArgumentException(clazz.getName() + " has no field long " + PK);
	}

	private static List<Field> columns(Class<?> clazz) {
		List<Field> fields = new ArrayList<>();
		for (Class<?> c = clazz; c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				int modifiers = field.getModifiers();
				// Skips static, transient and synthetic fields (such as an inner class's
				// outer-instance reference), the key, and any type missing from TYPES; subclass
				// fields come before superclass fields.
				if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
						|| field.getName().equals(PK) || !TYPES.containsKey(field.getType())) {
					continue;
				}
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}

	private static <T> T read(Class<T> clazz, Cursor cursor) {
		try {
			Constructor<T> constructor = clazz.getDeclaredConstructor();
			constructor.setAccessible(true);
			T obj = constructor.newInstance();
			// The key column must exist, or getColumnIndexOrThrow throws.
			pk(clazz).setLong(obj, cursor.getLong(cursor.getColumnIndexOrThrow(PK)));
			for (Field field : columns(clazz)) {
				int index = cursor.getColumnIndex(field.getName());
				// Missing columns and SQL NULLs leave whatever the no-arg constructor set, so a
				// NULL Integer stays null but a NULL int stays 0.
				if (index < 0 || cursor.isNull(index)) {
					continue;
				}
				Class<?> type = field.getType();
				if (type == String.class) {
					field.set(obj, cursor.getString(index));
				} else if (type == int.class || type == Integer.class) {
					field.set(obj, cursor.getInt(index));
				} else if (type == long.class || type == Long.class) {
					field.set(obj, cursor.getLong(index));
				} else if (type == boolean.class || type == Boolean.class) {
					// Any nonzero integer reads as true, matching the 1/0 written by save.
					field.set(obj, cursor.getInt(index) != 0);
				} else if (type == float.class || type == Float.class) {
					field.set(obj, cursor.getFloat(index));
				} else {
					field.set(obj, cursor.getDouble(index));
				}
			}
			return obj;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("can't read " + clazz.getName(), e);
		}
	}
}
