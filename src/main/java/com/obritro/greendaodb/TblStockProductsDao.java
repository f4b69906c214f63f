/*
 * Maps TblStockProducts entities to rows of the SQLite table TBL_STOCK_PRODUCTS for greenDAO's
 * AbstractDao, keyed by a nullable Long stockId. createTable and dropTable manage the schema. The
 * base class calls bindValues to fill insert and update statements, and readKey and readEntity to
 * turn cursor rows back into entities. After an insert, updateKeyAfterInsert writes the new row id
 * back into the entity. The column order in createTable, the Properties ordinals, the bind indexes
 * (ordinal + 1) and the cursor offsets (ordinal) must stay aligned, or values land in the wrong
 * fields.
 */
package com.obritro.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL_STOCK_PRODUCTS".
*/
public class TblStockProductsDao extends AbstractDao<TblStockProducts, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "TBL_STOCK_PRODUCTS";

    /**
     * Properties of entity TblStockProducts.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true argument marks ordinal 0 as the primary key. Each ordinal equals the cursor
         * offset read in readEntity and is one less than the bind index used in bindValues, so
         * StockId binds at 1 and reads at offset 0.
         */
        public final static Property StockId = new Property(0, Long.class, "stockId", true, "STOCK_ID");
        public final static Property ProductId = new Property(1, Integer.class, "productId", false, "PRODUCT_ID");
        public final static Property ProductDetailsId = new Property(2, Integer.class, "productDetailsId", false, "PRODUCT_DETAILS_ID");
        public final static Property CategoryId = new Property(3, Integer.class, "categoryId", false, "CATEGORY_ID");
        /**
         * PRODUCT_NAME is the only TEXT column, so it is the only one bound with bindString and
         * read with getString.
         */
        public final static Property ProductName = new Property(4, String.class, "productName", false, "PRODUCT_NAME");
        /**
         * The Float columns are stored as REAL, which holds a double, but they are read back with
         * getFloat, so any extra precision in the stored value is narrowed to float on reading.
         */
        public final static Property OpeningStock = new Property(5, Float.class, "openingStock", false, "OPENING_STOCK");
        public final static Property ClosingStock = new Property(6, Float.class, "closingStock", false, "CLOSING_STOCK");
        public final static Property ClosingStockCases = new Property(7, Float.class, "closingStockCases", false, "CLOSING_STOCK_CASES");
        public final static Property ClosingStockUnits = new Property(8, Float.class, "closingStockUnits", false, "CLOSING_STOCK_UNITS");
        public final static Property UnitsPerCase = new Property(9, Float.class, "unitsPerCase", false, "UNITS_PER_CASE");
        public final static Property UnitsRate = new Property(10, Float.class, "unitsRate", false, "UNITS_RATE");
        public final static Property ClosingStockValue = new Property(11, Float.class, "closingStockValue", false, "CLOSING_STOCK_VALUE");
    }


    /**
     * Builds the DAO without a DaoSession, for use outside a session.
     */
    public TblStockProductsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO tied to the given DaoSession.
     */
    public TblStockProductsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing ifNotExists as true makes the CREATE a no-op when the table already exists, so
        // it can run on every open without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring STOCK_ID as INTEGER PRIMARY KEY makes it the SQLite rowid, so an insert with a
        // NULL id gets an id assigned by SQLite, which updateKeyAfterInsert then copies into the
        // entity.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL_STOCK_PRODUCTS\" (" + //
                "\"STOCK_ID\" INTEGER PRIMARY KEY ," + // 0: stockId
                "\"PRODUCT_ID\" INTEGER," + // 1: productId
                "\"PRODUCT_DETAILS_ID\" INTEGER," + // 2: productDetailsId
                "\"CATEGORY_ID\" INTEGER," + // 3: categoryId
                "\"PRODUCT_NAME\" TEXT," + // 4: productName
                "\"OPENING_STOCK\" REAL," + // 5: openingStock
                "\"CLOSING_STOCK\" REAL," + // 6: closingStock
                "\"CLOSING_STOCK_CASES\" REAL," + // 7: closingStockCases
                "\"CLOSING_STOCK_UNITS\" REAL," + // 8: closingStockUnits
                "\"UNITS_PER_CASE\" REAL," + // 9: unitsPerCase
                "\"UNITS_RATE\" REAL," + // 10: unitsRate
                "\"CLOSING_STOCK_VALUE\" REAL);"); // 11: closingStockValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite reports an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL_STOCK_PRODUCTS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TblStockProducts entity) {
        // A null field is skipped rather than bound, so the bindings left from a previous entity
        // must be cleared first, or that entity's value would be written in place of NULL.
        stmt.clearBindings();
 
        // A null stockId stays unbound and therefore NULL, which on insert lets SQLite assign the
        // key.
        Long stockId = entity.getStockId();
        if (stockId != null) {
            stmt.bindLong(1, stockId);
        }
 
        Integer productId = entity.getProductId();
        if (productId != null) {
            // The Integer is unboxed and widened to long, because bindLong is the only integer
            // binder.
            stmt.bindLong(2, productId);
        }
 
        Integer productDetailsId = entity.getProductDetailsId();
        if (productDetailsId != null) {
            stmt.bindLong(3, productDetailsId);
        }
 
        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(4, categoryId);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(5, productName);
        }
 
        Float openingStock = entity.getOpeningStock();
        if (openingStock != null) {
            // The Float is widened to double for bindDouble. For example, 0.1f binds as
            // 0.10000000149011612, not 0.1.
            stmt.bindDouble(6, openingStock);
        }
 
        Float closingStock = entity.getClosingStock();
        if (closingStock != null) {
            stmt.bindDouble(7, closingStock);
        }
 
        Float closingStockCases = entity.getClosingStockCases();
        if (closingStockCases != null) {
            stmt.bindDouble(8, closingStockCases);
        }
 
        Float closingStockUnits = entity.getClosingStockUnits();
        if (closingStockUnits != null) {
            stmt.bindDouble(9, closingStockUnits);
        }
 
        Float unitsPerCase = entity.getUnitsPerCase();
        if (unitsPerCase != null) {
            stmt.bindDouble(10, unitsPerCase);
        }
 
        Float unitsRate = entity.getUnitsRate();
        if (unitsRate != null) {
            stmt.bindDouble(11, unitsRate);
        }
 
        Float closingStockValue = entity.getClosingStockValue();
        if (closingStockValue != null) {
            stmt.bindDouble(12, closingStockValue);
        }
    }

    /**
     * This overload gives the same mapping for Android's SQLiteStatement and must be kept in step
     * with the DatabaseStatement overload above, index for index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TblStockProducts entity) {
        // This clears stale bindings for the same reason as in the other overload, since null
        // fields are skipped.
        stmt.clearBindings();
 
        Long stockId = entity.getStockId();
        if (stockId != null) {
            stmt.bindLong(1, stockId);
        }
 
        Integer productId = entity.getProductId();
        if (productId != null) {
            stmt.bindLong(2, productId);
        }
 
        Integer productDetailsId = entity.getProductDetailsId();
        if (productDetailsId != null) {
            stmt.bindLong(3, productDetailsId);
        }
 
        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(4, categoryId);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(5, productName);
        }
 
        Float openingStock = entity.getOpeningStock();
        if (openingStock != null) {
            stmt.bindDouble(6, openingStock);
        }
 
        Float closingStock = entity.getClosingStock();
        if (closingStock != null) {
            stmt.bindDouble(7, closingStock);
        }
 
        Float closingStockCases = entity.getClosingStockCases();
        if (closingStockCases != null) {
            stmt.bindDouble(8, closingStockCases);
        }
 
        Float closingStockUnits = entity.getClosingStockUnits();
        if (closingStockUnits != null) {
            stmt.bindDouble(9, closingStockUnits);
        }
 
        Float unitsPerCase = entity.getUnitsPerCase();
        if (unitsPerCase != null) {
            stmt.bindDouble(10, unitsPerCase);
        }
 
        Float unitsRate = entity.getUnitsRate();
        if (unitsRate != null) {
            stmt.bindDouble(11, unitsRate);
        }
 
        Float closingStockValue = entity.getClosingStockValue();
        if (closingStockValue != null) {
            stmt.bindDouble(12, closingStockValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor and is non-zero when they
        // follow another table's columns. A NULL key column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TblStockProducts readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL column becomes null in the entity
        // instead of a primitive value from getInt or getFloat. Constructor arguments follow the
        // ordinals 0 to 11.
        TblStockProducts entity = new TblStockProducts( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // stockId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // productId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // productDetailsId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // categoryId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // productName
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5), // openingStock
            cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6), // closingStock
            cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7), // closingStockCases
            cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8), // closingStockUnits
            cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9), // unitsPerCase
            cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10), // unitsRate
            cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11) // closingStockValue
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TblStockProducts entity, int offset) {
        // This overwrites every field of an existing entity, setting fields to null where the row
        // has NULL, so nothing from the entity's old state survives.
        entity.setStockId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProductId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setProductDetailsId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setCategoryId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setProductName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOpeningStock(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
        entity.setClosingStock(cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6));
        entity.setClosingStockCases(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
        entity.setClosingStockUnits(cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8));
        entity.setUnitsPerCase(cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9));
        entity.setUnitsRate(cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10));
        entity.setClosingStockValue(cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TblStockProducts entity, long rowId) {
        // rowId is the id SQLite returned for the insert. Because STOCK_ID is the rowid, storing
        // it here makes the entity's key match its row.
        entity.setStockId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TblStockProducts entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getStockId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TblStockProducts entity) {
        // An entity whose stockId is null counts as not yet stored.
        return entity.getStockId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations for this entity type.
        return true;
    }
    
}
