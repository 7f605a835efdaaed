/*
 * Maps TblCartProducts to the TBL_CART_PRODUCTS table for greenDAO. It creates and drops the
 * table, binds an entity's twelve fields to statement parameters 1 to 12, and rebuilds entities
 * from cursor columns 0 to 11 counted from an offset. The Properties ordinals, the createTable
 * column list, the bind indexes and the cursor offsets all follow one order, so a field that is
 * added or moved must change in every place. Nullable fields bind nothing when null, leaving the
 * parameter NULL, while primitive fields always bind.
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
 * DAO for table "TBL_CART_PRODUCTS", in greenDAO's generated form.
 */
public class TblCartProductsDao extends AbstractDao<TblCartProducts, Long> {

    /**
     * Must match the table name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "TBL_CART_PRODUCTS";

    /**
     * Properties of entity TblCartProducts. DaoConfig reads them by reflection, in ordinal order.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make this the key column _id; each ordinal equals the
         * cursor offset that readEntity reads for that field.
         */
        public final static Property ProductDetailsId = new Property(0, Long.class, "productDetailsId", true, "_id");
        public final static Property ProductId = new Property(1, String.class, "productId", false, "PRODUCT_ID");
        public final static Property Mrp = new Property(2, float.class, "mrp", false, "MRP");
        public final static Property Quantity = new Property(3, int.class, "quantity", false, "QUANTITY");
        public final static Property CaseQuantity = new Property(4, int.class, "caseQuantity", false, "CASE_QUANTITY");
        public final static Property UnitsPerCase = new Property(5, int.class, "unitsPerCase", false, "UNITS_PER_CASE");
        public final static Property TotalAmount = new Property(6, float.class, "totalAmount", false, "TOTAL_AMOUNT");
        public final static Property PackingSize = new Property(7, String.class, "packingSize", false, "PACKING_SIZE");
        public final static Property ProductName = new Property(8, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property CategoryId = new Property(9, Integer.class, "categoryId", false, "CATEGORY_ID");
        public final static Property ProductImage = new Property(10, String.class, "productImage", false, "PRODUCT_IMAGE");
        public final static Property ProductDescription = new Property(11, String.class, "productDescription", false, "PRODUCT_DESCRIPTION");
    }


    /**
     * Builds the DAO with no session, so session-level services are unavailable to it.
     */
    public TblCartProductsDao(DaoConfig config) {
        super(config);
    }

    /**
     * The form DaoSession uses, with a config that already carries its identity scope.
     */
    public TblCartProductsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on an existing table; without it, creating
        // an existing table throws, as happens with DaoMaster's onCreate passing false on a
        // database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the key an alias of SQLite's rowid, so a row inserted with
        // _id NULL gets the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL_CART_PRODUCTS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: productDetailsId
                "\"PRODUCT_ID\" TEXT," + // 1: productId
                "\"MRP\" REAL NOT NULL ," + // 2: mrp
                "\"QUANTITY\" INTEGER NOT NULL ," + // 3: quantity
                "\"CASE_QUANTITY\" INTEGER NOT NULL ," + // 4: caseQuantity
                "\"UNITS_PER_CASE\" INTEGER NOT NULL ," + // 5: unitsPerCase
                "\"TOTAL_AMOUNT\" REAL NOT NULL ," + // 6: totalAmount
                "\"PACKING_SIZE\" TEXT," + // 7: packingSize
                "\"PRODUCT_NAME\" TEXT," + // 8: productName
                "\"CATEGORY_ID\" INTEGER," + // 9: categoryId
                "\"PRODUCT_IMAGE\" TEXT," + // 10: productImage
                "\"PRODUCT_DESCRIPTION\" TEXT);"); // 11: productDescription
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL_CART_PRODUCTS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TblCartProducts entity) {
        // Statements are reused across entities and null fields skip their bind, so without
        // clearing, a previous entity's value would stay bound; with it, those parameters fall
        // back to NULL.
        stmt.clearBindings();

        Long productDetailsId = entity.getProductDetailsId();
        // A new cart entry with a null key leaves parameter 1 NULL, and SQLite assigns the id.
        if (productDetailsId != null) {
            stmt.bindLong(1, productDetailsId);
        }

        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(2, productId);
        }
        // The float mrp is widened to double for binding; it is read back as float, so values keep
        // float precision.
        stmt.bindDouble(3, entity.getMrp());
        stmt.bindLong(4, entity.getQuantity());
        stmt.bindLong(5, entity.getCaseQuantity());
        stmt.bindLong(6, entity.getUnitsPerCase());
        stmt.bindDouble(7, entity.getTotalAmount());

        String packingSize = entity.getPackingSize();
        if (packingSize != null) {
            stmt.bindString(8, packingSize);
        }

        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(9, productName);
        }

        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(10, categoryId);
        }

        String productImage = entity.getProductImage();
        if (productImage != null) {
            stmt.bindString(11, productImage);
        }

        String productDescription = entity.getProductDescription();
        if (productDescription != null) {
            stmt.bindString(12, productDescription);
        }
    }

    /**
     * The same binding for the platform statement type; both overloads must stay identical or the
     * two paths will store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TblCartProducts entity) {
        stmt.clearBindings();

        Long productDetailsId = entity.getProductDetailsId();
        if (productDetailsId != null) {
            stmt.bindLong(1, productDetailsId);
        }

        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(2, productId);
        }
        stmt.bindDouble(3, entity.getMrp());
        stmt.bindLong(4, entity.getQuantity());
        stmt.bindLong(5, entity.getCaseQuantity());
        stmt.bindLong(6, entity.getUnitsPerCase());
        stmt.bindDouble(7, entity.getTotalAmount());

        String packingSize = entity.getPackingSize();
        if (packingSize != null) {
            stmt.bindString(8, packingSize);
        }

        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(9, productName);
        }

        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(10, categoryId);
        }

        String productImage = entity.getProductImage();
        if (productImage != null) {
            stmt.bindString(11, productImage);
        }

        String productDescription = entity.getProductDescription();
        if (productDescription != null) {
            stmt.bindString(12, productDescription);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the offset, returning null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TblCartProducts readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway through a row; with offset 5,
        // productDetailsId comes from column 5 and productId from column 6.
        TblCartProducts entity = new TblCartProducts( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // productDetailsId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // productId
            cursor.getFloat(offset + 2), // mrp
            cursor.getInt(offset + 3), // quantity
            cursor.getInt(offset + 4), // caseQuantity
            cursor.getInt(offset + 5), // unitsPerCase
            cursor.getFloat(offset + 6), // totalAmount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // packingSize
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // productName
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // categoryId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // productImage
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // productDescription
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TblCartProducts entity, int offset) {
        // Refills an existing instance from the same offsets, so every field, including the key,
        // is overwritten.
        entity.setProductDetailsId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProductId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMrp(cursor.getFloat(offset + 2));
        entity.setQuantity(cursor.getInt(offset + 3));
        entity.setCaseQuantity(cursor.getInt(offset + 4));
        entity.setUnitsPerCase(cursor.getInt(offset + 5));
        entity.setTotalAmount(cursor.getFloat(offset + 6));
        entity.setPackingSize(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProductName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCategoryId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setProductImage(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setProductDescription(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }

    @Override
    protected final Long updateKeyAfterInsert(TblCartProducts entity, long rowId) {
        // Writes the new row id into the entity and returns it as the key, so after an insert
        // hasKey is true.
        entity.setProductDetailsId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TblCartProducts entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getProductDetailsId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TblCartProducts entity) {
        // Unlike getKey, this dereferences entity, so it must not be null.
        return entity.getProductDetailsId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update on these entities.
        return true;
    }

}
