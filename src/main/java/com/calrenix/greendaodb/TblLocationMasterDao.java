/*
 * Maps TblLocationMaster objects to and from the TBL_LOCATION_MASTER SQLite table through hooks
 * that greenDAO's AbstractDao calls while it queries, inserts and updates. Writes go through
 * bindValues, which fills statement slots 1 to 4. Reads go through readKey and the two readEntity
 * methods, which take columns from a cursor row starting at a given offset. The ordinals in
 * Properties, the column order in createTable, the bind indexes and the cursor offsets all
 * describe the same order, so changing one of them means changing every one.
 */
package com.calrenix.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL_LOCATION_MASTER", in greenDAO's generated form.
 */
public class TblLocationMasterDao extends AbstractDao<TblLocationMaster, Long> {

    public static final String TABLENAME = "TBL_LOCATION_MASTER";

    /**
     * Properties of entity TblLocationMaster. DaoConfig reads them by reflection, in ordinal order.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (flag true) on "_id". Declared INTEGER PRIMARY KEY, that
         * column is SQLite's rowid alias, so inserting with a null id lets SQLite pick the number.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Latitude = new Property(1, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(2, String.class, "longitude", false, "LONGITUDE");
        public final static Property DateTime = new Property(3, String.class, "dateTime", false, "DATE_TIME");
    }


    public TblLocationMasterDao(DaoConfig config) {
        super(config);
    }

    public TblLocationMasterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the text starts CREATE TABLE IF NOT EXISTS "TBL_LOCATION_MASTER",
        // so a second call on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TBL_LOCATION_MASTER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LATITUDE\" TEXT," + // 1: latitude
                "\"LONGITUDE\" TEXT," + // 2: longitude
                "\"DATE_TIME\" TEXT);"); // 3: dateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL_LOCATION_MASTER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TblLocationMaster entity) {
        // Null fields are skipped rather than bound, so clearing first is what makes them NULL
        // instead of leaving a value from the previous entity on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(2, latitude);
        }

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(3, longitude);
        }

        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(4, dateTime);
        }
    }

    /**
     * Same slot mapping as the DatabaseStatement overload, for the platform SQLiteStatement; both
     * must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TblLocationMaster entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(2, latitude);
        }

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(3, longitude);
        }

        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(4, dateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row; offset+0 is "_id", and SQL NULL
        // yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TblLocationMaster readEntity(Cursor cursor, int offset) {
        // Reads the four columns in Properties order from offset; with offset 0, column 2 is
        // LONGITUDE. A NULL column gives a null field, not 0 or "".
        TblLocationMaster entity = new TblLocationMaster( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // latitude
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // longitude
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // dateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TblLocationMaster entity, int offset) {
        // Refills an existing object in place, using the same column mapping as the constructing
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLatitude(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLongitude(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(TblLocationMaster entity, long rowId) {
        // Writes the SQLite row id back into the entity, so later updates and deletes on that
        // object address its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TblLocationMaster entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TblLocationMaster entity) {
        // Unlike getKey, this does not guard against a null entity and would throw
        // NullPointerException on one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Rows carry a key, so AbstractDao may update them in place.
        return true;
    }

}
